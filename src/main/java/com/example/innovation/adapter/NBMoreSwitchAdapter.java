/*
 * Lists the switchable sub-items of one device as RecyclerView rows, each with a name, a type name
 * and an on/off SwitchButton. Every row view created is kept in mViewList. At bind time each row
 * is tagged with its item id and its switch, so updateViewData can set a switch by item id without
 * knowing its position. All switches share one change listener supplied by the caller, and each
 * switch carries its item id as a tag under R.id.schemaId. Tapping a row opens a detail activity
 * chosen by item type through startActivityForResult on NBMoreSwitchActivity, so context must be
 * that activity.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.DisinfectionCabinetDetailActivity;
import com.example.innovation.activity.FloodlightDetailActivity;
import com.example.innovation.activity.NBMoreSwitchActivity;
import com.example.innovation.activity.UltravioletLampDetailActivity;
import com.example.innovation.bean.NBMoreSwitchDeviceInfoBean;
import com.example.innovation.utils.Util;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class NBMoreSwitchAdapter extends RecyclerView.Adapter<NBMoreSwitchAdapter.ViewHolder> {

    private Context context;
    private List<NBMoreSwitchDeviceInfoBean.ItemDevice> list;
    /**
     * Holds every row view created by a ViewHolder, in creation order. Entries are never removed.
     * Recycled views keep their single entry and have their tags rewritten on each bind.
     */
    private List<View> mViewList;
    /**
     * One listener shared by all switches. If it is null, toggles are not reported.
     */
    private CompoundButton.OnCheckedChangeListener mCheckChangeListener;
    /**
     * The parent device id, passed to every detail activity as the "id" extra.
     */
    private String mDevId;

    public NBMoreSwitchAdapter(Context context, List<NBMoreSwitchDeviceInfoBean.ItemDevice> list, String devId) {
        this.context = context;
        this.list = list;
        mViewList = new ArrayList<>();
        mDevId = devId;
    }

    public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
        mCheckChangeListener = checkChangeListener;
    }

    /**
     * Walks all kept row views and sets the switch of each row whose id tag equals dpId, without
     * firing the change listener. dpId must be non-null and value must be a Boolean, or the call
     * throws. Views created but never bound have no tag; equals against null is false, so they are
     * skipped.
     */
    public void updateViewData(String dpId, Object value) {
        for (View item : mViewList) {
            if (dpId.equals((String) item.getTag(R.id.schemaId))) {
                ((SwitchButton) item.getTag(R.id.schemaView)).setCheckedImmediatelyNoEvent((Boolean) value);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the next line sets full-width, wrap-height
        // params by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_nb_more_switch_list, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NBMoreSwitchDeviceInfoBean.ItemDevice bean = list.get(position);
        holder.tvMultiName.setText(bean.getItemName());
        holder.tvType.setText(bean.getItemTypeName());
        // Tags are rewritten on every bind because a recycled row may have shown another item.
        holder.itemView.setTag(R.id.schemaView, holder.switchButton);
        // updateViewData looks up the item id on the row view
        holder.itemView.setTag(R.id.schemaId, bean.getItemId());
        holder.switchButton.setTag(R.id.schemaId, bean.getItemId());

        // The listener is attached before the state is set. Only the NoEvent setter keeps the
        // initial state from being reported as a toggle.
        holder.switchButton.setOnCheckedChangeListener(mCheckChangeListener);
        // Only a power switch value of "1" shows as on. Any other value, including null, shows as
        // off.
        if ("1".equals(bean.getPowerSwitch())) {
            holder.switchButton.setCheckedImmediatelyNoEvent(true);
        } else {
            holder.switchButton.setCheckedImmediatelyNoEvent(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listed type code opens its own detail screen with request code 1, and
                // groupNo and itemId both carry the item id. For example, type "373" goes to
                // DisinfectionCabinetDetailActivity with the extra from set to "345". A non-empty
                // type that is not listed does nothing. An empty type opens
                // UltravioletLampDetailActivity.
                if (!Util.isEmpty(bean.getItemType())) {
                    switch (bean.getItemType()) {
                        case "7405":
                            ((NBMoreSwitchActivity) context).startActivityForResult(new Intent(context, FloodlightDetailActivity.class)
                                            .putExtra("groupNo", bean.getItemId())
                                            .putExtra("id", mDevId)
                                            .putExtra("title", bean.getItemName())
                                            .putExtra("itemId", bean.getItemId())
                                            .putExtra("itemType", bean.getItemType()),
                                    1);
                            break;
                        case "374":
                            ((NBMoreSwitchActivity) context).startActivityForResult(new Intent(context, UltravioletLampDetailActivity.class)
                                            .putExtra("groupNo", bean.getItemId())
                                            .putExtra("id", mDevId)
                                            .putExtra("title", bean.getItemName())
                                            .putExtra("itemId", bean.getItemId())
                                            .putExtra("itemType", bean.getItemType()),
                                    1);
                            break;
                        case "372":
                        case "375":
                        case "373":
                            ((NBMoreSwitchActivity) context).startActivityForResult(new Intent(context, DisinfectionCabinetDetailActivity.class)
                                            .putExtra("groupNo", bean.getItemId())
                                            .putExtra("id", mDevId)
                                            .putExtra("title", bean.getItemName())
                                            .putExtra("itemId", bean.getItemId())
                                            .putExtra("itemType", bean.getItemType())
                                            .putExtra("from", "345"),
                                    1);
                            break;
                    }
                } else {
                    ((NBMoreSwitchActivity) context).startActivityForResult(new Intent(context, UltravioletLampDetailActivity.class)
                                    .putExtra("groupNo", bean.getItemId())
                                    .putExtra("id", mDevId)
                                    .putExtra("title", bean.getItemName())
                                    .putExtra("itemId", bean.getItemId())
                                    .putExtra("itemType", bean.getItemType()),
                            1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_multi_name)
        TextView tvMultiName;
        @BindView(R.id.tv_multi_type)
        TextView tvType;
        @BindView(R.id.switch_on_off)
        SwitchButton switchButton;

        public ViewHolder(View view) {
            super(view);
            // Registers the row view when it is created so updateViewData can reach it. The holder
            // is an inner class, which lets it add to the adapter's mViewList.
            mViewList.add(view);
            ButterKnife.bind(this, view);
        }
    }
}

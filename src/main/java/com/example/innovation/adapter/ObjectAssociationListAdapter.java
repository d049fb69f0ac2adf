/*
 * Shows the objects that can be linked to a host device in a RecyclerView and routes taps to
 * detail screens. onBindViewHolder reads one ObjectAssociationBean, turns its switch state into a
 * status label, color and top icon, fills the name, type, scene and id fields, and attaches click
 * and long-click handlers. A tap switches on the bean's stock nature to pick an activity to start
 * for result. A long press on nature "22" hands the item to the hosting
 * ObjectAssociationListActivity for deletion, so the context must be an Activity, and that
 * activity for the long-press path.
 */
package com.example.innovation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BafflePlateDetailActivity;
import com.example.innovation.activity.CqHighPowerTemperatureDetailTabActivity;
import com.example.innovation.activity.FlueGasSensorDetailActivity;
import com.example.innovation.activity.GasSensorDetailActivity;
import com.example.innovation.activity.InfraredGratingDetailActivity;
import com.example.innovation.activity.MoreSwitchActivity;
import com.example.innovation.activity.NBMoreSwitchActivity;
import com.example.innovation.activity.ObjectAssociationListActivity;
import com.example.innovation.activity.PM25SensorActivity;
import com.example.innovation.activity.SimListDetailActivity;
import com.example.innovation.activity.SocketControActivity;
import com.example.innovation.activity.SubDeviceListActivity;
import com.example.innovation.activity.TemperatureDetailActivity;
import com.example.innovation.bean.ObjectAssociationBean;
import com.example.innovation.utils.Util;

import java.util.List;

/**
 * 主机可关联对象适配器
 */

public class ObjectAssociationListAdapter extends RecyclerView.Adapter<ObjectAssociationListAdapter.ViewHolder> {
    /**
     * Used for inflating, for resources and as the Activity that starts the detail screens, so it
     * has to be an Activity instance.
     */
    private Context context;

    /**
     * Held by reference; getItemCount tolerates null, while onBindViewHolder reads it directly and
     * is only reached when the count is above zero.
     */
    private List<ObjectAssociationBean> list;

    public ObjectAssociationListAdapter(Context context, List<ObjectAssociationBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the root without layout params, so full width and
        // wrapped height are set explicitly below instead of falling back to the layout manager's
        // defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.item_object_ass, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // bean is final because the listeners below capture it; each bind replaces both listeners,
        // so a recycled row acts on the item it currently shows.
        final ObjectAssociationBean bean = list.get(position);
        String swichState = bean.getSwichState();

        // Nature "12" ignores the switch state: the label is empty with the grey off-line icon.
        // For example, a bean with nature "12" and switch state "1" still shows no text, not the
        // in-use label.
        if ("12".equals(bean.getStockNature())) {
            holder.tvState.setText("");
            holder.tvState.setTextColor(Color.parseColor("#B7B7B7"));
            holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.off_line), null, null);
        } else {
            // State "1" is blue with the in-use icon, "2" yellow with the not-used icon, and "3"
            // to "5" grey with the off-line icon, each with its own label.
            if ("1".equals(swichState)) {
                holder.tvState.setText("使用中");
                holder.tvState.setTextColor(Color.parseColor("#7BB8FF"));
                holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.in_use), null, null);
            } else if ("2".equals(swichState)) {
                holder.tvState.setText("未使用");
                holder.tvState.setTextColor(Color.parseColor("#FFDF6D"));
                holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.not_used), null, null);
            } else if ("3".equals(swichState)) {
                holder.tvState.setText("离线");
                holder.tvState.setTextColor(Color.parseColor("#B7B7B7"));
                holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.off_line), null, null);
            } else if ("4".equals(swichState)) {
                holder.tvState.setText("电量已耗尽");
                holder.tvState.setTextColor(Color.parseColor("#B7B7B7"));
                holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.off_line), null, null);
            } else if ("5".equals(swichState)) {
                holder.tvState.setText("网络异常");
                holder.tvState.setTextColor(Color.parseColor("#B7B7B7"));
                holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.off_line), null, null);
            } else {
                // Any other state, including null, still sets text, color and icon, so a recycled
                // row does not keep the previous item's status.
                holder.tvState.setText("");
                holder.tvState.setTextColor(Color.parseColor("#B7B7B7"));
                holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.off_line), null, null);
            }

        }

        holder.tvName.setText(bean.getStockName());

        if (!Util.isEmpty(bean.getStockNatureName())) {
            holder.tvType.setText(bean.getStockNatureName());
        } else {
            // Clearing with null removes text left over from a recycled row when the nature name
            // is empty.
            holder.tvType.setText(null);
        }
        holder.tvScene.setText(bean.getStockTypeName());
        holder.tvId.setText(bean.getId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch runs only when Util.isEmpty rejects the nature; a nature with no
                // matching case does nothing on tap. Every branch uses request code 1000, so
                // results return to the hosting activity's onActivityResult.
                if (!Util.isEmpty(bean.getStockNature())) {
                    switch (bean.getStockNature()) {
                        // Natures "1", "8" and "9" share the socket control screen and pass the
                        // stock type as "type".
                        case "1":
                        case "8":
                        case "9":
                            ((Activity) context).startActivityForResult(new Intent(context, SocketControActivity.class)
                                    .putExtra("id", bean.getId())
                                    .putExtra("type", bean.getStockType())
                                    .putExtra("title", bean.getStockName())
                                    , 1000);
                            break;
                        case "2":
                            ((Activity) context).startActivityForResult(new Intent(context, SimListDetailActivity.class)
                                    .putExtra("id", bean.getId())
                                    .putExtra("title", bean.getStockName())
                                    , 1000);
                            break;
                        case "3":
                        case "4":
                        case "5":
                            // For natures "3" to "5", a nature type of "5" chooses
                            // NBMoreSwitchActivity and any other value MoreSwitchActivity; both
                            // receive the same extras, including the disinfect user.
                            if ("5".equals(bean.getStockNatureType())) {
                                ((Activity) context).startActivityForResult(new Intent(context, NBMoreSwitchActivity.class)
                                        .putExtra("id", bean.getId())
                                        .putExtra("type", bean.getStockType())
                                        .putExtra("disinfectUser", bean.getDisinfectUser())
                                        .putExtra("title", bean.getStockName())
                                        , 1000);
                            } else {
                                ((Activity) context).startActivityForResult(new Intent(context, MoreSwitchActivity.class)
                                        .putExtra("id", bean.getId())
                                        .putExtra("type", bean.getStockType())
                                        .putExtra("disinfectUser", bean.getDisinfectUser())
                                        .putExtra("title", bean.getStockName())
                                        , 1000);
                            }
                            break;
                        case "6":
                            ((Activity) context).startActivityForResult(new Intent(context, PM25SensorActivity.class)
                                    .putExtra("id", bean.getId())
                                    .putExtra("title", bean.getStockName())
                                    , 1000);
                            break;
                        // This screen and the temperature screens receive the item id under the
                        // key "deviceId" rather than "id".
                        case "20":
                            ((Activity) context).startActivityForResult(new Intent(context, InfraredGratingDetailActivity.class).
                                            putExtra("deviceId", bean.getId())
                                            .putExtra("title", bean.getStockName())
                                    , 1000);
                            break;
                        case "7":
                            ((Activity) context).startActivityForResult(new Intent(context, BafflePlateDetailActivity.class)
                                    .putExtra("id", bean.getId())
                                    .putExtra("title", bean.getStockName())
                                    , 1000);
                            break;
                        case "10":
                            ((Activity) context).startActivityForResult(new Intent(context, GasSensorDetailActivity.class)
                                    .putExtra("id", bean.getId())
                                    .putExtra("title", bean.getStockName())
                                    , 1000);
                            break;
                        case "11":
                            ((Activity) context).startActivityForResult(new Intent(context, FlueGasSensorDetailActivity.class).
                                            putExtra("id", bean.getId())
                                            .putExtra("title", bean.getStockName())
                                    , 1000);
                            break;

                        // Nature "12", shown above with a blank status, opens the sub-device list.
                        case "12":
                            ((Activity) context).startActivityForResult(new Intent(context, SubDeviceListActivity.class)
                                    .putExtra("id", bean.getId())
                                    .putExtra("title", bean.getStockName())
                                    , 1000);
                            break;
                        // Natures "13", "15" and "17" open the temperature screen with type "1",
                        // while "16" opens it with type "2"; both pass the stock id as "nodeId".
                        case "13":
                        case "15":
                        case "17":
                            ((Activity) context).startActivityForResult(new Intent(context, TemperatureDetailActivity.class)
                                            .putExtra("deviceId", bean.getId())
                                            .putExtra("title", bean.getStockName())
                                            .putExtra("type", "1")
                                            .putExtra("nodeId", bean.getStockId())
                                    , 1000);

                            break;
                        case "16":
                            ((Activity) context).startActivityForResult(new Intent(context, TemperatureDetailActivity.class)
                                            .putExtra("deviceId", bean.getId())
                                            .putExtra("title", bean.getStockName())
                                            .putExtra("type", "2")
                                            .putExtra("nodeId", bean.getStockId())
                                    , 1000);
                            break;

                        // Natures "18" and "19" open the tabbed temperature screen with id, name
                        // and stock id, but no type extra.
                        case "18":
                        case "19":
                            ((Activity) context).startActivityForResult(new Intent(context, CqHighPowerTemperatureDetailTabActivity.class)
                                            .putExtra("deviceId", bean.getId())
                                            .putExtra("title", bean.getStockName())
                                            .putExtra("nodeId", bean.getStockId())
                                    , 1000);


                            break;


                    }
                }

            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only nature "22" can be deleted by long press, and the cast requires the host to
                // be ObjectAssociationListActivity. Returning false leaves the long press
                // unconsumed, so the tap handler may still run on release; it has no case for
                // "22".
                if (!Util.isEmpty(bean.getStockNature())&&bean.getStockNature().equals("22")){
                    ((ObjectAssociationListActivity) context).deletItem(bean.getId(),bean);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted.
        return list != null ? list.size() : 0;
    }

    /**
     * Fields are package-private so the binding class can assign them from outside the holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_state)
        TextView tvState;
        @BindView(R.id.tv_device_name)
        TextView tvName;
        @BindView(R.id.tv_device_type)
        TextView tvType;
        @BindView(R.id.tv_device_id)
        TextView tvId;
        @BindView(R.id.tv_device_scene)
        TextView tvScene;

        public ViewHolder(View view) {
            super(view);
            // Views are bound once per holder here, so every later onBindViewHolder on a recycled
            // holder can use the fields directly.
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Lists switch devices from NBMoreSwitchDeviceInfoBean in a RecyclerView, one row per ItemDevice
 * showing its item name. Tapping a row sends that device's item id to the hosting
 * NBTimingSwitchActivity through goTimingList. For that reason, the context given to the
 * constructor must be that activity.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.NBTimingSwitchActivity;
import com.example.innovation.bean.NBMoreSwitchDeviceInfoBean;

import java.util.List;

public class NBTimingSwitchAdapter extends RecyclerView.Adapter<NBTimingSwitchAdapter.ViewHolder> {

    private Context context;
    private List<NBMoreSwitchDeviceInfoBean.ItemDevice> list;

    public NBTimingSwitchAdapter(Context context, List<NBMoreSwitchDeviceInfoBean.ItemDevice> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout params of the XML root are not applied, so match-parent
        // width and wrap-content height are attached by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_nb_timing_switch_list, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NBMoreSwitchDeviceInfoBean.ItemDevice bean = list.get(position);
        holder.tvMultiName.setText(bean.getItemName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NBTimingSwitchActivity)context).goTimingList(bean.getItemId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_multi_name)
        TextView tvMultiName;
        @BindView(R.id.tv_multi_type)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

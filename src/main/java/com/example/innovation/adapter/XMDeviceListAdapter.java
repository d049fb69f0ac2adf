/*
 * Shows devices in a RecyclerView, one row per bean with name, serial number, online state and
 * connection mode. Each bind reads the bean at that position and wires taps back to the hosting
 * activity. A tap asks it to play the device and a long press asks it to delete it, so the context
 * passed in must be that activity.
 */
package com.example.innovation.adapter;

import android.content.Context;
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
import com.example.innovation.bean.XMDeviceBean;
import com.example.innovation.video.xm.XMDeviceListActivity;

import java.util.List;

public class XMDeviceListAdapter extends RecyclerView.Adapter<XMDeviceListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference as given; a null list yields zero rows.
     */
    private List<XMDeviceBean> list;

    public XMDeviceListAdapter(Context context, List<XMDeviceBean> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row gets no layout params from one; full width and
        // wrapped height are set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xm_device_list, null);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final XMDeviceBean device = list.get(position);
        holder.tvName.setText(device.getDeviceName());
        holder.tvSn.setText(device.getDeviceSn());
        // Only an online value of exactly "1" shows the online style; null or any other value
        // falls to offline, and calling equals on the literal keeps null from throwing.
        if("1".equals(device.getOnLine())){
            holder.tvState.setText("在线");
            holder.tvState.setTextColor(Color.parseColor("#7BB8FF"));
            holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.in_use), null, null);
        }else{
            holder.tvState.setText("离线");
            holder.tvState.setTextColor(Color.parseColor("#B7B7B7"));
            holder.tvState.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.off_line), null, null);
        }
        // A source of "1" is labelled wired mode; every other value, null included, is labelled
        // wifi mode.
        if("1".equals(device.getSource())){
            holder.tvType.setText("(有线模式)");
        }else{
            holder.tvType.setText("(wifi模式)");
        }
        // The listeners capture this row's bean, and both casts fail with ClassCastException if
        // the context is not an XMDeviceListActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((XMDeviceListActivity) context).goPlay(device);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((XMDeviceListActivity) context).deleteDevice(device);
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_state)
        TextView tvState;
        @BindView(R.id.tv_device_name)
        TextView tvName;
        @BindView(R.id.tv_device_type)
        TextView tvType;
        @BindView(R.id.tv_device_sn)
        TextView tvSn;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

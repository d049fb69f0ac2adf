package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;

import com.example.innovation.bean.OrderDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Orders waiting to be taken, each with how long it has waited and two actions: 接单 (onJdsClick,
 * whose request the host sends with orderOpt 1) and 拒单 (onJdClick, orderOpt 2). The host ticks
 * every second with the payload "countdown", which rebinds only the waiting time.
 */
public class WaitingOrderAdapter extends OrderAdapter {
    private OnItemClickListener listener;

    public WaitingOrderAdapter(Context context, List<OrderDetailBean> list) {
        super(context, list);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position, List<Object> payloads) {
        // A countdown tick rewrites only the waiting time and keeps the buttons of the bound row.
        // Any other payload, or none, binds in full.
        if (payloads.contains("countdown")) {
            // The tick carries no bean, so the order is read from the list by position.
            holder.tvThird.setText(waitText(list.get(position).getCreateTime(), System.currentTimeMillis()));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    protected void bindActions(RecordHolder holder, final OrderDetailBean bean) {
        // Also set on a full bind, so a new or reused row shows the right time before the next
        // tick.
        holder.tvThird.setText(waitText(bean.getCreateTime(), System.currentTimeMillis()));
        holder.tvLeft.setVisibility(View.VISIBLE);
        holder.tvLeft.setText("接单");
        holder.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (listener != null) {
                    listener.onJdsClick(bean);
                }
            }
        });
        holder.tvRight.setVisibility(View.VISIBLE);
        holder.tvRight.setText("拒单");
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onJdClick(bean);
                }
            }
        });
    }

    /**
     * "已等待 m分s秒" from createTime ("yyyy-MM-dd HH:mm:ss") to now, e.g. 125 s gives
     * "已等待 2分5秒". A time that does not parse, or lies ahead, shows "已等待 0分0秒".
     */
    static String waitText(String createTime, long now) {
        long seconds = 0;
        if (createTime != null) {
            try {
                // Parsed in the device's default time zone, so createTime must be that zone's
                // wall-clock time.
                Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(createTime);
                // Integer division drops partial seconds. Math.max turns a time that lies ahead
                // into 0.
                seconds = Math.max(0, (now - created.getTime()) / 1000);
            } catch (ParseException e) {
                seconds = 0;
            }
        }
        // Minutes are not capped at 60, so 3725 s gives 已等待 62分5秒.
        return "已等待 " + seconds / 60 + "分" + seconds % 60 + "秒";
    }

    public interface OnItemClickListener {
        void onJdClick(OrderDetailBean bean);

        void onJdsClick(OrderDetailBean bean);
    }
}

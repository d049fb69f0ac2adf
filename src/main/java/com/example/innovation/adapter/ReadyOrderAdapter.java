package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;

import com.example.innovation.bean.OrderDetailBean;

import java.util.List;

/**
 * Taken orders; the 选桌 action hands the order to the host, which lets the user pick its table.
 */
public class ReadyOrderAdapter extends OrderAdapter {
    private OnItemClickListeners listener;

    public ReadyOrderAdapter(Context context, List<OrderDetailBean> list) {
        super(context, list);
    }

    public void setListener(OnItemClickListeners listener) {
        this.listener = listener;
    }

    @Override
    protected void bindActions(RecordHolder holder, final OrderDetailBean bean) {
        // RecordHolder starts tvRight hidden, so every bind shows it again.
        holder.tvRight.setVisibility(View.VISIBLE);
        holder.tvRight.setText("选桌");
        // The action has its own click listener. A tap on 选桌 is taken by this view and does not
        // open the order detail that a tap on the row opens.
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(bean);
                }
            }
        });
    }

    public interface OnItemClickListeners {
        void onClick(OrderDetailBean bean);
    }
}

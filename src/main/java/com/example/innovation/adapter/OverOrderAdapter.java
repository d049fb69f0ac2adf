package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.bean.OrderDetailBean;

import java.util.List;

/**
 * Finished orders, shown with their paid time.
 */
public class OverOrderAdapter extends OrderAdapter {

    public OverOrderAdapter(Context context, List<OrderDetailBean> list) {
        super(context, list);
    }

    @Override
    protected void bindActions(RecordHolder holder, OrderDetailBean bean) {
        // This replaces the order time that OrderAdapter put in tvThird.
        holder.tvThird.setText("完成时间 : " + bean.getPaidTime());
    }
}

package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.bean.OrderDetailBean;

import java.util.List;

/**
 * Closed orders, shown with the note left on them.
 */
public class CloseOrderAdapter extends OrderAdapter {

    public CloseOrderAdapter(Context context, List<OrderDetailBean> list) {
        super(context, list);
    }

    @Override
    protected void bindActions(RecordHolder holder, OrderDetailBean bean) {
        // A null remark reads "备注 : null".
        holder.tvThird.setText("备注 : " + bean.getRemark());
    }
}

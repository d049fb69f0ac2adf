package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.OrderDetailActivity;
import com.example.innovation.bean.OrderDetailBean;

import java.util.List;

/**
 * Shared part of the four order lists (waiting, ready, over, closed): each row shows the table,
 * the order number, the customer and the time, and a tap opens OrderDetailActivity with the
 * order id. The lists add their own actions in bindActions.
 */
abstract class OrderAdapter extends RecyclerView.Adapter<RecordHolder> {
    /**
     * These fields are protected so that subclasses can read them in bindActions.
     */
    protected Context context;
    protected List<OrderDetailBean> list;

    OrderAdapter(Context context, List<OrderDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final OrderDetailBean bean = list.get(position);
        // For example, table "A3" with 4 people shows "A3  4人".
        holder.tvTitle.setText(bean.getTableName() + "  " + bean.getNum() + "人");
        holder.tvFirst.setText("订单号 : " + bean.getOrderNumber());
        holder.tvSecond.setText(bean.getName() + "  " + bean.getPhone());
        holder.tvThird.setText("下单时间 : " + bean.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as a String, so OrderDetailActivity must read "id" as a string
                // extra.
                context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("id", String.valueOf(bean.getId())));
            }
        });
        // This runs last, so a subclass can overwrite anything set above.
        bindActions(holder, bean);
    }

    /**
     * Shows and wires the row's action views; the default has none.
     */
    protected void bindActions(RecordHolder holder, OrderDetailBean bean) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.AddCooperativeFirmActivity;
import com.example.innovation.activity.CooperativeFirmListActivity;
import com.example.innovation.bean.SupplierListBean;

import java.util.List;

/**
 * Lists the supplying firms (供应厂商). A tap opens AddCooperativeFirmActivity in edit mode with the
 * row as "supplierData"; a long press asks the host to delete the row.
 */
public class CooperativeFirmListAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<SupplierListBean> list;

    public CooperativeFirmListAdapter(Context context, List<SupplierListBean> list) {
        this.context = context;
        // context must be a CooperativeFirmListActivity, or a long press throws
        // ClassCastException.
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final SupplierListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getSupplierName());
        holder.tvFirst.setText("联系人 : " + bean.getContactPerson() + "  " + bean.getPhone());
        holder.tvSecond.setText("地址 : " + bean.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is marshalled, so the edit screen gets a copy; changes there do not
                // touch this row's bean.
                context.startActivity(new Intent(context, AddCooperativeFirmActivity.class).putExtra("supplierData", bean));
            }
        });
        // The cast needs CooperativeFirmListActivity as the host.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((CooperativeFirmListActivity) context).deletItem(bean);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.AdditiveListActivity;
import com.example.innovation.bean.AdditiveBean;

import java.util.List;

/**
 * Lists additive usage records. A long press asks the host activity to delete the row; the host
 * checks the delete permission.
 */
public class AdditiveListAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    /**
     * Holds the caller's list itself. Changes the caller makes show only after a notify call.
     */
    private List<AdditiveBean> list;

    public AdditiveListAdapter(Context context, List<AdditiveBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        // The listener is set again on every bind because holders are recycled. It captures this
        // row's bean, not a position.
        final AdditiveBean bean = list.get(position);
        holder.tvTitle.setText(bean.getAdditiveName());
        holder.tvFirst.setText("使用时间 : " + bean.getUseTime() + "  " + bean.getMealTimeName());
        holder.tvSecond.setText("使用人员 : " + bean.getUserName());
        holder.tvThird.setText("使用量 : " + bean.getUseNumber());
        // The cast needs AdditiveListActivity as the host.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((AdditiveListActivity) context).deletItem(bean);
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

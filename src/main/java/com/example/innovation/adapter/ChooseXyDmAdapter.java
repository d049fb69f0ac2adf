package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.GysInfoBean;

import java.util.List;

/**
 * Drop-down list of suppliers matching a typed credit code (信用代码), each with its full name and
 * licence number. A tap hands the row to the popup.
 */
public class ChooseXyDmAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<GysInfoBean> list;
    private OnItemClickListener clickListener;

    public ChooseXyDmAdapter(Context context, List<GysInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    /**
     * The position is captured at bind time. If rows are added or removed without a rebind, it can
     * differ from the row's current index.
     */
    @Override
    public void onBindViewHolder(RecordHolder holder, final int position) {
        final GysInfoBean bean = list.get(position);
        holder.tvTitle.setText(bean.getFullName());
        // Only title and first line are set; the licence number prints "null" when missing.
        holder.tvFirst.setText(bean.getLicenseno());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (clickListener != null) {
                    clickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(GysInfoBean bean, int position);
    }
}

package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.GysNameBean;

import java.util.List;

/**
 * Drop-down list of supplier names matching what was typed. A tap hands the row to the popup.
 */
public class ChooseTcAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<GysNameBean> list;
    private OnItemClickListener clickListener;

    public ChooseTcAdapter(Context context, List<GysNameBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    /**
     * The position is captured at bind time. If rows are added or removed without a rebind, it can
     * differ from the row's current index.
     */
    @Override
    public void onBindViewHolder(ChooseHolder holder, final int position) {
        final GysNameBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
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
        void onItemClick(GysNameBean bean, int position);
    }
}

package com.example.innovation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.ReleaseCommentListBean;

import java.util.List;

/**
 * The replies under one comment of a release: who replied, when and what. A comment without
 * replies (null list) shows none.
 */
public class ReleaseCommentReplyAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<ReleaseCommentListBean> list;

    public ReleaseCommentReplyAdapter(Context context, List<ReleaseCommentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        // Binding happens only for positions below getItemCount, so a null list is never read
        // here.
        ReleaseCommentListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getUserName());
        holder.tvFirst.setText(bean.getComment());
        // tvSecond is never set by this adapter.
        holder.tvThird.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}

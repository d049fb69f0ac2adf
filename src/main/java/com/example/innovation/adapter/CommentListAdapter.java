package com.example.innovation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.bean.SellerComment;

import java.util.List;

/**
 * Lists the reviews of a seller: reviewer, level and score, the text and the date. The first of
 * the review's pictures (imgs, comma-separated) shows beside it.
 */
public class CommentListAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<SellerComment> list;

    public CommentListAdapter(Context context, List<SellerComment> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        SellerComment bean = list.get(position);
        holder.tvTitle.setText(bean.getNickname());
        holder.tvFirst.setText(bean.getPjLevel() + "  " + bean.getTotalScore() + "分");
        holder.tvSecond.setText(bean.getContext());
        holder.tvThird.setText(bean.getJudgeTime());
        // A null or empty imgs hides the picture. Both branches set visibility because rows are
        // recycled.
        if (!TextUtils.isEmpty(bean.getImgs())) {
            holder.ivRecord.setVisibility(View.VISIBLE);
            // Only the first path loads. For example, imgs "a.jpg,b.jpg" loads RESOURCE_PREFIX +
            // "a.jpg".
            Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + bean.getImgs().split(",")[0]).into(holder.ivRecord);
        } else {
            holder.ivRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

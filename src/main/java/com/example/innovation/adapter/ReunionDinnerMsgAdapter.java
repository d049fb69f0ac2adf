package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.bean.ReunionDinnerMsgMo;
import com.example.innovation.common.HttpUrl;

import java.util.ArrayList;

/**
 * The feedback messages of a reunion dinner (年夜饭) booking: who and when, then either the text
 * (type 0) or the picture (type 1), which opens large on a tap.
 */
public class ReunionDinnerMsgAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private ArrayList<ReunionDinnerMsgMo> list;

    public ReunionDinnerMsgAdapter(Context context, ArrayList<ReunionDinnerMsgMo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final ReunionDinnerMsgMo mo = list.get(position);
        holder.tvTitle.setText(mo.createUserName);
        holder.tvThird.setText(mo.createTime);
        // Any type other than 1 is shown as text. Both branches set the visibility of tvFirst and
        // ivRecord, because a row can be recycled between text and picture messages.
        if (mo.type == 1) {
            holder.tvFirst.setVisibility(View.GONE);
            holder.ivRecord.setVisibility(View.VISIBLE);
            Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + mo.feedbackImg).into(holder.ivRecord);
            holder.ivRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets this single picture as its whole list, so the position is
                    // always 0.
                    context.startActivity(new Intent(context, ShowPicDetailActivity.class).putExtra("pics", mo.feedbackImg).putExtra("position", 0));
                }
            });
        } else {
            holder.tvFirst.setVisibility(View.VISIBLE);
            holder.ivRecord.setVisibility(View.GONE);
            holder.tvFirst.setText(mo.content);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.MsgDetailActivity;
import com.example.innovation.bean.MsgListBean;

import java.util.List;

/**
 * Lists the notices (通知消息): title, issuing body and time. A tap opens MsgDetailActivity with
 * the notice id.
 */
public class MsgListAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<MsgListBean> list;

    public MsgListAdapter(Context context, List<MsgListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        // The notice is held in a final local so the click listener opens this row's notice. The
        // listener is set again on every bind, so a recycled row never opens the notice it showed
        // before.
        final MsgListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvFirst.setText("发布单位 : " + bean.getOrganizationName());
        holder.tvThird.setText("发布时间 : " + bean.getSendTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "id" extra carries whatever type getId returns. MsgDetailActivity has to
                // read it with the getter for that type.
                context.startActivity(new Intent(context, MsgDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

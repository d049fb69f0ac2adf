/*
 * Shows the comments on a release: avatar, user name, time, text, a nested list of replies and a
 * reply button. Each bind loads the avatar with Glide from HttpUrl.RESOURCE_PREFIX joined to the
 * bean's icon path and builds a new ReleaseCommentReplyAdapter over the bean's replies. Tapping
 * reply calls addReply on the hosting MyReleaseDetailActivity with the comment id and its creator,
 * so the adapter must be built with that activity as its context. A null list counts as zero
 * items.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation.R;
import com.example.innovation.activity.MyReleaseDetailActivity;
import com.example.innovation.bean.ReleaseCommentListBean;
import com.example.innovation.common.HttpUrl;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ReleaseCommentAdapter extends RecyclerView.Adapter<ReleaseCommentAdapter.ViewHolder>{

    private Context context;
    private List<ReleaseCommentListBean> list;

    public ReleaseCommentAdapter(Context context, List<ReleaseCommentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ReleaseCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_release_comment_list, parent, false);
        return new ReleaseCommentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReleaseCommentAdapter.ViewHolder holder, int position) {
        final ReleaseCommentListBean bean = list.get(position);
        // The user logo shows while the avatar loads and when the load fails; centerCrop fills the
        // round view and the request gets high priority.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_user_logo)
                .error(R.mipmap.icon_user_logo)
                .priority(Priority.HIGH);
        // Glide ties the request to the context's lifecycle, and because into targets the recycled
        // ImageView, it replaces any load still running for that view.
        Glide.with(context)
                .load(HttpUrl.RESOURCE_PREFIX+bean.getIcons())
                .apply(options)
                .into(holder.ivUserIcon );
        holder.tvUserName.setText(bean.getUserName());
        holder.tvCommentTime.setText(bean.getCreateTime());
        holder.tvCommentContent.setText(bean.getComment());
        // A fresh reply adapter and vertical LinearLayoutManager are set on every bind, so the
        // nested list always shows this comment's replies.
        ReleaseCommentReplyAdapter replyAdapter = new ReleaseCommentReplyAdapter(context,bean.getReplyVos());
        holder.ryReply.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        holder.ryReply.setAdapter(replyAdapter);
        //回复
        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            // Casting the context throws ClassCastException when the adapter was created with any
            // context other than MyReleaseDetailActivity.
            @Override
            public void onClick(View v) {
                ((MyReleaseDetailActivity)context).addReply(bean.getId(),bean.getCreateUser());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_icon)
        RoundedImageView ivUserIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.ry_comment_reply)
        RecyclerView ryReply;
        @BindView(R.id.tv_reply)
        TextView tvReply;


        public ViewHolder(View itemView) {
            super(itemView);
            //   ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }
}

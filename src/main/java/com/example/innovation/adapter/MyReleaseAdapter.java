/*
 * Renders released posts as RecyclerView rows. Each row has an organisation logo, author, time,
 * text, an optional activity name, a nested three-column image grid, and likes, comment and share
 * counts. onBindViewHolder reads one MyReleaseListBean per position and chooses an active or a
 * greyed style from the bean's release type. In the active style, the likes and comment areas open
 * other activities with the post id, and the delete text reports to the item listener. The share
 * count reports to the share listener in both styles. Both listeners are optional and are read
 * only when a click happens, so they may be set after binding.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation.R;
import com.example.innovation.activity.ILikesListActivity;
import com.example.innovation.activity.MyReleaseDetailActivity;
import com.example.innovation.bean.MyReleaseListBean;
import com.example.innovation.common.HttpUrl;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyReleaseAdapter extends RecyclerView.Adapter<MyReleaseAdapter.ViewHolder> {

    private Context context;
    private List<MyReleaseListBean> list;
    /**
     * Gets the post id and adapter position when delete is tapped. If this is null, delete taps do
     * nothing.
     */
    private OnItemClickListener mClickListener;
    /**
     * Gets the post id and organisation name when share is tapped. It may stay null, and then
     * share taps do nothing.
     */
    private OnShareClickListener mShareClickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setShareClickListener(OnShareClickListener shareClickListener) {
        mShareClickListener = shareClickListener;
    }

    public MyReleaseAdapter(Context context, List<MyReleaseListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyReleaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the item layout's own params
        // without adding the view yet.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_release, parent, false);
        return new MyReleaseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyReleaseAdapter.ViewHolder holder, final int position) {
        final MyReleaseListBean bean = list.get(position);
        // The bundled release logo shows while the image loads and also when loading fails.
        // centerCrop fills the rounded view.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_release_logo)
                .error(R.mipmap.icon_release_logo)
                .priority(Priority.HIGH);
        // Logo paths are stored relative, so HttpUrl.RESOURCE_PREFIX is prepended to build the
        // full address.
        Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + bean.getLogo()).apply(options).into(holder.ivLogo);
        holder.tvOrgName.setText(bean.getOrganizationName());
        holder.tvReleasePerson.setText(bean.getUserName());
        holder.tvReleaseTime.setText("发布于 " + bean.getCreateTime());
        holder.tvReleaseContent.setText(bean.getTopicContent());
        holder.tvLikesCount.setText(bean.getLikesCount());
        holder.tvCommentCount.setText(bean.getCommentCount());
        holder.tvShareCount.setText(bean.getShareCount());
        // A null or empty activity name is shown as blank text. This also overwrites whatever a
        // recycled row showed before.
        holder.activityName.setText(!TextUtils.isEmpty(bean.activityName) ? bean.activityName : "");
        // A new image adapter and a new GridLayoutManager are built on every bind, so the grid
        // always shows this bean's images in three columns.
        ReleasePicAdapter adapter = new ReleasePicAdapter(context, bean.getImg());
        holder.ryImg.setLayoutManager(new GridLayoutManager(context, 3));
        holder.ryImg.setAdapter(adapter);
        // A release type of "1" selects the active style, and any other value, including null,
        // selects the greyed style. Both branches set the same icons, text colours, delete
        // visibility and enabled flags, so a recycled row always shows the current bean's style.
        if ("1".equals(bean.getRelelaType())) {
            holder.ivLikesIcon.setImageResource(R.mipmap.icon_likes);
            holder.ivCommentIcon.setImageResource(R.mipmap.icon_comment);
            holder.tvLikesCount.setTextColor(Color.parseColor("#FFA97D"));
            holder.tvCommentCount.setTextColor(Color.parseColor("#FFA97D"));
            holder.tvDelet.setVisibility(View.VISIBLE);
            holder.llILikes.setEnabled(true);
            holder.llComment.setEnabled(true);
            holder.llILikes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the likes list for this post, passing the post id under the extra key
                    // "id".
                    context.startActivity(new Intent(context, ILikesListActivity.class).putExtra("id", bean.getId()));
                }
            });
            holder.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MyReleaseDetailActivity.class).putExtra("id", bean.getId()));
                }
            });
            holder.tvDelet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the post id and the position captured when this row was bound.
                    if (mClickListener != null) {
                        mClickListener.onClick(bean.getId(), position);
                    }
                }
            });
        } else {
            holder.ivLikesIcon.setImageResource(R.mipmap.icon_likes_d);
            holder.ivCommentIcon.setImageResource(R.mipmap.icon_comment_d);
            holder.tvLikesCount.setTextColor(Color.parseColor("#CCCCCC"));
            holder.tvCommentCount.setTextColor(Color.parseColor("#CCCCCC"));
            // Greyed rows hide delete and disable the likes and comment areas. A disabled view
            // does not fire its click listener, so listeners left from an earlier active bind stay
            // silent.
            holder.tvDelet.setVisibility(View.GONE);
            holder.llILikes.setEnabled(false);
            holder.llComment.setEnabled(false);
        }
        // Share is wired after the branch, so it stays clickable whatever the release type.
        holder.tvShareCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClick(bean.getId(), bean.getOrganizationName());
                }
            }
        });
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from their ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon_logo)
        RoundedImageView ivLogo;//头像
        @BindView(R.id.tv_org_name)
        TextView tvOrgName;//标题
        @BindView(R.id.tv_release_person)
        TextView tvReleasePerson;//发布人
        @BindView(R.id.tv_release_time)
        TextView tvReleaseTime;//发布时间
        @BindView(R.id.tv_release_content)
        TextView tvReleaseContent;//发布内容
        @BindView(R.id.ry_release_img)
        RecyclerView ryImg;
        @BindView(R.id.iv_likes_icon)
        ImageView ivLikesIcon;
        @BindView(R.id.iv_comment_icon)
        ImageView ivCommentIcon;
        @BindView(R.id.tv_likes_count)
        TextView tvLikesCount;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_share_count)
        TextView tvShareCount;
        @BindView(R.id.tv_delet)
        TextView tvDelet;
        @BindView(R.id.ll_i_likes)
        LinearLayout llILikes;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;
        @BindView(R.id.tv_activityName)
        TextView activityName;//关联活动
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    /**
     * When called from this adapter, s is the post id and position is the bound row position.
     */
    public interface OnItemClickListener {
        void onClick(String s, int position);
    }

    /**
     * When called from this adapter, s is the post id and name is the organisation name.
     */
    public interface OnShareClickListener {
        void onClick(String s, String name);
    }
}

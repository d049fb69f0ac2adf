/*
 * Shows like entries in a RecyclerView, each row with the user's avatar, user name and creation
 * time. onCreateViewHolder inflates a row against the parent without attaching it, so the XML
 * layout params of the row apply. onBindViewHolder then fills the row from the entry at that
 * position. Rows have no click handling.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation.R;
import com.example.innovation.bean.IlikesListBean;
import com.example.innovation.common.HttpUrl;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class IlikesListAdapter extends RecyclerView.Adapter<IlikesListAdapter.ViewHolder> {

    private final Context context;
    private List<IlikesListBean> list;

    public IlikesListAdapter(Context context, List<IlikesListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public IlikesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_i_likes_list, parent, false);
        IlikesListAdapter.ViewHolder holder = new IlikesListAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(IlikesListAdapter.ViewHolder holder, int position) {
        final IlikesListBean bean = list.get(position);
        // The avatar is center-cropped and shows icon_user_logo while loading and again if the
        // load fails. HIGH priority asks Glide to start these requests ahead of normal-priority
        // ones.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_user_logo).error(R.mipmap.icon_user_logo).priority(Priority.HIGH);
        // The stored icon path is appended to HttpUrl.RESOURCE_PREFIX. Starting a new load into a
        // recycled row's image view replaces Glide's earlier request for that view.
        Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + bean.getIcons()).apply(requestOptions).into(holder.ivUserIcon);
        holder.tvOrgName.setText(bean.getUserName());
        holder.tvReleaseTime.setText(bean.getCreateTime());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_icon)
        RoundedImageView ivUserIcon;
        @BindView(R.id.tv_org_name)
        TextView tvOrgName;
        @BindView(R.id.tv_release_time)
        TextView tvReleaseTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // The three @BindView fields stay null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}

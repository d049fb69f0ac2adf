/*
 * Shows animation training items as RecyclerView rows, each with the item name, a cover image and
 * a status label taken from checkStatus. The cover is fetched with Glide from RESOURCE_PREFIX
 * joined to the item's cover path. Tapping a row opens AnimationTrainingVideoActivity for that
 * item through the hosting AnimationTrainingActivity, so the result returns to that activity with
 * request code 5. Views are found through ButterKnife in the ViewHolder.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.AnimationTrainingActivity;
import com.example.innovation.activity.AnimationTrainingVideoActivity;
import com.example.innovation.bean.AnimationTrainingListBean;
import com.example.innovation.common.HttpUrl;

import java.util.List;

/**
 * 动画训练列表
 */
public class AnimationTrainingListAdapter extends RecyclerView.Adapter<AnimationTrainingListAdapter.ViewHolder> {
    private Context context;

    private List<AnimationTrainingListBean> list;

    public AnimationTrainingListAdapter(Context context, List<AnimationTrainingListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, so the next line
        // sets match-parent width (-1) and wrap-content height (-2) explicitly.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_animation_training_list, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final AnimationTrainingListBean bean = list.get(position);
        holder.tvVedioName.setText(bean.getName());
        String cartoonCover = list.get(position).getCartoonCover();
        // The cover path is joined to RESOURCE_PREFIX as is, with no separator added, so it must
        // be relative to that prefix.
        String url = HttpUrl.RESOURCE_PREFIX + cartoonCover;


        // Glide loads the image off the main thread and ties the request to this ImageView, so a
        // recycled holder gets the new cover in place of the old request.
        Glide.with(context).load(url).into(holder.ivVedio);


        int checkStatus = bean.getCheckStatus();
        String type = "";
        // Maps status to label text: 0 gives "not finished", 1 "finished", 2 "not watched"; any
        // other value leaves the label empty.
        switch (checkStatus) {
            case 0:
                type = "未完成";
                break;
            case 1:
                type = "已完成";
                break;
            case 2:
                type = "未观看";
                break;
        }

        // Status 1 shows only the completed icon; every other status, unknown ones included, shows
        // the marker image and the colored label. Each branch sets all three visibilities because
        // holders are reused, and a view hidden for one row would stay hidden on the next.
        if (1 == checkStatus) {
            holder.ivShow.setVisibility(View.GONE);
            holder.tvType.setVisibility(View.GONE);
            holder.ivType.setVisibility(View.VISIBLE);
        }else {
            holder.ivShow.setVisibility(View.VISIBLE);
            holder.tvType.setVisibility(View.VISIBLE);
            holder.ivShow.setImageResource(R.drawable.orangle);
            holder.tvType.setTextColor(Color.parseColor("#FC7A5A"));
            holder.ivType.setVisibility(View.GONE);
        }

        holder.tvType.setText(type);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as a String and the whole bean as a second extra. The context
                // must be an AnimationTrainingActivity, since it is cast to start the screen for a
                // result with request code 5.
                Intent intent=new Intent(context,AnimationTrainingVideoActivity.class);
                intent.putExtra("id",String.valueOf(bean.getId()));
                intent.putExtra("avinfo",bean);
                ((AnimationTrainingActivity)context).startActivityForResult(intent,5);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivVedio;
        @BindView(R.id.tv1)
        TextView tvVedioName;
        @BindView(R.id.v_show)
        ImageView ivShow;
        @BindView(R.id.tv3)
        TextView tvType;

        @BindView(R.id.iv_completed)
        ImageView ivType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

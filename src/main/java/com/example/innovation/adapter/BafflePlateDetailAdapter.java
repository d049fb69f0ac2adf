/*
 * Lists baffle plate open and close records. Each row shows the start and end times, the open
 * duration capped at 60 minutes, and a video button when the record has a video. The button icon
 * depends on the enterprise warning flag. Tapping the video container opens
 * StockVideoPlayerActivity with either the stored full URL or RESOURCE_PREFIX joined to a relative
 * path.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.StockVideoPlayerActivity;
import com.example.innovation.bean.BafflePlateDetailBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;

import java.util.List;

public class BafflePlateDetailAdapter extends RecyclerView.Adapter<BafflePlateDetailAdapter.ViewHolder> {
    private List<BafflePlateDetailBean.BafflePlateDetailList> list;
    private Context context;

    public BafflePlateDetailAdapter(Context context, List<BafflePlateDetailBean.BafflePlateDetailList> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the XML root params are lost, so match-parent width (-1) and
        // wrap-content height (-2) are set here.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_baffle_plate_new_detail, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BafflePlateDetailBean.BafflePlateDetailList bean = list.get(position);
        holder.tvOnTime.setText("开启时间：" + bean.getStartTime());
        holder.tvOffTIme.setText("关闭时间：" + bean.getEndTime());

        // If useTime is empty, tvTime is cleared. Otherwise useTime must parse as a number,
        // and values above 60 are capped in the text. For example, "75" shows 60min+, while "42.5"
        // shows 42.5min as given.
        if (!Util.isEmpty(bean.getUseTime())) {
            if (Double.valueOf(bean.getUseTime()) > 60) {
                holder.tvTime.setText("开启时长：" + 60 + "min+");
            } else {
                holder.tvTime.setText("开启时长：" + bean.getUseTime() + "min");
            }
        } else {
            holder.tvTime.setText("");
        }

        // INVISIBLE, not GONE, keeps the container's space so rows line up. The else branch is
        // needed because a reused holder may have been made visible by an earlier row.
        if (!Util.isEmpty(bean.getVideo())) {
            holder.rlVideo.setVisibility(View.VISIBLE);

            // Only the exact string "1" picks the yes_video icon; null or any other value gives
            // no_video.
            if("1".equals(bean.getEnterpriseWarn())){
                holder.ivVedio.setImageResource(R.mipmap.yes_video);
            }else {
                holder.ivVedio.setImageResource(R.mipmap.no_video);
            }
        } else {
            holder.rlVideo.setVisibility(View.INVISIBLE);
        }

        // The listener captures the row's bean and reads its video when clicked, so it plays the
        // record that was bound when the listener was attached.
        if (!Util.isEmpty(bean.getVideo())) {
            holder.rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any video value containing "http" anywhere is passed on unchanged. Otherwise
                    // it is treated as a relative path: "v/1.mp4" becomes RESOURCE_PREFIX followed
                    // by "v/1.mp4".
                    if (bean.getVideo().contains("http")) {
                        context.startActivity(new Intent(context, StockVideoPlayerActivity.class).putExtra("url", bean.getVideo()));
                    } else {
                        context.startActivity(new Intent(context, StockVideoPlayerActivity.class).putExtra("url", HttpUrl.RESOURCE_PREFIX + bean.getVideo()));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return list != null ? list.size() : 0;
    }


    /**
     * Fields are package-private because the binding class writes them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_baffle_plate_time)
        TextView tvTime;

        @BindView(R.id.tv_baffle_plate_time_on)
        TextView tvOnTime;

        @BindView(R.id.tv_baffle_plate_time_off)
        TextView tvOffTIme;

        @BindView(R.id.iv_vedio_play)
        ImageView ivVedio;

        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;

        @BindView(R.id.iv_video_wraning)
        ImageView ivWarning;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

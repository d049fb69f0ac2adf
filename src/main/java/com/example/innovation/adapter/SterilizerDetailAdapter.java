/*
 * Lists sterilizer usage records in a RecyclerView, one row per SterilizerListBean, showing its
 * start time. When the record has a video, the row also shows a video area whose icon reflects the
 * warn state. Tapping that area opens StockVideoPlayerActivity with the video address in the "url"
 * extra, with HttpUrl.RESOURCE_PREFIX added to relative paths.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.StockVideoPlayerActivity;
import com.example.innovation.bean.SterilizerNewDetailBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;

import java.util.List;

public class SterilizerDetailAdapter extends RecyclerView.Adapter<SterilizerDetailAdapter.ViewHolder> {

    private Context context;
    private List<SterilizerNewDetailBean.SterilizerListBean> list;

    public SterilizerDetailAdapter(Context context, List<SterilizerNewDetailBean.SterilizerListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params are set by hand to fill the width and wrap
        // the height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sterilizer_listview, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SterilizerNewDetailBean.SterilizerListBean bean = list.get(position);
        holder.tvRecords.setText("使用时间：" + bean.getStartTime());
        if (!Util.isEmpty(bean.getVideo())) {
            //有视频
            holder.rlVideo.setVisibility(View.VISIBLE);
            // Warn state "1" picks the yes_video icon; any other value, null included, picks
            // no_video.
            if ("1".equals(bean.getWarnState())){
                holder.ivVedio.setImageResource(R.mipmap.yes_video);
            }else{
                holder.ivVedio.setImageResource(R.mipmap.no_video);
            }
        }else {
            //无视频
            holder.rlVideo.setVisibility(View.INVISIBLE);
        }
        // The listener is set on every bind, but a tap does nothing when the record has no video.
        holder.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isEmpty(bean.getVideo())) {
                    // Any address containing "http" is passed as it is; otherwise a value such as
                    // "a/b.mp4" becomes RESOURCE_PREFIX followed by "a/b.mp4".
                    if (bean.getVideo().contains("http")) {
                        context.startActivity(new Intent(context, StockVideoPlayerActivity.class).putExtra("url", bean.getVideo()));
                    } else {
                        context.startActivity(new Intent(context, StockVideoPlayerActivity.class).putExtra("url", HttpUrl.RESOURCE_PREFIX + bean.getVideo()));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return list != null ? list.size() : 0;
    }

    /**
     * Its fields are filled by the matching view binding when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_sterilizer_records)
        TextView tvRecords;
        @BindView(R.id.iv_vedio_play)
        ImageView ivVedio;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.iv_video_wraning)
        ImageView ivWarning;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists hand-disinfection warnings in a RecyclerView, one row per warning with its type, time,
 * device name, handling state and an optional video area. onCreateViewHolder builds the rows, and
 * onBindViewHolder fills each one from the warning at that position. Taps on the video area or the
 * handle button pass the row's warning to the hosting HandDisinfectionWarningActivity. The adapter
 * must therefore be built with that activity as its context.
 */
package com.example.innovation.adapter;

import android.content.Context;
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
import com.example.innovation.activity.HandDisinfectionWarningActivity;
import com.example.innovation.bean.HandDisinfectionWarningBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class HandDisinfectionWarningAdapter extends RecyclerView.Adapter<HandDisinfectionWarningAdapter.ViewHolder> {

    private final Context context;
    private List<HandDisinfectionWarningBean> list;


    public HandDisinfectionWarningAdapter(Context context, List<HandDisinfectionWarningBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public HandDisinfectionWarningAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent on inflate drops the root's XML layout params, hence the explicit
        // MATCH_PARENT width and WRAP_CONTENT height.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hand_disinfection_warning_listview, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HandDisinfectionWarningAdapter.ViewHolder holder = new HandDisinfectionWarningAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(HandDisinfectionWarningAdapter.ViewHolder holder, int position) {
        final HandDisinfectionWarningBean bean = list.get(position);
        holder.tvType.setText("预警类型：" + bean.getWarnType());
        holder.tvTime.setText("预警时间：" + bean.getCreateTime());
        holder.tvDevice.setText(bean.getStockName());
        String warnHandle = bean.getWarnHandle();
        // "1" shows the untreated block with its handle button and hides the processed mark, and
        // "2" does the reverse. Any other value, including null, changes neither view, so the row
        // keeps the visibility from its last binding.
        if ("1".equals(warnHandle)) {
            holder.llUntreated.setVisibility(View.VISIBLE);
            holder.ivProcessed.setVisibility(View.GONE);
        } else if ("2".equals(warnHandle)) {
            holder.llUntreated.setVisibility(View.GONE);
            holder.ivProcessed.setVisibility(View.VISIBLE);
        }
        // When a video path exists, the area is shown with the no_video image. When it does not,
        // the area is set INVISIBLE, which keeps its space in the layout and stops it from
        // receiving taps.
        if (!Util.isEmpty(bean.getVideo())) {
            holder.rlVideo.setVisibility(View.VISIBLE);
            holder.ivVedio.setImageResource(R.mipmap.no_video);
        } else {
            holder.rlVideo.setVisibility(View.INVISIBLE);
        }
        // Both listeners are set on every bind, so a recycled row forwards its current warning.
        // The casts throw ClassCastException unless the context is a
        // HandDisinfectionWarningActivity.
        holder.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HandDisinfectionWarningActivity) context).startVideo(bean);
            }
        });
        holder.tvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HandDisinfectionWarningActivity) context).handleWarning(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_warning_type)
        TextView tvType;
        @BindView(R.id.tv_warning_time)
        TextView tvTime;
        @BindView(R.id.tv_warning_device)
        TextView tvDevice;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.iv_vedio)
        ImageView ivVedio;
        @BindView(R.id.tv_handle)
        TextView tvHandle;
        @BindView(R.id.iv_processed)
        ImageView ivProcessed;
        @BindView(R.id.ll_untreated)
        LinearLayout llUntreated;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

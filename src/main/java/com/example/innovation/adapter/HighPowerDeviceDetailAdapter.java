package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.bean.HighPowerDeviceDetailBean;
import com.example.innovation.common.HttpUrl;

import java.util.List;

/**
 * The run records of a device: device, start time, how long it ran and its snapshot. type is 0
 * for a high-power device (运行时长) and 2 for a tableware disinfection cabinet (消毒时长). A tap on
 * the snapshot opens it large.
 */
public class HighPowerDeviceDetailAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<HighPowerDeviceDetailBean> list;
    private int type;

    public HighPowerDeviceDetailAdapter(Context context, List<HighPowerDeviceDetailBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final HighPowerDeviceDetailBean bean = list.get(position);
        holder.tvTitle.setText(bean.getStockName());
        holder.tvFirst.setText("开始时间 : " + bean.getCreatTime());
        // Any type other than 2, not only 0, gets the running-time label.
        holder.tvSecond.setText((type == 2 ? "消毒时长 : " : "运行时长 : ") + bean.getDiffTime());
        if (!TextUtils.isEmpty(bean.getImg())) {
            holder.ivRecord.setVisibility(View.VISIBLE);
            Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + bean.getImg()).into(holder.ivRecord);
            // The listener is set only when there is a picture. Otherwise the view is GONE, so a
            // listener left from a recycled row cannot be tapped.
            holder.ivRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored path is passed as "pics", without RESOURCE_PREFIX, with position
                    // 0.
                    context.startActivity(new Intent(context, ShowPicDetailActivity.class).putExtra("pics", bean.getImg()).putExtra("position", 0));
                }
            });
        } else {
            holder.ivRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

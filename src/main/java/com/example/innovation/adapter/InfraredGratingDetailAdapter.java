/*
 * Shows infrared grating warning rows in a RecyclerView, reading the list it was given directly.
 * Each row gets its start time, a duration in minutes capped at 60, and a picture that Glide loads
 * from HttpUrl.RESOURCE_PREFIX plus the row's image path. Tapping the picture of a row with a
 * non-empty image path opens ShowPicDetailActivity on that one picture.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.bean.InfraredGratingDetailBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;

import java.util.List;

public class InfraredGratingDetailAdapter extends RecyclerView.Adapter<InfraredGratingDetailAdapter.ViewHolder> {

    private Context context;
    private  List<InfraredGratingDetailBean.WarningRowsBean> list;


    public InfraredGratingDetailAdapter(Context context, List<InfraredGratingDetailBean.WarningRowsBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so the layout root's XML params are dropped;
        // the next two lines give it full width and wrapped height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_infrare_grating_list, null);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final InfraredGratingDetailBean.WarningRowsBean bean = list.get(i);
        viewHolder.tvOnTime.setText("预警时间："+bean.getStartTime());
        if (!Util.isEmpty(bean.getUseTime())){
            // Durations over 60 collapse to "60min+": "75" shows 60min+, while "60" shows 60min. A
            // useTime that is not numeric makes Double.valueOf throw NumberFormatException.
            if (Double.valueOf(bean.getUseTime())>60){
                viewHolder.tvTime.setText("预警时长：60min+");
            }else {
                viewHolder.tvTime.setText("预警时长："+bean.getUseTime()+"min");
            }
        }else {
            // The text is cleared explicitly so that a recycled holder does not keep the previous
            // row's duration.
            viewHolder.tvTime.setText("");
        }
        Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + bean.getImg()).into(viewHolder.ivLamp);
        if (!Util.isEmpty(bean.getImg())){
            viewHolder.ivLamp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The single image path goes in the "pics" extra, with position 0.
                    context.startActivity(new Intent(context, ShowPicDetailActivity.class).putExtra("pics", bean.getImg()).putExtra("position", 0));
                }
            });
        }else {
            // Removing the listener stops a recycled holder from opening the previous row's
            // picture.
            viewHolder.ivLamp.setOnClickListener(null);
        }

    }



    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_warning_time)
        TextView tvOnTime;
        @BindView(R.id.tv_warning_duration)
        TextView tvTime;
        @BindView(R.id.iv_lamp)
        ImageView ivLamp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}

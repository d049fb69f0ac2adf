/*
 * Shows lamp detail records as RecyclerView rows, each with a start time, a usage-duration label
 * and a photo that Glide loads from the resource prefix plus the record's image path.
 * onCreateViewHolder inflates a row and onBindViewHolder fills it from the list entry at the same
 * position. When the record has an image, tapping the photo opens ShowPicDetailActivity with that
 * image. The optional type string, set only by the three-argument constructor, chooses the wording
 * of the duration label.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.bean.UltravoletLampDetailBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;

import java.util.List;

public class UltravooletLampDetailAdapter extends RecyclerView.Adapter<UltravooletLampDetailAdapter.ViewHolder>
{
    /**
     * Kept by reference; getItemCount reads its size on every call.
     */
    private List<UltravoletLampDetailBean.LampDetail> list;
    private Context context;
    /**
     * Null when the two-argument constructor is used; it is only compared with "8051" while
     * binding.
     */
    private String type;

    public UltravooletLampDetailAdapter(Context context, List<UltravoletLampDetailBean.LampDetail> list){
        this.list = list;
        this.context = context;
    }

    public UltravooletLampDetailAdapter(Context context, List<UltravoletLampDetailBean.LampDetail> list,String type){
        this.list = list;
        this.context = context;
        this.type = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the next line sets full width and wrap-content height
        // explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_multi_panel_detail,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final UltravoletLampDetailBean.LampDetail bean = list.get(position);

        viewHolder.tvOnTime.setText("开启时间：" + bean.getStartTime());
        // When useTime is empty the duration text is cleared.
        if (!Util.isEmpty(bean.getUseTime())) {
            // Only type "8051" picks 排烟; any other value, null included, picks 消毒.
            String str = "8051".equals(type) ? "排烟" : "消毒";
            // useTime is parsed as a double and capped for display, e.g. "75" shows 60min+ while
            // "45" shows 45min; text that is not a number makes Double.valueOf throw
            // NumberFormatException.
            if (Double.valueOf(bean.getUseTime()) > 60) {
                viewHolder.tvTime.setText(str + "时长：60min+");
            } else {
                viewHolder.tvTime.setText(str + "时长：" + bean.getUseTime() + "min");
            }

        } else {
            viewHolder.tvTime.setText("");
        }
        // The image URL is HttpUrl.RESOURCE_PREFIX followed by the record's img value.
        Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + bean.getImg()).into(viewHolder.ivLamp);

        // Holders are recycled, so the listener is removed for records without an image; otherwise
        // a reused row would keep the previous record's click handler.
        if (!Util.isEmpty(bean.getImg())) {
            viewHolder.ivLamp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The single image string goes in as pics with position 0, so the viewer opens
                    // on its first picture.
                    context.startActivity(new Intent(context, ShowPicDetailActivity.class)
                            .putExtra("pics", bean.getImg())
                            .putExtra("position", 0));
                }
            });
        } else {
            viewHolder.ivLamp.setOnClickListener(null);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_baffle_plate_time_on)
        TextView tvOnTime;
        @BindView(R.id.tv_baffle_plate_time)
        TextView tvTime;
        @BindView(R.id.iv_lamp)
        ImageView ivLamp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

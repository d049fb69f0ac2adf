/*
 * Shows infrared warning records in a RecyclerView, one row per InfraredWarningBean, in one of two
 * modes chosen by the type string. Each bind fills the row's name, start time, capped duration and
 * screenshot, and wires the handle button and the screenshot to the two callback interfaces. The
 * list passed to the constructor is kept by reference, so changes to it appear only after the
 * caller notifies the adapter.
 */
package com.example.innovation.bean;

import android.content.Context;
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
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;

import java.util.List;

public class InfraredWarningAdapter extends RecyclerView.Adapter<InfraredWarningAdapter.ViewHolder>{

    private List<InfraredWarningBean> list;
    private  Context context;
    private String type;
    private OnItemClickListener mListener;
    private OnImageClickListener mImageListener;

    /**
     * setListener must be called before any handle button is clicked, because the click handler
     * calls mListener without checking it.
     */
    public void setListener(OnItemClickListener listener){
        mListener=listener;
    }

 public interface OnItemClickListener{
       void onItemClick(String id);
    }

    public void setImageListener(OnImageClickListener imageClickListener){
        mImageListener=imageClickListener;
    }
    public interface OnImageClickListener{
        void onImageClick(String url);
    }

    public InfraredWarningAdapter(Context context,List<InfraredWarningBean> list,String type){
        this.context=context;
        this.list=list;
        this.type=type;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's own root parameters, so full width and
        // wrap-content height are set here by hand.
        View view= LayoutInflater.from(context).inflate(R.layout.item_infrared_processed_list,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        final InfraredWarningBean bean = list.get(position);
        // A type of "1" shows the handle row and hides the processed mark, and any other value,
        // null included, does the reverse.
        if("1".equals(type)){
            holder.llHandle.setVisibility(View.VISIBLE);
            holder.ivProcessed.setVisibility(View.GONE);
        }else {
            holder.llHandle.setVisibility(View.GONE);
            holder.ivProcessed.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(bean.getStockName());
        holder.tvTime.setText("预警时间："+bean.getStartTime());
        if (!Util.isEmpty(bean.getUseTime())){
            // Durations over 60 are capped in the text: "75" shows 60min+, while "60" and "12.5"
            // print as given with min appended; a non-numeric value makes Double.valueOf throw
            // NumberFormatException.
            if (Double.valueOf(bean.getUseTime())>60){
                holder.tvDuration.setText("预警时长："+"60min+");
            }else {
                holder.tvDuration.setText("预警时长："+bean.getUseTime()+"min");
            }

        }else {
            holder.tvDuration.setText("");
        }
        Glide.with(context).load(HttpUrl.RESOURCE_PREFIX+bean.getImg())
                .into(holder.ivScreenshot);

        holder.tvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(bean.getId());
            }
        });

       // Rows are recycled, so the listener is cleared when there is no image, which keeps a click
       // from reaching the previous row's URL; the raw img value, without the resource prefix, is
       // what gets passed on.
       if (!Util.isEmpty(bean.getImg())){
           holder.ivScreenshot.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   mImageListener.onImageClick(bean.getImg());
               }
           });
       }else {
           holder.ivScreenshot.setOnClickListener(null);
       }

    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_dev_name)
        TextView tvName;
        @BindView(R.id.tv_warning_time)
        TextView tvTime;
        @BindView(R.id.tv_warning_duration)
        TextView tvDuration;
        @BindView(R.id.iv_screenshot)
        ImageView ivScreenshot;
        @BindView(R.id.iv_processed)
        ImageView ivProcessed;
        @BindView(R.id.ll_handle)
        LinearLayout llHandle;
        @BindView(R.id.tv_handle)
        TextView tvHandle;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows staff check records in a RecyclerView, one row per MyAllRecordBean, and hands row gestures
 * back to the hosting Shaoxing_StaffCheckActivity. onCreateViewHolder inflates a full-width row,
 * and its ViewHolder binds the views through ButterKnife. onBindViewHolder then fills the row from
 * the record at that position: the date, the counts, a derived normal count, a coloured type label
 * and an icon's visibility.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.school.Shaoxing_StaffCheckActivity;
import com.example.innovation.bean.MyAllRecordBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class SxMyAllRecordAdapter extends RecyclerView.Adapter<SxMyAllRecordAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself, not a copy, so later changes to it show only after the
     * adapter is notified.
     */
    private List<MyAllRecordBean> mData;


    public SxMyAllRecordAdapter(Context context,List<MyAllRecordBean> mData){
        this.context = context;
        this.mData = mData;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the row root's own size attributes, so full width and
        // wrapped height are set on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_staff_check, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvCheckDate.setText(mData.get(position).getDateTime());
        holder.tvCircle.setText(mData.get(position).getShouldCount());
        holder.tvShouldCount.setText("应检人数："+mData.get(position).getShouldCount());
        holder.tvActualCount.setText("实检人数："+mData.get(position).getActualCount());
        // Both counts are strings parsed here, and a non-numeric or empty value throws
        // NumberFormatException. For an actual count of "30" and an unqualified count of "2", the
        // row shows 28 after its label.
        holder.tvQualifiedCount.setText("正常人数："+(Integer.parseInt(mData.get(position).getActualCount())-
                                                        Integer.parseInt(mData.get(position).getUnqualifiedCount())));

        String isSupply = mData.get(position).getIsSupply();
        String isSupplyText = "";
        // An isSupply of "1" gives a green label and "2" a red one. An empty or any other value
        // leaves the label text empty and its colour as it was.
        if(!Util.isEmpty(isSupply)){
            if("1".equals(isSupply)){
                holder.tvType.setTextColor(Color.parseColor("#49D484"));
                isSupplyText = "正常";
            }else if("2".equals(isSupply)){
                holder.tvType.setTextColor(Color.parseColor("#DC595B"));
                isSupplyText = "补记";
            }
        }

        holder.tvType.setText(isSupplyText);


        int isDifferent = mData.get(position).getIsDifferent();
        // A value of 1 hides the icon and 2 shows it. Any other value leaves its visibility
        // unchanged.
        if(isDifferent == 1) {
            holder.ivFromCjj.setVisibility(View.GONE);
        }else if(isDifferent ==2) {
            holder.ivFromCjj.setVisibility(View.VISIBLE);
        }


        // The hosting context must be a Shaoxing_StaffCheckActivity, or the cast in either
        // listener throws ClassCastException. Both listeners use the position captured when the
        // row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Shaoxing_StaffCheckActivity)context).toNextActivity(position);

            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((Shaoxing_StaffCheckActivity)context).deletItem(mData.get(position));

                // Returning true consumes the long click, so the click listener does not fire when
                // the press is released.
                return true;
            }
        });


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }



    /**
     * This holder is static, so it keeps no reference to the adapter. ButterKnife.bind fills the
     * annotated fields through the matching binding class.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_circle)
        TextView tvCircle;
        @BindView(R.id.iv_from_cjj)
        ImageView ivFromCjj;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_actual_count)
        TextView tvActualCount;
        @BindView(R.id.tv_should_count)
        TextView tvShouldCount;
        @BindView(R.id.tv_qualified_count)
        TextView tvQualifiedCount;
        @BindView(R.id.tv_type)
        TextView tvType;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



}

/*
 * Shows one row per weekday booking setting. Each row gets a stacked weekday label, a nested
 * four-column grid of the comma-separated booking times, and an edit link that opens the time
 * editing screen for that day. The list passed in is held, not copied. The hosting context must be
 * a ReserveSettingsActivity, because the edit click casts to it and starts the screen with request
 * code 1001.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.ReserveSettingsActivity;
import com.example.innovation.activity.ReserveTimeAddActivity;
import com.example.innovation.bean.ReserveTimeSetingListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：预约时间设置适配器
 */
public class ReserveTimeSetingListAdapter extends RecyclerView.Adapter<ReserveTimeSetingListAdapter.ViewHolder> {

    private Context context;
    private List<ReserveTimeSetingListBean> list;

    public ReserveTimeSetingListAdapter(Context context, List<ReserveTimeSetingListBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reserve_time_setting,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ReserveTimeSetingListBean bean = list.get(position);
        String weeks = "";
        // Maps the string values "1" through "7" to a two-character day label split by a newline,
        // so the label stacks vertically; any other value shows an empty label.
        switch (bean.getWeek()){
            case "1": weeks = "周\n一";break;
            case "2": weeks = "周\n二";break;
            case "3": weeks = "周\n三";break;
            case "4": weeks = "周\n四";break;
            case "5": weeks = "周\n五";break;
            case "6": weeks = "周\n六";break;
            case "7": weeks = "周\n日";break;
        }
        holder.tvWeek.setText(weeks);
        // 分割字符转换成集合显示
        List<String> list = new ArrayList<>();
        // getOrderTimes must not be null. For example, "09:00,10:30" becomes two grid cells, while
        // an empty string yields one empty cell, since split returns a single element for it.
        String[] orderTimes = bean.getOrderTimes().split(",");
        if(orderTimes != null  && orderTimes.length > 0){
            for(String time : orderTimes){
                list.add(time);
            }
        }
        // 网格最多显示四列
        ReserveTimeListAdapter adapter = new ReserveTimeListAdapter(context, list);
        // A new layout manager and inner adapter are set on every bind, so a recycled row never
        // keeps the previous day's times.
        holder.ryTime.setLayoutManager(new GridLayoutManager(context,4));
        holder.ryTime.setAdapter(adapter);

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ReserveSettingsActivity) context).startActivityForResult(new Intent(context, ReserveTimeAddActivity.class)
                        .putExtra("position",position)
                        .putExtra("weekId",bean.getWeek())
                        .putExtra("orderTimes",bean.getOrderTimes()),1001);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_week)
        TextView tvWeek;

        @BindView(R.id.tv_edit)
        TextView tvEdit;

        @BindView(R.id.recycler_view_time)
        RecyclerView ryTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

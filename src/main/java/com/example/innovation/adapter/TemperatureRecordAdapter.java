package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.TemperatureRecordMo;

import java.util.ArrayList;

/**
 * The temperature records of the school's cold stores: device, temperature and when. recordStatus
 * 2 (超温) shows in red, 1 is 正常.
 */
public class TemperatureRecordAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private ArrayList<TemperatureRecordMo> list;

    public TemperatureRecordAdapter(Context context, ArrayList<TemperatureRecordMo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        TemperatureRecordMo mo = list.get(position);
        holder.tvTitle.setText(mo.wkname);
        // Only recordStatus 2 reads 超温. Every other value, not only 1, reads 正常.
        holder.tvFirst.setText("温度 : " + mo.temperature + "℃  " + (mo.recordStatus == 2 ? "超温" : "正常"));
        // Both colours are set on every bind, so a reused holder never keeps the red of an earlier
        // over-temperature row.
        holder.tvFirst.setTextColor(mo.recordStatus == 2 ? Color.RED : Color.parseColor("#666666"));
        // The record date and time are joined with one space.
        holder.tvThird.setText(mo.recordDate + " " + mo.realtime);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

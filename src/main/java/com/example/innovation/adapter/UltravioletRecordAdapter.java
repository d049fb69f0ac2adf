package com.example.innovation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.UltravioletRecordMo;

import java.util.ArrayList;

/**
 * The ultraviolet lamp records of the school: lamp, when it was switched on and off.
 */
public class UltravioletRecordAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private ArrayList<UltravioletRecordMo> list;

    public UltravioletRecordAdapter(Context context, ArrayList<UltravioletRecordMo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    /**
     * Only the title, first and second lines are written here. The times show as received.
     */
    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        UltravioletRecordMo mo = list.get(position);
        holder.tvTitle.setText(mo.stockName);
        // String concatenation prints a missing start or end time as "null".
        holder.tvFirst.setText("开启时间 : " + mo.startTime);
        holder.tvSecond.setText("关闭时间 : " + mo.endTime);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

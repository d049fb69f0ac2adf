package com.example.innovation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.DisinfectionLedgerDetailBean;

import java.util.List;

/**
 * Lists the room (air) disinfection records of a disinfection ledger: the room, what was
 * disinfected, how many and by which method.
 */
public class AirDisinfectAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<DisinfectionLedgerDetailBean.XdjlVo> list;

    public AirDisinfectAdapter(Context context, List<DisinfectionLedgerDetailBean.XdjlVo> list) {
        this.context = context;
        // The list is held, not copied, so rows show what the host's list holds at bind time.
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        DisinfectionLedgerDetailBean.XdjlVo bean = list.get(position);
        holder.tvTitle.setText(bean.getRoom());
        // Type and count are joined by two spaces; a null field prints as the text "null".
        holder.tvFirst.setText(bean.getTypeName() + "  " + bean.getNumber());
        holder.tvSecond.setText("消毒方式 : " + bean.getMethod());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

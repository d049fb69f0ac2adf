package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.DisinfectionLedgerDetailActivity;
import com.example.innovation.activity.DisinfectionLedgerActivity;
import com.example.innovation.bean.DisinfectionLedgerListBean;

import java.util.List;

/**
 * Lists the cleaning and disinfection ledger (消毒台账): method, meal, person in charge and time. A tap
 * opens DisinfectionLedgerDetailActivity with the record id; a long press asks the host to delete
 * the row (the host checks the delete permission).
 */
public class DisinfectionLedgerAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<DisinfectionLedgerListBean> list;

    /**
     * The list is held, not copied, so the host's changes show on the next rebind.
     */
    public DisinfectionLedgerAdapter(Context context, List<DisinfectionLedgerListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final DisinfectionLedgerListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTypeName() + "  " + bean.getMealTimeName());
        holder.tvFirst.setText("负责人 : " + bean.getDftionUserName());
        holder.tvSecond.setText("消毒时间 : " + bean.getDftionTime());
        // Only isSupply "1" shows 补录. Any other value, null included, empties the field, so a
        // recycled row keeps no old mark.
        holder.tvThird.setText("1".equals(bean.getIsSupply()) ? "补录" : "");
        // dataType 1 (inspection) shows in red.
        holder.tvTitle.setTextColor("1".equals(bean.getDataType()) ? Color.RED : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id travels as the "id" extra.
                context.startActivity(new Intent(context, DisinfectionLedgerDetailActivity.class).putExtra("id", bean.getDftionId()));
            }
        });
        // The cast needs DisinfectionLedgerActivity as the host.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((DisinfectionLedgerActivity) context).deletItem(bean.getDftionId(), bean);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

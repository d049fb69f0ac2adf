package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.DistributeMo;

import java.util.List;

/**
 * Lists delivery (配送) orders: order code, supplier, send time, amount and acceptance state. A tap
 * hands the order to the host, which opens its detail.
 */
public class DistributeManageRvAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<DistributeMo> list;
    /**
     * This is null until setListener is called. Taps do nothing until then.
     */
    private OnItemClickListener listener;

    public DistributeManageRvAdapter(Context context, List<DistributeMo> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final DistributeMo mo = list.get(position);
        holder.tvTitle.setText("采购单编号 : " + mo.code);
        holder.tvFirst.setText("供货商 : " + mo.supplierName);
        // Send time and amount share one line, two spaces apart.
        holder.tvSecond.setText("发货时间 : " + mo.sendTime + "  金额 : " + mo.money);
        // The acceptance state is shown as given, with no label.
        holder.tvThird.setText(mo.checkStatusName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(DistributeMo distributeMo);
    }
}

package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.DistributeDetailMo;

import java.util.List;

/**
 * The foods of a delivery order: name and specification, amount and price, supplier and file
 * number. A tap hands the food to the host, which opens its file (档案).
 */
public class DistributeFoodAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<DistributeDetailMo> list;
    /**
     * This is null until setListener is called. Taps are ignored until then.
     */
    private OnItemClickListener listener;

    public DistributeFoodAdapter(Context context, List<DistributeDetailMo> list) {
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
        final DistributeDetailMo mo = list.get(position);
        holder.tvTitle.setText(mo.foodName + "  " + mo.specification);
        // The fields are joined as given, and money is not computed here. For example, num 2, unit
        // "kg", price 3.5 and money 7 show "2kg × 3.5 = 7".
        holder.tvFirst.setText(mo.num + mo.unit + " × " + mo.price + " = " + mo.money);
        holder.tvSecond.setText("供货方 : " + mo.provider);
        holder.tvThird.setText("档案编号 : " + mo.fileNumber);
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
        void onItemClick(DistributeDetailMo mo);
    }
}

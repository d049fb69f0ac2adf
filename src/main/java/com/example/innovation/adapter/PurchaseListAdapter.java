package com.example.innovation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.PurchaseDetailMo;

import java.util.List;

/**
 * The items of one purchase (采购明细): name and specification, amount, supplier, production date
 * and shelf life. (PuchaseListAdapter lists the purchase warnings instead.)
 */
public class PurchaseListAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<PurchaseDetailMo> list;

    public PurchaseListAdapter(Context context, List<PurchaseDetailMo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        PurchaseDetailMo mo = list.get(position);
        holder.tvTitle.setText(mo.foodName + "  " + mo.modelName);
        // The amount and the unit are joined without a space, so 5 and "kg" show as "5kg". A null
        // field shows as "null".
        holder.tvFirst.setText("数量 : " + mo.cgcount + mo.unitName);
        holder.tvSecond.setText("供应商 : " + mo.supplier);
        // The production date and the shelf life share one line, two spaces apart.
        holder.tvThird.setText("生产日期 : " + mo.goodsscrq + "  保质期 : " + mo.goodsbzq);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.bean.CgTzBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase ledger (采购台账) of one purchase, grouped by supplier: each supplier's name heads
 * its goods, which SchoolPurchaseListAdapter lists.
 */
public class SchoolPurchaseAllListAdapter extends RecyclerView.Adapter<SchoolPurchaseAllListAdapter.ViewHolder> {
    private Context context;
    private List<CgTzBean> list;

    public SchoolPurchaseAllListAdapter(Context context, List<CgTzBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CgTzBean bean = list.get(position);
        holder.tvTitle.setText(bean.getSupplierName());
        // A new layout manager and inner adapter are set on every bind, since the holder may come
        // from another supplier. The inner list is rebuilt from the bound supplier's goods.
        holder.rvGroup.setLayoutManager(new LinearLayoutManager(context));
        // Null goods become an empty list, so a supplier with none shows only its name.
        holder.rvGroup.setAdapter(new SchoolPurchaseListAdapter(context,
                bean.getLists() != null ? bean.getLists() : new ArrayList<CgTzBean.Lists>()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rvGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_group_title);
            rvGroup = (RecyclerView) itemView.findViewById(R.id.rv_group);
        }
    }
}

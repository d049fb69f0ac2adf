package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.DishesListBean;

import java.util.List;

/**
 * Right column of the dish picker: the dishes of the checked type, chosen ones marked. The row
 * with id "-1" is the host's "新增" row. A tap hands the dish to the host, which toggles it.
 */
public class ChooseCuisineRightAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<DishesListBean.DishesBean> list;
    private OnItemClickListener listener;

    public ChooseCuisineRightAdapter(Context context, List<DishesListBean.DishesBean> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        // Must be non-null: taps call it without a check.
        this.listener = listener;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        final DishesListBean.DishesBean bean = list.get(position);
        holder.tvName.setText(bean.getKeyValue());
        // The adapter never toggles the dish; the mark changes only after the host updates the
        // bean and notifies.
        holder.setChecked(bean.isChecked());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(DishesListBean.DishesBean dishesBean);
    }
}

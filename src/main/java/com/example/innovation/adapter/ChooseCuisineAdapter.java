package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.DishesListBean;

import java.util.List;

/**
 * Left column of the dish picker: the dish types, each with how many of its dishes are chosen. The
 * checked type is highlighted; a tap hands the type to the host, which checks it.
 */
public class ChooseCuisineAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<DishesListBean.DishesBean> list;
    private OnItemClickListener listener;

    public ChooseCuisineAdapter(Context context, List<DishesListBean.DishesBean> list, OnItemClickListener listener) {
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
        // The count shows only once a dish of this type is chosen.
        holder.tvName.setText(bean.getCuisineNum() > 0 ? bean.getKeyValue() + "(" + bean.getCuisineNum() + ")" : bean.getKeyValue());
        // Background and text color are set on every bind because rows are recycled. The checked
        // type gets a grey background and blue text.
        holder.itemView.setBackgroundColor(bean.isChecked() ? Color.parseColor("#F5F5F5") : Color.WHITE);
        holder.tvName.setTextColor(bean.isChecked() ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here; a null listener from the constructor makes the tap throw
                // NullPointerException.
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

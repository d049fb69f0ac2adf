package com.example.innovation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The booking times of one weekday, one cell each.
 */
public class ReserveTimeListAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<String> list;

    public ReserveTimeListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        // Cells have no click handling.
        holder.tvName.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return list != null ? list.size() : 0;
    }
}

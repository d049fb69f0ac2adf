package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.CuisineMo;

import java.util.List;

/**
 * The dishes found by a search, by name. A tap hands the dish to the host.
 */
public class SearchCuisineAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<CuisineMo.CuisineDetailMo> list;
    private OnItemClickListener listener;

    /**
     * listener must not be null, because a tap calls it without a check.
     */
    public SearchCuisineAdapter(Context context, List<CuisineMo.CuisineDetailMo> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        // Captured per bind, so a tap hands over the dish shown in the row at that time.
        final CuisineMo.CuisineDetailMo mo = list.get(position);
        holder.tvName.setText(mo.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(mo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(CuisineMo.CuisineDetailMo cuisineMo);
    }
}

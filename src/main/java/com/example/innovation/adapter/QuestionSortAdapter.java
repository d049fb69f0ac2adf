package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.QuestionBean;

import java.util.List;

/**
 * Grid of question numbers during an exam. The current question is blue, answered ones light
 * blue, the rest grey. A tap hands the question to the host.
 */
public class QuestionSortAdapter extends RecyclerView.Adapter<SortHolder> {
    private Context context;
    private List<QuestionBean> list;
    private OnItemClickListener listener;

    public QuestionSortAdapter(Context context, List<QuestionBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SortHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(SortHolder holder, int position) {
        final QuestionBean bean = list.get(position);
        // The cell shows the question's order field, not its position in the list.
        holder.tvSort.setText(String.valueOf(bean.order));
        // The order of these checks matters. The current question stays blue even when it is
        // answered, and only the other answered questions show light blue.
        if (bean.isCur) {
            holder.setColors("#1E88E5", "#FFFFFF");
        } else if (bean.hasAnswer) {
            holder.setColors("#BBDEFB", "#1E88E5");
        } else {
            holder.setColors("#EEEEEE", "#666666");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setListener is called, taps do nothing.
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(QuestionBean questionBean);
    }
}

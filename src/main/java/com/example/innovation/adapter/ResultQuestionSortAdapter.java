package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.QuestionBean;

import java.util.List;

/**
 * Grid of question numbers on the exam result: questionStatus 1 (right) is green, the rest red.
 * A tap hands the question to the host, which opens its analysis.
 */
public class ResultQuestionSortAdapter extends RecyclerView.Adapter<SortHolder> {
    private Context context;
    private List<QuestionBean> list;
    private OnItemClickListener listener;

    public ResultQuestionSortAdapter(Context context, List<QuestionBean> list) {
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
        holder.tvSort.setText(String.valueOf(bean.order));
        // Any questionStatus other than 1 shows red.
        if (bean.questionStatus == 1) {
            holder.setColors("#22D399", "#FFFFFF");
        } else {
            holder.setColors("#FC7A5A", "#FFFFFF");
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

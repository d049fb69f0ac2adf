package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.QuestionBean;

import java.util.List;

/**
 * Grid of question numbers when reviewing an exam. questionStatus 1 (right) is green, 2 (wrong)
 * and 3 (not answered) red; the current question is blue. A tap hands the question to the host.
 */
public class AnalysisiQuestionSortAdapter extends RecyclerView.Adapter<SortHolder> {
    private Context context;
    private List<QuestionBean> list;
    private OnItemClickListener listener;

    public AnalysisiQuestionSortAdapter(Context context, List<QuestionBean> list) {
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
        // The current question is blue whatever its status. Only status 1 is green; every other
        // value, not just 2 and 3, is red.
        if (bean.isCur) {
            holder.setColors("#1E88E5", "#FFFFFF");
        } else if (bean.questionStatus == 1) {
            holder.setColors("#22D399", "#FFFFFF");
        } else {
            holder.setColors("#FC7A5A", "#FFFFFF");
        }
        // The listener field is read at tap time, so one set after binding still works; with none
        // set a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

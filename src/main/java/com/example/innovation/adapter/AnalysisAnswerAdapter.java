package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.AnswerBean;

import java.util.List;

/**
 * The options of an answered exam question, for review. Options in the right answer are green,
 * options the user chose that are not in it are red; the user's choices carry the mark.
 */
public class AnalysisAnswerAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private List<AnswerBean> list;

    public AnalysisAnswerAdapter(Context context, List<AnswerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        AnswerBean bean = list.get(position);
        holder.tvName.setText(bean.sort + "." + bean.content);
        // answer and userOptions hold the option letters, e.g. "AC".
        boolean isRight = bean.answer != null && bean.answer.contains(bean.sort);
        boolean isChosen = bean.userOptions != null && bean.userOptions.contains(bean.sort);
        // Right beats chosen, so a chosen right option is green, not red. Every branch sets a
        // color because rows are recycled.
        if (isRight) {
            holder.tvName.setTextColor(Color.parseColor("#22D399"));
        } else if (isChosen) {
            holder.tvName.setTextColor(Color.parseColor("#FC7A5A"));
        } else {
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }
        // The mark follows the user's choice, not correctness, so a wrong pick shows both red and
        // marked.
        holder.setChecked(isChosen);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

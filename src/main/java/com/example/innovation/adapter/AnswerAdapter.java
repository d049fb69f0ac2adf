package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.AnswerBean;

import java.util.ArrayList;

/**
 * The options of the current exam question. A tap hands the option to the host, which sets
 * isChecked (one option for single choice and true/false, several for multiple choice).
 */
public class AnswerAdapter extends RecyclerView.Adapter<ChooseHolder> {
    private Context context;
    private ArrayList<AnswerBean> list;
    private OnAnswerCheckedListener listener;

    public AnswerAdapter(Context context, ArrayList<AnswerBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnAnswerCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChooseHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        final AnswerBean bean = list.get(position);
        holder.tvName.setText(bean.sort + "." + bean.content);
        // The adapter never changes isChecked; the mark moves only after the host updates the bean
        // and notifies.
        holder.setChecked(bean.isChecked);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored and no option can be chosen.
                if (listener != null) {
                    listener.onAnswerChecked(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnAnswerCheckedListener {
        void onAnswerChecked(AnswerBean bean);
    }
}

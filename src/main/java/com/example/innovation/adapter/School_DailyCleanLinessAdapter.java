package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.school.School_DailyCleanLinessDetailActivity;
import com.example.innovation.bean.CleanContentListBean;

import java.util.List;

/**
 * Lists the school's daily cleaning records, one per day, with what was cleaned. A tap opens
 * School_DailyCleanLinessDetailActivity for that day ("date").
 */
public class School_DailyCleanLinessAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<CleanContentListBean> list;

    public School_DailyCleanLinessAdapter(Context context, List<CleanContentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final CleanContentListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getCleanDate());
        holder.tvFirst.setText(bean.getCleanContent());
        // Only isSupply "1" marks a supplementary entry (补录). Any other value, null too, sets
        // empty text, which also clears a recycled holder.
        holder.tvThird.setText("1".equals(bean.getIsSupply()) ? "补录" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the clean date, not an id, as its "date" extra.
                context.startActivity(new Intent(context, School_DailyCleanLinessDetailActivity.class).putExtra("date", bean.getCleanDate()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

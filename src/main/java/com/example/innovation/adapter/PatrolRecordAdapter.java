/*
 * Lists patrol records, one row per PatrolRecordListBean, with its name, handle time, code and
 * patrol time range. Tapping a row opens PatrolManagementRecordDetailActivity with that record's
 * id as the "id" extra.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.school.PatrolManagementRecordDetailActivity;
import com.example.innovation.bean.PatrolRecordListBean;

import java.util.List;

public class PatrolRecordAdapter extends RecyclerView.Adapter<PatrolRecordAdapter.ViewHolder> {
    private Context context;
    private List<PatrolRecordListBean> list;

    public PatrolRecordAdapter(Context context, List<PatrolRecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the RecyclerView without attaching it, so the item XML's layout params
        // are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.item_patrol_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PatrolRecordAdapter.ViewHolder viewHolder, int i) {
        final PatrolRecordListBean bean = list.get(i);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvDate.setText(bean.getHandleTime());
        // tvAddr displays the bean's code.
        viewHolder.tvAddr.setText(bean.getCode());
        // The patrol time range is shown after a fixed label meaning "patrol time period".
        viewHolder.tvTimes.setText("巡查时间段：" + bean.getPatrolTime());

        // Set on every bind so a click uses the bean the recycled row currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, PatrolManagementRecordDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * An inner class whose fields are filled by the matching binding class during
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_patrol_name)
        TextView tvName;
        @BindView(R.id.tv_patrol_date)
        TextView tvDate;
        @BindView(R.id.tv_patrol_addr)
        TextView tvAddr;
        @BindView(R.id.tv_patrol_times)
        TextView tvTimes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

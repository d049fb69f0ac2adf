/*
 * RecyclerView adapter that lists assessment records (SiteMo) with labelled examiner, submitter,
 * score, date and task name. A pass or fail icon is chosen from the check status. Tapping a row
 * opens TestResultActivity with the record's result id, task id and task name.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.TestResultActivity;
import com.example.innovation.bean.SiteMo;
import com.example.innovation.utils.Util;

import java.util.List;

public class ExaminationRecordListAdapter extends RecyclerView.Adapter<ExaminationRecordListAdapter.ViewHolder> {
    private Context context;
    private List<SiteMo> list;

    public ExaminationRecordListAdapter(Context context, List<SiteMo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_site_listview, parent, false);
        // The inflated view's params are replaced with full-width, wrap-content LinearLayout
        // params.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SiteMo entity = list.get(position);

        // Both the examiner line and the submitter line on the next line take their value from
        // getCheckUserName.
        holder.tvExaminers.setText("考核人员：" + entity.getCheckUserName());
        holder.tvOfficer.setText("提交人员：" + entity.getCheckUserName());
        holder.tvScore.setText("考核得分：" + entity.getScore());
        holder.tvTime.setText("考核日期：" + entity.getCheckTime());
        holder.tvTaskName.setText(entity.getTaskName());
        // The icon's visibility and image are only changed when Util.isEmpty reports the status as
        // not empty. Otherwise the ImageView keeps whatever state it had from the last record
        // bound to this holder.
        if (!Util.isEmpty(entity.getCheckStatus())) {
            holder.ivCheckState.setVisibility(View.VISIBLE);
            // Status "0" shows the fail icon and "1" the pass icon; any other non-empty value,
            // such as "2", hides the icon with GONE.
            switch (entity.getCheckStatus()) {
                case "0"://0-未通过
                    holder.ivCheckState.setImageResource(R.mipmap.ic_kh_wtg);
                    break;
                case "1"://1-通过
                    holder.ivCheckState.setImageResource(R.mipmap.ic_kh_tg);
                    break;
                default:
                    holder.ivCheckState.setVisibility(View.GONE);
                    break;
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record's fields are read when the row is tapped, through the final entity
                // captured at bind time.
                Intent intent = new Intent(context, TestResultActivity.class);
                intent.putExtra("resultId", entity.getResultId());
                intent.putExtra("taskId", entity.getTaskId());
                intent.putExtra("name", entity.getTaskName());
                // The extra "type" is always the string "1" for rows from this list.
                intent.putExtra("type", "1");
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_examiners)
        TextView tvExaminers;
        @BindView(R.id.tv_submission_officer)
        TextView tvOfficer;
        @BindView(R.id.tv_assessment_score)
        TextView tvScore;
        @BindView(R.id.tv_assessment_time)
        TextView tvTime;
        @BindView(R.id.iv_check_state)
        ImageView ivCheckState;
        @BindView(R.id.tv_task_name)
        TextView tvTaskName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

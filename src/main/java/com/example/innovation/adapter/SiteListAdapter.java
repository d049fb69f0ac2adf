/*
 * Lists submitted site assessment results. Each row shows the examiner, submitter, score, date and
 * task name, plus a state icon chosen from the check-status code. Tapping a row opens
 * TestResultActivity for that result through the context passed in.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.TestResultActivity;
import com.example.innovation.bean.SiteMo;
import com.example.innovation.utils.Util;

import java.util.List;

public class SiteListAdapter extends RecyclerView.Adapter<SiteListAdapter.ViewHolder> {

    private Context context;
    private List<SiteMo> list;

    public SiteListAdapter(Context context, List<SiteMo> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_site_listview, parent, false);
        // Replaces the root's XML layout parameters, so every row is full width and as tall as its
        // content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(lp);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SiteMo siteMo = list.get(position);
        holder.tvExaminers.setText("考核人员："+siteMo.getCheckUserName());
        holder.tvOfficer.setText("提交人员："+siteMo.getCommitUserName());
        holder.tvScore.setText("考核得分："+siteMo.getScore());
        holder.tvTime.setText("考核日期："+siteMo.getCheckTime());
        holder.tvTaskName.setText(siteMo.getTaskName());
        // Status "0" shows ic_kh_wtg, "1" shows ic_kh_tg, and any other non-empty code hides the
        // icon. For an empty status the icon's visibility and image are left as they were.
        if(!Util.isEmpty(siteMo.getCheckStatus())){
            holder.ivCheckState.setVisibility(View.VISIBLE);
            // A switch on a String compares with equals, so each case matches only that exact
            // text.
            switch (siteMo.getCheckStatus()) {
                case "0":
                    holder.ivCheckState.setImageResource(R.mipmap.ic_kh_wtg);
                    break;
                case "1":
                    holder.ivCheckState.setImageResource(R.mipmap.ic_kh_tg);
                    break;
                default:
                    holder.ivCheckState.setVisibility(View.GONE);
                    break;
            }
        }
        //跳转考核结果
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result screen gets the row's result id under "resultId" and the fixed type
                // "2". siteMo is the item captured at bind time, so each row opens its own result.
                Intent intent = new Intent(context, TestResultActivity.class);
                intent.putExtra("resultId", siteMo.getResultId());
                intent.putExtra("type", "2");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return list!= null ? list.size() : 0;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

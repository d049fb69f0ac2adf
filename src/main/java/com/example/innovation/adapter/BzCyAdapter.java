package com.example.innovation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.GroupWarnBean;

import java.util.List;

/**
 * Lists the members (班组成员) of a team's morning-check warning: who, when they were checked and
 * the check note. A member without a check time shows as not checked.
 */
public class BzCyAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<GroupWarnBean.WarnDetail> list;

    public BzCyAdapter(Context context, List<GroupWarnBean.WarnDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        GroupWarnBean.WarnDetail bean = list.get(position);
        holder.tvTitle.setText(bean.getPersonName());
        // A null or empty check time reads 未晨检 instead of a time.
        holder.tvFirst.setText(TextUtils.isEmpty(bean.getInspectionTime()) ? "未晨检" : "晨检时间 : " + bean.getInspectionTime());
        // Set even when empty, so a recycled row drops the previous member's note and never shows
        // "null".
        holder.tvSecond.setText(TextUtils.isEmpty(bean.getInspectionDesc()) ? "" : bean.getInspectionDesc());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

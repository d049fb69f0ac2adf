package com.example.innovation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.innovation.bean.QiyeWarningMo;
import com.example.innovation.common.HttpUrl;

import java.util.List;

/**
 * Lists the warnings assigned to enterprises: unit, assignment and time, contact, and the first
 * picture. problemType 2 is handled (已处理), any other is pending (待处理). A tap hands the warning
 * to the host, which opens the feedback screen.
 */
public class QiyeWarningAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<QiyeWarningMo> list;
    private OnClickListener listener;

    public QiyeWarningAdapter(Context context, List<QiyeWarningMo> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final QiyeWarningMo mo = list.get(position);
        holder.tvTitle.setText(mo.orgName);
        holder.tvFirst.setText(mo.result);
        holder.tvSecond.setText("联系人 : " + mo.reperson + "  " + mo.tel);
        holder.tvThird.setText("指派时间 : " + mo.assignmentTime);
        // RecordHolder starts tvRight hidden, so every bind shows it again.
        holder.tvRight.setVisibility(View.VISIBLE);
        // Only problemType 2 counts as handled; every other value, unknown ones included, shows as
        // pending.
        holder.tvRight.setText(mo.problemType == 2 ? "已处理" : "待处理");
        // img is a comma-separated list; the first picture is shown.
        if (!TextUtils.isEmpty(mo.img)) {
            // Visibility is set in both branches because a recycled row may come from a warning
            // with the other state.
            holder.ivRecord.setVisibility(View.VISIBLE);
            // For example, "a.jpg,b.jpg" loads RESOURCE_PREFIX + "a.jpg".
            Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + mo.img.split(",")[0]).into(holder.ivRecord);
        } else {
            holder.ivRecord.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setListener is called, taps do nothing.
                if (listener != null) {
                    listener.onClick(mo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClickListener {
        void onClick(QiyeWarningMo qiyeWarningMo);
    }
}

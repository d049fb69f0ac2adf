package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.WarningDetailBean;

import java.util.List;

/**
 * The video (AI) alarms: kind and time, postStatus "0" 未处理, any other 已处理. When the host
 * sets a handle listener (the unhandled list), each row has a 处理 action that hands the alarm to it.
 */
public class WarningDetailAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<WarningDetailBean> list;
    private OnHandleClickListener listener;

    public WarningDetailAdapter(Context context, List<WarningDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Rows already bound show or hide the 处理 action only after a rebind, so set this before
     * binding or notify afterwards.
     */
    public void setListener(OnHandleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final WarningDetailBean bean = list.get(position);
        holder.tvTitle.setText(bean.getLinkDataModelName());
        holder.tvFirst.setText("告警时间 : " + bean.getCreateTime());
        // Only "0" reads 未处理. A null or any other status reads 已处理.
        holder.tvSecond.setText("0".equals(bean.getPostStatus()) ? "未处理" : "已处理");
        // Set on every bind so a reused holder follows the current listener, not the one set at
        // its first bind.
        holder.tvRight.setVisibility(listener != null ? View.VISIBLE : View.GONE);
        holder.tvRight.setText("处理");
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time, since the listener can be replaced or cleared after
                // binding.
                if (listener != null) {
                    listener.onHandleClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnHandleClickListener {
        void onHandleClick(WarningDetailBean bean);
    }
}

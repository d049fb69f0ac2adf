package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.activity.StaffCheckContentActivity;
import com.example.innovation.bean.MyRecordDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of a morning check (晨检): name and check status, a status other than 正常 in red. On
 * a new check, the people already checked (their id in the host's chosen ids) show 已检查, the rest
 * 未检查. A tap asks the host to open the person's check detail.
 */
public class StaffCheckContentAdapter extends RecyclerView.Adapter<RecordHolder> {
    protected Context context;
    private List<MyRecordDetailBean> list;
    /**
     * Ids of the people checked on this screen, shared with the host.
     */
    private ArrayList<String> chosedId;
    private boolean isNewAdd;

    public StaffCheckContentAdapter(Context context, List<MyRecordDetailBean> list, ArrayList<String> chosedId) {
        this.context = context;
        this.list = list;
        this.chosedId = chosedId;
    }

    /**
     * Read only on bind, so a change shows after the host rebinds.
     */
    public void setNewAdd(boolean isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, final int position) {
        MyRecordDetailBean bean = list.get(position);
        holder.tvTitle.setText(bean.getUserName());
        holder.tvFirst.setText("晨检状态 : " + bean.getCheckStatus());
        // Only exactly 正常 stays grey; any other status, null too, is red.
        holder.tvFirst.setTextColor("正常".equals(bean.getCheckStatus()) ? Color.parseColor("#666666") : Color.RED);
        holder.tvRight.setVisibility(isNewAdd ? View.VISIBLE : View.GONE);
        // The mark reflects chosedId at bind time. It is set even when hidden, and a change to the
        // list shows after a rebind.
        holder.tvRight.setText(chosedId.contains(bean.getId()) ? "已检查" : "未检查");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host gets the position captured at bind, not the bean, so it must resolve it
                // against a list in the same order.
                openDetail(position);
            }
        });
    }

    /**
     * The cast needs StaffCheckContentActivity as the host.
     */
    protected void openDetail(int position) {
        ((StaffCheckContentActivity) context).toNextActivity(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

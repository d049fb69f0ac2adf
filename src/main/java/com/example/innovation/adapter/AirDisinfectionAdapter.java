package com.example.innovation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.AirDisinfectionListBean;

import java.util.List;

/**
 * Lists air disinfection records: the room and lamp, when the lamp ran and who recorded it.
 */
public class AirDisinfectionAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<AirDisinfectionListBean> list;

    public AirDisinfectionAdapter(Context context, List<AirDisinfectionListBean> list) {
        this.context = context;
        // The list is held, not copied, so rows show what the host's list holds at bind time.
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        AirDisinfectionListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getHomeName() + "  " + bean.getLightName());
        // Start and end are joined by " - "; a missing time prints as "null" through string
        // concatenation.
        holder.tvFirst.setText("消毒时间 : " + bean.getStartTime() + " - " + bean.getEndTime());
        holder.tvSecond.setText("记录人员 : " + bean.getUserName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

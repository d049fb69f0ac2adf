package com.example.innovation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.GasSensorWarningBean;

import java.util.List;

/**
 * The alarm history of a gas sensor: what was reported and when. type is the host's sensor type,
 * "10" for a gas (燃气) sensor, "11" for a flue gas (烟道) sensor; it names the rows.
 */
public class GasSensorWarningAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<GasSensorWarningBean> list;
    /**
     * The type is fixed for the whole adapter, so every row gets the same title.
     */
    private String type;

    public GasSensorWarningAdapter(Context context, List<GasSensorWarningBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        GasSensorWarningBean bean = list.get(position);
        // Any type other than "11", null included, is titled as a gas alarm.
        holder.tvTitle.setText("11".equals(type) ? "烟道报警" : "燃气报警");
        holder.tvFirst.setText(bean.getContent());
        holder.tvThird.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

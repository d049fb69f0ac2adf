/*
 * Lists PM2.5 records, one row per PM25RecordBean, showing the record time and the minimum and
 * maximum temperature and particulate values with their units appended. The rows are for display
 * only and have no click handling.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.PM25RecordBean;

import java.util.List;

public class PM25RecordAdapter extends RecyclerView.Adapter<PM25RecordAdapter.ViewHolder> {
    private Context context;
    private List<PM25RecordBean> list;

    public PM25RecordAdapter(Context context, List<PM25RecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root layout params from the XML are not applied. The
        // explicit params below give the row full width and content height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pm25_list, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PM25RecordAdapter.ViewHolder viewHolder, int i) {
        PM25RecordBean bean = list.get(i);
        viewHolder.tvDate.setText(bean.getRecordTime());
        // Values are joined to unit text by string concatenation, e.g. 12 becomes "12℃" and 35
        // becomes "35μg/m3".
        viewHolder.tvMinTemp.setText(bean.getMintemperature() + "℃");
        viewHolder.tvMaxTemp.setText(bean.getMaxtemperature() + "℃");
        viewHolder.tvMinPm.setText(bean.getMinparticulate() + "μg/m3");
        viewHolder.tvMaxPm.setText(bean.getMaxparticulate() + "μg/m3");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Its fields are
     * filled by ButterKnife.bind through the matching binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pm25_date)
        TextView tvDate;
        @BindView(R.id.tv_pm25_min_temperature)
        TextView tvMinTemp;
        @BindView(R.id.tv_pm25_max_temperature)
        TextView tvMaxTemp;
        @BindView(R.id.tv_pm25_min_pm)
        TextView tvMinPm;
        @BindView(R.id.tv_pm25_max_pm)
        TextView tvMaxPm;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

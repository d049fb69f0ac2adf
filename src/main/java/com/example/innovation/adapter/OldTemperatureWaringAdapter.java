package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.bean.TemperatureListBean;

import java.util.List;

/**
 * Lists temperature readings: device, temperature with its allowed range, humidity and time. A
 * temperature that does not parse, or lies outside the range, shows in red.
 */
public class OldTemperatureWaringAdapter extends RecyclerView.Adapter<RecordHolder> {
    private Context context;
    private List<TemperatureListBean> list;

    public OldTemperatureWaringAdapter(Context context, List<TemperatureListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecordHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        TemperatureListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getWkname());
        holder.tvFirst.setText("温度 : " + bean.getTemperature() + "℃ (" + bean.getWkstartvalue() + "~" + bean.getWkendvalue() + "℃)");
        // The colour is set in both cases because rows are recycled. Without the grey branch, a
        // red row reused for an in-range reading would stay red.
        holder.tvFirst.setTextColor(isOutOfRange(bean) ? Color.RED : Color.parseColor("#666666"));
        holder.tvSecond.setText("湿度 : " + bean.getHumidity() + "%");
        holder.tvThird.setText(bean.getRealtime());
    }

    /**
     * Both bounds are inclusive. With a range of 0~8, a reading of 8.0 is in range and 8.1 is out.
     */
    private boolean isOutOfRange(TemperatureListBean bean) {
        try {
            double temperature = Double.parseDouble(bean.getTemperature());
            return temperature < bean.getWkstartvalue() || temperature > bean.getWkendvalue();
        } catch (NumberFormatException | NullPointerException e) {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

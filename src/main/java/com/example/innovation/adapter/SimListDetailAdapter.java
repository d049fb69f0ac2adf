/*
 * Lists the detail records of one WiFi outlet switch, one row per record, showing its start time,
 * duration in minutes and end time. The power field of the row layout is always hidden. Items are
 * read straight from the list passed in, which may be null.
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

import com.example.innovation.R;
import com.example.innovation.bean.WifiOutLetDetailBean;

import java.util.List;

/**
 * wifi出口开关详情列表show
 */
public class SimListDetailAdapter extends RecyclerView.Adapter<SimListDetailAdapter.ViewHolder> {

    private Context context;
    private List<WifiOutLetDetailBean.WifiOutLetDetailListBean> list;

    public SimListDetailAdapter(Context context, List<WifiOutLetDetailBean.WifiOutLetDetailListBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent drops the layout parameters of the XML root, so full width and
        // content height are set by hand here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wifi_out_let_detail, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WifiOutLetDetailBean.WifiOutLetDetailListBean bean = list.get(position);
        // Values are joined to their labels by string concatenation. For example, a use time of 15
        // shows as "开启时长：15min", and a null value appears as the text "null".
        holder.tvOpeningTime.setText("开启时间："+bean.getStartTime());
        holder.tvOpeningLength.setText("开启时长："+ bean.getUseTime() +"min");
        holder.tvCloseTime.setText("关闭时间："+bean.getEndTime());
        holder.tvPower.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPower;
        TextView tvOpeningTime;
        TextView tvOpeningLength;
        TextView tvCloseTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding a row does no id searches.
            tvOpeningTime = (TextView) itemView.findViewById(R.id.tv_item_wifi_out_let_detail_opening_time);
            tvOpeningLength = (TextView) itemView.findViewById(R.id.tv_item_wifi_out_let_detail_opening_length);
            tvCloseTime = (TextView) itemView.findViewById(R.id.tv_item_wifi_out_let_detail_close_time);
            tvPower = (TextView) itemView.findViewById(R.id.tv_item_wifi_out_let_detail_power);
        }
    }
}

/*
 * Lists baffle plate devices that raised warnings. Each row shows the device name, the creation
 * time, the relay state as open or closed, and a low battery note. Tapping a row opens
 * BafflePlateDetailActivity with the device id, isWarn set to "yes" and the device name as title.
 * The list must be non-null because the item count reads it directly.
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
import com.example.innovation.activity.BafflePlateDetailActivity;
import com.example.innovation.bean.BafflePlateWarningListBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class BafflePlateWarningListAdapter extends RecyclerView.Adapter<BafflePlateWarningListAdapter.ViewHolder> {

    private Context context;
    private List<BafflePlateWarningListBean> list;

    public BafflePlateWarningListAdapter(Context context, List<BafflePlateWarningListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the XML root params are lost, so width match-parent (-1) and height
        // wrap-content (-2) are set on the next line.
        View itemVIew = LayoutInflater.from(context).inflate(R.layout.item_warning_baffle_plate, null);
        itemVIew.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return new ViewHolder(itemVIew);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BafflePlateWarningListBean bean = list.get(position);

        holder.tvDeviceName.setText("设备名称：" + bean.getStockName());
        holder.tvDeviceOpenTime.setText(bean.getCreateTime());

        String relay = bean.getRelay();
        String state = "";

        // Only exact lowercase "on" and "off" are recognized. Any other value, or an empty one,
        // leaves the state text blank.
        if (!Util.isEmpty(relay)) {
            switch (relay) {
                case "on":
                    state = "打开";
                    break;
                case "off":
                    state = "关闭";
                    break;
            }
        }

        String battery = bean.getBattery();
        // Battery must parse as a number. At 10 or below, for example "10" or "9.5", the
        // low-battery text is shown. Above 10, such as "10.5", or when empty, the text is cleared.
        holder.tvBattery.setText("");
        // Clearing first matters because holders are reused: without it, a normal battery row
        // could keep the warning text from an earlier row.
        if (!Util.isEmpty(battery)) {
            if (Double.valueOf(battery) <= 10) {
                holder.tvBattery.setText("电量不足");
            }
        }

        holder.tvDeviceState.setText(state);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item again through the position captured at bind time, so the id and
                // title come from whatever sits at that index when clicked.
                context.startActivity((new Intent(context, BafflePlateDetailActivity.class))
                        .putExtra("id", list.get(position).getId())
                        .putExtra("isWarn","yes")
                        .putExtra("title", list.get(position).getStockName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // size() is called with no null check, so the list must be set before the adapter is
        // attached.
        return list.size();
    }

    /**
     * Fields are package-private because the binding class assigns them by these ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_warning_baffle_plate_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_warning_baffle_plate_device_name)
        TextView tvDeviceName;

        @BindView(R.id.tv_warning_baffle_plate_device_state)
        TextView tvDeviceState;

        @BindView(R.id.tv_warning_baffle_plate_device_open_time)
        TextView tvDeviceOpenTime;

        @BindView(R.id.tv_warning_baffle_plate_device_battery)
        TextView tvBattery;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.example.innovation.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;

import java.util.List;

/**
 * The device types that can be added in one connection mode (WiFi, ZigBee, IoT card), by name. A
 * tap reports the row's position to the mode screen, which opens the matching add screen.
 */
public class ClassificationDeviceListAdapater extends RecyclerView.Adapter<ClassificationDeviceListAdapater.ViewHolder> {
    private Context context;
    private List<DeviceTypeBean> list;
    private OnItemClickListener onItemClickListener;

    /**
     * stockType names the mode ("stock_wifi", "stock_zigbee", "stock_sim"); the rows do not read
     * it.
     */
    public ClassificationDeviceListAdapater(Context context, List<DeviceTypeBean> list, String stockType) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_type_often, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getKeyName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_device_type);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

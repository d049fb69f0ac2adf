/*
 * RecyclerView adapter for a list of DeviceTypeBean shown as tappable labels. Each row shows the
 * bean's key name followed by a suffix picked from its type code. A tap hands the bean to the
 * hosting DeviceAdditionActivity's goToAddDevice.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.DeviceAdditionActivity;
import com.example.innovation.bean.DeviceTypeBean;

import java.util.List;

public class DeviceOftenTypeAdapter extends RecyclerView.Adapter<DeviceOftenTypeAdapter.ViewHolder> {
    private Context context;
    private List<DeviceTypeBean> list;

    public DeviceOftenTypeAdapter(Context context, List<DeviceTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params from the XML root. The next line
        // replaces them with wrap-content LinearLayout params, so each label is only as large as
        // its text.
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_type_often, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DeviceTypeBean bean = list.get(position);
        String type = "";
        // Type "1", "2" and "3" each add their own bracketed suffix; any other value, or null,
        // adds none. For example, key name "Lamp" with type "2" shows "Lamp（ZigBee版）".
        if ("1".equals(bean.getType())) {
            type = "（WiFi版）";
        } else if ("2".equals(bean.getType())) {
            type = "（ZigBee版）";
        } else if ("3".equals(bean.getType())) {
            type = "（物联网卡）";
        }
        holder.tvName.setText(bean.getKeyName() + type);

        // The listener is replaced on every bind, so a recycled row always opens the bean it
        // currently shows. The cast needs context to be a DeviceAdditionActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DeviceAdditionActivity) context).goToAddDevice(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_type)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

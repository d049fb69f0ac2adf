package com.example.innovation.video.xm.devlan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.video.xm.XMDeviceBindSuccessActivity;
import com.manager.db.XMDevInfo;

import java.util.List;

/**
 * The cameras found on the local network, by serial number. A tap opens the bind screen for that
 * serial (source "2", a serial found rather than typed) under request code 1001, whose RESULT_OK
 * the host passes on.
 */
public class DevLanListAdapter extends RecyclerView.Adapter<DevLanListAdapter.ViewHolder> {
    /**
     * Must be an Activity: a row tap casts it to start the bind screen for a result.
     */
    private Context context;
    /**
     * Held by reference, so callers must notify the adapter after changing it.
     */
    private List<XMDevInfo> list;

    public DevLanListAdapter(Context context, List<XMDevInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final XMDevInfo devInfo = list.get(position);
        holder.tvName.setText(devInfo.getDevId());
        // Set on every bind because holders are reused; the captured devInfo is the row now shown,
        // not the one first bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).startActivityForResult(new Intent(context, XMDeviceBindSuccessActivity.class)
                        .putExtra("devSn", devInfo.getDevId()).putExtra("type", "2"), 1001);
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
            tvName = (TextView) itemView.findViewById(R.id.tv_choose_name);
        }
    }
}

/*
 * RecyclerView adapter that shows one editable row per DevSetListBean in a shared list and writes
 * edits straight back into those beans. onCreateViewHolder inflates a row and ButterKnife fills
 * the holder's views. onBindViewHolder shows the item name and branch name and puts the bean's
 * initial time in an EditText. A TextWatcher, kept in the holder, copies every edit back into the
 * bean. The camera label calls the hosting AirDisinfectionSetActivity, and the reset label sets
 * the time to "0", which reaches the bean through the same watcher.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.AirDisinfectionSetActivity;
import com.example.innovation.bean.DevSetListBean;

import java.util.List;

public class DevSetAdapter extends RecyclerView.Adapter<DevSetAdapter.ViewHolder> {
    private Context context;
    private List<DevSetListBean> list;

    public DevSetAdapter(Context context, List<DevSetListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row layout params from the RecyclerView without
        // adding it to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dev_set_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final DevSetListBean bean = list.get(position);
        holder.tvName.setText(bean.getItemName());
        holder.tvCamera.setText(bean.getBranchName());
        // A recycled holder still has the watcher for its previous bean; it must be removed before
        // setText below, or that call would fire it and write this bean's time into the earlier
        // bean.
        if (holder.timeWatcher != null) {
            holder.etTime.removeTextChangedListener(holder.timeWatcher);
        }
        holder.etTime.setText(bean.getInitialTime());
        // The click casts context, so the adapter must be built with an AirDisinfectionSetActivity
        // or the click throws ClassCastException.
        holder.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AirDisinfectionSetActivity) context).selectCamera(bean);
            }
        });
        // A fresh watcher is made on each bind so it captures the current bean; it is stored in
        // the holder only so the next bind can remove it.
        holder.timeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored, so typing " 15 " saves "15" while the field still
                // shows the spaces.
                bean.setInitialTime(holder.etTime.getText().toString().trim());
            }
        };
        holder.etTime.addTextChangedListener(holder.timeWatcher);
        holder.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the watcher added above, so the bean's initial time becomes
                // "0" too.
                holder.etTime.setText("0");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvName;
        @BindView(R.id.tv_camera)
        TextView tvCamera;
        @BindView(R.id.et_time)
        EditText etTime;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        TextWatcher timeWatcher;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

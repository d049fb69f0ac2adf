/*
 * Lists warning time ranges, each with a start and an end time, and passes edits to the hosting
 * TemperatureWarningSettingActivity. The first row carries the add button and every other row a
 * delete button. Adding is refused once there are 5 entries, and deleting removes the entry from
 * the shared list itself. The context must be that activity, because every click handler except
 * delete casts it.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.TemperatureWarningSettingActivity;
import com.example.innovation.bean.WarningTimeBean;
import com.example.innovation.utils.ToastUtil;

import java.util.List;

public class TemperatureWarningSetAdapter extends RecyclerView.Adapter<TemperatureWarningSetAdapter.ViewHolder> {

    private Context context;
    private List<WarningTimeBean> list;

    public TemperatureWarningSetAdapter(Context context, List<WarningTimeBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the following line sets full width and wrapped
        // height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_baffle_warning_setting,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,final int position) {
        final WarningTimeBean warningTimeBean = list.get(position);
        // Both branches set both buttons because a recycled row may move between position 0 and
        // the others.
        if (position == 0) {
            holder.rlAdd.setVisibility(View.VISIBLE);
            holder.rlDel.setVisibility(View.GONE);
        } else {
            holder.rlAdd.setVisibility(View.GONE);
            holder.rlDel.setVisibility(View.VISIBLE);
        }
        holder.tvStarttime.setText(warningTimeBean.getWarningBegintime());
        holder.tvEndTime.setText(warningTimeBean.getWarningEndtime());
        holder.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 4 entries the activity is asked to add one. With 5 the toast shows instead,
                // so the list never grows past 5 through this button.
                if (list.size() < 5) {
                    ((TemperatureWarningSettingActivity) context).warningTimeAdd();
                } else {
                    ToastUtil.showToast(context, "最多设置5个时间点");
                }
            }
        });

        holder.rlDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. notifyDataSetChanged
                // rebinds every row, so each remaining row gets its new position before the next
                // click.
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.tvStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TemperatureWarningSettingActivity) context).warningStartTime(warningTimeBean, holder.tvStarttime);
            }
        });
        holder.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TemperatureWarningSettingActivity) context).warningEndTime(warningTimeBean, holder.tvEndTime);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before the data arrives.
        return list != null ? list.size()  : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_start_time)
        TextView tvStarttime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.rl_add)
        RelativeLayout rlAdd;
        @BindView(R.id.rl_del)
        RelativeLayout rlDel;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

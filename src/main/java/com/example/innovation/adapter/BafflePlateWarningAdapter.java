/*
 * Edits a list of warning time ranges, at most five, one row per range. Row 0 carries the add
 * button and every later row carries a delete button. Add and time picks are handed to
 * BafflePlateWarningSettingActivity, so the context must be that activity. Delete removes the
 * entry from the list passed in and redraws every row. Because the adapter keeps the caller's
 * list, the activity and the adapter work on the same entries.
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
import com.example.innovation.activity.BafflePlateWarningSettingActivity;
import com.example.innovation.bean.BafflePlateWarningTimeBean;
import com.example.innovation.utils.ToastUtil;

import java.util.List;

public class BafflePlateWarningAdapter extends RecyclerView.Adapter<BafflePlateWarningAdapter.ViewHolder> {

    private Context context;
    private List<BafflePlateWarningTimeBean> list;

    public BafflePlateWarningAdapter(Context context, List<BafflePlateWarningTimeBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemVIew = LayoutInflater.from(context).inflate(R.layout.item_baffle_warning_setting, null);
        itemVIew.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return new ViewHolder(itemVIew);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final BafflePlateWarningTimeBean bean = list.get(position);
        // Position picks the button. With three rows, row 0 shows add and rows 1 and 2 show
        // delete. Both visibilities are set each time because holders are reused.
        if (position == 0) {
            holder.rlAdd.setVisibility(View.VISIBLE);
            holder.rlDel.setVisibility(View.GONE);
        } else {
            holder.rlAdd.setVisibility(View.GONE);
            holder.rlDel.setVisibility(View.VISIBLE);

        }

        holder.tvStarttime.setText(bean.getWarningBegintime());
        holder.tvEndTime.setText(bean.getWarningEndtime());

        holder.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit counts rows already present: with 4 rows the request goes to the
                // activity's warningTimeAdd, and with 5 a toast says at most 5 time points. The
                // adapter never adds the row itself.
                if (list.size() < 5) {
                    ((BafflePlateWarningSettingActivity) context).warningTimeAdd();
                } else {
                    ToastUtil.showToast(context, "最多设置5个时间点");
                }
            }
        });

        holder.rlDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes at the position captured when this row was bound. notifyDataSetChanged
                // then rebinds all rows, so the rest get new positions and listeners. Row 0 has no
                // visible delete button, so this path cannot remove the first entry.
                list.remove(position);
                notifyDataSetChanged();
            }
        });

        // Hands the row's bean and its start TextView to the activity; the adapter changes neither
        // itself.
        holder.tvStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BafflePlateWarningSettingActivity) context).warningStartTime(bean, holder.tvStarttime);
            }
        });

        holder.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BafflePlateWarningSettingActivity) context).warningEndTime(bean, holder.tvEndTime);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Shows Tuya Timer objects one per row, with the time, the repeat days, an enabled switch and the
 * on/off action. The repeat days are decoded from the seven-character loops string, starting at
 * Sunday, and the action label from the timer's JSON value. setCheckChangeListener supplies the
 * switch listener, and each switch carries its timer id as a tag so that listener can tell rows
 * apart. Tap and long-press go to the hosting TimingActivity, so the context must be that
 * activity.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.innovation.R;
import com.example.innovation.activity.TimingActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.tuya.smart.sdk.bean.Timer;

import java.util.List;
import java.util.Map;

public class TimingListAdapter extends RecyclerView.Adapter<TimingListAdapter.ViewHolder> {

    private Context context;
    private List<Timer> list;
    private CompoundButton.OnCheckedChangeListener mCheckChangeListener;

    public TimingListAdapter(Context context, List<Timer> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Only rows bound after this call get the listener, so it should be set before the data is
     * shown.
     */
    public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mCheckChangeListener = onCheckedChangeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timing_list, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Timer timingListBean = list.get(position);
        // The listener is attached before the state is set. setCheckedNoEvent then shows the
        // stored enabled flag without reporting it as a user change.
        holder.switchButton.setOnCheckedChangeListener(mCheckChangeListener);
        holder.switchButton.setCheckedNoEvent(timingListBean.isOpen());
        // The listener can read the timer id back with getTag(R.id.timerId).
        holder.switchButton.setTag(R.id.timerId, timingListBean.getTimerId());
        holder.tvTimingTime.setText(timingListBean.getTime());

        String loops = timingListBean.getLoops();
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        String[] ids = {"0", "1", "2", "3", "4", "5", "6"};
        StringBuffer sb = new StringBuffer();
        StringBuffer sb1 = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();
        String week = "";
        String id = "";
        String ids1 = "";
        // "0000000" means run once, with an id of "0000000" and an empty ids1. "1111111" means
        // every day, with both id and ids1 set to "0,1,2,3,4,5,6".
        if ("0000000".equals(loops)) {
            week = "仅限一次";
            id = "0000000";
            ids1 = "";
        } else if ("1111111".equals(loops)) {
            week = "每天";
            id = "0,1,2,3,4,5,6";
            ids1 = "0,1,2,3,4,5,6";
        } else {
            // Each '1' adds that day's name and index, each followed by a separator, and the last
            // separator is cut off afterwards. For example, "0100010" gives "周一、周五", and both id
            // and ids1 become "1,5". loops must have at least seven characters, with at least one
            // '1' among them, or chars[i] or substring(0, -1) throws.
            char[] chars = loops.toCharArray();
            for (int i = 0; i < 7; i++) {
                if ("1".equals(String.valueOf(chars[i]))) {
                    sb.append(weeks[i]);
                    sb1.append(ids[i]);
                    sb2.append(i);
                    sb.append("、");
                    sb1.append(",");
                    sb2.append(",");
                }
            }
            week = sb.toString().substring(0, sb.toString().length() - 1);
            ids1 = sb1.toString().substring(0, sb1.toString().length() - 1);
            id = sb2.toString().substring(0, sb2.toString().length() - 1);
        }
        holder.tvTimingStatus.setText(week);
        // Every value in the map is cast to Boolean, so a non-boolean value throws
        // ClassCastException. An empty map leaves the label as "关".
        Map<String, Object> dpsMap = JSONObject.parseObject(timingListBean.getValue());
        boolean dpsw = false;
        // the last data point's value decides the on/off label
        for (String key : dpsMap.keySet()) {
            dpsw = (Boolean) (dpsMap.get(key));
        }
        holder.tvTimingIsOpen.setText(dpsw ? "开" : "关");
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((TimingActivity) context).deleteTimer(timingListBean.getTimerId(), timingListBean);
                // Returning true consumes the long-press, so the tap handler does not also fire.
                return true;
            }
        });
        // These final copies let the click listener capture the values computed above.
        final boolean finalDpsw = dpsw;
        final String finalIds = id;
        final String finalWeek = week;
        final String finalIds1 = ids1;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TimingActivity) context).startAc(timingListBean.getTimerId(), timingListBean.isOpen(), finalDpsw, finalIds, finalWeek, finalIds1, timingListBean.getTime(), timingListBean.getLoops(), timingListBean.getValue());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the warning adapter, this count needs a non-null list.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_timing_time)
        TextView tvTimingTime;
        @BindView(R.id.tv_timing_status)
        TextView tvTimingStatus;
        @BindView(R.id.switch_on_off)
        SwitchButton switchButton;
        @BindView(R.id.tv_timing_is_open)
        TextView tvTimingIsOpen;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

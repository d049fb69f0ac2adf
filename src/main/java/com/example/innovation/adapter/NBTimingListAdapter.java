/*
 * Shows each timer entry as a RecyclerView row with its time, a repeat label and an on/off label.
 * onBindViewHolder reads the timer mode and loop mode from ItemTimingData. It turns the loop days
 * into a display label and a comma-separated id string, and passes both to the hosting
 * NBTimingListActivity when the row is tapped. A long press asks that activity to delete the
 * entry. The context given to the constructor must be that activity, because both listeners cast
 * it.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.NBTimingListActivity;
import com.example.innovation.bean.ItemTimingData;

import java.util.List;

public class NBTimingListAdapter extends RecyclerView.Adapter<NBTimingListAdapter.ViewHolder> {

    private Context context;
    private List<ItemTimingData> list;
    private CompoundButton.OnCheckedChangeListener mCheckChangeListener;

    public NBTimingListAdapter(Context context, List<ItemTimingData> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, so full width and
        // wrapping height are set explicitly afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.item_nb_timing_list, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ItemTimingData bean = list.get(position);
        // Timer mode "0" shows the on time; any other value, including null, shows the off time.
        // The same test picks the 开 or 关 label further down.
        if("0".equals(bean.getTimerMode())){
            holder.tvTimingTime.setText(bean.getOnTime());
        }else{
            holder.tvTimingTime.setText(bean.getOffTime());
        }

        List<String> loopDays = bean.getLoopDays();
        String[] weekName = new String[]{"周一","周二","周三","周四","周五","周六","周日"};
        String[] weekId = new String[]{"1","2","3","4","5","6","7"};
        StringBuffer weekNameBuf = new StringBuffer();
        StringBuffer weekIdBuf = new StringBuffer();
        String finalWeeks;
        String finalWeeksIds;

        // Loop mode "0" and "1" map to fixed labels with ids "0" and "1"; any other mode builds
        // both strings from loopDays.
        if("0".equals(bean.getLoopMode())){
            finalWeeks = "仅限一次";
            finalWeeksIds = "0";
        }else if("1".equals(bean.getLoopMode())){
            finalWeeks = "每天";
            finalWeeksIds = "1";
        }else{
            // Each day id is matched against "1" to "7". A match appends the day name plus "、" to
            // one buffer and the id plus "," to the other, and unknown ids are skipped. Output
            // follows the order of loopDays, so ["1","3"] gives "周一、周三、" and "1,3,".
            for(int i=0;i<loopDays.size();i++){
                for(int j=0;j<7;j++) {
                    if (loopDays.get(i).equals(weekId[j])) {
                        weekNameBuf.append(weekName[j]);
                        weekIdBuf.append(weekId[j]);
                        weekNameBuf.append("、");
                        weekIdBuf.append(",");
                    }
                }
            }
            // Dropping the last character removes the trailing separator, giving "周一、周三" and
            // "1,3".
            finalWeeks = weekNameBuf.toString().substring(0,weekNameBuf.toString().length() - 1);
            finalWeeksIds = weekIdBuf.toString().substring(0,weekIdBuf.toString().length() - 1);
        }
        holder.tvTimingStatus.setText(finalWeeks);
        String finalStatus =  "0".equals(bean.getTimerMode()) ? "开":"关";
        holder.tvTimingIsOpen.setText(finalStatus);

        // A tap passes startAc the entry, the day label, the day-id string and the position
        // captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NBTimingListActivity)context).startAc(bean, finalWeeks, finalWeeksIds, position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ((NBTimingListActivity)context).delete(bean, position);
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, using the ids
     * in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_timing_time)
        TextView tvTimingTime;
        @BindView(R.id.tv_timing_status)
        TextView tvTimingStatus;
        @BindView(R.id.tv_timing_is_open)
        TextView tvTimingIsOpen;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

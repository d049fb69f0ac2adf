/*
 * Shows timed assessment tasks (OffSiteMo) in a RecyclerView as cards with limits, scores and
 * question counts, plus a state area chosen from taskStatus and taskType. A full bind fills every
 * text and decides which of the result label, timeout icon, start button and countdown are
 * visible. A partial bind with the payload "countdown" refreshes only the countdown, and once
 * endTime has passed it sets the model's taskStatus to 0 and switches the card to the failed
 * state. Tapping the start button reports the item to an OnStartClickListener, and tapping the
 * card opens ExaminationRecordListActivity for that task.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.ExaminationRecordListActivity;
import com.example.innovation.bean.OffSiteMo;
import com.example.innovation.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class OffSiteAdapter extends RecyclerView.Adapter<OffSiteAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list, assigned as passed in. Adapter positions index straight into it, and the
     * countdown path writes taskStatus back into its elements.
     */
    private List<OffSiteMo> list;
    /**
     * Optional; while it is null, taps on the start button do nothing.
     */
    private OnStartClickListener listener;

    /**
     * Parses OffSiteMo.endTime in the countdown path, using the device's default time zone.
     */
    private SimpleDateFormat format;

    public OffSiteAdapter(Context context, List<OffSiteMo> list) {
        this.context = context;
        this.list = list;
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }


    public void setListener(OnStartClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the item XML's layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_off_site, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The start listener is set once per holder, not on every bind, so it reads the holder's
        // current adapter position at click time to pick the item it reports.
        holder.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    OffSiteMo mo = list.get(holder.getAdapterPosition());
                    listener.onStartClick(mo);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final OffSiteMo siteMo = list.get(position);

        holder.tvName.setText(siteMo.name);
        holder.tvTimeLimit.setText("考核限时：" + siteMo.timeLimit + "分钟");
        // A zero or negative checkNum displays as 0, e.g. -2 shows 0 remaining attempts.
        holder.tvCountLimit.setText("剩余考核次数：" + (siteMo.checkNum > 0 ? siteMo.checkNum : 0) + "次");
        holder.tvTotalGrade.setText("考核总分：" + siteMo.totalScore + "分");
        holder.tvPassGrade.setText("通过考核分数：" + siteMo.passScore + "分");
        holder.tvTotalCount.setText("考核总题数：" + siteMo.totalCount + "题");
        holder.tvSingleCount.setText("单选题：" + siteMo.singleCount + "题");
        holder.tvMultiCount.setText("多选题：" + siteMo.multiCount + "题");
        holder.tvBooleanCount.setText("是非题：" + siteMo.judgeCount + "题");

        // A. 考核超时未通过
        if (siteMo.taskStatus == 0) {
            holder.tvResult.setText("考核未通过");
            holder.tvResult.setTextColor(Color.parseColor("#FC7A5A"));
            holder.tvResult.setVisibility(View.VISIBLE);
            holder.ivOutOfTime.setVisibility(View.VISIBLE);

            // Timed-out cards hide the divider, start button and countdown, so no attempt can be
            // started from them.
            holder.lineHorizontal0.setVisibility(View.GONE);
            holder.tvStart.setVisibility(View.GONE);
            holder.tvCountDown.setVisibility(View.GONE);

        } else {
            // Holders are recycled, so the timeout icon a previous item showed is cleared here. A
            // taskType other than 1, 2 or 3 changes nothing else, and the remaining views keep
            // what the recycled holder last showed.
            holder.ivOutOfTime.setVisibility(View.GONE);

            // B. 按考核结果显示
            switch (siteMo.taskType) {
                // taskType  1. 考核未完成
                case 1:
                    // The remaining time comes from CommonUtils.calculateTimeDiff on endTime and
                    // is refreshed later by "countdown" payloads.
                    holder.tvCountDown.setText("本次考核结束仅剩" + CommonUtils.calculateTimeDiff(siteMo.endTime));

                    holder.tvResult.setVisibility(View.GONE);
                    holder.lineHorizontal0.setVisibility(View.VISIBLE);
                    holder.tvStart.setVisibility(View.VISIBLE);
                    holder.tvCountDown.setVisibility(View.VISIBLE);
                    break;
                // taskType  2.考核完成 考核通过
                case 2:
                    holder.tvResult.setText("考核通过");
                    // Green for a pass, against the orange-red used for both failure states.
                    holder.tvResult.setTextColor(Color.parseColor("#22D399"));
                    holder.tvResult.setVisibility(View.VISIBLE);
                    holder.lineHorizontal0.setVisibility(View.GONE);
                    holder.tvStart.setVisibility(View.GONE);
                    holder.tvCountDown.setVisibility(View.GONE);
                    break;
                // taskType  3.考核完成  考核未通过
                case 3:
                    holder.tvResult.setText("考核未通过");
                    holder.tvResult.setTextColor(Color.parseColor("#FC7A5A"));
                    holder.tvResult.setVisibility(View.VISIBLE);

                    holder.lineHorizontal0.setVisibility(View.GONE);
                    holder.tvStart.setVisibility(View.GONE);
                    holder.tvCountDown.setVisibility(View.GONE);
                    break;
            }
        }


        // Recreated on every bind so the captured siteMo matches the item now shown. taskId is
        // sent as a String, e.g. 42 becomes "42".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ExaminationRecordListActivity.class).putExtra("taskName", siteMo.name).putExtra("taskId", siteMo.taskId + ""));
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full rebind, the same as the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Update only the countdown time if the payload is "countdown"
            if (payloads.get(0).equals("countdown")) {

                // Only payloads.get(0) is compared, so further payloads in the same batch are
                // ignored, and a first payload other than "countdown" leaves the holder as it was.
                final OffSiteMo siteMo = list.get(position);
                // Only tasks with status 1 and type 1 tick. Other cards keep their full-bind state
                // and only get a fresh click listener below.
                if (siteMo.taskStatus == 1 && siteMo.taskType == 1) {

                    // 结束时间已过则标记为超时
                    try {
                        // Example: an endTime that parses to 1,000 ms before now gives millis =
                        // -1000, so taskStatus becomes 0 in the shared model and later full binds
                        // take the timeout branch too.
                        long time = format.parse(siteMo.endTime).getTime();
                        long currentTimeMillis = System.currentTimeMillis();
                        long millis = time - currentTimeMillis;
                        if (millis <= 0) {
                            siteMo.taskStatus = 0;
                        }
                    } catch (
                            ParseException e) {
                        // If parsing fails, taskStatus stays 1 and the card gets a normal
                        // countdown refresh.
                        e.printStackTrace();
                    }

                    if (siteMo.taskStatus == 0) {
                        holder.tvResult.setText("考核未通过");
                        holder.tvResult.setTextColor(Color.parseColor("#FC7A5A"));
                        holder.tvResult.setVisibility(View.VISIBLE);
                        holder.ivOutOfTime.setVisibility(View.VISIBLE);

                        holder.lineHorizontal0.setVisibility(View.GONE);
                        holder.tvStart.setVisibility(View.GONE);
                        holder.tvCountDown.setVisibility(View.GONE);
                    } else {
                        // The start button and divider are not touched here; they keep the
                        // visibility set by the last full bind.
                        holder.ivOutOfTime.setVisibility(View.GONE);
                        holder.tvCountDown.setText("本次考核结束仅剩" + CommonUtils.calculateTimeDiff(siteMo.endTime));

                        holder.tvResult.setVisibility(View.GONE);
                    }
                }

                // The card tap is rebound for every "countdown" payload, even when the status
                // check above was skipped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ExaminationRecordListActivity.class).putExtra("taskName", siteMo.name).putExtra("taskId", siteMo.taskId + ""));
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        // Zero for both a null and an empty list.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Static, so holders hold no adapter reference. The fields are package-private because the
     * binding class in this package writes them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.iv_outOfTime)
        ImageView ivOutOfTime;
        @BindView(R.id.tv_timeLimit)
        TextView tvTimeLimit;
        @BindView(R.id.tv_countLimit)
        TextView tvCountLimit;
        @BindView(R.id.tv_totalGrade)
        TextView tvTotalGrade;
        @BindView(R.id.tv_passGrade)
        TextView tvPassGrade;
        @BindView(R.id.tv_totalCount)
        TextView tvTotalCount;
        @BindView(R.id.tv_singleCount)
        TextView tvSingleCount;
        @BindView(R.id.tv_multiCount)
        TextView tvMultiCount;
        @BindView(R.id.tv_booleanCount)
        TextView tvBooleanCount;
        @BindView(R.id.line_horizontal0)
        View lineHorizontal0;
        @BindView(R.id.tv_start)
        TextView tvStart;
        @BindView(R.id.tv_countDown)
        TextView tvCountDown;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the OffSiteMo whose start button was tapped.
     */
    public interface OnStartClickListener {
        void onStartClick(OffSiteMo mo);
    }
}

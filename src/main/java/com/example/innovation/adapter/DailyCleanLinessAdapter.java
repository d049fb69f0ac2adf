/*
 * Shows one row per DailyCleanlinessBean with its clean date and cleaned areas, and opens
 * DailyCleanLinessDetailActivity for that date when a row is tapped. Rows are read from the list
 * by position on each bind, and getItemCount treats a null list as empty.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.DailyCleanLinessDetailActivity;
import com.example.innovation.bean.DailyCleanlinessBean;

import java.util.List;

public class DailyCleanLinessAdapter extends RecyclerView.Adapter<DailyCleanLinessAdapter.ViewHolder> {

    private Context context;
    private List<DailyCleanlinessBean> list;

    public DailyCleanLinessAdapter(Context context, List<DailyCleanlinessBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root loses the root layout params, so width and height are set
        // explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_clean_lisg, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DailyCleanlinessBean bean = list.get(position);
        holder.tvCleanTime.setText("清洁日期：" + bean.getCleanTime());
        // Comma-separated areas are shown with two spaces between them; for example,
        // "Kitchen,Store" becomes "Kitchen  Store".
        holder.tvCleanRoom.setText("清洁区域：" + bean.getCleanSpace().replaceAll(",", "  "));
        // The listener is replaced on every bind, so a recycled row opens the date of the bean now
        // bound to it. The detail screen receives that clean time under the "date" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, DailyCleanLinessDetailActivity.class)
                        .putExtra("date", bean.getCleanTime()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the date and area labels, filled by ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_daily_clean_time)
        TextView tvCleanTime;
        @BindView(R.id.tv_item_daily_clean_room)
        TextView tvCleanRoom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

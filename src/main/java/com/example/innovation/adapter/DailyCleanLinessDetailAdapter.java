/*
 * Shows full daily-cleaning records as rows: date, responsible person, areas, remark and a photo
 * grid. Each bind writes the bean's text fields with fixed labels. When the bean has an image URL
 * string, the bind builds a DailyCleanPicAdapter for it inside the row's nested RecyclerView.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.DailyCleanLinessDetailBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class DailyCleanLinessDetailAdapter extends RecyclerView.Adapter<DailyCleanLinessDetailAdapter.ViewHolder> {

    private Context context;
    private List<DailyCleanLinessDetailBean> list;

    public DailyCleanLinessDetailAdapter(Context context, List<DailyCleanLinessDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Null-root inflation loses the root layout params, hence the explicit match-parent width
        // and wrap-content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_clean_detail_list, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        DailyCleanLinessDetailBean bean = list.get(position);
        holder.tvCleanTime.setText("清洁日期：" + bean.getCleanTime());
        holder.tvCleanPerson.setText("负责人员：" + bean.getFunctionary());
        // Commas between area names become two spaces; for example, "Hall,Kitchen" shows as "Hall
        // Kitchen".
        holder.tvCleanRoom.setText("清洁区域：" + bean.getCleanSpace().replaceAll(",", "  "));
        holder.tvRemark.setText("清洁说明：" + bean.getRemark());
        // When the image URL string is empty, the photo adapter is cleared here.
        if (!Util.isEmpty(bean.getImageUrl())) {
            // A new photo adapter and a three-column GridLayoutManager are created on every bind,
            // so the nested list always reflects the bean bound now.
            DailyCleanPicAdapter picAdapter = new DailyCleanPicAdapter(context, bean.getImageUrl());
            holder.pic.setLayoutManager(new GridLayoutManager(context, 3));
            holder.pic.setAdapter(picAdapter);
        } else {
            // Otherwise a recycled holder would keep showing the photos of the row it last
            // displayed.
            holder.pic.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the four labels and the nested photo RecyclerView, filled by ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_daily_clean_time)
        TextView tvCleanTime;
        @BindView(R.id.tv_item_daily_clean_person)
        TextView tvCleanPerson;
        @BindView(R.id.tv_item_daily_clean_room)
        TextView tvCleanRoom;
        @BindView(R.id.tv_item_daily_clean_remark)
        TextView tvRemark;
        @BindView(R.id.pic_rv)
        RecyclerView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

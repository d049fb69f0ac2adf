/*
 * Lists cleaning records, one card per CleanContentDetailBean. Each card shows date, person,
 * content and remark behind fixed label prefixes, plus a colored status tag and a three-column
 * grid of cleaning images. Rows are read by position from the list passed to the constructor, and
 * a null list yields zero rows. Each bind creates a fresh DailyCleanPicAdapter when the record has
 * images.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.CleanContentDetailBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class School_DailyCleanLinessDetailAdapter extends RecyclerView.Adapter<School_DailyCleanLinessDetailAdapter.ViewHolder> {

    private Context context;
    private List<CleanContentDetailBean> list;

    public School_DailyCleanLinessDetailAdapter(Context context, List<CleanContentDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root's layout_* attributes are lost, so the row's width and
        // height are set explicitly afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_daily_clean_detail_list, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new School_DailyCleanLinessDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(School_DailyCleanLinessDetailAdapter.ViewHolder holder, int position) {
        final CleanContentDetailBean bean = list.get(position);
        holder.tvCleanTime.setText("清洗日期：" + bean.getCleanDate());
        holder.tvCleanPerson.setText("清洗人员：" + bean.getCleanPersonName());
        // Commas become two spaces, so "stove,sink" shows as "stove  sink"; getCleanContentName
        // must be non-null or this call throws.
        holder.tvCleanRoom.setText("清洗内容：" + bean.getCleanContentName().replaceAll(",","  "));
        holder.tvRemark.setText("备注：" + bean.getRemark());

        // "1" = normal entry, "2" = supplementary entry
        String isSupply = bean.getIsSupply();
        // Stays empty for any code other than "1" or "2", so the tag text is blanked in that case.
        String xiaoDu = "";
        if (!Util.isEmpty(isSupply)) {
            if ("1".equals(isSupply)) {
                holder.tvType.setTextColor(Color.parseColor("#49D484"));
                xiaoDu = "正常";
            } else if ("2".equals(isSupply)) {
                holder.tvType.setTextColor(Color.parseColor("#DC595B"));
                xiaoDu = "补记";
            }
        }
        holder.tvType.setText(xiaoDu);

        // With no images, the grid's adapter is cleared.
        if (!Util.isEmpty(bean.getCleanImg())) {
            // A new adapter and a three-column GridLayoutManager are set on every bind with
            // images.
            DailyCleanPicAdapter dailyCleanPicAdapter = new DailyCleanPicAdapter(context, bean.getCleanImg());
            holder.pic.setLayoutManager(new GridLayoutManager(context, 3));
            holder.pic.setAdapter(dailyCleanPicAdapter);
        } else {
            // Clearing the adapter keeps a recycled holder from still showing the previous
            // record's images.
            holder.pic.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {

        return list!=null?list.size():0;
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to the enclosing adapter.
     * Fields are filled by ButterKnife.bind in the constructor.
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

        @BindView(R.id.tv_type)
        TextView tvType;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

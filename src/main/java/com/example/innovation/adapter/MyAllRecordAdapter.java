/*
 * Shows MyAllRecordBean check records as RecyclerView rows, one per element of the list given to
 * the constructor, in list order. Each bound row shows a date, the expected, actual and normal
 * counts, and a flag image. Taps and long presses go to the hosting StaffCheckActivity. Both
 * handlers cast context to that activity, so the adapter must be created with it. The list is
 * stored as passed, so the caller's later changes show once the adapter is notified.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.StaffCheckActivity;
import com.example.innovation.bean.MyAllRecordBean;

import java.util.List;

public class MyAllRecordAdapter extends RecyclerView.Adapter<MyAllRecordAdapter.ViewHolder> {

    private Context context;
    /**
     * The same list object the caller passed in. No copy is made.
     */
    private List<MyAllRecordBean> mData;

    public MyAllRecordAdapter(Context context, List<MyAllRecordBean> list) {
        this.context = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the next line sets full-width, wrap-height
        // params by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_staff_check, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCheckDate.setText(mData.get(position).getDateTime());
        // The circle text reuses the expected count.
        holder.tvCircle.setText(mData.get(position).getShouldCount());
        holder.tvShouldCount.setText("应检人数：" + mData.get(position).getShouldCount());
        holder.tvActualCount.setText("实检人数：" + mData.get(position).getActualCount());
        // The normal count is the actual count minus the unqualified count, both parsed from
        // strings. For example, actual "12" and unqualified "3" give 9. Text that is not a number
        // makes parseInt throw.
        holder.tvQualifiedCount.setText("正常人数：" + (Integer.parseInt(mData.get(position).getActualCount()) - Integer.parseInt(mData.get(position).getUnqualifiedCount())));
        // A flag of 1 hides the image and 2 shows it. Any other value leaves the visibility a
        // recycled row had before.
        switch (mData.get(position).getIsDifferent()) {
            case 1:
                holder.ivFromCjj.setVisibility(View.GONE);
                break;
            case 2:
                holder.ivFromCjj.setVisibility(View.VISIBLE);
                break;
        }
        // A tap passes the bound position to the activity, while a long press passes the record
        // itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StaffCheckActivity) context).toNextActivity(position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((StaffCheckActivity) context).deletItem(mData.get(position));
                // Returning true reports the long press as consumed.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since size is called on it directly.
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_circle)
        TextView tvCircle;
        @BindView(R.id.iv_from_cjj)
        ImageView ivFromCjj;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_actual_count)
        TextView tvActualCount;
        @BindView(R.id.tv_should_count)
        TextView tvShouldCount;
        @BindView(R.id.tv_qualified_count)
        TextView tvQualifiedCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

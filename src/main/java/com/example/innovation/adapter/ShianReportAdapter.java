/*
 * Lists ShianReportMo reports, one row per report, showing a new badge, the report month and a
 * read or unread icon. Tapping a row hands that report object to the hosting
 * ShiAnReportListActivity through readReport. The same context is used both to inflate rows and as
 * that activity.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.ShiAnReportListActivity;
import com.example.innovation.bean.ShianReportMo;

import java.util.List;

public class ShianReportAdapter extends RecyclerView.Adapter<ShianReportAdapter.ViewHolder> {
    /**
     * Must be a ShiAnReportListActivity, because the click handler casts it to that type; any
     * other Context fails the cast on the first tap.
     */
    private Context mContext;
    private List<ShianReportMo> mMoList;

    public ShianReportAdapter(Context mContext, List<ShianReportMo> mMoList) {
        this.mContext = mContext;
        this.mMoList = mMoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shian_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShianReportMo shianReportMo = mMoList.get(position);
        // INVISIBLE keeps the badge's space in the layout, unlike GONE. Both branches are set so
        // that recycled rows are reset.
        if (shianReportMo.isNew) {
            holder.mIvNew.setVisibility(View.VISIBLE);
        }else {
            holder.mIvNew.setVisibility(View.INVISIBLE);
        }
        holder.mTvMonth.setText(shianReportMo.reportMonth);
        // Only readStatus 1 counts as read; any other value, for example 0, shows the unread icon.
        if (shianReportMo.readStatus == 1) {
            holder.mIvRead.setImageResource(R.mipmap.ic_read);
        }else {
            holder.mIvRead.setImageResource(R.mipmap.ic_un_read);
        }
        // The handler captures this row's report object, so the activity receives the object
        // itself rather than an index into the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShiAnReportListActivity)mContext).readReport(shianReportMo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows instead of throwing.
        if (mMoList != null && mMoList.size() > 0) {
            return mMoList.size();
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_new)
        ImageView mIvNew;
        @BindView(R.id.tv_month)
        TextView mTvMonth;
        @BindView(R.id.iv_read)
        ImageView mIvRead;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

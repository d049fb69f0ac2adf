/*
 * Shows a read-only list of GoodsBean entries, one row per bean. Rows are inflated from the detail
 * layout and bound by the ViewHolder. onBindViewHolder fills each row from the bean's foodName,
 * handleTime, intoTime, outTime and display-name fields. hasLeft chooses one of two fixed labels
 * and shows or hides the left section. isOutwell hides the in, out, temperature and time sections.
 * There is no click handling, and the caller's list is read but never changed.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.GoodsBean;

import java.util.List;

/**
 * @Description: 剩余量清单详情适配器
 */
public class ShaoXing_LeftoverDetailAdapter extends RecyclerView.Adapter<ShaoXing_LeftoverDetailAdapter.ViewHolder> {
    /**
     * Used only to obtain a LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Held by reference; onBindViewHolder indexes it by adapter position.
     */
    private List<GoodsBean> mGoodsBeans;

    public ShaoXing_LeftoverDetailAdapter(Context context, List<GoodsBean> mGoodsBeans) {
        this.context = context;
        this.mGoodsBeans = mGoodsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shaoxing_leftover_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean fields read here are different ones from those the add adapter displays, so
        // both sets must be filled for a bean to show the same values in both lists.
        GoodsBean goodsBean = mGoodsBeans.get(position);
        holder.mTvGoodsName.setText(goodsBean.foodName);
        // Each branch sets both the label and the visibility, so a recycled row never keeps the
        // previous bean's state. For example, hasLeft false shows the second label and hides the
        // left section.
        if (goodsBean.hasLeft) {
            holder.mTvLeft.setText("是");
            holder.mLeftLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mTvLeft.setText("否");
            holder.mLeftLayout.setVisibility(View.GONE);
        }
        // Same rule as the add adapter: isOutwell true hides the four sections, and false makes
        // them visible again.
        if (goodsBean.isOutwell) {
            holder.mInLayout.setVisibility(View.GONE);
            holder.mOutLayout.setVisibility(View.GONE);
            holder.mTemperatureLayout.setVisibility(View.GONE);
            holder.mTimeLayout.setVisibility(View.GONE);
        } else {
            holder.mInLayout.setVisibility(View.VISIBLE);
            holder.mOutLayout.setVisibility(View.VISIBLE);
            holder.mTemperatureLayout.setVisibility(View.VISIBLE);
            holder.mTimeLayout.setVisibility(View.VISIBLE);
        }
        // Text is set even for hidden sections, so their contents stay current if visibility later
        // changes.
        holder.mTvHandleDate.setText(goodsBean.handleTime);
        holder.mTvDateIn.setText(goodsBean.intoTime);
        holder.mTvDateOut.setText(goodsBean.outTime);
        holder.mTvHandleMethod.setText(goodsBean.handleMethodName);
        holder.mTvTemperature.setText(goodsBean.temperatureName);
        holder.mTvDate.setText(goodsBean.warmTimeName);
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list instead of throwing.
        if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
            return mGoodsBeans.size();
        }
        return 0;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they are ready
     * before any bind call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goodsName)
        TextView mTvGoodsName;
        @BindView(R.id.tv_left)
        TextView mTvLeft;
        @BindView(R.id.tv_handleMethod)
        TextView mTvHandleMethod;
        @BindView(R.id.tv_handleDate)
        TextView mTvHandleDate;
        @BindView(R.id.left_layout)
        LinearLayout mLeftLayout;
        @BindView(R.id.tv_dateIn)
        TextView mTvDateIn;
        @BindView(R.id.in_layout)
        LinearLayout mInLayout;
        @BindView(R.id.tv_dateOut)
        TextView mTvDateOut;
        @BindView(R.id.out_layout)
        LinearLayout mOutLayout;
        @BindView(R.id.tv_temperature)
        TextView mTvTemperature;
        @BindView(R.id.temperature_layout)
        LinearLayout mTemperatureLayout;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.time_layout)
        LinearLayout mTimeLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists bill warnings in a RecyclerView. Each BillWarningMo row shows its warning period, required
 * and actual weekly ledger counts, number of missing ledgers and the person in charge, all read
 * straight from the bean's fields. Tapping the replenish text hands that row's item to the
 * listener from setListener; no other tap is handled.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.BillWarningMo;

import java.util.List;

public class BillWarningAdapter extends RecyclerView.Adapter<BillWarningAdapter.ViewHolder> {
    private Context mContext;
    private List<BillWarningMo> mMoList;

    public BillWarningAdapter(Context context, List<BillWarningMo> moList) {
        mContext = context;
        mMoList = moList;
    }

    public interface OnItemClickListener {
        void onItemClick(BillWarningMo item);
    }

    /**
     * Optional; a null listener makes the replenish tap do nothing.
     */
    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout's own params without adding the
        // view to the list yet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_warning, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BillWarningMo warningMo = mMoList.get(position);
        holder.mTvPeriod.setText("预警周期：" + warningMo.countTime);
        holder.mTvNeedNum.setText("台账数量要求（每周）：" + warningMo.setCount);
        holder.mTvLackNum.setText("缺少台账数：" + warningMo.billCount);
        holder.mTvRealNum.setText("实际提交数量（每周）：" + warningMo.submitCount);
        holder.mTvPrincipal.setText("台账负责人：" + warningMo.userName);
        // The listener captures this row's item, so rebinding a recycled holder replaces it with
        // the current one.
        holder.mTvToReplenish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(warningMo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items, so no binding is attempted.
        return mMoList != null && mMoList.size() > 0 ? mMoList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_period)
        TextView mTvPeriod;
        @BindView(R.id.tv_needNum)
        TextView mTvNeedNum;
        @BindView(R.id.tv_lackNum)
        TextView mTvLackNum;
        @BindView(R.id.tv_realNum)
        TextView mTvRealNum;
        @BindView(R.id.tv_principal)
        TextView mTvPrincipal;
        @BindView(R.id.tv_toReplenish)
        TextView mTvToReplenish;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of GoodsBean entries as editable rows, one row per bean, and forwards taps to a
 * listener given by the caller. onCreateViewHolder inflates the row layout, and the ViewHolder
 * binds its views by id. onBindViewHolder then copies the bean's name and text fields into the row
 * and sets visibility from two flags. hasLeft shows the left section and marks the yes or no
 * choice, and isOutwell hides the in, out, temperature and time sections. The list is kept by
 * reference and never modified here.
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

public class ShaoXing_AddLeftoverAdapter extends RecyclerView.Adapter<ShaoXing_AddLeftoverAdapter.ViewHolder> {
    /**
     * Used only to obtain a LayoutInflater for new rows.
     */
    private Context context;
    /**
     * The caller's list, held without copying; positions index into it directly, so row count and
     * contents follow whatever the caller keeps in it.
     */
    private List<GoodsBean> mGoodsBeans;
    /**
     * May be null; every click handler checks it, so with no listener taps do nothing.
     */
    private OnAddLeftListener mListener;

    public ShaoXing_AddLeftoverAdapter(Context context, List<GoodsBean> mGoodsBeans, OnAddLeftListener listener) {
        this.context = context;
        this.mGoodsBeans = mGoodsBeans;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving attachment to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shaoxing_add_leftover, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // goodsBean and position are captured by the click handlers below, so each tap reports the
        // bean and index bound at this time.
        final GoodsBean goodsBean = mGoodsBeans.get(position);
        holder.mTvGoodsName.setText(goodsBean.getGoodName());
        // Both selection states and the visibility are set in each branch because holders are
        // recycled and would otherwise keep a previous row's state. For example, hasLeft true
        // gives a visible left section with yes selected and no unselected.
        if (goodsBean.hasLeft) {
            holder.mLeftLayout.setVisibility(View.VISIBLE);
            holder.mTvYes.setSelected(true);
            holder.mTvNo.setSelected(false);
        } else {
            holder.mLeftLayout.setVisibility(View.GONE);
            holder.mTvYes.setSelected(false);
            holder.mTvNo.setSelected(true);
        }
        // isOutwell true hides all four detail sections, and false shows them again, which also
        // restores rows recycled from an outwell bean.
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
        // Texts are set whatever the visibility, so hidden sections still hold the bean's current
        // values.
        holder.mTvHandleDate.setText(goodsBean.handleDate);
        holder.mTvDateIn.setText(goodsBean.inDate);
        holder.mTvDateOut.setText(goodsBean.outDate);
        holder.mTvHandleMethod.setText(goodsBean.handleMethod);
        holder.mTvTemperature.setText(goodsBean.temperature);
        holder.mTvDate.setText(goodsBean.time);
        // All eight clickable views forward to the same callback, and the clicked view's id
        // becomes the type argument so the listener can tell the fields apart. For example,
        // tapping the no label reports R.id.tv_no. Listeners are replaced on every bind, so a
        // recycled row never reports its old bean.
        holder.mTvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTimeClick(view.getId(), goodsBean, position);
                }
            }
        });
        holder.mTvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTimeClick(view.getId(), goodsBean, position);
                }
            }
        });
        holder.mTvHandleDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTimeClick(view.getId(), goodsBean, position);
                }
            }
        });
        holder.mTvDateIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTimeClick(view.getId(), goodsBean, position);
                }
            }
        });
        holder.mTvDateOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTimeClick(view.getId(), goodsBean, position);
                }
            }
        });
        holder.mTvHandleMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTimeClick(view.getId(), goodsBean, position);
                }
            }
        });
        holder.mTvTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTimeClick(view.getId(), goodsBean, position);
                }
            }
        });
        holder.mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTimeClick(view.getId(), goodsBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing, and an empty list also yields zero.
        if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
            return mGoodsBeans.size();
        }
        return 0;
    }

    /**
     * Fields are package-private so the binding class can assign them, and each annotation gives
     * the id that is looked up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goodsName)
        TextView mTvGoodsName;
        @BindView(R.id.tv_yes)
        TextView mTvYes;
        @BindView(R.id.tv_no)
        TextView mTvNo;
        @BindView(R.id.tv_handleDate)
        TextView mTvHandleDate;
        @BindView(R.id.tv_handleMethod)
        TextView mTvHandleMethod;
        @BindView(R.id.tv_dateIn)
        TextView mTvDateIn;
        @BindView(R.id.tv_dateOut)
        TextView mTvDateOut;
        @BindView(R.id.tv_temperature)
        TextView mTvTemperature;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.left_layout)
        LinearLayout mLeftLayout;
        @BindView(R.id.in_layout)
        LinearLayout mInLayout;
        @BindView(R.id.out_layout)
        LinearLayout mOutLayout;
        @BindView(R.id.temperature_layout)
        LinearLayout mTemperatureLayout;
        @BindView(R.id.time_layout)
        LinearLayout mTimeLayout;

        ViewHolder(View view) {
            super(view);
            // Fills every annotated field from view; this has to happen before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tap callback for a row: type is the clicked view's id, goodsBean is the row's bean and
     * position is its index at bind time.
     */
    public interface OnAddLeftListener {
        void onTimeClick(int type, GoodsBean goodsBean, int position);
    }
}

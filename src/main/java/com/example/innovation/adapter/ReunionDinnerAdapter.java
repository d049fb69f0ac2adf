/*
 * Lists submitted reports, one row each, showing the creation time and a body that depends on the
 * report type. Type 1 shows table, room, chef and waiter counts. Type 2 reuses the chef and waiter
 * lines for a contact name and phone number and hides the table block. Taps and long presses go to
 * one optional listener set through setListener; the row listeners read it at click time, so it
 * can be set after binding.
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
import com.example.innovation.bean.ReunionDinnerMo;

import java.util.List;

public class ReunionDinnerAdapter extends RecyclerView.Adapter<ReunionDinnerAdapter.ViewHolder> {

    private Context mContext;
    private List<ReunionDinnerMo.ReunionDinnerInMo> mMoList;
    /**
     * May stay null; clicks are then ignored, while long presses are still consumed.
     */
    private OnItemClickListener mListener;
    public ReunionDinnerAdapter(Context context, List<ReunionDinnerMo.ReunionDinnerInMo> list){
        this.mContext = context;
        this.mMoList = list;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reunion_dinner
                , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ReunionDinnerMo.ReunionDinnerInMo dinnerInMo = mMoList.get(position);

        holder.mTvTime.setText(dinnerInMo.createTime);

        // Only types 1 and 2 are handled; for any other type, this switch sets nothing.
        switch (dinnerInMo.type){
            case 1:
                holder.mTvType.setText("填报类型：年夜饭填报");
                holder.mTvTables.setText("大厅桌数：" + dinnerInMo.hallTableNum);
                holder.mTvRooms.setText("包厢数量：" + dinnerInMo.boxTableNum);
                holder.mTvChefs.setText("厨师人数：" + dinnerInMo.cookerNum);
                holder.mTvWaiters.setText("服务员人数：" + dinnerInMo.waiterNum);
                // Type 1 sets the block VISIBLE again, which matters because a recycled row may
                // last have shown a type 2 report.
                holder.mTableLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.mTvType.setText("填报类型：明厨亮灶填报");
                holder.mTvChefs.setText("联系人：" + dinnerInMo.contact);
                holder.mTvWaiters.setText("联系电话：" + dinnerInMo.mobile);
                holder.mTableLayout.setVisibility(View.GONE);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    mListener.onItemClick(dinnerInMo);
                }
            }
        });

        // position is the one captured at bind time. Returning true consumes the long press, so
        // no click fires on release.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(mListener != null){
                    mListener.onLongClick(dinnerInMo,position);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero.
        return mMoList != null && mMoList.size() > 0 ? mMoList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.table_layout)
        LinearLayout mTableLayout;

        @BindView(R.id.tv_time)
        TextView mTvTime;

        @BindView(R.id.tv_type)
        TextView mTvType;

        @BindView(R.id.tv_tables)
        TextView mTvTables;

        @BindView(R.id.tv_rooms)
        TextView mTvRooms;

        @BindView(R.id.tv_chefs)
        TextView mTvChefs;

        @BindView(R.id.tv_waiters)
        TextView mTvWaiters;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * onItemClick gets the tapped record; onLongClick also gets the position captured when the row
     * was bound.
     */
    public interface OnItemClickListener{
        void onItemClick(ReunionDinnerMo.ReunionDinnerInMo moData);

        void onLongClick(ReunionDinnerMo.ReunionDinnerInMo moData, int position);
    }
}

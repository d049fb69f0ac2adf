/*
 * Lists inspection score records in a RecyclerView, one row per JfGlBean. Each row shows the check
 * date, the inspector, the score, and short previews of the scoring and deducting items built from
 * the record's item list. Items with a non-negative option value count as scoring and negative
 * ones as deductions. The load-more text opens PdNrActivity for the record, and a long press hands
 * the record to the listener set through setListener, if there is one.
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
import com.example.innovation.activity.PdNrActivity;
import com.example.innovation.bean.JfGlBean;

import java.util.ArrayList;
import java.util.List;

public class JfJlListAdapter extends RecyclerView.Adapter<JfJlListAdapter.ViewHolder> {

    private Context mContext;
    private List<JfGlBean> mList;
    /**
     * Optional; while it is null, a long press does nothing beyond returning false.
     */
    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public JfJlListAdapter(Context mContext, List<JfGlBean> list) {
        this.mContext = mContext;
        this.mList = list;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's own params without
        // adding the view to parent here.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_jf_jl,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        final JfGlBean jfGlBean = mList.get(position);
        // A null field shows the label alone instead of the word "null" that string concatenation
        // would give.
        if (jfGlBean.getCreateTime()!=null){
            holder.tvTime.setText("检查日期："+jfGlBean.getCreateTime());
        }else {
            holder.tvTime.setText("检查日期：");
        }
        if (jfGlBean.getUserName()!=null){
            holder.tvJcRy.setText("检查人员："+jfGlBean.getUserName());
        }else {
            holder.tvJcRy.setText("检查人员：");
        }
        if (jfGlBean.getScore()!=null){
            holder.tvBcDf.setText("本次得分："+jfGlBean.getScore());
        }else {
            holder.tvBcDf.setText("本次得分：");
        }

        //得分事项拼接
        String dftx="";
        //扣分事项拼接
        String kftx="";
        List<String> df_list=new ArrayList<>();
        List<String> kf_list=new ArrayList<>();
        if (jfGlBean.getItemList()!=null){
            for (int j = 0; j < jfGlBean.getItemList().size(); j++) {
                JfGlBean.ItemList li = jfGlBean.getItemList().get(j);
                // A value of exactly 0 counts as scoring, so option values 2, 0 and -1 give two
                // scoring items and one deduction.
                if (li.getOptionval()>=0.0f){
                    df_list.add(li.getOptiontext());
                }else {
                    kf_list.add(li.getOptiontext());
                }
            }
            //拼接得分事项
            for (int i = 0; i < df_list.size(); i++) {
                // Only the first two items are written, each numbered and ended with a newline;
                // the third adds an ellipsis and later ones add nothing. For example, A, B, C, D
                // gives "1.A\n2.B\n......".
                if (i<2){
                    dftx=dftx+(i+1)+"."+df_list.get(i)+"\n";
                }
                if (i==2){
                    dftx=dftx+"......";
                }
            }
            //拼接扣分事项
            for (int i = 0; i < kf_list.size(); i++) {
                if (i<2){
                    kftx=kftx+(i+1)+"."+kf_list.get(i)+"\n";
                }
                if (i==2){
                    kftx=kftx+"......";
                }
            }
        }

        holder.tvDfValue.setText(dftx);
        holder.tvKfValue.setText(kftx);
        // With no items the section layout is hidden and the label carries the "none" text itself.
        // Both branches set the text so that recycled rows do not keep stale values.
        if (df_list.size()>0){
            holder.lyDfSx.setVisibility(View.VISIBLE);
            holder.tvDfSx.setText("得分事项：");
        }else {
            holder.lyDfSx.setVisibility(View.GONE);
            holder.tvDfSx.setText("得分事项：无");
        }
        if (kf_list.size()>0){
            holder.lyKfSx.setVisibility(View.VISIBLE);
            holder.tvKfSx.setText("扣分事项：");
        }else {
            holder.lyKfSx.setVisibility(View.GONE);
            holder.tvKfSx.setText("扣分事项：无");
        }


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener!=null){
                    mListener.onItemLongClick(jfGlBean);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        holder.tvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the record id is passed, under the "id" extra.
                mContext.startActivity(new Intent(mContext, PdNrActivity.class).putExtra("id",jfGlBean.getId()));
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener!=null){
                    mListener.onItemLongClick(jfGlBean);
                }
                return false;
            }
        });

    }



    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (mList!=null&&mList.size()>0){
            return mList.size();
        }
        return 0;
    }

    public interface   OnItemClickListener{
        void onItemClick(JfGlBean jfGlBean);
        void onItemLongClick(JfGlBean jfGlBean);
    }

  static   class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_jc_ry)
        TextView tvJcRy;
        @BindView(R.id.tv_bc_df)
        TextView tvBcDf;
        @BindView(R.id.tv_df_sx)
        TextView tvDfSx;
        @BindView(R.id.tv_df_value)
        TextView tvDfValue;
        @BindView(R.id.tv_kf_sx)
        TextView tvKfSx;
        @BindView(R.id.tv_kf_value)
        TextView tvKfValue;
        @BindView(R.id.ly_df_sx)
        LinearLayout lyDfSx;
        @BindView(R.id.ly_kf_sx)
        LinearLayout lyKfSx;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        ViewHolder( View view) {
            super(view);
            // Fills the ten @BindView fields from the row view before any bind call reads them.
            ButterKnife.bind(this,view);
            
        }
    }
}

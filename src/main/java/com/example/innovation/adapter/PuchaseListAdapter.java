/*
 * Lists purchase records in a RecyclerView, one row per PurchaseBean, showing food name, warning
 * level, shelf life, production date and purchase date. The row's tvXc text is shown only while
 * the record's used status is 0. Clicks on it go to the OnItemClickListener set through
 * setListener, with the row's position and bean. For any other status a static image takes its
 * place.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.example.innovation.bean.PurchaseBean;

import java.util.List;

public class PuchaseListAdapter extends RecyclerView.Adapter<PuchaseListAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference and read directly by getItemCount and every bind, so it must not be null
     * and the owner must notify the adapter after changing it.
     */
    private List<PurchaseBean> list;
    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PurchaseBean bartenderListBean);
    }


    public PuchaseListAdapter(Context context, List<PurchaseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's params are dropped; the explicit params
        // give full width and content height.
        View v = LayoutInflater.from(context).inflate(R.layout.item_baartender_list, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PurchaseBean bartenderListBean = list.get(position);
        holder.tvProductName.setText(bartenderListBean.getFoodName());
        String warNum;
        // Maps status strings to a label and a text color: 1, 2 and 3 become C, B and A, each with
        // its own color, and 0 or any other value is none in the default grey. The status must be
        // non-null, because a String switch throws on null.
        switch (bartenderListBean.getWarningStatus()) {
            case "0":
                warNum = "无";
                holder.tvWarningLevel.setTextColor(Color.parseColor("#464646"));
                break;
            case "1":
                warNum = "C";
                holder.tvWarningLevel.setTextColor(Color.parseColor("#82E251"));
                break;
            case "2":
                warNum = "B";
                holder.tvWarningLevel.setTextColor(Color.parseColor("#FDC039"));
                break;
            case "3":
                warNum = "A";
                holder.tvWarningLevel.setTextColor(Color.parseColor("#FC7A5A"));
                break;
            default:
                warNum = "无";
                holder.tvWarningLevel.setTextColor(Color.parseColor("#464646"));
                break;
        }
        holder.tvWarningLevel.setText("预警等级：" + warNum);
        holder.tvWarningTime.setText("保质期：" + bartenderListBean.getGoodsbzq());
        // Treats both null and the literal text null as missing, leaving only the label.
        if (bartenderListBean.getGoodsscrq() == null || bartenderListBean.getGoodsscrq().equals("null")) {
            holder.tvProductionTime.setText("生产日期：");
        } else {
            holder.tvProductionTime.setText("生产日期：" + bartenderListBean.getGoodsscrq());
        }
        if (bartenderListBean.getCreateTime()!=null){
            holder.tvCjTime.setText("采购日期："+bartenderListBean.getCreateTime());
        }
        // position and the bean are captured per bind, but mListener is read at click time, so
        // setListener may be called after rows are bound.
        holder.tvXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, bartenderListBean);
                }
            }
        });
        // Any used status other than 0 swaps the clickable text for the image.
        if (bartenderListBean.getUsedStatus() == 0) {
            holder.tvXc.setVisibility(View.VISIBLE);
            holder.imgYxc.setVisibility(View.GONE);
        } else {
            holder.tvXc.setVisibility(View.GONE);
            holder.imgYxc.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bartender_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_barentder_warning_level)
        TextView tvWarningLevel;
        @BindView(R.id.tv_bartender_warning_time)
        TextView tvWarningTime;
        @BindView(R.id.tv_bartender_production_time)
        TextView tvProductionTime;
        @BindView(R.id.tv_xc)
        TextView tvXc;
        @BindView(R.id.img_yxc)
        ImageView imgYxc;

        @BindView(R.id.tv_cj_time)
        TextView tvCjTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

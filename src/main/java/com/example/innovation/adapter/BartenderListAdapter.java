/*
 * Shows a list of BartenderListBean rows in a RecyclerView, each with product name, a warning
 * level letter in its own color, shelf life and production date. Tapping a whole row opens
 * AdditiveManagementDetailActivity with the bean's id. Tapping tvXc passes the position and bean
 * to the listener set through setListener. The adapter keeps the list reference it was given, so
 * the caller changes that list and then notifies the adapter.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.AdditiveManagementDetailActivity;
import com.example.innovation.bean.BartenderListBean;

import java.util.List;

public class BartenderListAdapter extends RecyclerView.Adapter<BartenderListAdapter.ViewHolder> {
    private Context context;
    private List<BartenderListBean> list;

    public interface OnItemClickListener {
        void onItemClick(int position, BartenderListBean bartenderListBean);
    }

    /**
     * Optional; while it is null, taps on tvXc do nothing.
     */
    private BartenderListAdapter.OnItemClickListener mListener;

    public void setListener(BartenderListAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public BartenderListAdapter(Context context, List<BartenderListBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating without a parent drops the layout root's own params, so full width and
        // wrapping height are set here by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_baartender_list, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final BartenderListBean bartenderListBean = list.get(i);
        viewHolder.tvProductName.setText(bartenderListBean.getProductName());
        String warningLevel = "";
        // Warning status 1, 2 and 3 map to levels C, B and A, each with its own text color; for
        // example status 3 gives the label ending in A. Any other value leaves the letter empty
        // and sets no color.
        switch (bartenderListBean.getWarningStatus()) {
            case "1":
                warningLevel = "C";
                viewHolder.tvWarningLevel.setTextColor(Color.parseColor("#82E251"));
                break;
            case "2":
                warningLevel = "B";
                viewHolder.tvWarningLevel.setTextColor(Color.parseColor("#FDC039"));
                break;
            case "3":
                warningLevel = "A";
                viewHolder.tvWarningLevel.setTextColor(Color.parseColor("#FC7A5A"));
                break;
        }
        viewHolder.tvWarningLevel.setText("预警等级：" + warningLevel);
        viewHolder.tvWarningTime.setText("保质期：" + bartenderListBean.getPeriod());
        viewHolder.tvProductionTime.setText("生产日期：" + bartenderListBean.getProductDate());

        // A new listener is set on every bind and replaces the one from the holder's earlier row,
        // so the intent carries the id of the bean now shown.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, AdditiveManagementDetailActivity.class).putExtra("id",
                        bartenderListBean.getId()));
            }
        });
        // tvCjTime is hidden in every row.
        viewHolder.tvCjTime.setVisibility(View.GONE);
        // getStaus equal to 1 shows imgYxc in place of tvXc; any other value shows tvXc, the only
        // view whose tap reaches mListener.
        if (bartenderListBean.getStaus().equals("1")) {
            viewHolder.tvXc.setVisibility(View.GONE);
            viewHolder.imgYxc.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvXc.setVisibility(View.VISIBLE);
            viewHolder.imgYxc.setVisibility(View.GONE);
        }
        viewHolder.tvXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // i is the position captured when this row was bound.
                    mListener.onItemClick(i, bartenderListBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so each annotated id must exist in
     * the item layout.
     */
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows food and raw-material purchase records in a RecyclerView and sends taps on a row to a
 * detail screen. onCreateViewHolder inflates a row and the holder binds its views.
 * onBindViewHolder fills the text from the record at that position and sets visibility from the
 * record's purchase flag and from the "isNewCg" shared preference. That preference, read again at
 * tap time, also picks which detail activity opens. A long press passes the record to the hosting
 * FoodAndRawPRActivity's deletItem. The list is stored by reference, so changes the caller makes
 * to it are what later binds read.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.FoodAndRawPRActivity;
import com.example.innovation.activity.FoodAndRawPRDetailActivity;
import com.example.innovation.activity.SchoolCgDetailActivity;
import com.example.innovation.activity.ZslCgDetailActivity;
import com.example.innovation.bean.FoodRawMaterialPurchasingListBean;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.Util;

import java.util.List;

public class FRMPAdapter extends RecyclerView.Adapter<FRMPAdapter.ViewHolder> {

    private final Context context;
    /**
     * A null list is allowed and counts as zero rows in getItemCount.
     */
    private List<FoodRawMaterialPurchasingListBean> foodRawMaterialPurchasingListBeanList;

    public FRMPAdapter(Context context, List<FoodRawMaterialPurchasingListBean> foodRawMaterialPurchasingListBeanList) {
        this.context = context;
        this.foodRawMaterialPurchasingListBeanList = foodRawMaterialPurchasingListBeanList;
    }

    @Override
    public FRMPAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent discards the root's XML layout_ attributes, so explicit
        // MATCH_PARENT width and WRAP_CONTENT height are set next to make each row span the list.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_frmp, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FRMPAdapter.ViewHolder holder = new FRMPAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(FRMPAdapter.ViewHolder holder, final int position) {
        final FoodRawMaterialPurchasingListBean fRMP = foodRawMaterialPurchasingListBeanList.get(position);
        holder.time.setText("采购时间 : "+fRMP.getpDate());//采购时间
        holder.nema.setText("登记人员 : "+fRMP.getRegister());//登记人
        holder.mPurchase.setText("采购人员 : "+fRMP.getCgrkperson());//采购人
        holder.pecifications.setText("来源于 : "+fRMP.getRegionName());
        // Purchase flag "2" hides the buyer line and any other value shows it. Both branches are
        // needed because a recycled row keeps the visibility left by the record it showed before.
        if (fRMP.getIsPurchase().equals("2")){
            holder.mPurchase.setVisibility(View.GONE);
        }else{
            holder.mPurchase.setVisibility(View.VISIBLE);
        }

        // The preference is read on every bind, and "1" hides the lyPz block. An absent preference
        // falls back to "" and so counts as the other mode.
        boolean isNewMode = SharedPrefUtils.getString(context, "isNewCg", "").equals("1") ? true : false;
        if (isNewMode){
            holder.lyPz.setVisibility(View.GONE);
        }else{
            holder.lyPz.setVisibility(View.VISIBLE);
        }
        holder.varieties.setText(!Util.isEmpty(fRMP.getType()) ? fRMP.getType().replaceAll("，", "，") : "");
        //设置item的点击事件
        holder.mitemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Region "4" records open ZslCgDetailActivity keyed by getBanyunCgId. All others
                // are keyed by getaId, and the "isNewCg" value at the moment of the tap, not at
                // bind time, chooses SchoolCgDetailActivity for "1" or FoodAndRawPRDetailActivity
                // otherwise.
                if (fRMP.getRegion().equals("4")){
                    context.startActivity(new Intent(context, ZslCgDetailActivity.class).putExtra("id",fRMP.getBanyunCgId()));
                }else{
                    if (SharedPrefUtils.getString(context, "isNewCg", "").equals("1")){
                        context.startActivity(new Intent(context, SchoolCgDetailActivity.class).putExtra("id",fRMP.getaId()));
                    }else{
                        context.startActivity(new Intent(context, FoodAndRawPRDetailActivity.class).putExtra("id",fRMP.getaId()));
                    }
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The cast requires the adapter to be built with a FoodAndRawPRActivity as its
                // context. Returning true consumes the press, so the tap listener does not also
                // open a detail screen.
                if (!fRMP.getRegion().equals("4")){
                    ((FoodAndRawPRActivity)context).deletItem(fRMP.getaId(), fRMP);
                    return true;
                }

                // For region "4" rows, returning false leaves the long press unconsumed, so the touch
                // is not marked as handled.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return foodRawMaterialPurchasingListBeanList != null ? foodRawMaterialPurchasingListBeanList.size() : 0;
    }

    /**
     * mitemView is a second reference to the row root: the tap listener is attached through it and
     * the long-press listener through itemView, which is the same view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ly_pz)
        LinearLayout lyPz;
        private View mitemView;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.nema)
        TextView nema;
        @BindView(R.id.tv_purchase)
        TextView mPurchase;
        @BindView(R.id.varieties)
        TextView varieties;
        @BindView(R.id.pecifications)
        TextView pecifications;
        @BindView(R.id.number)
        TextView number;

        @BindView(R.id.btn_detail)
        TextView btnDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            mitemView = itemView;
            // The @BindView fields stay null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.example.innovation.adapter;

import android.content.Context;
import android.view.View;

import com.example.innovation.activity.school.Shaoxing_FoodAndRawPRActivity;
import com.example.innovation.bean.FoodRawMaterialPurchasingListBean;

import java.util.List;

/**
 * The school (Shaoxing) purchase records. Rows look and open as in FRMPAdapter; only the long
 * press differs: it asks Shaoxing_FoodAndRawPRActivity to delete the row (rows outside region "4").
 */
public class SxFRMPAdapter extends FRMPAdapter {
    private final Context context;
    private List<FoodRawMaterialPurchasingListBean> list;

    public SxFRMPAdapter(Context context, List<FoodRawMaterialPurchasingListBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(FRMPAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final FoodRawMaterialPurchasingListBean bean = list.get(position);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!bean.getRegion().equals("4")) {
                    ((Shaoxing_FoodAndRawPRActivity) context).deletItem(bean.getaId(), bean);
                    return true;
                }
                return false;
            }
        });
    }
}

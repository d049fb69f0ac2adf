/*
 * Shows additive records, one row per AdditiveManagementBean, with labelled text fields and at
 * most one status marker. getStaus picks the marker: 2 shows imgGuoqi, 1 shows imgYongwan, and 0
 * shows the varieties view, whose click calls AdditiveManagementActivity.updateStaus. A long press
 * deletes the record through the activity after a permission check, and a tap opens the detail
 * screen. The status action and the delete action cast the context to AdditiveManagementActivity
 * when they run, so this adapter only works inside that activity.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.example.innovation.activity.AdditiveManagementActivity;
import com.example.innovation.activity.AdditiveManagementDetailActivity;
import com.example.innovation.bean.AdditiveManagementBean;
import com.example.innovation.common.Constants;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.ToastUtil;

import java.util.List;

public class AdditiveManagementAdapter extends RecyclerView.Adapter<AdditiveManagementAdapter.ViewHolder> {
    private Context context;

    private List<AdditiveManagementBean> additiveManagementBeanList;

    public AdditiveManagementAdapter(Context context, List<AdditiveManagementBean> additiveManagementBeanList) {
        this.context = context;
        this.additiveManagementBeanList = additiveManagementBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root's layout params are dropped; full width and
        // wrap-content height are set explicitly.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_additive_management, null);
        rootView.setLayoutParams(new LinearLayout.
                LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // All three markers are hidden, and the varieties listener is cleared below, before the
        // switch. A recycled row therefore keeps nothing from its previous record, and a status
        // other than 0, 1 or 2 shows no marker.
        holder.imgYongwan.setVisibility(View.GONE);
        holder.imgGuoqi.setVisibility(View.GONE);
        holder.varieties.setVisibility(View.GONE);
        final AdditiveManagementBean additiveManagementBean = additiveManagementBeanList.get(position);
        holder.additiveName.setText("添加剂类型 : " + additiveManagementBean.getTypeName());
        holder.dateOfManufacture.setText("生产日期 : " + additiveManagementBean.getProductDate());
        holder.qualityGuaranteePeriod.setText("保质期 : " + additiveManagementBean.getPeriod());
        holder.supplier.setText("供应商 : " + additiveManagementBean.getSupplierName());
        holder.brand.setText("产品名称 : " + additiveManagementBean.getProductName());
        // The model value is shown with a "g" suffix.
        holder.specifications.setText("规格 : " + additiveManagementBean.getModel() + "g");
        holder.varieties.setOnClickListener(null);
        switch (additiveManagementBean.getStaus()) {
            case 2:
                holder.imgGuoqi.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.imgYongwan.setVisibility(View.VISIBLE);
                break;
            case 0:
                holder.varieties.setVisibility(View.VISIBLE);
                holder.varieties.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AdditiveManagementActivity) context).updateStaus(position, additiveManagementBean);
                    }
                });
                break;
        }
        // Without the delete permission, varieties stays hidden even for status 0, so its click
        // listener cannot be reached.
        if (!CommonUtils.checkAuthority(context, "code", Constants.appcomAdditive_delete)) {
            holder.varieties.setVisibility(View.GONE);
        }

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When permission is missing, a toast is shown and false is returned, so the long
                // press is not consumed.
                if (!CommonUtils.checkAuthority(context,
                        "code", Constants.appcomAdditive_delete)) {
                    ToastUtil.showToast(context, "暂无权限！");
                    return false;
                }
                ((AdditiveManagementActivity) context).deletItem(additiveManagementBean);

                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen and passes the record id as the "id" extra.
                context.startActivity(new Intent(context, AdditiveManagementDetailActivity.class)
                        .putExtra("id", additiveManagementBean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return additiveManagementBeanList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.varieties)
        TextView varieties;
        @BindView(R.id.img_yongwan)
        ImageView imgYongwan;
        @BindView(R.id.specifications)
        TextView specifications;
        @BindView(R.id.brand)
        TextView brand;
        @BindView(R.id.supplier)
        TextView supplier;
        @BindView(R.id.quality_guarantee_period)
        TextView qualityGuaranteePeriod;
        @BindView(R.id.date_of_manufacture)
        TextView dateOfManufacture;
        @BindView(R.id.additive_name)
        TextView additiveName;
        @BindView(R.id.img_guoqi)
        ImageView imgGuoqi;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}

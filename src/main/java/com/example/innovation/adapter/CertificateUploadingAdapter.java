/*
 * Shows enterprise certificate entries in a RecyclerView, one row per CertificateBean. Each row
 * shows a number, a title, an optional validity date and a nested three-column photo grid.
 * onBindViewHolder picks the icon, the labels and the expiry field from the bean's key string; for
 * the operating permit it also reads the enterprise type stored in shared preferences. The edit
 * button opens the modify screen for a result and passes the bean as JSON, so the context given to
 * the constructor must be an Activity. The list is held by reference, and its size is read on each
 * getItemCount call.
 */
package com.example.innovation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.ModifyCertificateUploadingActivity;
import com.example.innovation.bean.CertificateBean;
import com.example.innovation.common.Constants;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 企业证照适配器
 */
public class CertificateUploadingAdapter extends RecyclerView.Adapter<CertificateUploadingAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list, not a copy, and a null list would throw in getItemCount.
     */
    private List<CertificateBean> list;

    public CertificateUploadingAdapter(Context context, List<CertificateBean> certificateBeanList) {
        this.context = context;
        this.list = certificateBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated with no parent, so the root's layout params from XML are not
        // applied; the next line sets full width and wrapped height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_certificate_uploading, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final CertificateBean certificateBean = list.get(i);
        // A new photo adapter is built on every bind from the bean's max count and its two path
        // lists; the other arguments are passed exactly as written.
        PhotoAdapter photoAdapter = new PhotoAdapter(context, certificateBean.getMaxNo(), 2, certificateBean.getListPath(), certificateBean.getWorkListPath(), false,true);
        holder.noTitle.setText(certificateBean.getNoTitle());
        holder.businessLicenseNumber.setText(certificateBean.getLicensen());
        holder.imageTitle.setText(certificateBean.getImgTitle());
        // The key string selects one of five cases. A key that matches none of them leaves typeIv
        // and llJkz exactly as the recycled holder last had them.
        if("permitnumberno".equals(certificateBean.getKeyNumber())){
            holder.typeIv.setImageResource(R.mipmap.jy_xkz_img);
            holder.llJkz.setVisibility(View.VISIBLE);
            holder.jkzTitle.setText("有效期至");
            holder.jkzNumber.setText(certificateBean.getLicensePeriod());
            //企业类型为10019时显示小餐饮登记证
            if("10019".equals(SharedPrefUtils.getString(context,"newEnterpriseType",""))){
                holder.noTitle.setText("小餐饮登记证号");
                holder.imageTitle.setText("小餐饮登记证图片");
            } else{
                // Any other stored enterprise type, or no stored type at all, gets the operating
                // permit labels. These override the number and image titles that were taken from
                // the bean above.
                holder.noTitle.setText("经营许可证号");
                holder.imageTitle.setText("经营许可证图片");
            }
        }else if("institutionalLicence".equals(certificateBean.getKeyNumber())){
            holder.typeIv.setImageResource(R.mipmap.company_legal_person_img);
            holder.llJkz.setVisibility(View.VISIBLE);
            holder.jkzTitle.setText("有效期至");
            holder.jkzNumber.setText(certificateBean.getInstitutionalLicenceTime());
        }else if ("licenseno".equals(certificateBean.getKeyNumber())){
            holder.typeIv.setImageResource(R.mipmap.credit_code_img);
            holder.llJkz.setVisibility(View.VISIBLE);
            holder.jkzTitle.setText("有效期至");
            holder.jkzNumber.setText(certificateBean.getBusinessEndDate());
            // Only this key replaces the bean's image title with a fixed label; its number label
            // still comes from the bean.
            holder.imageTitle.setText("营业执照");
        }else if("idcard".equals(certificateBean.getKeyNumber())){
            holder.typeIv.setImageResource(R.mipmap.legal_person_creditid_img);
            // The ID card has no validity date, so the whole date row is hidden.
            holder.llJkz.setVisibility(View.GONE);
        } else if("productionLicence".equals(certificateBean.getKeyNumber())){
            holder.typeIv.setImageResource(R.mipmap.sc_xkz_img);
            holder.llJkz.setVisibility(View.VISIBLE);
            holder.jkzTitle.setText("有效期至");
            holder.jkzNumber.setText(certificateBean.getProductionLicenceTime());
        }
        // A new three-column grid manager is set on every bind, replacing the one left by the
        // previous use of this holder.
        holder.businessLicensePhotoRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        holder.businessLicensePhotoRecyclerView.setAdapter(photoAdapter);

        // The edit button is gated on the delete authority code and is only ever hidden here,
        // never shown. A visible button therefore depends on the layout's default visibility.
        if (!CommonUtils.checkAuthority(context, "code", Constants.appcomEnterpriseCertificate_delete)) {
            holder.btnEdit.setVisibility(View.GONE);
        }
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The bean is serialized with Gson so the next screen can rebuild it. The cast
                // requires an Activity context, and request code 1 identifies the result when it
                // returns.
                intent = new Intent(context, ModifyCertificateUploadingActivity.class)
                        .putExtra("certificateBean", new Gson().toJson(certificateBean));
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields through the generated _ViewBinding class, matching each
     * field to its view by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_title)
        TextView noTitle;
        @BindView(R.id.btn_edit)
        TextView btnEdit;
        @BindView(R.id.btn_delet)
        TextView btnDelet;
        @BindView(R.id.business_license_number)
        TextView businessLicenseNumber;
        @BindView(R.id.image_title)
        TextView imageTitle;
        @BindView(R.id.business_license_photo_recycler_view)
        RecyclerView businessLicensePhotoRecyclerView;
        @BindView(R.id.jkz_number)
        TextView jkzNumber;
        @BindView(R.id.jkz_title)
        TextView jkzTitle;
        @BindView(R.id.ll_jkz)
        LinearLayout llJkz;
        @BindView(R.id.cf_pic)
        ImageView typeIv;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

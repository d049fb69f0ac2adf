/*
 * Binds each view field of the certificate row holder to the view with the matching id in the
 * inflated row, and clears those fields again on unbind. The constructor fills all ten fields in
 * one pass. Each lookup throws if the id is missing or the view has another type, so a row layout
 * without one of these ids fails at bind time rather than later. Unbind may be called only once
 * for each binding.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class CertificateUploadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificateUploadingAdapter.ViewHolder target;

  public CertificateUploadingAdapter$ViewHolder_ViewBinding(CertificateUploadingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.noTitle = Utils.findRequiredViewAsType(source, R.id.no_title, "field 'noTitle'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.btnDelet = Utils.findRequiredViewAsType(source, R.id.btn_delet, "field 'btnDelet'", TextView.class);
    target.businessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.business_license_number, "field 'businessLicenseNumber'", TextView.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", TextView.class);
    target.jkzNumber = Utils.findRequiredViewAsType(source, R.id.jkz_number, "field 'jkzNumber'", TextView.class);
    target.jkzTitle = Utils.findRequiredViewAsType(source, R.id.jkz_title, "field 'jkzTitle'", TextView.class);
    target.llJkz = Utils.findRequiredViewAsType(source, R.id.ll_jkz, "field 'llJkz'", LinearLayout.class);
    target.businessLicensePhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_license_photo_recycler_view, "field 'businessLicensePhotoRecyclerView'", RecyclerView.class);
    // typeIv is looked up under the cf_pic id, not under an id named after the field.
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.cf_pic, "field 'typeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificateUploadingAdapter.ViewHolder target = this.target;
    // The target is cleared below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTitle = null;
    target.btnEdit = null;
    target.btnDelet = null;
    target.businessLicenseNumber = null;
    target.imageTitle = null;
    target.jkzNumber = null;
    target.jkzTitle = null;
    target.llJkz = null;
    target.businessLicensePhotoRecyclerView = null;
    target.typeIv = null;
  }
}

/*
 * Looks up the views of a ModifyCertificateUploadingActivity layout, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's single onViewClicked handler. The
 * constructor does every lookup at once, and Butter Knife's required-view helpers fail if an id is
 * missing or has the wrong type. unbind reverses this: it nulls the fields and detaches the
 * listeners. The three clickable views are also kept here, so unbind can still reach them after
 * the activity's fields are cleared.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ModifyCertificateUploadingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private ModifyCertificateUploadingActivity target;

  private View jkzNumberView;
  private View btnSureView;
  private View btnForeverView;

  public ModifyCertificateUploadingActivity_ViewBinding(ModifyCertificateUploadingActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyCertificateUploadingActivity_ViewBinding(final ModifyCertificateUploadingActivity target,
      View source) {
    this.target = target;

    target.llJkz = Utils.findRequiredViewAsType(source, R.id.ll_jkz, "field 'llJkz'", LinearLayout.class);
    // The description names both the field and the method, so a lookup error message covers either
    // use of this view.
    View view = Utils.findRequiredView(source, R.id.jkz_number, "field 'jkzNumber' and method 'onViewClicked'");
    target.jkzNumber = Utils.castView(view, R.id.jkz_number, "field 'jkzNumber'", TextView.class);
    jkzNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jkzTitle = Utils.findRequiredViewAsType(source, R.id.jkz_title, "field 'jkzTitle'", TextView.class);
    target.noTitle = Utils.findRequiredViewAsType(source, R.id.no_title, "field 'noTitle'", TextView.class);
    target.businessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.business_license_number, "field 'businessLicenseNumber'", EditText.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", TextView.class);
    target.businessLicensePhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_license_photo_recycler_view, "field 'businessLicensePhotoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.btn_forever, "method 'onViewClicked'");
    btnForeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyCertificateUploadingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llJkz = null;
    target.jkzNumber = null;
    target.jkzTitle = null;
    target.noTitle = null;
    target.businessLicenseNumber = null;
    target.imageTitle = null;
    target.businessLicensePhotoRecyclerView = null;
    target.btnSure = null;

    // Each anonymous listener captures target, so removing them stops these views from keeping the
    // activity reachable.
    jkzNumberView.setOnClickListener(null);
    jkzNumberView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnForeverView.setOnClickListener(null);
    btnForeverView = null;
  }
}

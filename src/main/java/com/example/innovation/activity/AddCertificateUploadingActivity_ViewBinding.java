package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of AddCertificateUploadingActivity to the views of its layout.
 */
public class AddCertificateUploadingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AddCertificateUploadingActivity target;

  /**
   * Kept only to remove their click listeners in unbind.
   */
  private View btnSureView;
  private View btnShowView;
  private View jkzNumberView;
  private View btnForeverView;

  @UiThread
  public AddCertificateUploadingActivity_ViewBinding(AddCertificateUploadingActivity target) {
    // Searches the whole window, so every id below must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCertificateUploadingActivity_ViewBinding(final AddCertificateUploadingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // breaks the screen at bind time.
    target.btnScreen = Utils.findRequiredViewAsType(source, R.id.btnScreen, "field 'btnScreen'", FrameLayout.class);
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // ButterKnife's debouncing listener ignores a click that follows the previous one too closely;
    // every click goes to the one onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id (pop_base_view); renaming either one must keep them
    // paired.
    target.baseLine = Utils.findRequiredView(source, R.id.pop_base_view, "field 'baseLine'");
    view = Utils.findRequiredView(source, R.id.btn_show, "field 'btnShow' and method 'onViewClicked'");
    target.btnShow = Utils.castView(view, R.id.btn_show, "field 'btnShow'", TextView.class);
    btnShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", TextView.class);
    target.noTitle = Utils.findRequiredViewAsType(source, R.id.no_title, "field 'noTitle'", TextView.class);
    target.businessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.business_license_number, "field 'businessLicenseNumber'", EditText.class);
    target.businessLicensePhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_license_photo_recycler_view, "field 'businessLicensePhotoRecyclerView'", RecyclerView.class);
    target.llJkz = Utils.findRequiredViewAsType(source, R.id.ll_jkz, "field 'llJkz'", LinearLayout.class);
    target.jkzTitle = Utils.findRequiredViewAsType(source, R.id.jkz_title, "field 'jkzTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jkz_number, "field 'jkzNumber' and method 'onViewClicked'");
    target.jkzNumber = Utils.castView(view, R.id.jkz_number, "field 'jkzNumber'", TextView.class);
    jkzNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field, only a click handler, so only the listener reference is kept.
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
  @CallSuper
  public void unbind() {
    AddCertificateUploadingActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScreen = null;
    target.llview = null;
    target.btnSure = null;
    target.baseLine = null;
    target.btnShow = null;
    target.imageTitle = null;
    target.noTitle = null;
    target.businessLicenseNumber = null;
    target.businessLicensePhotoRecyclerView = null;
    target.llJkz = null;
    target.jkzTitle = null;
    target.jkzNumber = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbind.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnShowView.setOnClickListener(null);
    btnShowView = null;
    jkzNumberView.setOnClickListener(null);
    jkzNumberView = null;
    btnForeverView.setOnClickListener(null);
    btnForeverView = null;
  }
}

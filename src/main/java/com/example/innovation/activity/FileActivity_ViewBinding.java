/*
 * Binds a FileActivity's fields to views found by id under a source root. It routes clicks on the
 * licence and food images to onViewClicked, and unbind later undoes all of it. The two image views
 * are also held here so their listeners can be detached. unbind works once and throws on a repeat
 * call.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class FileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private FileActivity target;

  /**
   * Same object as target.mIvLicense, retained here because unbind nulls the activity field before
   * detaching the listener.
   */
  private View ivLicenseView;

  private View ivFoodView;

  @UiThread
  public FileActivity_ViewBinding(FileActivity target) {
    // The decor view covers the whole window, so every id must be present in the content layout
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileActivity_ViewBinding(final FileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, naming the
    // field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'mTvProvider'", TextView.class);
    target.mTvLicenseNo = Utils.findRequiredViewAsType(source, R.id.tv_licenseNo, "field 'mTvLicenseNo'", TextView.class);
    target.mTvProviderNo = Utils.findRequiredViewAsType(source, R.id.tv_providerNo, "field 'mTvProviderNo'", TextView.class);
    target.mTvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_foodName, "field 'mTvFoodName'", TextView.class);
    target.mTvDetectionNo = Utils.findRequiredViewAsType(source, R.id.tv_detectionNo, "field 'mTvDetectionNo'", TextView.class);
    target.mTvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_productTime, "field 'mTvProductTime'", TextView.class);
    target.mTvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buyTime, "field 'mTvBuyTime'", TextView.class);
    target.mTvExpirationTime = Utils.findRequiredViewAsType(source, R.id.tv_expirationTime, "field 'mTvExpirationTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'mIvLicense' and method 'onViewClicked'");
    target.mIvLicense = Utils.castView(view, R.id.iv_license, "field 'mIvLicense'", ImageView.class);
    ivLicenseView = view;
    // A debouncing listener, so taps arriving before it re-enables itself are ignored and the
    // picture viewer is not opened twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_food, "field 'mIvFood' and method 'onViewClicked'");
    target.mIvFood = Utils.castView(view, R.id.iv_food, "field 'mIvFood'", ImageView.class);
    ivFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSupplier = Utils.findRequiredViewAsType(source, R.id.supplier_qualification, "field 'mSupplier'", LinearLayout.class);
    target.mFoodLayout = Utils.findRequiredViewAsType(source, R.id.food_layout, "field 'mFoodLayout'", LinearLayout.class);
    target.mFoodRv = Utils.findRequiredViewAsType(source, R.id.food_rv, "field 'mFoodRv'", RecyclerView.class);
    // Only existence is checked here; the separator is stored as a plain View, so no type cast is
    // needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FileActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeat unbind fail fast
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvProvider = null;
    target.mTvLicenseNo = null;
    target.mTvProviderNo = null;
    target.mTvFoodName = null;
    target.mTvDetectionNo = null;
    target.mTvProductTime = null;
    target.mTvBuyTime = null;
    target.mTvExpirationTime = null;
    target.mIvLicense = null;
    target.mIvFood = null;
    target.mSupplier = null;
    target.mFoodLayout = null;
    target.mFoodRv = null;
    target.mViewLine = null;

    // Listener removal comes after the fields are cleared and uses the references kept in this
    // class.
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    ivFoodView.setOnClickListener(null);
    ivFoodView = null;
  }
}

package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of CuisineDetailActivity to the views of its layout.
 */
public class CuisineDetailActivity_ViewBinding implements Unbinder {
  private CuisineDetailActivity target;

  /**
   * Binds against the window's decor view, so the whole activity layout is searched; call only
   * after the content view is set.
   */
  @UiThread
  public CuisineDetailActivity_ViewBinding(CuisineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuisineDetailActivity_ViewBinding(CuisineDetailActivity target, View source) {
    // Kept so that unbind clears this same target, and only once.
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // message names the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // mTvEdit is bound to the tv_save id.
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvEdit'", TextView.class);
    target.mTvCuisineName = Utils.findRequiredViewAsType(source, R.id.tv_cuisineName, "field 'mTvCuisineName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'mTvMeal'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'mPhotoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is dropped before its fields are nulled, so a second unbind throws
    // instead of running again.
    CuisineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvEdit = null;
    target.mTvCuisineName = null;
    target.mTvPrice = null;
    target.mTvType = null;
    target.mTvMeal = null;
    target.mTvDescription = null;
    target.mPhotoRv = null;
  }
}

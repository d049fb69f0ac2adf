package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.GestureSignatureView;

/**
 * Binds the @BindView fields and @OnClick methods of SignatureActivity to the views of its layout.
 */
public class SignatureActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second call throws.
   */
  private SignatureActivity target;

  /**
   * ib_back and tv_sure have no target fields, so these kept views are the only way unbind can
   * remove their listeners.
   */
  private View tvSaveView;
  private View ibBackView;
  private View tvSureView;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // The decor view is used as the root, so bind after setContentView or a required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_save, ib_back and tv_sure all call onViewClicked with the clicked view, and that argument
    // is what separates them.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast fails unless gesture_sign in the layout is a GestureSignatureView.
    target.mGestureSign = Utils.findRequiredViewAsType(source, R.id.gesture_sign, "field 'mGestureSign'", GestureSignatureView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    SignatureActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSave = null;
    target.mGestureSign = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

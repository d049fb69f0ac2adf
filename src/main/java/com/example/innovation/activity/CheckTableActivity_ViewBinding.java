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
 * Binds the @BindView fields and @OnClick methods of CheckTableActivity to the views of its layout.
 */
public class CheckTableActivity_ViewBinding implements Unbinder {
  private CheckTableActivity target;

  /**
   * Binds against the window's decor view, so setContentView must have run before this
   * constructor.
   */
  @UiThread
  public CheckTableActivity_ViewBinding(CheckTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTableActivity_ViewBinding(CheckTableActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mMultipleRv = Utils.findRequiredViewAsType(source, R.id.multiple_rv, "field 'mMultipleRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTableActivity target = this.target;
    // A second unbind fails here. The target is cleared first, so every later call also throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views once they are unbound.
    target.mTvTitle = null;
    target.mMultipleRv = null;
  }
}

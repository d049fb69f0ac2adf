package com.example.innovation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of ShianWarningSetActivity to the views of its layout.
 */
public class ShianWarningSetActivity_ViewBinding implements Unbinder {
  private ShianWarningSetActivity target;

  /**
   * The target has no field for btnSure, so this is the only reference unbind can use to drop its
   * listener.
   */
  private View btnSureView;

  @UiThread
  public ShianWarningSetActivity_ViewBinding(ShianWarningSetActivity target) {
    // The decor view is the root, so call this after the content view is set, or the recycler_view
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShianWarningSetActivity_ViewBinding(final ShianWarningSetActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // btnSure is bound for its click only, so no cast is made and any View type is accepted.
    View view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
    btnSureView = view;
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
    ShianWarningSetActivity target = this.target;
    // A second unbind throws here rather than touching btnSureView, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

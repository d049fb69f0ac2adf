/*
 * Connects ReserveTableFragment to its layout by sending clicks on tv_back to target.onViewClicked
 * through a debounced listener. unbind detaches that listener once and throws if called again.
 */
package com.example.innovation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ReserveTableFragment_ViewBinding implements Unbinder {
  private ReserveTableFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View tvBackView;

  public ReserveTableFragment_ViewBinding(final ReserveTableFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveTableFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}

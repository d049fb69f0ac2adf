/*
 * Connects ReserveRuleFragment to its layout: et_arrival_time is stored in the target's field, and
 * clicks on tv_back and tv_save are sent to target.onViewClicked through debounced listeners.
 * unbind undoes this once and throws if called again.
 */
package com.example.innovation.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ReserveRuleFragment_ViewBinding implements Unbinder {
  private ReserveRuleFragment target;

  /**
   * The clicked views are kept only so that unbind can detach their listeners.
   */
  private View tvBackView;

  private View tvSaveView;

  public ReserveRuleFragment_ViewBinding(final ReserveRuleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not an EditText; the string names
    // the field in that error.
    target.etArrivalTime = Utils.findRequiredViewAsType(source, R.id.et_arrival_time, "field 'etArrivalTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveRuleFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's field is nulled so the fragment no longer holds the view.
    target.etArrivalTime = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

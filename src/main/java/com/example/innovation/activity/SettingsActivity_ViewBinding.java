/*
 * Wires the three settings rows in SettingsActivity's layout to its onViewClicked method, keeping
 * each row in a field so unbind can detach the listeners. The activity gets no view fields; the
 * rows are only found by id, and a missing id makes the constructor throw. unbind clears the
 * target first, so a second call throws IllegalStateException.
 */
package com.example.innovation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View printerSetView;
  private View receiptSetView;
  private View reserveSetView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_printer_set, "method 'onViewClicked'");
    printerSetView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous tap's reset runs, so
    // a quick double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_set, "method 'onViewClicked'");
    receiptSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve_set, "method 'onViewClicked'");
    reserveSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes, which capture the activity through the
    // final target parameter.
    printerSetView.setOnClickListener(null);
    printerSetView = null;
    receiptSetView.setOnClickListener(null);
    receiptSetView = null;
    reserveSetView.setOnClickListener(null);
    reserveSetView = null;
  }
}

/*
 * Attaches a MyChoseView to its inflated layout. It finds the two buttons, the wheel, the search
 * row, the search field and the search button in source, and stores each in the target's field.
 * Clicks on cancel, confirm and search all go to onViewClicked, which chooses the action by the
 * clicked view's id. unbind clears those fields and listeners and may run only once.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.IconCenterEditText;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

public class MyChoseView_ViewBinding implements Unbinder {
  private MyChoseView target;

  private View cancelClickView;
  private View confirmClickView;
  private View searchClickView;

  public MyChoseView_ViewBinding(final MyChoseView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelClickView = view;
    // Passes the clicked view itself, so the id switch in onViewClicked can pick the cancel
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checks both that the view exists and that it has the expected class; a mismatch throws at
    // bind time instead of at first use.
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", MyWheelView.class);
    target.searchLL = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLL'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.icet_search, "field 'searchEt'", IconCenterEditText.class);
    // The search button shares the same handler; its id selects the filtering branch.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.tv_search, "field 'searchTv'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyChoseView target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.confirmButton = null;
    target.wheel = null;
    target.searchLL = null;
    target.searchEt = null;
    target.searchTv = null;

    // Clearing the listeners stops each view from keeping the target alive through its click
    // callback.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}

/*
 * Binds a ReserveTimeAddActivity to its layout. The constructor looks up the week label and the
 * time list into the activity's fields, and routes clicks on the add and save buttons to the
 * activity's onViewClicked. It keeps both button views so unbind can detach their listeners.
 * unbind must follow construction and may run only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ReserveTimeAddActivity_ViewBinding implements Unbinder {
  private ReserveTimeAddActivity target;

  private View view2131364040;

  private View view2131364283;

  public ReserveTimeAddActivity_ViewBinding(ReserveTimeAddActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReserveTimeAddActivity_ViewBinding(final ReserveTimeAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.ryTime = Utils.findRequiredViewAsType(source, R.id.recycler_view_time, "field 'ryTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_time, "method 'onViewClicked'");
    view2131364040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_time, "method 'onViewClicked'");
    view2131364283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveTimeAddActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.ryTime = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    view2131364040.setOnClickListener(null);
    view2131364040 = null;
    view2131364283.setOnClickListener(null);
    view2131364283 = null;
  }
}

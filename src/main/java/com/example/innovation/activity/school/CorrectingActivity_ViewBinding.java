/*
 * Connects CorrectingActivity's annotated fields and click handler to views in its layout. The
 * constructors look up each view by id under the source root, which is the window's decor view in
 * the one-argument form, cast it and assign it to the activity. They route clicks on the
 * coordinate row and the correcting button to onViewClicked through ButterKnife's
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and listeners, and the
 * target field doubles as the bound flag.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class CorrectingActivity_ViewBinding implements Unbinder {
  private CorrectingActivity target;

  private View rlCoordinateView;

  private View btnCorrectingView;

  public CorrectingActivity_ViewBinding(CorrectingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CorrectingActivity_ViewBinding(final CorrectingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout and these fields must stay in step.
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrNum = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_num, "field 'tvAddrNum'", TextView.class);
    target.tvAddrArea = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_area, "field 'tvAddrArea'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_patrol_explain, "field 'tvExplain'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_patrol_frequency, "field 'tvFrequency'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_patrol_date, "field 'tvDate'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rl_patrol_addr_coordinate, "field 'rlCoordinate' and method 'onViewClicked'");
    target.rlCoordinate = Utils.castView(view, R.id.rl_patrol_addr_coordinate, "field 'rlCoordinate'", RelativeLayout.class);
    // The view is kept so that unbind can detach its listener later.
    rlCoordinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correcting, "method 'onViewClicked'");
    btnCorrectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CorrectingActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddrName = null;
    target.tvAddrNum = null;
    target.tvAddrArea = null;
    target.tvExplain = null;
    target.tvFrequency = null;
    target.tvDate = null;
    target.rlCoordinate = null;

    rlCoordinateView.setOnClickListener(null);
    rlCoordinateView = null;
    btnCorrectingView.setOnClickListener(null);
    btnCorrectingView = null;
  }
}

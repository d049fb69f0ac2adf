/*
 * Wires PatrolManagementDetailActivity's views. Each id is looked up from the source view and
 * assigned to its field. The back, scan and coordinate views also get a DebouncingOnClickListener
 * that forwards to target.onViewClicked, and these three are kept so unbind can detach their
 * listeners. ButterKnife's required lookups throw when an id is absent from the layout. unbind
 * nulls every target field and this binding's own references, and throws IllegalStateException if
 * it is called a second time.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PatrolManagementDetailActivity_ViewBinding implements Unbinder {
  private PatrolManagementDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ibBackView;

  private View rlScanView;

  private View rlCoordinateView;

  public PatrolManagementDetailActivity_ViewBinding(PatrolManagementDetailActivity target) {
    // Without an explicit source, the whole window's decor view is searched, so the ids must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public PatrolManagementDetailActivity_ViewBinding(final PatrolManagementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in ButterKnife's error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not, for
    // example, start the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity also declares tv_title, so it is bound here like the other text views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onViewClicked'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    rlScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrNum = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_num, "field 'tvAddrNum'", TextView.class);
    target.tvAddrArea = Utils.findRequiredViewAsType(source, R.id.tv_patrol_addr_area, "field 'tvAddrArea'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_patrol_explain, "field 'tvExplain'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_patrol_frequency, "field 'tvFrequency'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_patrol_date, "field 'tvDate'", TextView.class);
    // The coordinate row both fills rlCoordinate and opens the map through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_patrol_addr_coordinate, "field 'rlCoordinate' and method 'onViewClicked'");
    target.rlCoordinate = Utils.castView(view, R.id.rl_patrol_addr_coordinate, "field 'rlCoordinate'", RelativeLayout.class);
    rlCoordinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolManagementDetailActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rlScan = null;
    target.tvAddrName = null;
    target.tvAddrNum = null;
    target.tvAddrArea = null;
    target.tvExplain = null;
    target.tvFrequency = null;
    target.tvDate = null;
    target.rlCoordinate = null;

    // The anonymous listeners hold a reference to the activity, so removing them lets the views
    // stop pointing at it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    rlScanView.setOnClickListener(null);
    rlScanView = null;
    rlCoordinateView.setOnClickListener(null);
    rlCoordinateView = null;
  }
}

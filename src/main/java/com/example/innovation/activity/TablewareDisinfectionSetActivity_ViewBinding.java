package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of TablewareDisinfectionSetActivity to the views of its layout.
 */
public class TablewareDisinfectionSetActivity_ViewBinding implements Unbinder {
  private TablewareDisinfectionSetActivity target;

  private View tvChargeView;
  private View tvSureView;

  @UiThread
  public TablewareDisinfectionSetActivity_ViewBinding(TablewareDisinfectionSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TablewareDisinfectionSetActivity_ViewBinding(final TablewareDisinfectionSetActivity target, View source) {
    this.target = target;

    // tv_charge is found once, then cast for the tvCharge field, and also gets the click handler.
    View view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    tvChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ryCamera is the recycler_view_camera id. recyclerView is the separate recycler_view list.
    target.ryCamera = Utils.findRequiredViewAsType(source, R.id.recycler_view_camera, "field 'ryCamera'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tv_sure has no field. It only forwards clicks to onViewClicked.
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
    TablewareDisinfectionSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCharge = null;
    target.ryCamera = null;
    target.recyclerView = null;

    // Listeners capture target, so they are removed to let the views stop holding the activity.
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

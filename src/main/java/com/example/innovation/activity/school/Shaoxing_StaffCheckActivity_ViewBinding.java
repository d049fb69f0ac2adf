/*
 * Binds five views of the staff-check layout into the fields that Shaoxing_StaffCheckActivity
 * marks with @BindView. No click listeners are set here, because the activity attaches its own in
 * initView. The one-argument form reads the decor view, so it must run after the content view is
 * set. unbind nulls the fields and may run only once.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class Shaoxing_StaffCheckActivity_ViewBinding implements Unbinder {
  private Shaoxing_StaffCheckActivity target;

  public Shaoxing_StaffCheckActivity_ViewBinding(Shaoxing_StaffCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shaoxing_StaffCheckActivity_ViewBinding(Shaoxing_StaffCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSet'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_account, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    Shaoxing_StaffCheckActivity target = this.target;
    // A second unbind call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.tvSet = null;
    target.ivAdd = null;
  }
}

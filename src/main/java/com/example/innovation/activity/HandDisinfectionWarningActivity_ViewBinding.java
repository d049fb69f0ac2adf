/*
 * Looks up the four annotated view fields of HandDisinfectionWarningActivity by id and later
 * releases them. The one-argument constructor uses the window's decor view as the search root.
 * findRequiredViewAsType finds each id and casts the view to the field's type, using the quoted
 * field name in its error message.
 */
package com.example.innovation.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.android.material.tabs.TabLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class HandDisinfectionWarningActivity_ViewBinding implements Unbinder {
  private HandDisinfectionWarningActivity target;

  public HandDisinfectionWarningActivity_ViewBinding(HandDisinfectionWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandDisinfectionWarningActivity_ViewBinding(HandDisinfectionWarningActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_warning, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  public void unbind() {
    HandDisinfectionWarningActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
  }
}

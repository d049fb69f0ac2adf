package com.example.innovation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of SiteFrg to the views of its layout.
 */
public class SiteFrg_ViewBinding implements Unbinder {
  private SiteFrg target;

  @UiThread
  public SiteFrg_ViewBinding(SiteFrg target, View source) {
    this.target = target;

    // A missing view or one of another type throws when the view is bound. The quoted field name
    // goes into that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'activityRecyclerView'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteFrg target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment holds no views after its view is gone.
    target.recyclerView = null;
    target.activityRecyclerView = null;
  }
}

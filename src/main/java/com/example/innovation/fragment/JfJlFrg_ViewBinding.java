/*
 * Binds the five views JfJlFrg uses: the constructor looks each one up by id in the given view and
 * stores it in the fragment's field. unbind() clears those fields and the kept target, so a second
 * unbind() throws IllegalStateException.
 */
package com.example.innovation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class JfJlFrg_ViewBinding implements Unbinder {
  private JfJlFrg target;

  @UiThread
  public JfJlFrg_ViewBinding(JfJlFrg target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another type.
    target.tvBndDf = Utils.findRequiredViewAsType(source, R.id.tv_bnd_df, "field 'tvBndDf'", TextView.class);
    target.tvSndDf = Utils.findRequiredViewAsType(source, R.id.tv_snd_df, "field 'tvSndDf'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'activityRecyclerView'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JfJlFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.tvBndDf = null;
    target.tvSndDf = null;
    target.recyclerView = null;
    target.activityRecyclerView = null;
    target.scrollLayout = null;
  }
}

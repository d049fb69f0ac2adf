/*
 * Binds ResumptionWorkActivity's annotated fields to views found under a root view. It sends
 * clicks on six views (save, the three count tiles, and the department and group selector rows) to
 * the single onViewClicked, which tells them apart by view id. Each clickable view is kept in its
 * own field so unbind can remove its listener, and for save and the tiles the same view is also
 * cast into the activity's field. unbind clears everything once and throws if called again.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.CircularColorView;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class ResumptionWorkActivity_ViewBinding implements Unbinder {
  private ResumptionWorkActivity target;

  private View view2131364283;

  private View view2131361920;

  private View view2131361927;

  private View view2131362965;

  private View view2131364284;

  private View view2131361923;

  public ResumptionWorkActivity_ViewBinding(ResumptionWorkActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResumptionWorkActivity_ViewBinding(final ResumptionWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description names the
    // field and method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // castView checks that the found view is a TextView, reusing the same lookup so one view
    // serves both as field and as click source.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131364283 = view;
    // Debounced clicks reach onViewClicked with the clicked view, whose id selects the action
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    view = Utils.findRequiredView(source, R.id.allCount, "field 'allCount' and method 'onViewClicked'");
    target.allCount = Utils.castView(view, R.id.allCount, "field 'allCount'", CircularColorView.class);
    view2131362965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alreadyCount, "field 'alreadyCount' and method 'onViewClicked'");
    target.alreadyCount = Utils.castView(view, R.id.alreadyCount, "field 'alreadyCount'", CircularColorView.class);
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notCount, "field 'notCount' and method 'onViewClicked'");
    target.notCount = Utils.castView(view, R.id.notCount, "field 'notCount'", CircularColorView.class);
    view2131364284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_employ_search, "field 'tvSerach'", TextView.class);
    target.ll_bm_bumen = Utils.findRequiredViewAsType(source, R.id.ll_bm_bumen, "field 'll_bm_bumen'", LinearLayout.class);
    // The two selector rows get only a click listener and no field; the activity looks up its own
    // references to them with findViewById.
    view = Utils.findRequiredView(source, R.id.ll_xzbm, "method 'onViewClicked'");
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xzbz, "method 'onViewClicked'");
    view2131361923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumptionWorkActivity target = this.target;
    // Fails fast on a second unbind because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.allCount = null;
    target.alreadyCount = null;
    target.notCount = null;
    target.tvSerach = null;
    target.ll_bm_bumen = null;

    // Detaching each listener releases the anonymous listeners that capture the activity.
    view2131364283.setOnClickListener(null);
    view2131364283 = null;
    view2131362965.setOnClickListener(null);
    view2131362965 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131364284.setOnClickListener(null);
    view2131364284 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131361923.setOnClickListener(null);
    view2131361923 = null;
  }
}

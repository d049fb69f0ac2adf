package com.example.innovation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of ExaminationRecordListActivity to the views of its layout.
 */
public class ExaminationRecordListActivity_ViewBinding implements Unbinder {
  private ExaminationRecordListActivity target;

  @UiThread
  public ExaminationRecordListActivity_ViewBinding(ExaminationRecordListActivity target) {
    // With no view given, the binder searches the whole window, so it has to run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationRecordListActivity_ViewBinding(ExaminationRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type, and the message names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationRecordListActivity target = this.target;
    // A second unbind throws. target is cleared first, so the fields below are dropped only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.autoScrollBackLayout = null;
    target.pullToRefreshLayout = null;
  }
}

package com.example.innovation.activity.school;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of UltravioletRecordActivity to the views of its layout.
 */
public class UltravioletRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the binding as cleared.
   */
  private UltravioletRecordActivity target;

  @UiThread
  public UltravioletRecordActivity_ViewBinding(UltravioletRecordActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UltravioletRecordActivity_ViewBinding(UltravioletRecordActivity target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException when an id is missing or has another view type.
    target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'mRvRefresh'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UltravioletRecordActivity target = this.target;
    // No click listeners are bound, so unbind only nulls fields. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRefresh = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
  }
}

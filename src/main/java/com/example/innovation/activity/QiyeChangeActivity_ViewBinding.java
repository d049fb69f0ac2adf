package com.example.innovation.activity;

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

/**
 * Binds the @BindView fields and @OnClick methods of QiyeChangeActivity to the views of its layout.
 */
public class QiyeChangeActivity_ViewBinding implements Unbinder {
  private QiyeChangeActivity target;

  @UiThread
  public QiyeChangeActivity_ViewBinding(QiyeChangeActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiyeChangeActivity_ViewBinding(QiyeChangeActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when a view is missing or of the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiyeChangeActivity target = this.target;
    // unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity lets go of its views. This binding has no listeners to
    // clear.
    target.mTvTitle = null;
    target.scrollLayout = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
  }
}

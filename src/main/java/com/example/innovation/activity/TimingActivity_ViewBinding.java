package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of TimingActivity to the views of its layout.
 */
public class TimingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private TimingActivity target;

  private View ibAddView;

  @UiThread
  public TimingActivity_ViewBinding(TimingActivity target) {
    // Binds against the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimingActivity_ViewBinding(final TimingActivity target, View source) {
    this.target = target;

    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // ibAdd is both a bound field and the click source. Its clicks reach onClickedView with the
    // view.
    View view = Utils.findRequiredView(source, R.id.ib_add, "field 'ibAdd' and method 'onClickedView'");
    target.ibAdd = Utils.castView(view, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The id does not follow the field name. Check R.id.activity_recycler_view when changing
    // either one.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollLayout = null;
    target.recyclerView = null;
    target.ibAdd = null;
    target.pullToRefreshLayout = null;

    // ibAddView is kept only so that its listener can be removed here.
    ibAddView.setOnClickListener(null);
    ibAddView = null;
  }
}

package com.example.innovation.fragment;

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
 * Binds the @BindView fields and @OnClick methods of VideoWarnHandledFrg to the views of its layout.
 */
public class VideoWarnHandledFrg_ViewBinding implements Unbinder {
  private VideoWarnHandledFrg target;

  @UiThread
  public VideoWarnHandledFrg_ViewBinding(VideoWarnHandledFrg target, View source) {
    this.target = target;

    // Throws when the id is absent from the layout or the view has a different type, naming the
    // quoted field.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoWarnHandledFrg target = this.target;
    // After the first unbind target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Released so the fragment doesn't keep views from its destroyed layout.
    target.pullToRefreshLayout = null;
    target.recyclerView = null;
    target.scrollLayout = null;
  }
}

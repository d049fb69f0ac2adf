package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of NBMoreSwitchActivity to the views of its layout.
 */
public class NBMoreSwitchActivity_ViewBinding implements Unbinder {
  private NBMoreSwitchActivity target;

  private View lyMoreView;

  @UiThread
  public NBMoreSwitchActivity_ViewBinding(NBMoreSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBMoreSwitchActivity_ViewBinding(final NBMoreSwitchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // ly_more is bound as a LinearLayout and also handles clicks. castView throws if the layout
    // gives that id another type.
    View view = Utils.findRequiredView(source, R.id.ly_more, "field 'lyMore' and method 'onClickedView'");
    target.lyMore = Utils.castView(view, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    lyMoreView = view;
    // Repeat taps in quick succession are debounced, so onClickedView runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NBMoreSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyMore = null;

    // Removing the listener drops the callback that holds the activity, so a lingering view cannot
    // keep it reachable.
    lyMoreView.setOnClickListener(null);
    lyMoreView = null;
  }
}

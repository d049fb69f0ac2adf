package com.example.innovation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of NBTimingSwitchActivity to the views of its layout.
 */
public class NBTimingSwitchActivity_ViewBinding implements Unbinder {
  private NBTimingSwitchActivity target;

  @UiThread
  public NBTimingSwitchActivity_ViewBinding(NBTimingSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NBTimingSwitchActivity_ViewBinding(NBTimingSwitchActivity target, View source) {
    this.target = target;

    // Only the list is bound. The source must contain recycler_view as a RecyclerView, or
    // construction throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBTimingSwitchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

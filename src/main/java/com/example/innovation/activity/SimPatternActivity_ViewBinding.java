package com.example.innovation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of SimPatternActivity to the views of its layout.
 */
public class SimPatternActivity_ViewBinding implements Unbinder {
  /**
   * With no click handlers, this is the only state the binding holds.
   */
  private SimPatternActivity target;

  @UiThread
  public SimPatternActivity_ViewBinding(SimPatternActivity target) {
    // The content view must be set first, since recycler_view is required under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is not final here because no listener captures it.
   */
  @UiThread
  public SimPatternActivity_ViewBinding(SimPatternActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimPatternActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

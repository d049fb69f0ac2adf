/*
 * Binds the recycler view and confirm button of ActivitySecurityUndertaking, sends clicks on the
 * button to onViewClicked, and undoes both on unbind.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ActivitySecurityUndertaking_ViewBinding implements Unbinder {
  private ActivitySecurityUndertaking target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View btnSureView;

  @UiThread
  public ActivitySecurityUndertaking_ViewBinding(ActivitySecurityUndertaking target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySecurityUndertaking_ViewBinding(final ActivitySecurityUndertaking target,
      View source) {
    this.target = target;

    target.photoRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view2, "field 'photoRecyclerView2'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, which
    // limits duplicate save requests from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySecurityUndertaking target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.photoRecyclerView2 = null;
    target.btnSure = null;

    // The listener is removed so the button no longer calls back into the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

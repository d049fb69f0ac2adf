/*
 * Finds page_rv in the given root view and stores it in PageFrg's pageRv field; unbind clears that
 * field and this binder's target.
 */
package com.example.innovation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class PageFrg_ViewBinding implements Unbinder {
  private PageFrg target;

  @UiThread
  public PageFrg_ViewBinding(PageFrg target, View source) {
    this.target = target;

    target.pageRv = Utils.findRequiredViewAsType(source, R.id.page_rv, "field 'pageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageFrg target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageRv = null;
  }
}

package com.example.innovation.activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of NewWarnSummarActivity to the views of its layout.
 */
public class NewWarnSummarActivity_ViewBinding implements Unbinder {
  private NewWarnSummarActivity target;

  @UiThread
  public NewWarnSummarActivity_ViewBinding(NewWarnSummarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWarnSummarActivity_ViewBinding(NewWarnSummarActivity target, View source) {
    this.target = target;

    // gridView is required and must be a GridView. A missing id or another type throws here.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWarnSummarActivity target = this.target;
    // Only one unbind is allowed; a second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}

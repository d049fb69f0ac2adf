package com.example.innovation.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of NewWarnListActivity to the views of its layout.
 */
public class NewWarnListActivity_ViewBinding implements Unbinder {
  private NewWarnListActivity target;

  @UiThread
  public NewWarnListActivity_ViewBinding(NewWarnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWarnListActivity_ViewBinding(NewWarnListActivity target, View source) {
    this.target = target;

    // listView must exist in the layout and be a ListView, or construction throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWarnListActivity target = this.target;
    // Unbind may run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

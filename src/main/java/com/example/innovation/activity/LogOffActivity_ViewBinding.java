/*
 * Binds the two view fields of `LogOffActivity` from a view tree and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as the tree.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  public LogOffActivity_ViewBinding(LogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOffActivity_ViewBinding(LogOffActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing or has another type; the quoted field
    // name appears in that error.
    target.rgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'sureTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    // A second `unbind` throws. `target` is nulled so this object stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgReason = null;
    target.sureTv = null;
  }
}

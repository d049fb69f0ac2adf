/*
 * Finds five views of AddApplicationActivity in a view tree, stores them in the activity's fields,
 * and clears those fields again on unbind. A lookup throws if an id is missing or has the wrong
 * type; no click listeners are attached.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyGridView;

public class AddApplicationActivity_ViewBinding implements Unbinder {
  private AddApplicationActivity target;

  public AddApplicationActivity_ViewBinding(AddApplicationActivity target) {
    // Searches the whole window decor view, so the ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddApplicationActivity_ViewBinding(AddApplicationActivity target, View source) {
    this.target = target;

    target.llMyApplication = Utils.findRequiredViewAsType(source, R.id.ll_my_application, "field 'llMyApplication'", LinearLayout.class);
    target.existingApplication = Utils.findRequiredViewAsType(source, R.id.existing_application, "field 'existingApplication'", MyGridView.class);
    target.tzApplication = Utils.findRequiredViewAsType(source, R.id.tz_application, "field 'tzApplication'", MyGridView.class);
    target.thirdApplication = Utils.findRequiredViewAsType(source, R.id.third_application, "field 'thirdApplication'", MyGridView.class);
    target.wlApplication = Utils.findRequiredViewAsType(source, R.id.wl_application, "field 'wlApplication'", MyGridView.class);
  }

  @Override
  public void unbind() {
    AddApplicationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyApplication = null;
    target.existingApplication = null;
    target.tzApplication = null;
    target.thirdApplication = null;
    target.wlApplication = null;
  }
}

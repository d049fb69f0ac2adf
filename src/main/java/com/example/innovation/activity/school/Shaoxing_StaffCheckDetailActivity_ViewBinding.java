/*
 * Binds the tv_bz text view and ly_type layout into Shaoxing_StaffCheckDetailActivity's fields,
 * with no click handling; unbind nulls both and throws if called again.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class Shaoxing_StaffCheckDetailActivity_ViewBinding implements Unbinder {
  private Shaoxing_StaffCheckDetailActivity target;

  public Shaoxing_StaffCheckDetailActivity_ViewBinding(Shaoxing_StaffCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shaoxing_StaffCheckDetailActivity_ViewBinding(Shaoxing_StaffCheckDetailActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at bind time, with the field named in the
    // message.
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.lyType = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'lyType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Shaoxing_StaffCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBz = null;
    target.lyType = null;
  }
}

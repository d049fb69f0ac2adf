/*
 * Attaches the four text views of a course-assignment row to NewCourseAssignAdapter.ViewHolder by
 * looking up each id in the row view. The four are the type name, the assign view, the count and
 * the assignee names. unbind nulls those fields and drops the target, so a repeated unbind throws
 * IllegalStateException instead of clearing twice.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class NewCourseAssignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewCourseAssignAdapter.ViewHolder target;

  public NewCourseAssignAdapter$ViewHolder_ViewBinding(NewCourseAssignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvType'", TextView.class);
    target.tvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_assName, "field 'tvAssName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCourseAssignAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvAssign = null;
    target.tvNumber = null;
    target.tvAssName = null;
  }
}

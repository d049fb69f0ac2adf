/*
 * Attaches six views of a list item to the fields of RapidWarningListAdapter.ViewHolder: five
 * TextViews and an ImageView under iv_dot. The constructor resolves each by id with a type check,
 * and unbind nulls them once; a repeated unbind throws IllegalStateException.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class RapidWarningListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RapidWarningListAdapter.ViewHolder target;

  @UiThread
  public RapidWarningListAdapter$ViewHolder_ViewBinding(RapidWarningListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.statue = Utils.findRequiredViewAsType(source, R.id.statue, "field 'statue'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.leaving = Utils.findRequiredViewAsType(source, R.id.leaving, "field 'leaving'", TextView.class);
    target.mRedDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mRedDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RapidWarningListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at the null check above.
    this.target = null;

    target.time = null;
    target.statue = null;
    target.companyName = null;
    target.theme = null;
    target.leaving = null;
    target.mRedDot = null;
  }
}

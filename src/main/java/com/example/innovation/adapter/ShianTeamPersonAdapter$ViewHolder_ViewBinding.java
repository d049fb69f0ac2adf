/*
 * Connects a ShianTeamPersonAdapter.ViewHolder to its row layout through ButterKnife. The
 * constructor finds the name, phone and duty TextViews by id and stores them in the holder's
 * fields, and unbind clears them again. ButterKnife.bind in the holder's constructor creates this
 * object, and unbind may run only once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ShianTeamPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShianTeamPersonAdapter.ViewHolder target;

  @UiThread
  public ShianTeamPersonAdapter$ViewHolder_ViewBinding(ShianTeamPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted string
    // names the field in that error.
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", TextView.class);
    target.numTitle = Utils.findRequiredViewAsType(source, R.id.num_title, "field 'numTitle'", TextView.class);
    target.dutyTitle = Utils.findRequiredViewAsType(source, R.id.duty_title, "field 'dutyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShianTeamPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTitle = null;
    target.numTitle = null;
    target.dutyTitle = null;
  }
}

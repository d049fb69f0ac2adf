/*
 * Connects an AddApplicationAdapter.ViewHolder to its item views: the constructor finds the name
 * text and the action image by id in the source view and assigns them to the holder, and unbind
 * nulls both fields. Clearing target on the first unbind makes a second call throw.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class AddApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddApplicationAdapter.ViewHolder target;

  public AddApplicationAdapter$ViewHolder_ViewBinding(AddApplicationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.applicationName = Utils.findRequiredViewAsType(source, R.id.application_name, "field 'applicationName'", TextView.class);
    target.btnImage = Utils.findRequiredViewAsType(source, R.id.btn_image, "field 'btnImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddApplicationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applicationName = null;
    target.btnImage = null;
  }
}

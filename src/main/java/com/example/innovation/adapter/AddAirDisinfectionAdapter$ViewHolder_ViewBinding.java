/*
 * Connects an AddAirDisinfectionAdapter.ViewHolder to the views of its item layout: the
 * constructor finds the room spinner, time field, light spinner and delete icon in the source view
 * and stores them on the holder, and unbind clears those fields again. Each lookup goes through
 * ButterKnife's required-view helper, so a missing id or wrong view type fails during binding.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MySpinner;

public class AddAirDisinfectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddAirDisinfectionAdapter.ViewHolder target;

  public AddAirDisinfectionAdapter$ViewHolder_ViewBinding(AddAirDisinfectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.spinHome = Utils.findRequiredViewAsType(source, R.id.spin_home, "field 'spinHome'", MySpinner.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", EditText.class);
    target.spinLight = Utils.findRequiredViewAsType(source, R.id.spin_light, "field 'spinLight'", MySpinner.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddAirDisinfectionAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinHome = null;
    target.editTime = null;
    target.spinLight = null;
    target.btnDel = null;
  }
}

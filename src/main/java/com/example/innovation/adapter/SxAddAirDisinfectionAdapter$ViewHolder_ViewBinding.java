/*
 * Binds the four row views of the air-disinfection list's holder by id, then releases them. The
 * constructor looks up each view in the inflated row and assigns it to the holder field. unbind
 * nulls those fields and may run only once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MySpinner;

public class SxAddAirDisinfectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SxAddAirDisinfectionAdapter.ViewHolder target;

  public SxAddAirDisinfectionAdapter$ViewHolder_ViewBinding(SxAddAirDisinfectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or names a view of another type, so the
    // row layout must carry all four ids.
    target.spinHome = Utils.findRequiredViewAsType(source, R.id.spin_home, "field 'spinHome'", MySpinner.class);
    target.spTime = Utils.findRequiredViewAsType(source, R.id.chose_time, "field 'spTime'", Spinner.class);
    target.spinLight = Utils.findRequiredViewAsType(source, R.id.spin_light, "field 'spinLight'", MySpinner.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    SxAddAirDisinfectionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinHome = null;
    target.spTime = null;
    target.spinLight = null;
    target.btnDel = null;
  }
}

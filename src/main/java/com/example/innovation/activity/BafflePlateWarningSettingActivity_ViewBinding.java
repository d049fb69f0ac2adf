/*
 * Wires the warning-settings activity to its layout. Each view field of the target is looked up by
 * resource id under a root view and cast to its declared type. The confirm button also gets a
 * debounced click listener that forwards to the activity's onViewClicked, and unbind reverses all
 * of this.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.kyleduo.switchbutton.SwitchButton;

public class BafflePlateWarningSettingActivity_ViewBinding implements Unbinder {
  private BafflePlateWarningSettingActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's btnSure field
   * has been cleared.
   */
  private View btnSureView;

  public BafflePlateWarningSettingActivity_ViewBinding(BafflePlateWarningSettingActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public BafflePlateWarningSettingActivity_ViewBinding(final BafflePlateWarningSettingActivity target,
      View source) {
    this.target = target;

    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_on_off, "field 'switchButton'", SwitchButton.class);
    target.llWarningOn = Utils.findRequiredViewAsType(source, R.id.ll_warning_on, "field 'llWarningOn'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etWaringTime = Utils.findRequiredViewAsType(source, R.id.et_warning_time, "field 'etWaringTime'", EditText.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_electric_quantity, "field 'etQuantity'", EditText.class);
    View view;
    // One lookup serves both the field and the click listener; a missing id makes ButterKnife
    // throw with this description in its message.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // The debouncing listener ignores repeat clicks until the main looper gets a turn, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BafflePlateWarningSettingActivity target = this.target;
    // Clearing target before the fields makes any second unbind fail here instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.llWarningOn = null;
    target.recyclerView = null;
    target.etWaringTime = null;
    target.etQuantity = null;
    target.btnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

/*
 * Binds the thirteen views of a ShaoXing_LeftoverDetailAdapter.ViewHolder from a row view and
 * releases them again. The constructor finds each view by id in source and stores it in the
 * holder's matching field with the expected type. unbind clears the reference to the holder and
 * nulls those fields, and it can succeed only once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ShaoXing_LeftoverDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks bindings as already cleared.
   */
  private ShaoXing_LeftoverDetailAdapter.ViewHolder target;

  public ShaoXing_LeftoverDetailAdapter$ViewHolder_ViewBinding(
      ShaoXing_LeftoverDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The detail row layout must provide all thirteen ids, eight of them TextViews and five
    // LinearLayouts.
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'mTvGoodsName'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvHandleDate = Utils.findRequiredViewAsType(source, R.id.tv_handleDate, "field 'mTvHandleDate'", TextView.class);
    target.mTvHandleMethod = Utils.findRequiredViewAsType(source, R.id.tv_handleMethod, "field 'mTvHandleMethod'", TextView.class);
    target.mTvDateIn = Utils.findRequiredViewAsType(source, R.id.tv_dateIn, "field 'mTvDateIn'", TextView.class);
    target.mTvDateOut = Utils.findRequiredViewAsType(source, R.id.tv_dateOut, "field 'mTvDateOut'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'mLeftLayout'", LinearLayout.class);
    target.mInLayout = Utils.findRequiredViewAsType(source, R.id.in_layout, "field 'mInLayout'", LinearLayout.class);
    target.mOutLayout = Utils.findRequiredViewAsType(source, R.id.out_layout, "field 'mOutLayout'", LinearLayout.class);
    target.mTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.temperature_layout, "field 'mTemperatureLayout'", LinearLayout.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the field be cleared before the holder's fields are nulled.
    ShaoXing_LeftoverDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder is still
    // referenced.
    target.mTvGoodsName = null;
    target.mTvLeft = null;
    target.mTvHandleDate = null;
    target.mTvHandleMethod = null;
    target.mTvDateIn = null;
    target.mTvDateOut = null;
    target.mTvTemperature = null;
    target.mTvDate = null;
    target.mLeftLayout = null;
    target.mInLayout = null;
    target.mOutLayout = null;
    target.mTemperatureLayout = null;
    target.mTimeLayout = null;
  }
}

/*
 * Binds the fourteen views of a ShaoXing_AddLeftoverAdapter.ViewHolder from a row view and later
 * releases them. The constructor looks up each view by its resource id inside source and assigns
 * it, typed, to the holder's matching field. unbind nulls those same fields. The object holds the
 * holder only between these two calls, so unbind can succeed once.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ShaoXing_AddLeftoverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until unbind, then null, which is how a
   * repeated unbind is detected.
   */
  private ShaoXing_AddLeftoverAdapter.ViewHolder target;

  public ShaoXing_AddLeftoverAdapter$ViewHolder_ViewBinding(
      ShaoXing_AddLeftoverAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the field in its message. The row layout must therefore contain every id
    // below with the right view type.
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'mTvGoodsName'", TextView.class);
    target.mTvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'mTvYes'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvHandleDate = Utils.findRequiredViewAsType(source, R.id.tv_handleDate, "field 'mTvHandleDate'", TextView.class);
    target.mTvHandleMethod = Utils.findRequiredViewAsType(source, R.id.tv_handleMethod, "field 'mTvHandleMethod'", TextView.class);
    target.mTvDateIn = Utils.findRequiredViewAsType(source, R.id.tv_dateIn, "field 'mTvDateIn'", TextView.class);
    target.mTvDateOut = Utils.findRequiredViewAsType(source, R.id.tv_dateOut, "field 'mTvDateOut'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // The five containers are LinearLayouts, whose visibility the adapter switches per row.
    target.mLeftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'mLeftLayout'", LinearLayout.class);
    target.mInLayout = Utils.findRequiredViewAsType(source, R.id.in_layout, "field 'mInLayout'", LinearLayout.class);
    target.mOutLayout = Utils.findRequiredViewAsType(source, R.id.out_layout, "field 'mOutLayout'", LinearLayout.class);
    target.mTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.temperature_layout, "field 'mTemperatureLayout'", LinearLayout.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so it can still be reached for
    // the nulling below.
    ShaoXing_AddLeftoverAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than returning quietly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the view references lets the row views be released even if the holder object is
    // still referenced.
    target.mTvGoodsName = null;
    target.mTvYes = null;
    target.mTvNo = null;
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

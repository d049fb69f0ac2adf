/*
 * Binds the fourteen views of one OffSiteAdapter.ViewHolder from its item layout and clears them
 * again on request. ButterKnife.bind, called in the holder's constructor, finds this class by name
 * and builds it with the holder and the item's root view. The constructor then writes each view
 * straight into the holder's package-private fields. unbind reverses this by nulling the same
 * fields, and it refuses a second call.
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

public class OffSiteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, so null here means the
   * bindings were already cleared.
   */
  private OffSiteAdapter.ViewHolder target;

  @UiThread
  public OffSiteAdapter$ViewHolder_ViewBinding(OffSiteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type. The quoted
    // field name goes into the exception message if the view is absent or of another type, so a
    // layout missing any of these ids fails here, when the holder is created, rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.ivOutOfTime = Utils.findRequiredViewAsType(source, R.id.iv_outOfTime, "field 'ivOutOfTime'", ImageView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_timeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvCountLimit = Utils.findRequiredViewAsType(source, R.id.tv_countLimit, "field 'tvCountLimit'", TextView.class);
    target.tvTotalGrade = Utils.findRequiredViewAsType(source, R.id.tv_totalGrade, "field 'tvTotalGrade'", TextView.class);
    target.tvPassGrade = Utils.findRequiredViewAsType(source, R.id.tv_passGrade, "field 'tvPassGrade'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tvTotalCount'", TextView.class);
    target.tvSingleCount = Utils.findRequiredViewAsType(source, R.id.tv_singleCount, "field 'tvSingleCount'", TextView.class);
    target.tvMultiCount = Utils.findRequiredViewAsType(source, R.id.tv_multiCount, "field 'tvMultiCount'", TextView.class);
    target.tvBooleanCount = Utils.findRequiredViewAsType(source, R.id.tv_booleanCount, "field 'tvBooleanCount'", TextView.class);
    // lineHorizontal0 is kept as a plain View, so the view only has to exist; no type check is
    // made.
    target.lineHorizontal0 = Utils.findRequiredView(source, R.id.line_horizontal0, "field 'lineHorizontal0'");
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffSiteAdapter.ViewHolder target = this.target;
    // Reading and clearing this.target before touching the fields makes a second unbind fail at
    // once instead of nulling an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvResult = null;
    target.ivOutOfTime = null;
    target.tvTimeLimit = null;
    target.tvCountLimit = null;
    target.tvTotalGrade = null;
    target.tvPassGrade = null;
    target.tvTotalCount = null;
    target.tvSingleCount = null;
    target.tvMultiCount = null;
    target.tvBooleanCount = null;
    target.lineHorizontal0 = null;
    target.tvStart = null;
    target.tvCountDown = null;
  }
}

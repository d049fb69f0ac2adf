/*
 * Binds six TextView fields of a BillWarningAdapter.ViewHolder to views in its row layout and
 * clears them on unbind. Binding runs once, from the holder's constructor. Unbind works once; a
 * second call throws because target is already null.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class BillWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillWarningAdapter.ViewHolder target;

  @UiThread
  public BillWarningAdapter$ViewHolder_ViewBinding(BillWarningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not a TextView.
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mTvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_needNum, "field 'mTvNeedNum'", TextView.class);
    target.mTvLackNum = Utils.findRequiredViewAsType(source, R.id.tv_lackNum, "field 'mTvLackNum'", TextView.class);
    target.mTvRealNum = Utils.findRequiredViewAsType(source, R.id.tv_realNum, "field 'mTvRealNum'", TextView.class);
    target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'mTvPrincipal'", TextView.class);
    target.mTvToReplenish = Utils.findRequiredViewAsType(source, R.id.tv_toReplenish, "field 'mTvToReplenish'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BillWarningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding refuse any later unbind.
    this.target = null;

    target.mTvPeriod = null;
    target.mTvNeedNum = null;
    target.mTvLackNum = null;
    target.mTvRealNum = null;
    target.mTvPrincipal = null;
    target.mTvToReplenish = null;
  }
}

/*
 * Finds the three views of a ShianReportAdapter.ViewHolder by id, assigns them to its fields, and
 * later nulls them in unbind, which throws if it is called a second time.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ShianReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShianReportAdapter.ViewHolder target;

  public ShianReportAdapter$ViewHolder_ViewBinding(ShianReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type; the row needs two
    // ImageViews and one TextView.
    target.mIvNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mIvNew'", ImageView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mIvRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'mIvRead'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShianReportAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvNew = null;
    target.mTvMonth = null;
    target.mIvRead = null;
  }
}

/*
 * Fills the single image field of the check standard image holder by id, and sets it back to null
 * on unbind. Calling unbind twice throws, because the target is cleared on the first call.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class CheckStandardImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckStandardImgAdapter.ViewHolder target;

  public CheckStandardImgAdapter$ViewHolder_ViewBinding(CheckStandardImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvStandard = Utils.findRequiredViewAsType(source, R.id.iv_standard, "field 'mIvStandard'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckStandardImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStandard = null;
  }
}

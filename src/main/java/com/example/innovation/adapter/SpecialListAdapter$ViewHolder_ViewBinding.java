/*
 * Looks up the five child views of a special-list row by resource id and stores each one in the
 * matching ViewHolder field. Each lookup goes through Utils.findRequiredViewAsType, which throws
 * if the id is absent or the view has another type. unbind later drops the holder reference and
 * nulls all five fields.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SpecialListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialListAdapter.ViewHolder target;

  public SpecialListAdapter$ViewHolder_ViewBinding(SpecialListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvColon = Utils.findRequiredViewAsType(source, R.id.tv_colon, "field 'mTvColon'", TextView.class);
    target.mIvSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'mIvSub'", ImageView.class);
    target.mEtAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'mEtAnswer'", EditText.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpecialListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mTvColon = null;
    target.mIvSub = null;
    target.mEtAnswer = null;
    target.mIvAdd = null;
  }
}

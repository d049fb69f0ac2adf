/*
 * Connects the seven views of an InfraredWarningAdapter.ViewHolder to their layout ids and later
 * releases them. ButterKnife.bind in the ViewHolder constructor finds this class by its name, the
 * constructor fills each field from the item view, and unbind clears the fields again.
 */
package com.example.innovation.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class InfraredWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfraredWarningAdapter.ViewHolder target;

  public InfraredWarningAdapter$ViewHolder_ViewBinding(InfraredWarningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, and the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_dev_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_time, "field 'tvTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_warning_duration, "field 'tvDuration'", TextView.class);
    target.ivScreenshot = Utils.findRequiredViewAsType(source, R.id.iv_screenshot, "field 'ivScreenshot'", ImageView.class);
    target.ivProcessed = Utils.findRequiredViewAsType(source, R.id.iv_processed, "field 'ivProcessed'", ImageView.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
  }

  @Override
  public void unbind() {
    InfraredWarningAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.ivScreenshot = null;
    target.ivProcessed = null;
    target.llHandle = null;
    target.tvHandle = null;
  }
}

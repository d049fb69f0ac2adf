/*
 * Attaches the detail item's views to the fields of RapidWarningDetailAdapter.ViewHolder and
 * detaches them again. The constructor looks each required view up by its id in the item view,
 * checks its type and stores it in the matching holder field, and unbind later sets the same
 * fields back to null. ButterKnife.bind(this, itemView) in the holder's constructor reaches this
 * class through the holder's class name.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class RapidWarningDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RapidWarningDetailAdapter.ViewHolder target;

  @UiThread
  public RapidWarningDetailAdapter$ViewHolder_ViewBinding(RapidWarningDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item view or the view is not of the given
    // type, so layout and holder must stay in step; the quoted field name appears in that error.
    target.tvPersonel = Utils.findRequiredViewAsType(source, R.id.personnel, "field 'tvPersonel'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.job, "field 'tvJob'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.state, "field 'tvState'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.activity_theme, "field 'tvTheme'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.department, "field 'tvDepartment'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'tvDuration'", TextView.class);
    target.tvPresentation = Utils.findRequiredViewAsType(source, R.id.presentation, "field 'tvPresentation'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'tvDescription'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.er_info_photo_recycler_view, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RapidWarningDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonel = null;
    target.tvJob = null;
    target.tvState = null;
    target.tvTheme = null;
    target.tvDepartment = null;
    target.tvDuration = null;
    target.tvPresentation = null;
    target.tvDescription = null;
    target.rvPhoto = null;
  }
}

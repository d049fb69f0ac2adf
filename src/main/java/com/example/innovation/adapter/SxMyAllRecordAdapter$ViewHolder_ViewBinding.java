/*
 * Ties the seven views of a record row to the fields of SxMyAllRecordAdapter.ViewHolder. The
 * constructor looks up each view under source by id and stores it in the holder. unbind later
 * clears every field, so the holder no longer keeps the views.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SxMyAllRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private SxMyAllRecordAdapter.ViewHolder target;

  public SxMyAllRecordAdapter$ViewHolder_ViewBinding(SxMyAllRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or belongs to another
    // view type. The quoted field name goes into that error message.
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.ivFromCjj = Utils.findRequiredViewAsType(source, R.id.iv_from_cjj, "field 'ivFromCjj'", ImageView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvActualCount = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tvActualCount'", TextView.class);
    target.tvShouldCount = Utils.findRequiredViewAsType(source, R.id.tv_should_count, "field 'tvShouldCount'", TextView.class);
    target.tvQualifiedCount = Utils.findRequiredViewAsType(source, R.id.tv_qualified_count, "field 'tvQualifiedCount'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    SxMyAllRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCircle = null;
    target.ivFromCjj = null;
    target.tvCheckDate = null;
    target.tvActualCount = null;
    target.tvShouldCount = null;
    target.tvQualifiedCount = null;
    target.tvType = null;
  }
}

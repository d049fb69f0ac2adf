/*
 * Connects SchoolCgDetailActivity's view fields to views in a layout and later releases them. The
 * constructor looks up each id under a root view and assigns the result to the matching field.
 * unbind clears those same fields. Each instance serves one activity and can be unbound once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SchoolCgDetailActivity_ViewBinding implements Unbinder {
  private SchoolCgDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * view tree.
   */
  public SchoolCgDetailActivity_ViewBinding(SchoolCgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolCgDetailActivity_ViewBinding(SchoolCgDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing under the
    // source view or the view is not of the given class. The quoted string only appears in that
    // message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.pbSmall = Utils.findRequiredViewAsType(source, R.id.pb_small, "field 'pbSmall'", ProgressBar.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.purchasingTime = Utils.findRequiredViewAsType(source, R.id.purchasing_time, "field 'purchasingTime'", TextView.class);
    target.purchasePerson = Utils.findRequiredViewAsType(source, R.id.purchasePerson, "field 'purchasePerson'", TextView.class);
    target.lyCgRy = Utils.findRequiredViewAsType(source, R.id.ly_cg_ry, "field 'lyCgRy'", LinearLayout.class);
    target.procurementInspection = Utils.findRequiredViewAsType(source, R.id.procurement_inspection, "field 'procurementInspection'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.ryCgMx = Utils.findRequiredViewAsType(source, R.id.ry_cg_mx, "field 'ryCgMx'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolCgDetailActivity target = this.target;
    // A second unbind call finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first. The fields below are then set to null so the activity
    // keeps no references to its views after unbinding.
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.ibAdd = null;
    target.tvSave = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.ivSearch = null;
    target.pbConnect = null;
    target.pbSmall = null;
    target.lyMore = null;
    target.rltitle = null;
    target.purchasingTime = null;
    target.purchasePerson = null;
    target.lyCgRy = null;
    target.procurementInspection = null;
    target.description = null;
    target.ryCgMx = null;
  }
}

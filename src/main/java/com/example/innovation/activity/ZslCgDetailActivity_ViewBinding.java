/*
 * Links each view field of ZslCgDetailActivity to its view in the layout and releases those links
 * on unbind. The constructor finds every view by id under a root view and checks its type. unbind
 * nulls the same fields and the stored target, so a second unbind call throws instead of running
 * quietly. Any view added to the activity must be handled in both places.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class ZslCgDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run, which also marks the bindings as
   * cleared.
   */
  private ZslCgDetailActivity target;

  public ZslCgDetailActivity_ViewBinding(ZslCgDetailActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes findRequiredViewAsType
   * fail, and the quoted field name appears in that error.
   */
  public ZslCgDetailActivity_ViewBinding(ZslCgDetailActivity target, View source) {
    this.target = target;

    // Title-bar views are bound even though the activity only sets tvTitle among them.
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
    target.tvHpZl = Utils.findRequiredViewAsType(source, R.id.tv_hp_zl, "field 'tvHpZl'", TextView.class);
    target.tvGys = Utils.findRequiredViewAsType(source, R.id.tv_gys, "field 'tvGys'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvScRq = Utils.findRequiredViewAsType(source, R.id.tv_sc_rq, "field 'tvScRq'", TextView.class);
    target.tvBzq = Utils.findRequiredViewAsType(source, R.id.tv_bzq, "field 'tvBzq'", TextView.class);
    target.tvSjLy = Utils.findRequiredViewAsType(source, R.id.tv_sj_ly, "field 'tvSjLy'", TextView.class);
    target.tvCgSm = Utils.findRequiredViewAsType(source, R.id.tv_cg_sm, "field 'tvCgSm'", TextView.class);
    // The confirm button is bound as a Button, so the layout's btn_enter view must have that type.
    target.btnEnter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btnEnter'", Button.class);
    // tvHpMc comes last, matching where its field is declared in the activity.
    target.tvHpMc = Utils.findRequiredViewAsType(source, R.id.tv_hp_mc, "field 'tvHpMc'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the views below can still be
    // nulled.
    ZslCgDetailActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call hits the check above.
    this.target = null;

    // Nulling every field drops the activity's references to its views once unbound.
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
    target.tvHpZl = null;
    target.tvGys = null;
    target.tvGg = null;
    target.tvSl = null;
    target.tvDw = null;
    target.tvScRq = null;
    target.tvBzq = null;
    target.tvSjLy = null;
    target.tvCgSm = null;
    target.btnEnter = null;
    target.tvHpMc = null;
  }
}

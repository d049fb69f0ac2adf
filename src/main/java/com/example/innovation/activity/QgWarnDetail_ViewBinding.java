/*
 * Connects each bound view field of QgWarnDetail to the view with the matching id under a root
 * view, and later clears those fields. The one-argument constructor uses the activity window's
 * decor view as the root. unbind may run only once, because it drops the target and throws if
 * called again.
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

public class QgWarnDetail_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private QgWarnDetail target;

  public QgWarnDetail_ViewBinding(QgWarnDetail target) {
    // Using the decor view lets the lookups search the whole window, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QgWarnDetail_ViewBinding(QgWarnDetail target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view is of
    // another type, so binding fails at once instead of leaving a null field.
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
    target.tvBzMc = Utils.findRequiredViewAsType(source, R.id.tv_bz_mc, "field 'tvBzMc'", TextView.class);
    target.tvYjRq = Utils.findRequiredViewAsType(source, R.id.tv_yj_rq, "field 'tvYjRq'", TextView.class);
    target.tvCjTime = Utils.findRequiredViewAsType(source, R.id.tv_cj_time, "field 'tvCjTime'", TextView.class);
    target.tvGwYq = Utils.findRequiredViewAsType(source, R.id.tv_gw_yq, "field 'tvGwYq'", TextView.class);
    target.ryBzCy = Utils.findRequiredViewAsType(source, R.id.ry_bz_cy, "field 'ryBzCy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QgWarnDetail target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity once unbind returns.
    this.target = null;

    // After this the activity's view fields are null, so code that touches them later fails.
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
    target.tvBzMc = null;
    target.tvYjRq = null;
    target.tvCjTime = null;
    target.tvGwYq = null;
    target.ryBzCy = null;
  }
}

/*
 * Binds the team-list activity's annotated view fields by resource id under a root view. It also
 * attaches an item click listener to the list that calls the activity's no-argument onClick, so
 * which row was tapped is discarded. unbind nulls the fields, removes the listener and throws if
 * run twice.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class BanzuListActivity_ViewBinding implements Unbinder {
  private BanzuListActivity target;

  /**
   * Held separately because target.lv is nulled before the listener has to be removed.
   */
  private View lvView;

  public BanzuListActivity_ViewBinding(BanzuListActivity target) {
    // Searches from the window's decor view, so every bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BanzuListActivity_ViewBinding(final BanzuListActivity target, View source) {
    this.target = target;

    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lv, "field 'lv' and method 'onClick'");
    target.lv = Utils.castView(view, R.id.lv, "field 'lv'", ListView.class);
    lvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BanzuListActivity target = this.target;
    // Nulling target before the fields makes any repeat call throw here instead of acting on
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.ivSearch = null;
    target.pbConnect = null;
    target.rltitle = null;
    target.lv = null;

    ((AdapterView<?>) lvView).setOnItemClickListener(null);
    lvView = null;
  }
}

/*
 * Binds the group list screen's title bar views and its list into the activity's fields from a
 * root view, and puts an item click listener on the list that calls the activity's empty onClick.
 * The one-argument constructor uses the window's decor view as the root. The list view is also
 * kept in lvView, so that unbind can remove that listener after nulling the activity fields. A
 * second call to unbind throws.
 */
package com.example.innovation.activity.school;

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

public class School_BanzuListActivity_ViewBinding implements Unbinder {
  private School_BanzuListActivity target;

  /**
   * Kept only so unbind can remove the item click listener after target.lv has been nulled.
   */
  private View lvView;

  public School_BanzuListActivity_ViewBinding(School_BanzuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public School_BanzuListActivity_ViewBinding(final School_BanzuListActivity target, View source) {
    this.target = target;

    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    // The list view is assigned to lv and also given an item click listener that calls the empty
    // onClick.
    View view = Utils.findRequiredView(source, R.id.lv, "field 'lv' and method 'onClick'");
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
    School_BanzuListActivity target = this.target;
    // A second unbind on the same binding throws.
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

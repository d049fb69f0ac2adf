/*
 * Connects ChosePersonActivity to its layout. The constructor finds each view by id under the
 * source view, casts it to the field's type and stores it on the activity. It also gives four
 * views a debounced click listener that forwards to onViewClicked. unbind reverses this by nulling
 * the fields and removing those listeners; it can run only once, since a second call finds target
 * null and throws.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.IconCenterEditText;
import com.example.innovation.widgets.SideBar;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class ChosePersonActivity_ViewBinding implements Unbinder {
  private ChosePersonActivity target;

  /**
   * The four clickable views are kept here so that unbind can still remove their listeners after
   * the activity's fields are cleared.
   */
  private View view7f0a00e1;

  private View view7f0a09c8;

  private View view7f0a09bc;

  private View view7f0a0377;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public ChosePersonActivity_ViewBinding(ChosePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChosePersonActivity_ViewBinding(final ChosePersonActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_chose_type, "field 'btnChoseType' and method 'onViewClicked'");
    target.btnChoseType = Utils.castView(view, R.id.btn_chose_type, "field 'btnChoseType'", RelativeLayout.class);
    view7f0a00e1 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.textChoseType = Utils.findRequiredViewAsType(source, R.id.text_chose_type, "field 'textChoseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0a09c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0a09bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icetSearch = Utils.findRequiredViewAsType(source, R.id.icet_search, "field 'icetSearch'", IconCenterEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view7f0a0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'tvDialog'", TextView.class);
  }

  @Override
  public void unbind() {
    ChosePersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of running
    // again.
    this.target = null;

    target.btnChoseType = null;
    target.textChoseType = null;
    target.tvSearch = null;
    target.tvSave = null;
    target.icetSearch = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.mIvAdd = null;
    target.sideBar = null;
    target.tvDialog = null;

    // Removing the listeners drops their references to the activity.
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
    view7f0a09c8.setOnClickListener(null);
    view7f0a09c8 = null;
    view7f0a09bc.setOnClickListener(null);
    view7f0a09bc = null;
    view7f0a0377.setOnClickListener(null);
    view7f0a0377 = null;
  }
}

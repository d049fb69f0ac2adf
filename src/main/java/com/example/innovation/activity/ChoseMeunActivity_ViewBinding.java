/*
 * Connects ChoseMeunActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id, casts it to the field's type and assigns it. It routes the four clickable
 * views to onViewClicked through debouncing listeners. Those four views are kept so unbind can
 * detach their listeners and clear every field, and unbind may run only once.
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

public class ChoseMeunActivity_ViewBinding implements Unbinder {
  private ChoseMeunActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View btnChoseTypeView;
  private View tvSearchView;
  private View tvSaveView;
  private View ivAddView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public ChoseMeunActivity_ViewBinding(ChoseMeunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseMeunActivity_ViewBinding(final ChoseMeunActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_chose_type, "field 'btnChoseType' and method 'onViewClicked'");
    target.btnChoseType = Utils.castView(view, R.id.btn_chose_type, "field 'btnChoseType'", RelativeLayout.class);
    btnChoseTypeView = view;
    // Debouncing drops a second tap that arrives while the first is still being handled; every tap
    // lands in the single onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are just looked up and cast, with no listener.
    target.textChoseType = Utils.findRequiredViewAsType(source, R.id.text_chose_type, "field 'textChoseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    ivAddView = view;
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
    ChoseMeunActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops the views from reaching the activity through onViewClicked
    // after unbind.
    btnChoseTypeView.setOnClickListener(null);
    btnChoseTypeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}

/*
 * Connects AdditiveChoseMeunActivity's annotated fields and its click handler to views in its
 * layout. The constructor finds each view by id, casts it to the field's type and assigns it. For
 * the four clickable views it also keeps the view and installs a listener that forwards to
 * onViewClicked. unbind clears those fields and listeners, and may run only once for each binding.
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

public class AdditiveChoseMeunActivity_ViewBinding implements Unbinder {
  private AdditiveChoseMeunActivity target;

  private View btnChoseTypeView;

  private View tvSearchView;

  private View tvSaveView;

  private View ivAddView;

  public AdditiveChoseMeunActivity_ViewBinding(AdditiveChoseMeunActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdditiveChoseMeunActivity_ViewBinding(final AdditiveChoseMeunActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_chose_type, "field 'btnChoseType' and method 'onViewClicked'");
    target.btnChoseType = Utils.castView(view, R.id.btn_chose_type, "field 'btnChoseType'", RelativeLayout.class);
    // Kept so unbind can remove the listener later.
    btnChoseTypeView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. onViewClicked then
    // switches on the view id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AdditiveChoseMeunActivity target = this.target;
    // A second call finds target already cleared and throws instead of nulling fields twice.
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

    // Removing the listeners drops their references to the activity held through target.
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

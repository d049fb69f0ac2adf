package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.innovation.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the @BindView fields and @OnClick methods of MainActivity to the views of its layout.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivMenuView;
  private View llPerView;
  private View ivReleaseView;
  private View rlReleaseFirstView;
  private View shadowViewView;
  private View tvScanView;
  private View tvChangeView;
  private View ibPersonCenterView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each required view must exist with the stated type, or binding throws before any click
    // handler is set.
    target.drawerLy = Utils.findRequiredViewAsType(source, R.id.drawer_ly, "field 'drawerLy'", DrawerLayout.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.tvHomeMsg = Utils.findRequiredViewAsType(source, R.id.tv_home_msg, "field 'tvHomeMsg'", TextView.class);
    target.tvMsgNumP = Utils.findRequiredViewAsType(source, R.id.tv_msg_num_p, "field 'tvMsgNumP'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // Every clickable view forwards to the single onViewClicked, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_per, "field 'llPer' and method 'onViewClicked'");
    target.llPer = Utils.castView(view, R.id.ll_per, "field 'llPer'", LinearLayout.class);
    llPerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    ivReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_release_first, "field 'rlReleaseFirst' and method 'onViewClicked'");
    target.rlReleaseFirst = Utils.castView(view, R.id.rl_release_first, "field 'rlReleaseFirst'", RelativeLayout.class);
    rlReleaseFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHomeMsg = Utils.findRequiredViewAsType(source, R.id.ll_home_msg, "field 'llHomeMsg'", LinearLayout.class);
    target.mMenuBg = Utils.findRequiredViewAsType(source, R.id.menu_bg, "field 'mMenuBg'", ImageView.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'mMenuLayout'", LinearLayout.class);
    // shadow_view is bound as a plain View, so any view type in the layout satisfies it.
    view = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadow' and method 'onViewClicked'");
    target.shadow = view;
    shadowViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_scan, tv_change and ib_personCenter have only a click method and no field; their View is
    // saved so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_personCenter, "method 'onViewClicked'");
    ibPersonCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners, so the activity keeps no views and the views keep
    // no reference to it.
    target.drawerLy = null;
    target.bottomNavigationBar = null;
    target.tvTitle = null;
    target.navView = null;
    target.tvHomeMsg = null;
    target.tvMsgNumP = null;
    target.ivMenu = null;
    target.llPer = null;
    target.ivRelease = null;
    target.rlTitle = null;
    target.rlReleaseFirst = null;
    target.llHomeMsg = null;
    target.mMenuBg = null;
    target.mMenuLayout = null;
    target.shadow = null;

    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llPerView.setOnClickListener(null);
    llPerView = null;
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    rlReleaseFirstView.setOnClickListener(null);
    rlReleaseFirstView = null;
    shadowViewView.setOnClickListener(null);
    shadowViewView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    ibPersonCenterView.setOnClickListener(null);
    ibPersonCenterView = null;
  }
}

/*
 * Connects the fragment's annotated view fields to the views in its inflated layout and later
 * releases them. The constructor looks up each required view by id in the source view, checks its
 * type and assigns it to the matching field, so a missing or wrongly typed view fails here with
 * the field name in the message. unbind nulls every field and forgets the target, and a second
 * call throws IllegalStateException. The fragment's callbacks rely on those nulls to know its view
 * is gone.
 */
package com.example.innovation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.android.material.tabs.TabLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class EnterpriseDynamicFragment_ViewBinding implements Unbinder {
  private EnterpriseDynamicFragment target;

  public EnterpriseDynamicFragment_ViewBinding(EnterpriseDynamicFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    target.activityBg = Utils.findRequiredViewAsType(source, R.id.activity_bg, "field 'activityBg'", ConstraintLayout.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'activityTitle'", TextView.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'activityTime'", TextView.class);
    target.joinActivity = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'joinActivity'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseDynamicFragment target = this.target;
    // Clearing target right after this check makes unbind one-shot, so any repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mRecyclerView = null;
    target.pullToRefreshLayout = null;
    target.autoScrollBackLayout = null;
    target.activityBg = null;
    target.activityTitle = null;
    target.activityTime = null;
    target.joinActivity = null;
  }
}

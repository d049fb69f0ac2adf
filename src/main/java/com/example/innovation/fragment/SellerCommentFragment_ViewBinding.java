/*
 * Finds eight views by id in the inflated layout and assigns them to SellerCommentFragment's
 * package-visible fields: the filter group, the list, the refresh and scroll wrappers, and the
 * four level buttons. The constructor is the bind step and unbind() is its reverse. A second
 * unbind throws, because the target reference has already been cleared.
 */
package com.example.innovation.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class SellerCommentFragment_ViewBinding implements Unbinder {
  private SellerCommentFragment target;

  public SellerCommentFragment_ViewBinding(SellerCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has a different view type, so a
    // layout edit that drops a view fails here when the layout is bound rather than when the view
    // is first used.
    target.rgCommentType = Utils.findRequiredViewAsType(source, R.id.rg_commentType, "field 'rgCommentType'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", AutoScrollBackLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbPositive = Utils.findRequiredViewAsType(source, R.id.rb_positive, "field 'rbPositive'", RadioButton.class);
    target.rbNeutral = Utils.findRequiredViewAsType(source, R.id.rb_neutral, "field 'rbNeutral'", RadioButton.class);
    target.rbNegative = Utils.findRequiredViewAsType(source, R.id.rb_negative, "field 'rbNegative'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SellerCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, which makes any later unbind throw.
    // Nulling pullToRefreshLayout is what the fragment's network callbacks test to ignore
    // responses that arrive after the view is gone.
    this.target = null;

    target.rgCommentType = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.scrollLayout = null;
    target.rbAll = null;
    target.rbPositive = null;
    target.rbNeutral = null;
    target.rbNegative = null;
  }
}

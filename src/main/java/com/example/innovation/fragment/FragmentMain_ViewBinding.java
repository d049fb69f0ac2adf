package com.example.innovation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyGridView;
import com.example.innovation.widgets.MyViewPager;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the @BindView fields and @OnClick methods of FragmentMain to the views of its layout.
 */
public class FragmentMain_ViewBinding implements Unbinder {
  private FragmentMain target;

  @UiThread
  public FragmentMain_ViewBinding(FragmentMain target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException naming the field.
    target.riskControlLL = Utils.findRequiredViewAsType(source, R.id.risk_control_ll, "field 'riskControlLL'", LinearLayout.class);
    target.trainTestLL = Utils.findRequiredViewAsType(source, R.id.train_test_ll, "field 'trainTestLL'", LinearLayout.class);
    target.foodLinkTraceLL = Utils.findRequiredViewAsType(source, R.id.food_link_trace_ll, "field 'foodLinkTraceLL'", LinearLayout.class);
    target.foodLedgerLL = Utils.findRequiredViewAsType(source, R.id.food_ledger_ll, "field 'foodLedgerLL'", LinearLayout.class);
    target.brightKitchenLL = Utils.findRequiredViewAsType(source, R.id.bright_kitchen_ll, "field 'brightKitchenLL'", LinearLayout.class);
    target.activeStateTv = Utils.findRequiredViewAsType(source, R.id.active_state_tv, "field 'activeStateTv'", TextView.class);
    // The field meal1 is bound to R.id.meal, not meal1; the other two grids use meal2 and meal3.
    target.meal1 = Utils.findRequiredViewAsType(source, R.id.meal, "field 'meal1'", MyGridView.class);
    target.meal2 = Utils.findRequiredViewAsType(source, R.id.meal2, "field 'meal2'", MyGridView.class);
    target.meal3 = Utils.findRequiredViewAsType(source, R.id.meal3, "field 'meal3'", MyGridView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", MyViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // activity_recycler_view is the id of the PullToRefreshLayout, not of a RecyclerView.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw instead of clearing twice.
    FragmentMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are bound here, so clearing the fields is all unbind has to undo.
    target.riskControlLL = null;
    target.trainTestLL = null;
    target.foodLinkTraceLL = null;
    target.foodLedgerLL = null;
    target.brightKitchenLL = null;
    target.activeStateTv = null;
    target.meal1 = null;
    target.meal2 = null;
    target.meal3 = null;
    target.mViewPager = null;
    target.magicIndicator = null;
    target.pullToRefreshLayout = null;
    target.xBanner = null;
  }
}

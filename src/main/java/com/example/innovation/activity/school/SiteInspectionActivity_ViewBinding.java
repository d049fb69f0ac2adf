/*
 * Connects SiteInspectionActivity to its layout. The two-argument constructor looks up the three
 * required rows in the given root view, stores them in the activity's fields and sends their
 * clicks to onViewClicked through debouncing listeners. The one-argument form uses the window's
 * decor view as the root. unbind reverses this once, nulling the fields and the listeners.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SiteInspectionActivity_ViewBinding implements Unbinder {
  private SiteInspectionActivity target;

  private View viewRlPatrol;

  private View viewRlPatrolAddr;

  private View viewRlAddrCorrect;

  public SiteInspectionActivity_ViewBinding(SiteInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteInspectionActivity_ViewBinding(final SiteInspectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in its
    // message; castView throws likewise when the view isn't a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_patrol_management, "field 'rlPatrol' and method 'onViewClicked'");
    target.rlPatrol = Utils.castView(view, R.id.rl_patrol_management, "field 'rlPatrol'", RelativeLayout.class);
    // Kept separately so unbind can remove the listener after the activity's field has been
    // cleared.
    viewRlPatrol = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_patrol_addr_management, "field 'rlPatrolAddr' and method 'onViewClicked'");
    target.rlPatrolAddr = Utils.castView(view, R.id.rl_patrol_addr_management, "field 'rlPatrolAddr'", RelativeLayout.class);
    viewRlPatrolAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_patrol_addr_correcting, "field 'rlAddrCorrect' and method 'onViewClicked'");
    target.rlAddrCorrect = Utils.castView(view, R.id.rl_patrol_addr_correcting, "field 'rlAddrCorrect'", RelativeLayout.class);
    viewRlAddrCorrect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteInspectionActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPatrol = null;
    target.rlPatrolAddr = null;
    target.rlAddrCorrect = null;

    viewRlPatrol.setOnClickListener(null);
    viewRlPatrol = null;
    viewRlPatrolAddr.setOnClickListener(null);
    viewRlPatrolAddr = null;
    viewRlAddrCorrect.setOnClickListener(null);
    viewRlAddrCorrect = null;
  }
}

package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.circleprogress.CircleProgressView;

/**
 * Binds the @BindView fields and @OnClick methods of SimulationResultActivity to the views of its layout.
 */
public class SimulationResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private SimulationResultActivity target;

  /**
   * These are views with listeners, named after their ids; the target has no field for ib_back.
   */
  private View ivPreView;
  private View ivNextView;
  private View tvTestView;
  private View ibBackView;

  @UiThread
  public SimulationResultActivity_ViewBinding(SimulationResultActivity target) {
    // Binds from the decor view, so every id below must already be inflated or construction
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationResultActivity_ViewBinding(final SimulationResultActivity target, View source) {
    this.target = target;

    // The progress id is stored in mCircleView, and the cast fails unless it is a
    // CircleProgressView.
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mCircleView'", CircleProgressView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    target.tvUnanswer = Utils.findRequiredViewAsType(source, R.id.tv_unanswer, "field 'tvUnanswer'", TextView.class);
    // iv_pre, iv_next, tv_test and ib_back all call one onClick, and the clicked view is its only
    // way to tell them apart.
    View view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreView = view;
    // Debounced: a rapid repeat tap on the pager arrows is dropped until the first click is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onClick'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No type is given, so line_horizontal may be any View.
    target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
    target.ivWrong = Utils.findRequiredViewAsType(source, R.id.iv_wrong, "field 'ivWrong'", ImageView.class);
    target.ivUnanswer = Utils.findRequiredViewAsType(source, R.id.iv_unanswer, "field 'ivUnanswer'", ImageView.class);
    // ib_back is bound for its click only and keeps no field on the target.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call throws.
    this.target = null;

    target.mCircleView = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.ivResult = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvDesc = null;
    target.tvPage = null;
    target.tvCard = null;
    target.tvRight = null;
    target.tvWrong = null;
    target.tvUnanswer = null;
    target.ivPre = null;
    target.ivNext = null;
    target.tvTest = null;
    target.lineHorizontal = null;
    target.ivWrong = null;
    target.ivUnanswer = null;

    // Listeners are detached via the stored views because the target's fields are now null.
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

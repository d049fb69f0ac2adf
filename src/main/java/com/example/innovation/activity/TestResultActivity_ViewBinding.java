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
 * Binds the @BindView fields and @OnClick methods of TestResultActivity to the views of its layout.
 */
public class TestResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target is how a second unbind is detected.
   */
  private TestResultActivity target;

  /**
   * Views that got a click listener are kept so unbind can remove it. All four route the clicked
   * view to the target's onClick(View).
   */
  private View tvTestView;
  private View ivPreView;
  private View ivNextView;
  private View ibBackView;

  @UiThread
  public TestResultActivity_ViewBinding(TestResultActivity target) {
    // Views are looked up in the whole window, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The view is looked up once and serves as both the field and the click source. A missing id
    // or a wrong view type throws here instead of leaving a null field.
    View view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onClick'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_leftCount, "field 'tvLeftCount'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreView = view;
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
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mCircleView'", CircleProgressView.class);
    // ib_back has only a click handler and no field, so unbind clears just its listener.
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
    TestResultActivity target = this.target;
    // A second unbind throws. The target is cleared before anything else, so even a partly
    // finished unbind counts as done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.ivResult = null;
    target.tvScore = null;
    target.tvDesc = null;
    target.tvTest = null;
    target.tvLeftCount = null;
    target.tvPage = null;
    target.ivPre = null;
    target.ivNext = null;
    target.viewPager = null;
    target.mCircleView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

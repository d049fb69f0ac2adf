package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of TestAnalysisActivity to the views of its layout.
 */
public class TestAnalysisActivity_ViewBinding implements Unbinder {
  private TestAnalysisActivity target;

  private View ibBackView;
  private View ivPreView;
  private View ivNextView;

  @UiThread
  public TestAnalysisActivity_ViewBinding(TestAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnalysisActivity_ViewBinding(final TestAnalysisActivity target, View source) {
    this.target = target;

    // titleLayout and bottomBg are plain View fields, found without a type cast.
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ib_back, iv_pre and iv_next all call onClick, which must tell them apart by view id.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Debounced: a rapid repeat tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvAnswerType = Utils.findRequiredViewAsType(source, R.id.tv_answer_type, "field 'tvAnswerType'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.answerRv = Utils.findRequiredViewAsType(source, R.id.answer_rv, "field 'answerRv'", RecyclerView.class);
    target.lyDtJx = Utils.findRequiredViewAsType(source, R.id.ly_dt_jx, "field 'lyDtJx'", LinearLayout.class);
    target.bottomBg = Utils.findRequiredView(source, R.id.bottom_bg, "field 'bottomBg'");
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPage sits between the previous and next controls and is a field only.
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing viewPager or tv_answer_content id throws here, while binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnalysisActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled. Code that runs after unbind must not touch these views.
    target.titleLayout = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.tvSort = null;
    target.tvAnswerType = null;
    target.tvQuestion = null;
    target.answerRv = null;
    target.lyDtJx = null;
    target.bottomBg = null;
    target.ivPre = null;
    target.tvPage = null;
    target.ivNext = null;
    target.viewPager = null;
    target.tvAnswerContent = null;

    // Removing the listeners drops their captured reference to target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}

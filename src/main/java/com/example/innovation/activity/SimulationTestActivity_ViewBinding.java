package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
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
 * Binds the @BindView fields and @OnClick methods of SimulationTestActivity to the views of its layout.
 */
public class SimulationTestActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction; unbind nulls it, and a second unbind throws.
   */
  private SimulationTestActivity target;

  /**
   * These keep the five views that carry listeners, ib_back among them with no target field, so
   * unbind can detach all of them.
   */
  private View ivPreView;
  private View ivNextView;
  private View tvNextView;
  private View tvCommitView;
  private View ibBackView;

  @UiThread
  public SimulationTestActivity_ViewBinding(SimulationTestActivity target) {
    // Needs the content view set first, because all lookups from the decor view are required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationTestActivity_ViewBinding(final SimulationTestActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // One lookup feeds both the ivPre field and its listener, so both see the same view.
    View view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls onClick with the clicked view, and that argument is how the
        // five sources are told apart.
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
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.answerRv = Utils.findRequiredViewAsType(source, R.id.answer_rv, "field 'answerRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvLeftTime is a field only and receives no clicks.
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_leftTime, "field 'tvLeftTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ib_back is bound for its click alone, with no field on the target.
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
    SimulationTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind throw.
    this.target = null;

    target.viewPager = null;
    target.ivPre = null;
    target.ivNext = null;
    target.tvPage = null;
    target.tvSort = null;
    target.tvQuestion = null;
    target.answerRv = null;
    target.tvNext = null;
    target.tvTitle = null;
    target.tvLeftTime = null;
    target.tvCommit = null;

    // The stored views are used because the target's fields were cleared above.
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

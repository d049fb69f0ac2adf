package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of SelfQuestionActivity to the views of its layout.
 */
public class SelfQuestionActivity_ViewBinding implements Unbinder {
  private SelfQuestionActivity target;

  private View tvSaveView;
  private View ibBackView;

  @UiThread
  public SelfQuestionActivity_ViewBinding(SelfQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfQuestionActivity_ViewBinding(final SelfQuestionActivity target, View source) {
    this.target = target;

    // tv_save is both a field and a click source; the description names both for the missing-view
    // error.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tv_save and ib_back call onViewClicked with the clicked view, so the handler must
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mMultipleRv = Utils.findRequiredViewAsType(source, R.id.multiple_rv, "field 'mMultipleRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // ib_back gets only a click handler and no field, so unbind has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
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
    SelfQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSave = null;
    target.mMultipleRv = null;
    target.mTvTitle = null;

    // Listeners are removed through the kept views because they hold the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

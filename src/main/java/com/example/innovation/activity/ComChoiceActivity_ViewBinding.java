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
 * Binds the @BindView fields and @OnClick methods of ComChoiceActivity to the views of its layout.
 */
public class ComChoiceActivity_ViewBinding implements Unbinder {
  private ComChoiceActivity target;

  private View tvSaveView;
  private View ibBackView;

  @UiThread
  public ComChoiceActivity_ViewBinding(ComChoiceActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComChoiceActivity_ViewBinding(final ComChoiceActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_save is both a field and a click target. The view is looked up once, cast for the field,
    // and kept in tvSaveView for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both routed views call the same onViewClicked with the clicked view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.multiple_rv, "field 'mRecyclerView'", RecyclerView.class);
    // ib_back has no field, only a click route. ibBackView is the only reference kept to remove
    // its listener.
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
    ComChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSave = null;
    target.mRecyclerView = null;

    // Both listeners are removed so neither view refers to the target after unbind.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

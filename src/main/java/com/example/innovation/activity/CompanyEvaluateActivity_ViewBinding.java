package com.example.innovation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of CompanyEvaluateActivity to the views of its layout.
 */
public class CompanyEvaluateActivity_ViewBinding implements Unbinder {
  private CompanyEvaluateActivity target;

  private View ibBackView;

  @UiThread
  public CompanyEvaluateActivity_ViewBinding(CompanyEvaluateActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyEvaluateActivity_ViewBinding(final CompanyEvaluateActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // ib_back is both the ibBack field and the only click target here. If it is missing or not an
    // ImageView, binding throws.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onViewClicked is reached only from ib_back.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flContent = null;
    target.ibBack = null;

    // The listener is removed so ib_back no longer refers to the target after unbind.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of VersionInformationActivity to the views of its layout.
 */
public class VersionInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That is how a second unbind is detected.
   */
  private VersionInformationActivity target;

  private View btnUpdateView;

  @UiThread
  public VersionInformationActivity_ViewBinding(VersionInformationActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionInformationActivity_ViewBinding(final VersionInformationActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    btnUpdateView = view;
    // The handler takes no argument, so it cannot tell views apart if more of them are routed to
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // The field is bound from R.id.tv_environmental_science. Its name and id differ.
    target.tvEnvironmental = Utils.findRequiredViewAsType(source, R.id.tv_environmental_science, "field 'tvEnvironmental'", TextView.class);
    target.versionContent = Utils.findRequiredViewAsType(source, R.id.version_content, "field 'versionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionInformationActivity target = this.target;
    // A repeated unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.version = null;
    target.tvEnvironmental = null;
    target.versionContent = null;

    // btnUpdateView exists only so its listener can be removed here.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}

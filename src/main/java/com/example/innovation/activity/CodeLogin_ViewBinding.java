package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of CodeLogin to the views of its layout.
 */
public class CodeLogin_ViewBinding implements Unbinder {
  private CodeLogin target;

  @UiThread
  public CodeLogin_ViewBinding(CodeLogin target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLogin_ViewBinding(CodeLogin target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // tvGb binds to R.id.gb, not a tv_ id. Renaming that id in the layout must be matched here.
    target.tvGb = Utils.findRequiredViewAsType(source, R.id.gb, "field 'tvGb'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeLogin target = this.target;
    // A second unbind throws, because the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvGb = null;
    target.tvLogin = null;
  }
}

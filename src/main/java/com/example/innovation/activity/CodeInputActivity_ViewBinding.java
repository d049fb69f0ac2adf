package com.example.innovation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of CodeInputActivity to the views of its layout.
 */
public class CodeInputActivity_ViewBinding implements Unbinder {
  private CodeInputActivity target;

  private View btnConfirmView;

  @UiThread
  public CodeInputActivity_ViewBinding(CodeInputActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeInputActivity_ViewBinding(final CodeInputActivity target, View source) {
    this.target = target;

    target.etNode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etNode'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops a click that arrives before its posted reset has run, so a
    // quick double tap calls onViewClicked once.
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
    CodeInputActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNode = null;
    target.btnConfirm = null;

    // The listener is removed so the button no longer refers to the target after unbind.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

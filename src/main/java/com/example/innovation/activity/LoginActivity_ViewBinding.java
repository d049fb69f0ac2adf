package com.example.innovation.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of LoginActivity to the views of its layout.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivCodeView;
  private View tvLoginView;
  private View tvProtocolUserView;
  private View tvProtocolView;
  private View tvForgetView;
  private View activitionTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each required view must exist with the stated type, or binding throws; tv_login must be an
    // ImageView.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.cbRemPwd = Utils.findRequiredViewAsType(source, R.id.cb_remPwd, "field 'cbRemPwd'", CheckBox.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // DebouncingOnClickListener lets one click through and drops the ones that arrive before the
    // main thread moves on, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", ImageView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_user, "field 'tvProtocolUser' and method 'onViewClicked'");
    target.tvProtocolUser = Utils.castView(view, R.id.tv_protocol_user, "field 'tvProtocolUser'", TextView.class);
    tvProtocolUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckBox.class);
    // tv_forget and activition_tv have only a click method and no field, so just their View is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activition_tv, "method 'onViewClicked'");
    activitionTvView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etPwd = null;
    target.cbRemPwd = null;
    target.etCode = null;
    target.ivCode = null;
    target.tvLogin = null;
    target.tvProtocolUser = null;
    target.tvProtocol = null;
    target.cbXy = null;

    // Listeners are removed through the saved Views because the activity no longer holds the ones
    // without fields.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvProtocolUserView.setOnClickListener(null);
    tvProtocolUserView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    activitionTvView.setOnClickListener(null);
    activitionTvView = null;
  }
}

/*
 * Connects SetActivity's layout to the activity. The constructor looks up the two text views into
 * the activity's fields and attaches a DebouncingOnClickListener to each of the eight buttons.
 * Every listener forwards to onViewClicked, whose switch picks the action by view id. Each
 * clickable view is also kept in a field here, so unbind can detach its listener later. Any
 * missing id makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private SetActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for these buttons.
   */
  private View aboutView;
  private View versionInformationView;
  private View exitView;
  private View modifyPwdView;
  private View bindPhoneView;
  private View protocolUserView;
  private View protocolView;
  private View logoffView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvShowphone = Utils.findRequiredViewAsType(source, R.id.tv_showphone, "field 'tvShowphone'", TextView.class);
    target.bindData = Utils.findRequiredViewAsType(source, R.id.tv_bind_data, "field 'bindData'", TextView.class);
    View view;
    // Buttons are looked up as plain views because the activity only needs their click method, not
    // a field.
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onViewClicked'");
    aboutView = view;
    // DebouncingOnClickListener drops taps that arrive before the first tap's posted reset runs,
    // so a quick double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_version_information, "method 'onViewClicked'");
    versionInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modiy_pwd, "method 'onViewClicked'");
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bindPhone, "method 'onViewClicked'");
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_protocol_user, "method 'onViewClicked'");
    protocolUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logoff, "method 'onViewClicked'");
    logoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and then the listeners drops the references that this object
    // and the views hold to the activity.
    target.tvShowphone = null;
    target.bindData = null;

    aboutView.setOnClickListener(null);
    aboutView = null;
    versionInformationView.setOnClickListener(null);
    versionInformationView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    protocolUserView.setOnClickListener(null);
    protocolUserView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    logoffView.setOnClickListener(null);
    logoffView = null;
  }
}

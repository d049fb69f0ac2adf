package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of UpdatePwd to the views of its layout.
 */
public class UpdatePwd_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A null target marks the bindings as cleared.
   */
  private UpdatePwd target;

  /**
   * Only the three views with click handlers are kept. All of them pass the clicked view to the
   * target's onClick(View).
   */
  private View tvGetcodeView;
  private View ivKjView;
  private View ivKj1View;

  @UiThread
  public UpdatePwd_ViewBinding(UpdatePwd target) {
    // Looks views up in the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwd_ViewBinding(final UpdatePwd target, View source) {
    this.target = target;

    // Every id here must exist in this activity's layout, including the title-bar views. A missing
    // one throws during binding, not at first use.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    // ivBack is bound from R.id.ib_back as an ImageView. The layout's view must be an ImageView or
    // a subclass of it, or the cast throws.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ivBack'", ImageView.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kj, "field 'ivKj' and method 'onClick'");
    target.ivKj = Utils.castView(view, R.id.iv_kj, "field 'ivKj'", ImageView.class);
    ivKjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field really is named iv_kj1 in the target. The description string matches it so that
    // error messages name the actual field.
    view = Utils.findRequiredView(source, R.id.iv_kj1, "field 'iv_kj1' and method 'onClick'");
    target.iv_kj1 = Utils.castView(view, R.id.iv_kj1, "field 'iv_kj1'", ImageView.class);
    ivKj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwd target = this.target;
    // Calling unbind twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.ibAdd = null;
    target.ivBack = null;
    target.rltitle = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.tvSave = null;
    target.pbConnect = null;
    target.etPhone = null;
    target.tvGetcode = null;
    target.ivKj = null;
    target.iv_kj1 = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.etCode = null;
    target.tvOk = null;
    target.tvTitle = null;

    // Only these three got listeners during binding, so only they need clearing.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    ivKjView.setOnClickListener(null);
    ivKjView = null;
    ivKj1View.setOnClickListener(null);
    ivKj1View = null;
  }
}

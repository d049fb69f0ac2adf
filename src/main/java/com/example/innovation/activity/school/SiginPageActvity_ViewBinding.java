package com.example.innovation.activity.school;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.GestureSignatureView;

/**
 * Binds the @BindView fields and @OnClick methods of SiginPageActvity to the views of its layout.
 */
public class SiginPageActvity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the binding as cleared.
   */
  private SiginPageActvity target;

  /**
   * These keep the clicked views so unbind can remove their listeners.
   */
  private View tvClearView;
  private View llSaveView;

  @UiThread
  public SiginPageActvity_ViewBinding(SiginPageActvity target) {
    // Binds against the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiginPageActvity_ViewBinding(final SiginPageActvity target, View source) {
    this.target = target;

    // ib_back is bound only as a field here. No click is wired to it in this binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ivBack'", ImageButton.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_clear and ll_save are both fields and click targets. Each is looked up once and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a
    // double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both targets call onClick with the clicked view, which tells them apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onClick'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Each required lookup throws IllegalStateException if the id is missing or has another type.
    target.hview = Utils.findRequiredViewAsType(source, R.id.hview, "field 'hview'", GestureSignatureView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiginPageActvity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.ibAdd = null;
    target.rltitle = null;
    target.tvTitle = null;
    target.tvClear = null;
    target.llSave = null;
    target.tvSave = null;
    target.hview = null;
    target.iv = null;

    // Removing the listeners drops their captured reference to the activity.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}

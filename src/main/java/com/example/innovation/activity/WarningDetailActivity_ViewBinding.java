package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the @BindView fields and @OnClick methods of WarningDetailActivity to the views of its layout.
 */
public class WarningDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind is caught by this.
   */
  private WarningDetailActivity target;

  /**
   * Kept only so their click listeners can be removed in unbind.
   */
  private View tvSaveView;
  private View ibBackView;

  @UiThread
  public WarningDetailActivity_ViewBinding(WarningDetailActivity target) {
    // Views come from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningDetailActivity_ViewBinding(final WarningDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // tvSave is both a field and a click source. Its clicks reach onClick with the view.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ib_back has a handler but no field, so only its listener is cleared later.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningDetailActivity target = this.target;
    // Throws on a repeated unbind. The target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.tvSave = null;
    target.tvTitle = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of ShowPicDetailActivity to the views of its layout.
 */
public class ShowPicDetailActivity_ViewBinding implements Unbinder {
  private ShowPicDetailActivity target;

  private View ibBackView;

  @UiThread
  public ShowPicDetailActivity_ViewBinding(ShowPicDetailActivity target) {
    // Needs the content view in place first; ib_back, tv_title or vp_sellerEnv missing from it
    // makes construction throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPicDetailActivity_ViewBinding(final ShowPicDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ib_back is stored in ivBack as an ImageView; an ImageButton in the layout passes too, since
    // it extends ImageView.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ib_back, "field 'ivBack'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view here, so the handler cannot tell sources apart; ib_back is
        // the only view wired to it.
        target.onViewClicked();
      }
    });
    target.vpSellerEnv = Utils.findRequiredViewAsType(source, R.id.vp_sellerEnv, "field 'vpSellerEnv'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind fail fast.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.vpSellerEnv = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of OrderDetailActivity to the views of its layout.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Sixteen required views are looked up in order. Each id must exist with the listed type, or
    // construction throws and the later fields stay unset.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.tvYdDc = Utils.findRequiredViewAsType(source, R.id.tv_yd_dc, "field 'tvYdDc'", TextView.class);
    target.tvYdZt = Utils.findRequiredViewAsType(source, R.id.tv_yd_zt, "field 'tvYdZt'", TextView.class);
    target.tvYcSj = Utils.findRequiredViewAsType(source, R.id.tv_yc_sj, "field 'tvYcSj'", TextView.class);
    target.tvLxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tvLxr'", TextView.class);
    target.tvLxFs = Utils.findRequiredViewAsType(source, R.id.tv_lx_fs, "field 'tvLxFs'", TextView.class);
    target.tvDh = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'tvDh'", TextView.class);
    target.tvMd = Utils.findRequiredViewAsType(source, R.id.tv_md, "field 'tvMd'", TextView.class);
    target.tvXdSj = Utils.findRequiredViewAsType(source, R.id.tv_xd_sj, "field 'tvXdSj'", TextView.class);
    target.tvDdh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tvDdh'", TextView.class);
    target.tvJdy = Utils.findRequiredViewAsType(source, R.id.tv_jdy, "field 'tvJdy'", TextView.class);
    target.tvJdSj = Utils.findRequiredViewAsType(source, R.id.tv_jd_sj, "field 'tvJdSj'", TextView.class);
    // lyDis is the only container bound. No click handlers are set here, so unbind only nulls
    // fields.
    target.lyDis = Utils.findRequiredViewAsType(source, R.id.ly_dis, "field 'lyDis'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Calling unbind twice throws. The target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.rltitle = null;
    target.tvYdDc = null;
    target.tvYdZt = null;
    target.tvYcSj = null;
    target.tvLxr = null;
    target.tvLxFs = null;
    target.tvDh = null;
    target.tvMd = null;
    target.tvXdSj = null;
    target.tvDdh = null;
    target.tvJdy = null;
    target.tvJdSj = null;
    target.lyDis = null;
  }
}

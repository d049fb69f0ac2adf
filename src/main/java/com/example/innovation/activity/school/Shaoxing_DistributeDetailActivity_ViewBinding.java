package com.example.innovation.activity.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of Shaoxing_DistributeDetailActivity to the views of its layout.
 */
public class Shaoxing_DistributeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private Shaoxing_DistributeDetailActivity target;

  /**
   * These keep the clicked views so unbind can remove their listeners. ib_back, tv_pass and
   * tv_not_pass have no field on the activity, so this is the only reference to them.
   */
  private View tvSaveView;
  private View ibBackView;
  private View tvPassView;
  private View tvNotPassView;

  @UiThread
  public Shaoxing_DistributeDetailActivity_ViewBinding(Shaoxing_DistributeDetailActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shaoxing_DistributeDetailActivity_ViewBinding(final Shaoxing_DistributeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or has another view type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFoodLayout = Utils.findRequiredViewAsType(source, R.id.food_layout, "field 'mFoodLayout'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'mTvDelivery'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDName = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'mTvDName'", TextView.class);
    target.mTvDContact = Utils.findRequiredViewAsType(source, R.id.tv_d_contact, "field 'mTvDContact'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFirm = Utils.findRequiredViewAsType(source, R.id.tv_firm, "field 'mTvFirm'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.tvCy = Utils.findRequiredViewAsType(source, R.id.tv_cy, "field 'tvCy'", TextView.class);
    // tv_save is both a field and a click target. It is looked up once and then cast for the
    // field.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets call onViewClicked with the clicked view, which tells them apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_pass, "method 'onViewClicked'");
    tvNotPassView = view;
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
    Shaoxing_DistributeDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFoodLayout = null;
    target.mLinearLayout = null;
    target.mRecyclerView = null;
    target.mTvDate = null;
    target.mTvDelivery = null;
    target.mTvStatus = null;
    target.mTvDName = null;
    target.mTvDContact = null;
    target.mTvSubmit = null;
    target.mTvMoney = null;
    target.mTvFirm = null;
    target.mTvName = null;
    target.mTvContact = null;
    target.mTvPhone = null;
    target.mTvOrderNo = null;
    target.tvCy = null;
    target.tvSave = null;

    // Removing the listeners drops their captured reference to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvNotPassView.setOnClickListener(null);
    tvNotPassView = null;
  }
}

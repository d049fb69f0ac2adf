/*
 * Connects the views of an AdminDetailActivity layout to the activity's fields and click handling,
 * and undoes that on unbind. The constructor looks up each view by id under the source view and
 * stores it in the matching field of the target. Eight of the views also get a click listener that
 * forwards to target.onViewClicked. Those views are also kept here so unbind can later detach
 * their listeners. unbind clears the target's fields, removes the listeners, and may be called
 * only once per binding.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdminDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null; that null is also how a second unbind call is
   * detected.
   */
  private AdminDetailActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can remove their
   * listeners; ibBackView has no field on the target at all.
   */
  private View tvSaveView;
  private View tvOpenDateView;
  private View tvClassifyView;
  private View addPicView;
  private View picLayoutView;
  private View deleteView;
  private View tvRoleView;
  private View ibBackView;

  public AdminDetailActivity_ViewBinding(AdminDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AdminDetailActivity_ViewBinding(final AdminDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is absent or the view has another type. A layout missing any of these ids therefore fails
    // here rather than later with a NullPointerException.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a quick double tap on save reaches onViewClicked once. Every listener in this
    // constructor passes the clicked view, which is how the single onViewClicked method tells the
    // eight views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mSexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'mSexRg'", RadioGroup.class);
    target.mSexMan = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'mSexMan'", RadioButton.class);
    target.mSexWoman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'mSexWoman'", RadioButton.class);
    target.mEtCertificateNo = Utils.findRequiredViewAsType(source, R.id.et_certificateNo, "field 'mEtCertificateNo'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'mEtIdCard'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEtLicenseAddress = Utils.findRequiredViewAsType(source, R.id.et_license_address, "field 'mEtLicenseAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_open_date, "field 'mTvOpenDate' and method 'onViewClicked'");
    target.mTvOpenDate = Utils.castView(view, R.id.tv_open_date, "field 'mTvOpenDate'", TextView.class);
    tvOpenDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'mTvClassify' and method 'onViewClicked'");
    target.mTvClassify = Utils.castView(view, R.id.tv_classify, "field 'mTvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'mAddPic' and method 'onViewClicked'");
    target.mAddPic = Utils.castView(view, R.id.add_pic, "field 'mAddPic'", RoundedImageView.class);
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mImage is only assigned; it gets no listener, so it has no entry in unbind's listener
    // cleanup.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.pic_layout, "field 'mPicLayout' and method 'onViewClicked'");
    target.mPicLayout = Utils.castView(view, R.id.pic_layout, "field 'mPicLayout'", RelativeLayout.class);
    picLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'mTvRole' and method 'onViewClicked'");
    target.mTvRole = Utils.castView(view, R.id.tv_role, "field 'mTvRole'", TextView.class);
    tvRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is looked up only for its click; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdminDetailActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound view tree once unbound.
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mEtName = null;
    target.mSexRg = null;
    target.mSexMan = null;
    target.mSexWoman = null;
    target.mEtCertificateNo = null;
    target.mEtIdCard = null;
    target.mEtPhone = null;
    target.mTvAddress = null;
    target.mEtLicenseAddress = null;
    target.mTvOpenDate = null;
    target.mTvClassify = null;
    target.mAddPic = null;
    target.mImage = null;
    target.mPicLayout = null;
    target.mDelete = null;
    target.mTvRole = null;

    // Each listener captures target, so removing it stops a late click from calling onViewClicked
    // on an unbound activity and keeps the view from holding on to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvOpenDateView.setOnClickListener(null);
    tvOpenDateView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
    picLayoutView.setOnClickListener(null);
    picLayoutView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    tvRoleView.setOnClickListener(null);
    tvRoleView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

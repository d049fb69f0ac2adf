/*
 * Connects StepEmployeeFrg's view fields to the views inside a given root and routes clicks on
 * eight of them to the fragment's onViewClicked. The constructor looks up each id in source and
 * writes the view into the matching fragment field, also keeping the eight clickable views in
 * fields of its own. unbind reverses this: it sets every fragment field the constructor filled
 * back to null, removes the eight click listeners and forgets the fragment, so it can run only
 * once.
 */
package com.example.innovation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StepEmployeeFrg_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to detect a second call.
   */
  private StepEmployeeFrg target;

  /**
   * Clickable views are kept apart from the fragment fields so unbind can still remove their
   * listeners after those fields are cleared.
   */
  private View educationView;
  private View positionView;
  private View saXzView;
  private View departmentView;
  private View reuploadView;
  private View firstView;
  private View secondView;
  private View thirdView;

  /**
   * Every lookup is required. A missing id or a view of the wrong type makes it throw, naming the
   * field from the quoted description, so source must be a layout holding all these ids. target is
   * final so the click listeners can capture it.
   */
  public StepEmployeeFrg_ViewBinding(final StepEmployeeFrg target, View source) {
    this.target = target;

    // Holds the raw view for each click-bound id: it is cast for the fragment field and also
    // stored uncast for later listener removal.
    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    // accountLine is kept as a plain View, so no type check is made for it.
    target.accountLine = Utils.findRequiredView(source, R.id.account_line, "field 'accountLine'");
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", EditText.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'groupSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    educationView = view;
    // The debouncing listener drops a click that follows an earlier debounced click too closely.
    // All eight listeners call the same onViewClicked with the clicked view, so the fragment tells
    // them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'contactInformation'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.position, "field 'position' and method 'onViewClicked'");
    target.position = Utils.castView(view, R.id.position, "field 'position'", TextView.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radioYes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radioNo, "field 'radioNo'", RadioButton.class);
    target.groupSa = Utils.findRequiredViewAsType(source, R.id.groupSa, "field 'groupSa'", RadioGroup.class);
    target.tvSaXz = Utils.findRequiredViewAsType(source, R.id.tv_sa_xz, "field 'tvSaXz'", TextView.class);
    // The click listener goes on the ly_sa_xz container, while the tv_sa_xz text bound just above
    // has none.
    view = Utils.findRequiredView(source, R.id.ly_sa_xz, "field 'lySaXz' and method 'onViewClicked'");
    target.lySaXz = Utils.castView(view, R.id.ly_sa_xz, "field 'lySaXz'", LinearLayout.class);
    saXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department, "field 'department' and method 'onViewClicked'");
    target.department = Utils.castView(view, R.id.department, "field 'department'", TextView.class);
    departmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banzu = Utils.findRequiredViewAsType(source, R.id.banzu, "field 'banzu'", TextView.class);
    target.lvBz = Utils.findRequiredViewAsType(source, R.id.lv_bz, "field 'lvBz'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvReupload = Utils.findRequiredViewAsType(source, R.id.tv_reupload, "field 'tvReupload'", TextView.class);
    // The click goes on reupload_layout, not on the tvReupload text bound just above.
    view = Utils.findRequiredView(source, R.id.reupload_layout, "field 'reuploadLayout' and method 'onViewClicked'");
    target.reuploadLayout = Utils.castView(view, R.id.reupload_layout, "field 'reuploadLayout'", RelativeLayout.class);
    reuploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    // The first, second and third layouts follow the same pattern, but firstLayout is cast to
    // RelativeLayout and the other two to LinearLayout, so each cast must match the layout file.
    view = Utils.findRequiredView(source, R.id.first_layout, "field 'firstLayout' and method 'onViewClicked'");
    target.firstLayout = Utils.castView(view, R.id.first_layout, "field 'firstLayout'", RelativeLayout.class);
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_layout, "field 'secondLayout' and method 'onViewClicked'");
    target.secondLayout = Utils.castView(view, R.id.second_layout, "field 'secondLayout'", LinearLayout.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_layout, "field 'thirdLayout' and method 'onViewClicked'");
    target.thirdLayout = Utils.castView(view, R.id.third_layout, "field 'thirdLayout'", LinearLayout.class);
    thirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lyAiFace is the last binding and gets no click handler.
    target.lyAiFace = Utils.findRequiredViewAsType(source, R.id.ly_ai_face, "field 'lyAiFace'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StepEmployeeFrg target = this.target;
    // Reading target into a local and nulling the field before anything else makes a second unbind
    // throw here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment field set in the constructor is nulled here, so the fragment drops its
    // references to this view hierarchy and must not use those fields afterwards.
    target.userName = null;
    target.llUsername = null;
    target.accountLine = null;
    target.nameView = null;
    target.radio1 = null;
    target.radio2 = null;
    target.groupSex = null;
    target.tvEducation = null;
    target.contactInformation = null;
    target.idCard = null;
    target.position = null;
    target.radioYes = null;
    target.radioNo = null;
    target.groupSa = null;
    target.tvSaXz = null;
    target.lySaXz = null;
    target.department = null;
    target.banzu = null;
    target.lvBz = null;
    target.flowLayout = null;
    target.tvReupload = null;
    target.reuploadLayout = null;
    target.ivFirst = null;
    target.tvFirst = null;
    target.firstLayout = null;
    target.ivSecond = null;
    target.tvSecond = null;
    target.secondLayout = null;
    target.ivThird = null;
    target.tvThird = null;
    target.thirdLayout = null;
    target.lyAiFace = null;

    // Listeners are removed through the saved views, because the matching fragment fields were
    // just set to null; this also stops the views from keeping listeners that point back at the
    // fragment.
    educationView.setOnClickListener(null);
    educationView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    saXzView.setOnClickListener(null);
    saXzView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    reuploadView.setOnClickListener(null);
    reuploadView = null;
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    thirdView.setOnClickListener(null);
    thirdView = null;
  }
}

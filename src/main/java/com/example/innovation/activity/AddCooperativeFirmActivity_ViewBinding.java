package com.example.innovation.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.CustomAddDecView;

/**
 * Binds the @BindView fields and @OnClick methods of AddCooperativeFirmActivity to the views of its layout.
 */
public class AddCooperativeFirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind throws.
   */
  private AddCooperativeFirmActivity target;

  /**
   * One entry per clickable view, kept only to remove its listener in unbind; the names follow the
   * ids, not the fields (scXkzCbView holds scCb).
   */
  private View businessTimeView;
  private View scXkzTimeView;
  private View otherXkzTimeView;
  private View scXkzCbView;
  private View jyXkzCbView;
  private View otherXkzCbView;
  private View btnSearchView;
  private View btnSearch1View;
  private View btnSubmitView;

  @UiThread
  public AddCooperativeFirmActivity_ViewBinding(AddCooperativeFirmActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCooperativeFirmActivity_ViewBinding(final AddCooperativeFirmActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws here, so the layout and these fields must change
    // together.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", RelativeLayout.class);
    target.enterpriseName = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'enterpriseName'", EditText.class);
    target.uniscidLicenseNumber = Utils.findRequiredViewAsType(source, R.id.uniscid_license_number, "field 'uniscidLicenseNumber'", EditText.class);
    // Field and id names differ here (recyclerBusinessLicense, photo_recycler_business_license);
    // the id is what binds.
    target.recyclerBusinessLicense = Utils.findRequiredViewAsType(source, R.id.photo_recycler_business_license, "field 'recyclerBusinessLicense'", RecyclerView.class);
    target.photoRecyclerOperationLicense = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view_operation_license, "field 'photoRecyclerOperationLicense'", RecyclerView.class);
    target.businessLicenceNumber = Utils.findRequiredViewAsType(source, R.id.businessLicence_number, "field 'businessLicenceNumber'", EditText.class);
    // Date fields are both a field and a click target, so the view is found once, then cast and
    // wired.
    View view = Utils.findRequiredView(source, R.id.business_time, "field 'businessTime' and method 'onViewClicked'");
    target.businessTime = Utils.castView(view, R.id.business_time, "field 'businessTime'", TextView.class);
    businessTimeView = view;
    // Clicks are debounced by ButterKnife and all go to onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoRecyclerProductLicense = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view_product_license, "field 'photoRecyclerProductLicense'", RecyclerView.class);
    target.scXkzLL = Utils.findRequiredViewAsType(source, R.id.sc_xkz_ll, "field 'scXkzLL'", LinearLayout.class);
    target.jyXkzLL = Utils.findRequiredViewAsType(source, R.id.jy_xkz_ll, "field 'jyXkzLL'", LinearLayout.class);
    target.productionLicenseNumber = Utils.findRequiredViewAsType(source, R.id.production_license_number, "field 'productionLicenseNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sc_xkz_time, "field 'scXkzTime' and method 'onViewClicked'");
    target.scXkzTime = Utils.castView(view, R.id.sc_xkz_time, "field 'scXkzTime'", TextView.class);
    scXkzTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoRecyclerOtherLicense = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view_other_license, "field 'photoRecyclerOtherLicense'", RecyclerView.class);
    target.otherLicenseNumber = Utils.findRequiredViewAsType(source, R.id.other_license_number, "field 'otherLicenseNumber'", EditText.class);
    target.otherXkzLL = Utils.findRequiredViewAsType(source, R.id.other_xkz_ll, "field 'otherXkzLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.other_xkz_time, "field 'otherXkzTime' and method 'onViewClicked'");
    target.otherXkzTime = Utils.castView(view, R.id.other_xkz_time, "field 'otherXkzTime'", TextView.class);
    otherXkzTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.supplierAddress = Utils.findRequiredViewAsType(source, R.id.supplier_address, "field 'supplierAddress'", EditText.class);
    // Bound as TextView here, while the next step's screen binds ids of the same name as EditText;
    // each binding follows its own layout.
    target.responsiblePerson = Utils.findRequiredViewAsType(source, R.id.responsible_person, "field 'responsiblePerson'", TextView.class);
    target.contactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'contactInformation'", TextView.class);
    // The three license checkboxes bind to ids named ..._xkz_cb but fields scCb, jyCb and otherCb,
    // and also fire onViewClicked.
    view = Utils.findRequiredView(source, R.id.sc_xkz_cb, "field 'scCb' and method 'onViewClicked'");
    target.scCb = Utils.castView(view, R.id.sc_xkz_cb, "field 'scCb'", CheckBox.class);
    scXkzCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jy_xkz_cb, "field 'jyCb' and method 'onViewClicked'");
    target.jyCb = Utils.castView(view, R.id.jy_xkz_cb, "field 'jyCb'", CheckBox.class);
    jyXkzCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_xkz_cb, "field 'otherCb' and method 'onViewClicked'");
    target.otherCb = Utils.castView(view, R.id.other_xkz_cb, "field 'otherCb'", CheckBox.class);
    otherXkzCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unqualifiedTimesRL = Utils.findRequiredViewAsType(source, R.id.unqualifiedTimes_rl, "field 'unqualifiedTimesRL'", RelativeLayout.class);
    // The cast requires the add_dec_et view to be a CustomAddDecView; any other type fails at bind
    // time.
    target.addDecView = Utils.findRequiredViewAsType(source, R.id.add_dec_et, "field 'addDecView'", CustomAddDecView.class);
    // cb1 to cb4 are bound without click handlers; the activity reads their state itself.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search1, "field 'btnSearch1' and method 'onViewClicked'");
    target.btnSearch1 = Utils.castView(view, R.id.btn_search1, "field 'btnSearch1'", TextView.class);
    btnSearch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field, only a handler, so the activity cannot reach it except
    // through its id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    AddCooperativeFirmActivity target = this.target;
    // Clearing twice is an error; the stored target is nulled first so a repeat call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released with the activity.
    target.titleBarView = null;
    target.enterpriseName = null;
    target.uniscidLicenseNumber = null;
    target.recyclerBusinessLicense = null;
    target.photoRecyclerOperationLicense = null;
    target.businessLicenceNumber = null;
    target.businessTime = null;
    target.photoRecyclerProductLicense = null;
    target.scXkzLL = null;
    target.jyXkzLL = null;
    target.productionLicenseNumber = null;
    target.scXkzTime = null;
    target.photoRecyclerOtherLicense = null;
    target.otherLicenseNumber = null;
    target.otherXkzLL = null;
    target.otherXkzTime = null;
    target.supplierAddress = null;
    target.responsiblePerson = null;
    target.contactInformation = null;
    target.scCb = null;
    target.jyCb = null;
    target.otherCb = null;
    target.unqualifiedTimesRL = null;
    target.addDecView = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.btnSearch = null;
    target.btnSearch1 = null;

    // Every clickable view gets its listener removed so the activity is no longer called from
    // them.
    businessTimeView.setOnClickListener(null);
    businessTimeView = null;
    scXkzTimeView.setOnClickListener(null);
    scXkzTimeView = null;
    otherXkzTimeView.setOnClickListener(null);
    otherXkzTimeView = null;
    scXkzCbView.setOnClickListener(null);
    scXkzCbView = null;
    jyXkzCbView.setOnClickListener(null);
    jyXkzCbView = null;
    otherXkzCbView.setOnClickListener(null);
    otherXkzCbView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSearch1View.setOnClickListener(null);
    btnSearch1View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

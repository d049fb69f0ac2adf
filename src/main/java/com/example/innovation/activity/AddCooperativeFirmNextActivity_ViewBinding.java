package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyListView;

/**
 * Binds the @BindView fields and @OnClick methods of AddCooperativeFirmNextActivity to the views of its layout.
 */
public class AddCooperativeFirmNextActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a second unbind throws.
   */
  private AddCooperativeFirmNextActivity target;

  /**
   * Only the views with click handlers are kept, so their listeners can be removed in unbind.
   */
  private View enterpriseTypeView;
  private View btnBeginTimeView;
  private View btnEndTimeView;
  private View btnSureView;

  @UiThread
  public AddCooperativeFirmNextActivity_ViewBinding(AddCooperativeFirmNextActivity target) {
    // Binds against the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCooperativeFirmNextActivity_ViewBinding(final AddCooperativeFirmNextActivity target, View source) {
    this.target = target;

    // The field name does not follow the id gys_name; the id is what binds.
    target.tvOrganizationProvideName = Utils.findRequiredViewAsType(source, R.id.gys_name, "field 'tvOrganizationProvideName'", TextView.class);
    // The enterprise type, both date rows and the confirm button are each a field and a click
    // target, all routed to onViewClicked.
    View view = Utils.findRequiredView(source, R.id.enterprise_type, "field 'enterpriseType' and method 'onViewClicked'");
    target.enterpriseType = Utils.castView(view, R.id.enterprise_type, "field 'enterpriseType'", TextView.class);
    enterpriseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are bound as EditText, so this layout must keep them as editable fields; any other
    // type fails at bind time.
    target.responsiblePerson = Utils.findRequiredViewAsType(source, R.id.responsible_person, "field 'responsiblePerson'", EditText.class);
    target.contactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'contactInformation'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    target.photoRecyclerIdCard = Utils.findRequiredViewAsType(source, R.id.photo_recycler_id_card, "field 'photoRecyclerIdCard'", RecyclerView.class);
    target.choseListView = Utils.findRequiredViewAsType(source, R.id.chose_listView, "field 'choseListView'", MyListView.class);
    target.photoRecyclerViewCooperationAgreement = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view_cooperation_agreement, "field 'photoRecyclerViewCooperationAgreement'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_begin_time, "field 'btnBeginTime' and method 'onViewClicked'");
    target.btnBeginTime = Utils.castView(view, R.id.btn_begin_time, "field 'btnBeginTime'", LinearLayout.class);
    btnBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", LinearLayout.class);
    btnEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvendTime binds to the id end_time; the date row btn_end_time is the click target.
    target.tvendTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'tvendTime'", TextView.class);
    target.aboutDescription = Utils.findRequiredViewAsType(source, R.id.about_description, "field 'aboutDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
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
    AddCooperativeFirmNextActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrganizationProvideName = null;
    target.enterpriseType = null;
    target.responsiblePerson = null;
    target.contactInformation = null;
    target.idCard = null;
    target.photoRecyclerIdCard = null;
    target.choseListView = null;
    target.photoRecyclerViewCooperationAgreement = null;
    target.btnBeginTime = null;
    target.beginTime = null;
    target.btnEndTime = null;
    target.tvendTime = null;
    target.aboutDescription = null;
    target.btnSure = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // released activity.
    enterpriseTypeView.setOnClickListener(null);
    enterpriseTypeView = null;
    btnBeginTimeView.setOnClickListener(null);
    btnBeginTimeView = null;
    btnEndTimeView.setOnClickListener(null);
    btnEndTimeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

/*
 * Fills the view fields of an AddSchoolCgActivity from its layout by resource id. It sends taps on
 * five views (the back button, the disinfection-time and purchase rows, the add-purchase row and
 * the confirm button) to the activity's single onViewClicked handler. Every lookup is required, so
 * the source tree must contain each id or construction fails immediately. The binding keeps the
 * target plus the five clickable views. Unbind nulls the fields, then detaches the listeners
 * through those kept views, and it may be called only once.
 */
package com.example.innovation.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MySpinner;

public class AddSchoolCgActivity_ViewBinding implements Unbinder {
  private AddSchoolCgActivity target;

  /**
   * Kept here rather than read back from target, because unbind clears target's fields before it
   * reaches the listeners.
   */
  private View ibBackView;

  private View btnDisinfectionTimeView;

  private View btnPurchaseView;

  private View addPurchaseView;

  private View btnSureView;

  public AddSchoolCgActivity_ViewBinding(AddSchoolCgActivity target) {
    // Searches from the decor view so the whole window is covered; the content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddSchoolCgActivity_ViewBinding(final AddSchoolCgActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it holds the untyped lookup result, which is
    // then cast into the field and given a listener.
    View view;
    // The description names both the field and the handler, so a missing id in the layout reports
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Debouncing collapses quick repeated taps into one handler call. Passing the clicked view is
    // what lets onViewClicked tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: each lookup also checks the view's class, so an id that exists but
    // belongs to a different widget type fails here too.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.pbSmall = Utils.findRequiredViewAsType(source, R.id.pb_small, "field 'pbSmall'", ProgressBar.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radioYes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radioNo, "field 'radioNo'", RadioButton.class);
    target.groupCg = Utils.findRequiredViewAsType(source, R.id.group_cg, "field 'groupCg'", RadioGroup.class);
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime' and method 'onViewClicked'");
    target.btnDisinfectionTime = Utils.castView(view, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    btnDisinfectionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'onViewClicked'");
    target.btnPurchase = Utils.castView(view, R.id.btn_purchase, "field 'btnPurchase'", LinearLayout.class);
    btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // radio1, radio2 and group are a second set of radio fields, bound to different ids from
    // radioYes, radioNo and groupCg above.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.purchaseLv = Utils.findRequiredViewAsType(source, R.id.purchase_lv, "field 'purchaseLv'", RecyclerView.class);
    target.resultDescription = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'resultDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_purchase, "field 'addPurchase' and method 'onViewClicked'");
    target.addPurchase = Utils.castView(view, R.id.add_purchase, "field 'addPurchase'", LinearLayout.class);
    addPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyWcg = Utils.findRequiredViewAsType(source, R.id.ly_wcg, "field 'lyWcg'", LinearLayout.class);
    target.slAll = Utils.findRequiredViewAsType(source, R.id.sl_all, "field 'slAll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProviderSp = Utils.findRequiredViewAsType(source, R.id.provider_sp, "field 'mProviderSp'", MySpinner.class);
    // ryCgPj is looked up under the id photo_recycler_view, so the field name and the layout id
    // differ. A rename on either side has to keep them matched.
    target.ryCgPj = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'ryCgPj'", RecyclerView.class);
    target.lyGys = Utils.findRequiredViewAsType(source, R.id.ly_gys, "field 'lyGys'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddSchoolCgActivity target = this.target;
    // target is cleared right after this check, and that is what stops a second unbind from
    // running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 bound fields are nulled so the activity no longer holds views from this layout.
    target.ibBack = null;
    target.tvTitle = null;
    target.ibAdd = null;
    target.tvSave = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.ivSearch = null;
    target.pbConnect = null;
    target.pbSmall = null;
    target.lyMore = null;
    target.rltitle = null;
    target.cameraTv = null;
    target.radioYes = null;
    target.radioNo = null;
    target.groupCg = null;
    target.disinfectionTime = null;
    target.btnDisinfectionTime = null;
    target.tvPurchase = null;
    target.btnPurchase = null;
    target.radio1 = null;
    target.radio2 = null;
    target.group = null;
    target.purchaseLv = null;
    target.resultDescription = null;
    target.addPurchase = null;
    target.lyWcg = null;
    target.slAll = null;
    target.btnSure = null;
    target.mProviderSp = null;
    target.ryCgPj = null;
    target.lyGys = null;

    // Listeners come off last, through the kept views. Each one captures target, so leaving it
    // attached would keep the activity reachable from the view tree.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnDisinfectionTimeView.setOnClickListener(null);
    btnDisinfectionTimeView = null;
    btnPurchaseView.setOnClickListener(null);
    btnPurchaseView = null;
    addPurchaseView.setOnClickListener(null);
    addPurchaseView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

/*
 * Looks up the views of Shaoxing_AddFoodAndRawPRActivity under a root view, stores them in that
 * activity's fields, and gives five of them debounced click listeners that all call onViewClicked.
 * A missing id or a view of an unexpected class makes the constructor throw. The five clickable
 * views are kept here so unbind can clear their listeners after nulling the activity's fields, and
 * unbind works only once.
 */
package com.example.innovation.activity.school;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyListView;
import com.example.innovation.widgets.flowlayout.BaseFlowLayout;

public class Shaoxing_AddFoodAndRawPRActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, which marks the binding as cleared.
   */
  private Shaoxing_AddFoodAndRawPRActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the other bound views are not
   * stored here.
   */
  private View view2131296456;

  private View view2131296542;

  private View view2131296540;

  private View view2131296416;

  private View view2131296926;

  /**
   * Searches the whole window content, so the layout must be set before this constructor runs.
   */
  public Shaoxing_AddFoodAndRawPRActivity_ViewBinding(Shaoxing_AddFoodAndRawPRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public Shaoxing_AddFoodAndRawPRActivity_ViewBinding(final Shaoxing_AddFoodAndRawPRActivity target,
                                                      View source) {
    this.target = target;

    View view;
    // Unlike the disinfection ledger binding, the disinfection_time text here has no listener; the
    // btn_disinfection_time layout around it is the clickable view.
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime' and method 'onViewClicked'");
    target.btnDisinfectionTime = Utils.castView(view, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    view2131296456 = view;
    // The debounce drops a second tap that arrives before the main thread re-enables clicks, so
    // onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five clickable views share onViewClicked, so that method has to switch on the id of p0.
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'onViewClicked'");
    target.btnPurchase = Utils.castView(view, R.id.btn_purchase, "field 'btnPurchase'", LinearLayout.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    // Cast to the app's BaseFlowLayout, so the layout must use that class under labelGridView.
    target.labelGridView = Utils.findRequiredViewAsType(source, R.id.labelGridView, "field 'labelGridView'", BaseFlowLayout.class);
    // Two RadioGroups, group and group_cg, are bound separately; radioYes and radioNo are bound as
    // individual fields further down.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.resultDescription = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'resultDescription'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_purchase is a LinearLayout, so castView throws if the layout declares it as another
    // class.
    view = Utils.findRequiredView(source, R.id.add_purchase, "field 'mAddPurchase' and method 'onViewClicked'");
    target.mAddPurchase = Utils.castView(view, R.id.add_purchase, "field 'mAddPurchase'", LinearLayout.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPurchaseLv = Utils.findRequiredViewAsType(source, R.id.purchase_lv, "field 'mPurchaseLv'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radioYes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radioNo, "field 'radioNo'", RadioButton.class);
    target.groupCg = Utils.findRequiredViewAsType(source, R.id.group_cg, "field 'groupCg'", RadioGroup.class);
    // Scroll container and lyWcg layout are bound without listeners.
    target.slAll = Utils.findRequiredViewAsType(source, R.id.sl_all, "field 'slAll'", ScrollView.class);
    target.lyWcg = Utils.findRequiredViewAsType(source, R.id.ly_wcg, "field 'lyWcg'", LinearLayout.class);
  }

  /**
   * Clears the fields first, then the listeners; a second call throws.
   */
  @Override
  public void unbind() {
    Shaoxing_AddFoodAndRawPRActivity target = this.target;
    // target is already null after the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disinfectionTime = null;
    target.btnDisinfectionTime = null;
    target.btnPurchase = null;
    target.tvPurchase = null;
    target.labelGridView = null;
    target.group = null;
    target.resultDescription = null;
    target.photoRecyclerView = null;
    target.btnSure = null;
    target.mAddPurchase = null;
    target.mPurchaseLv = null;
    target.mIbBack = null;
    target.cameraTv = null;
    target.radioYes = null;
    target.radioNo = null;
    target.groupCg = null;
    target.slAll = null;
    target.lyWcg = null;

    // Each listener holds target, so removing it keeps a view that is still referenced from
    // keeping the activity reachable.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
  }
}

package com.example.innovation.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of AddLeftoverLettuceActivity to the views of its layout.
 */
public class AddLeftoverLettuceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null target means the bindings were already cleared.
   */
  private AddLeftoverLettuceActivity target;

  /**
   * These keep the views that got click listeners, so unbind() can detach them after the target's
   * fields are nulled.
   */
  private View ibBackView;
  private View llLeftoverAddAccountDateView;
  private View llLeftoverAddChargePersonView;
  private View choseFoodView;
  private View llLeftoverAddEnterTimeView;
  private View llLeftoverAddOutTimeView;
  private View btnSureView;

  @UiThread
  public AddLeftoverLettuceActivity_ViewBinding(AddLeftoverLettuceActivity target) {
    // Searches the activity's whole decor view, so it must run after the content view is set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeftoverLettuceActivity_ViewBinding(final AddLeftoverLettuceActivity target, View source) {
    this.target = target;

    // findRequiredView throws with this description if the id is missing from the layout, and
    // castView throws if the view is not an ImageButton.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onClikedView'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // Every clickable view sends its clicks to the one onClikedView method, which has to tell them
    // apart by view id. The debouncing listener drops repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leftover_add_account_date, "field 'llAddDate' and method 'onClikedView'");
    target.llAddDate = Utils.castView(view, R.id.ll_leftover_add_account_date, "field 'llAddDate'", LinearLayout.class);
    llLeftoverAddAccountDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    // Bound only as a field and given no listener, so it is not kept for unbind().
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_leftover_add_account_date, "field 'tvAddDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leftover_add_charge_person, "field 'llChargePerson' and method 'onClikedView'");
    target.llChargePerson = Utils.castView(view, R.id.ll_leftover_add_charge_person, "field 'llChargePerson'", LinearLayout.class);
    llLeftoverAddChargePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.tvChargePerson = Utils.findRequiredViewAsType(source, R.id.tv_leftover_add_charge_person, "field 'tvChargePerson'", TextView.class);
    target.gvMealTime = Utils.findRequiredViewAsType(source, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
    target.spTemperature = Utils.findRequiredViewAsType(source, R.id.sp_temperature, "field 'spTemperature'", Spinner.class);
    target.spTime = Utils.findRequiredViewAsType(source, R.id.sp_time, "field 'spTime'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.chose_food, "field 'llChoseFood' and method 'onClikedView'");
    target.llChoseFood = Utils.castView(view, R.id.chose_food, "field 'llChoseFood'", LinearLayout.class);
    choseFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.food_name, "field 'tvFoodName'", TextView.class);
    target.tvNoFood = Utils.findRequiredViewAsType(source, R.id.tv_no_food, "field 'tvNoFood'", TextView.class);
    target.rgSurplus = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'rgSurplus'", RadioGroup.class);
    target.llIsSurplus = Utils.findRequiredViewAsType(source, R.id.ll_is_surpuls, "field 'llIsSurplus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_leftover_add_enter_time, "field 'llEnterTime' and method 'onClikedView'");
    target.llEnterTime = Utils.castView(view, R.id.ll_leftover_add_enter_time, "field 'llEnterTime'", LinearLayout.class);
    llLeftoverAddEnterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_leftover_add_enter_time, "field 'tvEnterTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leftover_add_out_time, "field 'llOutTime' and method 'onClikedView'");
    target.llOutTime = Utils.castView(view, R.id.ll_leftover_add_out_time, "field 'llOutTime'", LinearLayout.class);
    llLeftoverAddOutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_leftover_add_out_time, "field 'tvOutTime'", TextView.class);
    // The confirm button binds a method but no field, so unbind() removes its listener but nulls
    // no target field for it.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClikedView'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeftoverLettuceActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the target is released even if a later line throws.
    this.target = null;

    target.mIbBack = null;
    target.llAddDate = null;
    target.tvAddDate = null;
    target.llChargePerson = null;
    target.tvChargePerson = null;
    target.gvMealTime = null;
    target.spTemperature = null;
    target.spTime = null;
    target.llChoseFood = null;
    target.tvFoodName = null;
    target.tvNoFood = null;
    target.rgSurplus = null;
    target.llIsSurplus = null;
    target.llEnterTime = null;
    target.tvEnterTime = null;
    target.llOutTime = null;
    target.tvOutTime = null;

    // The anonymous listeners hold the activity; removing them stops the views from keeping it
    // reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llLeftoverAddAccountDateView.setOnClickListener(null);
    llLeftoverAddAccountDateView = null;
    llLeftoverAddChargePersonView.setOnClickListener(null);
    llLeftoverAddChargePersonView = null;
    choseFoodView.setOnClickListener(null);
    choseFoodView = null;
    llLeftoverAddEnterTimeView.setOnClickListener(null);
    llLeftoverAddEnterTimeView = null;
    llLeftoverAddOutTimeView.setOnClickListener(null);
    llLeftoverAddOutTimeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

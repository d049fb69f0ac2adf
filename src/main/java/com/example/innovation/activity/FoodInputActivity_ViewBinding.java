/*
 * Fills FoodInputActivity's bound view fields by id under a root view and routes btnSure clicks to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root, so the
 * content view must already be set. Clicks pass through DebouncingOnClickListener, which drops a
 * click that arrives too soon after another, so one quick double tap does not start two submits.
 * The button view is kept so unbind can remove its listener. A binding can be unbound only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class FoodInputActivity_ViewBinding implements Unbinder {
  private FoodInputActivity target;

  /**
   * Kept past construction because unbind must reach the same view to detach the listener after
   * the fields are nulled.
   */
  private View btnSureView;

  @UiThread
  public FoodInputActivity_ViewBinding(FoodInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodInputActivity_ViewBinding(final FoodInputActivity target, View source) {
    this.target = target;

    target.gvMealTime = Utils.findRequiredViewAsType(source, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.numberGroup = Utils.findRequiredViewAsType(source, R.id.numberGroup, "field 'numberGroup'", RadioGroup.class);
    target.tvFoodType = Utils.findRequiredViewAsType(source, R.id.tv_foodinput_typename, "field 'tvFoodType'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    View view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // The listener calls back into target, a parameter made final so the anonymous class can
    // capture it; it keeps working until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodInputActivity target = this.target;
    // A null target means unbind already ran; a second call throws here before anything is cleared
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvMealTime = null;
    target.name = null;
    target.price = null;
    target.numberGroup = null;
    target.tvFoodType = null;
    target.explain = null;
    target.photoRecyclerView = null;
    target.btnSure = null;

    // Removing the listener stops a late click from calling onViewClicked on an activity whose
    // fields are now null.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

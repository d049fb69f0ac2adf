/*
 * ButterKnife-style binder: the constructor finds each required view in the source view (the
 * window's decor view by default) and assigns it to the activity's field. It also routes btnSure
 * clicks to onViewClicked through a debouncing listener. unbind clears the fields and that
 * listener.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class CuisineEditActivity_ViewBinding implements Unbinder {
  private CuisineEditActivity target;

  /**
   * Holds the btnSure view so that unbind can remove its click listener.
   */
  private View view7f0a00d1;

  public CuisineEditActivity_ViewBinding(CuisineEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if a view is missing or has the wrong type; the description
   * string names the field in that error.
   */
  public CuisineEditActivity_ViewBinding(final CuisineEditActivity target, View source) {
    this.target = target;

    View view;
    target.gvMealTime = Utils.findRequiredViewAsType(source, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.tvFoodType = Utils.findRequiredViewAsType(source, R.id.tv_foodinput_typename, "field 'tvFoodType'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    // Found as a plain View first so the same reference can be cast for the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CuisineEditActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvMealTime = null;
    target.name = null;
    target.price = null;
    target.tvFoodType = null;
    target.explain = null;
    target.photoRecyclerView = null;
    target.btnSure = null;

    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}

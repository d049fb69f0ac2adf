package com.example.innovation.activity.school;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of Shaoxing_AddSampleActivity to the views of its layout.
 */
public class Shaoxing_AddSampleActivity_ViewBinding implements Unbinder {
  private Shaoxing_AddSampleActivity target;

  private View btnSureView;
  private View llSampleUserView;
  private View btnDisinfectionTimeView;
  private View checkPersonLayoutView;
  private View choseFoodView;

  @UiThread
  public Shaoxing_AddSampleActivity_ViewBinding(Shaoxing_AddSampleActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shaoxing_AddSampleActivity_ViewBinding(final Shaoxing_AddSampleActivity target, View source) {
    this.target = target;

    // findRequired* throws when the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.choseTime = Utils.findRequiredViewAsType(source, R.id.chose_time, "field 'choseTime'", Spinner.class);
    View view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    // Each clickable view is kept so unbind can detach its listener.
    btnSureView = view;
    // The debouncing listener lets a quick double tap reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", EditText.class);
    target.tvSampleUser = Utils.findRequiredViewAsType(source, R.id.sample_user_name, "field 'tvSampleUser'", TextView.class);
    // This row goes to onUserClick, not onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sample_user, "field 'llSampleUser' and method 'onUserClick'");
    target.llSampleUser = Utils.castView(view, R.id.ll_sample_user, "field 'llSampleUser'", LinearLayout.class);
    llSampleUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime' and method 'onViewClicked'");
    target.btnDisinfectionTime = Utils.castView(view, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    btnDisinfectionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvMealTime = Utils.findRequiredViewAsType(source, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
    target.mCheckPerson = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'mCheckPerson'", TextView.class);
    // Bound as a plain View with no cast.
    target.mCheckPersonLine = Utils.findRequiredView(source, R.id.checkPerson_line, "field 'mCheckPersonLine'");
    view = Utils.findRequiredView(source, R.id.checkPerson_layout, "field 'mCheckPersonLayout' and method 'onViewClicked'");
    target.mCheckPersonLayout = Utils.castView(view, R.id.checkPerson_layout, "field 'mCheckPersonLayout'", LinearLayout.class);
    checkPersonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_food, "field 'choseFood' and method 'onViewClicked'");
    target.choseFood = Utils.castView(view, R.id.chose_food, "field 'choseFood'", LinearLayout.class);
    choseFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodName = Utils.findRequiredViewAsType(source, R.id.food_name, "field 'foodName'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
    target.numberGroup = Utils.findRequiredViewAsType(source, R.id.numberGroup, "field 'numberGroup'", RadioGroup.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Shaoxing_AddSampleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners below stops the views and click closures from keeping the
    // activity reachable.
    target.choseTime = null;
    target.btnSure = null;
    target.disinfectionTime = null;
    target.explain = null;
    target.tvSampleUser = null;
    target.llSampleUser = null;
    target.btnDisinfectionTime = null;
    target.gvMealTime = null;
    target.mCheckPerson = null;
    target.mCheckPersonLine = null;
    target.mCheckPersonLayout = null;
    target.choseFood = null;
    target.foodName = null;
    target.photoRecyclerView = null;
    target.cameraTv = null;
    target.numberGroup = null;
    target.radioGroup = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
    llSampleUserView.setOnClickListener(null);
    llSampleUserView = null;
    btnDisinfectionTimeView.setOnClickListener(null);
    btnDisinfectionTimeView = null;
    checkPersonLayoutView.setOnClickListener(null);
    checkPersonLayoutView = null;
    choseFoodView.setOnClickListener(null);
    choseFoodView = null;
  }
}

/*
 * Copies views from an AddSampleActivity layout into the activity's fields by resource id, and
 * routes taps on five containers to the activity's handlers; unbind undoes both. Every lookup is
 * required, so the constructor must run after the activity has its content, and it fails at once
 * when an id is missing from source. The binding keeps the target and the five clickable views so
 * that unbind can null the fields and then detach the listeners. A second unbind call throws,
 * because the target is already null by then.
 */
package com.example.innovation.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.XWEditText;

public class AddSampleActivity_ViewBinding implements Unbinder {
  private AddSampleActivity target;

  /**
   * Clickable views are kept here as well as in the target's fields because unbind nulls those
   * fields before it clears the listeners, so these references are what remain for that step.
   */
  private View btnDisinfectionTimeView;

  private View choseFoodView;

  private View btnSureView;

  private View llSampleUserView;

  private View mCheckPersonLayoutView;

  /**
   * Searches from the window's decor view, so any id in the activity's whole view tree can be
   * found; setContentView has to have run already.
   */
  public AddSampleActivity_ViewBinding(AddSampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSampleActivity_ViewBinding(final AddSampleActivity target, View source) {
    this.target = target;

    target.gvMealTime = Utils.findRequiredViewAsType(source, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    // Lookup and cast are split because the untyped view is also needed to attach the listener.
    // The description names both the field and the handler, so a missing id reports what depended
    // on it.
    View view = Utils.findRequiredView(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime' and method 'onViewClicked'");
    target.btnDisinfectionTime = Utils.castView(view, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    btnDisinfectionTimeView = view;
    // The debouncing listener collapses rapid repeated taps into one call. The handler receives
    // the clicked view, which lets one method serve several containers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberGroup = Utils.findRequiredViewAsType(source, R.id.numberGroup, "field 'numberGroup'", RadioGroup.class);
    target.choseTime = Utils.findRequiredViewAsType(source, R.id.chose_time, "field 'choseTime'", Spinner.class);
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
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", XWEditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other four clickable views, the sample-user row goes to onUserClick rather than
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sample_user, "field 'llSampleUser' and method 'onUserClick'");
    target.llSampleUser = Utils.castView(view, R.id.ll_sample_user, "field 'llSampleUser'", LinearLayout.class);
    llSampleUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.tvSampleUser = Utils.findRequiredViewAsType(source, R.id.sample_user_name, "field 'tvSampleUser'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkPerson_layout, "field 'mCheckPersonLayout' and method 'onViewClicked'");
    target.mCheckPersonLayout = Utils.castView(view, R.id.checkPerson_layout, "field 'mCheckPersonLayout'", LinearLayout.class);
    mCheckPersonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckPerson = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'mCheckPerson'", TextView.class);
    // No type is given here, so mCheckPersonLine is bound as a plain View with no cast check.
    target.mCheckPersonLine = Utils.findRequiredView(source, R.id.checkPerson_line, "field 'mCheckPersonLine'");
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    AddSampleActivity target = this.target;
    // Clearing target just below is what makes this guard work: once unbound, a repeat call throws
    // instead of running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to views from this
    // layout.
    target.gvMealTime = null;
    target.disinfectionTime = null;
    target.btnDisinfectionTime = null;
    target.numberGroup = null;
    target.choseTime = null;
    target.choseFood = null;
    target.foodName = null;
    target.explain = null;
    target.photoRecyclerView = null;
    target.btnSure = null;
    target.llSampleUser = null;
    target.tvSampleUser = null;
    target.etWeight = null;
    target.mCheckPersonLayout = null;
    target.mCheckPerson = null;
    target.mCheckPersonLine = null;
    target.cameraTv = null;

    // Listeners are removed because each anonymous listener captures target; left attached, they
    // would keep the activity reachable from the views.
    btnDisinfectionTimeView.setOnClickListener(null);
    btnDisinfectionTimeView = null;
    choseFoodView.setOnClickListener(null);
    choseFoodView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    llSampleUserView.setOnClickListener(null);
    llSampleUserView = null;
    mCheckPersonLayoutView.setOnClickListener(null);
    mCheckPersonLayoutView = null;
  }
}

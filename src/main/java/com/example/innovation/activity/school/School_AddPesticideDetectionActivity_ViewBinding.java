/*
 * Binds each view of the pesticide detection screen into the target activity's fields, starting
 * from a root view, and sends clicks on five of them to the activity's single onViewClicked
 * through a debouncing listener. The five are the two time rows, the handler, the dishes and the
 * confirm button. The one-argument constructor uses the window's decor view as that root. Each
 * clickable view is also kept in a field here, so that unbind can detach its listener. unbind then
 * nulls both the activity fields and these references, and it can run only once.
 */
package com.example.innovation.activity.school;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * 学校端的添加农药检测
 */

public class School_AddPesticideDetectionActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private School_AddPesticideDetectionActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners, because by that point
   * the activity's own fields have already been nulled.
   */
  private View btnDisinfectionTimeView;
  private View btnDetectionTimeView;
  private View tvHandlerUserView;
  private View tvDishesView;
  private View btnSureView;

  public School_AddPesticideDetectionActivity_ViewBinding(School_AddPesticideDetectionActivity target) {
    // Every lookup below throws if its id is missing from the root, so this constructor must run
    // after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public School_AddPesticideDetectionActivity_ViewBinding(final School_AddPesticideDetectionActivity target, View source) {
    this.target = target;

    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    // The lookup and the cast are separate steps because the same view object is stored in the
    // activity field and also kept for unbind. The description string names both the field and the
    // method so that a lookup failure can be traced.
    View view = Utils.findRequiredView(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime' and method 'onViewClicked'");
    target.btnDisinfectionTime = Utils.castView(view, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    btnDisinfectionTimeView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled. All five handlers call the same onViewClicked, so the activity has to tell the
    // views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detectionTime = Utils.findRequiredViewAsType(source, R.id.detection_time, "field 'detectionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_detection_time, "field 'btnDetectionTime' and method 'onViewClicked'");
    target.btnDetectionTime = Utils.castView(view, R.id.btn_detection_time, "field 'btnDetectionTime'", LinearLayout.class);
    btnDetectionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The handler and dishes views are bound as TextView, not as layout rows, so the clickable
    // view and the text shown are the same object.
    view = Utils.findRequiredView(source, R.id.handler_user, "field 'tvHandlerUser' and method 'onViewClicked'");
    target.tvHandlerUser = Utils.castView(view, R.id.handler_user, "field 'tvHandlerUser'", TextView.class);
    tvHandlerUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handler_dishes, "field 'tvDishes' and method 'onViewClicked'");
    target.tvDishes = Utils.castView(view, R.id.handler_dishes, "field 'tvDishes'", TextView.class);
    tvDishesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three radio groups, the edit text and the recycler view are bound with no listener, so
    // they are not kept for unbind.
    target.dsGroup = Utils.findRequiredViewAsType(source, R.id.dsGroup, "field 'dsGroup'", RadioGroup.class);
    target.testGroup = Utils.findRequiredViewAsType(source, R.id.testGroup, "field 'testGroup'", RadioGroup.class);
    target.resultGroup = Utils.findRequiredViewAsType(source, R.id.resultGroup, "field 'resultGroup'", RadioGroup.class);
    target.etPesticide = Utils.findRequiredViewAsType(source, R.id.result_pesticide, "field 'etPesticide'", EditText.class);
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

    // This view is bound as a SurfaceView with no click handling, after the confirm button.
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    School_AddPesticideDetectionActivity target = this.target;
    // A second unbind on the same binding throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disinfectionTime = null;
    target.btnDisinfectionTime = null;
    target.detectionTime = null;
    target.btnDetectionTime = null;
    target.tvHandlerUser = null;
    target.tvDishes = null;
    target.dsGroup = null;
    target.testGroup = null;
    target.resultGroup = null;
    target.etPesticide = null;
    target.photoRecyclerView = null;
    target.btnSure = null;
    target.cameraTv = null;

    // Listeners are removed through the saved references, because the matching activity fields
    // were set to null just above.
    btnDisinfectionTimeView.setOnClickListener(null);
    btnDisinfectionTimeView = null;
    btnDetectionTimeView.setOnClickListener(null);
    btnDetectionTimeView = null;
    tvHandlerUserView.setOnClickListener(null);
    tvHandlerUserView = null;
    tvDishesView.setOnClickListener(null);
    tvDishesView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

package com.example.innovation.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of AddPesticideDetectionActivity to the views of its layout.
 */
public class AddPesticideDetectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null target means the bindings were already cleared.
   */
  private AddPesticideDetectionActivity target;

  /**
   * These keep the views that got click listeners, so unbind() can remove them.
   */
  private View handlerUserView;
  private View btnSureView;
  private View handlerDishesView;
  private View btnDetectionTimeView;
  private View btnDisinfectionTimeView;

  @UiThread
  public AddPesticideDetectionActivity_ViewBinding(AddPesticideDetectionActivity target) {
    // Uses the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPesticideDetectionActivity_ViewBinding(final AddPesticideDetectionActivity target, View source) {
    this.target = target;

    // Each required lookup throws with its description if the id is missing or the view has
    // another type.
    target.detectionTime = Utils.findRequiredViewAsType(source, R.id.detection_time, "field 'detectionTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.handler_user, "field 'tvHandlerUser' and method 'onViewClicked'");
    target.tvHandlerUser = Utils.castView(view, R.id.handler_user, "field 'tvHandlerUser'", TextView.class);
    handlerUserView = view;
    // All five clickable views go to onViewClicked, which must tell them apart by view id. The
    // debouncing listener drops repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.etPesticide = Utils.findRequiredViewAsType(source, R.id.result_pesticide, "field 'etPesticide'", EditText.class);
    // Unlike some other screens, here the confirm button is bound both as a field and to the click
    // method.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handler_dishes, "field 'tvDishes' and method 'onViewClicked'");
    target.tvDishes = Utils.castView(view, R.id.handler_dishes, "field 'tvDishes'", TextView.class);
    handlerDishesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detection_time, "field 'btnDetectionTime' and method 'onViewClicked'");
    target.btnDetectionTime = Utils.castView(view, R.id.btn_detection_time, "field 'btnDetectionTime'", LinearLayout.class);
    btnDetectionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    target.dsGroup = Utils.findRequiredViewAsType(source, R.id.dsGroup, "field 'dsGroup'", RadioGroup.class);
    target.testGroup = Utils.findRequiredViewAsType(source, R.id.testGroup, "field 'testGroup'", RadioGroup.class);
    target.resultGroup = Utils.findRequiredViewAsType(source, R.id.resultGroup, "field 'resultGroup'", RadioGroup.class);
    // The SurfaceView is bound as a field only and gets no listener here.
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPesticideDetectionActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detectionTime = null;
    target.tvHandlerUser = null;
    target.disinfectionTime = null;
    target.photoRecyclerView = null;
    target.etPesticide = null;
    target.btnSure = null;
    target.tvDishes = null;
    target.btnDetectionTime = null;
    target.btnDisinfectionTime = null;
    target.dsGroup = null;
    target.testGroup = null;
    target.resultGroup = null;
    target.cameraTv = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    handlerUserView.setOnClickListener(null);
    handlerUserView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    handlerDishesView.setOnClickListener(null);
    handlerDishesView = null;
    btnDetectionTimeView.setOnClickListener(null);
    btnDetectionTimeView = null;
    btnDisinfectionTimeView.setOnClickListener(null);
    btnDisinfectionTimeView = null;
  }
}

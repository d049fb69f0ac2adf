/*
 * Looks up the views of Shaoxing_AddDisinfectionLedgerActivity under a root view, stores each one
 * in a field of that activity, and gives thirteen of them debounced click listeners that call
 * either onBtnClick or onViewClicked. Every lookup is required, so a missing id or a view of the
 * wrong class stops construction with an exception. The thirteen clickable views are also kept in
 * this object's own fields, because unbind needs them later to detach their listeners. unbind
 * undoes the work only once: it nulls the activity's view fields, clears the listeners, and throws
 * if it is called a second time.
 */
package com.example.innovation.activity.school;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.MyListView;

public class Shaoxing_AddDisinfectionLedgerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private Shaoxing_AddDisinfectionLedgerActivity target;

  /**
   * Each View field in this block keeps one clickable view so unbind can remove its listener;
   * views that only fill a field of the target are not kept here.
   */
  private View view2131296456;

  private View view2131296488;

  private View view2131296464;

  private View view2131296466;

  private View view2131296470;

  private View view2131296468;

  private View view2131296478;

  private View view2131296474;

  private View view2131296560;

  private View view2131296586;

  private View view2131297023;

  private View view2131296540;

  private View view2131296926;

  /**
   * Uses the window's decor view as the root, so the whole activity content is searched;
   * setContentView must already have run or the first required lookup throws.
   */
  public Shaoxing_AddDisinfectionLedgerActivity_ViewBinding(Shaoxing_AddDisinfectionLedgerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and forwards the click to
   * it.
   */
  public Shaoxing_AddDisinfectionLedgerActivity_ViewBinding(final Shaoxing_AddDisinfectionLedgerActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a typed field and a listener: the typed field gets the
    // cast result and the View field keeps the same object for unbind.
    View view;
    // The description string is used only in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.gv_meal_time, "field 'gvMealTime'");
    target.gvMealTime = Utils.castView(view, R.id.gv_meal_time, "field 'gvMealTime'", GridView.class);
    // Both onBtnClick and onViewClicked receive the clicked view p0, so each handler has to tell
    // its callers apart by id; user_name goes to onBtnClick here.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'tvUserName' and method 'onBtnClick'");
    target.tvUserName = Utils.castView(view, R.id.user_name, "field 'tvUserName'", TextView.class);
    view2131296488 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, and that block is shared by all such listeners, so a fast second tap on any bound
    // view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // In this activity the disinfection_time text is the clickable view and goes to onViewClicked,
    // while the btn_disinfection_time layout bound just after gets no listener.
    view = Utils.findRequiredView(source, R.id.disinfection_time, "field 'disinfectionTime' and method 'onViewClicked'");
    target.disinfectionTime = Utils.castView(view, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step for views without a listener; nothing is
    // stored on this object for them, so unbind only nulls the target field.
    target.btnDisinfectionTime = Utils.findRequiredViewAsType(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    // The group and its four buttons are bound as separate fields, so the activity can use both
    // the group and each button directly.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    target.editTdu = Utils.findRequiredViewAsType(source, R.id.edit_tdu, "field 'editTdu'", EditText.class);
    // The seven TextViews btn_cjxd, btn_cyxd, btn_djxd, btn_qjxd, tv_qtxd, btn_ssxd and, further
    // down, the two time views, are all routed to onBtnClick, each bound the same way as
    // user_name.
    view = Utils.findRequiredView(source, R.id.btn_cjxd, "field 'tvCjxd' and method 'onBtnClick'");
    target.tvCjxd = Utils.castView(view, R.id.btn_cjxd, "field 'tvCjxd'", TextView.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // EditTexts placed between the clickable TextViews get no listener; their order here follows
    // the lookups only and does not affect behaviour.
    target.editFc = Utils.findRequiredViewAsType(source, R.id.edit_fc, "field 'editFc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cyxd, "field 'tvCyxd' and method 'onBtnClick'");
    target.tvCyxd = Utils.castView(view, R.id.btn_cyxd, "field 'tvCyxd'", TextView.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.editCb = Utils.findRequiredViewAsType(source, R.id.edit_cb, "field 'editCb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_djxd, "field 'tvDjxd' and method 'onBtnClick'");
    target.tvDjxd = Utils.castView(view, R.id.btn_djxd, "field 'tvDjxd'", TextView.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.editCc = Utils.findRequiredViewAsType(source, R.id.edit_cc, "field 'editCc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_qjxd, "field 'tvQjxd' and method 'onBtnClick'");
    target.tvQjxd = Utils.castView(view, R.id.btn_qjxd, "field 'tvQjxd'", TextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.editHd = Utils.findRequiredViewAsType(source, R.id.edit_hd, "field 'editHd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_qtxd, "field 'mTvQtxd' and method 'onBtnClick'");
    target.mTvQtxd = Utils.castView(view, R.id.tv_qtxd, "field 'mTvQtxd'", TextView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mEtQtxd = Utils.findRequiredViewAsType(source, R.id.et_qtxd, "field 'mEtQtxd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ssxd, "field 'tvSsxd' and method 'onBtnClick'");
    target.tvSsxd = Utils.castView(view, R.id.btn_ssxd, "field 'tvSsxd'", TextView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // btn_add is cast to RelativeLayout, so changing that view's class in the layout means
    // changing the field type too, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", RelativeLayout.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is to the app's MyListView, so the layout must declare that class or a subclass
    // under list_view.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    // Confirm button, back button and btn_add are the three views besides disinfection_time that
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // camera_tv is bound as a SurfaceView and gets no listener.
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
    // Start and end time views go to onBtnClick, unlike disinfection_time, which goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onBtnClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onBtnClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  /**
   * Must be called at most once; it leaves the activity's bound fields null, so code running after
   * it must not touch them.
   */
  @Override
  public void unbind() {
    Shaoxing_AddDisinfectionLedgerActivity target = this.target;
    // target was nulled by the first call, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call fails at the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views of a layout it no longer
    // uses.
    target.gvMealTime = null;
    target.tvUserName = null;
    target.disinfectionTime = null;
    target.btnDisinfectionTime = null;
    target.radioGroup = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.editTdu = null;
    target.tvCjxd = null;
    target.editFc = null;
    target.tvCyxd = null;
    target.editCb = null;
    target.tvDjxd = null;
    target.editCc = null;
    target.tvQjxd = null;
    target.editHd = null;
    target.mTvQtxd = null;
    target.mEtQtxd = null;
    target.tvSsxd = null;
    target.btnAdd = null;
    target.listView = null;
    target.photoRecyclerView = null;
    target.btnSure = null;
    target.mTvTips = null;
    target.mIbBack = null;
    target.cameraTv = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Each listener captures target, so removing it breaks the link from a view that may still be
    // alive back to the activity; the thirteen fields cleared here match the thirteen set in the
    // constructor.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}

/*
 * Looks up the views of Shaoxing_AddLedgerActivity under a root view, stores them in that
 * activity's fields, and routes clicks on five of them, user_name, btn_disinfection_time,
 * activity_theme, company and btnSure, to onViewClicked through debounced listeners. Each lookup
 * is required, so an absent id or a view of the wrong class throws during construction. The five
 * clickable views are kept in this object so unbind can remove their listeners after nulling the
 * activity's fields; unbind may run only once.
 */
package com.example.innovation.activity.school;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class Shaoxing_AddLedgerActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and a later unbind detects that and throws.
   */
  private Shaoxing_AddLedgerActivity target;

  /**
   * Holds a clickable view only so unbind can clear its listener.
   */
  private View view2131296488;

  private View view2131296456;

  private View view2131296411;

  private View view2131296426;

  private View view2131296540;

  /**
   * Uses the decor view as the root, so the activity's layout must be set before binding.
   */
  public Shaoxing_AddLedgerActivity_ViewBinding(Shaoxing_AddLedgerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each listener captures it.
   */
  public Shaoxing_AddLedgerActivity_ViewBinding(final Shaoxing_AddLedgerActivity target,
      View source) {
    this.target = target;

    View view;
    // Here user_name goes to onViewClicked, whereas the disinfection ledger binding sends it to
    // onBtnClick; the handler must handle this id itself.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.user_name, "field 'tvUserName'", TextView.class);
    view2131296488 = view;
    // The debounce ignores a second click that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain text field; the clickable view for the time is the btn_disinfection_time layout bound
    // next.
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime' and method 'onViewClicked'");
    target.btnDisinfectionTime = Utils.castView(view, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personnel = Utils.findRequiredViewAsType(source, R.id.personnel, "field 'personnel'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    // activity_theme and company are TextViews that take clicks, while personnel and job are plain
    // TextViews without listeners.
    view = Utils.findRequiredView(source, R.id.activity_theme, "field 'activityTheme' and method 'onViewClicked'");
    target.activityTheme = Utils.castView(view, R.id.activity_theme, "field 'activityTheme'", TextView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditTexts duration, eventPresentation, resultDescription and number are bound without
    // listeners.
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onViewClicked'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eventPresentation = Utils.findRequiredViewAsType(source, R.id.event_presentation, "field 'eventPresentation'", EditText.class);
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
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    // Bound as a SurfaceView, so the layout must declare camera_tv as that class or a subclass.
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
  }

  /**
   * Nulls the fields, then clears each stored listener; a second call throws.
   */
  @Override
  public void unbind() {
    Shaoxing_AddLedgerActivity target = this.target;
    // target became null on the first call, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.disinfectionTime = null;
    target.btnDisinfectionTime = null;
    target.personnel = null;
    target.job = null;
    target.activityTheme = null;
    target.duration = null;
    target.company = null;
    target.eventPresentation = null;
    target.resultDescription = null;
    target.photoRecyclerView = null;
    target.btnSure = null;
    target.number = null;
    target.cameraTv = null;

    // Each listener captures target, so clearing it keeps a view that is still referenced from
    // holding on to the activity.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
  }
}

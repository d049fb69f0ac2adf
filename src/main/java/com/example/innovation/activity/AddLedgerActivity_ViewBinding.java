/*
 * Binds the views of an activity's layout to that activity's fields and sends clicks from five of
 * them to its onViewClicked method. Afterwards it clears those fields and click listeners. The
 * constructor looks up each view by resource ID under a root view, checks its type, and assigns it
 * to the activity. Each clickable view is also kept in a field of its own so that unbind can
 * remove its listener. Create one instance after the layout is in place, and call unbind only
 * once.
 */
package com.example.innovation.activity;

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

public class AddLedgerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null here means the bindings are already cleared.
   */
  private AddLedgerActivity target;

  /**
   * These five views carry click listeners; they are kept here only so unbind can remove those
   * listeners.
   */
  private View userNameView;
  private View btnDisinfectionTimeView;
  private View activityThemeView;
  private View companyView;
  private View btnSureView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs, or the lookups below fail.
   */
  public AddLedgerActivity_ViewBinding(AddLedgerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLedgerActivity_ViewBinding(final AddLedgerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this ID; the description string only names the field
    // and method in that error message. castView throws if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.user_name, "field 'tvUserName'", TextView.class);
    userNameView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click's reset
    // runs. All five listeners call the same onViewClicked, so that method has to tell the views
    // apart, for example by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_disinfection_time, "field 'btnDisinfectionTime' and method 'onViewClicked'");
    target.btnDisinfectionTime = Utils.castView(view, R.id.btn_disinfection_time, "field 'btnDisinfectionTime'", LinearLayout.class);
    btnDisinfectionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personnel = Utils.findRequiredViewAsType(source, R.id.personnel, "field 'personnel'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_theme, "field 'activityTheme' and method 'onViewClicked'");
    target.activityTheme = Utils.castView(view, R.id.activity_theme, "field 'activityTheme'", TextView.class);
    activityThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onViewClicked'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", TextView.class);
    companyView = view;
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
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be nulled first while the activity's fields are
    // still reachable.
    AddLedgerActivity target = this.target;
    // A second unbind, or one after a failed clear, throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity stop holding its views after unbind.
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

    // Each anonymous listener holds the activity, so removing them breaks the view-to-activity
    // reference.
    userNameView.setOnClickListener(null);
    userNameView = null;
    btnDisinfectionTimeView.setOnClickListener(null);
    btnDisinfectionTimeView = null;
    activityThemeView.setOnClickListener(null);
    activityThemeView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

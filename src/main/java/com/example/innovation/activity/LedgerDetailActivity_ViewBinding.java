/*
 * Connects LedgerDetailActivity's view fields to the views with the matching ids, and clears them
 * again on unbind. Every lookup is required: a missing id or a view of another type makes
 * construction fail. The title field used by the activity is not set here.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class LedgerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks this binding as already cleared.
   */
  private LedgerDetailActivity target;

  public LedgerDetailActivity_ViewBinding(LedgerDetailActivity target) {
    // With only the activity given, views are searched in its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LedgerDetailActivity_ViewBinding(LedgerDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. If the id is not found, it
    // throws and uses the quoted field description in the error.
    target.personnel = Utils.findRequiredViewAsType(source, R.id.personnel, "field 'personnel'", TextView.class);
    target.tvReperson = Utils.findRequiredViewAsType(source, R.id.activity_reperson, "field 'tvReperson'", TextView.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activityTime'", TextView.class);
    target.activityTheme = Utils.findRequiredViewAsType(source, R.id.activity_theme, "field 'activityTheme'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.eventPresentation = Utils.findRequiredViewAsType(source, R.id.event_presentation, "field 'eventPresentation'", TextView.class);
    target.resultDescription = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'resultDescription'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.lyFzr = Utils.findRequiredViewAsType(source, R.id.ly_fzr, "field 'lyFzr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LedgerDetailActivity target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind reaches the check
    // above.
    this.target = null;

    // Drops every view reference so the activity no longer holds its views after unbinding.
    target.personnel = null;
    target.tvReperson = null;
    target.activityTime = null;
    target.activityTheme = null;
    target.department = null;
    target.duration = null;
    target.eventPresentation = null;
    target.resultDescription = null;
    target.photoRecyclerView = null;
    target.number = null;
    target.lyFzr = null;
  }
}

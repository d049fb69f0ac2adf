/*
 * Connects RapidWarningDetailActivity's annotated fields to views in its layout and routes clicks
 * on the delete and toolbar buttons to onViewClicked. The constructor fills the fields and keeps
 * the two clickable views, so that unbind can later detach their listeners, null every field and
 * release the activity. unbind may run only once; a second call throws.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class RapidWarningDetailActivity_ViewBinding implements Unbinder {
  private RapidWarningDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners. The activity's own fields are nulled before
   * these are used.
   */
  private View btnDelView;
  private View ibAddView;

  public RapidWarningDetailActivity_ViewBinding(RapidWarningDetailActivity target) {
    // Searches the whole window content, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it. Every required lookup throws if
   * its id is absent or of the wrong class, which aborts the bind.
   */
  public RapidWarningDetailActivity_ViewBinding(final RapidWarningDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.disinfectionTime = Utils.findRequiredViewAsType(source, R.id.disinfection_time, "field 'disinfectionTime'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'statue'", TextView.class);
    target.theme = Utils.findRequiredViewAsType(source, R.id.theme, "field 'theme'", TextView.class);
    target.eventPresentation = Utils.findRequiredViewAsType(source, R.id.event_presentation, "field 'eventPresentation'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.erStatue = Utils.findRequiredViewAsType(source, R.id.er_statue, "field 'erStatue'", TextView.class);
    // Looked up untyped first, so the same view serves both the cast into the field and the
    // listener registration. The message names both uses so the error text is clear.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", TextView.class);
    btnDelView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap on delete calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personnel = Utils.findRequiredViewAsType(source, R.id.personnel, "field 'personnel'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.activityTheme = Utils.findRequiredViewAsType(source, R.id.activity_theme, "field 'activityTheme'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.presentation = Utils.findRequiredViewAsType(source, R.id.presentation, "field 'presentation'", TextView.class);
    target.resultDescription = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'resultDescription'", TextView.class);
    target.erInfoPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.er_info_photo_recycler_view, "field 'erInfoPhotoRecyclerView'", RecyclerView.class);
    target.llErInfo = Utils.findRequiredViewAsType(source, R.id.ll_er_info, "field 'llErInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.tv_save, "field 'ibAdd'", TextView.class);
    ibAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFeedBack = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvFeedBack'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RapidWarningDetailActivity target = this.target;
    // Clearing target first turns any repeat call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disinfectionTime = null;
    target.companyName = null;
    target.statue = null;
    target.theme = null;
    target.eventPresentation = null;
    target.photoRecyclerView = null;
    target.erStatue = null;
    target.btnDel = null;
    target.personnel = null;
    target.job = null;
    target.activityTheme = null;
    target.department = null;
    target.duration = null;
    target.presentation = null;
    target.resultDescription = null;
    target.erInfoPhotoRecyclerView = null;
    target.llErInfo = null;
    target.ibAdd = null;
    target.rvFeedBack = null;

    // The listeners reach the activity through the captured target. Removing them from the views
    // lets the activity be collected even while the views are still referenced elsewhere.
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    ibAddView.setOnClickListener(null);
    ibAddView = null;
  }
}

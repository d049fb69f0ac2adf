/*
 * Looks up the eighteen views of the step-based employee-adding screen inside a given root view
 * and stores each one in a field of the activity, so the activity can use them as soon as
 * construction returns. The one-argument constructor uses the activity window's decor view as that
 * root. unbind clears the same fields, and each binding may be unbound only once.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.example.innovation.widgets.NoScrollViewPager;

public class AddStepEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private AddStepEmployeeActivity target;

  public AddStepEmployeeActivity_ViewBinding(AddStepEmployeeActivity target) {
    // Binding against the decor view needs the activity's content view to be set already, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddStepEmployeeActivity_ViewBinding(AddStepEmployeeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at once with an error
    // that quotes the field description string, instead of leaving the field null.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSelTime = Utils.findRequiredViewAsType(source, R.id.iv_selTime, "field 'ivSelTime'", ImageView.class);
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tv_selTime, "field 'tvSelTime'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.pbConnect = Utils.findRequiredViewAsType(source, R.id.pb_connect, "field 'pbConnect'", ProgressBar.class);
    target.pbSmall = Utils.findRequiredViewAsType(source, R.id.pb_small, "field 'pbSmall'", ProgressBar.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.imgStep1 = Utils.findRequiredViewAsType(source, R.id.img_step1, "field 'imgStep1'", ImageView.class);
    target.imgStep2 = Utils.findRequiredViewAsType(source, R.id.img_step2, "field 'imgStep2'", ImageView.class);
    // vpStep is the project's NoScrollViewPager, so the view with id vp_step must be that class or
    // a subclass of it.
    target.vpStep = Utils.findRequiredViewAsType(source, R.id.vp_step, "field 'vpStep'", NoScrollViewPager.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.lyOk = Utils.findRequiredViewAsType(source, R.id.ly_ok, "field 'lyOk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddStepEmployeeActivity target = this.target;
    // Guards against unbinding twice: the target is captured and cleared before the fields, so a
    // repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the activity object lives on, so any
    // use of these fields after unbind finds null.
    target.ibBack = null;
    target.tvTitle = null;
    target.ibAdd = null;
    target.tvSave = null;
    target.ivSelTime = null;
    target.tvSelTime = null;
    target.ivSearch = null;
    target.pbConnect = null;
    target.pbSmall = null;
    target.lyMore = null;
    target.rltitle = null;
    target.imgStep1 = null;
    target.imgStep2 = null;
    target.vpStep = null;
    target.tvNext = null;
    target.tvLast = null;
    target.tvOk = null;
    target.lyOk = null;
  }
}

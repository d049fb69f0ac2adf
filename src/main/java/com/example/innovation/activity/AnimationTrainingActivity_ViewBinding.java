/*
 * Connects AnimationTrainingActivity's @BindView fields to the views with matching ids, and later
 * clears them. The one-argument constructor searches the window's decor view. Each lookup throws
 * if its view is missing or has the wrong type, with the field name in the message. unbind nulls
 * the target and every bound field, and a second call throws IllegalStateException.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class AnimationTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AnimationTrainingActivity target;

  public AnimationTrainingActivity_ViewBinding(AnimationTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnimationTrainingActivity_ViewBinding(AnimationTrainingActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view is missing or is not
    // an EditText.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_suosou, "field 'tvSearch'", TextView.class);
    target.llZt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'llZt'", LinearLayout.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.zt1, "field 'tvZt'", TextView.class);
    target.llLb = Utils.findRequiredViewAsType(source, R.id.lb, "field 'llLb'", LinearLayout.class);
    target.tvSpLb = Utils.findRequiredViewAsType(source, R.id.sp, "field 'tvSpLb'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'recyclerView'", RecyclerView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AnimationTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound in the constructor so the activity no longer holds the views.
    target.etKey = null;
    target.tvSearch = null;
    target.llZt = null;
    target.tvZt = null;
    target.llLb = null;
    target.tvSpLb = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.pl = null;
  }
}

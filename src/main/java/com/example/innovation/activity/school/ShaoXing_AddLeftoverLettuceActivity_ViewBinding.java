/*
 * Binds the leftover lettuce entry screen. Five display views become activity fields: the title,
 * date and person texts, a tag flow layout and a list. Four clickable views (back, date row,
 * person row and save) each forward to the activity's single onViewClicked handler, which receives
 * the clicked view. The binding, not the activity, keeps the clickable views so that unbind can
 * detach their listeners. A second unbind throws.
 */
package com.example.innovation.activity.school;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShaoXing_AddLeftoverLettuceActivity_ViewBinding implements Unbinder {
  private ShaoXing_AddLeftoverLettuceActivity target;

  private View backClickView;

  private View dateLayoutClickView;

  private View personLayoutClickView;

  private View saveClickView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  public ShaoXing_AddLeftoverLettuceActivity_ViewBinding(
      ShaoXing_AddLeftoverLettuceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShaoXing_AddLeftoverLettuceActivity_ViewBinding(
      final ShaoXing_AddLeftoverLettuceActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // These four views are bound for their click method only and get no activity field, so this
    // class holds each one in its own field.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backClickView = view;
    // Each listener captures the activity as target and drops rapid repeat taps before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_layout, "method 'onViewClicked'");
    dateLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_layout, "method 'onViewClicked'");
    personLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_login, "method 'onViewClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShaoXing_AddLeftoverLettuceActivity target = this.target;
    // After the first unbind the target is null, so repeating the call fails here rather than on
    // the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTvPerson = null;
    target.mFlowLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // captured target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    dateLayoutClickView.setOnClickListener(null);
    dateLayoutClickView = null;
    personLayoutClickView.setOnClickListener(null);
    personLayoutClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}

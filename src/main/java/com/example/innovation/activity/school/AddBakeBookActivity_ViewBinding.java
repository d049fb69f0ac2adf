package com.example.innovation.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of AddBakeBookActivity to the views of its layout.
 */
public class AddBakeBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as released, so a second unbind throws.
   */
  private AddBakeBookActivity target;

  /**
   * Kept only so unbind can detach the click listeners. cuisine_layout and tv_sure have no field
   * on the target, so these are their only references.
   */
  private View tvDateView;
  private View tvPersonView;
  private View tvStartView;
  private View tvEndView;
  private View cuisineLayoutView;
  private View tvSureView;

  @UiThread
  public AddBakeBookActivity_ViewBinding(AddBakeBookActivity target) {
    // Binding against the decor view searches the whole window, so every id below must exist in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBakeBookActivity_ViewBinding(final AddBakeBookActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and the message names the field and method.
    // castView throws if the view is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share onViewClicked, which tells them apart by the clicked view
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'mTvPerson' and method 'onViewClicked'");
    target.mTvPerson = Utils.castView(view, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCuisine = Utils.findRequiredViewAsType(source, R.id.tv_cuisine, "field 'mTvCuisine'", TextView.class);
    target.mEtTop = Utils.findRequiredViewAsType(source, R.id.et_top, "field 'mEtTop'", EditText.class);
    target.mEtBottom = Utils.findRequiredViewAsType(source, R.id.et_bottom, "field 'mEtBottom'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onViewClicked'");
    target.mTvEnd = Utils.castView(view, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cuisine_layout, "method 'onViewClicked'");
    cuisineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBakeBookActivity target = this.target;
    // Fails fast on a second unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTvPerson = null;
    target.mTvCuisine = null;
    target.mEtTop = null;
    target.mEtBottom = null;
    target.mTvStart = null;
    target.mTvEnd = null;

    // Listeners are removed before the references are dropped, so the views no longer hold inner
    // classes that capture the activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    cuisineLayoutView.setOnClickListener(null);
    cuisineLayoutView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

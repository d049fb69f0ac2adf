package com.example.innovation.activity.school;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of ShaoXing_LeftoverLettuceDetailActivity to the views of its layout.
 */
public class ShaoXing_LeftoverLettuceDetailActivity_ViewBinding implements Unbinder {
  private ShaoXing_LeftoverLettuceDetailActivity target;

  @UiThread
  public ShaoXing_LeftoverLettuceDetailActivity_ViewBinding(ShaoXing_LeftoverLettuceDetailActivity target) {
    // Binds against the decor view, so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaoXing_LeftoverLettuceDetailActivity_ViewBinding(ShaoXing_LeftoverLettuceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. tvType is
    // bound to tv_detail_type, not a tv_type id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvType'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mTvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'mTvMeal'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShaoXing_LeftoverLettuceDetailActivity target = this.target;
    // Unbinding twice throws. target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references its views.
    target.mRecyclerView = null;
    target.mTvDate = null;
    target.tvType = null;
    target.mTvPerson = null;
    target.mTvMeal = null;
    target.mTvTitle = null;
  }
}

/*
 * Connects AddAssignmentActivity to its layout. The constructor finds each required view under the
 * source root, stores it in the activity's fields and routes clicks on the three text views to
 * onViewClicked through debouncing listeners. unbind undoes this once: it clears the fields,
 * detaches the listeners and refuses a second call.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class AddAssignmentActivity_ViewBinding implements Unbinder {
  private AddAssignmentActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewTvAssType;

  private View viewTvUserName;

  private View viewTvAdd;

  public AddAssignmentActivity_ViewBinding(AddAssignmentActivity target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  public AddAssignmentActivity_ViewBinding(final AddAssignmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tv_ass_type, "field 'tvAssType' and method 'onViewClicked'");
    target.tvAssType = Utils.castView(view, R.id.tv_ass_type, "field 'tvAssType'", TextView.class);
    viewTvAssType = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before passing the click on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    viewTvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivMustFill = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivMustFill'", ImageView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddAssignmentActivity target = this.target;
    // Nulling target first makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssType = null;
    target.tvUserName = null;
    target.tvAdd = null;
    target.ivMore = null;
    target.ivMustFill = null;
    target.photoRecyclerView = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    viewTvAssType.setOnClickListener(null);
    viewTvAssType = null;
    viewTvUserName.setOnClickListener(null);
    viewTvUserName = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}

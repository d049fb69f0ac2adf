package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of AddReleaseActivity to the views of its layout.
 */
public class AddReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null target means the bindings were already cleared.
   */
  private AddReleaseActivity target;

  @UiThread
  public AddReleaseActivity_ViewBinding(AddReleaseActivity target) {
    // Uses the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReleaseActivity_ViewBinding(AddReleaseActivity target, View source) {
    this.target = target;

    // Only fields are bound on this screen, so unbind() has no listeners to remove.
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReleaseActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.photoRecyclerView = null;
    target.etContent = null;
    target.tvIntro = null;
    target.tvSubmit = null;
  }
}

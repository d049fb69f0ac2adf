package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of WarningFeedbackAct to the views of its layout.
 */
public class WarningFeedbackAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private WarningFeedbackAct target;

  /**
   * The only view given a listener, kept so unbind can remove it.
   */
  private View tvSureView;

  @UiThread
  public WarningFeedbackAct_ViewBinding(WarningFeedbackAct target) {
    // Binds against the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningFeedbackAct_ViewBinding(final WarningFeedbackAct target, View source) {
    this.target = target;

    // Every id below must be present in the layout. A missing one or a wrong type throws during
    // binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.qualifiedRb = Utils.findRequiredViewAsType(source, R.id.qualified_rb, "field 'qualifiedRb'", RadioButton.class);
    target.unQualifiedRb = Utils.findRequiredViewAsType(source, R.id.unqualified_rb, "field 'unQualifiedRb'", RadioButton.class);
    target.statusRg = Utils.findRequiredViewAsType(source, R.id.status_rg, "field 'statusRg'", RadioGroup.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRecyclerView'", RecyclerView.class);
    // tvSure is both a field and the click source.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view, so routing more views to it would leave them indistinguishable.
        target.onClick();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_fullName, "field 'tvFullName'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvPersonTel = Utils.findRequiredViewAsType(source, R.id.tv_personTel, "field 'tvPersonTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    // photoContainer is typed as RelativeLayout, so the layout's view must be one.
    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photo_container, "field 'photoContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningFeedbackAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.qualifiedRb = null;
    target.unQualifiedRb = null;
    target.statusRg = null;
    target.tvPhoto = null;
    target.photoRecyclerView = null;
    target.tvSure = null;
    target.ivSearch = null;
    target.tvCompanyName = null;
    target.tvFullName = null;
    target.tvPerson = null;
    target.tvPersonTel = null;
    target.tvAddress = null;
    target.tvReason = null;
    target.etExplain = null;
    target.photoContainer = null;

    // Only tvSure had a listener set, so it is the only one cleared.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

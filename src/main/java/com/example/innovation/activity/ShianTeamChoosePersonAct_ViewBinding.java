package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

/**
 * Binds the @BindView fields and @OnClick methods of ShianTeamChoosePersonAct to the views of its layout.
 */
public class ShianTeamChoosePersonAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks this binding as already
   * released.
   */
  private ShianTeamChoosePersonAct target;

  /**
   * Raw views that carry click listeners, kept here so unbind can detach them after the target's
   * fields are nulled. The target has no field for ib_back, so ibBackView is its only reference.
   */
  private View tvSaveView;
  private View tvNoDataView;
  private View lyTjYgView;
  private View ibBackView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; any missing
   * id makes a required lookup throw.
   */
  @UiThread
  public ShianTeamChoosePersonAct_ViewBinding(ShianTeamChoosePersonAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShianTeamChoosePersonAct_ViewBinding(final ShianTeamChoosePersonAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_keyWord, "field 'etKeyWord'", EditText.class);
    target.personRv = Utils.findRequiredViewAsType(source, R.id.person_rv, "field 'personRv'", RecyclerView.class);
    // This view backs both a field and a handler, so it is looked up once, then cast, so that the
    // field and the listener share one instance.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Debounced: a quick second tap is ignored until the first click has been handled, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click sources call the same onClick, and the view argument is the only way to
        // tell them apart.
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ConstraintLayout.class);
    target.noData0 = Utils.findRequiredViewAsType(source, R.id.noData0, "field 'noData0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_noData, "field 'tvNoData' and method 'onClick'");
    target.tvNoData = Utils.castView(view, R.id.tv_noData, "field 'tvNoData'", TextView.class);
    tvNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_tj_yg, "field 'lyTjYg' and method 'onClick'");
    target.lyTjYg = Utils.castView(view, R.id.ly_tj_yg, "field 'lyTjYg'", LinearLayout.class);
    lyTjYgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a second unbind throw instead of repeating the detach on
    // null views.
    ShianTeamChoosePersonAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSearch = null;
    target.etKeyWord = null;
    target.personRv = null;
    target.tvSave = null;
    target.emptyView = null;
    target.noData0 = null;
    target.tvNoData = null;
    target.tvExplain = null;
    target.lyTjYg = null;

    // Listeners are removed through the kept views because the target's fields were just nulled.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvNoDataView.setOnClickListener(null);
    tvNoDataView = null;
    lyTjYgView.setOnClickListener(null);
    lyTjYgView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

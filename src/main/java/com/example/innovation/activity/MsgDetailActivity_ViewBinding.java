/*
 * Binds MsgDetailActivity's five TextViews from the layout and routes clicks on tv_save to
 * onViewClicked through a debouncing listener. Only the tv_save view is kept here, because it is
 * the only one with a listener that unbind must remove.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.innovation.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  private View tvSaveView;

  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvFileView field and the click handler, because they share the
    // tv_save id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvFileView' and method 'onViewClicked'");
    target.tvFileView = Utils.castView(view, R.id.tv_save, "field 'tvFileView'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_content, "field 'tvMsgContent'", TextView.class);
    target.tvMsgSup = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_sup, "field 'tvMsgSup'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_time, "field 'tvMsgTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    // Clearing target first makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileView = null;
    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.tvMsgSup = null;
    target.tvMsgTime = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

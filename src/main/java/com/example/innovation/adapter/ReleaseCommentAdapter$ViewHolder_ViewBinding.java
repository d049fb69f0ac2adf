/*
 * Attaches the comment item's views to ReleaseCommentAdapter.ViewHolder: a RoundedImageView
 * avatar, four TextViews and the nested reply RecyclerView. The constructor resolves each by id
 * and type, and unbind sets all six back to null. A missing id or a wrong type in the bound item
 * view throws, with the field name in the message.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ReleaseCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind throws once it is null, so bindings can be
   * cleared only once.
   */
  private ReleaseCommentAdapter.ViewHolder target;

  @UiThread
  public ReleaseCommentAdapter$ViewHolder_ViewBinding(ReleaseCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    // The reply list is required as well; ReleaseCommentAdapter sets its layout manager and
    // adapter on every bind.
    target.ryReply = Utils.findRequiredViewAsType(source, R.id.ry_comment_reply, "field 'ryReply'", RecyclerView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.ryReply = null;
    target.tvReply = null;
  }
}

/*
 * Connects each view field of MyReleaseDetailActivity to its layout view by id, and clears those
 * fields again on unbind. The one-argument constructor searches the activity's decor view, while
 * the two-argument one searches any given root. Each lookup fails if the id is missing or the view
 * has the wrong type, and the description string names the field involved.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyReleaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets it to null, which marks this binding as used up.
   */
  private MyReleaseDetailActivity target;

  public MyReleaseDetailActivity_ViewBinding(MyReleaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing or mistyped view fails here, at binding time, instead of on first use of the field.
   */
  public MyReleaseDetailActivity_ViewBinding(MyReleaseDetailActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_logo, "field 'ivIcon'", RoundedImageView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvReleasePerson = Utils.findRequiredViewAsType(source, R.id.tv_release_person, "field 'tvReleasePerson'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tvDelet = Utils.findRequiredViewAsType(source, R.id.tv_delet, "field 'tvDelet'", TextView.class);
    target.tvReleaseContent = Utils.findRequiredViewAsType(source, R.id.tv_release_content, "field 'tvReleaseContent'", TextView.class);
    target.ryImg = Utils.findRequiredViewAsType(source, R.id.ry_release_img, "field 'ryImg'", RecyclerView.class);
    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.tv_likes_count, "field 'tvLikesCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    target.ryComment = Utils.findRequiredViewAsType(source, R.id.ry_release_comment, "field 'ryComment'", RecyclerView.class);
    target.llILikes = Utils.findRequiredViewAsType(source, R.id.ll_i_likes, "field 'llILikes'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyReleaseDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbinding is done.
    target.ivIcon = null;
    target.tvOrgName = null;
    target.tvReleasePerson = null;
    target.tvReleaseTime = null;
    target.tvDelet = null;
    target.tvReleaseContent = null;
    target.ryImg = null;
    target.tvLikesCount = null;
    target.tvCommentCount = null;
    target.tvShareCount = null;
    target.ryComment = null;
    target.llILikes = null;
    target.llComment = null;
  }
}

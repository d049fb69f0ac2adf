/*
 * Links the three views of one likes row, the avatar, the name and the time, to the fields of
 * IlikesListAdapter.ViewHolder, and unbind releases them. Each lookup throws if its id is missing
 * or the view is of another class. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IlikesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IlikesListAdapter.ViewHolder target;

  public IlikesListAdapter$ViewHolder_ViewBinding(IlikesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", RoundedImageView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    IlikesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvOrgName = null;
    target.tvReleaseTime = null;
  }
}

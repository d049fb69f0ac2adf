/*
 * Binds the fifteen view fields of a MyReleaseAdapter.ViewHolder to views found by id in the row
 * view, and clears them again on unbind. The constructor does one lookup per field. Each lookup
 * checks that the id exists and that the view matches the field's declared type: RoundedImageView
 * for the logo, RecyclerView for the image grid, LinearLayout for the likes and comment areas.
 * unbind nulls the held target before clearing the fields, so it works once and a second call
 * throws.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.innovation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyReleaseAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the bindings as cleared.
     */
    private MyReleaseAdapter.ViewHolder target;

    public MyReleaseAdapter$ViewHolder_ViewBinding(MyReleaseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view cannot be cast to the
        // requested class. The quoted field name goes into that error.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_icon_logo, "field 'ivLogo'", RoundedImageView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        target.tvReleasePerson = Utils.findRequiredViewAsType(source, R.id.tv_release_person, "field 'tvReleasePerson'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
        target.tvReleaseContent = Utils.findRequiredViewAsType(source, R.id.tv_release_content, "field 'tvReleaseContent'", TextView.class);
        target.ryImg = Utils.findRequiredViewAsType(source, R.id.ry_release_img, "field 'ryImg'", RecyclerView.class);
        target.ivLikesIcon = Utils.findRequiredViewAsType(source, R.id.iv_likes_icon, "field 'ivLikesIcon'", ImageView.class);
        target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
        target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.tv_likes_count, "field 'tvLikesCount'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
        target.tvDelet = Utils.findRequiredViewAsType(source, R.id.tv_delet, "field 'tvDelet'", TextView.class);
        target.llILikes = Utils.findRequiredViewAsType(source, R.id.ll_i_likes, "field 'llILikes'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        // The field named activityName takes the tv_activityName view. Renaming either the field
        // or the id means updating this line and the matching @BindView.
        target.activityName = Utils.findRequiredViewAsType(source, R.id.tv_activityName, "field 'activityName'", TextView.class);
    }

    @Override
    public void unbind() {
        MyReleaseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the holder drop its references to the row's views. This list
        // matches the constructor's assignments one for one and must be kept in step with them.
        target.ivLogo = null;
        target.tvOrgName = null;
        target.tvReleasePerson = null;
        target.tvReleaseTime = null;
        target.tvReleaseContent = null;
        target.ryImg = null;
        target.ivLikesIcon = null;
        target.ivCommentIcon = null;
        target.tvLikesCount = null;
        target.tvCommentCount = null;
        target.tvShareCount = null;
        target.tvDelet = null;
        target.llILikes = null;
        target.llComment = null;
        target.activityName = null;
    }
}

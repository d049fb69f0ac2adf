/*
 * Shows the images of one check standard as a row of thumbnails and opens the picture viewer on
 * tap. Each image is loaded from the resource prefix plus its path in a three-step chain. The
 * small variant is tried first; if it fails, the medium variant; if that fails, the path itself is
 * loaded straight into the view. A new tag object stored on the view for each bind lets every
 * callback check that the holder still belongs to that bind, so a late result arriving for a
 * recycled holder is dropped.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.innovation.R;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;

import java.util.List;

public class CheckStandardImgAdapter extends RecyclerView.Adapter<CheckStandardImgAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mImages;
    private String mImageStr;

    public CheckStandardImgAdapter(Context context, List<String> images, String imageStr) {
        this.mContext = context;
        this.mImages = images;
        mImageStr = imageStr;
    }

    @NonNull
    @Override
    public CheckStandardImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_check_standard_img, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final String imageUrl = mImages.get(position);
        // Any pending request and the old image are cleared first, so a recycled holder does not
        // show the previous row's picture while loading.
        Glide.with(mContext).clear(holder.mIvStandard);
        holder.mIvStandard.setImageDrawable(null);
        final Object loadTag = new Object();
        // The tag is keyed by the view's own id and compared by identity. Only callbacks from this
        // exact bind will see a match.
        holder.mIvStandard.setTag(R.id.iv_standard, loadTag);
        if (!Util.isEmpty(imageUrl)) {
            StringBuilder stringBuilder = new StringBuilder(imageUrl);
            // Both variant paths are built by inserting at the index of the path's last dot. The
            // same builder is reused, so the second insert works on the result of the first.
            final String smallPhoto = stringBuilder.insert(imageUrl.lastIndexOf("."), "").toString();
            final String mediumPhoto = stringBuilder.insert(imageUrl.lastIndexOf("."), "").toString();
            // 依次尝试加载小图、中图，失败后加载原图
            Glide.with(mContext).load(HttpUrl.RESOURCE_PREFIX + smallPhoto).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The resource is applied only if no later bind has replaced the tag.
                    if (holder.mIvStandard.getTag(R.id.iv_standard) == loadTag) {
                        holder.mIvStandard.setImageDrawable(resource);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A stale bind stops here and does not go on to the medium request.
                    if (holder.mIvStandard.getTag(R.id.iv_standard) != loadTag) {
                        return;
                    }
                    Glide.with(mContext).load(HttpUrl.RESOURCE_PREFIX + mediumPhoto).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (holder.mIvStandard.getTag(R.id.iv_standard) == loadTag) {
                                holder.mIvStandard.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (holder.mIvStandard.getTag(R.id.iv_standard) != loadTag) {
                                return;
                            }
                            // This last step targets the view directly, so the clear at the start
                            // of the next bind cancels it.
                            Glide.with(mContext).load(HttpUrl.RESOURCE_PREFIX + imageUrl).into(holder.mIvStandard);
                        }
                    });

                }
            });
        }

        holder.mIvStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShowPicDetailActivity.class);
                // The position captured at bind time becomes the viewer's starting index into the
                // full comma-separated list.
                intent.putExtra("position", position);
                intent.putExtra("pics", mImageStr);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero thumbnails.
        return mImages != null && mImages.size() > 0 ? mImages.size() : 0;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_standard)
        ImageView mIvStandard;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Pages through an array of image strings, showing each one in a zoomable PhotoView on a black
 * background and loading it with Glide. Strings containing "LocalMIG" load from the text after
 * their first eight characters. Other strings follow the mode set by the constructor: isIdPhoto
 * loads the resource prefix plus the string, isBd "true" loads the string as is, and otherwise a
 * "medium" variant is tried first with a fallback to the full file. Pages are added to the
 * container in instantiateItem and removed in destroyItem, and the view itself serves as the page
 * key.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.zoom.PhotoView;

public class SellerEnvPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Its length is the page count, so it must be non-null.
     */
    private String[] pics;
    private String zoomPhoto = "";
    /**
     * Shared by all pages and overwritten each time a page is built.
     */
    private String mediumPhoto = "";
    /**
     * Defaults to "", so the equals check in instantiateItem works when the two-argument
     * constructor is used.
     */
    private String isBd = "";
    private boolean isIdPhoto;

    public SellerEnvPagerAdapter(Context context, String[] pics) {
        this.context = context;
        this.pics = pics;
    }

    public SellerEnvPagerAdapter(Context context, String[] pics, String isBd) {
        this.context = context;
        this.pics = pics;
        this.isBd = isBd;
    }

    public SellerEnvPagerAdapter(Context context, String[] pics, boolean isIdPoto) {
        this.context = context;
        this.pics = pics;
        this.isIdPhoto = isIdPoto;
    }

    @Override
    public int getCount() {
        return pics.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String pic = pics[position];
        final PhotoView imageView = new PhotoView(context);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.black));

        // Local images carry the 8-character "LocalMIG" prefix before the path
        if (pic.contains("LocalMIG")) {
            // substring drops the first eight characters, so the marker must sit at the start. For
            // example, "LocalMIG/sdcard/a.jpg" loads "/sdcard/a.jpg".
            String replace = pic.substring(8, pic.length());
            Glide.with(context).load(replace).into(imageView);
        } else {

            String img = HttpUrl.RESOURCE_PREFIX + pic;
            if (isIdPhoto) {
                Glide.with(context).load(img).into(imageView);
            } else {
                // When isBd is "true", the string is loaded as a complete address without the
                // resource prefix.
                if (isBd.equals("true")) {
                    Glide.with(context).load(pic).into(imageView);
                } else {

                    // An empty name starts no load, and the page stays a bare black view.
                    if (!Util.isEmpty(pic)) {

                            // Try the "medium" variant first, fall back to the original on failure
                            StringBuilder mPhoto = new StringBuilder(pic);
                            // The suffix goes right before the last dot, so "dir/a.jpg" (dot at
                            // index 5) becomes "dir/amedium.jpg". A name without a dot gives -1
                            // here, and insert would throw.
                            int lastDotPos = pic.lastIndexOf(".");
                            String inserted = "medium";
                            mediumPhoto = mPhoto.insert(lastDotPos, inserted).toString();

                            // A custom target receives the drawable, so this request's failure can
                            // be caught and trigger the second load below.
                            Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + mediumPhoto).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    imageView.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {

                                    super.onLoadFailed(errorDrawable);
                                    // pic is the unmodified name, so the fallback loads the
                                    // full-size file straight into the view.
                                    Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + pic).into(imageView);
                                }
                            });
                    }
                }
            }
        }
        // The view is both added to the container and returned as the page key, which
        // isViewFromObject compares by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned from instantiateItem is the view itself, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.bean.ImgUrl;
import com.example.innovation.widgets.PhotoDialogs;

import java.util.ArrayList;

/**
 * The photo grid of the school screens; it shows, adds, views and deletes photos as PhotoAdapter
 * does (SchoolPhotoDialogs.PhotoCallback is PhotoDialogs.PhotoCallback). In addition, when the
 * user picks camera or album from this grid's add tile, OnItemClick is told first, so a host with
 * several grids knows which one the coming photo belongs to.
 */
public class SchoolPhotoAdapter extends PhotoAdapter {
    private OnItemClick onItemClick;

    public SchoolPhotoAdapter(Context context, int MaxNumber, int Type, ArrayList<ImgUrl> listPath, ArrayList<String> networkListPath, boolean isShowAddBtn) {
        super(context, MaxNumber, Type, listPath, networkListPath, isShowAddBtn);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The callback is wrapped so OnItemClick hears of the pick before the callback acts on it.
     * Null keeps the add tile from opening the dialog, as in PhotoAdapter.
     */
    @Override
    public void setCallback(final PhotoDialogs.PhotoCallback callback) {
        // Null is passed on as is; wrapping it would make a pick call a null callback.
        if (callback == null) {
            super.setCallback(null);
            return;
        }
        // onItemClick is read when the pick happens, not here, so setOnItemClick works before or
        // after setCallback.
        super.setCallback(new PhotoDialogs.PhotoCallback() {
            @Override
            public void onCamera() {
                // OnItemClick is optional; without it the pick goes straight to the callback.
                if (onItemClick != null) {
                    onItemClick.onClick();
                }
                callback.onCamera();
            }

            @Override
            public void onAlbum() {
                if (onItemClick != null) {
                    onItemClick.onClick();
                }
                callback.onAlbum();
            }
        });
    }

    public interface OnItemClick {
        void onClick();
    }
}

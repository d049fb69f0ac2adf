package com.example.innovation.adapter;

import android.content.Context;

/**
 * The pictures of a daily cleaning record; shows them as ReleasePicAdapter does.
 */
public class DailyCleanPicAdapter extends ReleasePicAdapter {

    public DailyCleanPicAdapter(Context context, String img) {
        // img goes to ReleasePicAdapter unchanged.
        super(context, img);
    }
}

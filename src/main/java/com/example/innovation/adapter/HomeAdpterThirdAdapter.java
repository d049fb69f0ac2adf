package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.bean.AppColumn;

import java.util.List;

/**
 * The lower home screen grid of app columns; shows them as HomeAdpterNoeAdapter does, without the
 * "more" tile.
 */
public class HomeAdpterThirdAdapter extends HomeAdpterNoeAdapter {

    public HomeAdpterThirdAdapter(Context context, List<AppColumn> list, SetOnMyItemClick onMyItemClick) {
        super(context, list, onMyItemClick);
        // This is set after super, because the parent's field initializer sets true during super.
        // getCount then ends at the last column.
        showMore = false;
    }

    public interface SetOnMyItemClick extends HomeAdpterNoeAdapter.SetOnMyItemClick {
    }
}

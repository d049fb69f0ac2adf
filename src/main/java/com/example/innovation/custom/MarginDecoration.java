package com.example.innovation.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列间距 columnSpace，行间距 rowSpace，includeEdge 为 true 时四周也留间距
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private int columnSpace;
    private int rowSpace;
    private boolean includeEdge;

    public MarginDecoration(int columnSpace, int rowSpace, boolean includeEdge) {
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Any layout manager other than GridLayoutManager counts as one column, so column is
        // always 0.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // 每列分到的左右间距之和相同，列宽才一致
        if (includeEdge) {
            // With spanCount 3 and columnSpace 30, left/right come out as 30/10, 20/20 and 10/30,
            // so each column gets 40 in total.
            outRect.left = columnSpace - column * columnSpace / spanCount;
            outRect.right = (column + 1) * columnSpace / spanCount;
            // Only the first row gets a top gap; later rows rely on the bottom gap of the row
            // above.
            if (position < spanCount) {
                outRect.top = rowSpace;
            }
            outRect.bottom = rowSpace;
        } else {
            // With spanCount 3 and columnSpace 30, left/right come out as 0/20, 10/10 and 20/0, so
            // the outer edges stay flush.
            outRect.left = column * columnSpace / spanCount;
            outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
            // Every row but the first gets a top gap and none gets a bottom gap, so space appears
            // only between rows.
            if (position >= spanCount) {
                outRect.top = rowSpace;
            }
        }
    }
}

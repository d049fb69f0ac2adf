// Stands in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * What a refresh or load-more listener may do with the layout that called it.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout resetNoMoreData();

    ViewGroup getLayout();
}

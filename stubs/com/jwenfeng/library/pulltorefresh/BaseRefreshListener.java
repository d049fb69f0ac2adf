// Stands in for com.jwenfeng.library.pulltorefresh.BaseRefreshListener (com.jwenfeng.pulltorefresh:library).
package com.jwenfeng.library.pulltorefresh;

/**
 * Told by PullToRefreshLayout when the list is pulled down (refresh) or up (loadMore).
 */
public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}

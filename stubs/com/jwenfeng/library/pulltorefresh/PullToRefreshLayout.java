// Stands in for com.jwenfeng.library.pulltorefresh.PullToRefreshLayout (com.jwenfeng.pulltorefresh:library).
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds one content child. Pulling the content down past the header height, when it is at its
 * top, starts a refresh; pulling it up at its bottom starts a load-more. The spinner stays until
 * finishRefresh / finishLoadMore. showView swaps the content for a loading, empty or error view.
 */
public class PullToRefreshLayout extends FrameLayout {
    private static final int CONTENT_STATUS = 0;
    private static final int LOADING_STATUS = 1;
    private static final int EMPTY_STATUS = 2;
    private static final int ERROR_STATUS = 3;

    private final int mHeadHeight;
    private final int mTouchSlop;
    private View mChildView;
    private ProgressBar mHeaderView;
    private ProgressBar mFooterView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private BaseRefreshListener mRefreshListener;
    private boolean mCanRefresh = true;
    private boolean mCanLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mTouchY;
    private float mOffset;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChildView = getChildAt(0);
        mHeaderView = addSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mFooterView = addSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addSpinner(int gravity) {
        ProgressBar spinner = new ProgressBar(getContext());
        LayoutParams lp = new LayoutParams(mHeadHeight / 2, mHeadHeight / 2, gravity);
        lp.topMargin = lp.bottomMargin = mHeadHeight / 4;
        spinner.setVisibility(GONE);
        addView(spinner, lp);
        return spinner;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setCanRefresh(boolean canRefresh) {
        mCanRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    /**
     * Starts a refresh as if the list had been pulled down.
     */
    public void setRefeshing() {
        mRefreshing = true;
        moveContent(mHeadHeight);
        mHeaderView.setVisibility(VISIBLE);
        if (mRefreshListener != null) {
            mRefreshListener.refresh();
        }
    }

    public void finishRefresh() {
        mRefreshing = false;
        mHeaderView.setVisibility(GONE);
        moveContent(0);
    }

    private void startLoadMore() {
        mLoadingMore = true;
        moveContent(-mHeadHeight);
        mFooterView.setVisibility(VISIBLE);
        if (mRefreshListener != null) {
            mRefreshListener.loadMore();
        }
    }

    public void finishLoadMore() {
        mLoadingMore = false;
        mFooterView.setVisibility(GONE);
        moveContent(0);
    }

    /**
     * 0 content, 1 loading, 2 empty, 3 error.
     */
    public void showView(int status) {
        mChildView.setVisibility(status == CONTENT_STATUS ? VISIBLE : GONE);
        if (status == LOADING_STATUS && mLoadingView == null) {
            mLoadingView = addStatusView(new ProgressBar(getContext()));
        }
        if (status == EMPTY_STATUS && mEmptyView == null) {
            mEmptyView = addStatusView(statusText("暂无数据"));
        }
        if (status == ERROR_STATUS && mErrorView == null) {
            mErrorView = addStatusView(statusText("加载失败"));
        }
        showIf(mLoadingView, status == LOADING_STATUS);
        showIf(mEmptyView, status == EMPTY_STATUS);
        showIf(mErrorView, status == ERROR_STATUS);
    }

    private TextView statusText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        return view;
    }

    private View addStatusView(View view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    private static void showIf(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /**
     * Moves every child but the two spinners by offset pixels.
     */
    private void moveContent(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                child.setTranslationY(offset);
            }
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoadingMore) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (dy > mTouchSlop && mCanRefresh && !canScroll(mChildView, -1)) {
                    return true;
                }
                if (dy < -mTouchSlop && mCanLoadMore && !canScroll(mChildView, 1)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoadingMore) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, at most twice the header height.
                float offset = (ev.getY() - mTouchY) / 2;
                if (offset > 0 && !mCanRefresh || offset < 0 && !mCanLoadMore) {
                    offset = 0;
                }
                offset = Math.max(-2 * mHeadHeight, Math.min(2 * mHeadHeight, offset));
                moveContent(offset);
                mHeaderView.setVisibility(offset > 0 ? VISIBLE : GONE);
                mFooterView.setVisibility(offset < 0 ? VISIBLE : GONE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOffset >= mHeadHeight) {
                    setRefeshing();
                } else if (mOffset <= -mHeadHeight) {
                    startLoadMore();
                } else {
                    finishRefresh();
                    finishLoadMore();
                }
                break;
        }
        return true;
    }
}

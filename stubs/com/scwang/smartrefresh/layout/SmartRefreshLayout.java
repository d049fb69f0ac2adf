// Stands in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content child with the header behind it. Pulling the content down past the header
 * height, when it is at its top, refreshes; pulling it up at its bottom loads more. The content
 * stays moved until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private View mContent;
    private ClassicsHeader mHeader;
    private ProgressBar mFooter;
    private OnRefreshLoadMoreListener mListener;
    private boolean mBusy;
    private float mTouchY;
    private float mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        mFooter = new ProgressBar(getContext());
        mFooter.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(mHeaderHeight / 2, mHeaderHeight / 2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = mHeaderHeight / 4;
        addView(mFooter, lp);
    }

    /**
     * The header goes first, so the content is drawn over it.
     */
    public void setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    /**
     * Refreshes as if the content had been pulled down.
     */
    public void autoRefresh() {
        mBusy = true;
        // This stub jumps the content straight to the refreshing position, while
        // SmartRefreshLayout animates it there.
        mContent.setTranslationY(mHeaderHeight);
        setHeaderTitle("正在刷新...");
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void loadMore() {
        mBusy = true;
        mContent.setTranslationY(-mHeaderHeight);
        mFooter.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        mBusy = false;
        mContent.setTranslationY(0);
        setHeaderTitle("下拉可以刷新");
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mBusy = false;
        mContent.setTranslationY(0);
        mFooter.setVisibility(GONE);
        return this;
    }

    /**
     * Nothing in the app marks the list as having no more data, so there is no such state to
     * clear.
     */
    @Override
    public RefreshLayout resetNoMoreData() {
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    private void setHeaderTitle(String title) {
        if (mHeader != null) {
            mHeader.setTitleText(title);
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
        if (mBusy) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (dy > mTouchSlop && !canScroll(mContent, -1) || dy < -mTouchSlop && !canScroll(mContent, 1)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mBusy) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, at most twice the header height.
                mOffset = Math.max(-2 * mHeaderHeight, Math.min(2 * mHeaderHeight, (ev.getY() - mTouchY) / 2));
                mContent.setTranslationY(mOffset);
                setHeaderTitle(mOffset >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新");
                mFooter.setVisibility(mOffset < 0 ? VISIBLE : GONE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOffset >= mHeaderHeight) {
                    autoRefresh();
                } else if (mOffset <= -mHeaderHeight) {
                    loadMore();
                } else {
                    finishLoadMore();
                }
                mOffset = 0;
                break;
        }
        return true;
    }
}

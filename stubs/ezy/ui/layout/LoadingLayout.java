// Stands in for ezy.ui.layout.LoadingLayout (ezy LoadingLayout).
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows either its one content child or an empty page (an image over a line of text).
 */
public class LoadingLayout extends FrameLayout {
    private View mContentView;
    private LinearLayout mEmptyView;
    private ImageView mEmptyImage;
    private TextView mEmptyText;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Starts on the content; ezy's LoadingLayout starts on its loading page instead.
        mContentView = getChildAt(0);
        mEmptyView = new LinearLayout(getContext());
        mEmptyView.setOrientation(LinearLayout.VERTICAL);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyImage = new ImageView(getContext());
        mEmptyText = new TextView(getContext());
        mEmptyView.addView(mEmptyImage);
        mEmptyView.addView(mEmptyText);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LoadingLayout setEmptyImage(int resId) {
        mEmptyImage.setImageResource(resId);
        return this;
    }

    public LoadingLayout setEmptyText(String text) {
        mEmptyText.setText(text);
        return this;
    }

    public void showContent() {
        mContentView.setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
    }

    public void showEmpty() {
        mContentView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
    }
}

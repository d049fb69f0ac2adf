package com.example.innovation.widgets.X5WebView;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The TBS (X5) WebView as a layout view; the screen sets its settings and clients.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor; the attributes are passed on to the TBS WebView.
     */
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

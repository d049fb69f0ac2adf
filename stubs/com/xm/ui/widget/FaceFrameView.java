// Stands in for com.xm.ui.widget.FaceFrameView (Xiongmai FunSDK UI library).
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer over the video where detected faces would be framed; the app never hands it any.
 */
public class FaceFrameView extends View {

    public FaceFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

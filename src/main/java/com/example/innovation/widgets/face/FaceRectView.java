package com.example.innovation.widgets.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clear layer over the face camera's preview in ac_face_register; nothing draws face frames on it
 * yet.
 */
public class FaceRectView extends View {

    public FaceRectView(Context context) {
        super(context);
    }

    /**
     * Inflated from ac_face_register through this constructor; it draws nothing itself.
     */
    public FaceRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

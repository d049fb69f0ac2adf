package com.example.innovation.widgets.jzvideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * JZVideoPlayerStandard that also reports its playback events to an IPalyLister.
 */
public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {
    private IPalyLister iPalyLister;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null listener turns reporting off.
     */
    public void setiPalyLister(IPalyLister iPalyLister) {
        this.iPalyLister = iPalyLister;
    }

    @Override
    public void onStatePlaying() {
        // The player's own state change runs first, then the listener is told.
        super.onStatePlaying();
        if (iPalyLister != null) {
            iPalyLister.onStatePlaying();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (iPalyLister != null) {
            iPalyLister.onStateError();
        }
    }

    @Override
    public void onAutoCompletion() {
        // Read before the player resets its progress.
        long position = getCurrentPositionWhenPlaying();
        super.onAutoCompletion();
        if (iPalyLister != null) {
            iPalyLister.onAutoCompletion(position);
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (iPalyLister != null) {
            iPalyLister.onCompletion();
        }
    }
}

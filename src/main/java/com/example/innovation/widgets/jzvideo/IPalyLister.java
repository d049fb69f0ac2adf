package com.example.innovation.widgets.jzvideo;

/**
 * Playback events of MyJZVideoPlayerStandard.
 */
public interface IPalyLister {
    /**
     * Playback was stopped and reset before its end.
     */
    void onCompletion();

    /**
     * The video played to its end; position is where playback stopped, in ms.
     */
    void onAutoCompletion(long position);

    /**
     * Called after the player has entered the playing state.
     */
    void onStatePlaying();

    /**
     * Called after the player's own error handling.
     */
    void onStateError();
}

package com.example.innovation.widgets.addresswheel_master.view.wheelview;

/**
 * Called when a touch scroll starts and when the wheel has come to rest on an item.
 */
public interface MyOnWheelScrollListener {
    void onScrollingStarted(MyWheelView wheel);

    /**
     * By this call the rows sit exactly on the current item, with no offset left.
     */
    void onScrollingFinished(MyWheelView wheel);
}

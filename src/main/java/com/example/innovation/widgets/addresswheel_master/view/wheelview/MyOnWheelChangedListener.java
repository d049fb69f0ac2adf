package com.example.innovation.widgets.addresswheel_master.view.wheelview;

/**
 * Called each time the wheel's current item changes, while scrolling too.
 */
public interface MyOnWheelChangedListener {
    /**
     * oldValue and newValue are item indices, and they always differ.
     */
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}

// Stands in for com.xm.ui.widget.listener.IAnimController (Xiongmai FunSDK UI library).
package com.xm.ui.widget.listener;

/**
 * Drives the animation of a loading view through its five shapes.
 */
public interface IAnimController<T> {
    int SHAPE_ONE = 0;
    int SHAPE_TWO = 1;
    int SHAPE_THREE = 2;
    int SHAPE_FOUR = 3;
    int SHAPE_FIVE = 4;

    void createAnim(T view);

    void startAnim();

    void stopAnim();

    T getLoadingView();
}

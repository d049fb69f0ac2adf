/*
 * Drives a LoadingView's loading animation as a chain of 300 ms steps, each moving the view
 * between 0 and mDistance along an axis picked by its current shape. createAnim must be called
 * first to bind the view. startAnim posts a runnable that starts the first step, and each step's
 * end handler changes the shape and starts the next. isAnimRunning, locked on the runnable, is the
 * shared flag that stopAnim clears to end the chain.
 */
package com.xm.ui.widget.rotateloadingview.animcontroller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.xm.ui.widget.listener.IAnimController;
import com.xm.ui.widget.rotateloadingview.LoadingView;

public class RotateAnimController implements IAnimController<LoadingView> {

    /**
     * Translation offset in pixels; every step moves between 0 and this value.
     */
    private static float mDistance = 1f;
    private static final int ANIMATION_DURATION = 300;
    private AnimatorSet mAnimatorSet = null;
    LoadingView mLoadingView;
    /**
     * Read before each step; startAnim sets it and stopAnim clears it.
     */
    boolean isAnimRunning = false;

    @Override
    public void createAnim(LoadingView view) {
        mLoadingView = view;
    }

    @Override
    public void startAnim() {
        synchronized (rotateRunnable) {
            if (mLoadingView != null) {
                // A step still playing keeps its chain going; otherwise removing before posting
                // leaves at most one pending runnable, so repeated starts do not begin parallel chains.
                isAnimRunning = true;
                if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                    return;
                }
                mLoadingView.removeCallbacks(rotateRunnable);
                mLoadingView.post(rotateRunnable);
            }
        }
    }

    Runnable rotateRunnable = new Runnable() {

        @Override
        public void run() {
            startRotate();
        }
    };

    private void startRotate() {
        synchronized (rotateRunnable) {
            if (!isAnimRunning) {
                return;
            }
        }
        new ObjectAnimator().setDuration(ANIMATION_DURATION);
        ObjectAnimator animatorY = null;
        // ONE and THREE move on Y, the rest on X; ONE, FOUR and FIVE go from 0 out to mDistance,
        // while TWO and THREE come back.
        switch (mLoadingView.getShape()) {
            case SHAPE_ONE:
                animatorY = ObjectAnimator.ofFloat(mLoadingView, "translationY",
                        0, mDistance);
                break;
            case SHAPE_TWO:
                animatorY = ObjectAnimator.ofFloat(mLoadingView, "translationX",
                        mDistance, 0);
                break;
            case SHAPE_THREE:
                animatorY = ObjectAnimator.ofFloat(mLoadingView, "translationY",
                        mDistance, 0);
                break;
            case SHAPE_FOUR:
                animatorY = ObjectAnimator.ofFloat(mLoadingView, "translationX",
                        0, mDistance);
                break;
            case SHAPE_FIVE:
                animatorY = ObjectAnimator.ofFloat(mLoadingView, "translationX",
                        0, mDistance);
                break;
        }
        animatorY.setDuration(ANIMATION_DURATION);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(ANIMATION_DURATION);
        set.play(animatorY);
        // Set before start so the end handler can tell this set from older ones.
        mAnimatorSet = set;
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {

            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                // advance to the next shape and chain the next step
                if (arg0 != mAnimatorSet) {
                    // End events from replaced sets are ignored, so only the newest set chains
                    // onward.
                    return;
                }
                mLoadingView.changeShape();
                // Chains the next step; once stopAnim has cleared the flag this call returns at
                // once.
                startRotate();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        });
        set.start();
    }

    @Override
    public void stopAnim() {
        synchronized (rotateRunnable) {
            if (mLoadingView != null) {
                // Drops a start not yet run; a step already playing still finishes and changes the
                // shape once more before the flag check ends the chain.
                mLoadingView.removeCallbacks(rotateRunnable);
            }
            isAnimRunning = false;
        }
    }

    @Override
    public LoadingView getLoadingView() {
        return mLoadingView;
    }
}

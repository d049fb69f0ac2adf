package com.example.innovation.custom.camera;

import android.hardware.Camera;

import java.util.List;

/**
 * Picks camera sizes and focuses.
 */
public class CameraUtil {

    /**
     * Receives the size findBestSize picked.
     */
    public abstract class OnBestSizeFoundCallback {
        /**
         * Being a non-static inner class, a subclass needs an enclosing CameraUtil instance.
         */
        public abstract void onBestSizeFound(Camera.Size size);
    }

    /**
     * Hands the callback the largest size with at most maxPixels pixels, or the smallest size when
     * all are larger. For example, with a 4*1920*1080 limit a 4000x3000 picture size is chosen
     * over 4608x3456. isPicture tells picture sizes from preview sizes; both follow this rule.
     */
    public void findBestSize(boolean isPicture, List<Camera.Size> sizes, OnBestSizeFoundCallback callback,
                             long maxPixels) {
        Camera.Size best = null;
        Camera.Size smallest = null;
        for (Camera.Size size : sizes) {
            // Cast before multiplying so the product is computed as a long.
            long pixels = (long) size.width * size.height;
            // Strict comparisons keep the first of several entries with equal pixel counts.
            if (pixels <= maxPixels && (best == null || pixels > (long) best.width * best.height)) {
                best = size;
            }
            if (smallest == null || pixels < (long) smallest.width * smallest.height) {
                smallest = size;
            }
        }
        // An empty list leaves both null, so the callback receives null; a maxPixels of 0 or less
        // always yields the smallest size.
        callback.onBestSizeFound(best != null ? best : smallest);
    }

    /**
     * Focuses once; a camera whose preview is not running ignores the request.
     */
    public static void autoFocus(Camera camera) {
        try {
            camera.cancelAutoFocus();
            // Cancel first so a pending focus does not hold up the new one; with a null callback
            // the result is never reported.
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

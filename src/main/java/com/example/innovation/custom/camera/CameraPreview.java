package com.example.innovation.custom.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the camera's preview while its surface exists. Failures go to the ThrowableListener:
 * fatal when the preview cannot start, not fatal when restarting it after a size change fails.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    private ThrowableListener mThrowableListener;

    public interface ThrowableListener {
        void onThrowable(Throwable throwable, boolean fatal);
    }

    public CameraPreview(Context context, Camera camera, ThrowableListener throwableListener) {
        super(context);
        // camera and throwableListener must be non-null, because both are used without checks.
        mCamera = camera;
        mThrowableListener = throwableListener;
        // Registered in the constructor, before the surface exists, so surfaceCreated is not
        // missed.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The display must be attached before startPreview, or the preview has nowhere to
            // draw.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            mThrowableListener.onThrowable(e, true);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to attach the preview to.
        if (holder.getSurface() == null) {
            return;
        }
        try {
            // Stop first, so the display is re-attached to a stopped preview and the restart uses
            // the new size.
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            mThrowableListener.onThrowable(e, false);
        }
    }

    /**
     * The screen stops and releases the camera itself.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}

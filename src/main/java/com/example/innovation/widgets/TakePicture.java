package com.example.innovation.widgets;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.example.innovation.utils.CommonUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo without asking, through the given SurfaceView, with the front camera (the
 * default one when there is none), and saves it as myPicture.jpg in the disk cache folder
 * (CommonUtils.getDiskCachePath). Constructing it starts the shot; saveSuccess() follows once the
 * file is written. On a camera or file error the shot is dropped and saveSuccess() not called.
 */
public class TakePicture {

    public interface SaveCallBack {
        void saveSuccess();
    }

    public TakePicture(Activity activity, SurfaceView surfaceView, final SaveCallBack saveCallBack) {
        final String path = CommonUtils.getDiskCachePath(activity) + "/myPicture.jpg";
        Camera camera = null;
        try {
            camera = Camera.open(frontCameraId());
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    camera.stopPreview();
                    camera.release();
                    try {
                        FileOutputStream out = new FileOutputStream(path);
                        try {
                            out.write(data);
                        } finally {
                            out.close();
                        }
                        saveCallBack.saveSuccess();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (camera != null) {
                camera.release();
            }
        }
    }

    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }
}

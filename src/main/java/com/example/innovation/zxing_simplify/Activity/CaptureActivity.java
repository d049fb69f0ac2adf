package com.example.innovation.zxing_simplify.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;

/**
 * 扫一扫：相机预览中识别二维码/条码，或从相册选一张图识别；识别到的内容以 "barCode" 随 RESULT_OK 返回。
 * 扫设备码时（"isDevice"）可改为手动输入设备码，返回结果码 51。
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * The result code sent back when the user chooses to type the device code instead of scanning
     * it.
     */
    public static final int RESULT_INPUT_CODE = 51;
    private static final int REQUEST_ALBUM = 1;
    private final MultiFormatReader reader = new MultiFormatReader();
    private SurfaceHolder holder;
    private Camera camera;
    private TextView tvFlash;
    /**
     * True while one preview frame is being decoded off the UI thread. It keeps a second frame
     * from starting.
     */
    private boolean decoding;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_capture;
    }

    @Override
    public void initView() {
        holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        tvFlash = findViewById(R.id.tv_flash);
    }

    @Override
    public void initData() {
        if (getIntent().getBooleanExtra("isDevice", false)) {
            findViewById(R.id.tv_input).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.tv_input).setOnClickListener(v -> {
            setResult(RESULT_INPUT_CODE);
            finish();
        });
        findViewById(R.id.tv_album).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM));
        tvFlash.setOnClickListener(v -> switchFlash());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback is added on every resume. If the surface survived the pause, surfaceCreated
        // will not fire again, so the camera opens here.
        holder.addCallback(this);
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // The callback is removed first so that a surface event while paused cannot reopen the
        // camera.
        holder.removeCallback(this);
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        closeCamera();
    }

    private void openCamera() {
        // Reached from both onResume and surfaceCreated; the second call does nothing.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // This only rotates the on-screen preview. Frames passed to onPreviewFrame stay in
            // sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            // One-shot delivers just the next frame. onPreviewFrame re-arms it after each miss, so
            // at most one frame is in flight.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Any failure releases whatever was opened, so the next resume can try again from
            // scratch.
            closeCamera();
            Toast.makeText(this, "无法打开相机，请检查相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before release so no frame is delivered for a released
            // camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void switchFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Torch on means switch it off, and the other way round. The label then names the next
        // action.
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        tvFlash.setText(on ? "打开闪光灯" : "关闭闪光灯");
    }

    /**
     * 每帧预览在后台识别，识别不出就等下一帧。
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || camera == null) {
            return;
        }
        decoding = true;
        // The preview size is read now, on the UI thread, while the camera is known to be open.
        final Camera.Size size = cam.getParameters().getPreviewSize();
        new Thread(() -> {
            String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
            runOnUiThread(() -> {
                // The camera may have closed during decoding, for example on pause, so scanning
                // only re-arms if it is still open.
                decoding = false;
                if (text != null) {
                    finishWith(text);
                } else if (camera != null) {
                    camera.setOneShotPreviewCallback(this);
                }
            });
        }).start();
    }

    private String decode(LuminanceSource source) {
        try {
            // The reader is reset after every attempt, hit or miss, so no state carries into the
            // next frame or image.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void finishWith(String text) {
        setResult(RESULT_OK, new Intent().putExtra("barCode", text));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignore other requests, a cancelled pick, or a result with no image uri.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = load(data.getData());
        if (bitmap == null) {
            return;
        }
        // getPixels yields the ARGB ints that RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        if (text != null) {
            finishWith(text);
        } else {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 读入相册图片，长边缩到 1000 像素左右。
     */
    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The first pass reads only the size. The stream is opened twice because a consumed
            // stream cannot rewind.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // A 4000x3000 image gives 4, so 1000x750. An 1800-pixel side gives 1 by integer
            // division. The decoder rounds other values down to a power of two, so 3 acts as 2.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

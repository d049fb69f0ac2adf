package me.zhouzhuo810.cameracardcrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo of a card through a crop frame: the frame keeps ratio_width:ratio_height, spans
 * percent_large of the width and sits top_offset below the centre, with mask_color outside it,
 * rect_corner_color corners and hint_text above it in text_color. The part of the photo inside the
 * frame is written to IMAGE_PATH and handed to PreActivity for the final crop; its result is
 * passed back.
 */
public class CropActivity extends Activity implements SurfaceHolder.Callback {
    private static final int REQUEST_PRE = 1;
    private SurfaceHolder holder;
    private Camera camera;
    private View rect;
    private ImageView ivFlash;
    private String imagePath;
    private float ratio, percent;
    private boolean taking; // a capture is on its way: no second one until its picture comes back
    private int topOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("IMAGE_PATH");
        ratio = (float) intent.getIntExtra("ratio_height", 3) / intent.getIntExtra("ratio_width", 4);
        percent = intent.getFloatExtra("percent_large", 0.8f);
        topOffset = intent.getIntExtra("top_offset", 0);
        holder = ((SurfaceView) findViewById(R.id.camera)).getHolder();
        rect = findViewById(R.id.rect);
        rect.setBackground(new FrameDrawable(intent.getIntExtra("mask_color", 0x5f000000),
                intent.getIntExtra("rect_corner_color", 0xff00ff00), intent.getIntExtra("text_color", 0xffffffff),
                intent.getStringExtra("hint_text")));
        ivFlash = findViewById(R.id.iv_flash);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ivFlash.setOnClickListener(v -> switchFlash());
        findViewById(R.id.iv_take).setOnClickListener(v -> take());
    }

    /**
     * The crop frame within a view of the given size.
     */
    private RectF frame(int width, int height) {
        float w = width * percent;
        float h = w * ratio;
        float left = (width - w) / 2;
        float top = (height - h) / 2 + topOffset;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onResume() {
        super.onResume();
        holder.addCallback(this);
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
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
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
            Toast.makeText(this, "无法打开相机，请检查相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            taking = false;
        }
    }

    private void switchFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        ivFlash.setImageResource(on ? R.drawable.flash_off : R.drawable.flash_on);
    }

    private void take() {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        camera.takePicture(null, null, (data, cam) -> {
            taking = false;
            Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (photo == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
            float sx = (float) photo.getWidth() / rect.getWidth();
            float sy = (float) photo.getHeight() / rect.getHeight();
            RectF f = frame(rect.getWidth(), rect.getHeight());
            int left = Math.max(0, (int) (f.left * sx));
            int top = Math.max(0, (int) (f.top * sy));
            int width = Math.min(photo.getWidth() - left, (int) (f.width() * sx));
            int height = Math.min(photo.getHeight() - top, (int) (f.height() * sy));
            Bitmap card = Bitmap.createBitmap(photo, left, top, width, height);
            File file = new File(imagePath);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                card.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                Toast.makeText(this, "保存失败！", Toast.LENGTH_SHORT).show();
                cam.startPreview();
                return;
            }
            startActivityForResult(new Intent(this, PreActivity.class).putExtra("IMAGE_PATH", imagePath), REQUEST_PRE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PRE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * The mask around the crop frame, the frame's corners and the hint above it.
     */
    private class FrameDrawable extends Drawable {
        private final Paint mask = new Paint();
        private final Paint corner = new Paint();
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String hint;

        FrameDrawable(int maskColor, int cornerColor, int textColor, String hint) {
            mask.setColor(maskColor);
            corner.setColor(cornerColor);
            corner.setStrokeWidth(8);
            text.setColor(textColor);
            text.setTextSize(42);
            text.setTextAlign(Paint.Align.CENTER);
            this.hint = hint;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            RectF f = frame(bounds.width(), bounds.height());
            canvas.save();
            canvas.clipRect(f, Region.Op.DIFFERENCE);
            canvas.drawRect(bounds, mask);
            canvas.restore();
            float cornerLength = 60;
            float[][] corners = {{f.left, f.top, 1, 1}, {f.right, f.top, -1, 1}, {f.left, f.bottom, 1, -1}, {f.right, f.bottom, -1, -1}};
            for (float[] c : corners) {
                canvas.drawLine(c[0], c[1], c[0] + c[2] * cornerLength, c[1], corner);
                canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * cornerLength, corner);
            }
            if (hint != null) {
                canvas.drawText(hint, f.centerX(), f.top - 40, text);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

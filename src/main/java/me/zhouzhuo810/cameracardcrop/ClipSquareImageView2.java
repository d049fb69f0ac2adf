package me.zhouzhuo810.cameracardcrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Crop view: a frame in the middle, borderWidth:borderHeight in shape and BorderDistance in from
 * the nearer sides, over the picture, with the rest shaded. The picture can be moved and zoomed
 * but always covers the frame; clip() returns the part inside the frame at the picture's own
 * resolution. The attributes are read through the app's R (this package's R holds other ids).
 */
public class ClipSquareImageView2 extends ImageView {
    private int borderColor;
    private float borderDistance;
    private float borderWidth;
    private int outsideColor;
    /**
     * The frame is square until setBorderWeight is called.
     */
    private int weightWidth = 1;
    private int weightHeight = 1;

    private RectF frame = new RectF();
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public ClipSquareImageView2(Context context) {
        this(context, null);
    }

    public ClipSquareImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.example.innovation.R.styleable.ClipSquareImageView2);
        borderColor = a.getColor(com.example.innovation.R.styleable.ClipSquareImageView2_ClipSquareIV_BorderColor, Color.WHITE);
        borderDistance = a.getDimension(com.example.innovation.R.styleable.ClipSquareImageView2_ClipSquareIV_BorderDistance, dp(20));
        borderWidth = a.getDimension(com.example.innovation.R.styleable.ClipSquareImageView2_ClipSquareIV_BorderWidth, dp(1));
        // The default shade is black at alpha 0x99.
        outsideColor = a.getColor(com.example.innovation.R.styleable.ClipSquareImageView2_ClipSquareIV_OutsideColor, 0x99000000);
        a.recycle();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch is unlimited here; keepFrameCovered then grows the picture back if it
                // no longer covers the frame.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The frame's shape, e.g. (4, 3) for a landscape card.
     */
    public void setBorderWeight(int weightWidth, int weightHeight) {
        this.weightWidth = weightWidth;
        this.weightHeight = weightHeight;
        fitPicture();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitPicture();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture();
    }

    /**
     * Places the frame and scales the picture to just cover it, centred on it.
     */
    private void fitPicture() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float width = getWidth() - 2 * borderDistance;
        // View 1080 wide with a 60 px distance: width 960, and at 4:3 height 720. If that is
        // taller than the view allows, the height is clamped and the width recomputed.
        float height = width * weightHeight / weightWidth;
        if (height > getHeight() - 2 * borderDistance) {
            height = getHeight() - 2 * borderDistance;
            width = height * weightWidth / weightHeight;
        }
        frame.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        Drawable drawable = getDrawable();
        // A drawable with no intrinsic size keeps its current matrix; only the frame moves.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Taking the larger ratio covers the frame both ways. A 2000x1000 picture and a
            // 960x720 frame give max(0.48, 0.72) = 0.72, so 1440x720.
            float scale = Math.max(frame.width() / drawable.getIntrinsicWidth(), frame.height() / drawable.getIntrinsicHeight());
            // Earlier pans and zooms are discarded; each refit starts from the centred cover.
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate(frame.centerX() - drawable.getIntrinsicWidth() * scale / 2,
                    frame.centerY() - drawable.getIntrinsicHeight() * scale / 2);
            setImageMatrix(matrix);
        }
        invalidate();
    }

    /**
     * Zooms back up and moves the picture so that it covers the whole frame again.
     */
    private void keepFrameCovered() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        // A grow over 1 means one side is smaller than the frame. Scaling about the frame centre
        // by exactly that makes it just cover again.
        float grow = Math.max(frame.width() / rect.width(), frame.height() / rect.height());
        if (grow > 1) {
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        // Once the picture is at least frame-sized, at most one edge per axis can sit inside the
        // frame; it is pulled back onto the frame edge.
        float dx = rect.left > frame.left ? frame.left - rect.left : rect.right < frame.right ? frame.right - rect.right : 0;
        float dy = rect.top > frame.top ? frame.top - rect.top : rect.bottom < frame.bottom ? frame.bottom - rect.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, panning continues from the remaining finger, so the picture
                // does not jump.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outsideColor);
        // Four bands around the frame, with the side bands only frame-high, so no area is shaded
        // twice and the frame stays clear.
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // The stroke is centred on the frame edge, so half its width falls inside the frame.
        canvas.drawRect(frame, paint);
    }

    /**
     * The part of the picture inside the frame, in the picture's pixels.
     */
    public Bitmap clip() {
        // Needs a bitmap picture, as set through setImageBitmap.
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF source = new RectF(frame);
        // The inverse of the display matrix maps the frame from view coordinates back into the
        // picture's coordinates.
        inverse.mapRect(source);
        // Rounding can land a pixel outside the bitmap, so the edges are clamped. The Math.max(1,
        // …) below keeps the size positive for createBitmap.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }
}

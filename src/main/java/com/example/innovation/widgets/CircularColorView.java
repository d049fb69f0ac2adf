/*
 * Draws a filled circle centred in the view, with a line of text centred over it. Radius, colours,
 * text size and text come from XML attributes. Both constructors store the context and attribute
 * set and call init, which reads the attributes once and builds the circle and text paints. onDraw
 * measures the text on every draw and enlarges the stored radius when the text would not fit.
 * setTextContent changes the text and invalidates, so onDraw runs again.
 */
package com.example.innovation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.example.innovation.R;

public class CircularColorView extends View {

    private AttributeSet attrs;
    private Context context;

    /**
     * Radius in pixels. onDraw may replace it with a larger value, and that larger value is kept
     * for later draws.
     */
    private int circleRadius=100;

    private  int bgColor=Color.RED;

    private  int textColor=Color.WHITE;

    private  int textSize=14;

    private  String textContent;

    private Rect mBounds;
    private Paint paint ,textPaint;

    public CircularColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        this.attrs=attrs;
        init();
    }

    public CircularColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        this.attrs=attrs;
        init();
    }


    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
        invalidate();
    }

    public void init(){
        // Values are read by index from the RoundColorView styleable array, and each default
        // applies when its attribute is absent. The array is recycled once read, so it must not be
        // touched after that.
        TypedArray arr=context.obtainStyledAttributes(attrs,R.styleable.RoundColorView);
        circleRadius=arr.getDimensionPixelSize(1,100);
        bgColor=arr.getColor(0,Color.RED);
        textColor=arr.getColor(2,Color.WHITE);
        textSize=arr.getDimensionPixelSize(4,30);
        textContent=arr.getString(3);
        arr.recycle();
        mBounds=new Rect();
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bgColor);
        textPaint=new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY=getHeight()/2;
        int centerX=getWidth()/2;
        // Null text becomes an empty string so getTextBounds has something to measure. Empty text
        // has zero bounds and leaves the radius unchanged.
        String text=textContent!=null?textContent:"";
        textPaint.getTextBounds(text,0,text.length(),mBounds);
        float textWidth=mBounds.width();
        float textHeight=mBounds.height();
        // grow the circle so the text fits inside it
        if (textWidth>circleRadius*2||textHeight>circleRadius*2){
            // The radius follows the larger text side plus 10 px. For example, text 240 px wide
            // and 40 px high with radius 100 exceeds 200, so the radius becomes 120 + 10 = 130.
            if (textWidth>textHeight){
                circleRadius= (int) (textWidth/2f+10f);
            }else {
                circleRadius= (int) (textHeight/2f+10f);
            }

        }
        canvas.drawCircle(centerX,centerY, circleRadius,paint);
        // x starts half the text width left of centre, and the baseline sits half the text height
        // below centre, so the measured bounds are centred on the circle.
        canvas.drawText(text,(int)(centerX-(textWidth/2.0)),(int)(centerY+(textHeight/2.0)),textPaint);
    }



}

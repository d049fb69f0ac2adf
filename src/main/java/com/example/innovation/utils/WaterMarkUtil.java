/*
 * Stamps a photo file with a watermark and writes it back over the same file. addMark decodes the
 * photo and, optionally, pastes a face image into its bottom-right quarter through addFaceBitmap.
 * addText then draws the current time, fault type, person, company and place on rounded
 * backgrounds, and saveFile encodes the result as JPEG. A null bitmap passes through each step and
 * ends as an IOException from saveFile. Sizes in addText are scaled by the photo-to-screen ratio,
 * so marks keep the proportion they would have on screen.
 */
package com.example.innovation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.gaoneng.library.DensityUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能描述:添加水印
 *
 */
public class WaterMarkUtil {

    /**
     * The text arguments must be non-null, because addText wraps them in StringBuffers and
     * measures them. They map to addText's name, address, person and place in that order, so
     * company arrives as address.
     */
    public static File addMark(Context context, String oldPath, String facePath, String faultType, String company, String person, String place) throws IOException {
        Bitmap oldImage = BitmapFactory.decodeFile(oldPath);
        Bitmap faceImage = null;
        // If the face file decodes to null, addFaceBitmap returns the photo unchanged.
        if (!TextUtils.isEmpty(facePath)) {
            faceImage = BitmapFactory.decodeFile(facePath);
            oldImage = addFaceBitmap(oldImage, faceImage);
        }
        oldImage = addText(context, oldImage, faultType, company, person, place);

        return saveFile(oldImage, oldPath);
    }

    //将合成后的图片保存到原文件
    private static File saveFile(Bitmap bm, String oldPath) throws IOException {
        // The original file is overwritten with a JPEG at quality 80, whatever its earlier format.
        File file = new File(oldPath);
        if (bm == null) {
            throw new IOException("Bitmap could not be created for " + oldPath);
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return file;
    }

    private static Bitmap addText(Context context, Bitmap rawBitmap, String name, String address, String person, String place) {
        if (rawBitmap == null) return null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA);

        // 获取当前时间
        Date currentDate = new Date(System.currentTimeMillis());
        String time = formatter.format(currentDate);

        // A mutable ARGB_8888 copy is needed because Canvas can only draw into a mutable bitmap,
        // and decoded bitmaps are immutable by default.
        Bitmap baseBitmap = rawBitmap.copy(Bitmap.Config.ARGB_8888, true);;

        // 计算适配原始图与屏幕窗口宽高比例
        // 原始图片宽度
        float w1 = baseBitmap.getWidth();
        // 原始图片高度
        float h1 = baseBitmap.getHeight();
        // Each dp-based horizontal size is multiplied by photo width over screen width, and each
        // vertical size by the height ratio. A 4000 px wide photo on a 1000 px wide screen gives
        // 4, so the 16dp gap becomes four times its screen pixel size.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //屏幕宽度
        float w2 = dm.widthPixels;
        // 屏幕高度
        float h2 = dm.heightPixels;
        // 宽度比例
        float scaleWidth = (w1 / w2);
        // 高度比例
        float scaleHeigh = (h1 / h2);

        // 间隙
        float gap = (float) DensityUtils.dp2px(context, 16) * scaleWidth;
        // 距离顶部的距离
        float topDistance = (float) DensityUtils.dp2px(context, 50) * scaleHeigh;
        // 距离底部的距离
        float bottomDistance = (float) DensityUtils.dp2px(context, 28) * scaleHeigh;
        // 水印文案间隙
        float interval = (float) DensityUtils.dp2px(context, 8) * scaleHeigh;
        //背景四边间隙
        float spacing = (float) DensityUtils.dp2px(context, 8) * scaleHeigh;

        // 画笔
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        // Text size follows the width ratio, so the text takes the same share of the photo width
        // as it would of the screen.
        mPaint.setTextSize((float) DensityUtils.sp2px(context, 14f) * scaleWidth);
        // 文字颜色
        mPaint.setColor(Color.WHITE);
        //不加粗
        mPaint.setFakeBoldText(false);
        //写文字阴影
        mPaint.setShadowLayer(1f, 0f, 0f, Color.WHITE);

        //处理用户名
        StringBuffer userNameBuffer = new StringBuffer(person);
        float userNameWidth;
        float userNameHeight;
        // The name is measured for a pill at the top right. The pill starts one gap plus 9dp left
        // of the text and ends half a gap from the right edge. It runs from spacing above the text
        // top to spacing below the baseline, which sits at 1.5 times topDistance.
        Rect userNameRect = new Rect();
        mPaint.getTextBounds(userNameBuffer.toString(), 0, userNameBuffer.length(), userNameRect);
        userNameWidth = userNameRect.width();
        userNameHeight = userNameRect.height();
        //姓名背景
        RectF usernameBgRectF = new RectF(baseBitmap.getWidth() - userNameWidth - gap - (float) DensityUtils.dp2px(context, 9) * scaleWidth, topDistance * 3 / 2 - spacing - userNameHeight, baseBitmap.getWidth() - gap / 2, topDistance * 3 / 2 + spacing);

        //处理一下时间信息
        Rect timeRect = new Rect();
        mPaint.getTextBounds(time, 0, time.length(), timeRect);
        float timeWidth = timeRect.width();
        float timeHeight = timeRect.height();

        //处理一下故障类型信息
        Rect faultTypeRect = new Rect();
        mPaint.getTextBounds(name, 0, name.length(), faultTypeRect);
        // The time and fault widths size their shared background. Its left edge at -100 puts the
        // rounded left end outside the photo, so it looks attached to the left border. It reaches
        // 50dp past the wider line, and its bottom adds an unscaled 5dp.
        float faultTypeWidth = faultTypeRect.width();
        float faultTypeHeight = faultTypeRect.height();

        //处理设备区域背景
        float timeFaultMaxWidth = Math.max(timeWidth, faultTypeWidth);
        //时间/故障类型背景
        RectF timeFaultBgRectF = new RectF(-100, topDistance - spacing - timeHeight, timeFaultMaxWidth + (float) DensityUtils.dp2px(context, 50) * scaleWidth, topDistance + interval + faultTypeHeight + spacing + (float) DensityUtils.dp2px(context, 5));

        //超过20个字符时截断
        StringBuffer addressBuffer = new StringBuffer(place);
        // A place longer than 20 characters keeps its first 20 and gains "...", so 25 characters
        // become 23.
        if (addressBuffer.length() > 20) {
            addressBuffer = addressBuffer.delete(20, addressBuffer.length());
            addressBuffer = addressBuffer.append("...");
        }

        // companyRect measures the place line, and addressRect measures the company text taken
        // from the address parameter.
        StringBuffer companyBuffer = new StringBuffer(address);
        Rect companyRect = new Rect();
        mPaint.getTextBounds(addressBuffer.toString(), 0, addressBuffer.length(), companyRect);
        float companyWidth = companyRect.width();
        float companyHeight = companyRect.height();

        //部署地址
        Rect addressRect = new Rect();
        mPaint.getTextBounds(companyBuffer.toString(), 0, companyBuffer.length(), addressRect);
        float addressWidth = addressRect.width();
        float addressHeight = addressRect.height();

        // The bottom background covers both lower lines, from spacing above the upper line to
        // spacing plus 5dp below the lower baseline, which sits at bottomDistance from the bottom.
        float companyAddressMaxWidth = Math.max(companyWidth, addressWidth);

        //底部两行文字的背景
        RectF companyAddressBgRectF = new RectF(-100, baseBitmap.getHeight() - bottomDistance - interval - companyHeight - addressHeight - spacing, companyAddressMaxWidth + (float) DensityUtils.dp2px(context, 50) * scaleWidth, baseBitmap.getHeight() - bottomDistance + spacing + (float) DensityUtils.dp2px(context, 5));

        Canvas canvas = new Canvas(baseBitmap);
        Paint paint = new Paint();
        //去锯齿
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#4D000000"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        Paint paintAlpah = new Paint();
        paintAlpah.setAntiAlias(true);
        paintAlpah.setColor(Color.parseColor("#4DFFFFFF"));
        paintAlpah.setStyle(Paint.Style.STROKE);
        paintAlpah.setStrokeWidth(DensityUtils.sp2px(context, 1f));

        // Each background is drawn only when its text is present, first filled with paint and then
        // outlined with paintAlpah using the same rect and radius. All backgrounds come before any
        // text, so the text lands on top.
        if (!TextUtils.isEmpty(person)) {
            canvas.drawRoundRect(usernameBgRectF, DensityUtils.dp2px(context, 28), DensityUtils.dp2px(context, 28), paint);
            canvas.drawRoundRect(usernameBgRectF, DensityUtils.dp2px(context, 28), DensityUtils.dp2px(context, 28), paintAlpah);
        }

        if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(name)) {
            canvas.drawRoundRect(timeFaultBgRectF, DensityUtils.dp2px(context, 100), DensityUtils.dp2px(context, 100), paint);
            canvas.drawRoundRect(timeFaultBgRectF, DensityUtils.dp2px(context, 100), DensityUtils.dp2px(context, 100), paintAlpah);
        }
        if (!TextUtils.isEmpty(addressBuffer.toString()) && !TextUtils.isEmpty(companyBuffer.toString())) {
            canvas.drawRoundRect(companyAddressBgRectF, DensityUtils.dp2px(context, 100), DensityUtils.dp2px(context, 100), paint);
            canvas.drawRoundRect(companyAddressBgRectF, DensityUtils.dp2px(context, 100), DensityUtils.dp2px(context, 100), paintAlpah);
        }

        //写时间
        canvas.drawText(time, gap, topDistance, mPaint);
        //写故障类型
        canvas.drawText(name, gap, topDistance + interval + faultTypeHeight, mPaint);
        //写姓名
        canvas.drawText(person, baseBitmap.getWidth() - gap - userNameWidth, topDistance * 3 / 2, mPaint);
        //写地址
        canvas.drawText(companyBuffer.toString(), gap, baseBitmap.getHeight() - bottomDistance, mPaint);
        //写名称
        canvas.drawText(addressBuffer.toString(), gap, baseBitmap.getHeight() - bottomDistance - interval - addressHeight, mPaint);

        canvas.save();  //保存canvas操作
        canvas.restore();//并提交操作
        return baseBitmap;
    }

    //添加人脸图像
    private static Bitmap addFaceBitmap(Bitmap src, Bitmap watermark) {
        // Returns null for a missing or zero-size photo, and the photo itself for a missing or
        // zero-size face. Otherwise it returns a new bitmap with the face stretched to a quarter
        // of the photo's width and height in its bottom-right corner, without keeping the face's
        // aspect ratio.
        if (src == null) {
            return null;
        }
        if (watermark == null) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();
        if (w == 0 || h == 0) {
            return null;
        }
        if (ww == 0 || wh == 0) {
            return src;
        } else {
            float scaleW = (float) w / 4 / ww;
            float scaleH = (float) h / 4 / wh;

            Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            try {
                Canvas cv = new Canvas(layer);
                cv.drawBitmap(src, 0, 0, null);
                // Scaling about the point where the face is drawn keeps its top-left corner pinned
                // there. A 4000x3000 photo with a 500x500 face gives scales of 2 and 1.5, so the
                // face covers 1000x750 from (3000, 2250) to the corner.
                cv.scale(scaleW, scaleH, (float) w / 4 * 3, (float) h / 4 * 3);
                cv.drawBitmap(watermark, (float) w / 4 * 3, (float) h / 4 * 3, null);
                cv.save();
                cv.restore();
                return layer;
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        // Reached when drawing throws; addText passes the null on, and saveFile turns it into an
        // IOException.
        return null;
    }

    //添加背景
    private static Bitmap addBg(Bitmap src, Bitmap bgBitmap) {
        //凑图
        int bgWidth = bgBitmap.getWidth(); //背景图宽度
        int bgHeight = bgBitmap.getHeight(); //背景图高度
        int otherWidth = src.getWidth();
        int otherHeight = src.getHeight();

        Bitmap bmOverlay = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmOverlay);
        Rect rect_bg = new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
        canvas.drawBitmap(bgBitmap, rect_bg, rect_bg, null);
        canvas.drawBitmap(src, (bgWidth - otherWidth) / 2, (bgHeight - otherHeight) / 2, null);
        canvas.save();  //保存canvas操作
        canvas.restore();//并提交操作
        return bmOverlay;
    }
}

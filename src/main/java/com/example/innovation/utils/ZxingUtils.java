package com.example.innovation.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述:生成二维码图片（可在中间放 logo，可指定码点颜色）
 */
public class ZxingUtils {

    /**
     * 黑色二维码，logo 不为空时画在中间
     */
    public static Bitmap createBitmap(String content, int width, int height, Bitmap logo) {
        return createBitmapByColor(content, width, height, logo, Color.BLACK);
    }

    /**
     * 码点用 color，空白为白色；内容按 UTF-8、H 级容错（中间盖 logo 仍能识别）、边距 1 格；
     * 内容为空或生成失败时返回 null
     */
    public static Bitmap createBitmapByColor(String content, int width, int height, Bitmap logo, int color) {
        // Returns null before encoding so an empty string is never turned into a code.
        if (Util.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H can recover about 30% damage. That is what lets the center logo cover modules.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major ARGB array. The index for (x, y) is y × width + x.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo is painted onto the same bitmap, so the returned code includes it.
            addLogo(bitmap, logo);
        }
        return bitmap;
    }

    /**
     * logo 缩放到二维码宽度的 1/5，居中画上
     */
    private static void addLogo(Bitmap qrBitmap, Bitmap logo) {
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // A zero-size logo would divide by zero in the scale below. It is skipped and the plain
        // code is returned.
        if (logoWidth == 0 || logoHeight == 0) {
            return;
        }
        // Example: a 500 px code with a 200 px logo gives scale 0.5, so the logo is drawn 100 px
        // wide. Height follows its aspect ratio.
        float scale = qrWidth / 5f / logoWidth;
        Canvas canvas = new Canvas(qrBitmap);
        // Scaling around the center keeps the centered logo centered after it shrinks.
        canvas.scale(scale, scale, qrWidth / 2f, qrHeight / 2f);
        canvas.drawBitmap(logo, (qrWidth - logoWidth) / 2f, (qrHeight - logoHeight) / 2f, null);
    }
}

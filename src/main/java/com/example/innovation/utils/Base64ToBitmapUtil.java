package com.example.innovation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * 功能描述:Base64 图片转 Bitmap（验证码、证件照、人脸照）
 */
public class Base64ToBitmapUtil {

    /**
     * 可带 "data:image/png;base64," 前缀；为空或不是图片时返回 null
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (Util.isEmpty(base64Data)) {
            return null;
        }
        // Everything up to the first comma is dropped, so "data:image/png;base64,AAAA" decodes as
        // "AAAA".
        if (base64Data.startsWith("data:") && base64Data.contains(",")) {
            base64Data = base64Data.substring(base64Data.indexOf(",") + 1);
        }
        try {
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}

package com.example.innovation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能描述:上传前压缩图片
 */
public class ImageCompressUtil {

    /**
     * 按目标宽高取 2 的倍数采样读图，再以 JPEG（质量 80）写到临时目录，返回新文件；
     * 读不出图片或写失败时返回原文件
     */
    public static File compressImage(String filePath, int reqWidth, int reqHeight) {
        File source = new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = 1;
        // Doubling continues only while both sides stay at or above the request. For 4000*3000
        // with a 1000*1000 request this gives 2, which decodes to 2000*1500.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return source;
        }
        FileOutputStream fos = null;
        try {
            // With no directory, createTempFile uses java.io.tmpdir. Deleting the file is left to
            // the caller.
            File file = File.createTempFile("IMG_compress_", ".jpg");
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        } finally {
            // The bitmap is recycled on both the success and failure paths, after compress has
            // finished with it.
            bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

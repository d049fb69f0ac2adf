package com.example.innovation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 功能描述:PictureSelector 相册/拍照入口（只选图片，Glide 加载缩略图，选完压缩，
 * 结果里 isCompressed() 为 true 时用 getCompressPath()）
 */
public class PictureSelectorUtils {
    /**
     * 压缩后总像素不超过 1920*1080
     */
    private static final long MAX_PIXELS = 1920 * 1080L;

    /**
     * 打开相册，调用处再设数量并 forResult(requestCode)
     */
    public static PictureSelectionModel openAlbum(Context context) {
        // Each call builds fresh engines. The caller's result gets paths from getCompressPath()
        // only when compression succeeded.
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine(new ImageCompressEngine());
    }

    /**
     * 打开相机，调用处 forResultActivity(requestCode)
     */
    public static PictureSelectionCameraModel openCamera(Context context) {
        return PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine());
    }

    /**
     * 相册里的图片用 Glide 加载
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * Full-size load, used when no target size is given.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        /**
         * override caps the decoded size at the picker's maxWidth × maxHeight, so large originals
         * are not decoded in full.
         */
        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Small fixed-size center-cropped thumbnails keep album list memory low.
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        /**
         * Pause and resume let the picker stop loading while the list flings.
         */
        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * 后台把每张图按 2 的倍数采样到总像素不超过 MAX_PIXELS，以 JPEG（质量 80）写入缓存目录，
     * 在主线程逐张回调（键为 PictureSelector 传入的原路径，失败时压缩路径为 null，即用原图）
     */
    private static class ImageCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(final Context context, final ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
            // Results must reach the picker on the main thread. Compression runs on a plain worker
            // thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Images are done one at a time, in order. One callback is posted per image as
                    // soon as it finishes.
                    for (Uri uri : source) {
                        final String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                        final String compressPath = compress(context, uri);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                call.onCallback(key, compressPath);
                            }
                        });
                    }
                }
            }).start();
        }

        private String compress(Context context, Uri uri) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                InputStream in = context.getContentResolver().openInputStream(uri);
                // This first pass only reads width and height and allocates no pixels. If it
                // fails, outWidth stays negative, the loop ends at once, and the later decode
                // yields null.
                BitmapFactory.decodeStream(in, null, options);
                in.close();
                int inSampleSize = 1;
                // Example: 4000×3000 is 12,000,000 pixels. At /2 it is 3,000,000, still over
                // 2,073,600. At /4 it is 1000×750 = 750,000, so inSampleSize becomes 4.
                while ((long) (options.outWidth / inSampleSize) * (options.outHeight / inSampleSize) > MAX_PIXELS) {
                    // BitmapFactory treats inSampleSize as a power of two, so doubling matches
                    // what it will actually use.
                    inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;
                in = context.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                if (bitmap == null) {
                    return null;
                }
                // Timestamp plus uri hash keeps names distinct when several images finish in the
                // same millisecond.
                File file = new File(CommonUtils.getDiskCachePath(context), "CMP_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.close();
                // Recycled only after writing, to free pixel memory before the next image in the
                // batch.
                bitmap.recycle();
                return file.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}

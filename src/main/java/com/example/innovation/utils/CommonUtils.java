package com.example.innovation.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 功能描述:通用工具（权限判断、尺寸换算、日期、图片裁剪等）
 */
public class CommonUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so all buttons share one timestamp: a click on one button blocks a click on any
     * other within the next second.
     */
    private static long lastClickTime;

    /**
     * 权限判断：key 下存的是权限接口（permission/getSysPermissionsNew）返回的权限码 JSON 数组，
     * 如 ["appcom:video","appcomSample:delete"]。code 与其中某一项完全相同才算有权限；
     * 未存、为空或解析不了都按无权限处理
     */
    public static Boolean checkAuthority(Context context, String key, String code) {
        String codes = SharedPrefUtils.getString(context, key, "");
        if (Util.isEmpty(codes) || Util.isEmpty(code)) {
            return false;
        }
        try {
            // Malformed text makes JsonParser throw JsonSyntaxException, a RuntimeException. It is
            // caught below, so bad stored data counts as no permission.
            JsonElement element = JsonParser.parseString(codes);
            if (!element.isJsonArray()) {
                return false;
            }
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                // Only primitive entries are compared. A number such as 5 matches the code "5",
                // and objects or nested arrays are skipped.
                if (item.isJsonPrimitive() && code.equals(item.getAsString())) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 防止重复点击：距上次放行不足 1 秒返回 true（本次不放行）
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel, e.g. 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 无 Context 时按系统显示密度换算
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, int sp) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 当天日期 yyyy-MM-dd（年月日）
     */
    public static String getStyleNyr() {
        // A new SimpleDateFormat per call, because the class is not thread-safe. The default
        // locale applies.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 按格式把时间字符串转成毫秒，解析失败返回 0
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            // Only ParseException is caught. A failure returns 0, which is the same value as the
            // epoch itself.
            return new SimpleDateFormat(pattern).parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 是否为该格式的合法日期（严格解析，如 2021-02-30 不合法）
     */
    public static boolean isDateString(String dateString, String pattern) {
        if (Util.isEmpty(dateString)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            // parse(String) does not need to consume the whole text, so trailing characters after
            // a valid date still return true.
            format.parse(dateString);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 距结束时间（yyyy-MM-dd HH:mm:ss）还剩多久，如 "1天2时3分4秒"；已过或解析失败为 "0天0时0分0秒"
     */
    public static String calculateTimeDiff(String endTime) {
        long diff = 0;
        try {
            diff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime).getTime() - System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (diff < 0) {
            diff = 0;
        }
        // For example, 93784000 ms gives 93784 s, which is 1 day, 2 hours, 3 minutes and 4
        // seconds.
        long seconds = diff / 1000;
        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return day + "天" + hour + "时" + minute + "分" + second + "秒";
    }

    /**
     * 选项序号转字母，0 为 A
     */
    public static String sortUtils(int index) {
        return SortUtils.SotUtils(index);
    }

    /**
     * 姓名首字母（大写）；取不到 A-Z 时为 "#"
     */
    public static String getFirstLetter(String name) {
        if (Util.isEmpty(name)) {
            return "#";
        }
        // Only the first char is converted. A Latin first letter passes through unchanged and is
        // then upper-cased; digits and symbols end up as "#".
        List<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(name.substring(0, 1));
        if (tokens == null || tokens.isEmpty() || tokens.get(0).target.length() == 0) {
            return "#";
        }
        String letter = tokens.get(0).target.substring(0, 1).toUpperCase();
        char head = letter.charAt(0);
        if (head < 'A' || head > 'Z') {
            return "#";
        }
        return letter;
    }

    /**
     * 拍照临时目录：外部存储可用时用外部缓存目录，否则用内部缓存目录
     */
    public static String getDiskCachePath(Context context) {
        // getExternalCacheDir can return null even while storage is mounted, hence the second
        // check before using it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir().getPath();
        }
        return context.getCacheDir().getPath();
    }

    /**
     * 在缓存目录下建 name.jpg 对应的文件（不创建内容）
     */
    public static File createImageFile(Context context, String name) {
        return new File(getDiskCachePath(context), name + ".jpg");
    }

    /**
     * 按总像素上限压缩读取图片，如上限 1920*1080 时 4000*3000 的图按 2 的倍数缩到 2000*1500 以下
     */
    public static Bitmap compressToResolution(File file, long maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth/outHeight are filled. An unreadable file
        // leaves them at -1, so the loop stops at 1 and the final decode returns null.
        BitmapFactory.decodeFile(file.getPath(), options);
        int inSampleSize = 1;
        // Division is per side, and the cast to long keeps the product from overflowing int. With
        // a limit of 1920*1080 (2073600), a 4000*3000 image needs sample 4 (1000*750).
        while ((long) (options.outWidth / inSampleSize) * (options.outHeight / inSampleSize) > maxPixels) {
            // BitmapFactory rounds inSampleSize down to a power of two, so doubling keeps the
            // estimate equal to the real decode.
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * 按屏幕上取景框的位置裁剪图片：屏幕坐标按图片与屏幕的比例换算，超出图片的部分截掉
     */
    public static Bitmap crop(Context context, Bitmap bitmap, int left, int top, int width, int height, int screenWidth, int screenHeight) {
        // Each axis scales separately, so a screen and image with different aspect ratios map
        // unevenly.
        float scaleX = bitmap.getWidth() / (float) screenWidth;
        float scaleY = bitmap.getHeight() / (float) screenHeight;
        int x = Math.max(0, (int) (left * scaleX));
        int y = Math.max(0, (int) (top * scaleY));
        // Width and height are clipped to the bitmap edge. If the box starts beyond the image, w
        // or h is not positive and createBitmap throws.
        int w = Math.min((int) (width * scaleX), bitmap.getWidth() - x);
        int h = Math.min((int) (height * scaleY), bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    /**
     * 图片以 JPEG 写到缓存目录下的 name.jpg（已存在则覆盖）
     */
    public static File writeBitmapToFile(Context context, Bitmap bitmap, String name) throws IOException {
        File file = createImageFile(context, name);
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return file;
    }
}

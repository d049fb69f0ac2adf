/*
 * Builds a QR code pointing at the current organization's public info page, shows it, and on a
 * long press saves a picture of the whole card layout to the device's image storage. initData
 * reads login values from SharedPrefUtils and intent extras, builds zxingUrl, then getZxing
 * renders the bitmap on a worker thread and hands it to the ImageView on the UI thread. Confirming
 * the long-press dialog hides the success label, captures the card with getViewBitmap and passes
 * it through saveZxing to saveFile. saveFile writes through MediaStore on Android 10 and later,
 * and below that writes a file directly and asks the media scanner to index it.
 */
package com.example.innovation.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.ZxingUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class ZxingGenerateActivity extends BaseActivity {

    /**
     * Base of the encoded link; initData appends the organization id straight after the trailing
     * "id=", so the organization id must come first in the query.
     */
    private String url = "https://canteen-platform.example/statusweb/h5/yhydSd/#/company/baseinfo?id=";
    private ImageView imageView;
    private String filePath = Environment.getExternalStorageDirectory() + File.separator
            + "YQ" + File.separator
            + System.currentTimeMillis() + ".jpg";
    /**
     * zbitmap is assigned on the worker thread in getZxing and only read inside the runnable
     * posted back to the UI thread.
     */
    private Bitmap zbitmap, logBm;
    private String zxingUrl = "";
    private String imags = "";
    private String fullName = "";
    private TextView tvFullName;
    private String licenseNo;
    private String leave = "";
    private TextView tvLeave;
    private RequestOptions options;
    private String myUrl = "";
    private TextView tvSucess;
    private TextView tv_little_title;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_zxing_generate;
    }

    @Override
    public void initView() {

        imageView = findViewById(R.id.test);
        tvFullName = findViewById(R.id.tv_org_name);
        tvSucess = findViewById(R.id.tv_save_sucess);
        tv_little_title = findViewById(R.id.tv_little_title);
    }

    @Override
    public void initData() {
        // A stored node of "4" selects the first pair of titles; any other value, including the ""
        // default when nothing is stored, selects the second pair.
        if (SharedPrefUtils.getString(nowActivity, "node", "").equals("4")) {
            tvTitle.setText("食安码");
            tv_little_title.setText("食安码 信息公示");
        } else {
            tvTitle.setText("一户一码");
            tv_little_title.setText("一户一码 信息公示");
        }
        imags = getIntent().getStringExtra("imgs");
        fullName = getIntent().getStringExtra("fullName");
        licenseNo = getIntent().getStringExtra("licenseNo");
        leave = getIntent().getStringExtra("leave");
        myUrl = HttpUrl.RESOURCE_PREFIX + imags;

        tvFullName.setText(fullName);

        // Query order is organization id, license number, fixed service base addresses, then node;
        // an absent licenseNo extra is null and is appended as the text "null" by string
        // concatenation.
        zxingUrl = url + SharedPrefUtils.getString(nowActivity, "organizationId", "")
                + "&licenseno=" + licenseNo
                + "&BASEURL=https://canteen-platform.example/zsacom/&URL=https://canteen-platform.example/zsaOperate/&USERURL=https://canteen-platform.example/zsauser/"
                + "&node=" +  SharedPrefUtils.getString(nowActivity, "node", "");
        // Must run after zxingUrl is assigned, because the worker thread reads the field when it
        // starts.
        getZxing();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 获取二维码
    private void getZxing() {
        new Thread(new Runnable() {

            @Override
            public void run() {

                // Only the screen width is used: the code is a square half as wide as the display,
                // e.g. a 1080 px wide screen gives a 540 x 540 bitmap.
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int hight = size.y;
                zbitmap = ZxingUtils.createBitmap(zxingUrl, (int) (width * 0.5), (int) (width * 0.5), logBm);

                // Views may only be changed on the UI thread, so the finished bitmap is set from a
                // runnable posted there.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        imageView.setImageBitmap(zbitmap);

                    }
                });

            }
        }).start();

    }

    @Override
    public void setOnListener() {
        findViewById(R.id.ll_bitmap).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtils.showAlertDialog(nowActivity, "提示", "是否下载二维码？", new DialogUtils.DialogOnClickSureOrCancle() {
                    @Override
                    public void sure() {
                        // Hidden before the capture so the success text is not drawn into the
                        // saved image; INVISIBLE keeps its space, so the layout does not shift.
                        tvSucess.setVisibility(View.INVISIBLE);
                        // 获取viewBitmap
                        Bitmap viewBitmap = getViewBitmap(findViewById(R.id.ll_bitmap));
                        saveZxing(viewBitmap);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                // Returning false leaves the long press unconsumed, so the view's other click
                // handling can still run.
                return false;
            }
        });
    }

    /**
     * The toast and label appear only when saveFile returns without throwing; an IOException is
     * just printed.
     */
    private void saveZxing(Bitmap viewBitmap) {
        try {
            // 保存图片
            saveFile(viewBitmap);
            ToastUtil.showToast(nowActivity, "保存成功！");
            tvSucess.setVisibility(View.VISIBLE);
            tvSucess.setText("保存成功！");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Temporarily enables the drawing cache with a transparent background, copies the cached
     * image, then restores the view's earlier cache flag and background colour. It returns null
     * when no cache can be built, for example for a view with zero size.
     */
    private Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        // A nonzero old colour means any existing cache was drawn over that colour, so it is
        // destroyed to force a rebuild on transparent.
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // Copied because destroyDrawingCache on the next line would otherwise release the bitmap
        // being returned.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    public void saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory() + File.separator);
        if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
            dirFile.mkdir();
        }
        // A random UUID name means repeated saves never overwrite an earlier picture.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        // Android 10 and later: insert a MediaStore entry and write JPEG at quality 90 through the
        // returned Uri; nothing is written if insert gives no Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
            }
        } else {
            // Older versions: write straight to the external storage root at JPEG quality 80, then
            // broadcast so the gallery picks up the new file.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + fileName);
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            // 通知图库扫描新文件
            Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri fileUri = Uri.fromFile(file);
            intentBroadcast.setData(fileUri);
            nowActivity.sendBroadcast(intentBroadcast);
        }

    }


}

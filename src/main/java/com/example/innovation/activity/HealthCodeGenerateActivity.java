/*
 * Shows a QR code for the organization stored in shared preferences, over a background chosen from
 * that organization's street setting. initData calls getStreet. Whether that call succeeds or
 * fails, it builds zxingUrl and then calls getZxing, which must run afterwards because it encodes
 * that field with a colour taken from the code status. A long press on the code offers to save
 * zbitmap as a JPEG into shared storage through saveFile.
 */
package com.example.innovation.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.QrCodeTypeBean;
import com.example.innovation.bean.StreetBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.ZxingUtils;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HealthCodeGenerateActivity extends BaseActivity {

    private ImageView imageView;
    private ImageView ivCode;
    private TextView tvName;
    /**
     * The generated QR bitmap. getZxing sets it and saveZxing reads it, and it stays null until
     * generation succeeds.
     */
    private Bitmap zbitmap;
    private Bitmap bgBitmap;
    /**
     * Built in either getStreet callback and read later by getZxing, so it must be set before the
     * QR code is drawn.
     */
    private String zxingUrl="";
    private String fullName = "";
    private String imags  = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_health_code_generate;
    }

    @Override
    public void initView() {
        imageView = (ImageView) findViewById(R.id.iv_health_code);
        ivCode = (ImageView) findViewById(R.id.iv_code);
        tvName = (TextView) findViewById(R.id.tv_name);


    }

    @Override
    public void initData() {
        tvTitle.setText("食安码");
        fullName = getIntent().getStringExtra("fullName");
        tvName.setText(fullName);
        getStreet();
    }

        /*
     *  获取当前街道码是否开启健康码
     * */
    private void getStreet() {
        Map<String, String> map = new HashMap<>();
        String organizationId = SharedPrefUtils.getString(this, "organizationId", "");
        map.put("organizationId", organizationId);
        NetWorkUtil.loadDataPost(nowActivity, "https://app.example/zsacom/app/organization/getStreetByOrgId", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String backdata, int count, String retMsg, int code) {
                // An empty response body skips everything here, so no QR code is generated.
                if (!TextUtils.isEmpty(backdata)) {
                    StreetBean bean = new Gson().fromJson(backdata, StreetBean.class);
                    if (bean.getMark() != null) {
                        // A mark of "1" selects the ic_bg_dh background. Any other non-null mark
                        // selects health_bg.
                        if (bean.getMark().equals("1")) {
                            bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bg_dh);
                            imageView.setImageResource(R.mipmap.ic_bg_dh);
                        } else {
                            bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.health_bg);
                            imageView.setImageResource(R.mipmap.health_bg);
                        }
                    }
                    // The encoded link carries the stored organization id, the stored node, and
                    // the street mark as its status parameter.
                    zxingUrl = "https://app.example/statusweb/h5/healthCodeGch/jumpbox.html?isGch=prod&orgId=" +
                            SharedPrefUtils.getString(nowActivity, "organizationId", "") + "&node=" +
                            SharedPrefUtils.getString(nowActivity, "node", "") + "&status=" +
                            bean.getMark();

                    Display display = getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    // The QR side is half the screen width; for example, 1080 px gives 540.0,
                    // which becomes 540 × 540 after the int casts in getZxing.
                    getZxing(width * 0.5, width * 0.5);
                }
            }

            @Override
            public void onFailure(String backdata, int count, String retMsg, int code) {
                bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.health_bg);
                // On failure the status parameter is fixed at 0 and the default background bitmap
                // is used, so a code is still generated.
                zxingUrl = "https://app.example/statusweb/h5/healthCodeGch/jumpbox.html?isGch=prod&orgId=" +
                        SharedPrefUtils.getString(nowActivity, "organizationId", "") + "&node=" +
                        SharedPrefUtils.getString(nowActivity, "node", "") + "&status=" + 0;
                Display display = getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                int width = point.x;
                int height = point.y;
                getZxing(width * 0.5, width * 0.5);
                ToastUtil.showToast(nowActivity, retMsg);

            }
        }));
    }


    /**
     * Fetches the organization's health code status and draws zxingUrl at the requested size.
     * Status 0 to 3 each select a colour; a null bean or any other status keeps the grey default,
     * which is the same grey as status 0.
     */
    private void getZxing(double zxingWidth, double zxingHeight) {
        Map<String, String> map = new HashMap<>();
        String organizationId = SharedPrefUtils.getString(this, "organizationId", "");
        map.put("organizationId", organizationId);
        NetWorkUtil.loadDataPost(nowActivity, "https://app.example/zsacom/app/organization/getHealthCodeByOrganization", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String backdata, int count, String retMsg, int code) {
                if (!TextUtils.isEmpty(backdata)) {
                    QrCodeTypeBean bean = new Gson().fromJson(backdata, QrCodeTypeBean.class);
                    int color = Color.parseColor("#7D7D7D");
                    if (bean != null && bean.getHealthCodeStatus() == 0) {
                        color = Color.parseColor("#7D7D7D");
                    } else if (bean != null && bean.getHealthCodeStatus() == 1) {
                        color = Color.parseColor("#16DA23");
                    } else if (bean != null && bean.getHealthCodeStatus() == 2) {
                        color = Color.parseColor("#F9C03D");
                    } else if (bean != null && bean.getHealthCodeStatus() == 3) {
                        color = Color.parseColor("#F05523");
                    }


                    // The double sizes are truncated by the casts; for example, 1081 × 0.5 = 540.5
                    // becomes 540.
                    zbitmap = ZxingUtils.createBitmapByColor(zxingUrl, (int) zxingWidth,
                            (int) zxingHeight, null,  color);
                    // The ImageView update is posted to the UI thread because views may only be
                    // touched there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivCode.setImageBitmap(zbitmap);
                        }
                    });

                }
            }

            @Override
            public void onFailure(String backdata, int count, String retMsg, int code) {
                ToastUtil.showToast(nowActivity, retMsg);
            }
        }));
    }

    @Override
    public void setOnListener() {

        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtils.showAlertDialog(nowActivity, "提示", "是否下载二维码？", new DialogUtils.DialogOnClickSureOrCancle() {
                    @Override
                    public void sure() {
                        saveZxing();
                    }

                    @Override
                    public void cancle() {

                    }
                });
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }
    private void saveZxing() {
        // Nothing is saved before a code has been generated.
        if (zbitmap == null) return;
        try {
            saveFile(zbitmap);
            ToastUtil.showToast(nowActivity, "保存成功！");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Writes the bitmap as a JPEG with a random UUID name. From Android Q onward it inserts a
     * MediaStore image row with name, type and date, and writes through the content resolver at
     * quality 90. If insert or openOutputStream returns null, nothing is written and no exception
     * is thrown.
     */
    public void saveFile(Bitmap bm) throws IOException {
        // Points at the root of external storage.
        File dirFile = new File(Environment.getExternalStorageDirectory() + File.separator);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        String randomUUID = UUID.randomUUID().toString();
        String fileName = randomUUID + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //保存图片配置
            //设置文件名称
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            //设置文件类型
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            //设置文件创建日期
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                OutputStream outputStream = this.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
            }
        } else {
            // Before Q, the file is written directly at quality 80. A media-scanner broadcast for
            // its file URI then lets the gallery index it.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + fileName);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
            //保存图片后发送广播通知更新数据库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            nowActivity.sendBroadcast(intent);
        }
    }
}

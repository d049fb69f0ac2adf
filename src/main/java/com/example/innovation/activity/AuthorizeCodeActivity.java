/*
 * Collects an authorization code for the device number passed through start and posts both to the
 * server for validation. The code can be typed or filled from a barcode scan. goAuth saves the
 * code to MMKV, shows the dialog and sends the request. On success it shows a toast, notifies
 * AuthorizeCodeHandler and finishes. On failure it shows the server message. initView wires both
 * buttons and initData reads devNo. The scan icon checks the CAMERA permission before opening
 * CaptureActivity, whose "barCode" result replaces the text field.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.innovation.R;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.verify.AuthorizeCodeHandler;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.tuya.smart.mmkv.MMKV;

import java.util.HashMap;

public class AuthorizeCodeActivity extends BaseActivity {

    private LoadingDialog progressDialog;
    EditText etDeviceName;
    /**
     * Key under which the last entered code is stored in the default MMKV instance.
     */
    public static String KV_AUTHORIZE_CODE = "AuthorizeCode";
    private static final int REQUEST_SCAN = 1001;
    private String devNo;


    /**
     * A null context does nothing. A null devNo is passed on as is and sent as deviceNo.
     */
    public static void start(Context context, String devNo) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuthorizeCodeActivity.class);
        intent.putExtra("devNo", devNo);
        context.startActivity(intent);
    }

    private void goAuth() {
        String deviceName = etDeviceName.getText().toString().trim();
        // Input is trimmed first, so whitespace-only input counts as empty and sends nothing.
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtil.showMessage("请输入授权码");
            return;
        }
        // This check only keeps the dialog from being shown twice. Another tap still sends another
        // request.
        if (!progressDialog.isShowing())
            progressDialog.show();

        // The code is stored before the server answers, so a rejected code is saved as well.
        MMKV.defaultMMKV().putString(KV_AUTHORIZE_CODE, deviceName);
        HashMap<String, String> map = new HashMap<>();
        map.put("authorizeCode", deviceName);
        map.put("deviceNo", devNo);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/validDeviceAuthCodeV2", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int code, String msg, int errorCode) {
                progressDialog.cancel();
                Toast.makeText(AuthorizeCodeActivity.this, "授权成功," + response,Toast.LENGTH_SHORT).show();
                AuthorizeCodeHandler.get().postAuthHandler("");
                finish();

            }

            @Override
            public void onFailure(String message, int code, String msg, int errorCode) {
                progressDialog.cancel();
                // The toast shows msg from the callback rather than message.
                Toast.makeText(AuthorizeCodeActivity.this,msg,Toast.LENGTH_SHORT).show();

            }
        }));

    }


    @Override
    protected int setContentViewId() {
        return R.layout.activity_authorize_code;
    }

    @Override
    public void initView() {
        progressDialog = ShowDialog(R.string.please_wait);
        etDeviceName = findViewById(R.id.et_device_name);
        findViewById(R.id.btn_next).setOnClickListener(v -> goAuth());
        findViewById(R.id.iv_scan).setOnClickListener(v -> getRuntimeRight());
        tvTitle.setText("验证授权码");
    }


    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        devNo = getIntent().getStringExtra("devNo");

    }


    private void getRuntimeRight() {
        // Without CAMERA permission, this call only requests it with request code 1 and does not
        // open the scanner.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    1
            );
        } else {
            //扫描
            jumpScanPage();
        }
    }

    /**
     * 跳转到扫描页面
     */
    private void jumpScanPage() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or another request code leaves the field unchanged.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            // The scanned "barCode" value overwrites anything already typed.
            String code = data.getStringExtra("barCode");
            etDeviceName.setText(code);
        }
    }
}

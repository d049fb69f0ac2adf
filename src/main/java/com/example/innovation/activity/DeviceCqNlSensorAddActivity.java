package com.example.innovation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.verify.AuthorizeCodeUtil;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a Wi-Fi temperature and humidity sensor ("deviceTypeBean", key values 15 to 18): its number
 * is typed or scanned, the server says whether it needs an authorisation code first, then
 * CqNlDeviceAddSuccessActivity takes its name, ranges and install photo. A device saved there
 * closes this screen with result 17.
 */
public class DeviceCqNlSensorAddActivity extends BaseActivity {
    private static final int REQUEST_SCAN = 1001;
    /**
     * Result 17 or RESULT_OK under this code closes this screen with 17.
     */
    private static final int REQUEST_ADD = 10010;
    private EditText etDeviceNo;
    private DeviceTypeBean deviceTypeBean;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_device_code_input;
    }

    @Override
    public void initView() {
        etDeviceNo = findViewById(R.id.et_device_name);
    }

    @Override
    public void initData() {
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        // The intent must carry this bean. Its key name titles the screen, and its key value and
        // type go into checkAuthorize.
        tvTitle.setText("添加" + deviceTypeBean.getKeyName());
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.iv_scan).setOnClickListener(v -> {
            // Without camera permission, this tap only asks for it; the scanner opens on a later
            // tap.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            String deviceNo = etDeviceNo.getText().toString().trim();
            if (TextUtils.isEmpty(deviceNo)) {
                ToastUtil.showMessage("设备id不可为空");
                return;
            }
            checkAuthorize(deviceNo);
        });
    }

    private void checkAuthorize(final String deviceNo) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceNo", deviceNo);
        map.put("stockNature", deviceTypeBean.getKeyValue());
        map.put("stockNatureType", deviceTypeBean.getType());
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.IS_AUTHORIZE_CODE_URL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // Only the exact body "true" asks for a code; anything else, empty included, goes
                // straight on.
                if ("true".equals(response)) {
                    // The device is added only after the code step calls back; its result is not
                    // used here.
                    AuthorizeCodeUtil.authObserver(nowActivity, DeviceCqNlSensorAddActivity.this, deviceNo,
                            authResult -> addDevice(deviceNo));
                } else {
                    addDevice(deviceNo);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private void addDevice(String deviceNo) {
        // The number is passed on as "devId", not "deviceId".
        startActivityForResult(new Intent(nowActivity, CqNlDeviceAddSuccessActivity.class)
                .putExtra("devId", deviceNo).putExtra("deviceTypeBean", deviceTypeBean), REQUEST_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan only fills the field; the user still taps next.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            etDeviceNo.setText(data.getStringExtra("barCode"));
        } else if (requestCode == REQUEST_ADD && (resultCode == RESULT_OK || resultCode == 17)) {
            setResult(17);
            finish();
        }
    }
}

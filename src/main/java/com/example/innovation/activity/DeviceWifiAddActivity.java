package com.example.innovation.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.utils.ToastUtil;

/**
 * First step of pairing a Wi-Fi device ("deviceTypeBean"): the Wi-Fi the device is to join, filled
 * with the phone's current network, and its password; DeviceWifiBindActivity then pairs it.
 * Result 17 (device added) is passed on to the caller.
 */
public class DeviceWifiAddActivity extends BaseActivity {
    private static final int REQUEST_BIND = 1004;
    private EditText etSsid, etPwd;
    private DeviceTypeBean deviceTypeBean;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_device_wifi_add;
    }

    @Override
    public void initView() {
        etSsid = findViewById(R.id.et_ssid);
        etPwd = findViewById(R.id.et_pwd);
    }

    @Override
    public void initData() {
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        tvTitle.setText("添加" + deviceTypeBean.getKeyName());
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // With no manager or no connection info, the field stays empty.
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // Android reports "<unknown ssid>" when the name cannot be read; prefilling it would send
        // a false name.
        if (info != null && info.getSSID() != null && !"<unknown ssid>".equals(info.getSSID())) {
            // Android wraps readable names in double quotes, which are stripped here.
            etSsid.setText(info.getSSID().replace("\"", ""));
        }
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            String ssid = etSsid.getText().toString().trim();
            if (TextUtils.isEmpty(ssid)) {
                ToastUtil.showToast(nowActivity, "请输入Wi-Fi名称");
                return;
            }
            // The password is sent untrimmed, since spaces can be part of it, and it may be empty.
            // The SSID is trimmed and required.
            startActivityForResult(new Intent(nowActivity, DeviceWifiBindActivity.class)
                    .putExtra("deviceTypeBean", deviceTypeBean)
                    .putExtra("ssId", ssid)
                    .putExtra("pwd", etPwd.getText().toString()), REQUEST_BIND);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 17 is passed up; a cancelled bind leaves this screen open.
        if (requestCode == REQUEST_BIND && resultCode == 17) {
            setResult(17);
            finish();
        }
    }
}

package com.example.innovation.video.xm;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备详情：摄像机 "devId" 的序列号，以及登录设备用的密码（保存到本机并同步到服务器）。
 */
public class XMDeviceSetActivity extends BaseActivity {
    private EditText etPwd;
    private String devId;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_xm_device_set;
    }

    @Override
    public void initView() {
        etPwd = findViewById(R.id.et_pwd);
    }

    @Override
    public void initData() {
        tvTitle.setText("设备详情");
        devId = getIntent().getStringExtra("devId");
        ((TextView) findViewById(R.id.tv_dev_id)).setText("序列号：" + devId);
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(devId);
        if (devInfo != null) {
            etPwd.setText(devInfo.getDevPassword());
        }
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            String pwd = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast(nowActivity, "请输入设备密码");
                return;
            }
            DeviceManager.getInstance().setLocalDevPwd(devId, pwd);
            Map<String, String> map = new HashMap<>();
            map.put("vcrUsername", "admin");
            map.put("vcrPassword", pwd);
            map.put("deviceSn", devId);
            NetWorkUtil.loadDataPost(nowActivity, "https://api.service.example/app/xmDevice/addDeviceV2", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                @Override
                public void onSuccess(String response, int total, String msg, int code) {
                    ToastUtil.showToast(nowActivity, "保存成功");
                    finish();
                }

                @Override
                public void onFailure(String response, int total, String msg, int code) {
                    ToastUtil.showToast(nowActivity, msg);
                }
            }));
        });
    }
}

/*
 * Lets the user type or scan a device ID for a switch device and hands it to
 * NBMoreSwitchAddSuccessActivity. The device type arrives as the "deviceTypeBean" extra in
 * initData and goes with the first server check. That check asks whether an authorization code is
 * needed: a "true" reply runs AuthorizeCodeUtil before binding continues, and any other reply
 * continues at once. Type "7" opens the next screen directly; other types first fetch device
 * details and pass the raw reply along as "jsonStr". When the next screen returns result code 17,
 * this screen passes it up and closes.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.verify.AuthorizeCodeUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

public class NBMoreSwitchAddActivity extends BaseActivity {

    /**
     * Request code for the scanner screen; onActivityResult matches it and copies the "barCode"
     * extra into the ID field.
     */
    private static final int REQUEST_SCAN = 0x3E9;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    private DeviceTypeBean deviceTypeBean;
    private LoadingDialog progressDialog;
    /**
     * Carries the device ID from bindSuccess to getDeviceInfo, which copies it into a local before
     * sending the request.
     */
    private String lookupDeviceNo;

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_n_b_more_switch_add;
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        tvTitle.setText("添加三路开关");
        // getIsAuthorize and bindSuccess read this bean without a null check, so callers must
        // supply the extra.
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        // Created once here; only getDeviceInfo shows it, and both of its callbacks cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
    }


    @OnClick({R.id.btn_next, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The text is trimmed first, so an ID of only spaces counts as empty and no
                // request is sent.
                if (Util.isEmpty(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showMessage("设备id不可为空");
                    return;
                }
                getIsAuthorize(etDeviceName.getText().toString().trim());
                break;
            case R.id.iv_scan:
                // The scanner opens on this tap only if camera permission is already granted;
                // otherwise the permission is requested with request code 1.
                getRuntimeRight();
                break;
        }
    }

    /**
     * 判断是否需要授权验证码
     */
    private void getIsAuthorize(String deviceNo) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceNo", deviceNo);
        params.put("stockNature",deviceTypeBean.getKeyValue());
        params.put("stockNatureType",deviceTypeBean.getType());
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/whetherAuthCode", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total_pages, String message, int code) {
                // Only the exact string "true" triggers the authorization step; "false", an empty
                // reply or anything else binds directly.
                if ("true".equals(response)) {
                    // Once authorization completes, the callback binds the same deviceNo and
                    // ignores its own argument.
                    AuthorizeCodeUtil.authObserver(nowActivity, NBMoreSwitchAddActivity.this, deviceNo, s -> {
                        bindSuccess(deviceNo);
                    });
                } else {
                    bindSuccess(deviceNo);
                }
            }

            @Override
            public void onFailure(String response, int total_pages, String message, int code) {
                // No dialog is shown during this check, so a failure only needs the server
                // message.
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void bindSuccess(String deviceNo) {
        // Type "7" skips the detail lookup, so the next screen receives no "jsonStr" extra.
        if ("7".equals(deviceTypeBean.getType())) {
            startActivityForResult(new Intent(nowActivity, NBMoreSwitchAddSuccessActivity.class).
                    putExtra("deviceTypeBean", deviceTypeBean).putExtra("devId", deviceNo), 10010);
        } else {
            lookupDeviceNo = deviceNo;
            getDeviceInfo();
        }

    }

    /**
     * 获取设备详细情况：三路开关item数
     */
    private void getDeviceInfo() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        // The ID given to bindSuccess is used rather than the field, so an edit made while the
        // earlier request was pending does not change which device is looked up.
        final String deviceNo = lookupDeviceNo;
        params.put("iotId", deviceNo);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/queryLhDevice", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total_pages, String message, int code) {
                progressDialog.cancel();
                // The reply is forwarded unparsed; the next screen parses it into
                // NBMoreSwitchDeviceInfoBean to build one row per item.
                startActivityForResult(new Intent(nowActivity, NBMoreSwitchAddSuccessActivity.class).
                        putExtra("deviceTypeBean", deviceTypeBean).putExtra("devId", deviceNo).putExtra("jsonStr",response), 10010);
            }

            @Override
            public void onFailure(String response, int total_pages, String message, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }
    /**
     * 动态权限申请
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }
    }



    private void jumpScanPage() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code replaces whatever was typed; the user still has to tap next to check it.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            String result = data.getStringExtra("barCode");
            etDeviceName.setText(result);
        } else if (requestCode == 10010 && resultCode == 17) {
            setResult(17);
            finish();
        }

    }
}

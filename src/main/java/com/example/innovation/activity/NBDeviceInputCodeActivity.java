/*
 * Lets the user type or scan a device number for the device type passed in the intent, then asks
 * the server whether that device needs authorization before opening a type-specific success
 * screen. The scan icon first checks the camera permission and then starts the capture screen; its
 * barcode result fills the input field. Each success screen is started with request code 10010.
 * When one returns result code 17, this screen sets the same result and finishes, so the code
 * travels back to its own caller. The device type read in initData drives the titles, every
 * request and the routing choice.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

public class NBDeviceInputCodeActivity extends BaseActivity {
    /**
     * Request code for the capture screen, kept apart from 10010 so onActivityResult can tell the
     * two results apart.
     */
    private static final int REQUEST_SCAN = 1001;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    /**
     * Device type from the launching intent: its key name labels the screen, and its key value and
     * type are sent to the server and choose the success screen.
     */
    private DeviceTypeBean deviceTypeBean;

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        // The caller must supply this serializable extra under "deviceTypeBean", because both
        // titles and every later request read it.
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        tvTitle.setText("添加" + deviceTypeBean.getKeyName());
        tvSubTitle.setText("添加" + deviceTypeBean.getKeyName());
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_nb_input_code;
    }

    /**
     * One handler serves both bound views; the scan icon goes through the permission check, and
     * the next button validates the input and then starts the authorization query.
     */
    @OnClick({R.id.iv_scan, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                getRuntimeRight();
                break;
            case R.id.btn_next:
                //提交设备码信息校验设备id是否正确

                if (Util.isEmpty(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showMessage("设备id不可为空");
                    return;
                }

                getIsAuthorize(etDeviceName.getText().toString().trim());
                break;
        }
    }

    /**
     * Posts the device number together with the type's key value and type. A response body of
     * exactly "true" means authorization is needed; any other body continues straight to
     * bindSuccess.
     */
    private void getIsAuthorize(final String deviceNo) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceNo", deviceNo);
        map.put("stockNature", deviceTypeBean.getKeyValue());
        map.put("stockNatureType", deviceTypeBean.getType());
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/stock/whetherAuthCode", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // After authorization, AuthorizeCodeUtil calls the lambda, which resumes the same
                // bindSuccess path as the no-authorization branch.
                if ("true".equals(response)) {
                    // 跳转至授权页面，授权回调后继续绑定流程
                    AuthorizeCodeUtil.authObserver(nowActivity, NBDeviceInputCodeActivity.this, deviceNo,
                            authResult -> bindSuccess(deviceNo));
                } else {
                    // 无需授权，直接继续绑定流程
                    bindSuccess(deviceNo);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // A failure only shows the server message and stops the flow, so the user can
                // press next again.
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Routes by key value: "13" or "22" go to NBDeviceAddSuccessActivity. "7" or "14" go to
     * DeviceAddSuccessActivity when the type is also "7", and to NBDeviceGateAddSuccessActivity
     * otherwise. "19" goes to CqHighPowerDeviceAddSuccessActivity, and any other value falls back
     * to the gate screen. For example, key value "14" with type "3" lands on the gate screen.
     */
    private void bindSuccess(String deviceNo) {
        if ("13".equals(deviceTypeBean.getKeyValue()) || "22".equals(deviceTypeBean.getKeyValue())) {
            startActivityForResult(new Intent(nowActivity, NBDeviceAddSuccessActivity.class).putExtra("devId", deviceNo)
                    .putExtra("deviceTypeBean", deviceTypeBean), 10010);
        } else if ("7".equals(deviceTypeBean.getKeyValue()) || "14".equals(deviceTypeBean.getKeyValue())) {
            if ("7".equals(deviceTypeBean.getType())) {
                // Only this target receives the number under "deviceId" plus a "deviceName" extra;
                // every other target reads it as "devId".
                startActivityForResult(new Intent(nowActivity, DeviceAddSuccessActivity.class).putExtra("deviceId", deviceNo)
                        .putExtra("deviceName", deviceTypeBean.getKeyName()).putExtra("deviceTypeBean", deviceTypeBean), 10010);
            } else {
                startActivityForResult(new Intent(nowActivity, NBDeviceGateAddSuccessActivity.class).putExtra("devId", deviceNo)
                        .putExtra("deviceTypeBean", deviceTypeBean), 10010);
            }
        } else if ("19".equals(deviceTypeBean.getKeyValue())) {
            startActivityForResult(new Intent(nowActivity, CqHighPowerDeviceAddSuccessActivity.class).putExtra("devId", deviceNo)
                    .putExtra("deviceTypeBean", deviceTypeBean), 10010);
        } else {
            startActivityForResult(new Intent(nowActivity, NBDeviceGateAddSuccessActivity.class)
                    .putExtra("deviceTypeBean", deviceTypeBean).putExtra("devId", deviceNo), 10010);

        }
    }

    /**
     * When the camera permission is missing, only the request (code 1) is made here and the
     * scanner is not opened.
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请相机授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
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
        // A scan counts only with RESULT_OK, and the "barCode" extra replaces whatever was typed.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            String barCode = data.getStringExtra("barCode");
            etDeviceName.setText(barCode);
        } else if (requestCode == 10010 && resultCode == 17) {
            setResult(17);
            finish();
        }
    }
}

/*
 * Fetches a pairing token from the home SDK for the home id saved in shared preferences. After a
 * five-second pause it opens DeviceZigbeeBindActivity in gateway mode, passing on the token and
 * the device type it received. initData reads the device type and starts the token request.
 * onSuccess stores the token and posts a delayed message, and the handler for that message starts
 * the bind screen and closes this one. On failure a non-cancelable dialog offers to repeat the
 * request.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.AlertDialog;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;

// 连接ZigBee网关
public class DeviceZigbeeAddActivity extends BaseActivity {

    /**
     * Read again on every token request; it is -1 when no home id was saved.
     */
    private long homeId;
    private String mToken = "";
    private DeviceTypeBean deviceTypeBean;//设备类型

    /**
     * Bound to the looper of the thread that creates the activity. It acts only on message 1,
     * which onSuccess posts five seconds after the token arrives.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                mHandler.removeMessages(1);
                startActivity(new Intent(nowActivity, DeviceZigbeeBindActivity.class)
                        .putExtra("token", mToken)
                        .putExtra("deviceTypeBean", deviceTypeBean)
                        .putExtra("isGw",true));
                finish();
            }
        }
    };

    @Override
    protected int setContentViewId() {
        return R.layout.activity_device_zigbee_add;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("连接ZigBee网关");
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        getZigbeeToken();
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected void onDestroy() {
        // Dropping every pending message keeps the delayed hand-off from starting the bind screen
        // after this one is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void getZigbeeToken() {
        homeId = SharedPrefUtils.getLong(nowActivity, "homeId", -1);
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                mToken = token;
                mHandler.sendEmptyMessageDelayed(1,5000);
            }

            @Override
            public void onFailure(String s, String s1) {
                // Retry calls getZigbeeToken again, which rereads the home id and sends a new
                // request; cancel only dismisses the dialog.
                AlertDialog dialog = new AlertDialog(nowActivity).builder();
                dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
                dialog.setCancelable(false).setTitle(getResources().getString(R.string.prompt))
                        .setMsg("附近未搜索到设备")
                        .setPositiveButton("重新添加",  v -> getZigbeeToken()).show();
            }
        });
    }
}

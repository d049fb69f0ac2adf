/*
 * Shows tips for connecting a ZigBee gateway; confirm opens DeviceZigbeeAddActivity with the
 * device type it was given. While open, it listens for the "cancel" broadcast that
 * DeviceZigbeeBindActivity sends in gateway mode on success or cancel. When that arrives it closes
 * with result 17, so it does not stay behind the finished flow.
 */
package com.example.innovation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;

// 帮助连接zigbee网关的提示页面
public class DeviceZigbeeTipsActivity extends BaseActivity {

    private DeviceTypeBean deviceTypeBean;//设备类型

    @Override
    protected int setContentViewId() {
        return R.layout.activity_device_zigbee_tips;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        tvTitle.setText("连接ZigBee网关");
        registerBoradcastReceiver();
    }

    @Override
    public void setOnListener() {

    }

    /**
     * Registered in initData and removed in onDestroy. The action must match the literal that the
     * bind screen broadcasts.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter  = new IntentFilter();
        myIntentFilter.addAction("cancel");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("cancel")){
                finishThis();
            }
        }
    };

    // 关闭页面
    private void finishThis() {
        // Result 17 is the code the other screens in this flow also use when pairing ends.
        setResult(17);
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Confirm leaves this screen open underneath, to be closed by the cancel broadcast
                // or by back.
                startActivity(new Intent(nowActivity, DeviceZigbeeAddActivity.class)
                        .putExtra("deviceTypeBean", deviceTypeBean));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }
}

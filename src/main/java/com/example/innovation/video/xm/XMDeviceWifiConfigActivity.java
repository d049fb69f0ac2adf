/*
 * Lets the user pick the camera's current state before Wi-Fi setup. The first two options open
 * XMDeviceWifiConfigNextActivity with request code 1001, and the third shows reset instructions
 * instead. A successful result from the next screen is passed upward and this screen finishes, so
 * the whole chain closes back to the first caller.
 */
package com.example.innovation.video.xm;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.widgets.AlertDialog;

/**
 * 摄像机工作状态
 */
public class XMDeviceWifiConfigActivity extends BaseActivity {
    @Override
    protected int setContentViewId() {
        return R.layout.activity_xm_device_wifi_config;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        tvTitle.setText("设备状态");
    }

    @OnClick({R.id.tv_style_flash, R.id.tv_style_light, R.id.tv_style_out})
    public void onClickedView(View view){
        switch (view.getId()){
            // Both options fall through to the same navigation, so the next screen is not told
            // which one was tapped.
            case R.id.tv_style_flash:
            case R.id.tv_style_light:
                startActivityForResult(new Intent(nowActivity,XMDeviceWifiConfigNextActivity.class),1001);
                break;
            case R.id.tv_style_out:
                // The dialog cannot be cancelled, so the user must press the confirm button to
                // dismiss it.
                new AlertDialog(nowActivity).builder().setCancelable(false).setTitle("提示")
                        .setMsg("长按摄像机SET/RESET键约6秒，待听到摄像机发出'恢复出厂设置中，请勿断电'的语音提示后松开，同时确保摄像机正常供电")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 pairs with the request code used above; other codes or results leave this screen
        // open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}

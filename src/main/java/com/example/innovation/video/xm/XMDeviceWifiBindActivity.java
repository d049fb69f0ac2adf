/*
 * Runs the device's quick Wi-Fi setup with the network details and password passed in the
 * launching intent, then registers the device that setup reports under the current account.
 * initData reads the extras and starts setup at once. onQuickSetResult hands the reported device
 * to addDevice, and a successful add opens XMDeviceBindSuccessActivity with request code 1001.
 * When that screen returns RESULT_OK, the result is passed back and this screen closes; onDestroy
 * stops the quick setup in all cases.
 */
package com.example.innovation.video.xm;

import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Message;

import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.utils.ToastUtil;
import com.lib.MsgContent;
import com.manager.account.AccountManager;
import com.manager.account.BaseAccountManager;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.utils.XMWifiManager;

public class XMDeviceWifiBindActivity extends BaseActivity implements DeviceManager.OnQuickSetWiFiListener {

    /**
     * These start empty, but initData replaces them with getStringExtra results, which are null
     * when the caller left an extra out.
     */
    private String ssid = "";
    private String pwd = "";
    private ScanResult scanResult;
    private WifiInfo wifiInfo;
    private DhcpInfo dhcpInfo;
    private XMWifiManager xmWifiManager;
    private DeviceManager deviceManager;


    @Override
    protected int setContentViewId() {
        return R.layout.activity_x_m_device_wifi_bind;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("设备绑定");
        Intent intent = getIntent();
        ssid = intent.getStringExtra("ssid");
        pwd = intent.getStringExtra("pwd");
        scanResult = intent.getParcelableExtra("scanResult");
        wifiInfo = intent.getParcelableExtra("wifiInfo");
        dhcpInfo = intent.getParcelableExtra("dhcpInfo");
        xmWifiManager = XMWifiManager.getInstance(this);
        deviceManager = DeviceManager.getInstance();

        // Setup begins as soon as the data is loaded, with no user action, and uses whatever
        // password arrived, possibly null.
        startQuickSetWiFi(pwd);

    }

    @Override
    public void setOnListener() {

    }

    private void startQuickSetWiFi(String wifiPwd) {
        // The setup call needs all three parcelables; if any is missing the method returns
        // silently, setup never starts, and this screen never gets onQuickSetResult from it.
        if (scanResult == null || wifiInfo == null || dhcpInfo == null)
            return;
        deviceManager.startQuickSetWiFi(wifiInfo, scanResult, dhcpInfo, wifiPwd, this);//进行快连配置
    }

    private void stopQuickSetting() {
        deviceManager.stopQuickSetWiFi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here ends the setup whether it finished or was still running when the user
        // left.
        stopQuickSetting();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used to open the success screen; only an OK result is
        // passed up, which closes this screen and lets earlier screens close in turn.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 为用户添加设备
     *
     * @param devInfo
     * @param isUnbind 是否在已绑定用户的情况下继续进行绑定（解绑已绑定的用户）
     */
    private void addDevice(final XMDevInfo devInfo, boolean isUnbind) {
        // The listener captures devInfo so that its id can be passed as devSn to the success
        // screen.
        AccountManager.getInstance().addDev(devInfo, isUnbind, new BaseAccountManager.OnAccountManagerListener() {
            @Override
            public void onSuccess(int i) {
                /**
                 * 添加到设备管理列表后，直接跳转
                 */
                startActivityForResult(new Intent(nowActivity, XMDeviceBindSuccessActivity.class).putExtra("devSn", devInfo.getDevId()).putExtra("type", "2"), 1001);
            }

            @Override
            public void onFailed(int type, int errorId) {
                // A failed add only shows a toast; the screen stays open and setup is not
                // restarted.
                ToastUtil.showToast(nowActivity, "添加失败");
            }

            @Override
            public void onFunSDKResult(Message msg, MsgContent ex) {

            }
        });
    }

    @Override
    public void onQuickSetResult(XMDevInfo xmDevInfo, int i) {
        // The int argument is not read and a null device is dropped. true asks the account layer
        // to bind even when the device already has a user, as the addDevice doc describes.
        if (xmDevInfo != null) {
            addDevice(xmDevInfo, true);
        }
    }

}

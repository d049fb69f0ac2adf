/*
 * Lets the user confirm the phone's current Wi-Fi network and enter its password before device
 * setup. A receiver for network-state broadcasts and a check on each resume keep the shown SSID,
 * the 5 GHz warning and the saved password in step with the live connection. On confirm the
 * password is saved, the SSID is read again, and a 5 GHz network raises a warning dialog.
 * gotoBindDeviceActivity then packs the Wi-Fi, DHCP and scan details into an intent for
 * XMDeviceWifiBindActivity under request code 1001, and an OK result from that chain is passed
 * back before this screen closes.
 */
package com.example.innovation.video.xm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.outletutils.WifiDialogUtil;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.utils.XMWifiManager;

import java.util.List;

public class XMDeviceWifiConfigNextActivity extends BaseActivity {
    @BindView(R.id.network_tip)
    TextView tvNetTip;
    @BindView(R.id.ll_wifi_status)
    LinearLayout llWifiStatus;
    @BindView(R.id.tv_wifi_status)
    TextView tvWifiStatus;
    @BindView(R.id.tv_network)
    TextView tvNetWork;
    @BindView(R.id.tv_other_wifi)
    TextView tvOtherWifi;
    @BindView(R.id.et_password)
    EditText etPwd;
    @BindView(R.id.ec_password_switch)
    ImageButton ibPwdSwitch;

    private XMWifiManager xmWifiManager;
    /**
     * It starts true, and each tap flips it before the input type is set, so the first tap takes
     * the false branch.
     */
    private boolean passwordOn = true;//是否显示wifi密码

    /**
     * Wi-Fi状态广播
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            String action = intent.getAction();
            // Only this action is registered, and each such broadcast reruns the full SSID lookup
            // and screen update.
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                // 检测到Wi-Fi状态变化
                checkWifiNetworkStatus();
            }
        }
    };

    @Override
    protected int setContentViewId() {
        return R.layout.activity_x_m_device_wifi_config_next;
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
        tvTitle.setText("wifi配置");
        // The manager must be set before any click reaches gotoBindDeviceActivity, which reads it.
        xmWifiManager = XMWifiManager.getInstance(nowActivity);
        initWifi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initData; both calls catch and print exceptions, so
        // a failed register or unregister does not crash the screen.
        unRegisterWifiReceiver();
    }

    private void initWifi() {
        registerWifiReceiver();
    }

    private void registerWifiReceiver() {
        try {
            // 注册Wi-Fi监听广播
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            // The receiver is registered on nowActivity, the same context that unregisters it.
            nowActivity.registerReceiver(mBroadcastReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unRegisterWifiReceiver() {
        try {
            // 注销Wi-Fi广播
            if (mBroadcastReceiver != null) {
                nowActivity.unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Checking again on resume covers a return from the system Wi-Fi settings opened by
        // userOtherWifi, since the connection may have changed while this screen was paused.
        checkWifiNetworkStatus();
    }

    /**
     * 判断Wi-Fi
     */
    private void checkWifiNetworkStatus() {
        if (NetworkUtil.isNetworkAvailable(nowActivity)) {
            String SSID = "";
            // API 27 reads the SSID from the active network's extra info, and API 29 and above
            // read it from WifiInfo. API 26 and lower, and also API 28, use the WiFiUtil helper.
            // For example, on API 28 the inequality check fails and the helper path runs. Each
            // direct read strips the surrounding quotes.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) nowActivity.getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo.isConnected()) {
                        // A network that is not connected leaves SSID empty, which leads to
                        // showNoWifi below.
                        SSID = networkInfo.getExtraInfo() == null ? "" : networkInfo.getExtraInfo().replace("\"", "");
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    WifiManager localWifiManager = (WifiManager) nowActivity.getApplicationContext().getSystemService(WIFI_SERVICE);
                    WifiInfo connectionInfo = localWifiManager.getConnectionInfo();
                    SSID = connectionInfo.getSSID() == null ? "" : connectionInfo.getSSID().replace("\"", "");
                    // When the system hides the real name it reports "<unknown ssid>", so the
                    // saved-network list is searched by network id instead.
                    if ("<unknown ssid>".equals(SSID)) {
                        SSID = getWifiSSID();
                    }
                }
            } else {
                SSID = WiFiUtil.getCurrentSSID(nowActivity);
                // The helper path uses the same fallback, and also falls back when the helper
                // returns an empty value.
                if (Util.isEmpty(SSID) || "<unknown ssid>".equals(SSID)) {
                    SSID = getWifiSSID();
                }
            }
            // An empty SSID after every lookup, or no available network at all, ends in
            // showNoWifi.
            if (!TextUtils.isEmpty(SSID)) {
                setWifiSSID(SSID);
                if (is5GHz(SSID, nowActivity)) {
                    show5gTip();//显示5g提示
                } else {
                    hide5gTip();//隐藏5g提示
                }
                return;
            }
        }
        showNoWifi();
    }

    /**
     * 从已保存的网络配置中获取当前连接的SSID
     */
    private String getWifiSSID() {
        WifiManager wifiManager = (WifiManager) nowActivity.getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Matches the connected network id against saved configurations; returns empty when the
        // list is null or nothing matches, and returns the stored SSID with its quotes stripped.
        int netId = wifiInfo.getNetworkId();
        List<WifiConfiguration> configurationList = wifiManager.getConfiguredNetworks();
        if (configurationList == null) {
            return "";
        }
        for (WifiConfiguration configuration : configurationList) {
            if (configuration.networkId == netId) {
                // 这是连接的网络的SSID
                String SSID = configuration.SSID;
                return SSID == null ? "" : SSID.replace("\"", "");
            }
        }
        return "";
    }

    /**
     * 判断是否是5G网络，在Android 5.0及其以上使用WifiInfo.getFrequency()方法获取频率，低于
     * Android 5.0的直接判断SSID是否以“5G”结尾，这样的判断很不准确。
     *
     * @param SSID    Wi-Fi的SSID。
     * @param context
     * @return 如果是5G网络为true，如果不是为false。
     */
    public static boolean is5GHz(String SSID, Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // 当前使用的wifi的信息
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // For example, a link on 5180 MHz returns true and one on 2437 MHz returns false. The
        // bounds are exclusive, so exactly 4900 or 5900 does not count as 5 GHz. SSID is used only
        // on the fallback path.
        if (connectionInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 2.4GHz frequencies are in the range 2400MHz to 2500MHz
            // 5GHz frequencies are in the range 4900MHz to 5900MHz
            int frequency = connectionInfo.getFrequency();
            return frequency > 4900 && frequency < 5900;
        } else {
            // The fallback is used when connectionInfo is null or the API level is below 21;
            // "Home-5g" upper-cases to "HOME-5G" and matches.
            return SSID.toUpperCase().endsWith("5G");
        }
    }

    /**
     * 设置SSID
     *
     * @param SSID Wi-Fi的SSID。
     */
    private void setWifiSSID(String SSID) {
        // The network label may have been hidden by showNoWifi, so it is shown again before the
        // name is set.
        if (tvNetWork.getVisibility() != View.VISIBLE) {
            tvNetWork.setVisibility(View.VISIBLE);
        }
        tvWifiStatus.setText(getString(R.string.ty_ez_current_wifi_android));
        tvNetWork.setText(SSID);
        //从缓存获取密码，如果有，则预置密码
        String wifiPass = SharedPrefUtils.getString(nowActivity, "wifiPwd", "");
        etPwd.setText(wifiPass);
    }

    /**
     * 显示5g提示
     */
    private void show5gTip() {
        if (tvNetTip.getVisibility() != View.VISIBLE) {
            tvNetTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏5g提示
     */
    private void hide5gTip() {
        if (tvNetTip.getVisibility() != View.GONE) {
            tvNetTip.setVisibility(View.GONE);
        }
    }

    /**
     * 显示没有wifi
     */
    private void showNoWifi() {
        if (tvNetWork.getVisibility() != View.GONE) {
            tvNetWork.setVisibility(View.GONE);
        }
        hide5gTip();
        // Clearing the field drops typed text, but the saved password stays in preferences and
        // returns on the next successful check.
        setWifiPass("");
        tvWifiStatus.setText(getString(R.string.ty_ez_current_no_wifi));
    }

    /**
     * 展示wifi密码
     *
     * @param pass
     */
    private void setWifiPass(String pass) {
        etPwd.setText(pass);
    }

    /**
     * 点击切换密码显示状态图表
     */
    private void clickPasswordSwitch() {
        passwordOn = !passwordOn;

        if (passwordOn) {
            ibPwdSwitch.setImageResource(R.mipmap.ty_password_on);
            // The icon and input type change together on each tap, so the image always matches the
            // current passwordOn value.
            etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            ibPwdSwitch.setImageResource(R.mipmap.ty_password_off);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Changing the input type can move the cursor, so it is placed at the end of any existing
        // text; empty text is skipped.
        if (etPwd.getText().length() > 0) {
            etPwd.setSelection(etPwd.getText().length());
        }

    }

    @OnClick({R.id.tv_other_wifi, R.id.ec_password_switch, R.id.tv_bottom_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case maps one bound view to its action, and ids not listed here are ignored.
            case R.id.tv_other_wifi:
                userOtherWifi();
                break;
            case R.id.ec_password_switch:
                clickPasswordSwitch();
                break;
            case R.id.tv_bottom_button:
                goNextStep();
                break;
        }
    }

    /**
     * 去添加设备
     */
    private void goNextStep() {
        String passWord = etPwd.getText().toString();//获取wifi密码
        // The password is saved before the checks below, so it is kept and prefilled next time
        // even when the network check fails.
        SharedPrefUtils.setString(nowActivity, "wifiPwd", passWord);
        // The SSID is read again with the helper and the saved-network fallback, not with the
        // version routing used for display.
        String SSID = WiFiUtil.getCurrentSSID(nowActivity);
        if (Util.isEmpty(SSID)
                || "<unknown ssid>".equals(SSID)) {
            SSID = getWifiSSID();
        }

        // Going on needs both an available network and a known SSID; otherwise a toast asks the
        // user to connect, and nothing is launched.
        if (!NetworkUtil.isNetworkAvailable(nowActivity)
                || TextUtils.isEmpty(SSID)) {
            ToastUtil.showToast(nowActivity, R.string.connect_phone_to_network);
            return;
        }

        //如果是5G网络，要提示手机切换到2.4G
        if (is5GHz(SSID, nowActivity)) {
            // SSID is reassigned above, so the dialog listener needs a final copy; passWord is
            // never reassigned and can be captured as is.
            final String finalSsid = SSID;
            WifiDialogUtil.customDialog(nowActivity, null, nowActivity
                    .getString(R.string.ez_notSupport_5G_tip), nowActivity
                    .getString(R.string.ez_notSupport_5G_change), nowActivity
                    .getString(R.string.ez_notSupport_5G_continue), null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    switch (which) {
                        // The negative button continues on the 5 GHz network, and the positive one
                        // opens Wi-Fi settings, so the user must come back and confirm again.
                        case DialogInterface.BUTTON_NEGATIVE:
                            //继续
                            gotoBindDeviceActivity(finalSsid, passWord);
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            //切换网络
                            userOtherWifi();
                            break;
                    }
                }
            }).show();
        } else {//有Wi-Fi并且不是5G的情况
            gotoBindDeviceActivity(SSID, passWord);
        }
    }

    private void gotoBindDeviceActivity(String SSID, String wifiPwd) {
        // These are read from XMWifiManager when the user taps. If any arrives null,
        // XMDeviceWifiBindActivity returns without starting setup.
        WifiInfo wifiInfo = xmWifiManager.getWifiInfo();
        DhcpInfo dhcpInfo = xmWifiManager.getDhcpInfo();
        ScanResult scanResult = xmWifiManager.getCurScanResult(SSID);
        startActivityForResult(new Intent(nowActivity, XMDeviceWifiBindActivity.class)
                .putExtra("ssid", SSID).putExtra("wifiInfo", wifiInfo)
                .putExtra("dhcpInfo", dhcpInfo)
                .putExtra("scanResult", scanResult)
                .putExtra("pwd", wifiPwd), 1001);
    }

    /**
     * 跳转到设置wifi界面
     */
    private void userOtherWifi() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Settings open only when some activity can handle the intent, which avoids
        // ActivityNotFoundException; otherwise the tap does nothing.
        if (intent.resolveActivity(nowActivity.getPackageManager()) != null) {
            nowActivity.startActivity(intent);
        } else {
            Intent setIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            if (setIntent.resolveActivity(nowActivity.getPackageManager()) != null) {
                nowActivity.startActivity(setIntent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This relays success from the bind chain, so XMDeviceWifiConfigActivity also gets
        // RESULT_OK and closes.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}

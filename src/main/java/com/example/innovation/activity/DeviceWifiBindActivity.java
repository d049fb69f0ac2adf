/*
 * Runs a screen that pairs a smart device with the user's Wi-Fi network. It reads the Wi-Fi
 * credentials and the device type from the launching intent, fetches a pairing token for the
 * stored home, and starts either a BLE config or an EZ-mode activator with that token. A
 * one-second handler loop fills a circular progress bar and gives up after CONFIG_TIME_OUT ticks.
 * Meanwhile, SDK callbacks post message codes to the same handler to mark the device-found, bind
 * and success steps. On success the device id is checked with a server call that may ask for an
 * authorization code, then the add-success screen opens and this activity finishes with result 17.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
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
import com.example.innovation.utils.BindDeviceUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.ViewUtils;
import com.example.innovation.utils.WifiProgressUtil;
import com.example.innovation.utils.WifiViewUtils;
import com.example.innovation.utils.verify.AuthorizeCodeUtil;
import com.example.innovation.widgets.circleprogress.CircleProgressView;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.HashMap;
import java.util.Map;

public class DeviceWifiBindActivity extends BaseActivity {

    @BindView(R.id.network_tip)
    TextView tvNetTip;
    @BindView(R.id.circleView)
    CircleProgressView mCircleView;
    @BindView(R.id.tv_dev_find)
    TextView tvDevFind;
    @BindView(R.id.tv_bind_success)
    TextView tvBindSucess;
    @BindView(R.id.tv_device_init)
    TextView tvDevInit;
    @BindView(R.id.rl_fail)
    RelativeLayout rlFail;
    /**
     * Replaced in initData by the intent extras, which makes them null if those extras are absent.
     */
    private String ssId = "";
    private String pwd = "";
    /**
     * Created by setEZ and left null on the BLE path, so start, stop and onDestroy all check it
     * for null first.
     */
    private ITuyaActivator mTuyaActivator;
    private long homeId;
    private String uuid;
    private String configType;
    private DeviceTypeBean deviceTypeBean;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        int color = WifiViewUtils.getColor(this, R.color.title_color);
        mCircleView.setBarColor(color);
        mCircleView.setSpinBarColor(color);
        mCircleView.setTextColor(color);
        mCircleView.setUnitColor(color);
        mCircleView.setRimColor(Color.argb(51, Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public void initData() {
        // This extra is dereferenced on the next line, so the launching intent must carry it or
        // initData throws a NullPointerException.
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        tvTitle.setText("连接" + deviceTypeBean.getKeyName());
        ssId = getIntent().getStringExtra("ssId");
        pwd = getIntent().getStringExtra("pwd");
        // Falls back to -1 when no home id was stored, and that value is passed to the token
        // request as is.
        homeId = SharedPrefUtils.getLong(nowActivity, "homeId", -1);
        uuid = getIntent().getStringExtra("uuid");
        configType = getIntent().getStringExtra("configType");
        // The token fetch is asynchronous, and pairing and the progress loop start only from its
        // success callback. A failed fetch leaves the screen showing a toast with no loop running.
        getTokenForConfigDevice();
        mCircleView.setValueInterpolator(new LinearInterpolator());
        // Wi-Fi state broadcasts arrive from here on, until checkSSIDAndGoNext or onDestroy
        // unregisters the receiver.
        registerWifiReceiver();
    }

    @Override
    public void setOnListener() {

    }

    /**
     * Shows a blocking loader while the SDK requests a pairing token for homeId. Both callbacks
     * hide the loader, and only success continues into initConfigDevice.
     */
    private void getTokenForConfigDevice() {
        WifiProgressUtil.showLoading(nowActivity, R.string.loading);
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                WifiProgressUtil.hideLoading();
                initConfigDevice(token);
            }

            @Override
            public void onFailure(String code, String msg) {
                WifiProgressUtil.hideLoading();
                ToastUtil.showToast(nowActivity, R.string.network_time_out);
            }
        });
    }

    private void initConfigDevice(String token) {
        // A configType equal to this literal selects BLE pairing with the device uuid. Any other
        // value, null included, selects EZ mode. Either way, startSearch then starts the activator
        // if one exists and starts the timeout loop.
        if ("config_type_wifi".equals(configType)) { //蓝牙配网
            setBle(ssId, pwd, uuid, token);
        } else { // wifi配网
            setEZ(ssId, pwd, token);
        }
        startSearch();
    }

    private void setBle(String ssId, String pwd, String uuid, String token) {
        // The credentials and the token reach the BLE config as a map keyed ssid, password and
        // token.
        Map<String, Object> map = new HashMap<>();
        map.put("ssid", ssId);
        map.put("password", pwd);
        map.put("token", token);
        TuyaHomeSdk.getBleManager().startBleConfig(homeId, uuid, map, new ITuyaBleConfigListener() {
            @Override
            public void onFail(String mac, String configCode, Object o) {

            }

            @Override
            public void onSuccess(DeviceBean deviceBean) {
                // Success does two things: it posts the success message, which stops the loop and
                // animates the ring to 100, and it starts the server authorization check directly.
                mHandler.sendEmptyMessage(WHAT_EC_ACTIVE_SUCCESS);
                goSuccess(deviceBean);
            }
        });
    }

    private void setEZ(String ssid, String password, String token) {
        // Builds a multi-activator in EZ mode that uses the same timeout constant as the UI loop.
        // It is only built here; startSearch starts it.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(nowActivity)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.TY_EZ)
                .setTimeOut(CONFIG_TIME_OUT)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Error code 1004 only stops the search and shows a network toast. Any
                        // other code also shows the SDK message, posts the activation error and
                        // reveals the failure panel.
                        switch (errorCode) {
                            case STATUS_FAILURE_WITH_GET_TOKEN: {
                                mHandler.sendEmptyMessage(WHAT_EC_GET_TOKEN_ERROR);
                                break;
                            }
                            default: {
                                ToastUtil.showToast(nowActivity, errorMsg);
                                mHandler.sendEmptyMessage(WHAT_EC_ACTIVE_ERROR);
                                configFail();
                            }
                        }
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        mHandler.sendEmptyMessage(WHAT_EC_ACTIVE_SUCCESS);
                        goSuccess(devResp);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        // Steps are turned into handler messages, so the indicator updates run on
                        // the handler's looper rather than in the SDK callback.
                        switch (step) {

                            case "device_find":
                                mHandler.sendEmptyMessage(WHAT_DEVICE_FIND);
                                break;

                            case "device_bind_success":
                                mHandler.sendEmptyMessage(WHAT_BIND_DEVICE_SUCCESS);
                                break;

                            default:
                                break;
                        }
                        //step为device_find时说明设备上线，为device_bind_success时说明绑定成功
                    }
                }));
    }

    /**
     * Message codes for mHandler. They must stay distinct from each other and from 6, 7, 8, 22 and
     * 1001 further down, because handleMessage switches on them.
     */
    public static final int WHAT_EC_ACTIVE_ERROR = 2;
    public static final int WHAT_EC_ACTIVE_SUCCESS = 3;
    public static final String STATUS_FAILURE_WITH_GET_TOKEN = "1004";
    public static final int WHAT_AP_ACTIVE_ERROR = 4;
    public static final int WHAT_AP_ACTIVE_SUCCESS = 5;

    /**
     * AP-mode counterpart of setEZ. Its error and success callbacks only post messages, with no
     * toast of the SDK message, no failure panel and no server check.
     */
    private void setAP(String ssid, String password, String token) {
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(nowActivity)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.TY_AP)
                .setTimeOut(CONFIG_TIME_OUT)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        mHandler.sendEmptyMessage(WHAT_AP_ACTIVE_ERROR);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        mHandler.sendEmptyMessage(WHAT_AP_ACTIVE_SUCCESS);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        switch (step) {

                            case "device_find":
                                mHandler.sendEmptyMessage(WHAT_DEVICE_FIND);
                                break;

                            case "device_bind_success":
                                mHandler.sendEmptyMessage(WHAT_BIND_DEVICE_SUCCESS);
                                break;

                            default:
                                break;
                        }
                        //step为device_find时说明设备上线，为device_bind_success时说明绑定成功
                    }
                }));
    }

    public static final int WHAT_DEVICE_FIND = 7;
    public static final int WHAT_BIND_DEVICE_SUCCESS = 8;


    /***********请求相机权限******************/
    private void getRuntimeRight() {
        // Asks for the camera with request code 1, or opens the scanner at once if permission is
        // already granted. The answer to a request comes back through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //权限还没有授予，需要在这里写申请权限的代码
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //权限已经被授予，在这里直接写要执行的相应方法即可
            jumpScanPage();// 跳转到二维码
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            //相机权限回调
            case 1:
                // An empty grantResults array, as from an interrupted request, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限同意！
                    //权限已经被授予，在这里直接写要执行的相应方法即可
                    jumpScanPage();// 跳转到二维码
                } else {
                    //权限拒绝
                    Toast.makeText(this, "拒绝", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    private void jumpScanPage() {
        // Request code 1001 routes the scanner's result back to onActivityResult.
        startActivityForResult(new Intent(DeviceWifiBindActivity.this, CaptureActivity.class).putExtra("isDevice",true),1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From the scanner, RESULT_OK reads the barCode extra. CaptureActivity.RESULT_INPUT_CODE
        // instead opens the manual code input screen under request code 1002.
        if (requestCode == 1001) {//二维码请求码
            if (resultCode == RESULT_OK) {
                //处理扫描结果
                if (data != null) {
                    Bundle dataBundle = data.getExtras();
                    if (dataBundle != null) {
                        String barCode = dataBundle.getString("barCode");
                    }
                }
            } else if (resultCode == CaptureActivity.RESULT_INPUT_CODE) {
                //输入设备码
                startActivityForResult(new Intent(nowActivity, CodeInputActivity.class).putExtra("title", "设备类型" + "name")
                , 1002);//条码输入页
            }
        }
        // Result 17 from the add-success screen (request 1005) is handed on to this activity's
        // caller before finishing.
        if (requestCode == 1005 && resultCode == 17) {
            //添加完成，配网页面使用码为1005
            setResult(17);
            finish();
        }
    }

    private void goSuccess(DeviceBean deviceBean) {
        // Every success path goes through the server authorization check before the add-success
        // screen appears.
        getIsAuthorize(deviceBean);
    }

    /**
     * Posts the device id with the device type's key value and type. A response body of exactly
     * "true" means an authorization code is required, so bindSuccess runs from the authObserver
     * callback. Any other body binds at once. A failed request only shows its message and leaves
     * this screen open.
     */
    private void getIsAuthorize(DeviceBean deviceBean) {
        String url = "https://food-safety.example/zsacom/app/stock/whetherAuthCode";
        Map<String, String> params = new HashMap<>();
        params.put("deviceNo", deviceBean.getDevId());
        params.put("stockNature", deviceTypeBean.getKeyValue());
        params.put("stockNatureType", deviceTypeBean.getType());
        NetWorkUtil.loadDataPost(nowActivity, url, params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int pageCount, String message, int code) {
                if ("true".equals(response)) {
                    AuthorizeCodeUtil.authObserver(nowActivity, DeviceWifiBindActivity.this, deviceBean.getDevId(), s -> {
                        bindSuccess(deviceBean);
                    });
                } else {
                    bindSuccess(deviceBean);
                }
            }

            @Override
            public void onFailure(String result, int pageCount, String message, int code) {
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void bindSuccess(DeviceBean deviceBean) {
        // Opens the add-success screen with the device type, id and name, then finishes at once
        // with result 17, so the caller learns a device was added.
        startActivityForResult(new Intent(nowActivity, DeviceAddSuccessActivity.class)
                .putExtra("deviceTypeBean", deviceTypeBean)
                .putExtra("deviceId", deviceBean.getDevId())
                .putExtra("deviceName", deviceBean.getName()), 1005);
        setResult(17);
        finish();
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only Wi-Fi network state changes count, and only those reporting a network that is
            // both available and connected go further.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.isAvailable() && info.isConnected()) {
                    checkSSIDAndGoNext();
                }
            }

        }
    };

    private void checkSSIDAndGoNext() {
        // Ignored while paused. In AP mode the receiver is removed before searching, so the search
        // starts once rather than on every later connection broadcast.
        if (isPause()) {
            return;
        }
        if (BindDeviceUtils.isAPMode()) {
            unRegisterWifiReceiver();
            startSearch();
        }
    }

    private void startSearch() {
        if (null != mTuyaActivator) {
            mTuyaActivator.start();
        }
        // Clearing the bind flag lets a later activation error show its network toast again.
        mBindDeviceSuccess = false;
        startLoop();
    }

    private int mTime;
    private boolean mStop;

    /**
     * The first tick is posted immediately. Each tick then re-posts itself one second later
     * through checkLoop, starting from zero.
     */
    private void startLoop() {
        mTime = 0;
        mStop = false;
        mHandler.sendEmptyMessage(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
    }

    /**
     * Runs once per second while mStop is false, and mTime counts ticks and also serves as the
     * progress value. For example, on the tick where mTime is 40, the ring animates to 40 over one
     * second. When mTime reaches 100 (CONFIG_TIME_OUT), about 100 seconds in, the search stops, a
     * timeout toast shows and the failure panel opens.
     */
    private void checkLoop() {
        if (mStop) {
            return;
        }
        if (mTime >= CONFIG_TIME_OUT) {
            //超时
            stopSearch();
            ToastUtil.showToast(nowActivity, "连接超时，请重试");
            configFail();
            return;
        }
        setConnectProgress(mTime, 1000);
        mTime++;
        mHandler.sendEmptyMessageDelayed(MESSAGE_CONFIG_WIFI_OUT_OF_TIME, 1000);
    }

    /**
     * Shows the failure panel and snaps the ring back to zero with no animation.
     */
    private void configFail() {
        rlFail.setVisibility(View.VISIBLE);
        setConnectProgress(0, 0);
    }

    /**
     * Marks the initialise step as done, animates the ring to full over 800 ms and queues
     * MESSAGE_SHOW_SUCCESS_PAGE one second later.
     */
    private void configSuccess() {
        stopSearch();
        ViewUtils.setTextViewDrawableLeft(TuyaSdk.getApplication(), tvDevInit, R.mipmap.blue_dot);
        tvDevInit.setTextColor(Color.parseColor("#666666"));
        mCircleView.setValueAnimated(100, 800);
        mHandler.sendEmptyMessageDelayed(MESSAGE_SHOW_SUCCESS_PAGE, 1000);
    }

    private void stopSearch() {
        // mStop is set before anything else, so a tick already in the queue returns at once
        // instead of re-posting.
        mStop = true;
        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
        if (null != mTuyaActivator) {
            mTuyaActivator.stop();
        }
    }

    /**
     * One limit serves both the activator timeout and the number of one-second ticks checkLoop
     * allows.
     */
    private static final long CONFIG_TIME_OUT = 100;
    private static final int MESSAGE_CONFIG_WIFI_OUT_OF_TIME = 22;
    /**
     * Starts as true and is read through isPause. checkSSIDAndGoNext returns early while it is
     * true.
     */
    private boolean mIsPaused = true;
    /**
     * Shares the number 1001 with the scanner request code, but the two never meet: one is a
     * handler what, the other an activity request code.
     */
    private static final int MESSAGE_SHOW_SUCCESS_PAGE = 1001;

    private void setConnectProgress(float progress, int animDuration) {
        mCircleView.setValueAnimated(progress, animDuration);
    }

    private void deviceFind() {
        // Step indicators change only while the search is running. A step callback that arrives
        // after a timeout or an error leaves them as they are.
        if (!mStop) {
            ViewUtils.setTextViewDrawableLeft(TuyaSdk.getApplication(), tvDevFind, R.mipmap.blue_dot);
            tvDevFind.setTextColor(Color.parseColor("#666666"));
        }
    }


    /**
     * Set when the SDK reports the bind step. While it is true, a later activation error skips its
     * network toast.
     */
    private boolean mBindDeviceSuccess;

    private void bindDeviceSuccess() {
        if (!mStop) {
            mBindDeviceSuccess = true;
            ViewUtils.setTextViewDrawableLeft(TuyaSdk.getApplication(), tvBindSucess, R.mipmap.blue_dot);
            tvBindSucess.setTextColor(Color.parseColor("#666666"));
        }
    }

    private boolean isPause() {
        return mIsPaused;
    }

    /**
     * Single dispatch point for loop ticks and SDK events, all handled on the handler's looper.
     * Every error case stops the search. An AP error in AP mode also removes the Wi-Fi network
     * currently joined.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case MESSAGE_CONFIG_WIFI_OUT_OF_TIME:
                    checkLoop();
                    break;
                case WHAT_EC_ACTIVE_ERROR:
                    stopSearch();
                    if (!mBindDeviceSuccess) {
                        ToastUtil.showToast(nowActivity, "请检查网络后重试");
                    }
                    break;
                // Both success codes fall through to the same stop-and-animate path.
                case WHAT_AP_ACTIVE_SUCCESS:
                case WHAT_EC_ACTIVE_SUCCESS:
                    stopSearch();
                    configSuccess();
                    break;
                case WHAT_EC_GET_TOKEN_ERROR:
                    stopSearch();
                    ToastUtil.showToast(nowActivity, "请检查网络后重试");
                    break;
                case WHAT_AP_ACTIVE_ERROR:
                    stopSearch();
                    if (!mBindDeviceSuccess) {
                        ToastUtil.showToast(nowActivity, "请检查网络后重试");
                        String currSSID = WiFiUtil.getCurrentSSID(nowActivity);
                        if (BindDeviceUtils.isAPMode()) {
                            WiFiUtil.removeNetwork(nowActivity, currSSID);
                        }
                    }
                    break;

                case WHAT_DEVICE_FIND:
                    deviceFind();
                    break;

                case WHAT_BIND_DEVICE_SUCCESS:
                    bindDeviceSuccess();
                    break;

                default:
                    break;
            }
        }
    };

    public static final int WHAT_EC_GET_TOKEN_ERROR = 6;

    @Override
    protected void onPause() {
        // BLE pairing for uuid is stopped every time the screen pauses. Nothing here stops an EZ
        // activator.
        super.onPause();
        // 停止 配网
        TuyaHomeSdk.getBleManager().stopBleConfig(uuid);
    }

    @Override
    protected void onDestroy() {
        // Pending ticks and the delayed success message are removed so none reach the handler once
        // the activity is gone. After that the activator is released and the receiver
        // unregistered.
        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
        mHandler.removeMessages(MESSAGE_SHOW_SUCCESS_PAGE);
        if (null != mTuyaActivator) {
            mTuyaActivator.onDestroy();
        }
        unRegisterWifiReceiver();
        super.onDestroy();
    }

    private void registerWifiReceiver() {
        try {
            IntentFilter intent = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            registerReceiver(mBroadcastReceiver, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unRegisterWifiReceiver() {
        // Unregistering a receiver that was already removed, as checkSSIDAndGoNext does in AP
        // mode, throws IllegalArgumentException, and this catch absorbs it.
        try {
            if (null != mBroadcastReceiver) {
                unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_again_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Retry just closes the screen with no result set. Cancel closes it with result 17, the
        // same code a successful add returns.
        switch (view.getId()) {
            case R.id.btn_again_confirm:
                finish();
                break;
            case R.id.tv_cancel:
                setResult(17);
                finish();
                break;
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_device_wifi_bind;
    }
}

/*
 * Drives network pairing of either a gateway or a sub-device under a gateway, and shows its
 * progress. initData reads the device type, token, gateway flag and gateway id from the intent,
 * builds the matching SDK activator and starts it. It also starts a one-second tick loop through
 * mHandler that advances the progress ring for up to 100 ticks before timing out. The activator
 * listener turns its callbacks into handler messages that mark the found, bound and initialised
 * steps. On success it asks the server whether an authorization code is needed before it opens the
 * success screen. mStop, set by stopSearch, halts the loop and makes later step messages do
 * nothing.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.ViewUtils;
import com.example.innovation.utils.WifiViewUtils;
import com.example.innovation.utils.verify.AuthorizeCodeUtil;
import com.example.innovation.widgets.circleprogress.CircleProgressView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

// 子设备和网关配网
public class DeviceZigbeeBindActivity extends BaseActivity {

    public static final String STATUS_FAILURE_WITH_GET_TOKEN = "1004";

    /**
     * Codes the activator listener posts to mHandler; the handler's switch maps each one to a UI
     * step.
     */
    public static final int WHAT_ZIGBEE_ACTIVE_ERROR = 0x004;
    public static final int WHAT_ZIGBEE_ACTIVE_SUCCESS = 0x005;
    public static final int WHAT_EC_GET_TOKEN_ERROR = 0x006;
    public static final int WHAT_DEVICE_FIND = 0x007;
    public static final int WHAT_BIND_DEVICE_SUCCESS = 0x008;

    /**
     * INFO_MESSAGE is accepted but does nothing, MESSAGE_SHOW_SUCCESS_PAGE shows the success
     * toast, and MESSAGE_CONFIG_WIFI_OUT_OF_TIME is the one-second tick of the progress loop.
     */
    private static final int INFO_MESSAGE = 0x001;
    private static final int MESSAGE_SHOW_SUCCESS_PAGE = 0x3E9;
    private static final int MESSAGE_CONFIG_WIFI_OUT_OF_TIME = 0x016;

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
     * Built once in initConfigDevice as either a gateway or a sub-device activator; null checks
     * guard start, stop and destroy.
     */
    private ITuyaActivator mTuyaActivator;
    /**
     * Tick counter from 0 to 100; each tick is one second apart, so the loop times out after about
     * 100 seconds.
     */
    private int mTime;
    /**
     * Set by stopSearch and cleared by startLoop. While true, checkLoop returns at once and
     * deviceFind and bindDeviceSuccess leave the labels unchanged.
     */
    private boolean mStop;
    private DeviceTypeBean deviceTypeBean;//设备类型

    /**
     * Comes from the add screen's intent and is used only by the gateway activator.
     */
    private String token = "";//网关token
    private String zigbeeId = "";//网关id

    /**
     * Picks the activator kind, and also the close signal sent by bindSuccess and by cancel.
     */
    private boolean isGw;//是否网关

    /**
     * Set when the device_bind_success step arrives while searching; a later activator error then
     * shows the bind-success toast instead of the network hint.
     */
    private boolean mBindDeviceSuccess;

    /**
     * All UI changes from the activator listener pass through this handler, which is bound to the
     * looper of the thread that creates the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INFO_MESSAGE:

                    break;
                case MESSAGE_SHOW_SUCCESS_PAGE:
                    ToastUtil.showToast(nowActivity, "绑定成功");
                    break;
                case MESSAGE_CONFIG_WIFI_OUT_OF_TIME:
                    checkLoop();
                    break;
                // Stops the loop and the activator; which toast appears depends on whether the
                // bind step was already reported.
                case WHAT_ZIGBEE_ACTIVE_ERROR:
                    stopSearch();
                    if (mBindDeviceSuccess) {
                        ToastUtil.showToast(nowActivity, "绑定成功");
                    } else {
                        ToastUtil.showToast(nowActivity, "请检查网络后重试");
                    }
                    break;
                case WHAT_ZIGBEE_ACTIVE_SUCCESS:
                    stopSearch();
                    configSuccess();
                    break;
                case WHAT_DEVICE_FIND:
                    deviceFind();
                    break;
                case WHAT_BIND_DEVICE_SUCCESS:
                    bindDeviceSuccess();
                    break;
                case WHAT_EC_GET_TOKEN_ERROR:
                    stopSearch();
                    ToastUtil.showToast(nowActivity, "请检查网络后重试");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int setContentViewId() {
        return R.layout.activity_device_wifi_bind;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Bar, spinner, text and unit all use the title color. The rim uses the same RGB at alpha
        // 51 of 255, about 20 percent opacity.
        int titleColor = WifiViewUtils.getColor(this, R.color.title_color);
        mCircleView.setBarColor(titleColor);
        mCircleView.setSpinBarColor(titleColor);
        mCircleView.setTextColor(titleColor);
        mCircleView.setUnitColor(titleColor);
        mCircleView.setRimColor(Color.argb(51, Color.red(titleColor), Color.green(titleColor), Color.blue(titleColor)));
    }

    @Override
    public void initData() {
        // The intent must carry deviceTypeBean, since getKeyName is called on it at once.
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        tvTitle.setText("连接" + deviceTypeBean.getKeyName());
        token = getIntent().getStringExtra("token");
        isGw = getIntent().getBooleanExtra("isGw", false);
        // The gateway id that the sub-device activator attaches to, later forwarded to the success
        // screen. The intent built by DeviceZigbeeAddActivity does not set it, so it is null on
        // that path.
        zigbeeId = getIntent().getStringExtra("zigbeeId");
        // The activator must exist before startSearch starts it. The interpolator is set before
        // the first tick runs, because that tick is handled on a later handler pass.
        initConfigDevice();
        mCircleView.setValueInterpolator(new LinearInterpolator());
    }

    @Override
    public void setOnListener() {

    }

    /**
     * Gateway mode pairs with the token; sub-device mode pairs under zigbeeId.
     */
    private void initConfigDevice() {
        if (isGw) {
            setZigbee();
        } else {
            setZigbeeSub();
        }
        startSearch();
    }

    // 开始搜索
    private void startSearch() {
        if (mTuyaActivator != null) {
            mTuyaActivator.start();
        }
        // Cleared for each attempt so a bind step from an earlier run cannot change this attempt's
        // error toast.
        mBindDeviceSuccess = false;
        startLoop();
    }

    // 开始发送消息
    private void startLoop() {
        mTime = 0;
        mStop = false;
        // The first tick runs on the next handler pass; from then on checkLoop reschedules itself
        // each second.
        mHandler.sendEmptyMessage(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
    }

    private void checkLoop() {
        if (mStop) {
            return;
        }
        // Worked example: the first call raises mTime to 1 and animates to 0, and the call that
        // raises it to 100 animates to 99. On the next call mTime is already 100, so the attempt
        // times out. Ticking never fills the ring; only configSuccess sets it to 100.
        if (mTime < 100) {
            ++mTime;
            setConnectProgress(mTime - 1, 1000);
            mHandler.sendEmptyMessageDelayed(MESSAGE_CONFIG_WIFI_OUT_OF_TIME, 1000);
        } else {
            stopSearch();
            ToastUtil.showToast(nowActivity, "连接超时，请重试");
            configFail();
        }
    }

    // 结束搜索
    private void stopSearch() {
        // After this, checkLoop, deviceFind and bindDeviceSuccess do nothing, and removing the
        // queued tick ends the loop before it can run again.
        mStop = true;
        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
        if (mTuyaActivator != null) {
            mTuyaActivator.stop();
        }
    }

    // 设置连接的进度(0.0f,100.0f)
    private void setConnectProgress(float progress, int time) {
        mCircleView.setValueAnimated(progress, time);
    }

    // 设备已找到
    private void deviceFind() {
        // A step reported after the search stopped leaves the label as it was.
        if (!mStop) {
            ViewUtils.setTextViewDrawableLeft(TuyaSdk.getApplication(), tvDevFind, R.mipmap.blue_dot);
            tvDevFind.setTextColor(Color.parseColor("#666666"));
        }
    }

    // 设备绑信成功
    private void bindDeviceSuccess() {
        if (!mStop) {
            mBindDeviceSuccess = true;
            ViewUtils.setTextViewDrawableLeft(TuyaSdk.getApplication(), tvBindSucess, R.mipmap.blue_dot);
            tvBindSucess.setTextColor(Color.parseColor("#666666"));
        }
    }

    // 一键配网成功
    private void configSuccess() {
        // Unlike the step methods, this runs even after the search has stopped. It marks the init
        // label, fills the ring to 100 over 800 ms and queues the success toast one second later.
        stopSearch();
        ViewUtils.setTextViewDrawableLeft(TuyaSdk.getApplication(), tvDevInit, R.mipmap.blue_dot);
        tvDevInit.setTextColor(Color.parseColor("#666666"));
        mCircleView.setValueAnimated(100f, 800L);
        mHandler.sendEmptyMessageDelayed(MESSAGE_SHOW_SUCCESS_PAGE, 1000);
    }

    // 一键配网失败
    private void configFail() {
        // Shows the panel with retry and cancel, and snaps the ring back to 0 with no animation.
        rlFail.setVisibility(View.VISIBLE);
        setConnectProgress(0f, 0);
    }

    /**
     * On error the listener calls configFail directly as well as posting the error message. On
     * success it posts the success message and starts the authorization check at once.
     */
    private void setZigbee() {
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwActivator(new TuyaGwActivatorBuilder()
                .setContext(nowActivity)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        mHandler.sendEmptyMessage(WHAT_ZIGBEE_ACTIVE_ERROR);
                        configFail();
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        mHandler.sendEmptyMessage(WHAT_ZIGBEE_ACTIVE_SUCCESS);
                        goToSuccess(devResp);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        // Only these two step names are mapped; any other step string is ignored.
                        switch (step) {
                            case "device_find": //发现设备
                                mHandler.sendEmptyMessage(WHAT_DEVICE_FIND);
                                break;
                            case "device_bind_success": //设备绑定成功
                                mHandler.sendEmptyMessage(WHAT_BIND_DEVICE_SUCCESS);
                                break;
                        }
                    }
                }));
    }

    private void goToSuccess(DeviceBean devResp) {
        getIsAuthorize(devResp);//判断是否需要进行认证
    }

    /**
     * Sends the device id and the device type's key value and type to the server. A response body
     * of exactly "true" means an authorization code must be handled first, and AuthorizeCodeUtil
     * calls back when that is done. Any other body goes straight to bindSuccess. On failure only a
     * short toast appears and the screen stays open.
     */
    private void getIsAuthorize(DeviceBean devResp) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceNo", devResp.getDevId());
        map.put("stockNature", deviceTypeBean.getKeyValue());
        map.put("stockNatureType", deviceTypeBean.getType());
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/app/stock/whetherAuthCode", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int mode, String url, int flag) {
                if ("true".equals(response)) {//调取二维码页面
                    AuthorizeCodeUtil.authObserver(nowActivity, DeviceZigbeeBindActivity.this, devResp.getDevId(), finish -> {
                        bindSuccess(devResp);
                    });
                } else {
                    bindSuccess(devResp);
                }
            }

            @Override
            public void onFailure(String response, int mode, String url, int flag) {
                Toast.makeText(nowActivity, url, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Opens the success screen with request code 1006, then finishes. In gateway mode it
     * broadcasts "cancel" so the tips screen closes; otherwise it sets result 17 for its caller.
     */
    private void bindSuccess(DeviceBean devResp) {
        startActivityForResult(new Intent(nowActivity, DeviceAddSuccessActivity.class)
                .putExtra("deviceId", devResp.getDevId())
                .putExtra("deviceName", devResp.getName())
                .putExtra("deviceTypeBean", deviceTypeBean)
                .putExtra("zigbeeId", zigbeeId), 1006);
        if (isGw) {
            sendBroadcast(new Intent("cancel"));
        } else {
            setResult(17);
        }
        finish();
    }

    /**
     * The sub-device activator gives up after 120 seconds, but this screen's own loop times out
     * first, after about 100.
     */
    private void setZigbeeSub() {
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator()
                .newSubDevActivator(new TuyaGwSubDevActivatorBuilder()
                        .setDevId(zigbeeId)
                        .setTimeOut(120) // unit:second
                        .setListener(new ITuyaSmartActivatorListener() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                mHandler.sendEmptyMessage(WHAT_ZIGBEE_ACTIVE_ERROR);
                                configFail();
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {
                                mHandler.sendEmptyMessage(WHAT_ZIGBEE_ACTIVE_SUCCESS);
                                goToSuccess(devResp);
                            }

                            @Override
                            public void onStep(String step, Object data) {
                                switch (step) {
                                    case "device_find": //发现设备
                                        mHandler.sendEmptyMessage(WHAT_DEVICE_FIND);
                                        break;
                                    case "device_bind_success": //设备绑定成功
                                        mHandler.sendEmptyMessage(WHAT_BIND_DEVICE_SUCCESS);
                                        break;
                                }
                            }
                        }));
    }

    /**
     * Retry only closes this screen. Cancel closes it with the same signal bindSuccess sends: the
     * "cancel" broadcast in gateway mode, or result 17 otherwise.
     */
    @OnClick({R.id.btn_again_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_again_confirm:
                finish();
                break;
            case R.id.tv_cancel:
                if (isGw) {
                    sendBroadcast(new Intent("cancel"));
                } else {
                    setResult(17);
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Result 17 from the success screen, request 1006, is passed on to this screen's caller, and
     * then this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1006 && resultCode == 17) {
            setResult(17);
            finish();
        }
    }

    /**
     * Dropping the pending tick and the delayed success toast keeps either from running after
     * destroy.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
        mHandler.removeMessages(MESSAGE_SHOW_SUCCESS_PAGE);
        if (mTuyaActivator != null) {
            mTuyaActivator.onDestroy();
        }
        super.onDestroy();
    }
}

/*
 * Controls one Tuya smart socket and its backend stock record from a single screen. initData reads
 * the device's cached schema and data points (dps) to find the switch point and any running
 * countdown. Switch taps and delay picks go to the device through publishDps, and CountDownLatch
 * wrappers track the outcome of each send. The device listener updates the on/off view and
 * releases the in-flight switch latch. The popup menus and dialogs post rename, rated-power,
 * door-sensor link, type change and delete requests to the backend, and a single CountDownTimer
 * shows the remaining delay.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.innovation.R;
import com.example.innovation.bean.ChoseCityBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.DpCountDownLatch;
import com.example.innovation.bean.GateMagnetismListBean;
import com.example.innovation.bean.LogCountDownLatch;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ChangeTimeUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.DialogChoseGate;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.example.innovation.widgets.MyPowerAlertDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.TimeSelectWheel;
import com.example.innovation.widgets.addresswheel_master.view.listener.NewOnAddressChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * @description 插座开关控制
 */
public class SocketControActivity extends BaseActivity implements NewOnAddressChangeListener {
    /**
     * Tapping this image goes through onClickedView to onClickSwitch; showOpenView and
     * showCloseView swap its on and off pictures.
     */
    @BindView(R.id.iv_on_off)
    ImageView ivOnOff;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_delay)
    TextView tvDelay;
    @BindView(R.id.tv_timing)
    TextView tvTiming;
    @BindView(R.id.tv_save)
    TextView tvModiyName;
    /**
     * Shows the remaining delay time; its hashCode is the key under which startCountDownTimer
     * stores the running timer.
     */
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.ly_more)
    LinearLayout llMore;
    @BindView(R.id.ll_stock_on_off)
    LinearLayout llStock;
    /**
     * Tuya device id from the launching intent, also sent to the backend as the stock id in every
     * request here.
     */
    private String id = "";
    private String title = "";
    /**
     * Device type code from the intent; "820" selects the popup with the door-sensor entry, and
     * the status button routes to a detail screen by this code.
     */
    private String type = "";
    /**
     * Keyed by dictionary type; only the "sblx" key is filled, by loadSellerList, and modiyType
     * checks it for null before showing the picker.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    /**
     * Menu for every type except "820", built once in initPop and reused on each tap of the more
     * button.
     */
    private QuickPopup popupBuilder;
    /**
     * Menu used when type is "820", built once in initPop820.
     */
    private QuickPopup popup820Builder;
    private MyAlertDialog myAlertDialog;
    /**
     * Shown by submit and cancelled in both of its callbacks, so it never stays up after the link
     * request ends.
     */
    private LoadingDialog progressDialog;
    private MyChoseView<DictionaryBean> typeChoseView;

    //保存ID
    private String selectedId = "";
    private DialogChoseGate dialog;
    /**
     * Filled only by getGateMagnetismList; stays empty if that request fails, and the link menu
     * entry then shows a toast instead of the chooser.
     */
    private List<GateMagnetismListBean> gateList;

    private ITuyaDevice mTuyaDevice;//TUYA设备实例
    /**
     * Non-null means a switch command is in flight; onClickSwitch ignores taps until its worker
     * thread sets it back to null.
     */
    private DpCountDownLatch mDpDownLatch; //等待开关命令下发结果的锁
    /**
     * Null when the SDK cache has no bean for this id; the switch and delay actions then only show
     * a toast.
     */
    private DeviceBean mDevBean;//数据集合

    private TimeSelectWheel timeSelectWheel;

    //延迟时间：小时
    private String hourId = "";
    private String hourName = "";
    //开关状态
    private String dpId = "";
    /**
     * dpId is the id of the first bool schema point with a numeric id below 100, found by getData;
     * dpValue is the local copy of its state, flipped before each switch send and flipped back if
     * the send reports an error.
     */
    private Boolean dpValue = false;
    //延迟时间：分
    private String minId = "";
    private String minName = "";
    //延迟时间：秒
    private String secId = "";
    private String secName = "";
    /**
     * Holds at most one timer, because startCountDownTimer always stores under the same
     * tvCountDown key and replaces the previous entry.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private CountDownTimer countDownTimer;
    /**
     * Seeded from the device's "countdown" point in getData and overwritten by onAddressChange;
     * startCountDownTimer turns it into milliseconds.
     */
    private int ss;//延迟时间，总秒数用来计算
    /**
     * Suffix appended to every countdown tick; it stays empty until a delay send succeeds, so a
     * countdown restored in getData shows the time alone.
     */
    private String countSwitch = "";

    private MyPowerAlertDialog myPowerAlertDialog;
    /**
     * Records the payload, dp id, start and end times and error text of the latest delay send;
     * cleared by the waiting thread in sendTimer.
     */
    private LogCountDownLatch mLogDownLatch;

    @Override
    public void initView() {
        // Binds the @BindView fields and @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The intent extras and the SDK cache lookup have to run before getData, which reads id
        // and mDevBean; the popups are built last so the more button can show them.
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        tvTitle.setText(title);
        // The more button stays in its layout state unless the user has the delete authority.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomIntelligent_delete)) {
            llMore.setVisibility(View.VISIBLE);
        }
        countDownMap = new SparseArray<>();
        // A null bean skips getData, so dpId stays empty and ss stays 0, and the closed view is
        // drawn instead.
        mDevBean = TuyaHomeSdk.getDataInstance().getDeviceBean(id);
        //取不到设备信息时视为离线
        if (mDevBean != null) {
            getData(TuyaHomeSdk.getDataInstance().getSchema(id));
        } else {
            ToastUtil.showToast(nowActivity, "\u6b64\u8bbe\u5907\u5df2\u79bb\u7ebf\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\uff01");
            showCloseView();
        }
        // Created whether or not the bean was found, so setOnListener and onDestroy still have an
        // instance to work with.
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(id);
        gateList = new ArrayList<>();
        getGateMagnetismList();
        loadSellerList();
        initPop();
        initPop820();
    }

    /**
     * 获取门磁列表
     */
    private void getGateMagnetismList() {
        // Posts the device id and the stored organization id; on success it appends the returned
        // sensors and presets selectedId to the last one whose isShow is non-empty, so the chooser
        // opens on that sensor. Failures are ignored.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);//设备ID
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));//组织ID
        NetWorkUtil.loadDataPost(nowActivity, "https://api.backend.example/zsacom/app/stock/getDoorStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String msg, int total) {
                Gson gson = new Gson();
                List<GateMagnetismListBean> stockBeanList = gson.fromJson(result, new TypeToken<List<GateMagnetismListBean>>() {
                }.getType());
                if (stockBeanList != null && stockBeanList.size() > 0) {
                    gateList.addAll(stockBeanList);
                    for (int i = 0; i < gateList.size(); i++) {
                        if (!Util.isEmpty(gateList.get(i).getIsShow())) {
                            selectedId = gateList.get(i).getId();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String result, int code, String msg, int total) {
            }
        }));
    }

    /**
     * 820类型设备的更多操作弹窗
     */
    private void initPop820() {
        // Builds the bottom popup for "820" devices with rename, door-sensor link and delete; each
        // handler dismisses the popup before starting its own dialog or check.
        popup820Builder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_socket_contro_820_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //改名修改
                                popup820Builder.dismiss();
                                modiyName();
                            }
                        })
                        .withClick(R.id.relation, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //关联门磁
                                popup820Builder.dismiss();
                                //1、如果没有可关联的门磁，提示相关内容
                                if (gateList == null || gateList.size() <= 0) {
                                    ToastUtil.showToast(nowActivity, "\u65e0\u53ef\u5173\u8054\u95e8\u78c1\uff0c\u8bf7\u5148\u6dfb\u52a0");
                                } else {
                                    associatedGate();
                                }
                            }

                        })
                        .withClick(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除
                                popup820Builder.dismiss();
                                deletItem();
                            }
                        })).build();
    }

    /**
     * 关联门磁
     */
    private void associatedGate() {
        // Opens the sensor chooser preset to selectedId; picking one stores the id and calls
        // submit right away, with no second confirmation. Only the ids argument is used.
        dialog = new DialogChoseGate(nowActivity, new DialogChoseGate.toDo() {
            @Override
            public void choseID(String ids, String passWords) {
                selectedId = ids;
                submit();
            }
        }, selectedId);
        dialog.init();
        dialog.getTxt_title().setText("\u8bf7\u9009\u62e9\u4e13\u95f4\u95e8\u78c1");
        dialog.setListData(gateList);
        dialog.show();
    }

    /**
     * 关联门磁
     */
    private void submit() {
        // Posts this device's id with the chosen sensor id; the result only produces a toast, and
        // gateList and selectedId are left as they are.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("stockId", id);//设备ID
        map.put("doorStockId", selectedId);//门磁ID
        NetWorkUtil.loadDataPost(nowActivity, "https://api.backend.example/zsacom/app/stock/addDoorStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String msg, int total) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "\u5173\u8054\u6210\u529f");
            }

            @Override
            public void onFailure(String result, int code, String msg, int total) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * 其他类型设备的更多操作弹窗
     */
    private void initPop() {
        // Same menu layout as initPop820, but the middle entry fetches and edits the rated power
        // instead of linking a sensor.
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_socket_contro_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //改名修改
                                popupBuilder.dismiss();
                                modiyName();
                            }
                        })
                        .withClick(R.id.power, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //设置额定功率
                                popupBuilder.dismiss();
                                getRatedPower();
                            }

                        })
                        .withClick(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除
                                popupBuilder.dismiss();
                                deletItem();
                            }
                        })).build();
    }

    /**
     * Needs mDevBean to be non-null. It collects bool points with numeric ids below 100 and reads
     * the "countdown" value point into ss. It then takes the first collected point as the switch
     * and draws the matching view. Example: schema bools "1" and "101", value "9" with code
     * countdown, and dps {1:true, 9:90}; then dpId is "1", dpValue is true, the open view is shown
     * and a 90-second countdown starts.
     */
    private void getData(Map<String, SchemaBean> lgList) {
        Map<String, SchemaBean> lmts = mDevBean.getSchemaMap();
        List<SchemaBean> listSchemaBeen = new ArrayList<>();
        for (Map.Entry<String, SchemaBean> entry : lmts.entrySet()) {
            listSchemaBeen.add(entry.getValue());
        }
        List<SchemaBean> stateBeen = new ArrayList<>();
        for (SchemaBean bean : listSchemaBeen) {
            //获取开关状态
            if ("bool".equals(bean.getSchemaType()) && !Util.isEmpty(bean.getId())) {
                int c = Integer.valueOf(bean.getId());
                if (c < 100) {
                    stateBeen.add(bean);
                }
            }
            //延迟时间
            if ("value".equals(bean.getSchemaType()) && "countdown".equals(bean.getCode())) {
                // The countdown dp value has to be an Integer for this cast; the value then
                // becomes the starting length of the countdown.
                ss = (int) mDevBean.getDps().get(bean.getId());
            }
        }
        // At least one bool point with an id below 100 must exist, or get(0) throws; with several,
        // the first one the map iteration yields becomes the switch.
        dpId = stateBeen.get(0).getId();
        dpValue = (boolean) mDevBean.getDps().get(dpId);
        if (dpValue) {
            showOpenView();
        } else {
            showCloseView();
        }

        // Shows the remaining time at once, because the timer's first tick comes only after it
        // starts.
        if (ss > 0) {
            tvCountDown.setText(ChangeTimeUtil.getTime(ss));
            startCountDownTimer();
        }
    }

    /**
     * Single click dispatcher for the switch image, the more button, delay, status, timing and
     * type buttons.
     */
    @OnClick({R.id.iv_on_off, R.id.ly_more, R.id.tv_delay, R.id.tv_status, R.id.tv_timing, R.id.tv_role})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_on_off:
                if (mDevBean != null) {
                    onClickSwitch();
                } else {
                    ToastUtil.showToast(nowActivity, "\u6b64\u8bbe\u5907\u5df2\u79bb\u7ebf\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\uff01");
                }
                break;
            case R.id.ly_more:
                //改名、修改、删除等操作
                if ("820".equals(type)) {
                    popup820Builder.showPopupWindow(llMore);
                } else {
                    popupBuilder.showPopupWindow(llMore);
                }
                break;
            case R.id.tv_delay:
                //延迟时间
                if (mDevBean != null) {
                    // The label is chosen from the cached device state, not the locally flipped
                    // dpValue, so the wheel's title matches what the socket is doing now.
                    dpValue = (boolean) mDevBean.getDps().get(dpId);
                    String str = "";
                    if (dpValue) {
                        str = "\u5ef6\u8fdf\u5173\u95ed";
                    } else {
                        str = "\u5ef6\u8fdf\u5f00\u542f";
                    }
                    timeSelectWheel = new TimeSelectWheel(nowActivity, str);
                    // The picked minutes and seconds come back through onAddressChange, which
                    // sends the delay.
                    timeSelectWheel.setOnAddressChangeListener(this);
                    Utils.hideKeyBoard(this);
                    timeSelectWheel.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, "\u6b64\u8bbe\u5907\u5df2\u79bb\u7ebf\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\uff01");
                }
                break;
            case R.id.tv_status:
                //当前状态,进入相应记录
                if (!Util.isEmpty(type)) {
                    switch (type) {
                        case "820":
                            startActivity(new Intent(nowActivity, SterilizerNewDetailActivity.class)
                                    .putExtra("id", id)
                                    .putExtra("title", title));
                            break;
                        case "374":
                            startActivity(new Intent(nowActivity, UltravioletLampDetailActivity.class)
                                    .putExtra("id", id)
                                    .putExtra("title", title)
                                    .putExtra("from", "1")
                            );
                            break;
                        case "372":
                        case "373":
                        case "375":
                        case "8051":
                            startActivity(new Intent(nowActivity, DisinfectionCabinetDetailActivity.class)
                                    .putExtra("id", id)
                                    .putExtra("title", title)
                                    .putExtra("type", type));
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_timing:
                //定时操作
                startActivity(new Intent(nowActivity, TimingActivity.class)
                        .putExtra("id", id)
                        .putExtra("dpId", dpId)
                        .putExtra("dpValue", dpValue));
                break;
            case R.id.tv_role:
                // Shows the device type picker, which sends a type change to the backend as soon
                // as a type is chosen.
                modiyType();
                break;
            default:
                break;
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_out_let_on_off;
    }

    public void onClickSwitch() {
        // Only one switch send runs at a time; taps during the wait are dropped.
        if (mDpDownLatch != null) return;
        // Flipped before sending so sendCommand publishes the new state; checkResult flips it back
        // only if the send reports an error.
        dpValue = !dpValue;
        //执行下发
        new Thread(new Runnable() {
            @Override
            public void run() {
                //发送命令
                sendCommand();
                // Waits on the latch sendCommand just created on this same thread; onError or the
                // next dp update releases it early, otherwise the wait ends after one second.
                // Example: off to on publishes true, an error sets status 1, dpValue goes back to
                // false and a toast is queued.
                try {
                    mDpDownLatch.await(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //检查结果
                checkResult();
                // Clearing the field lets onClickSwitch accept the next tap.
                mDpDownLatch = null;
            }
        }).start();
    }

    /**
     * Receives messages from the switch worker thread so the failure toast is shown on the main
     * looper; what 1 is the only code handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ToastUtil.showToast(nowActivity, "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5");
            }
        }
    };

    private void sendCommand() {
        HashMap<String, Object> map = new HashMap<>();
        // One-entry payload such as {"1":true}, serialized with fastjson before publishing.
        map.put(dpId, dpValue);
        mDpDownLatch = new DpCountDownLatch(1);
        // The callback keeps this local copy, so it always marks and releases the latch of its own
        // send.
        final DpCountDownLatch latch = mDpDownLatch;
        String code = JSONObject.toJSONString(map);
        // onSuccess leaves the latch alone; without an error it is released by onDpUpdate or by
        // the one-second limit.
        mTuyaDevice.publishDps(code, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {
                latch.setStatus(1);
                //异常，释放锁
                latch.countDown();
            }
        });
    }

    private void checkResult() {
        // A send error puts the stored state back to its earlier value.
        if (mDpDownLatch.getStatus() == 1) {
            dpValue = !dpValue;
        }
        // checkResult runs on the worker thread, so the failure toast is posted through the
        // handler.
        if (mDpDownLatch.getStatus() == 1) {
            handler.sendEmptyMessage(1);
            return;
        }
    }

    /**
     * 适用于修改名称
     */
    private void modiyName() {
        // The rename dialog starts with the current title and limits input to 20 characters. Empty
        // input only shows a toast and leaves the dialog open. A successful post dismisses it and
        // updates the title, and a failure shows the server message and keeps it open.
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0\uff01");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    map.put("stockName", content);
                    NetWorkUtil.loadDataPost(nowActivity, "https://api.backend.example/zsacom/app/stock/syncStock", map,
                            new MyStringCallback(nowActivity, new DealCallBacks() {
                                @Override
                                public void onSuccess(String result, int code, String msg, int total) {
                                    ToastUtil.showToast(nowActivity, "\u4fee\u6539\u6210\u529f\uff01");
                                    myAlertDialog.dismiss();
                                    tvTitle.setText(content);
                                }

                                @Override
                                public void onFailure(String result, int code, String msg, int total) {
                                    ToastUtil.showToast(nowActivity, msg);
                                }
                            }));
                }
            }

            @Override
            public void cancle() {
            }
        }).builder();
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();
    }

    @Override
    public void setOnListener() {
        // Registers only if the device instance already exists; only onDpUpdate has a body.
        if (mTuyaDevice != null) {
            mTuyaDevice.registerDevListener(new IDevListener() {
                @Override
                public void onDpUpdate(String s, String s1) {
                    // s1 is the JSON map of changed dps; only key "1" drives the view, and its
                    // value must be a Boolean when present.
                    JSONObject jsonObject = JSONObject.parseObject(s1);
                    Boolean ivOff = (Boolean) jsonObject.get("1");
                    if (ivOff != null) {
                        if (ivOff) {
                            //当前为开
                            showOpenView();
                        } else {
                            showCloseView();
                        }
                    }
                    // Any dp update, not only the switch point, releases a pending switch latch.
                    if (mDpDownLatch != null) {
                        //成功，释放锁
                        mDpDownLatch.countDown();
                    }
                }

                @Override
                public void onRemoved(String s) {

                }

                @Override
                public void onStatusChanged(String s, boolean b) {

                }

                @Override
                public void onNetworkStatusChanged(String s, boolean b) {

                }

                @Override
                public void onDevInfoUpdate(String s) {

                }
            });
        }
    }

    /**
     * 获取额定功率
     */
    private void getRatedPower() {
        // Loads the stock record and opens the power dialog prefilled with its "power" field; a
        // failed request opens the dialog empty.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.backend.example/zsacom/app/stock/selectByPrimaryKey", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int code, String msg, int total) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                            String power = "";
                            // With org.json, a JSON null here comes back from getString as the
                            // text "null", which the next check turns into an empty string; a
                            // missing key throws JSONException, and then no dialog is shown.
                            if (jsonObject.get("power") != null) {
                                power = jsonObject.getString("power");
                            }
                            if ("null".equals(power)) {
                                power = "";
                            }
                            addRatedPower(power);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String result, int code, String msg, int total) {
                        addRatedPower("");
                    }
                }));
    }

    /**
     * msg is only the prefill text. An empty entry shows a toast and keeps the dialog open; on
     * success the value is also saved to shared preferences under "reatePower", and both outcomes
     * dismiss the dialog.
     */
    private void addRatedPower(String msg) {
        myPowerAlertDialog = new MyPowerAlertDialog(nowActivity, new MyPowerAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                //设置额定功率
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "\u8bf7\u8f93\u5165\u8bbe\u5907\u989d\u5b9a\u529f\u7387\uff01");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("stockId", id);
                    map.put("power", content);
                    NetWorkUtil.loadDataPost(nowActivity, "https://api.backend.example/zsacom/app/stock/updateStockConfigPower", map, new MyStringCallback(nowActivity,
                            new DealCallBacks() {
                                @Override
                                public void onSuccess(String result, int code, String msg, int total) {
                                    ToastUtil.showToast(nowActivity, "\u8bbe\u7f6e\u6210\u529f\uff01");
                                    SharedPrefUtils.setString(nowActivity, "reatePower", content);
                                    myPowerAlertDialog.dismiss();
                                }

                                @Override
                                public void onFailure(String result, int code, String msg, int total) {
                                    myPowerAlertDialog.dismiss();
                                    ToastUtil.showToast(nowActivity, msg);
                                }
                            }));
                }
            }

            @Override
            public void cancle() {
            }
        }).builder();
        myPowerAlertDialog.getTxt_msg().setText(msg);
        myPowerAlertDialog.getTxt_title().setText("\u8bbe\u5907\u989d\u5b9a\u529f\u7387");
        myPowerAlertDialog.show();
    }

    /**
     * 删除设备
     */
    public void deletItem() {
        /** 先解绑自己的,再解绑涂鸦*/
        AlertDialog alertDialog = new AlertDialog(nowActivity).builder();
        // The confirm dialog cannot be dismissed by touching outside it; only the positive button
        // starts a delete.
        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        alertDialog.setCancelable(false)
                .setTitle("\u63d0\u793a")
                .setMsg("\u662f\u5426\u5220\u9664\uff1f")
                .setPositiveButton("\u786e\u8ba4", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // deleteMy is asynchronous, so the Tuya removal below starts at once,
                        // without waiting for the backend result; its own callbacks ignore the
                        // outcome.
                        deleteMy();
                        ITuyaDevice mDevice = TuyaHomeSdk.newDeviceInstance(id);
                        mDevice.removeDevice(new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 删除自己的设备
     */
    private void deleteMy() {
        // Only a successful backend delete shows a toast and closes this screen; a failure shows
        // the server message and stays.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.backend.example/zsacom/app/stock/delete", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int errorCode, String errorMsg, int code) {
                        Toast.makeText(nowActivity, "\u5220\u9664\u6210\u529f", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(String result, int errorCode, String errorMsg, int code) {
                        Toast.makeText(nowActivity, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * 修改设备类型
     */
    private void modiyType() {
        // The picker is built only after loadSellerList has stored the "sblx" list; it is anchored
        // at tvTiming and each choice goes straight to updateType.
        if (dialogData.get("sblx") != null) {
            typeChoseView = new MyChoseView<DictionaryBean>(nowActivity,
                    new BaseWheelAdapter<DictionaryBean>(nowActivity, dialogData.get("sblx")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean item = dialogData.get("sblx").get(index);
                            if (item != null)
                                return item.getKeyValue();
                            return null;
                        }
                    }, new OnChangeListener<DictionaryBean>() {
                @Override
                public void onChange(DictionaryBean object) {
                    String typeId = object.getId();
                    updateType(typeId);
                }
            });
            typeChoseView.bindData(dialogData.get("sblx"));
            Utils.hideKeyBoard(nowActivity);
            typeChoseView.show(tvTiming);
        } else {
            ToastUtil.showToast(nowActivity, getString(R.string.not_data));
        }
    }

    /**
     * The result only shows a toast; the local type field is not changed, so the menu choice and
     * the status routing keep using the old code.
     */
    private void updateType(final String typeId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("userId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        map.put("stockType", typeId);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.backend.example/zsacom/app/stock/updateStockType", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int code, String msg, int total) {
                        ToastUtil.showToast(nowActivity, "\u8bbe\u5907\u7c7b\u578b\u4fee\u6539\u6210\u529f");
                    }

                    @Override
                    public void onFailure(String result, int code, String msg, int total) {
                        ToastUtil.showToast(nowActivity, "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5");
                    }
                }));
    }

    /**
     * 获取设备类型字典
     */
    private void loadSellerList() {
        // Fetches the "sblx" dictionary, parses its "items" array and drops entries with id "401"
        // and then "374" before storing it. A missing "items" field shows a toast and leaves the
        // key unset; network failures are ignored.
        Map<String, String> map = new HashMap<>();
        map.put("type", "sblx");
        NetWorkUtil.loadDataPost(nowActivity, "https://api.backend.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String msg, int total) {
                try {
                    org.json.JSONObject object = new org.json.JSONObject(result);
                    String items = object.getString("items");
                    Gson gson = new Gson();
                    List<DictionaryBean> list_data = gson.fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    if (list_data != null && list_data.size() > 0) {
                        //去掉类型401
                        for (int i = 0; i < list_data.size(); i++) {
                            if ("401".equals(list_data.get(i).getId())) {
                                list_data.remove(i);
                            }
                        }
                        //去掉类型374
                        for (int i = 0; i < list_data.size(); i++) {
                            if ("374".equals(list_data.get(i).getId())) {
                                list_data.remove(i);
                            }
                        }

                    }
                    // Stored even when the parsed list is null, and modiyType then treats it as no
                    // data.
                    dialogData.put("sblx", list_data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String result, int code, String msg, int total) {
            }
        }));
    }

    /**
     * Open state: black labels, a white panel and the on image.
     */
    private void showOpenView() {
        tvDelay.setTextColor(Color.BLACK);
        tvStatus.setTextColor(Color.BLACK);
        tvTiming.setTextColor(Color.BLACK);
        ivOnOff.setImageResource(R.mipmap.kai);
        llStock.setBackgroundColor(0xffffffff);
    }

    /**
     * Closed state: white labels, a black panel and the off image; also used when the device is
     * offline.
     */
    private void showCloseView() {
        tvDelay.setTextColor(Color.WHITE);
        tvStatus.setTextColor(Color.WHITE);
        tvTiming.setTextColor(Color.WHITE);
        ivOnOff.setImageResource(R.mipmap.guan);
        llStock.setBackgroundColor(0xFF000000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further ticks write to tvCountDown after the screen is gone.
        cancelAllTimers();
        // Released whenever a device instance was created.
        if (mTuyaDevice != null) {
            mTuyaDevice.onDestroy();
        }
    }

    @Override
    public void onAddressChange(ChoseCityBean mprovinceEntity, ChoseCityBean mcityEntity, ChoseCityBean countryEntity, ChoseCityBean mstreetEntity) {
        // The wheel reuses the province and city slots for minutes and seconds; the other two are
        // ignored, and a null entity keeps the earlier pick.
        if (mprovinceEntity != null) {//分
            minId = mprovinceEntity.getRegionId();
            minName = mprovinceEntity.getRegionName();
        }
        if (mcityEntity != null) {//秒
            secId = mcityEntity.getRegionId();
            secName = mcityEntity.getRegionName();
        }
        ss = 0;
        int minTime = 0;
        int secTime = 0;
        if (!Util.isEmpty(minId)) {
            minTime = Integer.valueOf(minId);
        }
        if (!Util.isEmpty(secId)) {
            secTime = Integer.valueOf(secId);
        }
        // Example: minId "2" and secId "30" give 2 * 60 + 30 = 150 seconds; ids have to be numeric
        // or Integer.valueOf throws.
        ss = minTime * 60 + secTime;
        // The delay goes to dp "2" as a value in seconds.
        sendTimer(id, "2", ss);
    }

    /**
     * Publishes {deviceType: dpValue}, for example {"2":150}; here dpValue is the parameter, not
     * the field. The log latch records payload, dp id and timings, and a worker thread waits up to
     * two seconds for the outcome.
     */
    private void sendTimer(String id, String deviceType, Object dpValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(deviceType, dpValue);
        mLogDownLatch = new LogCountDownLatch(1);
        final LogCountDownLatch latch = mLogDownLatch;
        String code = JSON.toJSONString(map);
        mLogDownLatch.setDpSend(code);
        mLogDownLatch.setTimeStart(System.currentTimeMillis());
        mLogDownLatch.setDpId(deviceType);
        // onError sets status 2 with an error text and releases the latch; onSuccess does not
        // release it, so after a success the worker waits the full two seconds.
        mTuyaDevice.publishDps(code, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                //异常，释放锁
                latch.setStatus(2);
                latch.setErrorMsg(nowActivity.getString(R.string.send_failure) + " " + error);
                latch.countDown();
                Toast.makeText(nowActivity, "\u8bbe\u7f6e\u5931\u8d25", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess() {
                //成功
                boolean isOpen = (boolean) mDevBean.getDps().get(dpId);
                // The suffix and colour follow the cached switch state, since the countdown ends
                // by toggling away from it.
                if (isOpen) {
                    countSwitch = "\u540e\u5173\u95ed";
                    tvCountDown.setTextColor(Color.GRAY);
                } else {
                    countSwitch = "\u540e\u5f00\u542f";
                    tvCountDown.setTextColor(Color.WHITE);
                }
                // Restarts the countdown from ss, the value just sent.
                startCountDownTimer();
                Toast.makeText(nowActivity, "\u8bbe\u7f6e\u6210\u529f", Toast.LENGTH_SHORT).show();
            }
        });
        //等待下发结果
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The result is only read after this wait ends, by release or by timeout.
                    latch.await(2000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //检查结果
                latch.setTimeEnd(System.currentTimeMillis());
                // Status 3 gets the timeout text; every branch ends with the field cleared below.
                switch (latch.getStatus()) {
                    case 1:
                        mLogDownLatch = null;
                        break;
                    case 2:
                        break;
                    case 3:
                        latch.setErrorMsg(nowActivity.getString(R.string.send_time_out));
                        break;
                }
                mLogDownLatch = null;
            }
        }).start();
    }

    private void startCountDownTimer() {
        // Example: ss 150 gives 150000 ms, ticking once per second.
        long millisInFuture = ss * 1000;
        // Cancels the previous timer first so only one countdown writes to the view.
        cancelAllTimers();
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are truncated to whole seconds, so 149800 shows as 149,
                // with countSwitch appended.
                tvCountDown.setText(ChangeTimeUtil.getTime((int) (millisUntilFinished / 1000)) + countSwitch);
            }

            @Override
            public void onFinish() {
                // Clears the label when the countdown reaches zero.
                tvCountDown.setText(null);
            }
        };
        countDownTimer.start();
        // The same key each time replaces the previous entry, which was already cancelled above.
        countDownMap.put(tvCountDown.hashCode(), countDownTimer);
    }

    public void cancelAllTimers() {
        // countDownMap is created in initData; before that there is nothing to cancel.
        if (countDownMap == null) {
            return;
        }
        int len = countDownMap.size();
        // Cancels every stored timer but keeps the entries; cancelling one that has finished has
        // no effect.
        for (int i = 0; i < len; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (null != cdt) {
                cdt.cancel();
            }
        }
    }
}

/*
 * Shows one device's on/off state and lets the user switch it, rename it, delete it, open its
 * alarm history and show or hide a warning panel. initData reads the device id from the intent,
 * looks up the cached DeviceBean, picks a boolean datapoint in getData, and sets the state image
 * and switch to match. It also creates the ITuyaDevice that sendCommand and the update listener
 * use. setOnListener sends switch changes out through sendCommand and mirrors datapoint updates
 * pushed by the device back into the view. onDestroy unregisters that listener and releases the
 * device instance.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.innovation.R;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.kyleduo.switchbutton.SwitchButton;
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

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class FlueGasSensorDetailActivity extends BaseActivity {

    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_gas_sensor_his)
    TextView tvGasHis;
    @BindView(R.id.tv_gas_sensor_warning)
    TextView tvGasWarning;
    @BindView(R.id.rl_warning)
    RelativeLayout rlWarning;
    @BindView(R.id.switch_on_off)
    SwitchButton switchButton;

    private String title = "";
    /**
     * Taken from the "id" intent extra; used as the key for every SDK lookup and as the "id" field
     * in both backend requests.
     */
    private String devId = "";
    /**
     * Null when the SDK has no cached bean for devId. The activity then counts as offline: switch
     * changes only show a toast, and onDestroy skips releasing the device.
     */
    private DeviceBean mDevBean;
    private QuickPopup popupBuilder;
    private MyAlertDialog myAlertDialog;

    /**
     * Key of the boolean datapoint chosen by getData. It stays empty when the device is offline,
     * so commands and pushed updates are then keyed by "".
     */
    private String dpId = "";
    private ITuyaDevice mTuyaDevice;
    /**
     * State read once in getData; it only picks the initial image, and later updates do not write
     * back to it.
     */
    private Boolean dpValue = false;


    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        devId = getIntent().getStringExtra("id");
        lyMore.setVisibility(View.VISIBLE);
        mDevBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        // A cached bean is treated as the device being online.
        if (mDevBean != null) {
            //在线
            Map<String, SchemaBean> schema = TuyaHomeSdk.getDataInstance().getSchema(devId);
            getData(schema);
            if (dpValue) {
                showOpenView();
            } else {
                showCloseView();
            }
        } else {
            // The offline case shows the closed state and warns the user instead of reading any
            // datapoints.
            showCloseView();
            ToastUtil.showToast(nowActivity, "此设备已离线，请重新连接！");
        }
        // Created whether or not the bean was found, so setOnListener can register its update
        // listener in both cases.
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        initPop();
    }

    /**
     * Collects the schema entries of the cached bean whose type is "bool" and whose id is
     * non-empty, then uses the first one in the schema map's iteration order. For example, with
     * bool datapoints "1" and "5", whichever the map yields first becomes dpId. At least one such
     * entry must exist, or get(0) throws.
     */
    private void getData(Map<String, SchemaBean> schema) {
        Map<String, SchemaBean> schemaMap = mDevBean.getSchemaMap();
        List<SchemaBean> schemaList = new ArrayList<>();
        for (Map.Entry<String, SchemaBean> entry : schemaMap.entrySet()) {
            schemaList.add(entry.getValue());
        }
        List<SchemaBean> list1 = new ArrayList<>();
        for (SchemaBean schemaBean : schemaList) {
            if ("bool".equals(schemaBean.getSchemaType()) && !Util.isEmpty(schemaBean.getId())) {
                Integer valueOf = Integer.valueOf(schemaBean.getId());
            } else {
                continue;
            }
            list1.add(schemaBean);
        }
        dpId = list1.get(0).getId();
        dpValue = (Boolean) mDevBean.getDps().get(dpId);
        // The NoEvent setter changes the switch without calling its change listener, so loading
        // the state does not send a command back to the device.
        switchButton.setCheckedImmediatelyNoEvent(dpValue);
    }

    /**
     * showCloseView and showOpenView use the NoEvent setter so that a pushed update does not echo
     * a command back to the device.
     */
    private void showCloseView() {
        ivState.setImageDrawable(getResources().getDrawable(R.mipmap.flue_f));
        switchButton.setCheckedImmediatelyNoEvent(false);
    }

    private void showOpenView() {
        ivState.setImageDrawable(getResources().getDrawable(R.mipmap.flue));
        switchButton.setCheckedImmediatelyNoEvent(true);
    }

    @OnClick({R.id.ly_more, R.id.tv_gas_sensor_his, R.id.tv_gas_sensor_warning, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.tv_gas_sensor_his:
                // Opens the history screen for this device, passing the type extra "11" unchanged.
                startActivity(new Intent(nowActivity, GasSensorWarningHisActivity.class).putExtra("id", devId).putExtra("type", "11"));
                break;
            case R.id.tv_gas_sensor_warning:
            // The warning label and the complete button share one action: both toggle the warning
            // panel.
            case R.id.tv_complete:
                showWaring();
                break;
            default:
                break;
        }
    }

    //初始化pop
    private void initPop() {
        // Builds the bottom-gravity menu shown from lyMore. Each button dismisses the popup before
        // running its rename or delete flow.
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_stock_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                modiyName();
                            }
                        })
                        .withClick(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                deletItem();
                            }
                        }))
                .build();
    }

    /**
     * Opens an input dialog filled with the current title and limited to 20 characters. An empty
     * name is rejected locally with a toast. The new name is posted to the backend as stockName,
     * and the title changes only on success. On failure the dialog stays open with a toast, so the
     * user can retry.
     */
    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", devId);
                map.put("stockName", content);
                String url = "https://innovation-backend.example/zsacom/app/stock/syncStock";
                NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, "修改成功！");
                        myAlertDialog.dismiss();
                        tvTitle.setText(content);
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));
            }

            @Override
            public void cancle() {
            }
        }).builder();
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();
    }

    //    删除
    public void deletItem() {
        // Asks for confirmation in a dialog that can't be dismissed by tapping outside it. On
        // confirm, two removals run independently: the backend delete through deleteMy, and
        // removal of the device through the SDK. The SDK's result is not acted on, and the screen
        // closes only when the backend delete succeeds.
        AlertDialog dialog = new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        dialog.setCancelable(false).setTitle("提示").setMsg("是否删除？").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteMy();
                ITuyaDevice iTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
                iTuyaDevice.removeDevice(new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }).show();
    }

    //     删除设备请求
    private void deleteMy() {
        // Posts the device id with the stored organizationId. Success shows a toast and finishes
        // the activity; failure shows the server message and keeps the screen open.
        Map<String, String> map = new HashMap<>();
        map.put("id", devId);
        map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        String url = "https://innovation-backend.example/zsacom/app/stock/delete";
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * Flips rlWarning between VISIBLE and GONE, so repeated taps alternate between the two.
     */
    private void showWaring() {
        if (rlWarning.getVisibility() == View.VISIBLE) {
            rlWarning.setVisibility(View.GONE);
        } else {
            rlWarning.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnListener() {
        // Fires only on user toggles, because every programmatic update uses the NoEvent setter.
        // When offline, the switch still flips locally, but no command is sent.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mDevBean != null) {
                    sendCommand(dpId, isChecked);
                } else {
                    ToastUtil.showToast(nowActivity, "此设备已离线，请重新连接！");
                }
            }
        });
        // Registration depends on mTuyaDevice, which initData creates; if it were null, datapoint
        // pushes would not update the view.
        if (mTuyaDevice != null) {
            mTuyaDevice.registerDevListener(new IDevListener() {
                @Override
                public void onDpUpdate(String devId, String dpStr) {
                    // dpStr is a JSON object that maps datapoint ids to values. An update that
                    // lacks dpId yields null and is ignored.
                    JSONObject json = JSONObject.parseObject(dpStr);
                    Boolean value = (Boolean) json.get(dpId);
                    if (value != null && !Util.isEmpty(String.valueOf(value))) {
                        if (value) {
                            showOpenView();
                        } else {
                            showCloseView();
                        }
                    }
                }

                @Override
                public void onRemoved(String devId) {

                }

                @Override
                public void onStatusChanged(String devId, boolean online) {

                }

                @Override
                public void onNetworkStatusChanged(String devId, boolean status) {

                }

                @Override
                public void onDevInfoUpdate(String devId) {

                }
            });
        }
    }

    /**
     * Publishes a one-entry JSON map; for example, dpId "1" with isChecked true sends {"1":true}.
     * On error the switch reverts without firing its listener, so no second command goes out. On
     * success nothing changes here; the image only follows later onDpUpdate pushes.
     */
    private void sendCommand(String dpId, final boolean isChecked) {
        Map<String, Object> map = new HashMap<>();
        map.put(dpId, isChecked);
        String jsonStr = JSON.toJSONString(map);
        mTuyaDevice.publishDps(jsonStr, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                switchButton.setCheckedImmediatelyNoEvent(!isChecked);
                Toast.makeText(nowActivity, "设备异常，请重新操作开关", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放长连接
        if (mDevBean != null) {
            mTuyaDevice.unRegisterDevListener();
            mTuyaDevice.onDestroy();
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_flue_gas_sensor_detail;
    }
}

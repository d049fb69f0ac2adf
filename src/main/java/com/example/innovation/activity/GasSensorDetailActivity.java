/*
 * Shows one gas-sensor device, chosen by the "id" intent extra, and lets the user flip its on/off
 * data point, rename or delete it, open its history, and show or hide a warning panel. initData
 * looks up the SDK's cached DeviceBean: when found, getData picks the switch data point and syncs
 * the switch, and the "open" image is shown; when missing, the "closed" image and an offline toast
 * are shown instead. setOnListener uses the dpId and mTuyaDevice that initData sets: switch
 * changes go out through sendCommand, and data point reports for that same id swap the state
 * image. Rename and delete post to the backend, and delete also removes the device through the
 * Tuya SDK.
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

//气体传感器详情页面
public class GasSensorDetailActivity extends BaseActivity {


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

    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    private MyAlertDialog myAlertDialog;
    private QuickPopup popupBuilder;
    private ITuyaDevice mTuyaDevice;
    private DeviceBean mDevBean;
    /**
     * Id of the boolean data point used as the switch; it stays empty until getData finds one.
     */
    private String dpId = "";
    /**
     * Switch value read from the device's dps map in getData.
     */
    private Boolean dpValue = false;
    private String title = "";
    private String devId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_gas_sensor_detail;
    }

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
        // A null bean means the SDK has no local record of this device, and the page then treats
        // it as offline.
        mDevBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (mDevBean != null) {
            // Sets dpId and the switch position before the state image is chosen.
            getData(TuyaHomeSdk.getDataInstance().getSchema(devId));
            showOpenView();
        } else {
            showCloseView();
            ToastUtil.showToast(nowActivity, "此设备已离线，请重新连接！");
        }
        //获取开关
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);

        // The rename/delete popup is built once and then shown from the "more" button.
        initPop();
    }

    /**
     * 取第一个 bool 类型的 dp 作为开关，并同步开关状态
     */
    private void getData(Map<String, SchemaBean> schema) {
        // The schema comes from the cached bean itself, so getData must only run after mDevBean is
        // known to be non-null.
        Map<String, SchemaBean> schemaMap = mDevBean.getSchemaMap();
        List<SchemaBean> mSchemaList = new ArrayList<>();
        // Flattens the schema map into a list, in the map's own iteration order.
        for (Map.Entry<String, SchemaBean> entry : schemaMap.entrySet()) {
            mSchemaList.add(entry.getValue());
        }
        List<SchemaBean> boolSchema = new ArrayList<>();
        for (SchemaBean bean : mSchemaList) {
            // Keeps only entries whose type is "bool" and whose id is non-empty.
            if ("bool".equals(bean.getSchemaType()) && !Util.isEmpty(bean.getId())) {
                // dp id 必须为数字
                Integer.valueOf(bean.getId());
                boolSchema.add(bean);
            }
        }
        if (boolSchema.size() > 0) {
            // "First" means first in the schema map's iteration order. For example, if bool ids
            // "1" and "5" come back in that order, "1" becomes the switch.
            dpId = boolSchema.get(0).getId();
            dpValue = (Boolean) mDevBean.getDps().get(dpId);
            // This updates the switch without calling its change listener, so syncing the UI does
            // not publish a command back to the device.
            switchButton.setCheckedImmediatelyNoEvent(dpValue);
        }

    }

    private void showCloseView() {
        ivState.setImageDrawable(getResources().getDrawable(R.mipmap.gas_f));
    }

    private void showOpenView() {
        ivState.setImageDrawable(getResources().getDrawable(R.mipmap.gas));
    }

    /**
     * The warning text and tv_complete both toggle the same warning panel.
     */
    @OnClick({R.id.ly_more, R.id.tv_gas_sensor_his, R.id.tv_gas_sensor_warning, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.tv_gas_sensor_his:
                // Passes the device id plus type "10", which the history page hands to its
                // adapter.
                startActivity(new Intent(nowActivity, GasSensorWarningHisActivity.class).putExtra("id", devId).putExtra("type", "10"));
                break;
            case R.id.tv_gas_sensor_warning:
                showWaring();
                break;
            case R.id.tv_complete:
                showWaring();
                break;
            default:
                break;
        }
    }

    /**
     * Each popup item dismisses the popup first, then opens its own dialog.
     */
    private void initPop() {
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
     * The dialog closes only when the backend call succeeds. Empty input shows a toast and leaves
     * the dialog open, and a failure shows the server message so the user can retry.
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
                // Sends the new name as "stockName" for this device id. The page title is updated
                // only in onSuccess.
                NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/syncStock", map, new MyStringCallback(nowActivity,
                        new DealCallBacks() {
                            @Override
                            public void onSuccess(String str, int state, String msg, int isLogin) {
                                ToastUtil.showToast(nowActivity, "修改成功！");
                                myAlertDialog.dismiss();
                                tvTitle.setText(content);
                            }

                            @Override
                            public void onFailure(String str, int state, String msg, int isLogin) {
                                ToastUtil.showToast(nowActivity, msg);
                            }
                        }));
            }

            @Override
            public void cancle() {
            }
        }).builder();
        // Pre-fills the current title and limits input to 20 characters.
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();
    }

    /**
     * 删除选中的数据
     *
     */
    public void deletItem() {

        // Confirming starts the backend delete and the SDK removeDevice call one after the other,
        // without waiting for either. The page closes only when the backend delete succeeds.
        AlertDialog dialog = new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        dialog.setCancelable(false).setTitle("提示").setMsg("是否删除？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteMy();
                        ITuyaDevice iTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
                        //用户在app上删除设备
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

    private void deleteMy() {
        Map<String, String> map = new HashMap<>();
        map.put("id", devId);
        map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String str, int state, String msg, int isLogin) {
                Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                // Leaves the page once the backend delete has succeeded.
                finish();
            }

            @Override
            public void onFailure(String str, int state, String msg, int isLogin) {
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();


            }
        }));
    }


    /**
     * Toggles the warning panel between VISIBLE and GONE; because it uses GONE, the panel takes no
     * layout space while hidden.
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
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the bean is missing, only a toast is shown; the switch keeps the position
                // the user moved it to.
                if (mDevBean != null) {
                    sendCommand(dpId, isChecked);
                } else {
                    ToastUtil.showToast(nowActivity, "此设备已离线，请重新连接！");
                }
            }
        });
        //上报
        if (mTuyaDevice != null) {
            mTuyaDevice.registerDevListener(new IDevListener() {
                @Override
                public void onDpUpdate(String devId, String dpStr) {

                    // The report is a JSON object keyed by data point id. For example, {"1":false}
                    // with dpId "1" gives false, so the closed image is shown.
                    Map<String, Object> map = JSONObject.parseObject(dpStr);
                    Boolean dpv = (Boolean) map.get(dpId);
                    // Reports that do not contain dpId give null and leave the image unchanged.
                    // Only the image reacts here; the switch itself is not moved.
                    if (dpv != null && !Util.isEmpty(String.valueOf(dpv))) {
                        if (dpv) {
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
     * Builds a one-entry JSON map, so code "1" with value true is published as {"1":true}.
     */
    private void sendCommand(String code, boolean value) {
        HashMap<String, Boolean> map = new HashMap<>();
        map.put(code, value);
        String str = JSON.toJSONString(map);
        mTuyaDevice.publishDps(str, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // A failed publish only shows a toast; the switch is not reverted.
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
        // This uses the same bean check as initData when deciding whether to release the device
        // instance.
        if (mDevBean != null) {
            mTuyaDevice.onDestroy();
        }
    }

}

/*
 * Shows one multi-channel switch device in a single RecyclerView: its boolean channels and numeric
 * delay points, read from the device SDK's schema, plus the server-side item list for the same
 * device id. initData reads the intent extras, resolves the device and creates the adapter over
 * shared lists. It then fills those lists through getSchemaList, which goes on to call
 * getMyDeviceList. setOnListener connects the toggles to publishDps and feeds device pushes back
 * into the adapter. A bottom popup offers rename, person-in-charge, delete, timing and delay, and
 * returning from the delay screen clears every list and reloads.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.innovation.R;
import com.example.innovation.adapter.MoreSwitchAdapter;
import com.example.innovation.bean.MoreDeviceListBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class MoreSwitchActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MoreSwitchAdapter adapter;
    private DeviceBean mDevBean;
    private ITuyaDevice mTuyaDevice;
    private QuickPopup popupBuilder;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    private MyAlertDialog myAlertDialog;
    private MyAlertDialog myPersonAlertDialog;
    /**
     * Device id from the "id" extra; it serves both as the SDK device id and as the server's id or
     * stockId.
     */
    private String mDevId = "";
    /**
     * Boolean switch channels picked out of the schema and handed to the adapter.
     */
    List<SchemaBean> schemaBeans = new ArrayList<>();
    /**
     * Server item list: created in initData and only appended to by getMyDeviceList.
     */
    List<MoreDeviceListBean> list;
    /**
     * Points of type value, handed to the adapter as delays.
     */
    List<SchemaBean> schemaDelays = new ArrayList<>();
    /**
     * Every schema entry sorted by numeric id; both filtered lists are picked from it.
     */
    List<SchemaBean> schemaBeanArrayList = new ArrayList<>();
    private LoadingDialog progressDialog;
    private String title = "";
    private String type = "";
    /**
     * Current person in charge: it prefills that dialog and is replaced after a successful submit.
     */
    private String disinfectUser = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_more_switch;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        disinfectUser = getIntent().getStringExtra("disinfectUser");
        tvTitle.setText(title);

        // The more-actions button is made visible here only when the user holds the
        // intelligent-delete authority code.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomIntelligent_delete)) {
            lyMore.setVisibility(View.VISIBLE);
        }

        progressDialog = ShowDialog(R.string.please_wait);
        mDevId = getIntent().getStringExtra("id");
        // Must run before the adapter is created, because the adapter takes mDevBean and
        // getSchemaList reads it.
        initDevice();

        list = new ArrayList<>();
        // The adapter receives the same list instances that getSchemaList and getMyDeviceList fill
        // afterwards; the filled schema lists are first redrawn by the notifyDataSetChanged in
        // getMyDeviceList.
        adapter = new MoreSwitchAdapter(nowActivity, schemaBeans, schemaDelays, mDevBean, list, type);
        recyclerView.setAdapter(adapter);

        getSchemaList();

        initPop();

    }

    private void initPop() {
        // Built once and reused. Each action dismisses the popup before doing anything, so the
        // popup is not left open over a dialog or a new screen.
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_more_switch_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                modiyName();
                            }
                        })
                        .withClick(R.id.person_charge, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                insertPersonCharge();
                            }
                        })
                        .withClick(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                deletItem();
                            }
                        })
                        .withClick(R.id.timing, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                // Same authority check as in initData; without the authority a
                                // toast is shown and nothing opens.
                                if (!CommonUtils.checkAuthority(MoreSwitchActivity.this, "code", Constants.appcomIntelligent_delete)) {
                                    Toast.makeText(nowActivity, "暂无权限！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                startActivity(new Intent(nowActivity, MultiPanelSwitchActivity.class)
                                        .putExtra("id", mDevId)
                                        .putExtra("from", "timing"));
                            }
                        })
                        .withClick(R.id.delay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                if (!CommonUtils.checkAuthority(MoreSwitchActivity.this, "code", Constants.appcomIntelligent_delete)) {
                                    Toast.makeText(nowActivity, "暂无权限！", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // Request code 1 makes onActivityResult reload the schema and item
                                // list when the delay screen returns. The timing screen is started
                                // without a result, so returning from it reloads nothing.
                                startActivityForResult(new Intent(nowActivity, MultiPanelSwitchActivity.class)
                                        .putExtra("id", mDevId)
                                        .putExtra("from", "delay"), 1);
                            }
                        })).build();
    }


    private void getMyDeviceList() {
        // Shown before the request and cancelled in both callbacks.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("stockId", mDevId);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stockItem/selectList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                if (response != null) {
                    Gson gson = new Gson();
                    // The response is expected to be a JSON array of items. Entries are appended,
                    // so list must be cleared before a refetch or they duplicate; the handler does
                    // this.
                    List<MoreDeviceListBean> list1 = gson.fromJson(response, new TypeToken<List<MoreDeviceListBean>>() {
                    }.getType());

                    if (list1 != null) {
                        list.addAll(list1);
                    }
                    // Only reached for a non-null response; otherwise neither the items nor the
                    // freshly filled schema lists are redrawn.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
            }
        }));
    }

    private void initDevice() {
        // Looks up the SDK's cached device by id. When it is null, getSchemaList loads nothing and
        // the server list is never fetched.
        mDevBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
        if (mDevBean == null) {
            Toast.makeText(nowActivity, "此设备已离线，请重新连接！", Toast.LENGTH_SHORT).show();
        }
        // A device instance is created even when mDevBean is null, and commands and the device
        // listener go through it.
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(mDevId);
    }

    private void getSchemaList() {
        if (mDevBean != null) {
            for (Map.Entry<String, SchemaBean> entry : mDevBean.getSchemaMap().entrySet()) {
                schemaBeanArrayList.add(entry.getValue());
            }

            // Sorts by the numeric value of each id, so "10", "2", "1" become 1, 2, 10 instead of
            // the string order 1, 10, 2. Every id must parse as an integer, or Integer.valueOf
            // throws NumberFormatException.
            Collections.sort(schemaBeanArrayList, new Comparator<SchemaBean>() {
                @Override
                public int compare(SchemaBean lhs, SchemaBean rhs) {
                    return Integer.valueOf(lhs.getId()) < Integer.valueOf(rhs.getId()) ? -1 : 1;
                }
            });
            // Switch channels are the boolean data points with id below 9; numeric ones are delays
            for (SchemaBean schemaBean : schemaBeanArrayList) {
                // For bool points with ids 1, 2 and 9, only 1 and 2 are kept. The emptiness check
                // runs before parsing, so an empty id is skipped here rather than parsed.
                if ("bool".equals(schemaBean.getSchemaType()) && !Util.isEmpty(schemaBean.getId()) && Integer.valueOf(schemaBean.getId()) < 9) {
                    schemaBeans.add(schemaBean);
                }
                // A point's type is either bool or value, so it lands in at most one list; points
                // of any other type are dropped.
                if ("value".equals(schemaBean.getSchemaType())) {
                    schemaDelays.add(schemaBean);
                }
            }
            // The server list is fetched only after the schema lists are filled, and only when the
            // device was found.
            getMyDeviceList();
        }
    }

    @Override
    public void setOnListener() {
        // Uses adapter, so this must run after initData has created it. Each toggle carries its
        // data point id as a view tag under R.id.schemaId, and its new checked state is published
        // unchanged.
        adapter.setCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sendCommand((String) compoundButton.getTag(R.id.schemaId), b);
            }
        });
        if (mTuyaDevice != null) {
            mTuyaDevice.registerDevListener(new IDevListener() {
                @Override
                public void onDpUpdate(String devId, String dpStr) {
                    // dpStr is a JSON object mapping data point id to value, for example
                    // {"1":false,"11":30}. Each pair is passed to the adapter, and the list is
                    // redrawn once after all of them.
                    JSONObject object = JSONObject.parseObject(dpStr);
                    for (Map.Entry<String, Object> entry : object.entrySet()) {
                        adapter.updateViewData(entry.getKey(), entry.getValue());
                    }
                    adapter.notifyDataSetChanged();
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

    private void sendCommand(String key, boolean value) {
        // For key "1" and value true, the serialised command becomes {"1":true}.
        HashMap<String, Boolean> map = new HashMap<>();
        map.put(key, value);
        // The map is built before this check, so when the device instance is absent it is
        // discarded and only the offline toast appears.
        if (mTuyaDevice == null) {
            Toast.makeText(nowActivity, "此设备已离线，请重新连接！", Toast.LENGTH_SHORT).show();
            return;
        }
        String json = JSON.toJSONString(map);
        mTuyaDevice.publishDps(json, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                String errorString = "";
                // Code 10203 gets the offline message and every other code gets a generic network
                // message; success shows nothing.
                if ("10203".equals(code)) {
                    errorString = "设备已离线，请重连";
                } else {
                    errorString = "网络异常，请重新操作开关";
                }
                Toast.makeText(nowActivity, errorString, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @OnClick({2131364329, 2131364284, 2131364375, 2131363941, 2131362998})
    public void onClickedView(View view) {
        // Three ids are handled here. ly_more opens the popup anchored to that button, and the
        // timing and delay cases repeat the popup's checks and navigation; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.tv_timing:
                if (!CommonUtils.checkAuthority(MoreSwitchActivity.this, "code", Constants.appcomIntelligent_delete)) {
                    Toast.makeText(nowActivity, "暂无权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(nowActivity, MultiPanelSwitchActivity.class)
                        .putExtra("id", mDevId)
                        .putExtra("from", "timing"));
                break;
            case R.id.tv_delay:
                if (!CommonUtils.checkAuthority(MoreSwitchActivity.this, "code", Constants.appcomIntelligent_delete)) {
                    Toast.makeText(nowActivity, "暂无权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(nowActivity, MultiPanelSwitchActivity.class)
                        .putExtra("id", mDevId)
                        .putExtra("from", "delay"), 1);
                break;
        }
    }

    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                // Empty input is rejected before any request, and the dialog stays open.
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", mDevId);
                map.put("stockName", content);
                // Posts the id with the new stockName. On success the page title takes the
                // submitted text and the dialog closes; on failure the server message is shown and
                // the dialog stays open for another try.
                NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/syncStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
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
        // Prefilled with the current title; input is limited to 20 characters.
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();
    }

    private void insertPersonCharge() {
        myPersonAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入负责人名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", mDevId);
                map.put("disinfectUser", content);
                NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/syncStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, "提交成功！");
                        // Stored so the next opening of this dialog is prefilled with the new
                        // name.
                        disinfectUser = content;
                        myPersonAlertDialog.dismiss();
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
        myPersonAlertDialog.getTxt_title().setText("消毒负责人");
        myPersonAlertDialog.getTxt_msg().setText(disinfectUser);
        myPersonAlertDialog.getTxt_msg().setHint("请输入消毒负责人");
        // Prefilled with the current person and limited to 10 characters.
        myPersonAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        myPersonAlertDialog.show();
    }

    private void deletItem() {
        AlertDialog alertDialog = new AlertDialog(nowActivity).builder();
        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        alertDialog.setCancelable(false).setTitle("提示").setMsg("是否删除？").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server delete and the SDK device removal start without waiting on each
                // other. deleteMy closes the screen on server success, while the removal callbacks
                // do nothing.
                deleteMy();
                // This local instance, made fresh from the id, shadows the field of the same name.
                ITuyaDevice mTuyaDevice = TuyaHomeSdk.newDeviceInstance(mDevId);
                mTuyaDevice.removeDevice(new IResultCallback() {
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
        map.put("id", mDevId);
        // userId comes from the stored organizationId preference and is an empty string when that
        // preference is absent.
        map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                // Success closes the screen; on failure the screen stays open and shows the
                // server's message.
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the delay screen, triggers a reload, and resultCode is not checked,
        // so backing out of that screen also reloads.
        if (requestCode == 1) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Created during field initialisation, so it uses the looper of the thread that constructs the
     * activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // All four lists are cleared first because getSchemaList and getMyDeviceList only
                // append; without clearing, every entry would appear twice. The adapter's timers
                // are cancelled before the lists are refilled.
                schemaBeanArrayList.clear();
                schemaBeans.clear();
                schemaDelays.clear();
                list.clear();
                if (adapter != null) {
                    adapter.cancelAllTimers();
                }
                getSchemaList();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Adapter timers are stopped here as well as before each reload.
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
        // The listener registered in setOnListener is removed before the SDK device instance is
        // released.
        mTuyaDevice.unRegisterDevListener();
        mTuyaDevice.onDestroy();
    }
}

/*
 * Configures one disinfection ledger. It loads the saved settings (responsible person, linked
 * camera devices, and a method and count for each disinfection object), offers wheel pickers to
 * edit them, and posts them back. initData starts getData and getCameraData independently;
 * getData's success builds the six object rows, merges the saved config, then chains into
 * getDictionary("xdff"), which fills any still-empty method from dictionary entries. Row adapters
 * call back into selectMethod and cameraSelected, which write picker choices straight into
 * listData and cameraList entries. On confirm, rows with both a number and a method are posted
 * with cameraList and chargeId, and the screen closes only on success.
 */
package com.example.innovation.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.CameraSetAdapter;
import com.example.innovation.adapter.TablewareDisinfectionMethodIdAdapter;
import com.example.innovation.bean.AccountSetInfoBean;
import com.example.innovation.bean.AirDisinfection;
import com.example.innovation.bean.CameraAccountSetBean;
import com.example.innovation.bean.CameraListBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TablewareDisinfectionSetActivity extends BaseActivity {
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.recycler_view_camera)
    RecyclerView ryCamera;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CameraSetAdapter cameraSetAdapter;
    private TablewareDisinfectionMethodIdAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Sent unchanged with both the load and the save request, so both address the same ledger
     * settings.
     */
    private String ledgerType = "1";
    private String orgId;
    private String userId;
    /**
     * Filled from the loaded settings, replaced by the person picker result, and required to be
     * non-empty before saving.
     */
    private String chargeId;

    @Override
    public void initView() {
        // Binding must happen before any @BindView field is touched, including the layout managers
        // set just below.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ryCamera.setLayoutManager(new LinearLayoutManager(this));
    }

    private MyChoseView cameraChoseView;
    private MyChoseView typeChoseView;
    /**
     * Backs the camera picker; getCameraData appends into this same instance rather than
     * reassigning it, so the picker adapter that captured it sees loaded items.
     */
    private List<CameraListBean> cameraListBeans = new ArrayList<>();

    @Override
    public void initData() {
        tvTitle.setText("智能台账设置");
        loadingDialog = ShowDialog(R.string.please_wait);
        orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        // The list is created before getData runs so the adapter holds the same instance that
        // getData later appends rows to.
        listData = new ArrayList<>();
        adapter = new TablewareDisinfectionMethodIdAdapter(nowActivity, listData);
        recyclerView.setAdapter(adapter);
        cameraList = new ArrayList<>();
        cameraSetAdapter = new CameraSetAdapter(nowActivity, cameraList);
        ryCamera.setAdapter(cameraSetAdapter);
        // The two requests are not ordered against each other; if the camera list has not arrived
        // when the picker opens, the picker simply shows no items.
        getData();
        getCameraData();
    }

    /**
     * Caches dictionary lists by type; only "xdff" is requested, and setMethod reads it to build
     * the method picker.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();

    private void getDictionary(String type) {
        final Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://ledger.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int hj, String message, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String list = jsonObject.getString("items");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<DictionaryBean>>() {
                    }.getType();
                    List<DictionaryBean> ledgerTypes = gson.fromJson(list, listType);
                    // Cached even when the list has zero or one entry, so the picker still works;
                    // defaults below are applied only when more than one entry came back.
                    dialogData.put(type, ledgerTypes);
                    // getDictionary is called at the end of getData's success, so listData already
                    // holds its six rows here; only rows whose methodId is still empty get a
                    // default, keeping methods merged from the saved config.
                    if (ledgerTypes.size() > 1) {
                        for (AirDisinfection ledgerType : listData) {
                            // Every branch passes the row's own type, so each of the six known
                            // codes reaches setData; a row with any other code is left untouched.
                            if ("156".equals(ledgerType.getType()) && Util.isEmpty(ledgerType.getMethodId())) {
                                setData("156", ledgerType, ledgerTypes);
                            } else if ("157".equals(ledgerType.getType()) && Util.isEmpty(ledgerType.getMethodId())) {
                                setData("157", ledgerType, ledgerTypes);
                            } else if ("158".equals(ledgerType.getType()) && Util.isEmpty(ledgerType.getMethodId())) {
                                setData("158", ledgerType, ledgerTypes);
                            } else if ("159".equals(ledgerType.getType()) && Util.isEmpty(ledgerType.getMethodId())) {
                                setData("159", ledgerType, ledgerTypes);
                            } else if ("160".equals(ledgerType.getType()) && Util.isEmpty(ledgerType.getMethodId())) {
                                setData("160", ledgerType, ledgerTypes);
                            } else if ("5066".equals(ledgerType.getType()) && Util.isEmpty(ledgerType.getMethodId())) {
                                setData("5066", ledgerType, ledgerTypes);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String result, int hj, String message, int code) {
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Scans every dictionary entry and, for the given type, copies name and id from the entry
     * whose keyValue equals the fixed name tied to that type; if several match the last wins, and
     * if none match the row keeps an empty method. Types 157 and 5066 share one name, as do 159
     * and 160.
     */
    private void setData(String type, AirDisinfection ledgerType, List<DictionaryBean> ledgerTypes) {
        for (DictionaryBean bean : ledgerTypes) {
            // The name is tested before the type, so an entry with this name never falls through
            // to the later branches even when the type does not match.
            if ("红外线消毒".equals(bean.getKeyValue())) {
                if ("156".equals(type)) {
                    ledgerType.setMethodName(bean.getKeyValue());
                    ledgerType.setMethodId(bean.getId());
                }
            } else if ("消毒柜消毒".equals(bean.getKeyValue()) && ("157".equals(type) || "5066".equals(type))) {
                ledgerType.setMethodName(bean.getKeyValue());
                ledgerType.setMethodId(bean.getId());
            } else if ("紫外线灯消毒".equals(bean.getKeyValue())) {
                if ("158".equals(type)) {
                    ledgerType.setMethodName(bean.getKeyValue());
                    ledgerType.setMethodId(bean.getId());
                }
            } else if ("酒精消毒".equals(bean.getKeyValue()) && ("159".equals(type) || "160".equals(type))) {
                ledgerType.setMethodName(bean.getKeyValue());
                ledgerType.setMethodId(bean.getId());
            }
        }
    }

    private void getCameraData() {
        final Map<String, String> map = new HashMap<>();
        map.put("organizationId", orgId);
        NetWorkUtil.loadDataPost(nowActivity, "https://ledger.example/zsacom/app/monitor/selectMonitorByOrganizationId", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int hj, String message, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This endpoint returns its list under "row", unlike the dictionary's "items".
                    String list = jsonObject.getString("row");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<CameraListBean>>() {
                    }.getType();
                    List<CameraListBean> ledgerTypes = gson.fromJson(list, listType);
                    // Appended, not replaced, so the picker adapter's captured list stays current;
                    // onFailure below is empty, so a failed load leaves the picker empty with no
                    // message.
                    cameraListBeans.addAll(ledgerTypes);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String result, int hj, String message, int code) {
            }
        }));
    }

    /**
     * Devices linked to the ledger: shown by CameraSetAdapter, edited in place through
     * cameraSelected, and serialized whole on save.
     */
    private List<CameraAccountSetBean> cameraList;

    private void getData() {
        loadingDialog.show();
        final Map<String, String> map = new HashMap<>();
        map.put("organizationId", orgId);
        map.put("ledgerType", ledgerType);
        NetWorkUtil.loadDataPost(nowActivity, "https://ledger.example/zsacom/app/ledgerSceneSet/getSetInfo", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int hj, String message, int code) {
                // Dismissed first so the dialog closes even if parsing below throws.
                loadingDialog.cancel();
                AccountSetInfoBean recycleListBean = new Gson().fromJson(result, new TypeToken<AccountSetInfoBean>() {
                }.getType());
                tvCharge.setText(recycleListBean.getWorkPersonName());
                chargeId = recycleListBean.getWorkPersonId();
                // Saved per-object config as a JSON array of AirDisinfection; merged into the
                // fixed rows below.
                jsonStr = recycleListBean.getDisinfectionConfigJson();
                // Guards against a missing device list so addAll is not called with null.
                if (recycleListBean.getDisinfectionWkDevices() != null && recycleListBean.getDisinfectionWkDevices().size() > 0) {
                    cameraList.addAll(recycleListBean.getDisinfectionWkDevices());
                }
                cameraSetAdapter.notifyDataSetChanged();
                //需要显示的消毒对象
                listData.add(new AirDisinfection("156", "餐具饮具", "件", "", "", "", userId, orgId));
                listData.add(new AirDisinfection("157", "餐饮容器", "件", "", "", "", userId, orgId));
                listData.add(new AirDisinfection("158", "刀具砧板", "套", "", "", "", userId, orgId));
                listData.add(new AirDisinfection("159", "清洁抹布", "人份", "", "", "", userId, orgId));
                listData.add(new AirDisinfection("160", "双手消毒", "人份", "", "", "", userId, orgId));
                listData.add(new AirDisinfection("5066", "其他消毒", "件", "", "", "", userId, orgId));
                // For each saved entry, method id, method name and number are copied onto the row
                // with the same type; saved entries with unknown types are ignored. Example: a
                // saved entry {type "158", number "2"} fills the third row.
                if (!Util.isEmpty(jsonStr)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<AirDisinfection>>() {
                    }.getType();
                    List<AirDisinfection> disinfections = gson.fromJson(jsonStr, type);
                    for (AirDisinfection disinfection : disinfections) {
                        for (int i = 0; i < listData.size(); i++) {
                            if (disinfection.getType().equals(listData.get(i).getType())) {
                                listData.get(i).setMethodId(disinfection.getMethodId());
                                listData.get(i).setMethodName(disinfection.getMethodName());
                                listData.get(i).setNumber(disinfection.getNumber());
                            }
                        }
                    }
                }
                for (AirDisinfection disinfection : listData) {
                    Log.e("sdfsdfsf", disinfection.getNumber() + disinfection.getMethodId() + disinfection.getMethodName());
                }
                // Requested only after the rows exist, because getDictionary's defaulting iterates
                // listData; calling it earlier would see an empty list and apply no defaults.
                getDictionary("xdff");
            }

            @Override
            public void onFailure(String result, int hj, String message, int code) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    @OnClick({R.id.tv_charge, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                Intent intent = new Intent(nowActivity, PersonSelectActivity.class);
                // Request code 1001 is the one onActivityResult checks to accept the chosen
                // person.
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_sure:
                if (Util.isEmpty(chargeId)) {
                    ToastUtil.showToast(nowActivity, "请选择工作责任人");
                    return;
                }
                // Cleared first so repeated taps after a failed save do not send duplicate rows.
                saveList.clear();
                for (AirDisinfection ledgerType : listData) {
                    // A row needs both a number and a method to be saved; a row with only one of
                    // them is dropped without a message.
                    if (!Util.isEmpty(ledgerType.getNumber()) && !Util.isEmpty(ledgerType.getMethodId())) {
                        saveList.add(ledgerType);
                    }
                }
                if (saveList.size() == 0) {
                    ToastUtil.showToast(nowActivity, "至少填写一种消毒对象!");
                    return;
                }
                updateData();

                break;
        }
    }

    private void updateData() {
        loadingDialog.show();
        final Map<String, String> map = new HashMap<>();
        map.put("organizationId", orgId);
        map.put("ledgerType", ledgerType);
        map.put("updateUser", userId);
        map.put("workPersonId", chargeId);
        // The whole device list is sent, including entries the user did not edit.
        map.put("disinfectionWkDevicesJson", new Gson().toJson(cameraList));
        map.put("disinfectionConfigJson", new Gson().toJson(saveList));
        NetWorkUtil.loadDataPost(nowActivity, "https://ledger.example/zsacom/app/ledgerSceneSet/saveSet", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int hj, String message, int code) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, "保存成功");
                // The screen closes only on success; on failure it stays open with the edits
                // intact for another try.
                finish();
            }

            @Override
            public void onFailure(String result, int hj, String message, int code) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code, leaving the previous person and
        // chargeId in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            tvCharge.setText(data.getStringExtra("name"));
            chargeId = data.getStringExtra("id");
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_tableware_disinfection_set;
    }

    @Override
    public void setOnListener() {

    }

    private List<AirDisinfection> listData;
    private List<AirDisinfection> saveList = new ArrayList<>();
    private String jsonStr;

    private CameraAccountSetBean selectedCameraBean;

    /**
     * Stores the row being edited in a field because the picker's listener is created once and
     * reads this field, so each later call retargets the same picker to the newly passed row.
     */
    public void cameraSelected(CameraAccountSetBean bean) {
        this.selectedCameraBean = bean;
        if (this.cameraChoseView == null) {
            // Created lazily on first use and reused afterwards.
            this.cameraChoseView = new MyChoseView(this.nowActivity, new BaseWheelAdapter(this.nowActivity, cameraListBeans) {
                protected CharSequence getItemText(int index) {
                    CameraListBean item = cameraListBeans.get(index);
                    return item != null ? item.getTitle() : null;
                }
            }, new OnChangeListener() {
                public void onChange(Object newItem) {
                    // The device's monitor id is taken from the camera's branch id and its name
                    // from the title; the adapter is refreshed so the row shows the choice.
                    selectedCameraBean.setMonitorId(((CameraListBean) newItem).getMonitorBranchId());
                    selectedCameraBean.setMonitorName(((CameraListBean) newItem).getTitle());
                    cameraSetAdapter.notifyDataSetChanged();
                }
            });
        }

        // Rebound on every open so cameras that arrived after the first open appear.
        this.cameraChoseView.bindData(cameraListBeans);
        Utils.hideKeyBoard(this);
        this.cameraChoseView.show(this.tvTitle);
    }

    public void selectMethod(AirDisinfection bean, int position) {
        setMethod(bean, position);
    }

    /**
     * Builds a fresh picker on each call so its listener captures the current position; the choice
     * is written into listData at that position, so the caller's position must be the row's index
     * in listData.
     */
    private void setMethod(AirDisinfection bean, final int position) {
        // Null when the dictionary request has not finished or failed; the user then only sees a
        // no-data toast.
        if (dialogData.get("xdff") != null) {
            this.typeChoseView = new MyChoseView(this.nowActivity, new BaseWheelAdapter(this.nowActivity, dialogData.get("xdff")) {
                protected CharSequence getItemText(int index) {
                    DictionaryBean item = dialogData.get("xdff").get(index);
                    return item != null ? item.getKeyValue() : null;
                }
            }, new OnChangeListener() {
                public void onChange(Object content) {
                    AirDisinfection checkBean = listData.get(position);
                    DictionaryBean bean = (DictionaryBean) content;
                    checkBean.setMethodName(bean.getKeyValue());
                    // Name and id are set together so the saved row keeps a consistent method
                    // pair.
                    listData.get(position).setMethodId(((DictionaryBean) content).getId());
                    adapter.notifyDataSetChanged();
                }
            });
            this.typeChoseView.bindData(dialogData.get("xdff"));
            Utils.hideKeyBoard(this.nowActivity);
            this.typeChoseView.show(this.tvTitle);
        } else {
            ToastUtil.showToast(nowActivity, getString(R.string.not_data));
        }
    }
}

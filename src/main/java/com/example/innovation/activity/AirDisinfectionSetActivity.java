package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.DevSetAdapter;
import com.example.innovation.bean.DevSetListBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings of the air-disinfection ledger: for each disinfection switch, the camera that watches
 * it and its initial time; saved together with 保存.
 */
public class AirDisinfectionSetActivity extends BaseActivity {
    /** The air-disinfection kind of the ledger scene settings. */
    private static final String LEDGER_TYPE = "2";
    /**
     * Holds only AirSwitch objects, because the loader parses the response as a list of AirSwitch;
     * save() and selectCamera cast every element on that basis.
     */
    private final List<DevSetListBean> list = new ArrayList<>();

    /**
     * A switch of the settings with the camera picked for it, which the adapter shows through
     * getBranchName.
     */
    static class AirSwitch extends DevSetListBean {
        /**
         * Camera id sent as "branchId" on save. Gson fills it from the response when present, and
         * selectCamera overwrites it with the picked id.
         */
        String branchId;
        /**
         * Gson skips transient fields, so this is never read from the response. It stays null
         * until a camera is picked in this screen.
         */
        transient String pickedBranch;

        @Override
        public String getBranchName() {
            // Until a camera is picked, the name loaded from the server is shown and saved.
            return pickedBranch != null ? pickedBranch : super.getBranchName();
        }
    }
    private DevSetAdapter adapter;
    private TextView tvEmpty;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_recycler;
    }

    @Override
    public void initView() {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DevSetAdapter(this, list);
        recyclerView.setAdapter(adapter);
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setText("保存");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(v -> save());
    }

    /**
     * Shared by the load and the update requests. organizationId is sent as "" when none is
     * stored.
     */
    private Map<String, String> setParams() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("ledgerType", LEDGER_TYPE);
        return map;
    }

    @Override
    public void initData() {
        tvTitle.setText("空气消毒设置");
        progressDialog = ShowDialog(R.string.please_wait);
        progressDialog.show();
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.GET_SET_INFO, setParams(), new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                try {
                    // A missing key parses as "[]", so the screen shows an empty list rather than
                    // failing. The null check covers a body that Gson reads as null.
                    List<AirSwitch> devices = new Gson().fromJson(new JSONObject(response).optString("disinfectionAirDevices", "[]"),
                            new TypeToken<List<AirSwitch>>() {
                            }.getType());
                    if (devices != null) {
                        list.addAll(devices);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also reached after a parse error, so a bad body shows the empty state.
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }));
    }

    @Override
    public void setOnListener() {
    }

    /**
     * Picks the camera of one switch (DevSetAdapter calls it from the row's camera field).
     */
    public void selectCamera(final DevSetListBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        FormPick.show(this, "选择摄像头", HttpUrl.SELECT_MONITOR_BY_ORG_ID, map, "row", "title", "monitorBranchId", (id, name, entry) -> {
            ((AirSwitch) bean).branchId = id;
            ((AirSwitch) bean).pickedBranch = name;
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Sends every row, changed or not, as one JSON array in a single form field.
     */
    private void save() {
        progressDialog.show();
        Map<String, String> map = setParams();
        map.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        JSONArray devices = new JSONArray();
        for (DevSetListBean bean : list) {
            try {
                // branchName comes from getBranchName, so a newly picked camera's name replaces
                // the loaded one. A row whose JSON cannot be built is left out of the array.
                devices.put(new JSONObject().put("itemName", bean.getItemName()).put("branchId", ((AirSwitch) bean).branchId)
                        .put("branchName", bean.getBranchName()).put("initialTime", bean.getInitialTime()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("disinfectionAirDevicesJson", devices.toString());
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.UPDATE_SET_INFO, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "保存成功");
                // Closes only on success. On failure the screen stays open with the edits kept.
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }
}

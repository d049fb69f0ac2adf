package com.example.innovation.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.DeviceOftenTypeAdapter;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Start of adding a device: pick the connection mode (Wi-Fi, SIM card, ZigBee gateway) or one of
 * the often-used device types. Result 17 from the add screens means the device is in, and this
 * screen closes too.
 */
public class DeviceAdditionActivity extends BaseActivity {
    /**
     * Shared by all add flows; any of them returning 17 closes this screen.
     */
    private static final int REQUEST_ADD = 1003;
    private final List<DeviceTypeBean> list = new ArrayList<>();
    private DeviceOftenTypeAdapter adapter;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_device_addition;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Often-used types are shown in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new DeviceOftenTypeAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加设备");
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.GET_DEVICE_OFTEN, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // A null body leaves the list as it is; the refresh runs either way.
                List<DeviceTypeBean> types = new Gson().fromJson(response, new TypeToken<List<DeviceTypeBean>>() {
                }.getType());
                if (types != null) {
                    list.addAll(types);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.tv_wifi_mode).setOnClickListener(v -> startActivityForResult(new Intent(nowActivity, WifiPatternActivity.class), REQUEST_ADD));
        findViewById(R.id.tv_sim_mode).setOnClickListener(v -> startActivityForResult(new Intent(nowActivity, SimPatternActivity.class), REQUEST_ADD));
        findViewById(R.id.tv_zigbee_mode).setOnClickListener(v -> startActivityForResult(new Intent(nowActivity, ZigbeePatternActivity.class), REQUEST_ADD));
    }

    /**
     * Opens the add flow of a picked type the way the mode screens do: type 1 Wi-Fi and 7 NB by key
     * value, type 2 through the ZigBee gateway, type 3 through the SIM-card screen.
     */
    public void goToAddDevice(DeviceTypeBean bean) {
        Class<?> next;
        // A null key value becomes "", so the comparisons and the regex below do not throw.
        String keyValue = bean.getKeyValue() == null ? "" : bean.getKeyValue();
        // Order matters: types 2 and 3 win over any key value, and key value 5 must be tested
        // before the general type 7 branch.
        if ("2".equals(bean.getType())) {
            next = ZigbeePatternActivity.class;
        } else if ("3".equals(bean.getType())) {
            next = SimPatternActivity.class;
        } else if ("5".equals(keyValue) && "7".equals(bean.getType())) {
            next = NBMoreSwitchAddActivity.class;
        } else if ("7".equals(bean.getType())) {
            next = NBDeviceInputCodeActivity.class;
        } else if (keyValue.matches("1[5-8]")) {
            next = DeviceCqNlSensorAddActivity.class;
        } else {
            next = DeviceWifiAddActivity.class;
        }
        // Every branch passes the type bean as "deviceTypeBean".
        startActivityForResult(new Intent(nowActivity, next).putExtra("deviceTypeBean", bean), REQUEST_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes 17 on to this screen's caller before closing.
        if (requestCode == REQUEST_ADD && resultCode == 17) {
            setResult(17);
            finish();
        }
    }
}

/*
 * Lists wireless device types fetched from the server and opens the matching add-device screen for
 * the tapped entry. initData creates an empty list shared with the adapter, and getWifiDeviceData
 * later appends the parsed DeviceTypeBean items to that same list before notifying the adapter.
 * goAddDevice picks the target screen from each entry's keyValue and type, always with request
 * code 1003. onActivityResult passes result 17 from such a screen back to this screen's own caller
 * and closes.
 */
package com.example.innovation.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiPatternActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ClassificationDeviceListAdapater adapater;
    private List<DeviceTypeBean> list;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_wifi_pattern;
    }

    @Override
    public void initView() {
        // Binding must happen before recyclerView is used, since the field is filled by
        // ButterKnife.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("无线模式");
        list = new ArrayList<>();
        // The adapter keeps this same list object, so items appended later appear after
        // notifyDataSetChanged.
        adapater = new ClassificationDeviceListAdapater(nowActivity, list,"stock_wifi");
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(position -> {
            goAddDevice(position);
        });
        getWifiDeviceData();
    }

    /**
     * 跳转到各个设备添加界面
     *
     * @param position
     */
    private void goAddDevice(int position) {
        // For example, keyValue "5" with type "7" opens NBMoreSwitchAddActivity, "5" with any
        // other type opens DeviceWifiAddActivity, and "15" to "18" open the sensor screen. A null
        // keyValue makes the String switch throw NullPointerException.
        switch (list.get(position).getKeyValue()) {
            case "5":
                if("7".equals(list.get(position).getType())){
                    startAc4Result(NBMoreSwitchAddActivity.class, list.get(position), 1003);
                }else {
                    startAc4Result(DeviceWifiAddActivity.class, list.get(position), 1003);
                }
                break;
            case "7":
                if("7".equals(list.get(position).getType())){
                    startAc4Result(NBDeviceInputCodeActivity.class, list.get(position), 1003);
                }else {
                    startAc4Result(DeviceWifiAddActivity.class, list.get(position), 1003);
                }
                break;
            case "15":
            case "16":
            case "17":
            case "18":
                startAc4Result(DeviceCqNlSensorAddActivity.class, list.get(position), 1003);
                break;
            default:
                startAc4Result(DeviceWifiAddActivity.class, list.get(position), 1003);
                break;
        }
    }

    private void startAc4Result(Class<?> ac, DeviceTypeBean deviceTypeBean, int i) {
        startActivityForResult(new Intent(nowActivity, ac).putExtra("deviceTypeBean", deviceTypeBean), i);
    }

    //获取无线设备数据
    private void getWifiDeviceData() {
        Map<String, String> map = new HashMap<>();
        // Type "1" requests the wireless device category.
        map.put("type", "1");
        NetWorkUtil.loadDataPost(nowActivity, "https://api.platform.example/zsacom/app/stockType/selectList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                Gson gson = new Gson();
                List<DeviceTypeBean> cloudList = gson.fromJson(response, new TypeToken<List<DeviceTypeBean>>() {
                }.getType());
                // Results are appended, not replacing earlier items; a failed request leaves the
                // list as it was.
                list.addAll(cloudList);
                adapater.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
            }
        }));
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 17 from an add screen is forwarded to this screen's caller and this screen
        // closes; any other result keeps the list open.
        if (requestCode == 1003) {
            if (resultCode == 17) {
                setResult(17);
                finish();
            }
        }
    }
}

package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.bean.SceneBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.GetLocationUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Last step of adding a paired device ("deviceTypeBean", "deviceId", "deviceName", and "zigbeeId"
 * for a ZigBee sub-device): the user names it, picks its scene and takes an install photo; the
 * photo is uploaded with the install coordinate and the device is saved to the enterprise, then
 * result 17 tells the add screens below to close.
 */
public class DeviceAddSuccessActivity extends BaseActivity {
    DeviceTypeBean deviceTypeBean;
    String deviceId = "";
    String sceneId = "";
    String jwdStr = "";
    EditText etName;
    private Spinner spScene;
    private final List<SceneBean> scenes = new ArrayList<>();
    private ArrayAdapter<String> sceneAdapter;
    private FormPhotos photos;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_device_add_success;
    }

    /** Extra carrying the device number. */
    String idExtra() {
        return "deviceId";
    }

    /** Where the device is saved. */
    String saveUrl() {
        return HttpUrl.STOCK_INSERT;
    }

    /** The save request; installImg is the uploaded photo path. */
    Map<String, String> saveParams(String installImg) {
        Map<String, String> map = new HashMap<>();
        map.put("id", deviceId);
        map.put("stockName", etName.getText().toString().trim());
        map.put("stockNature", deviceTypeBean.getKeyValue());
        map.put("stockNatureType", deviceTypeBean.getType());
        map.put("stockType", sceneId);
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        String zigbeeId = getIntent().getStringExtra("zigbeeId");
        if (!TextUtils.isEmpty(zigbeeId)) {
            map.put("parentId", zigbeeId);
        }
        map.put("installImg", installImg);
        map.put("installCoordinate", jwdStr);
        return map;
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_device_name);
        spScene = findViewById(R.id.sp_scene);
        sceneAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new ArrayList<String>());
        spScene.setAdapter(sceneAdapter);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 1);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加成功");
        progressDialog = ShowDialog(R.string.please_wait);
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        deviceId = getIntent().getStringExtra(idExtra());
        ((TextView) findViewById(R.id.tv_device_no)).setText(deviceId);
        String name = getIntent().getStringExtra("deviceName");
        etName.setText(name == null ? "" : name);
        getScenes();
        new GetLocationUtil(nowActivity, new GetLocationUtil.AddressImpl() {
            @Override
            public void getAddress(AMapLocation aMapLocation, MyLngLat lngLat) {
                if (lngLat != null) {
                    jwdStr = lngLat.getLongitude() + "," + lngLat.getLantitude();
                }
            }
        });
    }

    @Override
    public void setOnListener() {
        spScene.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                sceneId = scenes.get(position).getKeyValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    private void getScenes() {
        Map<String, String> params = new HashMap<>();
        params.put("type", deviceTypeBean.getType());
        params.put("stockNature", deviceTypeBean.getKeyValue());
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.GET_DEVICE_SCENE, params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                List<SceneBean> list = new Gson().fromJson(response, new TypeToken<List<SceneBean>>() {
                }.getType());
                if (list != null) {
                    scenes.addAll(list);
                    for (SceneBean bean : list) {
                        sceneAdapter.add(bean.getKeyName());
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    private void confirm() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showToast(nowActivity, "设备名称不可为空");
            return;
        }
        if (photos.isEmpty()) {
            ToastUtil.showToast(nowActivity, "请上传安装照片！");
            return;
        }
        progressDialog.show();
        photos.upload(this, progressDialog, "", "", this::save);
    }

    private void save(String installImg) {
        progressDialog.show();
        NetWorkUtil.loadDataPost(nowActivity, saveUrl(), saveParams(installImg), new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "添加成功");
                setResult(17);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onResult(requestCode, resultCode, data);
    }
}

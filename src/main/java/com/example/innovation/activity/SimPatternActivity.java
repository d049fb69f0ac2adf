/*
 * Lists device types fetched from the server, lets the user pick one, and then starts adding a
 * device of that type. A click stores the chosen type in deviceTypeBean, and every later step
 * reads that field. Four type keys go to a manual code-input screen. Any other type first needs
 * camera permission, then the scanner opens and its barcode is sent to the server, which decides
 * whether an authorization flow must run. Either way, the flow ends on the success screen, which
 * receives the type and the scanned id, and this screen closes.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.verify.AuthorizeCodeUtil;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimPatternActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the same list reference as `list`, so the fetch appends into that instance and then
     * calls notifyDataSetChanged instead of replacing the list.
     */
    private ClassificationDeviceListAdapater adapater;

    private List<DeviceTypeBean> list;

    private String deviceTypeId="";
    private static final int REQUEST_SCAN = 1001;
    /**
     * Set only by an item click, and read by goAddDevice, getIsAuthorize and bindSuccess, so a
     * scan result is only meaningful after a click has filled it.
     */
    private DeviceTypeBean deviceTypeBean;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sim_pattern;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("物联网卡模式");
        list=new ArrayList<>();
        adapater= new ClassificationDeviceListAdapater(nowActivity,list, "stock_sim");
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new ClassificationDeviceListAdapater.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list the adapter draws from, so the clicked row
                // and the stored type match.
                deviceTypeId=list.get(position).getKeyValue();
                deviceTypeBean=list.get(position);
                goAddDevice();
            }
        });
        getSimDeviceData();
    }

    private void goAddDevice() {
        // Keys "23", "24", "25" and "27" open the code-input screen with request code 10010;
        // onActivityResult ignores that code. Every other key, including a null one, goes through
        // the camera scan.
        if("23".equals(deviceTypeBean.getKeyValue()) || "24".equals(deviceTypeBean.getKeyValue()) ||  "25".equals(deviceTypeBean.getKeyValue()) || "27".equals(deviceTypeBean.getKeyValue()) ){
            startActivityForResult(new Intent(nowActivity,NBDeviceInputCodeActivity.class).putExtra("deviceTypeBean",deviceTypeBean),10010);
        }else{
            getRuntimeRight();
        }
    }

    /**
     * 获取SIM卡
     */
    private void getSimDeviceData() {
        Map<String, String> params = new HashMap<>();
        // The server is asked only for stock types of type "3".
        params.put("type", "3");
        NetWorkUtil.loadDataPost(nowActivity, "https://api.service.example/zsacom/app/stockType/selectList", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int position, String message, int fromtyp) {
                // The response body is parsed as a JSON array of types and appended, so a second
                // fetch would add duplicate rows. On failure the list simply stays as it was.
                List<DeviceTypeBean> list1 = new Gson().fromJson(response, new TypeToken<List<DeviceTypeBean>>() {
                }.getType());
                list.addAll(list1);
                adapater.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String t, int statusCode, String strMsg, int fromtyp) {

            }
        }));
    }

    private void getRuntimeRight() {
        // Without camera permission the scanner is not opened here; the request uses code 1 and
        // its answer arrives through the activity's permission-result callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }
        else {
            // 已有权限
            jumpScanPage();
        }
    }

    private void jumpScanPage() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner is handled; a cancelled scan or any other
        // request code does nothing.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            String result = data.getStringExtra("barCode");
            getIsAuthorize(result);
        }
    }
    private void getIsAuthorize(String deviceId) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceNo", deviceId);
        // Both the key value and the type of the selected device type are sent, so the server
        // checks the scanned number against that device type.
        params.put("stockNature", deviceTypeBean.getKeyValue());
        params.put("stockNatureType", deviceTypeBean.getType());
        NetWorkUtil.loadDataPost(nowActivity, "https://api.service.example/zsacom/app/stock/whetherAuthCode", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int position, String message, int errorcode) {
                // Only the exact body "true" starts the authorization flow. Its callback calls
                // bindSuccess without reading aBoolean, and any other body binds at once.
                if ("true".equals(response)) {
                    AuthorizeCodeUtil.authObserver(nowActivity,SimPatternActivity.this,
                            deviceId,aBoolean -> bindSuccess(deviceId));
                } else {
                    bindSuccess(deviceId);
                }
            }

            @Override
            public void onFailure(String t, int position, String message, int errorcode) {
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /***
     *绑定成功
     * */
    private void bindSuccess(String deviceId) {
        startActivity(new Intent(nowActivity, DeviceAddSuccessActivity.class)
                .putExtra("deviceTypeBean",deviceTypeBean)
                .putExtra("deviceId",deviceId)
                .putExtra("deviceName",deviceTypeBean.getKeyName()));
        // Closing this screen means Back from the success screen does not return to the type list.
        finish();
    }

    @Override
    public void setOnListener() {

    }
}

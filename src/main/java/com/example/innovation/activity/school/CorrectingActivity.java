/*
 * Loads one patrol spot's details using the "uuid" extra, shows them, and lets the user replace
 * the spot's stored position with the device's current location. initData fetches the detail,
 * which also supplies corId, the record id used later when submitting. The correcting button asks
 * MyLocationListener for a fix, and the first fix that arrives calls submit, which posts the new
 * coordinates and closes the screen on success. The _gd fields hold the pair passed to the map
 * screen; the _bd fields hold the pair sent to the server.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.bean.PatrolAddrDetailBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.service.MyLocationListener;
import com.example.innovation.utils.CoodinateCovertor;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 位置矫正
 */
public class CorrectingActivity extends BaseActivity implements MyLocationListener.GetLocationListener {

    @BindView(R.id.tv_patrol_addr_name)
    TextView tvAddrName;
    @BindView(R.id.tv_patrol_addr_num)
    TextView tvAddrNum;
    @BindView(R.id.tv_patrol_addr_area)
    TextView tvAddrArea;
    @BindView(R.id.tv_patrol_explain)
    TextView tvExplain;
    @BindView(R.id.tv_patrol_frequency)
    TextView tvFrequency;
    @BindView(R.id.tv_patrol_date)
    TextView tvDate;
    @BindView(R.id.rl_patrol_addr_coordinate)
    RelativeLayout rlCoordinate;

    private LoadingDialog progressDialog;

    private String id = "";

    /**
     * Coordinates passed to PatrolAddrMapActivity: first the converted stored position from the
     * detail reply, later replaced by the device fix.
     */
    private String lat_gd = "";
    private String lng_gd = "";
    /**
     * Coordinates sent by submit, taken only from the MyLngLat passed to onGetLocationSuccess;
     * they stay empty until a fix arrives.
     */
    private String lat_bd = "";
    private String lng_bd = "";

    /**
     * 定位监听
     */
    private MyLocationListener locationListner = null;
    /**
     * 声明AMapLocation对象
     */
    private AMapLocation location;
    /**
     * Record id from the detail reply, sent as "id" by submit; it stays empty if the detail
     * request fails or returns nothing.
     */
    private String corId="";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_correcting;
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        tvTitle.setText("位置矫正");
        progressDialog = ShowDialog(R.string.please_wait);

        id = getIntent().getStringExtra("uuid");

        //创建定位实例对象
        if (locationListner == null) {
            // The listener is created once and reused; it reports back through this activity's
            // onGetLocationSuccess and onGetLocationFail.
            locationListner = new MyLocationListener(nowActivity, this);
        }

        getDataDetail();

    }

    /**
     * 获取详情
     */
    private void getDataDetail() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("code", id);
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // The spot is looked up by a code equal to the "uuid" extra, within the stored
        // organization.
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-api.example/zsacanteen/app/patrolSpot/getCodes", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                PatrolAddrDetailBean info = new Gson().fromJson(response, new TypeToken<PatrolAddrDetailBean>() {
                }.getType());
                if (null != info) {
                    tvAddrName.setText(info.getName());
                    tvAddrNum.setText(info.getCode());
                    tvAddrArea.setText(info.getAreaName());
                    tvExplain.setText(info.getExplain());
                    if (info.getTimeRange() != null) {
                        // Comma-separated time ranges are shown one per line, so
                        // "08:00-09:00,14:00-15:00" becomes two lines.
                        tvDate.setText(info.getTimeRange().replaceAll(",", "\n"));
                    }
                    if (!Util.isEmpty(info.getLng()) && !Util.isEmpty(info.getLat())) {
                        try {
                            // The stored pair is run through CoodinateCovertor.bd_decrypt before
                            // it is kept for the map screen; a value that is not a number skips
                            // this and leaves lat_gd and lng_gd unchanged.
                            MyLngLat lngLat = new MyLngLat(Double.valueOf(info.getLng()), Double.valueOf(info.getLat()));
                            MyLngLat latGD = CoodinateCovertor.bd_decrypt(lngLat);
                            lat_gd = latGD.getLantitude() + "";
                            lng_gd = latGD.getLongitude() + "";
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    corId=info.getId();

                } else {
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @OnClick({R.id.btn_correcting, R.id.rl_patrol_addr_coordinate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_correcting:
                // The fix arrives later, in onGetLocationSuccess, which calls submit.
                locationListner.getMyLocation();
                break;
            case R.id.rl_patrol_addr_coordinate:
                startActivity(new Intent(nowActivity, PatrolAddrMapActivity.class)
                        .putExtra("lat", lat_gd + "")
                        .putExtra("lng", lng_gd + "")
                );
                break;
        }
    }

    /**
     * 定位成功
     */
    @Override
    public void onGetLocationSuccess(AMapLocation location, MyLngLat lng) {
        if (location == null) {
            return;
        }
        // Only the first fix is accepted: once location is set, later callbacks, including those
        // from pressing the button again, change nothing and send nothing.
        if (this.location == null) {
            this.location = location;
            lng_gd = location.getLongitude() + "";
            lat_gd = location.getLatitude() + "";

            lng_bd = lng.getLongitude() + "";
            lat_bd = lng.getLantitude() + "";
            submit();
        }

    }

    /**
     * Sends the _bd pair as the spot's new position under corId; a success shows a toast and then
     * finish closes the screen.
     */
    private void submit() {
        if (Util.isEmpty(lng_bd)) {
            ToastUtil.showToast(nowActivity, "经纬度不可为空");
            return;
        }
        if (Util.isEmpty(lat_bd)) {
            ToastUtil.showToast(nowActivity, "经纬度不可为空");
            return;
        }


        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("id", corId);
        map.put("lat", lat_bd);
        map.put("lng", lng_bd);

        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-api.example/zsacanteen/app/patrolSpot/adjust", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "提交成功");
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * 定位失败
     */
    @Override
    public void onGetLocationFail(String msg) {
        ToastUtil.showToast(this, "定位失败");
    }
}

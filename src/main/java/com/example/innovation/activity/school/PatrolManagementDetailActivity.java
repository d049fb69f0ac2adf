/*
 * Shows one patrol point's details, fetched by the id in the launching Intent, and offers a map
 * button and a QR-scan button. The detail request fills the text views and stores converted
 * coordinates in lat and lng, which the map button later passes to PatrolAddrMapActivity. Scanning
 * requires the appcomPatrolDelete authority code and the camera permission. CaptureActivity's
 * result is then posted to the getCode endpoint. On success, this screen opens
 * PatrolTaskDetailActivity and finishes. The loading dialog is shown only around the detail
 * request.
 */
package com.example.innovation.activity.school;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.bean.PatrolAddrDetailBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.CoodinateCovertor;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class PatrolManagementDetailActivity extends BaseActivity {

    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;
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
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The scanner result is matched on 1001, while the camera permission request uses the separate
     * code 1.
     */
    private static final int REQUEST_SCAN = 1001;//二维码界面
    private LoadingDialog progressDialog;
    private String id = "";


    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_management_detail;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        tvTitle.setText("巡查管理");

        // The dialog has to exist before getDataDetail, which calls show on it straight away.
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        getDataDetail();
    }

    @Override
    public void setOnListener() {

    }


    //巡查点详情
    private void getDataDetail() {
        // Both callbacks below cancel the dialog, so it comes down whether the request succeeds or
        // fails.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("permissionCode", Constants.appcomPatrolSelect);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // Besides the id, the request carries a permission code plus the user and organization ids
        // read from shared preferences, each defaulting to an empty string.
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/patrolSpot/detail", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Gson gson = new Gson();
                // When Gson is given an empty response it returns null, which lands in the else
                // branch below.
                PatrolAddrDetailBean item = gson.fromJson(response, new TypeToken<PatrolAddrDetailBean>() {
                }.getType());
                if (item != null) {
                    tvAddrName.setText(item.getName());
                    tvAddrNum.setText(item.getCode());
                    tvAddrArea.setText(item.getAreaName());
                    tvExplain.setText(item.getExplain());
                    // Commas in the time range become line breaks, so "08:00-09:00,14:00-15:00"
                    // shows on two lines. A null time range throws here.
                    tvDate.setText(item.getTimeRange().replaceAll(",", "\n"));
                    // The server's lng and lat strings are parsed and passed through
                    // CoodinateCovertor.bd_decrypt. The map screen receives the converted values,
                    // not the raw ones.
                    MyLngLat lngLat = CoodinateCovertor.bd_decrypt(new MyLngLat(Double.valueOf(item.getLng()), Double.valueOf(item.getLat())));
                    // Until this success branch runs, lat and lng stay null, so tapping the map
                    // button earlier sends null extras to the map screen.
                    lat = lngLat.getLantitude() + "";
                    lng = lngLat.getLongitude() + "";


                } else {
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Written only by the detail callback and read only by the map button.
     */
    private String lat;
    private String lng;

    @OnClick({R.id.rl_scan, R.id.rl_patrol_addr_coordinate, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_scan:
                // The scan button is gated on the appcomPatrolDelete authority code; without it,
                // only a toast appears.
                if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPatrolDelete)) {
                    getRuntimeRight();
                } else {
                    ToastUtil.showToast(nowActivity, "暂无权限");
                }

                break;
            case R.id.rl_patrol_addr_coordinate: //打开地图
                startActivity(new Intent(nowActivity, PatrolAddrMapActivity.class).putExtra("lat", lat).putExtra("lng", lng));
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    //跳转二维码界面
    private void jumpScanPage() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    //权限申请函数
    private void getRuntimeRight() {
        // If the camera permission is already granted, the scanner opens at once. Otherwise the
        // system dialog is shown and its answer arrives in onRequestPermissionsResult with code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Android can deliver an empty grantResults array when the request is interrupted,
                // so the length is checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //已获得权限、接下来对该权限下要做的事情进行处理
                    jumpScanPage();
                } else {
                    Toast.makeText(this, "拒绝", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    //扫码回调处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan does not return RESULT_OK and is ignored without any message.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) { // 调用二维码扫描回调
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The scanner puts its decoded text under the key "barCode"; a missing or
                    // empty value gets the same toast as a missing bundle.
                    String scanRes = bundle.getString("barCode");
                    if (!Util.isEmpty(scanRes)) {
                        //操作二维码数据
                        getDetailByCode(scanRes);
                    } else {
                        ToastUtil.showToast(nowActivity, "此二维码暂无巡查信息！");
                    }


                } else {

                    ToastUtil.showToast(nowActivity, "此二维码暂无巡查信息！");
                }

            } else {

                ToastUtil.showToast(nowActivity, "此二维码暂无巡查信息！");
            }
        }
    }

    //查询是否已经有巡查信息
    private void getDetailByCode(final String scanRes) {
        // Unlike the detail request, this one shows no loading dialog.
        Map<String, String> map = new HashMap<>();
        map.put("code", scanRes);
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/patrolSpot/getCode", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // Only success matters here: the response body is ignored and the scanned code
                // itself is passed on as "uuid". finish removes this screen, so going back skips
                // it.
                startActivity(new Intent(nowActivity, PatrolTaskDetailActivity.class).putExtra("uuid", scanRes));
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // On failure the user stays on this screen, and the server's message is shown.
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

}

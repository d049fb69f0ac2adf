package com.example.innovation.activity.school;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.FormPhotos;
import com.example.innovation.activity.FormPick;
import com.example.innovation.bean.PatrolAddrDetailBean;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.GetLocationUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 扫巡查点二维码后的巡查登记："uuid" 是扫到的码。显示该巡查点（名称、编号、区域、说明、巡查时段），
 * 填写巡查说明、拍照（该点要求时必须有照片），连同当前位置提交。
 */
public class PatrolTaskDetailActivity extends BaseActivity {
    private TextView tvInfo;
    private EditText etExplain;
    private FormPhotos photos;
    private LoadingDialog progressDialog;
    /**
     * spotId stays "" until the detail loads, and submit is refused while it is empty. lng and lat
     * stay "" if no location arrives, and are sent as empty strings.
     */
    private String code, spotId = "", lng = "", lat = "";
    private boolean needImg;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sx_photo_form;
    }

    @Override
    public void initView() {
        tvInfo = findViewById(R.id.tv_info);
        etExplain = findViewById(R.id.et_explain);
        etExplain.setVisibility(View.VISIBLE);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 3);
    }

    @Override
    public void initData() {
        tvTitle.setText("巡查");
        // Created here but shown only on submit; the save callbacks close it.
        progressDialog = ShowDialog(R.string.please_wait);
        // The scanned code keys all three requests: the detail, the photo rule and the final save.
        code = getIntent().getStringExtra("uuid");
        Map<String, String> map = FormPick.params(this);
        map.put("code", code);
        // The detail, photo-rule and location lookups run in parallel with no ordering. The submit
        // checks use whatever has arrived by the time of the tap.
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.PATORL_TASK_DETAIL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // An empty body parses to null, leaving spotId empty, so submit shows the no-info
                // toast.
                PatrolAddrDetailBean bean = new Gson().fromJson(response, PatrolAddrDetailBean.class);
                if (bean != null) {
                    spotId = bean.getId();
                    tvInfo.setText("巡查点：" + bean.getName() + "\n编号：" + bean.getCode() + "\n区域：" + bean.getAreaName()
                            + "\n说明：" + bean.getExplain() + "\n巡查时段：" + bean.getTimeRange());
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
        Map<String, String> check = FormPick.params(this);
        check.put("code", code);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.IS_NEED_CHECK_IMG, check, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // Only "1" or "true" require a photo. Any other reply, a failure, or a reply that
                // hasn't arrived yet leaves needImg false.
                needImg = "1".equals(response) || "true".equals(response);
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
            }
        }));
        new GetLocationUtil(nowActivity, (GetLocationUtil.MyLocation) (location, lngLat) -> {
            // A null lngLat leaves the coordinates empty.
            if (lngLat != null) {
                lng = String.valueOf(lngLat.getLongitude());
                lat = String.valueOf(lngLat.getLantitude());
            }
        });
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            if (TextUtils.isEmpty(spotId)) {
                ToastUtil.showToast(nowActivity, "此二维码暂无巡查信息！");
                return;
            }
            // A photo is required only when the point demands one.
            if (needImg && photos.isEmpty()) {
                ToastUtil.showToast(nowActivity, R.string.must_one);
                return;
            }
            progressDialog.show();
            // The photos are uploaded first, and save receives the resulting image string. The
            // dialog stays open across both steps.
            photos.upload(this, progressDialog, GroupTypeConstant.OTHER, tvTitle.getText().toString(), this::save);
        });
    }

    private void save(String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("patrolSpotId", spotId);
        map.put("code", code);
        map.put("actionExplain", etExplain.getText().toString().trim());
        map.put("imgs", imgs);
        map.put("lng", lng);
        map.put("lat", lat);
        // Read from "userOrId", a different preference key from the "organizationId" used
        // elsewhere.
        map.put("userOrganizationId", SharedPrefUtils.getString(nowActivity, "userOrId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.ADD_TASK_DETAIL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "提交成功");
                // Closes the screen after a successful submit, so scanning again starts fresh.
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards camera and picker results so FormPhotos can add the chosen images.
        photos.onResult(requestCode, resultCode, data);
    }
}

package com.example.innovation.activity.school;

import android.content.Intent;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.FormPhotos;
import com.example.innovation.activity.FormPick;
import com.example.innovation.common.Constants;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import java.util.Map;

/**
 * 留样的今日快照：给 "id" 这份留样拍照上传并记录，成功返回 1（留样详情随即重新加载）。
 */
public class RecordImageAct extends BaseActivity {
    private FormPhotos photos;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sx_photo_form;
    }

    @Override
    public void initView() {
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 1);
    }

    @Override
    public void initData() {
        tvTitle.setText("留样记录");
        ((TextView) findViewById(R.id.tv_info)).setText("请拍摄留样的今日照片");
        // Created up front and shown only when submitting.
        progressDialog = ShowDialog(R.string.please_wait);
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            // At least one photo is required before anything is sent.
            if (photos.isEmpty()) {
                ToastUtil.showToast(nowActivity, R.string.must_one);
                return;
            }
            progressDialog.show();
            // Uploads first; save receives the uploaded image string.
            photos.upload(this, progressDialog, GroupTypeConstant.SAMPLE, tvTitle.getText().toString(), this::save);
        });
    }

    private void save(String img) {
        Map<String, String> map = FormPick.params(this);
        // The "id" extra identifies the sample record; it is null if the caller omits it.
        map.put("id", getIntent().getStringExtra("id"));
        map.put("recordImg", img);
        // Permission is checked against the sample-delete code for the current user and
        // organization.
        map.put("permissionCode", Constants.appcomSample_delete);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // The final 1 is the result returned to the caller on success, which makes the sample
        // detail reload.
        FormPick.save(this, progressDialog, HttpUrl.SUSAMPLE_RECORDBYID, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onResult(requestCode, resultCode, data);
    }
}

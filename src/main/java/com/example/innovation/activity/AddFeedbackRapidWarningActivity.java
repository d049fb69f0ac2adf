package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers a quick warning ("qkId", the enterprise "jydId" and "companyName"): what was done, with
 * photos. Result 1 makes the warning screen reload.
 */
public class AddFeedbackRapidWarningActivity extends BaseActivity {
    private EditText etContent;
    private FormPhotos photos;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_feedback_rapid_warning;
    }

    @Override
    public void initView() {
        etContent = findViewById(R.id.et_content);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 6);
    }

    @Override
    public void initData() {
        tvTitle.setText("预警反馈");
        progressDialog = ShowDialog(R.string.please_wait);
        ((TextView) findViewById(R.id.tv_company)).setText(getIntent().getStringExtra("companyName"));
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtil.showToast(nowActivity, "请输入反馈内容");
                return;
            }
            progressDialog.show();
            photos.upload(this, progressDialog, GroupTypeConstant.OTHER, tvTitle.getText().toString(), this::save);
        });
    }

    private void save(String imgs) {
        Map<String, String> map = new HashMap<>();
        map.put("warningId", getIntent().getStringExtra("qkId"));
        map.put("organizationId", getIntent().getStringExtra("jydId"));
        map.put("content", etContent.getText().toString().trim());
        map.put("imgs", imgs);
        map.put("createUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        FormPick.save(this, progressDialog, HttpUrl.SUQUCIKWARNING_SUBMIT, map, "反馈成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onResult(requestCode, resultCode, data);
    }
}

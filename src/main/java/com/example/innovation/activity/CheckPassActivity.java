package com.example.innovation.activity;

import android.content.Intent;
import android.widget.EditText;

import com.example.innovation.R;
import com.example.innovation.common.Constants;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Accepts a school delivery order (its "id") after the goods were checked, with an optional note
 * and photos of the check. RESULT_OK closes the order detail too.
 */
public class CheckPassActivity extends BaseActivity {
    /** The order status the school API gives an order whose check passed (5 is rejected). */
    private static final String STATUS_PASSED = "4";
    private EditText etRemark;
    private FormPhotos photos;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_check_pass;
    }

    @Override
    public void initView() {
        etRemark = findViewById(R.id.et_remark);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 6);
    }

    @Override
    public void initData() {
        tvTitle.setText("查验通过");
        progressDialog = ShowDialog(R.string.please_wait);
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            progressDialog.show();
            photos.upload(this, progressDialog, GroupTypeConstant.SUCHECK, tvTitle.getText().toString(), this::pass);
        });
    }

    private void pass(String imgs) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(getIntent().getLongExtra("id", -1)));
        map.put("orderStatus", STATUS_PASSED);
        map.put("checkRemark", etRemark.getText().toString().trim());
        map.put("checkImg", imgs);
        map.put("permissionCode", Constants.appcomDistribution_delete);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        FormPick.save(this, progressDialog, HttpUrl.DISTRIBUTE_MANAGE_OPERATION_SCHOOL, map, "查验通过", RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onResult(requestCode, resultCode, data);
    }
}

package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import java.util.Map;

/**
 * Registers a food-safety administrator (食安管理员): photo, name, sex, role (总监 or 安全员), ID
 * card, phone and the certificate's number, date and issuer. RESULT_OK makes the list reload.
 */
public class AdminRegisterActivity extends BaseActivity {
    private EditText etName, etIdCard, etPhone, etCertificateNo, etLicenseAddress;
    private TextView tvOpenDate;
    private RadioGroup sexRg, roleRg;
    private FormPhotos photos;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_admin_register;
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_idCard);
        etPhone = findViewById(R.id.et_phone);
        etCertificateNo = findViewById(R.id.et_certificateNo);
        etLicenseAddress = findViewById(R.id.et_license_address);
        tvOpenDate = findViewById(R.id.tv_open_date);
        sexRg = findViewById(R.id.sex_rg);
        roleRg = findViewById(R.id.role_rg);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 1);
    }

    @Override
    public void initData() {
        tvTitle.setText("安全管理员录入");
        progressDialog = ShowDialog(R.string.please_wait);
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.ll_open_date).setOnClickListener(v -> FormPick.pickTime(this, tvOpenDate, false));
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtil.showToast(nowActivity, "请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtil.showToast(nowActivity, "请输入手机号");
                return;
            }
            progressDialog.show();
            photos.upload(this, progressDialog, GroupTypeConstant.IDPHOTO, "安全管理员", this::save);
        });
    }

    private void save(String img) {
        Map<String, String> map = FormPick.params(this);
        map.put("name", etName.getText().toString().trim());
        map.put("sex", sexRg.getCheckedRadioButtonId() == R.id.sex_woman ? "1" : "0");
        map.put("shiAnConservatorType", roleRg.getCheckedRadioButtonId() == R.id.role_director ? "1" : "2");
        map.put("icard", etIdCard.getText().toString().trim());
        map.put("phone", etPhone.getText().toString().trim());
        map.put("code", etCertificateNo.getText().toString().trim());
        map.put("credentialsDate", tvOpenDate.getText().toString());
        map.put("credentialsDept", etLicenseAddress.getText().toString().trim());
        map.put("img", img);
        FormPick.save(this, progressDialog, HttpUrl.ADD_ADMIN, map, "添加成功", RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onResult(requestCode, resultCode, data);
    }
}

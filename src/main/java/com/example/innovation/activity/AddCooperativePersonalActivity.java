package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.innovation.R;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers an individual (person, not company) supplier: name, ID card number with its photos,
 * phone and address. Like the company supplier form it returns result 1 with the new supplier's
 * "supplierName" and "supplierId".
 */
public class AddCooperativePersonalActivity extends BaseActivity {
    private EditText etName, etIdCard, etPhone, etAddress;
    private FormPhotos photos;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_cooperative_personal;
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 2);
    }

    @Override
    public void initData() {
        tvTitle.setText("个体供应商录入");
        progressDialog = ShowDialog(R.string.please_wait);
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtil.showToast(nowActivity, "请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtil.showToast(nowActivity, "请输入联系电话");
                return;
            }
            progressDialog.show();
            photos.upload(this, progressDialog, GroupTypeConstant.IDPHOTO, "个体供应商", this::save);
        });
    }

    private void save(String imgs) {
        final String name = etName.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("supplierName", name);
        map.put("supplierType", "2");
        map.put("uniscid", etIdCard.getText().toString().trim());
        map.put("uniscidImg", imgs);
        map.put("contactPerson", name);
        map.put("phone", etPhone.getText().toString().trim());
        map.put("address", etAddress.getText().toString().trim());
        map.put("type", "2");
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.SUPPLIER_ADD, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "添加成功");
                setResult(1, new Intent().putExtra("supplierName", name).putExtra("supplierId", response));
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

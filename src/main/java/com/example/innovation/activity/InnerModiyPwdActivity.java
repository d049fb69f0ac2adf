package com.example.innovation.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.RSAEncrypt;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the account password: the old one and the new one twice, sent RSA-encrypted. Opened from
 * the settings, or by the login screen when the server demands a new password, which passes the
 * account's id as "id".
 */
public class InnerModiyPwdActivity extends BaseActivity {
    private EditText etOldPwd, etNewPwd, etConfirmPwd;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_inner_modify_pwd;
    }

    @Override
    public void initView() {
        etOldPwd = findViewById(R.id.et_old_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        etConfirmPwd = findViewById(R.id.et_confirm_pwd);
    }

    @Override
    public void initData() {
        tvTitle.setText("修改密码");
        progressDialog = ShowDialog(R.string.please_wait);
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> submit());
    }

    /**
     * Checks the input, RSA-encrypts all three password fields and posts them; the dialog stays up
     * until the server answers.
     */
    private void submit() {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        // Text is trimmed first, so input made only of spaces counts as empty; the confirmation is
        // checked for equality only.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToast(nowActivity, "请输入密码");
            return;
        }
        if (!newPwd.equals(etConfirmPwd.getText().toString().trim())) {
            ToastUtil.showToast(nowActivity, "两次输入的新密码不一致");
            return;
        }
        // An "id" passed by the login screen wins; without it the stored "userId" is used.
        String userId = getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<>();
        map.put("userId", TextUtils.isEmpty(userId) ? SharedPrefUtils.getString(nowActivity, "userId", "") : userId);
        try {
            map.put("oldPassword", RSAEncrypt.encrypt(oldPwd));
            map.put("password", RSAEncrypt.encrypt(newPwd));
            // confirmPassword carries the same new password, which matched the confirmation above.
            map.put("confirmPassword", RSAEncrypt.encrypt(newPwd));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("encrypt", "1");
        progressDialog.show();
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.UPATE_PWD, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "修改成功");
                // Keeps the stored "pwd" value in step with the password just accepted.
                SharedPrefUtils.setString(nowActivity, "pwd", newPwd);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }
}

/*
 * Lets the user reset a password through a phone verification code. A text watcher enables the
 * code button once the phone field reaches 11 characters. The click handler validates the input
 * and calls getCode, which posts an RSA-encrypted form to the same HttpUrl.INITIALIZATION endpoint
 * for both the code request and the reset. The int flag passed to getCode picks the success
 * action: 10 starts a 60-second countdown on the code button, and 9 returns to LoginActivity and
 * closes this screen. Two boolean fields track whether each password field currently shows plain
 * text.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CountDownTimerUtil;
import com.example.innovation.utils.RSAEncrypt;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.ValidatorUtil;

import java.util.HashMap;

public class BindPhoneAndUpdatePwd extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.iv_kj)
    ImageView ivKj;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.iv_kj1)
    ImageView ivKj1;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;

    /**
     * Visibility flags for etPwd and etPwd2. Both start false while initView sets the kejian icon,
     * so the first tap on an icon sets its flag to true, keeps kejian and switches the field to
     * plain text; the second tap shows bkj and masks it again.
     */
    private boolean isChecked = false, isChecked2 = false;
    @Override
    public void initView() {
        // Binds every @BindView field; it has to run before any of them is used below, or they are
        // still null.
        ButterKnife.bind(this);
        tvTitle.setText("修改密码");
        ivKj.setBackgroundResource(R.mipmap.kejian);
        ivKj1.setBackgroundResource(R.mipmap.kejian);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here. Under 11 characters the code button turns grey
                // and unclickable; 11 or more makes it clickable, and the real phone format is
                // checked again on click.
                if (s.length() < 11) {
                    tvGetcode.setTextColor(getResources().getColor(R.color.gray));
                    tvGetcode.setClickable(false);
                }else {//显示
                    tvGetcode.setBackgroundResource(R.drawable.codeyan);
                    tvGetcode.setTextColor(getResources().getColor(R.color.blue));
                    tvGetcode.setClickable(true);
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        // Layout that holds the views the @BindView ids refer to.
        return R.layout.actvity_updatepwd_phone;
    }

    @OnClick({R.id.iv_kj, R.id.iv_kj1, R.id.tv_getcode, R.id.tv_ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_kj:
                // Flip first, then apply: true shows the text through
                // HideReturnsTransformationMethod, and false masks it with
                // PasswordTransformationMethod.
                isChecked = !isChecked;
                if (isChecked) {
                    ivKj.setBackgroundResource(R.mipmap.kejian);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivKj.setBackgroundResource(R.mipmap.bkj);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_kj1:
                // Same toggle for the confirmation field, with its own flag so the two fields
                // switch independently.
                isChecked2 = !isChecked2;
                if (isChecked2) {
                    ivKj1.setBackgroundResource(R.mipmap.kejian);
                    etPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivKj1.setBackgroundResource(R.mipmap.bkj);
                    etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_getcode:
                String phone = etPhone.getText().toString().trim();
                // The empty check comes first so an empty field gets its own message instead of
                // the format error.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(nowActivity, "请输入手机号");
                    return;
                } else if (!ValidatorUtil.isPhone(phone)) {
                    ToastUtil.showToast(nowActivity, "请输入正确的手机号");
                    return;
                }
                // A code request sends only the phone. Password, new password and code go as empty
                // strings, and flag 10 makes a success start the countdown.
                getCode(phone, "", "", "", 10);
                break;
            case R.id.tv_ok:
                //发送修改密码请求
                String yanzhengma = etCode.getText().toString().trim();
                // Checks run in order: code present, password passes isNewPassword, password
                // non-empty, confirmation non-empty, then both equal. The first failing check
                // shows a toast and stops the submit.
                if (TextUtils.isEmpty(yanzhengma)) {
                    ToastUtil.showToast(nowActivity, "请输入验证码");
                    return;
                }
                String pwd = etPwd.getText().toString().trim();
                if (!ValidatorUtil.isNewPassword(pwd)) {
                    ToastUtil.showToast(nowActivity, getString(R.string.psw_tips));
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showToast(nowActivity, "请输入密码");
                    return;
                }
                String text2 = etPwd2.getText().toString().trim();
                if (TextUtils.isEmpty(text2)) {
                    ToastUtil.showToast(nowActivity, "请输入确认密码");
                    return;
                }
                // Both values were trimmed, so passwords that differ only in leading or trailing
                // spaces count as equal.
                if (!pwd.equals(text2)) {
                    ToastUtil.showToast(nowActivity, "两次密码不一致");
                    return;
                }
                // The same pwd is sent as both password and newPassword, and flag 9 makes a
                // success return to login.
                getCode(etPhone.getText().toString().trim(), pwd, pwd, yanzhengma, 9);
                break;
        }
    }

    /**
     * Builds the form for both steps. userName comes from the stored loginName and defaults to an
     * empty string.
     */
    private void getCode(String phone, String pwd, String newPwd, String code, final int flag) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", SharedPrefUtils.getString(BindPhoneAndUpdatePwd.this, "loginName", ""));
        // An exception from RSAEncrypt is only printed. The post below still runs with the fields
        // put before the failure, plus userName and code.
        try {
            hashMap.put("phone", RSAEncrypt.encrypt(phone));
            hashMap.put("password", RSAEncrypt.encrypt(pwd));
            hashMap.put("newPassword", RSAEncrypt.encrypt(newPwd));
            // encrypt is set to "1" only when all three encryptions succeeded, because it follows
            // them inside the try block.
            hashMap.put("encrypt", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        hashMap.put("code", code);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.INITIALIZATION, hashMap, new MyStringCallback(BindPhoneAndUpdatePwd.this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String msg, int code) {
                Log.i("gsc", "" + result);
                if (flag == 10) {
                    // With flag 10, the countdown on tvGetcode runs 60000 ms in 1000 ms steps,
                    // which is 60 ticks.
                    CountDownTimerUtil countDownTimerUtil = new CountDownTimerUtil(tvGetcode, 60000, 1000);
                    countDownTimerUtil.start();
                }
                if (flag == 9) {
                    Intent intent = new Intent(nowActivity, LoginActivity.class);
                    // CLEAR_TOP removes any activities above an existing LoginActivity in the
                    // task, and finish() closes this screen as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(String result, int total, String msg, int code) {
                // A failure in either step only shows the server message. The countdown is not
                // started, so the code button keeps its current state.
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }
}

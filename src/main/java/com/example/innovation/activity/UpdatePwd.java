/*
 * Lets a user set a new password by phone. Typing at least 11 characters into the phone field
 * enables the code button. Tapping it posts the stored account and the RSA-encrypted phone to an
 * account check, and a success starts a 60-second countdown on that button. The confirm button
 * checks the new password, its confirmation, the phone and the code in turn, then posts the
 * encrypted password and phone together with the code and node. On success the user returns to
 * LoginActivity and this screen closes. The phone and code fields carry values from the click
 * handlers to the request builders, and two eye icons switch each password field between masked
 * and plain text.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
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
import com.example.innovation.utils.Util;
import com.example.innovation.utils.ValidatorUtil;

import java.util.HashMap;

/**
 * 忘记密码
 */
public class UpdatePwd extends BaseActivity {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.ib_back)
    ImageView ivBack;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.iv_kj)
    ImageView ivKj;
    @BindView(R.id.iv_kj1)
    ImageView iv_kj1;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Visibility state for the first and second password fields. false means masked, which matches
     * the closed-eye icon set in initView.
     */
    private boolean isChecked = false;
    private boolean isChecked2 = false;
    /**
     * account and node are read from shared preferences once, in initView. phone and code are
     * overwritten by each click and then read when checkData and ModyPwd build their requests.
     */
    private String account = "";
    private String phone = "";
    private String node = "";
    private String code = "";
    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("忘记密码");
        ivKj.setBackgroundResource(R.mipmap.bkj);
        iv_kj1.setBackgroundResource(R.mipmap.bkj);
        account = SharedPrefUtils.getString(this, "account", "");
        // A missing preference gives an empty string, and that empty string is still sent as the
        // node parameter.
        node = SharedPrefUtils.getString(nowActivity, "node", "");
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here. Under 11 characters the button turns grey and
                // cannot be clicked; at 11 or more it turns blue and becomes clickable. The real
                // phone format is checked when the button is tapped.
                if (s.length() < 11) {
                    tvGetcode.setTextColor(Color.parseColor("#A8A8A8"));
                    tvGetcode.setBackground(getResources().getDrawable(R.drawable.hollow_gray_corner_4));
                    tvGetcode.setClickable(false);
                } else {
                    tvGetcode.setBackgroundResource(R.drawable.codeyan);
                    tvGetcode.setTextColor(getResources().getColor(R.color.blue));
                    tvGetcode.setBackground(getResources().getDrawable(R.drawable.codeyan));
                    tvGetcode.setClickable(true);
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores phone and code in the fields so ModyPwd can read them once validation
                // passes.
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                String pwd1 = etPwd.getText().toString().trim();
                String pwd2 = etPwd2.getText().toString().trim();
                // ValidatorUtil's password rule is checked before the emptiness checks. A
                // rejection shows the psw_tips string and stops.
                if (!ValidatorUtil.isNewPassword(pwd1)) {
                    ToastUtil.showToast(UpdatePwd.this, getString(R.string.psw_tips));
                    return;
                }
                if (Util.isEmpty(pwd1)) {
                    ToastUtil.showToast(UpdatePwd.this, "请输入密码");
                    return;
                } else if (Util.isEmpty(pwd2)) {
                    ToastUtil.showToast(UpdatePwd.this, "请确认密码");
                    return;
                } else if (!ValidatorUtil.isPhone(etPhone.getText().toString().trim()) | Util.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtil.showToast(UpdatePwd.this, "请输入正确的手机号码！");
                    return;
                } else if (Util.isEmpty(code)) {
                    ToastUtil.showToast(UpdatePwd.this, "请输入验证码！");
                    return;
                }
                // The request is sent only when both entries match exactly after trimming.
                // Otherwise a mismatch toast is shown and nothing is posted.
                if (pwd2.equals(pwd1)) {
                    ModyPwd(pwd1);
                }else {
                    ToastUtil.showToast(UpdatePwd.this, "新密码与确认密码不一致，核对后再输入。");
                }

            }
        });

    }

    /**
     * Builds the update request from the code and phone fields plus the given password. The
     * password is encrypted and sent twice, as password and as confirmPassword, next to encrypt
     * set to "1".
     */
    private void ModyPwd(String pwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        // All four puts share one try block. If an encryption throws, the entries after it
        // (including encrypt) are skipped, and the request still goes out with whatever was
        // already added.
        try {
            map.put("password", RSAEncrypt.encrypt(pwd));
            map.put("confirmPassword", RSAEncrypt.encrypt(pwd));
            map.put("phone", RSAEncrypt.encrypt(phone));
            map.put("encrypt", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("node", node);
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/svc/app/system/updatePasswordNew", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // CLEAR_TOP with NEW_TASK brings an existing LoginActivity to the front and
                // removes the activities above it. finish then closes this screen as well.
                Intent intent2 = new Intent(UpdatePwd.this, LoginActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ToastUtil.showToast(nowActivity, "修改密码成功");
                startActivity(intent2);
                finish();
            }
            @Override
            public void onFailure(String response, int total, String msg, int error) {
                ToastUtil.showToast(UpdatePwd.this, msg);
            }
        }));
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.actvity_updatepwd;
    }

    @Override
    @OnClick({R.id.iv_kj,R.id.iv_kj1,R.id.tv_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_kj :
                // Each tap flips the flag. HideReturnsTransformationMethod shows the text plainly,
                // and PasswordTransformationMethod masks it again.
                isChecked = !isChecked;
                if (isChecked) {
                    ivKj.setBackgroundResource(R.mipmap.kejian);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivKj.setBackgroundResource(R.mipmap.bkj);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_kj1 :
                isChecked2 = !isChecked2;
                if (isChecked2) {
                    iv_kj1.setBackgroundResource(R.mipmap.kejian);
                    etPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_kj1.setBackgroundResource(R.mipmap.bkj);
                    etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_getcode:
                phone = etPhone.getText().toString().trim();
                // Full phone format check, since the text watcher only ensured the length.
                if (!ValidatorUtil.isPhone(phone) | Util.isEmpty(phone)) {
                    ToastUtil.showToast(nowActivity, "请输入正确的手机号码！");
                    return;
                }
                // An empty string goes out as code, and flag 0 tells checkData to start the
                // countdown on success.
                checkData(phone, account, "",0);
                break;
        }

    }
    /**
     * Posts the account as userName, the encrypted phone and the code to the account check. If
     * encryption throws, phone is left out. On success it logs the response and, when flag is 0,
     * starts CountDownTimerUtil on tvGetcode with 60000 ms in total and 1000 ms steps, which is 60
     * ticks. On failure it shows the server's message.
     */
    private void checkData(final String phone, final String account, String code, final int flag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", account);
        try {
            map.put("phone", RSAEncrypt.encrypt(phone));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("code", code);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.CHECK_ACCOUT, map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Log.i("gsc", "" + response);
                if (flag == 0){ // 验证成功后 获取验证码再返回
                    new CountDownTimerUtil(tvGetcode, 60000, 1000).start();
                }

            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }
}

/*
 * Runs the second step of password recovery: the user enters a phone number, requests a code, then
 * submits the code to continue to UpdatePwd. Both buttons go through checkData, which posts the
 * stored account name, node, RSA-encrypted phone and code to the account-check endpoint. The flag
 * argument only decides what a success does. With 0 it starts a 60-second countdown on the
 * get-code button; with 1 it opens UpdatePwd and finishes this screen. checkData reads the account
 * field, so initData must have loaded it before either button is used.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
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

public class NextFindPwd extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;

    /**
     * Phone from the last get-code tap. onclick reads the field into its own local copy instead.
     */
    private String phone;
    /**
     * Account name loaded from preferences in initData. It is sent as userName and forwarded to
     * UpdatePwd, and stays empty if nothing was stored.
     */
    String account = "";

    @Override
    protected int setContentViewId() {
        return R.layout.actvity_nextfindpwd;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("找回密码");
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length is checked here. Fewer than 11 characters greys the get-code button
                // and turns off clicks; 11 or more enables it. The real format check happens when
                // the button is tapped.
                if (s.length() < 11) {
                    tvGetcode.setTextColor(Color.parseColor("#A8A8A8"));
                    tvGetcode.setBackground(getResources().getDrawable(R.drawable.hollow_gray_corner_4));
                    tvGetcode.setClickable(false);//设置为不可点击

                } else {
                    tvGetcode.setBackgroundResource(R.drawable.codeyan);
                    tvGetcode.setTextColor(getResources().getColor(R.color.blue));
                    tvGetcode.setBackground(getResources().getDrawable(R.drawable.codeyan));
                    tvGetcode.setClickable(true);//设置为可点击
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        account = SharedPrefUtils.getString(this, "account", "");
    }

    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.tv_getcode})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getcode:
                phone = etPhone.getText().toString().trim();
                // The number is rejected unless ValidatorUtil accepts it and it is non-empty. A
                // valid number is sent with an empty code and flag 0.
                if (!ValidatorUtil.isPhone(phone) | Util.isEmpty(phone)) {//判断是否为手机号
                    ToastUtil.showToast(NextFindPwd.this, "请输入正确的手机号码！");
                    return;
                }
                checkData(phone, account, "", 0);
                break;
            default:
                break;
        }
    }

    /**
     * 下一步
     *
     * @param view
     */
    public void onclick(View view) {
        // Checks the phone the same way as the get-code tap, then requires a non-empty code and
        // sends both with flag 1. The code's format is left to the server.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (!ValidatorUtil.isPhone(phone) | Util.isEmpty(phone)) {//判断是否为手机号
            ToastUtil.showToast(NextFindPwd.this, "请输入正确的手机号码！");
            return;
        }
        if (Util.isEmpty(code)) {//判断是否为验证码
            ToastUtil.showToast(NextFindPwd.this, "请输入验证码！");
            return;
        }
        checkData(phone, account, code, 1);
    }

    /**
     * 校验用户信息
     */
    private void checkData(final String phone, final String account, String code, final int flag) {

        // The request body is rebuilt on every call. node comes from preferences, with an empty
        // default.
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", account);
        map.put("node", SharedPrefUtils.getString(nowActivity, "node", ""));
        try {
            // If encryption throws, the stack trace is printed and the request still goes out
            // without a phone entry.
            map.put("phone", RSAEncrypt.encrypt(phone));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("code", code);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.CHECK_ACCOUT, map, new MyStringCallback(this, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int total, String msg, int error) {

                Log.i("gsc", "" + response);
                if (flag == 0) {//点击获取验证码
                    // The countdown receives tvGetcode, 60 000 ms in total and a tick every 1 000
                    // ms.
                    CountDownTimerUtil timerUtil = new CountDownTimerUtil(tvGetcode, 60 * 1000, 1000);
                    timerUtil.start();
                }
                if (flag == 1) {//点击下一步
                    // UpdatePwd receives the account and the plain phone number, not the encrypted
                    // one. This screen then finishes, so back does not return to it.
                    Intent intent = new Intent(NextFindPwd.this, UpdatePwd.class);
                    intent.putExtra("userName", account);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // Both flags share this path: the server message is shown, no countdown starts and
                // the screen stays open.
                ToastUtil.showToast(NextFindPwd.this, msg);
            }
        }));
    }

}

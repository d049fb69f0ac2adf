/*
 * Screen for binding a phone number to the logged-in account or replacing the one already bound.
 * The intent's flag sets the mode: -1 shows the rebind title, and 90 or 200 the bind title.
 * Tapping get-code sends a request of kind 90, and tapping bind sends the entered code as kind
 * 100. Source flag 90 posts both to the INITIALIZATION endpoint through getCode; 200 and -1 go
 * through getBindData, which picks BIND_DATA or CHANGE_BIND_DATA by the title text. A kind-90
 * success starts a countdown on the get-code button, and a kind-100 success moves on to
 * MainActivity or to the result screen.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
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
import com.example.innovation.bean.MyEvent;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CountDownTimerUtil;
import com.example.innovation.utils.RSAEncrypt;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.ValidatorUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * ButterKnife binds the views in initView, which BaseActivity calls after setting
 * actvity_bindphone as the layout.
 */
public class BindPhoneAct extends BaseActivity {

    //手机号输入框
    @BindView(R.id.et_phone)
    EditText etPhone;
    //验证码输入框
    @BindView(R.id.et_code)
    EditText etCode;
    //获取验证码
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    /**
     * This is the same ib_back view that BaseActivity wires to its onClick; initView replaces that
     * listener with one that only finishes.
     */
    @BindView(R.id.ib_back)
    ImageView ivBack;
    /**
     * This field hides BaseActivity's tvTitle; ButterKnife sets this one, and getBindData reads
     * its text.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    /**
     * Stays 0 when the intent carries no flag, and in that case neither button sends a request.
     */
    private int flag;//来源标识：-1 更绑手机号；90、200 绑定手机号

    @Override
    protected int setContentViewId() {
        return R.layout.actvity_bindphone;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // The titles set here are read back later by getBindData to choose the endpoint, so they
        // must match the strings compared there exactly.
        if (getIntent() != null) {
            flag = getIntent().getIntExtra("flag", 0);
            if (flag == -1) {
                tvTitle.setText("更绑手机号");
                etPhone.setHint("请输入新手机号");
            }
            if (flag == 90 || flag == 200) {
                tvTitle.setText("绑定手机号");
                etPhone.setHint("请输入手机号");
            }
        } else {
            tvTitle.setText("绑定手机号");
        }

        // 监听输入改变获取验证码字体颜色
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Below 11 characters the get-code button turns grey and unclickable; from the
                // 11th character on it turns blue and clickable. The click handler still validates
                // the number with ValidatorUtil, so this colour and clickability only gate taps.
                if (s.length() < 11) {
                    tvGetcode.setTextColor(Color.parseColor("#A8A8A8"));
                    tvGetcode.setBackground(getResources().getDrawable(R.drawable.hollow_gray_corner_4));
                    tvGetcode.setClickable(false);
                } else {
                    // setBackgroundResource and setBackground apply the same drawable here; the
                    // later call decides the result.
                    tvGetcode.setBackgroundResource(R.drawable.codeyan);
                    tvGetcode.setTextColor(getResources().getColor(R.color.blue));
                    tvGetcode.setBackground(getResources().getDrawable(R.drawable.codeyan));
                    tvGetcode.setClickable(true);
                }
            }
        });

        // setOnClickListener replaces the listener BaseActivity attached, so back finishes here
        // rather than through onClick, whose switch in this class has no ib_back case.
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

    /**
     * ButterKnife routes taps on tv_bind and tv_getcode here, and this override replaces
     * BaseActivity's onClick entirely.
     */
    @OnClick({R.id.tv_bind, R.id.tv_getcode})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //绑定手机号
            case R.id.tv_bind:
                // The checks run in order: empty phone, invalid format, empty code. The first
                // failure shows a toast and returns without sending a request.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入手机号");
                    return;
                }
                if (!ValidatorUtil.isPhone(etPhone.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(this, "请输入验证码");
                    return;
                }
                // Request kind 100 submits the code. Source 90 uses getCode, and 200 or -1 use
                // getBindData; any other flag sends nothing.
                if (flag == 90)
                    //提交验证码
                    getCode(etPhone.getText().toString().trim(), "", "", code, 100);
                if (flag == 200 || flag == -1)
                    getBindData(etPhone.getText().toString().trim(), "", code, "", 100);
                break;
            //获取验证码
            case R.id.tv_getcode:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(this, "请输入手机号");
                    return;
                }
                if (!ValidatorUtil.isPhone(phone)) {
                    ToastUtil.showToast(this, "请输入正确的手机号");
                    return;
                }
                // Kind 90 asks the server for a code, so the code argument is empty.
                if (flag == 90)
                    //获取验证码
                    getCode(etPhone.getText().toString().trim(), "", "", "", 90);
                if (flag == 200 || flag == -1)
                    getBindData(phone, "", "", "", 90);
                break;
            default:
                break;
        }

    }

    /**
     * 获取验证码倒计时
     */
    private void getCode(String phone, String oldPassword, String newPassword, String code, final int flag) {
        // The flag parameter here is the request kind (90 or 100) and hides the activity's flag
        // field; the callback captures it to choose its branch.
        HashMap<String, String> map = new HashMap<>();
        // userName comes from the stored loginName. phone and both passwords are RSA-encrypted and
        // sent with encrypt set to 1, and both callers pass empty passwords.
        map.put("userName", SharedPrefUtils.getString(this, "loginName", ""));
        try {
            map.put("phone", RSAEncrypt.encrypt(phone));
            map.put("password", RSAEncrypt.encrypt(oldPassword));
            map.put("newPassword", RSAEncrypt.encrypt(newPassword));
            map.put("encrypt", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

        map.put("code", code);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.INITIALIZATION, map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Log.i("gsc", response + "");
                if (flag == 90) {
                    // The countdown is started only from onSuccess, so a failed request starts
                    // none.
                    CountDownTimerUtil timeCount = new CountDownTimerUtil(tvGetcode, 60000, 1000);
                    timeCount.start();
                }

                if (flag == 100) {
                    // The phone is read from the field again when the response arrives, not taken
                    // from the request, and is saved under "phone" before MainActivity opens.
                    final String phone = etPhone.getText().toString().trim();

                    //保存手机号
                    SharedPrefUtils.setString(nowActivity, "phone", phone);
                    Intent intent = new Intent(nowActivity, MainActivity.class);
                    // If MainActivity already runs in the task, CLEAR_TOP closes the activities
                    // above it, and this screen then finishes itself.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();

                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                Log.i("gsc", "msg" + msg);
                // The server's msg is shown for any failure, whatever the request kind.
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * 根据标题选择绑定或更绑
     */
    private void getBindData(String phone, String Username, String code, String updateBy, final int flag) {
        // The title set in initView decides the mode: flag -1 leads to UpChangeData, and 200 to
        // BindDataPhone.
        if ("更绑手机号".equals(tvTitle.getText().toString().trim())) {
            UpChangeData(phone, Username, code, updateBy, flag);
        }
        if ("绑定手机号".equals(tvTitle.getText().toString().trim())) {
            BindDataPhone(phone, Username, code, updateBy, flag);
        }
    }

    /**
     * 跳转绑定手机号用flag来标识
     */

    private void BindDataPhone(String phone, String username, String code, String updateBy, final int flag) {
        HashMap<String, String> map = new HashMap<>();
        try {
            // Only the phone is encrypted here; userName and updateBy come from the stored
            // loginName and userId.
            map.put("phone", RSAEncrypt.encrypt(phone));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("userName", SharedPrefUtils.getString(this, "loginName", ""));
        map.put("code", code);
        map.put("updateBy", SharedPrefUtils.getString(this, "userId", ""));

        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.BIND_DATA, map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Log.i("gsc", response);

                if (flag == 90) {
                    CountDownTimerUtil timeCount = new CountDownTimerUtil(tvGetcode, 60000, 1000);
                    timeCount.start();
                }

                // A kind-100 success opens UPdatePhoneActResult with no flag extra, finishes, then
                // posts MyEvent(450) on the default EventBus.
                if (flag == 100) {
                    startActivity(new Intent(BindPhoneAct.this, UPdatePhoneActResult.class));
                    finish();
                    EventBus.getDefault().post(new MyEvent(450));
                }
            }


            @Override
            public void onFailure(String response, int total, String msg, int error) {
                ToastUtil.showToast(BindPhoneAct.this, msg);
            }
        }));
    }

    /**
     * Builds the same request as BindDataPhone but posts it to CHANGE_BIND_DATA; on a kind-100
     * success the result screen receives flag 180 to mark a rebind.
     */
    private void UpChangeData(String phone, String username, String code, String updateBy, final int flag) {
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("phone", RSAEncrypt.encrypt(phone));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("userName", SharedPrefUtils.getString(this, "loginName", ""));
        map.put("code", code);
        map.put("updateBy", SharedPrefUtils.getString(this, "userId", ""));

        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.CHANGE_BIND_DATA, map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {

                if (flag == 90) {
                    CountDownTimerUtil timeCount = new CountDownTimerUtil(tvGetcode, 60000, 1000);
                    timeCount.start();
                }
                if (flag == 100) {
                    Intent intent = new Intent(BindPhoneAct.this, UPdatePhoneActResult.class);
                    //代表更绑成功跳转结果
                    intent.putExtra("flag", 180);
                    startActivity(intent);
                    finish();
                    EventBus.getDefault().post(new MyEvent(450));
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // A failure only shows the server message and leaves the screen open for another
                // try.
                ToastUtil.showToast(BindPhoneAct.this, msg);
            }
        }));
    }
}

/*
 * Drives sign-in for the enterprise app. Each time the screen resumes it fetches an image captcha.
 * A tap on login, allowed only once the agreement box is ticked, checks the fields, asks the base
 * service for an access token, and then posts the credentials together with the captcha answer. A
 * successful reply is unpacked into SharedPreferences, which later steps such as the
 * device-account registrations read back; after a second request refreshes the app column lists,
 * the user lands on MainActivity and this screen finishes. The fields uuid and node carry state
 * between the asynchronous callbacks, and the loading dialog is shown by the request that starts a
 * step and cancelled by the callback that ends it.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.school.Shaoxing_SampleListActivity;
import com.example.innovation.bean.ImgCodeBean;
import com.example.innovation.bean.LoginUserBean;
import com.example.innovation.bean.TokenBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.Base64ToBitmapUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.MacUtils;
import com.example.innovation.utils.RSAEncrypt;
import com.example.innovation.utils.SM3Utils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.helper.TuyaHelper;
import com.example.innovation.utils.helper.XMHelper;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.lib.MsgContent;
import com.manager.account.BaseAccountManager;
import com.manager.account.XMAccountManager;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Overrides the BaseActivity hooks: setContentViewId supplies the layout, initView binds the
 * views, initData fills them from preferences, and setOnListener wires the remember-password box.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    /**
     * Remember-password choice, saved as isRemPwd on every click and again after a successful
     * login, where it also decides isAutoLogin.
     */
    @BindView(R.id.cb_remPwd)
    CheckBox cbRemPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Bound as an ImageView; its clicks are routed by id in onViewClicked.
     */
    @BindView(R.id.tv_login)
    ImageView tvLogin;
    @BindView(R.id.tv_protocol_user)
    TextView tvProtocolUser;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Agreement checkbox; onViewClicked refuses both login and the registration page while it is
     * unchecked.
     */
    @BindView(R.id.cb_xy)
    CheckBox cbXy;
    /**
     * Created in initData and shown by getCodes and getToken, so it must exist before onResume
     * triggers the first captcha request.
     */
    private LoadingDialog loadingDialog;

    private XMAccountManager xmAccountManager;
    private final String TAG = "login";
    /**
     * Set to "4" on both the forgot-password and login paths and persisted under the key node;
     * getHttpUrl sends it to look up a base address.
     */
    private String node = "";
    /**
     * Captcha id from the latest getCodes reply; login sends it next to the typed code so the
     * server can pair the answer with the image the user saw.
     */
    private String uuid = "";
    /**
     * Built in registerXm from the stored organization id.
     */
    private String funUserName = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // getCodes and getToken both reuse this single dialog instance.
        loadingDialog = DialogUtils.createLoadingDialog(nowActivity, "正在登录...");
        // The account is always prefilled, but the saved password is restored only when isRemPwd
        // was stored as true.
        boolean booelan = SharedPrefUtils.getBooelan(this, "isRemPwd", false);
        etUserName.setText(SharedPrefUtils.getString(this, "account", ""));
        if (booelan) {
            cbRemPwd.setChecked(true);
            etPwd.setText(SharedPrefUtils.getString(this, "pwd", ""));
        }
        final int color = Color.parseColor("#7BB8FF");
        final ColorStateList colorStateList = ColorStateList.valueOf(color);
        // The span starts at index 13, the opening book-title bracket, because the 19-character
        // text has 13 characters of plain lead-in; so only the bracketed title is drawn in the
        // link colour.
        SpannableStringBuilder stylePro = new SpannableStringBuilder("已阅读并同意山东餐饮企业端《用户协议》");
        stylePro.setSpan(new TextAppearanceSpan(null, 0, 0, colorStateList, null), 13, stylePro.length()
                , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvProtocolUser.setText(stylePro);
        // Here the whole text is the title, so the span runs from 0 to its length.
        SpannableStringBuilder style = new SpannableStringBuilder("《隐私政策》");
        style.setSpan(new TextAppearanceSpan(null, 0, 0, colorStateList, null), 0, style.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvProtocol.setText(style);
        // Kept for registerXm, which runs after a successful login.
        xmAccountManager = XMAccountManager.getInstance();
    }

    @Override
    public void setOnListener() {
        cbRemPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved at once on each toggle, independent of whether a login later succeeds.
                SharedPrefUtils.setBoolean(nowActivity, "isRemPwd", cbRemPwd.isChecked());

            }
        });
    }

    private void forgetPassword() {
        startActivity(new Intent(this, UpdatePwd.class));
    }

    /**
     * Only the user name is required here. Node and account are written to preferences before
     * UpdatePwd is opened, so the account typed on this screen is what gets stored.
     */
    private void getNodeBeforeGoToForgert() {
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            Toast.makeText(this, "用户名不能为空!", Toast.LENGTH_SHORT).show();
        } else {
            node = "4";
            SharedPrefUtils.setString(nowActivity, "node", node);
            SharedPrefUtils.setString(nowActivity, "account", etUserName.getText().toString());
            forgetPassword();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh captcha is requested every time the screen becomes visible, for example on
        // return from password reset, so uuid tracks the image currently shown.
        getCodes();
    }

    /**
     * Posts an empty parameter map. On success it stores the reply's uuid and decodes the Base64
     * image into the code view; on failure it only shows the error message.
     */
    private void getCodes() {
        loadingDialog.show();
        Map<String, String> mapBet = new HashMap<>();
        NetWorkUtil.loadDataPost(nowActivity, "https://catering-safety.example/zsacom/app/system/getCodes",
                mapBet,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int errorNo, String errorMsg, int ret) {
                        loadingDialog.cancel();
                        ImgCodeBean imgCodeBean = new Gson().fromJson(response, ImgCodeBean.class);
                        // Overwrites any earlier id, so an answer typed for a previous image will
                        // not match.
                        uuid = imgCodeBean.getUuid();
                        ivCode.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(imgCodeBean.getImg()));
                    }

                    @Override
                    public void onFailure(String response, int errorNo, String errorMsg, int ret) {
                        loadingDialog.cancel();
                        ToastUtil.showMessage(errorMsg);
                    }
                }));
    }

    /**
     * Checks only user name and password; the captcha field is checked later in login, after the
     * token round trip. The base address saved as wfwUrl is the same one passed to getToken.
     */
    private void loginBefore() {

        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            Toast.makeText(this, "用户名不能为空!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etPwd.getText().toString())) {
            Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show();
        } else {
            node = "4";
            SharedPrefUtils.setString(nowActivity, "node", node);
            SharedPrefUtils.setString(nowActivity, "wfwUrl", "https://catering-safety.example/zsacloud/");
            getToken("https://catering-safety.example/zsacloud/");
        }

    }

    private void getHttpUrl() {

        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("node", node);
        NetWorkUtil.loadPublicUrl(nowActivity, "https://catering-safety.example/zsacloud/userLogin/loginGetUrlByNode",
                map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int errorNo, String errorMsg, int ret) {
                        String url = "http://" + response;
                        SharedPrefUtils.setString(nowActivity, "wfwUrl", url);
                        getToken(url);
                    }

                    @Override
                    public void onFailure(String response, int errorNo, String errorMsg, int ret) {
                        loadingDialog.cancel();
                        login();
                    }
                }));
    }


    /**
     * Signs a token request with the app id and the current millisecond timestamp. Whatever the
     * reply, control then passes to login, so the token is not required for the credential post.
     */
    private void getToken(String url) {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        String appId = "YOUR_APP_ID";
        String timestamp = System.currentTimeMillis() + "";
        String secret = "YOUR_APP_SECRET";
        map.put("appId", appId);
        map.put("timestamp", timestamp);
        // For appId A, timestamp T and secret S the string is appId=A&timestamp=T&appSecret=S,
        // which SM3Utils.encrypt turns into the accessToken parameter.
        String format = "appId=" + appId + "&timestamp=" + timestamp + "&appSecret=" + secret;
        // If the digest throws, the trace is printed, accessToken is left out, and the request is
        // still sent.
        try {
            String encrypt = SM3Utils.encrypt(format);
            map.put("accessToken", encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is appended directly, so the base passed in must end with a slash, as the one
        // from loginBefore does.
        String urlLink = url + "zsabasedata/systemUser/login/getToken";
        NetWorkUtil.loadPublicUrl(nowActivity, urlLink,
                map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int errorNo, String errorMsg, int ret) {
                        TokenBean tokenBean = new Gson().fromJson(response, TokenBean.class);
                        // Token and userId are saved only when present; login later overwrites
                        // userId with the id from its own reply.
                        if (tokenBean.getUser() != null) {
                            if (tokenBean.getUser().getToken() != null)
                                SharedPrefUtils.setString(nowActivity, "token", tokenBean.getUser().getToken());
                            if (tokenBean.getUser().getUserId() != null)
                                SharedPrefUtils.setString(nowActivity, "userId", tokenBean.getUser().getUserId());
                        }
                        // The dialog stays up here because login cancels it on every branch it
                        // takes.
                        login();
                    }

                    @Override
                    public void onFailure(String response, int errorNo, String errorMsg, int ret) {
                        loadingDialog.cancel();
                        login();
                    }
                }));
    }

    /**
     * Re-reads all three fields, because it can run after asynchronous callbacks, and also
     * requires the captcha code. Each early return cancels the dialog left up by getToken.
     */
    private void login() {
        String userName = etUserName.getText().toString();
        String password = etPwd.getText().toString();
        String verfCode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, "用户名不能为空!", Toast.LENGTH_SHORT).show();
            loadingDialog.cancel();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show();
            loadingDialog.cancel();
        } else if (TextUtils.isEmpty(verfCode)) {
            Toast.makeText(this, "验证码不能为空!", Toast.LENGTH_SHORT).show();
            loadingDialog.cancel();
        } else {
            // An empty or missing address is sent as an empty string rather than omitted.
            String dns = MacUtils.getLocalIpAddress();
            Map<String, String> mapBet = new HashMap<>();
            mapBet.put("loginName", userName);
            String passwordEn = "";
            // If encryption throws, neither password nor the encrypt flag goes into the request.
            try {
                passwordEn = RSAEncrypt.encrypt(password);
                mapBet.put("password", passwordEn);
                mapBet.put("encrypt", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
            mapBet.put("platform", "2");
            mapBet.put("ip", Util.isEmpty(dns) ? "" : dns);
            mapBet.put("uuid", uuid);
            mapBet.put("codestr", verfCode);
            NetWorkUtil.loadDataPost(nowActivity, "https://catering-safety.example/zsacom/app/system/v2/logins",
                    mapBet,
                    new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response,
                                              int errorNo, String errorMsg, int ret) {
                            loadingDialog.cancel();
                            // When remembered, auto-login is enabled and the account is saved;
                            // otherwise both flags are cleared.
                            if (cbRemPwd.isChecked()) {
                                SharedPrefUtils.setBoolean(nowActivity, "isRemPwd", true);
                                SharedPrefUtils.setBoolean(nowActivity, "isAutoLogin", true);
                                SharedPrefUtils.setBoolean(nowActivity, "isClean", false);
                                SharedPrefUtils.setBoolean(nowActivity, "isUpdate", false);
                                SharedPrefUtils.setString(nowActivity, "account", userName);
                            } else {
                                SharedPrefUtils.setBoolean(nowActivity, "isRemPwd", false);
                                SharedPrefUtils.setBoolean(nowActivity, "isAutoLogin", false);
                            }
                            // pwd, columnAccount and columnPsw are written whatever the checkbox
                            // state, while initData puts pwd back into the field only when
                            // isRemPwd is true.
                            SharedPrefUtils.setString(nowActivity, "pwd", password);
                            SharedPrefUtils.setString(nowActivity, "columnAccount", userName);
                            SharedPrefUtils.setString(nowActivity, "columnPsw", password);
                            final LoginUserBean loginUserBean = new Gson().fromJson(response, LoginUserBean.class);
                            // If any of the three organization parts is missing, the user gets a
                            // toast and stays on this screen; the dialog has already been
                            // cancelled.
                            if (loginUserBean.getOrganization() == null || loginUserBean.getOrganizationDetail() == null ||
                                    loginUserBean.getRoleOrganization() == null) {
                                ToastUtil.showToast(nowActivity, "尚未关联相关企业");
                            } else {
                                MobclickAgent.onProfileSignIn(loginUserBean.getUser().getId() + "");
                                if (loginUserBean.getAppColumnList() != null)
                                    SharedPrefUtils.setString(nowActivity, "appColumnList", new Gson().toJson(loginUserBean.getAppColumnList()));
                                // qiyeList is written only for a non-empty organizations list.
                                if (loginUserBean.getLoginInfo().organizations != null && loginUserBean.getLoginInfo().organizations.size() > 0)
                                    SharedPrefUtils.setString(nowActivity, "qiyeList", new Gson().toJson(loginUserBean.getLoginInfo().organizations));
                                if (loginUserBean.getAppColumnAll() != null)
                                    SharedPrefUtils.setString(nowActivity, "appColumnAll", new Gson().toJson(loginUserBean.getAppColumnAll()));
                                if (loginUserBean.isUpdatePassWord()) {
                                    ToastUtil.showToast(nowActivity, "您的密码已快到有效期，请及时修改密码！");
                                }
                                SharedPrefUtils.setString(nowActivity, "sessionToken", loginUserBean.getSessionToken());
                                SharedPrefUtils.setString(nowActivity, "userId", loginUserBean.getUser().getId());
                                SharedPrefUtils.setString(nowActivity, "appToken", loginUserBean.getUser().getAppUserToken());
                                SharedPrefUtils.setString(nowActivity, "userOrId", loginUserBean.getUser().getUserOrganizationId());
                                SharedPrefUtils.setString(nowActivity, "username", loginUserBean.getUser().getZhName());
                                SharedPrefUtils.setString(nowActivity, "chargeArea", loginUserBean.getOrganization().getChargeArea());
                                SharedPrefUtils.setString(nowActivity, "chargeType", loginUserBean.getOrganization().getChargeType());
                                SharedPrefUtils.setString(nowActivity, "titleName", loginUserBean.getOrganization().getAppTitleName());
                                SharedPrefUtils.setString(nowActivity, "licenseno", loginUserBean.getOrganizationDetail().getLicenseno());//许可证号
                                SharedPrefUtils.setString(nowActivity, "fullName", loginUserBean.getOrganization().getFullName());//全称
                                SharedPrefUtils.setString(nowActivity, "name", loginUserBean.getOrganization().getName());//企业简称
                                // Stored before registerTuyayun and registerXm run, because both
                                // read it back from preferences to build their account names.
                                SharedPrefUtils.setString(nowActivity, "organizationId", loginUserBean.getOrganization().getId());
                                SharedPrefUtils.setString(nowActivity, "birth", loginUserBean.getUser().getBirth());
                                SharedPrefUtils.setString(nowActivity, "icons", loginUserBean.getUser().getIcons());
                                SharedPrefUtils.setInt(nowActivity, "monitorStatus", loginUserBean.getOrganizationDetail().getMonitorStatus());
                                SharedPrefUtils.setString(nowActivity, "superviseId", loginUserBean.getOrganization().getSuperviseId());
                                SharedPrefUtils.setString(nowActivity, "initial", loginUserBean.getUser().getInitial());
                                SharedPrefUtils.setString(nowActivity, "phone", loginUserBean.getUser().getPhoneAll());
                                SharedPrefUtils.setString(nowActivity, "city", loginUserBean.getOrganization().getCity());
                                SharedPrefUtils.setString(nowActivity, "loginName", loginUserBean.getUser().getLoginName());
                                SharedPrefUtils.setString(nowActivity, "isCity", loginUserBean.getLoginInfo().getIfCity());
                                SharedPrefUtils.setString(nowActivity, "isNewCg", loginUserBean.getLoginInfo().getCaiGouTz());
                                String enterpriseType = loginUserBean.getOrganization().getEnterpriseType();
                                String newEnterpriseType = loginUserBean.getOrganization().getNewEnterpriseType();
                                String operatScale = loginUserBean.getOrganization().getOperatScale();
                                String newParentEnterpriseType =     loginUserBean.getOrganization().getNewParentEnterpriseType();
                                String newEnterpriseNature =     loginUserBean.getOrganization().getNewEnterpriseNature();
                                SharedPrefUtils.setString(nowActivity, "enterpriseType", enterpriseType);
                                SharedPrefUtils.setString(nowActivity, "newEnterpriseNature", newEnterpriseNature);
                                SharedPrefUtils.setString(nowActivity, "operatScale", operatScale);
                                SharedPrefUtils.setString(nowActivity, "newEnterpriseType", newEnterpriseType);
                                SharedPrefUtils.setString(nowActivity, "newParentEnterpriseType", newParentEnterpriseType);
                                SharedPrefUtils.setString(nowActivity, "chargeAreaCode", loginUserBean.getChargeAreaCode());
                                // These three calls start independent asynchronous work. Only
                                // getAppColumListAndAll leads on to goHomePage, so navigation does
                                // not wait for the device-account steps.
                                registerTuyayun();
                                registerXm();
                                getAppColumListAndAll(loginUserBean);
                            }
                        }

                        @Override
                        public void onFailure(String response, int errorNo, String errorMsg, int ret) {
                            loadingDialog.cancel();
                            // A ret of 8888 opens InnerModiyPwdActivity with the response body as
                            // its id extra and saves the account name.
                            if (ret == 8888) {
                                startActivity(new Intent(nowActivity, InnerModiyPwdActivity.class).putExtra("id", response));
                                SharedPrefUtils.setString(nowActivity, "account", userName);
                            } else {
                                // Any other failure fetches a new captcha before showing the
                                // server message, so the next attempt sends a fresh uuid.
                                getCodes();
                                Toast.makeText(LoginActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }));

        }

    }

    /**
     * A second request keyed by user and organization id; its reply is parsed as a LoginUserBean.
     * Column lists from it replace the ones saved during login only when non-null. On failure a
     * toast is shown and the user stays here, with the dialog already closed.
     */
    private void getAppColumListAndAll(LoginUserBean loginUserBean) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", loginUserBean.getUser().getId() + "");
        map.put("organizationId", loginUserBean.getOrganization().getId() + "");
        NetWorkUtil.loadDataPost(nowActivity, "https://catering-safety.example/zsacom/app/system/getAppColumns",
                map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response,
                                          int errorNo, String errorMsg, int ret) {
                        final LoginUserBean columnBean = new Gson().fromJson(response, LoginUserBean.class);
                        if (columnBean.getAppColumnList() != null)
                            SharedPrefUtils.setString(nowActivity, "appColumnList", new Gson().toJson(columnBean.getAppColumnList()));
                        if (columnBean.getAppColumnAll() != null)
                            SharedPrefUtils.setString(nowActivity, "appColumnAll", new Gson().toJson(columnBean.getAppColumnAll()));
                        // The original login bean, not the column reply, supplies the title,
                        // initials and phone for MainActivity.
                        goHomePage(loginUserBean);

                    }

                    @Override
                    public void onFailure(String response, int errorNo, String errorMsg, int ret) {
                        ToastUtil.showToast(nowActivity, errorMsg);
                    }
                }));
    }

    /**
     * An isCity value of exactly "1" opens the Shaoxing sample list; any other value, null
     * included, opens SampleListActivity.
     */
    private void goSchoolSample(String isCity) {
        if ("1".equals(isCity)) {
            startActivity(new Intent(nowActivity, Shaoxing_SampleListActivity.class));
        } else {
            startActivity(new Intent(nowActivity, SampleListActivity.class));
        }
    }

    /**
     * Views are bound here as well as in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Supplies the layout id that the base class inflates.
     */
    @Override
    protected int setContentViewId() {
        return R.layout.activity_login;
    }

    /**
     * Registers a device account whose user name, password and fourth argument are all "hzyq-zsa-"
     * plus the stored organization id, for example hzyq-zsa-42 for id 42. The listener ignores
     * every outcome, so the login flow never depends on it.
     */
    private void registerXm() {
        this.funUserName = "hzyq-zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", "");
        SharedPrefUtils.setString(nowActivity, "funUserName", "");
        xmAccountManager.registerByPhoneNo(funUserName, funUserName, null,
                funUserName, new BaseAccountManager.OnAccountManagerListener() {
                    @Override
                    public void onSuccess(int id) {
                    }

                    @Override
                    public void onFailed(int id, int errCode) {
                    }

                    @Override
                    public void onFunSDKResult(Message msg, MsgContent ex) {
                    }
                });
    }

    /**
     * Marks isFrom as "1" both in preferences and in the intent, then finishes so Back does not
     * return to the login screen.
     */
    private void goHomePage(LoginUserBean loginUserBean) {
        SharedPrefUtils.setString(nowActivity, "isFrom", "1");
        Intent intent = new Intent(nowActivity, MainActivity.class);
        intent.putExtra("title", loginUserBean.getOrganization().getAppTitleName());
        intent.putExtra("initial", loginUserBean.getUser().getInitial());
        intent.putExtra("phone", loginUserBean.getUser().getPhoneAll());
        intent.putExtra("isFrom", "1");
        startActivity(intent);
        finish();
    }

    //注册涂鸦云账号，注册结果无论成败都继续登录
    private void registerTuyayun() {
        // Uses country code 86 and "zsa-" plus the stored organization id as both uid and
        // password, for example zsa-42 for id 42; with no stored id both become just zsa-.
        TuyaHomeSdk.getUserInstance().registerAccountWithUid("86", "zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", ""), "zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", ""), new IRegisterCallback() {
            @Override
            public void onSuccess(User user) {
                LogInTuyayun();
            }

            @Override
            public void onError(String code, String error) {
                LogInTuyayun();
            }
        });
    }

    /**
     * Logs in with the same uid and password that registerTuyayun used. Only a successful login
     * goes on to the upgrade check; an error is ignored.
     */
    private void LogInTuyayun() {
        //账号登录
        TuyaHomeSdk.getUserInstance().loginWithUid("86", "zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", ""),
                "zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", ""), new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        upgradeVersion();
                    }

                    @Override
                    public void onError(String code, String error) {

                    }
                });
    }

    /**
     * Requests the upgrade only when checkVersionUpgrade reports that one is needed; both upgrade
     * outcomes are ignored.
     */
    private void upgradeVersion() {
        boolean b = TuyaHomeSdk.getUserInstance().checkVersionUpgrade();
        if (b) {
            TuyaHomeSdk.getUserInstance().upgradeVersion(new IResultCallback() {
                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }

    /**
     * Routes the six clickable views by id. Login and registration are gated on the agreement box;
     * the other four views act without that check.
     */
    @OnClick({R.id.tv_forget, R.id.tv_login, R.id.tv_protocol, R.id.tv_protocol_user, R.id.iv_code, R.id.activition_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                getNodeBeforeGoToForgert();
                break;
            case R.id.tv_login:
                if (!cbXy.isChecked()) {
                    ToastUtil.showToast(nowActivity, "请阅读并同意下方《用户协议》和《隐私政策》");
                    return;
                }
                // Both device SDKs are initialised on each login tap, before loginBefore starts,
                // so they are ready by the time a successful reply calls the registration steps.
                TuyaHelper.init(getApplicationContext());
                XMHelper.init(getApplicationContext());
                loginBefore();
                break;
            case R.id.tv_protocol:
                // Opens the privacy policy in the in-app web view, with its title passed as
                // title_text.
                startActivity(new Intent(this, NativeWebViewActivity.class).putExtra("title_text",
                        "隐私政策").putExtra("url",
                        "https://www.agreements.example/statusweb/h5/sdcyAgreement/privacy.html"));
                break;
            case R.id.tv_protocol_user:
                startActivity(new Intent(this, NativeWebViewActivity.class).putExtra("title_text",
                        "用户协议").putExtra("url",
                        "https://www.agreements.example/statusweb/h5/sdcyAgreement/index.html"));
                break;
            // Tapping the image replaces both the picture and uuid.
            case R.id.iv_code:
                getCodes();
                break;
            case R.id.activition_tv:
                if (!cbXy.isChecked()) {
                    ToastUtil.showToast(nowActivity, "请阅读并同意下方《用户协议》和《隐私政策》");
                    return;
                }
                // Opens enterprise registration in NewWebViewActivity rather than the
                // NativeWebViewActivity used for the two agreement pages.
                startActivity(new Intent(this, NewWebViewActivity.class).putExtra("title_text",
                        "企业注册").putExtra("url",
                        "https://catering-safety.example/sdFoodChainH5/register?allotType=4&port=scaAndroid"));
                break;
        }
    }
}

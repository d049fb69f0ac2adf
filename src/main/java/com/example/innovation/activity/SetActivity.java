/*
 * Settings screen that shows whether the logged-in user has a bound phone number and routes the
 * user to account pages. initData creates the loading dialog, then LoadData asks the server about
 * the phone binding and stores the answer in isBindPhpne and bindPhoneStr. The bind-phone button
 * later reads that flag to choose the extra it passes on, and an EventBus message with code 450
 * repeats the query. Confirming the exit dialog runs onRightBtnClick, which clears saved login
 * state and releases the push and smart-home SDK sessions when they were started. It then closes
 * printer ports and returns to the login screen in a fresh task.
 */
package com.example.innovation.activity;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.MyEvent;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.fragment.PromptDialogFragment;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PhoneShowUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.print.DeviceConnFactoryManager;
import com.example.innovation.widgets.LoadingDialog;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class SetActivity extends BaseActivity implements PromptDialogFragment.OnClickListener {
    @BindView(R.id.tv_showphone)
    TextView tvShowphone;
    @BindView(R.id.tv_bind_data)
    TextView bindData;
    //是否已经设置绑定手机了
    private boolean isBindPhpne = false;
    /**
     * Created in initData before LoadData runs, because LoadData shows it on every query; both
     * network callbacks dismiss it.
     */
    private LoadingDialog progressDialog;
    private PushAgent mPushAgent;//友盟推送
    /**
     * Raw phone string from the last successful query; empty until then, and not reset when a
     * later query reports no binding.
     */
    String bindPhoneStr ="";
    @Override
    protected int setContentViewId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        // mPushAgent is kept for onRightBtnClick, which deletes the push alias on exit, so it must
        // be set before the exit dialog can be confirmed.
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
        // Fills tvShowphone and bindData, which LoadData's success callback writes to.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("设置");
        progressDialog= ShowDialog(R.string.please_wait);
        // LoadData shows progressDialog, so the dialog must exist before this call.
        LoadData();
        // Registers this activity so onEventMainThread receives posted MyEvent objects.
        EventBus.getDefault().register(this);
    }

    /**
     * 查询是否已绑定手机
     */
    private void LoadData() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        // The server looks up the binding by the login name saved in preferences; an empty string
        // is sent when none is saved.
        map.put("userName", SharedPrefUtils.getString(this, "loginName", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.IS_BIND_PHONE, map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.dismiss();
                // The response body itself is the answer. For example, "0" sets isBindPhpne false
                // and the label to bind-phone, while any other value is kept as the bound number,
                // shown masked by PhoneShowUtils, with the label switched to change-phone.
                if ("0".equals(response)) {
                    isBindPhpne = false;
                    bindData.setText("绑定手机号");
                    return;
                }
                isBindPhpne = true;
                bindPhoneStr = response;
                //标题改为 更换手机
                bindData.setText("更绑手机号");
                tvShowphone.setVisibility(View.VISIBLE);
                tvShowphone.setText(PhoneShowUtils.showUtils(bindPhoneStr));

            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // On failure the flag and labels keep their previous values, so a first-time
                // failure leaves the unbound defaults in place.
                progressDialog.dismiss();
            }
        }));
    }


    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.btn_about, R.id.btn_logoff, R.id.btn_modiy_pwd, R.id.btn_exit, R.id.btn_version_information, R.id.btn_bindPhone, R.id.btn_protocol_user, R.id.btn_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modiy_pwd:
                startActivity(new Intent(SetActivity.this, InnerModiyPwdActivity.class));
                break;
            case R.id.btn_exit:
                // Dialog id 1 marks the exit prompt; its confirm button arrives in
                // onRightBtnClick.
                PromptDialogFragment pdf = new PromptDialogFragment();
                Bundle bd = new Bundle();
                bd.putInt("dialogId", 1);
                bd.putString("message", "您将退出应用，是否确定？");
                pdf.setArguments(bd);
                pdf.show(getFragmentManager(), "PromptDialogFragment");

                break;
            case R.id.btn_about:
                startActivity(new Intent(SetActivity.this, AboutActivity.class));
                break;
            case R.id.btn_version_information://版本信息
                startActivity(new Intent(SetActivity.this, VersionInformationActivity.class));
                break;
            case R.id.btn_bindPhone:
                Intent intent = new Intent(this, BindPhoneAct.class);
                // BindPhoneAct gets -1 when a number is already bound and 200 when none is. The
                // choice uses the last LoadData result, so a tap before the first reply sends 200.
                if (isBindPhpne) {
                    intent.putExtra("flag", -1);
                } else {
                    intent.putExtra("flag", 200);

                }
                startActivity(intent);

                break;

            case R.id.btn_protocol_user:
                startActivity(new Intent(nowActivity, NewWebViewActivity.class)
                        .putExtra("title_text", "用户协议")
                        .putExtra("url", "https://www.report-portal.example/statusweb/h5/sdcyAgreement/index.html"));
                break;

            case R.id.btn_protocol:
                startActivity(new Intent(nowActivity, NewWebViewActivity.class)
                        .putExtra("title_text", "隐私政策")
                        .putExtra("url", "https://www.report-portal.example/statusweb/h5/sdcyAgreement/privacy.html"));
                break;
            case R.id.btn_logoff:
                startActivity(new Intent(this, LogOffActivity.class));
                break;
        }
    }


    /**
     * EventBus calls this method on the main thread because of its onEventMainThread name.
     */
    public void onEventMainThread(MyEvent obj) {

        // Only code 450 triggers a fresh binding query, so the label and masked number follow the
        // new state; other codes are ignored.
        if (obj.getMsgcode() == 450) {
//如果接受到的推送 需要查询是否关联了手机号
            LoadData();
        }
    }

    @Override
    public void onLeftBtnClick(DialogFragment dialog, int dialogId) {
    }

    /**
     * Runs for any dialogId, but only the exit prompt (id 1) is shown by this class. isAutoLogin
     * and node are cleared first, so they are already reset when the login screen starts.
     */
    @Override
    public void onRightBtnClick(DialogFragment dialog, int dialogId) {
        SharedPrefUtils.setBoolean(SetActivity.this, "isAutoLogin", false);
        SharedPrefUtils.setString(SetActivity.this, "node", "");
        // Alias removal and SDK teardown run only when isSdkInited was stored as true; otherwise
        // they are skipped.
        boolean isSdkInited = SharedPrefUtils.getBooelan(SetActivity.this, "isSdkInited", false);
        if (isSdkInited) {
            // The alias is "zsa-" plus the saved userId with type "zsacom", for example userId 42
            // gives "zsa-42"; the result callback is ignored.
            mPushAgent.deleteAlias("zsa-" + SharedPrefUtils.getString(SetActivity.this, "userId", ""), "zsacom", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {

                }
            });
            tuyaOndestroy();
        }
        DeviceConnFactoryManager.closeAllPort();
        // Result code 1 goes to whichever screen started this one for a result.
        setResult(1);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the login screen
        // cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** 切换账号 和 登出 需要释放掉sdk TuyaHomeSdk */
    private void tuyaOndestroy() {
        // Releases the SDK first, then asks its user instance to log out; both callbacks are
        // empty, so the outcome is never checked.
        TuyaHomeSdk.onDestroy();
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }
}

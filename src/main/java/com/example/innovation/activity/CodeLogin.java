/*
 * Confirms a pending login identified by the uuid and type extras from the launching Intent. A tap
 * on the login view posts the stored login name and the RSA-encrypted stored password, together
 * with those two values, to the code-login endpoint. On success the server message is shown and
 * the screen closes. On failure only the message is shown. The gb view and the cancel view both
 * just close the screen.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.RSAEncrypt;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CodeLogin extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.gb)
    TextView tvGb;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Both are read from the Intent in initData, before the login listener is attached, and stay
     * null if the extra is missing.
     */
    private String uuid;
    private String type;

    @Override
    public void setOnListener() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        tvGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        uuid = getIntent().getStringExtra("uuid");
        type = getIntent().getStringExtra("type");
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> paramsMap = new HashMap<>();
                // Credentials come from shared preferences rather than from anything typed on this
                // screen; a missing key yields an empty string.
                paramsMap.put("loginName", SharedPrefUtils.getString(nowActivity,"loginName",""));
                String pwd = SharedPrefUtils.getString(nowActivity,"pwd","");
                // If encryption throws, neither the password nor the encrypt flag is added, and
                // the request is still sent with the remaining fields.
                try {
                    paramsMap.put("password", RSAEncrypt.encrypt(pwd));
                    paramsMap.put("encrypt", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                paramsMap.put("platform", "1");
                paramsMap.put("uuid", uuid);
                paramsMap.put("type", type);
                // Each tap builds a fresh parameter map and sends its own request, so the values
                // used are whatever preferences and extras hold at tap time.
                NetWorkUtil.loadDataPost(nowActivity, HttpUrl.CODE_LOGIN, paramsMap, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        ToastUtil.showToast(CodeLogin.this,msg);
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        ToastUtil.showToast(CodeLogin.this,msg);
                    }
                }));
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.codelogin;
    }
}

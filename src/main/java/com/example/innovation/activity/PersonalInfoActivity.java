package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's own profile from the drawer header: avatar and name can be changed. On save the
 * stored "username" and "icons" preferences follow, which the drawer re-reads on return.
 */
public class PersonalInfoActivity extends BaseActivity {
    private EditText etName;
    private FormPhotos photos;
    private LoadingDialog progressDialog;
    /** Which picture slot PhotoAdapter is picking for; this screen has the avatar only. */
    private int indexChose;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_personal_info;
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_name);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 1);
    }

    @Override
    public void initData() {
        tvTitle.setText("个人信息");
        progressDialog = ShowDialog(R.string.please_wait);
        etName.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        ((TextView) findViewById(R.id.tv_login_name)).setText(SharedPrefUtils.getString(nowActivity, "loginName", ""));
        ((TextView) findViewById(R.id.tv_phone)).setText(SharedPrefUtils.getString(nowActivity, "phone", ""));
        ((TextView) findViewById(R.id.tv_org)).setText(SharedPrefUtils.getString(nowActivity, "name", ""));
        Map<String, String> map = new HashMap<>();
        map.put("id", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.USER_SELECTBYID, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    JSONObject user = new JSONObject(response);
                    etName.setText(user.optString("zhName", etName.getText().toString()));
                    photos.showSaved(user.optString("icons", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> save());
    }

    public void setIndexChose(int indexChose) {
        this.indexChose = indexChose;
    }

    private void save() {
        final String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(nowActivity, "请输入姓名");
            return;
        }
        progressDialog.show();
        photos.upload(this, progressDialog, GroupTypeConstant.PERSONINFO, "个人信息", imgs -> update(name, imgs));
    }

    private void update(final String name, final String img) {
        Map<String, String> map = new HashMap<>();
        map.put("id", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("zhName", name);
        map.put("icons", img);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.USER_UPDATEUSER, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                SharedPrefUtils.setString(nowActivity, "username", name);
                SharedPrefUtils.setString(nowActivity, "icons", img);
                ToastUtil.showToast(nowActivity, "保存成功");
                setResult(RESULT_OK);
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

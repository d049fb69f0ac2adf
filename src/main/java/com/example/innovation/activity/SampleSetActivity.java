package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.innovation.R;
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
 * Setting of the sample ledger, as the morning-check one: the person responsible for taking the
 * samples, loaded from and saved to the ledger scene settings.
 */
public class SampleSetActivity extends BaseActivity {
    /** The sample kind of the ledger scene settings (1 tableware, 4 morning check). */
    private static final String LEDGER_TYPE = "3";
    /**
     * The person picker's request code; onActivityResult accepts only this code.
     */
    private static final int REQUEST_PERSON = 1001;
    private TextView tvCharge;
    private String chargeId = "";
    private LoadingDialog loadingDialog;

    @Override
    protected int setContentViewId() {
        // Reuses the morning-check setting layout; only tv_charge and tv_sure are used here.
        return R.layout.activity_staff_check_set;
    }

    @Override
    public void initView() {
        tvCharge = findViewById(R.id.tv_charge);
    }

    /**
     * The load and the save use the same organization and ledger type, so the save updates the
     * setting that was loaded.
     */
    private Map<String, String> setParams() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("ledgerType", LEDGER_TYPE);
        return map;
    }

    @Override
    public void initData() {
        tvTitle.setText("留样设置");
        loadingDialog = ShowDialog(R.string.please_wait);
        // Shown while the current setting loads; both callbacks cancel it.
        loadingDialog.show();
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.GET_SET_INFO, setParams(), new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                loadingDialog.cancel();
                try {
                    JSONObject set = new JSONObject(response);
                    // optString gives "" for a missing field. With no responsible person stored,
                    // chargeId stays empty and saving is blocked until one is picked.
                    tvCharge.setText(set.optString("workPersonName"));
                    chargeId = set.optString("workPersonId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    public void setOnListener() {
        tvCharge.setOnClickListener(v -> startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_PERSON));
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The check is on the id, not on the shown name.
            if (TextUtils.isEmpty(chargeId)) {
                ToastUtil.showToast(nowActivity, "请选择工作责任人");
                return;
            }
            save();
        });
    }

    private void save() {
        loadingDialog.show();
        Map<String, String> map = setParams();
        // updateUser is the signed-in user, not the chosen person.
        map.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("workPersonId", chargeId);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.UPDATE_SET_INFO, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, "保存成功");
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, keeps the earlier choice.
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK && data != null) {
            tvCharge.setText(data.getStringExtra("name"));
            // A result without "id" leaves chargeId null, which TextUtils.isEmpty also treats as
            // nothing chosen.
            chargeId = data.getStringExtra("id");
        }
    }
}

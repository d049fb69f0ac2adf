/*
 * Lets the user view and change the responsible work person for the ledger setting of type "4" in
 * the organization kept in shared preferences. initData reads the organization and user ids, then
 * getData loads the current setting into tvCharge and chargeId. Tapping the charge text opens
 * PersonSelectActivity, and its result replaces both values. Tapping confirm sends the chosen id
 * through updateData and closes the screen once the save succeeds.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.AccountSetInfoBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 *  details:设置
 */

public class StaffCheckSetActivity extends BaseActivity {

    @BindView(R.id.tv_charge)
    TextView tvCharge;
    /**
     * Null until getData succeeds or a person is picked; the confirm button refuses to save while
     * it is empty.
     */
    private String chargeId;
    /**
     * Sent with both the load and the save request so that they address the same setting.
     */
    private String ledgerType = "4";
    private String orgId;
    private String userId;
    private LoadingDialog loadingDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_staff_check_set;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle .setText("设置");
        loadingDialog = ShowDialog(R.string.please_wait);
        orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        getData();
    }

    @Override
    public void setOnListener() {

    }

    private void getData() {
        loadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("organizationId", orgId);
        param.put("ledgerType", ledgerType);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-check.example/zsacom/app/ledgerSceneSet/getSetInfo", param, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                loadingDialog.cancel();
                // The whole response body is parsed as the setting; the name is shown and the id
                // kept for saving.
                AccountSetInfoBean bean = new Gson().fromJson(response, new TypeToken<AccountSetInfoBean>() {
                }.getType());
                tvCharge.setText(bean.getWorkPersonName());
                chargeId = bean.getWorkPersonId();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);

            }
        }));
    }

    @OnClick({R.id.tv_charge, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                // Request code 1001 ties the picker's reply to the check in onActivityResult.
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), 1001);
                break;
            case R.id.tv_sure:
                if (Util.isEmpty(chargeId)) {
                    ToastUtil.showToast(nowActivity, "请选择工作责任人");
                    return;
                }
                updateData();
                break;
        }
    }

    private void updateData() {
        loadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("organizationId", orgId);
        param.put("ledgerType", ledgerType);
        // updateUser carries the signed-in user id read from shared preferences in initData.
        param.put("updateUser", userId);
        param.put("workPersonId", chargeId);

        NetWorkUtil.loadDataPost(nowActivity, "https://food-check.example/zsacom/app/ledgerSceneSet/saveSet", param, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, "保存成功");
                // The screen closes only after the server accepts the save; on failure it stays
                // open with the current choice.
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);

            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1001 is used; its extras "name" and "id" replace the
        // shown person and the id that will be saved.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                tvCharge.setText(data.getStringExtra("name"));
                chargeId = data.getStringExtra("id");
            }
        }
    }
}

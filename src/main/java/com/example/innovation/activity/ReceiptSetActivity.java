/*
 * Edits an organization's order-acceptance settings: an auto-accept switch and a manual wait time
 * whose field is filtered by InputFilterMinMaxUtil with bounds "0" and "60". initData fetches the
 * current settings and fills the form, the radio group listener keeps autoOrder in step with the
 * checked button, and the save button posts autoOrder and the trimmed wait time back, closing the
 * screen on success. autoOrder is the state shared by load, listener and submit, held as the
 * string "1" or "0" when set from the buttons.
 */
package com.example.innovation.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.ReceiptSetDetailBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.InputFilterMinMaxUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class ReceiptSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.et_time_wait_manual)
    EditText etManualTime;
    @BindView(R.id.rb_open)
    RadioButton rbOpen;
    @BindView(R.id.rb_close)
    RadioButton rbClose;
    private LoadingDialog loadingDialog;

    /**
     * Sent as the autoOrder parameter; "0" maps to the close button and any other value to open.
     * It starts as "1", so a save without a successful load submits "1".
     */
    private String autoOrder = "1";
    /**
     * Read once from shared preferences in initData and used by both the load and the save
     * request.
     */
    private String orgId = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_receipt_set;
    }

    @Override
    public void initData() {
        loadingDialog = ShowDialog(R.string.please_wait);
        // Set before getReceiptSetDetail runs, so the filter also applies when the loaded wait
        // time is written with setText.
        etManualTime.setFilters(new InputFilter[]{new InputFilterMinMaxUtil("0", "60")});
        orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        tvTitle.setText(SharedPrefUtils.getString(nowActivity, "shopName", ""));
        getReceiptSetDetail();

    }

    /**
     * 获取接单设置详情
     */
    private void getReceiptSetDetail() {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", orgId);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/kbOrderConfig/getOrderRole", params, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                loadingDialog.cancel();

                // The whole response body is parsed as the bean; a null result, such as from an
                // empty body, leaves the form at its defaults.
                ReceiptSetDetailBean receiptSetDetailBean = new Gson().fromJson(response, new TypeToken<ReceiptSetDetailBean>(){}.getType());
                if(receiptSetDetailBean != null){
                    etManualTime.setText(receiptSetDetailBean.getOrderAcceptWaitTime());
                    autoOrder = receiptSetDetailBean.getAutoOrder();
                    // If the listener from setOnListener is registered by then, checking a button
                    // fires it and writes the matching value back, e.g. a loaded "2" checks rbOpen
                    // and autoOrder becomes "1".
                    if ("0".equals(autoOrder)) {
                        rbClose.setChecked(true);
                    } else {
                        rbOpen.setChecked(true);
                    }
                }


            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Reached through ReceiptSetActivity_ViewBinding, which wraps the save button's clicks in a
     * debouncing listener.
     */
    @OnClick({R.id.tv_save_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_receipt:
                submit();
                break;
        }
    }

    private void submit() {
        // Only emptiness is checked; a blank field stops the save with a prompt before the loading
        // dialog appears.
        if(Util.isEmpty(etManualTime.getText().toString().trim())) {
            ToastUtil.showMessage("请输入手动接单等待时间");
            return;
        }
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", orgId);
        params.put("createUserId", "");
        params.put("updateUserId", "");
        params.put("autoOrder", autoOrder);
        params.put("orderAcceptWaitTime", etManualTime.getText().toString().trim());
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/kbOrderConfig/saveOrderRole", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, "提交成功");
                // Closing the activity ends the flow; no result is returned to the caller.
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
    public void setOnListener() {
        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; any other id leaves autoOrder
                // unchanged.
                switch (i){
                    case R.id.rb_close:
                        autoOrder = "0";
                        break;
                    case R.id.rb_open:
                        autoOrder = "1";
                        break;

                }

            }
        });

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        compoundButton.getId();
    }
}

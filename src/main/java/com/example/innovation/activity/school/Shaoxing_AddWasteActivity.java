package com.example.innovation.activity.school;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.FormPhotos;
import com.example.innovation.activity.FormPick;
import com.example.innovation.activity.PersonSelectActivity;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.EditDialog;
import com.example.innovation.widgets.LoadingDialog;

import java.util.Map;

/**
 * 学校端餐厨废弃物登记。"type" 0 为泔水台账（登记泔水桶数），1 为废油台账（登记废弃油脂桶数）；
 * 处置时间、处置人员和单位、收运人及身份证、其他废弃物、备注和照片。保存成功返回 1。
 */
public class Shaoxing_AddWasteActivity extends BaseActivity {
    private static final int REQUEST_HANDLER = 1001;
    private TextView disinfectionTime, tvHandlerName, tvHandlerUnit;
    private EditText receiver, receiverCard, swill, theCostOfOil, etFqw, etExplain;
    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private String handlerId = "";
    private int type;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_waste;
    }

    @Override
    public void initView() {
        disinfectionTime = findViewById(R.id.disinfection_time);
        tvHandlerName = findViewById(R.id.handler_name);
        tvHandlerUnit = findViewById(R.id.handler_unit);
        receiver = findViewById(R.id.receiver);
        receiverCard = findViewById(R.id.receiver_card);
        swill = findViewById(R.id.swill);
        theCostOfOil = findViewById(R.id.the_cost_of_oil);
        etFqw = findViewById(R.id.et_fqw);
        etExplain = findViewById(R.id.result_description);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 6);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(type == 0 ? "泔水台账" : "废油台账");
        // 只登记所选台账的那一项
        ((View) (type == 0 ? theCostOfOil : swill).getParent()).setVisibility(View.GONE);
        progressDialog = ShowDialog(R.string.please_wait);
        disinfectionTime.setText(FormPick.now());
        handlerId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvHandlerName.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        tvHandlerUnit.setText(SharedPrefUtils.getString(nowActivity, "name", ""));
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btn_disinfection_time).setOnClickListener(v -> FormPick.pickTime(this, disinfectionTime, true));
        findViewById(R.id.handler_user_name).setOnClickListener(v ->
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_HANDLER));
        findViewById(R.id.handler_unit_name).setOnClickListener(v -> new EditDialog(nowActivity, "处置单位", "请输入处置单位", new EditDialog.EditDialogTodo() {
            @Override
            public void sure(String data) {
                if (!TextUtils.isEmpty(data)) {
                    tvHandlerUnit.setText(data);
                }
            }

            @Override
            public void cancle() {
            }
        }).show());
        findViewById(R.id.btnSure).setOnClickListener(v -> submit());
    }

    private void submit() {
        if (TextUtils.isEmpty(receiver.getText().toString().trim())) {
            ToastUtil.showToast(nowActivity, "请输入收运人");
            return;
        }
        if (TextUtils.isEmpty((type == 0 ? swill : theCostOfOil).getText().toString().trim())) {
            ToastUtil.showToast(nowActivity, type == 0 ? "请输入泔水数量" : "请输入废弃油脂数量");
            return;
        }
        if (photos.isEmpty()) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return;
        }
        progressDialog.show();
        photos.upload(this, progressDialog, GroupTypeConstant.WASTE, tvTitle.getText().toString(), this::save);
    }

    private void save(String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("type", String.valueOf(type));
        map.put("handleDate", disinfectionTime.getText().toString());
        map.put("handlerId", handlerId);
        map.put("handlerName", tvHandlerName.getText().toString());
        map.put("fullName", tvHandlerUnit.getText().toString());
        map.put("receiver", receiver.getText().toString().trim());
        map.put("receiverIdentityCard", receiverCard.getText().toString().trim());
        map.put(type == 0 ? "swillNumber" : "wasteOilNumber", (type == 0 ? swill : theCostOfOil).getText().toString().trim());
        map.put("otherWaste", etFqw.getText().toString().trim());
        map.put("memo", etExplain.getText().toString().trim());
        map.put("imgs", imgs);
        FormPick.save(this, progressDialog, HttpUrl.WASTE_ADD_SCHOOL, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!photos.onResult(requestCode, resultCode, data) && requestCode == REQUEST_HANDLER
                && resultCode == RESULT_OK && data != null) {
            handlerId = data.getStringExtra("id");
            tvHandlerName.setText(data.getStringExtra("name"));
        }
    }
}

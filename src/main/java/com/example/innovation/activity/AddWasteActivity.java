package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.EditDialog;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Records one kitchen-waste hand-over (餐厨废弃物): when, who handled it and for which unit, who
 * collected it (name, ID card), how much swill, waste oil and other waste, a note and photos.
 * Saving returns result 1 so the list reloads.
 */
public class AddWasteActivity extends BaseActivity {
    private static final int REQUEST_HANDLER = 1001;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.receiver)
    EditText receiver;
    @BindView(R.id.receiver_card)
    EditText receiverCard;
    @BindView(R.id.swill)
    EditText swill;
    @BindView(R.id.the_cost_of_oil)
    EditText theCostOfOil;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.handler_name)
    TextView tvHandlerName;
    @BindView(R.id.handler_unit)
    TextView tvHandlerUnit;
    @BindView(R.id.result_description)
    EditText etExplain;
    @BindView(R.id.et_fqw)
    EditText etFqw;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;

    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private String handlerId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_waste;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        photos = new FormPhotos(this, photoRecyclerView, 6);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.waste_registration));
        progressDialog = ShowDialog(R.string.please_wait);
        disinfectionTime.setText(FormPick.now());
        handlerId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvHandlerName.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        tvHandlerUnit.setText(SharedPrefUtils.getString(nowActivity, "name", ""));
    }

    @Override
    public void setOnListener() {
    }

    @OnClick({R.id.btn_disinfection_time, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_disinfection_time:
                FormPick.pickTime(this, disinfectionTime, true);
                break;
            case R.id.btnSure:
                submit();
                break;
        }
    }

    @OnClick({R.id.handler_user_name, R.id.handler_unit_name})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.handler_user_name:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_HANDLER);
                break;
            case R.id.handler_unit_name:
                new EditDialog(nowActivity, "处置单位", "请输入处置单位", new EditDialog.EditDialogTodo() {
                    @Override
                    public void sure(String data) {
                        if (!TextUtils.isEmpty(data)) {
                            tvHandlerUnit.setText(data);
                        }
                    }

                    @Override
                    public void cancle() {
                    }
                }).show();
                break;
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(receiver.getText().toString().trim())) {
            ToastUtil.showToast(nowActivity, "请输入收运人");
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
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("handleDate", disinfectionTime.getText().toString());
        map.put("handlerId", handlerId);
        map.put("handlerName", tvHandlerName.getText().toString());
        map.put("fullName", tvHandlerUnit.getText().toString());
        map.put("receiver", receiver.getText().toString().trim());
        map.put("receiverIdentityCard", receiverCard.getText().toString().trim());
        map.put("swillNumber", swill.getText().toString().trim());
        map.put("wasteOilNumber", theCostOfOil.getText().toString().trim());
        map.put("otherWaste", etFqw.getText().toString().trim());
        map.put("memo", etExplain.getText().toString().trim());
        map.put("imgs", imgs);
        map.put("createUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        FormPick.save(this, progressDialog, HttpUrl.WASTE_ADD, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photos.onResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == REQUEST_HANDLER && resultCode == RESULT_OK && data != null) {
            handlerId = data.getStringExtra("id");
            tvHandlerName.setText(data.getStringExtra("name"));
        }
    }
}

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
 * Saving returns result 1 so the list reloads. The school screen Shaoxing_AddWasteActivity is
 * this form for one ledger (swill or waste oil).
 */
public class AddWasteActivity extends BaseActivity {
    /**
     * Request code for PersonSelectActivity. Photo results are offered to FormPhotos first, so
     * only results it does not consume reach the handler check.
     */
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
    protected EditText swill;
    @BindView(R.id.the_cost_of_oil)
    protected EditText theCostOfOil;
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
    /** Where the record is saved; the school screen (Shaoxing_AddWasteActivity) sets its own. */
    protected String submitUrl = HttpUrl.WASTE_ADD;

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
        // The handler defaults to the logged-in user, and the unit to the login's "name". Picking
        // a person replaces only the id and name; the unit dialog replaces only the unit.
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
                        // Confirming an empty unit keeps the one already shown.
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
        // A null map means amounts() has already told the user what is missing, so submit stops
        // without another toast. The checks run in order: receiver, amounts, then at least one
        // photo.
        final Map<String, String> amounts = amounts();
        if (amounts == null) {
            return;
        }
        if (photos.isEmpty()) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return;
        }
        progressDialog.show();
        // The amounts are read when the button is tapped. Every other field is read in save(),
        // after the upload finishes. The same dialog is passed on so it stays up through upload
        // and save.
        photos.upload(this, progressDialog, GroupTypeConstant.WASTE, tvTitle.getText().toString(), imgs -> save(amounts, imgs));
    }

    /**
     * The amounts the record carries, or null once the user has been told what is missing. The
     * school screen keeps the amount of its one ledger only.
     */
    protected Map<String, String> amounts() {
        // Both amounts are kept even when empty, so this form's amounts() never returns null.
        Map<String, String> map = new HashMap<>();
        map.put("swillNumber", swill.getText().toString().trim());
        map.put("wasteOilNumber", theCostOfOil.getText().toString().trim());
        return map;
    }

    private void save(Map<String, String> amounts, String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("handleDate", disinfectionTime.getText().toString());
        map.put("handlerId", handlerId);
        map.put("handlerName", tvHandlerName.getText().toString());
        map.put("fullName", tvHandlerUnit.getText().toString());
        map.put("receiver", receiver.getText().toString().trim());
        map.put("receiverIdentityCard", receiverCard.getText().toString().trim());
        // The amount keys do not overlap the fixed keys, so putAll adds fields and overwrites
        // none.
        map.putAll(amounts);
        map.put("otherWaste", etFqw.getText().toString().trim());
        map.put("memo", etExplain.getText().toString().trim());
        map.put("imgs", imgs);
        // Finishes with result 1, not RESULT_OK (-1), because the list reloads on 1.
        FormPick.save(this, progressDialog, submitUrl, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photos.onResult(requestCode, resultCode, data)) {
            return;
        }
        // A cancelled pick or a result without data leaves the current handler in place.
        if (requestCode == REQUEST_HANDLER && resultCode == RESULT_OK && data != null) {
            handlerId = data.getStringExtra("id");
            tvHandlerName.setText(data.getStringExtra("name"));
        }
    }
}

package com.example.innovation.activity.school;

import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.FormPhotos;
import com.example.innovation.activity.FormPick;
import com.example.innovation.activity.PersonSelectActivity;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import java.util.Map;

/**
 * 学校端的添加农药检测：与企业端相同的登记项和接口，菜品从 School_ChooseCuisineActivity 选（可多选）。
 * 保存成功返回 1。
 */
public class School_AddPesticideDetectionActivity extends BaseActivity {
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.detection_time)
    TextView detectionTime;
    @BindView(R.id.btn_detection_time)
    LinearLayout btnDetectionTime;
    @BindView(R.id.handler_user)
    TextView tvHandlerUser;
    @BindView(R.id.handler_dishes)
    TextView tvDishes;
    @BindView(R.id.dsGroup)
    RadioGroup dsGroup;
    @BindView(R.id.testGroup)
    RadioGroup testGroup;
    @BindView(R.id.resultGroup)
    RadioGroup resultGroup;
    @BindView(R.id.result_pesticide)
    EditText etPesticide;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;

    private LoadingDialog progressDialog;
    private FormPhotos photos;
    private String jcr = "";       //检测人
    private String scname = "";    //果蔬（菜品 id，逗号分隔）
    /**
     * Kept from the last dish pick and sent to School_ChooseCuisineActivity on the next one.
     */
    private String mTypeId;
    private String mCuisineId;
    /**
     * These codes are sent as-is. Each stays "0" until its radio group reports a change.
     */
    private String jccx = "0";     //检测程序
    private String jcjg = "0";     //检测结果
    private String clcs = "0";     //处理措施

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_pesticide_detection;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.pesticide_residue_registration));
        progressDialog = ShowDialog(R.string.please_wait);
        disinfectionTime.setText(FormPick.today());
        detectionTime.setText(FormPick.today());
        tvHandlerUser.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        // Defaults to the logged-in user's "userOrId", so the checker check passes without opening
        // the person picker.
        jcr = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        photos = new FormPhotos(this, photoRecyclerView, 6);
    }

    @Override
    public void setOnListener() {
        // radio1, radio2 and radio3 map to "0", "1" and "2". Any other id leaves jccx unchanged.
        dsGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio1) jccx = "0";
            else if (checkedId == R.id.radio2) jccx = "1";
            else if (checkedId == R.id.radio3) jccx = "2";
        });
        // Only test_radio2 and result_radio2 give "1". Every other id, including -1 after a
        // cleared check, gives "0".
        testGroup.setOnCheckedChangeListener((group, checkedId) -> jcjg = checkedId == R.id.test_radio2 ? "1" : "0");
        resultGroup.setOnCheckedChangeListener((group, checkedId) -> clcs = checkedId == R.id.result_radio2 ? "1" : "0");
    }

    @OnClick({R.id.btn_disinfection_time, R.id.btn_detection_time, R.id.handler_user, R.id.handler_dishes, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_disinfection_time:
                FormPick.pickTime(this, disinfectionTime, false);
                break;
            case R.id.btn_detection_time:
                FormPick.pickTime(this, detectionTime, false);
                break;
            case R.id.handler_user:
                // Request codes 1001 and 67 must match the checks in onActivityResult.
                startActivityForResult(new Intent(this, PersonSelectActivity.class), 1001);
                break;
            case R.id.handler_dishes:
                startActivityForResult(new Intent(this, School_ChooseCuisineActivity.class)
                        .putExtra("typeId", mTypeId).putExtra("cuisineId", mCuisineId), 67);
                break;
            case R.id.btnSure:
                if (TextUtils.isEmpty(jcr)) {
                    ToastUtil.showToast(nowActivity, "请选择检查人员");
                    return;
                }
                if (TextUtils.isEmpty(scname)) {
                    ToastUtil.showToast(nowActivity, "请选择果蔬种类");
                    return;
                }
                if (photos.isEmpty()) {
                    ToastUtil.showToast(nowActivity, R.string.must_one);
                    return;
                }
                progressDialog.show();
                // submit runs only after the photo upload reports its image string.
                photos.upload(this, progressDialog, GroupTypeConstant.PESTICIDE, tvTitle.getText().toString(), this::submit);
                break;
            default:
                break;
        }
    }

    private void submit(String images) {
        Map<String, String> map = FormPick.params(this);
        // createTime is taken from the disinfection-time field.
        map.put("createTime", disinfectionTime.getText().toString());
        map.put("detectionTime", detectionTime.getText().toString());
        map.put("vegetables", scname);
        map.put("userOrganizationId", jcr);
        map.put("testPaper", images);
        map.put("detectionOrder", jccx);
        map.put("detectionResult", jcjg);
        map.put("handleMeasure", clcs);
        map.put("memo", etPesticide.getText().toString());
        FormPick.save(this, progressDialog, HttpUrl.PESTICIDE_ADD, map, getString(R.string.com_success), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo picker results are handled by FormPhotos and stop here.
        if (photos.onResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // If the picker sends no "id", jcr becomes null, and the empty check in onViewClicked
            // blocks saving.
            jcr = data.getStringExtra("id");
            tvHandlerUser.setText(data.getStringExtra("name"));
        }
        if (requestCode == 67 && resultCode == RESULT_OK && data != null) {
            mTypeId = data.getStringExtra("typeId");
            mCuisineId = data.getStringExtra("id");
            tvDishes.setText(data.getStringExtra("name"));
            // scname mirrors the chosen dish ids. It is what the save check and the "vegetables"
            // field read.
            scname = mCuisineId;
        }
    }
}

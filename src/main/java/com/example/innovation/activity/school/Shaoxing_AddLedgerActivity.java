package com.example.innovation.activity.school;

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
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.PersonSelectActivity;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 学校端综合台账登记：活动时间、负责人、主题、部门、时长、人数、活动介绍、结果和照片。保存成功返回 1。
 */
public class Shaoxing_AddLedgerActivity extends BaseActivity {
    private static final int REQUEST_PERSON = 1001;
    @BindView(R.id.user_name)
    TextView tvUserName;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.personnel)
    TextView personnel;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.activity_theme)
    TextView activityTheme;
    @BindView(R.id.duration)
    EditText duration;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.event_presentation)
    EditText eventPresentation;
    @BindView(R.id.result_description)
    EditText resultDescription;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;

    private SchoolForm form;
    private LoadingDialog progressDialog;
    private String subject = "";
    private String repersonId = "";
    private String departmentId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_ledger;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        form = new SchoolForm(this);
        form.photos(photoRecyclerView, 6);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.comprehensive_ledger));
        progressDialog = ShowDialog(R.string.please_wait);
        disinfectionTime.setText(SchoolForm.now());
        repersonId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvUserName.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        personnel.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        job.setText(SharedPrefUtils.getString(nowActivity, "titleName", ""));
    }

    @Override
    public void setOnListener() {
    }

    @OnClick({R.id.user_name, R.id.btn_disinfection_time, R.id.activity_theme, R.id.company, R.id.btnSure})
    public void onViewClicked(View view) {
        Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.user_name:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_PERSON);
                break;
            case R.id.btn_disinfection_time:
                SchoolForm.pickDate(this, disinfectionTime, true);
                break;
            case R.id.activity_theme:
                params.put("type", "zhtz");
                SchoolForm.pick(this, "活动主题", HttpUrl.DICTIONARY_DICTIONARY_SX, params, "items", "keyValue", "id", (id, name, entry) -> {
                    subject = id;
                    activityTheme.setText(name);
                });
                break;
            case R.id.company:
                params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                SchoolForm.pick(this, "部门", HttpUrl.DEPARTMENT_SELECTDELISTBYUSERID_SX, params, null, "name", "id", (id, name, entry) -> {
                    departmentId = id;
                    company.setText(name);
                });
                break;
            case R.id.btnSure:
                if (TextUtils.isEmpty(subject)) {
                    ToastUtil.showToast(nowActivity, "请选择活动主题");
                    return;
                }
                if (TextUtils.isEmpty(eventPresentation.getText().toString().trim())) {
                    ToastUtil.showToast(nowActivity, "请输入活动介绍");
                    return;
                }
                progressDialog.show();
                form.upload(progressDialog, GroupTypeConstant.SYNTHESIZE, tvTitle.getText().toString(), this::save);
                break;
        }
    }

    private void save(String imgs) {
        Map<String, String> map = SchoolForm.params(this);
        map.put("dateTime", disinfectionTime.getText().toString());
        map.put("subject", subject);
        map.put("repersonId", repersonId);
        map.put("departmentId", departmentId);
        map.put("number", number.getText().toString().trim());
        map.put("continueTime", duration.getText().toString().trim());
        map.put("introduce", eventPresentation.getText().toString().trim());
        map.put("result", resultDescription.getText().toString().trim());
        map.put("imgs", imgs);
        map.put("userOrganizationId", SharedPrefUtils.getString(nowActivity, "userOrId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.SYNTHETICAL_INSERT_SCHOOL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "保存成功");
                setResult(1);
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
        if (!form.onPhotoResult(requestCode, resultCode, data) && requestCode == REQUEST_PERSON
                && resultCode == RESULT_OK && data != null) {
            repersonId = data.getStringExtra("id");
            tvUserName.setText(data.getStringExtra("name"));
        }
    }
}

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
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Records one entry of the comprehensive ledger (综合台账): an activity with its time, theme (from
 * the dictionary), person in charge, department, number of people, duration in minutes, what was
 * done and its result, and photos. Saving returns result 1 so the list reloads. The school screen
 * Shaoxing_AddLedgerActivity is this form against the canteen addresses; its binding sets the
 * bound fields, so they are public.
 */
public class AddLedgerActivity extends BaseActivity {
    /**
     * Request code for the person picker. Only results that photos.onResult does not take are read
     * as a picked person.
     */
    private static final int REQUEST_PERSON = 1001;
    @BindView(R.id.user_name)
    public TextView tvUserName;
    @BindView(R.id.disinfection_time)
    public TextView disinfectionTime;
    @BindView(R.id.btn_disinfection_time)
    public LinearLayout btnDisinfectionTime;
    @BindView(R.id.personnel)
    public TextView personnel;
    @BindView(R.id.job)
    public TextView job;
    @BindView(R.id.activity_theme)
    public TextView activityTheme;
    @BindView(R.id.duration)
    public EditText duration;
    @BindView(R.id.company)
    public TextView company;
    @BindView(R.id.event_presentation)
    public EditText eventPresentation;
    @BindView(R.id.result_description)
    public EditText resultDescription;
    @BindView(R.id.photo_recycler_view)
    public RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    public TextView btnSure;
    @BindView(R.id.number)
    public EditText number;
    @BindView(R.id.camera_tv)
    public SurfaceView cameraTv;

    private FormPhotos photos;
    private LoadingDialog progressDialog;
    /**
     * subject must be chosen before saving. departmentId is optional and is sent as "" when no
     * department is picked.
     */
    private String subject = "";
    private String repersonId = "";
    private String departmentId = "";
    /** Where the form loads and saves; the school screen (Shaoxing_AddLedgerActivity) sets its own. */
    protected String dictionaryUrl = HttpUrl.DICTIONARY_DICTIONARY, departmentUrl = HttpUrl.DEPARTMENT_SELECTDELISTBYUSERID,
            submitUrl = HttpUrl.SYNTHETICAL_INSERT;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_ledger;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        photos = new FormPhotos(this, photoRecyclerView, 6);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.comprehensive_ledger));
        progressDialog = ShowDialog(R.string.please_wait);
        disinfectionTime.setText(FormPick.now());
        // Defaults the person in charge to the logged-in user. Only the picker changes it.
        repersonId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvUserName.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        // personnel and job always show the logged-in user and are not updated by the person
        // picker.
        personnel.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        job.setText(SharedPrefUtils.getString(nowActivity, "titleName", ""));
    }

    @Override
    public void setOnListener() {
    }

    @OnClick({R.id.user_name, R.id.btn_disinfection_time, R.id.activity_theme, R.id.company, R.id.btnSure})
    public void onViewClicked(View view) {
        // A new map is built on each click, and only the theme or department branch fills it.
        Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.user_name:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_PERSON);
                break;
            case R.id.btn_disinfection_time:
                FormPick.pickTime(this, disinfectionTime, true);
                break;
            case R.id.activity_theme:
                params.put("type", "zhtz");
                FormPick.show(this, "活动主题", dictionaryUrl, params, "items", "keyValue", "id", (id, name, entry) -> {
                    subject = id;
                    activityTheme.setText(name);
                });
                break;
            case R.id.company:
                params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                FormPick.show(this, "部门", departmentUrl, params, null, "name", "id", (id, name, entry) -> {
                    departmentId = id;
                    company.setText(name);
                });
                break;
            case R.id.btnSure:
                submit();
                break;
        }
    }

    private void submit() {
        // Only the theme and the introduction are required. Every other field may be sent empty.
        if (TextUtils.isEmpty(subject)) {
            ToastUtil.showToast(nowActivity, "请选择活动主题");
            return;
        }
        if (TextUtils.isEmpty(eventPresentation.getText().toString().trim())) {
            ToastUtil.showToast(nowActivity, "请输入活动介绍");
            return;
        }
        progressDialog.show();
        photos.upload(this, progressDialog, GroupTypeConstant.SYNTHESIZE, tvTitle.getText().toString(), this::save);
    }

    private void save(String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("dateTime", disinfectionTime.getText().toString());
        map.put("subject", subject);
        map.put("repersonId", repersonId);
        map.put("departmentId", departmentId);
        // Number of people and duration are sent as the raw typed text, with no numeric check
        // here.
        map.put("number", number.getText().toString().trim());
        map.put("continueTime", duration.getText().toString().trim());
        map.put("introduce", eventPresentation.getText().toString().trim());
        map.put("result", resultDescription.getText().toString().trim());
        map.put("imgs", imgs);
        // Uses the same "userOrId" that repersonId starts from, but this value does not follow the
        // person picker.
        map.put("userOrganizationId", SharedPrefUtils.getString(nowActivity, "userOrId", ""));
        // Going through submitUrl lets the school screen save to its own address with this same
        // code.
        FormPick.save(this, progressDialog, submitUrl, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photos.onResult is always called first. A result it takes is never read as a picked
        // person.
        if (!photos.onResult(requestCode, resultCode, data) && requestCode == REQUEST_PERSON
                && resultCode == RESULT_OK && data != null) {
            repersonId = data.getStringExtra("id");
            tvUserName.setText(data.getStringExtra("name"));
        }
    }
}

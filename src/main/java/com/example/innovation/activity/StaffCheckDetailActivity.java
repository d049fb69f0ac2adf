package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.widgets.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One person's morning check ("jsonObject", the record the check screen keeps for that person):
 * result (正常/异常), attendance, temperature, what was wrong, what was done, a note and photos.
 * 确定 uploads the photos and returns the record with result code 1. A saved check
 * ("isNewAdd" false) is shown read-only.
 */
public class StaffCheckDetailActivity extends BaseActivity {
    private static final int[] PROCESS = {R.id.rb_process_none, R.id.rb_process_stop, R.id.rb_process_doctor};
    private RadioGroup rgStatus, rgAttendance, rgProcess;
    private EditText etTemperature, etPeopleStatus, etExplain;
    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private JSONObject record = new JSONObject();

    @Override
    protected int setContentViewId() {
        return R.layout.ac_staff_check_detail;
    }

    @Override
    public void initView() {
        rgStatus = findViewById(R.id.rg_status);
        rgAttendance = findViewById(R.id.rg_attendance);
        rgProcess = findViewById(R.id.rg_process);
        etTemperature = findViewById(R.id.et_temperature);
        etPeopleStatus = findViewById(R.id.et_people_status);
        etExplain = findViewById(R.id.et_explain);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 3);
    }

    @Override
    public void initData() {
        tvTitle.setText("晨检详情");
        progressDialog = ShowDialog(R.string.please_wait);
        try {
            record = new JSONObject(getIntent().getStringExtra("jsonObject"));
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_name)).setText(record.optString("userName"));
        rgStatus.check("正常".equals(record.optString("checkStatus", "正常")) ? R.id.rb_normal : R.id.rb_abnormal);
        rgAttendance.check("1".equals(record.optString("attendance")) ? R.id.rb_absent : R.id.rb_attend);
        int process = Math.max(0, Math.min(PROCESS.length - 1, record.optInt("prosessInfo", 0)));
        rgProcess.check(PROCESS[process]);
        etTemperature.setText(record.optString("temperature"));
        etPeopleStatus.setText(record.optString("peopleStatus"));
        etExplain.setText(record.optString("explain"));
        photos.showSaved(record.optString("img"));
        if (!getIntent().getBooleanExtra("isNewAdd", false)) {
            findViewById(R.id.btnSure).setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            progressDialog.show();
            photos.upload(this, progressDialog, GroupTypeConstant.MCHECK, tvTitle.getText().toString(), this::done);
        });
    }

    private void done(String images) {
        progressDialog.cancel();
        int process = 0;
        for (int i = 0; i < PROCESS.length; i++) {
            if (PROCESS[i] == rgProcess.getCheckedRadioButtonId()) {
                process = i;
            }
        }
        Intent intent = new Intent()
                .putExtra("id", record.optString("id"))
                .putExtra("userId", record.optString("userId"))
                .putExtra("userName", record.optString("userName"))
                .putExtra("organizationId", record.optString("organizationId"))
                .putExtra("ry_status", rgStatus.getCheckedRadioButtonId() == R.id.rb_normal ? "正常" : "异常")
                .putExtra("kaoqin", rgAttendance.getCheckedRadioButtonId() == R.id.rb_absent ? "1" : "0")
                .putExtra("cktime", record.optString("attendanceTime", "0"))
                .putExtra("ryjc_status", etPeopleStatus.getText().toString().trim())
                .putExtra("prosessInfo", String.valueOf(process))
                .putExtra("explain", etExplain.getText().toString().trim())
                .putExtra("temperature", etTemperature.getText().toString().trim())
                .putExtra("images", TextUtils.isEmpty(images) ? "" : images);
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onResult(requestCode, resultCode, data);
    }
}

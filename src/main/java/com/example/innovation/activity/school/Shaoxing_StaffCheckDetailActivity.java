package com.example.innovation.activity.school;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 学校端晨检的人员详情：出勤、体温、状态（正常/异常；异常时为体温异常或请假及处理情况）和备注。
 * 由 Shaoxing_StaffCheckContentActivity 带 "jsonObject"（该人员当前的检查数据）打开；"isNewAdd" 为 true
 * 时可编辑，确定后以结果码 1 带回各项，否则只查看。
 */
public class Shaoxing_StaffCheckDetailActivity extends BaseActivity {
    /** 出勤情况，下标即代码 */
    private static final String[] ATTENDANCES = {"正常", "缺卡", "迟到", "早退", "旷工", "已请假", "已补录", "代班"};
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.ly_type)
    LinearLayout lyType;

    private TextView tvAttendance;
    private EditText etTemperature, etProcess;
    private RadioGroup rgStatus, rgType;
    private JSONObject person;
    /**
     * Attendance code as a string. "0" is 正常 and is the default when the data has none.
     */
    private String attendance = "0";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sx_staff_check_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvAttendance = findViewById(R.id.tv_attendance);
        etTemperature = findViewById(R.id.et_temperature);
        etProcess = findViewById(R.id.et_process);
        rgStatus = findViewById(R.id.rg_status);
        rgType = findViewById(R.id.rg_type);
    }

    @Override
    public void initData() {
        tvTitle.setText("晨检详情");
        try {
            person = new JSONObject(getIntent().getStringExtra("jsonObject"));
        } catch (JSONException e) {
            // Unparseable data falls back to an empty object, so every field shows its opt
            // default.
            person = new JSONObject();
        }
        ((TextView) findViewById(R.id.tv_name)).setText(person.optString("userName"));
        attendance = person.optString("attendance", "0");
        showAttendance();
        etTemperature.setText(person.optString("temperature"));
        // Anything other than exactly "异常", including a missing value, counts as normal.
        boolean normal = !"异常".equals(person.optString("checkStatus"));
        rgStatus.check(normal ? R.id.rb_normal : R.id.rb_abnormal);
        lyType.setVisibility(normal ? View.GONE : View.VISIBLE);
        // peopleStatus "2" selects leave. Every other value selects abnormal temperature.
        rgType.check("2".equals(person.optString("peopleStatus")) ? R.id.rb_leave : R.id.rb_temperature);
        String process = person.optString("prosessInfo");
        // "0" in prosessInfo means no handling was recorded, so it is shown as empty. Confirming
        // writes "0" back for that case.
        etProcess.setText("0".equals(process) ? "" : process);
        tvBz.setText(person.optString("explain"));
        // Read-only unless "isNewAdd" is true. The inputs are disabled and the confirm button is
        // hidden.
        if (!getIntent().getBooleanExtra("isNewAdd", false)) {
            View[] inputs = {tvAttendance, etTemperature, etProcess, tvBz, findViewById(R.id.rb_normal),
                    findViewById(R.id.rb_abnormal), findViewById(R.id.rb_temperature), findViewById(R.id.rb_leave)};
            for (View input : inputs) {
                input.setEnabled(false);
            }
            findViewById(R.id.btnSure).setVisibility(View.GONE);
        }
    }

    private void showAttendance() {
        // isDigitsOnly("") is true, hence the empty check. Non-digit, empty or out-of-range codes
        // show 正常. For example, "9" shows 正常 and "2" shows 迟到.
        int code = TextUtils.isDigitsOnly(attendance) && !attendance.isEmpty() ? Integer.parseInt(attendance) : 0;
        tvAttendance.setText("出勤：" + ATTENDANCES[code < ATTENDANCES.length ? code : 0]);
    }

    @Override
    public void setOnListener() {
        rgStatus.setOnCheckedChangeListener((group, checkedId) ->
                lyType.setVisibility(checkedId == R.id.rb_abnormal ? View.VISIBLE : View.GONE));
        tvAttendance.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("出勤情况").setItems(ATTENDANCES, (dialog, which) -> {
            // The dialog index is the attendance code.
            attendance = String.valueOf(which);
            showAttendance();
        }).show());
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            boolean normal = rgStatus.getCheckedRadioButtonId() == R.id.rb_normal;
            String process = etProcess.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("userId", person.optString("userId"));
            intent.putExtra("id", person.optString("id"));
            intent.putExtra("userName", person.optString("userName"));
            intent.putExtra("ry_status", normal ? "正常" : "异常");
            intent.putExtra("kaoqin", attendance);
            // The check time is the phone clock at confirm, not the time stored in the data.
            intent.putExtra("cktime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            // 1 = normal, 2 = abnormal because of leave, 0 = abnormal temperature. Reading uses
            // peopleStatus "2" for leave to match.
            intent.putExtra("ryjc_status", normal ? "1" : rgType.getCheckedRadioButtonId() == R.id.rb_leave ? "2" : "0");
            // A normal status or an empty handling text both give "0".
            intent.putExtra("prosessInfo", normal || process.isEmpty() ? "0" : process);
            intent.putExtra("explain", tvBz.getText().toString().trim());
            intent.putExtra("organizationId", person.optString("organizationId"));
            // The stored "img" value is passed back unchanged under "images".
            intent.putExtra("images", person.optString("img"));
            intent.putExtra("temperature", etTemperature.getText().toString().trim());
            // Result code 1 carries the edited row back to the caller.
            setResult(1, intent);
            finish();
        });
    }
}

package com.example.innovation.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Records one air disinfection by hand: the room, the ultraviolet lamp used, when it was switched
 * on and off; the logged-in user is the recorder. RESULT_OK makes the list and chart reload.
 */
public class AirDisinfectionAddActivity extends BaseActivity {
    private TextView tvHome, tvLight, tvStartTime, tvEndTime;
    private LoadingDialog progressDialog;
    private String roomId = "", toolId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_air_disinfection_add;
    }

    @Override
    public void initView() {
        tvHome = findViewById(R.id.tv_home);
        tvLight = findViewById(R.id.tv_light);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
    }

    @Override
    public void initData() {
        tvTitle.setText("新增空气消毒");
        progressDialog = ShowDialog(R.string.please_wait);
        ((TextView) findViewById(R.id.tv_user_name)).setText(SharedPrefUtils.getString(nowActivity, "username", ""));
    }

    /**
     * The same list endpoint serves rooms (type "1") and ultraviolet lamps (type "0") for the
     * organisation stored as "organizationId".
     */
    private Map<String, String> lightParams(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("yydid", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("type", type);
        return map;
    }

    @Override
    public void setOnListener() {
        // The picked id is kept apart from the shown name, and only the id is sent.
        findViewById(R.id.ll_home).setOnClickListener(v -> FormPick.show(this, "房间", HttpUrl.LIGHT_LIST, lightParams("1"),
                null, "name", "id", (id, name, entry) -> {
                    roomId = id;
                    tvHome.setText(name);
                }));
        findViewById(R.id.ll_light).setOnClickListener(v -> FormPick.show(this, "紫外线灯", HttpUrl.LIGHT_LIST, lightParams("0"),
                null, "name", "id", (id, name, entry) -> {
                    toolId = id;
                    tvLight.setText(name);
                }));
        findViewById(R.id.ll_start_time).setOnClickListener(v -> FormPick.pickTime(this, tvStartTime, true));
        findViewById(R.id.ll_end_time).setOnClickListener(v -> FormPick.pickTime(this, tvEndTime, true));
        findViewById(R.id.btnSure).setOnClickListener(v -> save());
    }

    private void save() {
        String start = tvStartTime.getText().toString();
        String end = tvEndTime.getText().toString();
        // The ids are checked rather than the labels, so a room and a lamp must be picked from the
        // lists.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(toolId)) {
            ToastUtil.showToast(nowActivity, "请选择房间和紫外线灯");
            return;
        }
        // Both times are required before anything is sent.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastUtil.showToast(nowActivity, "请选择开始和结束时间");
            return;
        }
        progressDialog.show();
        Map<String, String> map = FormPick.params(this);
        map.put("roomId", roomId);
        map.put("toolId", toolId);
        map.put("startTime", start);
        map.put("endTime", end);
        // The recorder is always the logged-in user and cannot be changed on this screen.
        map.put("userId", SharedPrefUtils.getString(nowActivity, "userOrId", ""));
        FormPick.save(this, progressDialog, HttpUrl.INSERT_DFTION_AIR, map, "保存成功", RESULT_OK);
    }
}

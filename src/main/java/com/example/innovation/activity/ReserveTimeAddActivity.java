package com.example.innovation.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.ReserveTimeListAdapter;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The booking times of one weekday ("weekId" 1 to 7, its current "orderTimes" comma separated, and
 * its row "position"): times are added on a clock; 保存 saves the day and returns RESULT_OK with
 * "position", "weekId" and the new "orderTimes".
 */
public class ReserveTimeAddActivity extends BaseActivity {
    /**
     * Indexed by weekId - 1, Monday first: "1" is 周一 and "7" is 周日.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.recycler_view_time)
    RecyclerView ryTime;

    private final List<String> times = new ArrayList<>();
    private ReserveTimeListAdapter adapter;
    private String weekId;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_reserve_time_add;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Four times per row.
        ryTime.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ReserveTimeListAdapter(this, times);
        ryTime.setAdapter(adapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("预订时间");
        weekId = getIntent().getStringExtra("weekId");
        // An empty weekId gives 0, which shows no weekday. Otherwise weekId must be digits for
        // parseInt.
        int week = TextUtils.isEmpty(weekId) ? 0 : Integer.parseInt(weekId);
        tvWeek.setText(week >= 1 && week <= 7 ? WEEK[week - 1] : "");
        String orderTimes = getIntent().getStringExtra("orderTimes");
        if (!TextUtils.isEmpty(orderTimes)) {
            // Empty pieces are skipped, so "08:00,,12:00" gives two times.
            for (String time : orderTimes.split(",")) {
                if (!TextUtils.isEmpty(time)) {
                    times.add(time);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setOnListener() {
    }

    @OnClick({R.id.tv_add_time, R.id.tv_save_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_time:
                new TimePickerDialog(this, (picker, hour, minute) -> {
                    // Zero-padded 24-hour text, e.g. 9:05 gives "09:05", so a string sort matches
                    // time order and duplicates compare equal.
                    String time = String.format(Locale.CHINA, "%02d:%02d", hour, minute);
                    if (!times.contains(time)) {
                        times.add(time);
                        Collections.sort(times);
                        adapter.notifyDataSetChanged();
                    }
                }, 12, 0, true).show();
                break;
            case R.id.tv_save_time:
                save();
                break;
        }
    }

    private void save() {
        // The sorted times are joined without spaces, e.g. "09:05,12:00". An empty list saves "".
        final String orderTimes = TextUtils.join(",", times);
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // weekId is sent as received, not as the parsed number.
        map.put("week", weekId);
        map.put("orderTimes", orderTimes);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.RESERVE_TIME_SET_SAVE, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, "保存成功");
                // position comes back unchanged so the caller can update that row. It is 0 if it
                // was missing.
                setResult(RESULT_OK, new Intent().putExtra("position", getIntent().getIntExtra("position", 0))
                        .putExtra("weekId", weekId).putExtra("orderTimes", orderTimes));
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }
}

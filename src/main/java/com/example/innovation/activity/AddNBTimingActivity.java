package com.example.innovation.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.example.innovation.R;
import com.example.innovation.bean.ItemTimingData;
import com.example.innovation.bean.TimingStyleBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LinChoseMultView;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnTimingChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adds a cloud timer to one switch item ("itemId") of an NB multi-switch ("id"): on or off, the
 * time of day, and once, every day or on chosen week days. The device keeps all its items' timers
 * in one list ("timingList"), so the new timer is appended and the whole list is saved; result 1
 * makes the timer list reload.
 */
public class AddNBTimingActivity extends BaseActivity implements OnTimingChangeListener {
    /**
     * The index order matters: entry i gets id i + 1, so Monday is "1" and Sunday is "7", and
     * these ids are sent as loopDays.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private TimePicker timePicker;
    private TextView tvAddTimingStyle;
    private LinChoseMultView<TimingStyleBean> choseMenuWheel;
    private final List<ItemTimingData> saveList = new ArrayList<>();
    private final List<String> loopDays = new ArrayList<>();
    private String devId = "", itemId = "";
    private String loopMode = "0";//0--仅此一次  1--每天  2--自定义
    private String timerMode = "0";//0--开机  1--关机

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_nb_timing;
    }

    @Override
    public void initView() {
        timePicker = findViewById(R.id.time_piker_spinner);
        timePicker.setIs24HourView(true);
        // Blocking descendant focus keeps the keyboard from opening on the picker's number fields,
        // so hour and minute come from scrolling only.
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        tvAddTimingStyle = findViewById(R.id.tv_add_timing_style);
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setText("保存");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(v -> save());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        tvTitle.setText("添加定时");
        devId = getIntent().getStringExtra("id");
        itemId = getIntent().getStringExtra("itemId");
        // The device's existing timers are copied into saveList because the save call sends the
        // whole list, old entries plus the new one.
        List<ItemTimingData> timingList = (List<ItemTimingData>) getIntent().getSerializableExtra("timingList");
        if (timingList != null) {
            saveList.addAll(timingList);
        }
        tvAddTimingStyle.setText("仅限一次");
        List<TimingStyleBean> days = new ArrayList<>();
        for (int i = 0; i < WEEK.length; i++) {
            TimingStyleBean bean = new TimingStyleBean();
            bean.setId(String.valueOf(i + 1));
            bean.setName(WEEK[i]);
            days.add(bean);
        }
        choseMenuWheel = new LinChoseMultView<>(nowActivity, days,
                (position, textView) -> textView.setText(days.get(position).getName()), this);
    }

    @Override
    public void setOnListener() {
        ((RadioGroup) findViewById(R.id.group_on_off)).setOnCheckedChangeListener((group, checkedId) ->
                timerMode = checkedId == R.id.radio2 ? "1" : "0");
        findViewById(R.id.ll_add_timing_style).setOnClickListener(v -> {
            Utils.hideKeyBoard(nowActivity);
            choseMenuWheel.show(v);
        });
    }

    @Override
    public void onChange(List<String> listId, List<String> listName) {
        // Rebuilt from the full selection on every change, skipping blank ids.
        loopDays.clear();
        if (listId != null) {
            for (String id : listId) {
                if (!"".equals(id)) {
                    loopDays.add(id);
                }
            }
        }
        // No days means once ("0"), all seven means every day ("1"), and anything else is custom
        // ("2"). The label joins listName as given.
        if (loopDays.isEmpty()) {
            tvAddTimingStyle.setText("仅限一次");
            loopMode = "0";
        } else if (loopDays.size() == 7) {
            tvAddTimingStyle.setText("每天");
            loopMode = "1";
        } else {
            tvAddTimingStyle.setText(android.text.TextUtils.join("、", listName));
            loopMode = "2";
        }
    }

    private void save() {
        // The picker is in 24-hour view, so the hour is 0 to 23. For example, 7 and 5 become
        // "07:05".
        String time = String.format(Locale.CHINA, "%02d:%02d", timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        ItemTimingData data = new ItemTimingData();
        data.setItemId(itemId);
        data.setTimerMode(timerMode);
        data.setLoopMode(loopMode);
        // Only one of the two times is filled, matching the mode; the map below sends only that
        // one.
        if ("0".equals(timerMode)) {
            data.setOnTime(time);
        } else {
            data.setOffTime(time);
        }
        if ("2".equals(loopMode)) {
            // Copied so a later change of selection cannot alter the queued entry.
            data.setLoopDays(new ArrayList<>(loopDays));
        }
        // Appended before the request and removed again on failure, so a retry does not send it
        // twice.
        saveList.add(data);
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < saveList.size(); i++) {
            ItemTimingData item = saveList.get(i);
            // The fields are indexed for list binding. For example, the second entry's first day
            // goes under "timeConfigureDTOList[1].loopDays[0]". Every entry, old or new, is sent
            // with this device's id as stockId.
            String key = "timeConfigureDTOList[" + i + "].";
            map.put(key + "stockId", devId);
            map.put(key + "itemId", item.getItemId());
            map.put(key + "timerMode", item.getTimerMode());
            map.put(key + "loopMode", item.getLoopMode());
            if ("0".equals(item.getTimerMode())) {
                map.put(key + "onTime", item.getOnTime());
            } else {
                map.put(key + "offTime", item.getOffTime());
            }
            if ("2".equals(item.getLoopMode())) {
                for (int j = 0; j < item.getLoopDays().size(); j++) {
                    map.put(key + "loopDays[" + j + "]", item.getLoopDays().get(j));
                }
            }
        }
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.SET_NB_TIMING, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                Toast.makeText(nowActivity, "添加成功", Toast.LENGTH_LONG).show();
                // Result 1 tells the caller to reload its timer list.
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                saveList.remove(data);
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }
}

/*
 * Lets the user pick a time of day, a set of weekdays and an on or off value, then registers a
 * timer for one device data point through the Tuya SDK's timer manager. The device id, data point
 * id and starting on/off value arrive as intent extras in initData, and setOnListener wires the
 * time picker and radio group into fields. The weekday chooser reports selections to onChange,
 * which records a 0/1 flag per weekday id in a shared map and updates the label. Saving reads that
 * map from Sunday to Saturday into a seven-character loop string and sends it with a zero-padded
 * HH:mm time. On success the activity returns result code 1 and closes.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.example.innovation.R;
import com.example.innovation.bean.TimingStyleBean;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LinChoseMultView;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnTimingChangeListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultStatusCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddTimingActivity extends BaseActivity implements OnTimingChangeListener {

    private Button btn_change, btn_setData;
    private TimePicker timePicker_clock, timePicker_spinner;
    /**
     * 时间轮盘布局
     */
    private LinearLayout layout_spinner;

    /**
     * Set once the change_timepicker button is pressed; from then on saving keeps the time
     * captured at that press and does not read the picker again.
     */
    private boolean change_Timepicker = false;

    private TextView tvSave;

    private int clock_hour, clock_minute;

    /**
     * Current picker selection, seeded from the system clock in initData and updated on every
     * picker change.
     */
    private int spinner_hour, spinner_minute;

    /**
     * Time text in HH:mm form, sent as the timer's start time.
     */
    private String spinner;

    private String[] loops;

    private LinChoseMultView choseMenuWheel;

    private String ids = "";

    private TextView tvAddTimingStyle;

    private LinearLayout llAddTimingStyle;

    private List<TimingStyleBean> timingStyleBeans = new ArrayList<>();

    private List<Map<String, String>> list = new ArrayList<>();

    private String on = "1";

    private String off = "0";

    /**
     * Value sent for the data point when the timer fires: true for radio1, false for radio2.
     */
    private boolean dpValue = true;

    private RadioGroup rg;


    /**
     * Seven-character weekday loop string with one 0/1 per day from Sunday to Saturday; all zeros
     * means a one-off timer.
     */
    private String onOffs = "";

    private String devId = "";
    private String dpId = "";
    /**
     * Maps weekday ids "0" to "6" to "1" when the day is selected and "0" otherwise; onChange
     * writes it and the save handler reads it.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_timing;
    }

    @Override
    public void initView() {
        layout_spinner = findViewById(R.id.layout_spinner);
        btn_change = findViewById(R.id.change_timepicker);
        btn_setData = findViewById(R.id.setdata_timepicker);
        timePicker_spinner = findViewById(R.id.time_piker_spinner);
        tvSave = findViewById(R.id.tv_save);
        tvSave.setVisibility(View.VISIBLE);
        llAddTimingStyle = findViewById(R.id.ll_add_timing_style);
        tvAddTimingStyle = findViewById(R.id.tv_add_timing_style);
        rg = findViewById(R.id.group_on_off);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加定时");
        // Both extras are used to name the timer and to build its action, so the screen expects
        // them to be present when it is launched.
        devId = getIntent().getStringExtra("id");
        dpId = getIntent().getStringExtra("dpId");
        // When the extra is missing, the default is off, which checks radio2.
        boolean dp = getIntent().getBooleanExtra("dpValue", false);
        if (dp) {
            dpValue = true;
            rg.check(R.id.radio1);
        } else {
            dpValue = false;
            rg.check(R.id.radio2);
        }

        // Blocking descendant focus keeps the picker's number fields from taking keyboard focus,
        // so values change by scrolling.
        timePicker_spinner.setDescendantFocusability(TimePicker.
                FOCUS_BLOCK_DESCENDANTS);

        Calendar calendar = Calendar.getInstance();

        spinner_hour = calendar.get(Calendar.HOUR_OF_DAY);
        spinner_minute = calendar.get(Calendar.MINUTE);

        timePicker_spinner.setCurrentHour(spinner_hour);
        timePicker_spinner.setCurrentMinute(spinner_minute);
        // Ids 0 to 6 follow a Sunday-first order, the same order the save handler uses to build
        // the loop string, so index 0 of that string is Sunday.
        TimingStyleBean timingStyleBean0 = new TimingStyleBean();
        timingStyleBean0.setId("0");
        timingStyleBean0.setName("周日");
        timingStyleBeans.add(timingStyleBean0);

        TimingStyleBean timingStyleBean1 = new TimingStyleBean();
        timingStyleBean1.setId("1");
        timingStyleBean1.setName("周一");
        timingStyleBeans.add(timingStyleBean1);

        TimingStyleBean timingStyleBean2 = new TimingStyleBean();
        timingStyleBean2.setId("2");
        timingStyleBean2.setName("周二");
        timingStyleBeans.add(timingStyleBean2);

        TimingStyleBean timingStyleBean3 = new TimingStyleBean();
        timingStyleBean3.setId("3");
        timingStyleBean3.setName("周三");
        timingStyleBeans.add(timingStyleBean3);

        TimingStyleBean timingStyleBean4 = new TimingStyleBean();
        timingStyleBean4.setId("4");
        timingStyleBean4.setName("周四");
        timingStyleBeans.add(timingStyleBean4);

        TimingStyleBean timingStyleBean5 = new TimingStyleBean();
        timingStyleBean5.setId("5");
        timingStyleBean5.setName("周五");
        timingStyleBeans.add(timingStyleBean5);

        TimingStyleBean timingStyleBean6 = new TimingStyleBean();
        timingStyleBean6.setId("6");
        timingStyleBean6.setName("周六");
        timingStyleBeans.add(timingStyleBean6);

       // Starting with every day unselected gives the loop string 0000000, a one-off timer, if the
       // user never opens the chooser.
       for (int i = 0; i < timingStyleBeans.size(); i++) {
           map.put(timingStyleBeans.get(i).getId(),"0");
       }


        // The callback labels each row with its weekday name, and this activity is passed as the
        // listener that receives onChange.
        choseMenuWheel = new LinChoseMultView(nowActivity, timingStyleBeans, new LinChoseMultView.SetTiemView() {
            @Override
            public void setItemTextView(int postion, TextView tv) {
                tv.setText(timingStyleBeans.get(postion).getName());
            }
        }, this);

        onOffs = "0000000";
    }

    @Override
    public void setOnListener() {
        btn_change.setOnClickListener(this);
        btn_setData.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        llAddTimingStyle.setOnClickListener(this);
        // 24-hour mode keeps spinner_hour within 0 to 23, which getTimeString formats directly.
        timePicker_spinner.setIs24HourView(true);
        timePicker_spinner
                .setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                        spinner_hour = hourOfDay;
                        spinner_minute = minute;
                    }
                });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.radio1:
                        dpValue = true;
                        break;
                    case R.id.radio2:
                        dpValue = false;
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.change_timepicker:
                if (!change_Timepicker) {
                    // Captures the current picker time and hides the picker; the flag makes later
                    // presses do nothing.
                    spinner = getTimeString(spinner_hour, spinner_minute);
                    layout_spinner.setVisibility(View.GONE);
                    change_Timepicker = !change_Timepicker;
                }
                break;

            case R.id.tv_save:
                // Unless change_timepicker has already frozen the time, the latest picker time is
                // used.
                if (!change_Timepicker) {
                    spinner = getTimeString(spinner_hour, spinner_minute);
                }

                // 按周日到周六拼出七位循环串
                StringBuffer loopsBuffer = new StringBuffer();
                // Reads the field map, not the local map declared below, by key "0" to "6"; for
                // example, Monday and Friday selected gives "0100010".
                for (int i = 0; i <7 ; i++) {
                    loopsBuffer.append(map.get(String.valueOf(i)));
                }
                onOffs = loopsBuffer.toString();

                // This local shadows the weekday field and holds the single data point action, for
                // example {dpId: true} to switch the point on.
                Map<String, Object> map = new HashMap<>();
                map.put(dpId, dpValue);
                // The timer name is the device id and the data point id joined by a hyphen.
                addTimerWithTask(devId +"-"+dpId ,devId,map , onOffs, spinner);
                break;

            case R.id.ll_add_timing_style:
                Utils.hideKeyBoard(nowActivity);
                choseMenuWheel.show(view);
                break;
        }
    }

    /**
     * 创建一个定时任务
     *
     * @param timerName 定时任务名称
     * @param devId     设备devId
     * @param dps        定时任务的动作
     * @param loops 定时任务的循环方式，七位字符串，"0001000"表示周三执行定时，“0000000”表示单次执行
     * @param time      定时任务的开始时间，如“09：25”
     */
    private void addTimerWithTask(String timerName, String devId, Map<String, Object> dps, String loops, String time) {
        TuyaHomeSdk.getTimerManagerInstance().addTimerWithTask(timerName, devId, loops, dps, time, new IResultStatusCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(nowActivity, "添加成功", Toast.LENGTH_LONG).show();
                // Result code 1 reports to the caller that a timer was added; on error the screen
                // stays open with its choices unchanged.
                setResult(1);
                finish();
            }

            @Override
            public void onError(String s, String s1) {
                Toast.makeText(nowActivity, "添加失败 ", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Zero-pads both parts to two digits: (9, 5) gives "09:05" and (14, 30) gives "14:30".
     */
    public String getTimeString(int hour, int minute) {
        String time = "";
        if (hour < 10) {
            time += "0" + hour;
        } else {
            time += hour;
        }

        time += ":";

        if (minute < 10) {
            time += "0" + minute;
        } else {
            time += minute;
        }
        return time;
    }

    @Override
    public void onChange(List<String> checkItem_Ids, List<String> checkItem_Names) {
        // Rebuilds the selection from scratch on each call: all seven days are reset to 0, then
        // each checked id is set to 1.
        if (checkItem_Ids != null && checkItem_Names != null) {
            /**
             * 中文
             */
            StringBuffer sb = new StringBuffer();

            /**
             * ID
             */
            StringBuffer sb_Id = new StringBuffer();

            for (int i = 0; i < timingStyleBeans.size(); i++) {
                map.put(timingStyleBeans.get(i).getId(),"0");
            }

            for (int i = 0; i < checkItem_Ids.size(); i++) {
                if (!Util.isEmpty(checkItem_Ids.get(i))) {
                    sb_Id.append(checkItem_Ids.get(i));
                }
                if (i < checkItem_Ids.size() - 1) {
                    sb_Id.append(",");
                }
                map.put(checkItem_Ids.get(i),"1");
            }

            // Day names are joined with the enumeration comma 、 to form the label, so Monday and
            // Wednesday show as two names separated by 、.
            for (int i = 0; i < checkItem_Names.size(); i++) {
                sb.append(checkItem_Names.get(i));
                if (i < checkItem_Names.size() - 1) {
                    sb.append("、");
                }
            }

            StringBuffer states = new StringBuffer();

            // HashMap iteration order is unspecified, but the comparison below only tests whether
            // every flag is 1, so the order does not matter here.
            for (String value: map.values()) {
                states.append(value);
            }

            // When all seven days are selected, the every-day label replaces the list of names.
            if ("1111111".equals(states.toString())) {
                tvAddTimingStyle.setText("每天");
            } else {
                tvAddTimingStyle.setText(sb.toString());
            }
        }
        // An empty selection replaces the label with the one-time text, which matches the all-zero
        // loop string that saving will send.
        if (checkItem_Ids != null && checkItem_Ids.size() == 0) {
            tvAddTimingStyle.setText("仅限一次");
        }

    }
}

/*
 * Lets the user edit one existing device timer and send the change through the Tuya timer manager.
 * initData reads the timer's days, time, loop mask, on/off value and ids from the launching
 * Intent, then preloads the time picker, the on/off radio group and a multi-choice day wheel.
 * initData uses views looked up in initView, so it must run after it. Listeners keep the chosen
 * hour, minute and on/off value in fields, and onChange rebuilds the seven-digit loop mask
 * whenever the day wheel changes. Saving packs time and data point into a JSON instruction,
 * updates the timer, and on success returns result 1 and closes.
 */
package com.example.innovation.activity;

import android.view.View;
import android.view.ViewGroup;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改定时
 */
public class EditTimingActivity extends BaseActivity implements OnTimingChangeListener {
    /**
     * Starts false and becomes true after the first tap on the change button; nothing shown resets
     * it, and it decides whether save rebuilds the time text.
     */
    private boolean change_Timepicker =false;
    private LinearLayout layout_spinner;
    private Button btn_change;
    private Button btn_setData;
    private TimePicker timePicker_clock;
    private TimePicker timePicker_spinner;
    private LinChoseMultView choseMenuWheel;
    private LinearLayout llAddTimingStyle;
    private TextView tvSave,tvAddTimingStyle;
    private RadioGroup rg;
    private String[] loops;
    List<String> mIdList;
    /**
     * The seven weekday choices shown in the wheel, with ids "0" to "6" starting from 周日, filled
     * in initData.
     */
    private List<TimingStyleBean> timingStyleBeans = new ArrayList<>();
    private String spinner;
    private int spinner_hour;
    private int spinner_minute;
    List<String> mNameList;
    private List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    private String on="1";
    private String off="0";
    /**
     * Value written to the data point on save; true when radio1 is checked, false when radio2 is.
     */
    private boolean dpValue = true;
    /**
     * Seven-character loop mask passed to the SDK, one digit per weekday id 0 to 6. It starts from
     * the Intent and is replaced by onChange.
     */
    private String onOffs="";
    private String devId ="";
    private String dpId ="";
    /**
     * Weekday id to "0" or "1", read in id order to build onOffs.
     */
    private Map<String,String> map = new HashMap<>();
    private Map<String,Object> dpmap = new HashMap<>();
    private String chooseData ="";
    private String chooseName ="";
    private String time ="";
    private String timerId ="";
    private boolean isOpen;
    private String value = "";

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
        tvTitle.setText("修改定时");
        //编辑历史定时
        chooseData = getIntent().getStringExtra("weekIds");
        chooseName = getIntent().getStringExtra("weeks");
        time = getIntent().getStringExtra("time");
        onOffs = getIntent().getStringExtra("loops");
        timerId = getIntent().getStringExtra("timerId");
        isOpen = getIntent().getBooleanExtra("isOpen",false);
        devId = getIntent().getStringExtra("devId");
        dpId = getIntent().getStringExtra("dpId");
        value = getIntent().getStringExtra("value");
        // The "weekIds" extra is a comma-separated id list, for example "1,3", which becomes the
        // wheel's preselected ids.
        String[] chooseDatas = chooseData.split(",");
        mIdList = new ArrayList<>();

        for (int i = 0; i < chooseDatas.length; i++) {
            mIdList.add(chooseDatas[i]);
        }

        mNameList = new ArrayList<>();
        tvAddTimingStyle.setText(chooseName);
        // "每天" (every day) is expanded to all seven names before splitting, so the wheel
        // preselects every day. The label was already set above from the unexpanded text.
        if("每天".equals(chooseName)){
            chooseName = "周日、周一、周二、周三、周四、周五、周六";
        }
        if("仅限一次".equals(chooseName)){
            // A one-time timer is passed to the wheel as a single empty name, not as an empty
            // list.
            mNameList.add("");
        }else{
            String[] chooseNames = chooseName.split("、");
            for (int i = 0; i < chooseNames.length; i++) {
                mNameList.add(chooseNames[i]);
            }
        }
        dpValue = getIntent().getBooleanExtra("dpValue",false);
        if (dpValue) {
            rg.check(R.id.radio1);
        } else {
            rg.check(R.id.radio2);
        }
        // Stops the picker's child fields from taking focus, so the time can only be changed by
        // scrolling.
        timePicker_spinner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // time must contain a colon; the part before it is the hour and the part after it the
        // minute, so "07:05" gives 7 and 5. Empty parts leave the field at 0.
        String month = time.substring(0,time.indexOf(":"));
        String hour =time.substring(time.indexOf(":")+1);
        if(!Util.isEmpty(month)){
            spinner_hour = Integer.valueOf(month);
        }
        if(!Util.isEmpty(hour)){
            spinner_minute = Integer.valueOf(hour);
        }
        timePicker_spinner.setCurrentHour(spinner_hour);
        timePicker_spinner.setCurrentMinute(spinner_minute);

        TimingStyleBean styleBean = new TimingStyleBean();
        styleBean.setId("0");
        styleBean.setName("周日");
        timingStyleBeans.add(styleBean);

        styleBean = new TimingStyleBean();
        styleBean.setId("1");
        styleBean.setName("周一");
        timingStyleBeans.add(styleBean);

        styleBean = new TimingStyleBean();
        styleBean.setId("2");
        styleBean.setName("周二");
        timingStyleBeans.add(styleBean);

        styleBean = new TimingStyleBean();
        styleBean.setId("3");
        styleBean.setName("周三");
        timingStyleBeans.add(styleBean);

        styleBean = new TimingStyleBean();
        styleBean.setId("4");
        styleBean.setName("周四");
        timingStyleBeans.add(styleBean);

        styleBean = new TimingStyleBean();
        styleBean.setId("5");
        styleBean.setName("周五");
        timingStyleBeans.add(styleBean);

        styleBean = new TimingStyleBean();
        styleBean.setId("6");
        styleBean.setName("周六");
        timingStyleBeans.add(styleBean);

        // Marks every weekday as off before the wheel reports a selection.
        for (int i = 0; i < timingStyleBeans.size(); i++) {
            map.put(timingStyleBeans.get(i).getId(),"0");
        }
        // The wheel is built with the preselected ids and names and reports changes back through
        // onChange on this activity.
        choseMenuWheel = new LinChoseMultView<TimingStyleBean>(nowActivity, timingStyleBeans, mIdList, mNameList, new LinChoseMultView.SetTiemView() {
            @Override
            public void setItemTextView(int position, TextView textView) {
                textView.setText(timingStyleBeans.get(position).getName());
            }
        },this);

    }

    @Override
    public void setOnListener() {
        btn_change.setOnClickListener(this);
        btn_setData.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        llAddTimingStyle.setOnClickListener(this);
        // Sets 24-hour mode so onTimeChanged reports hours 0 to 23, which getTimeString formats
        // directly.
        timePicker_spinner.setIs24HourView(true);
        timePicker_spinner.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
                spinner_hour = hour;
                spinner_minute = minute;
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.change_timepicker:
                // Only the first tap has an effect: the spinner layout is hidden and the flag is
                // set for good.
                if (!change_Timepicker) {
                    layout_spinner.setVisibility(View.GONE);
                    change_Timepicker = !change_Timepicker;
                }
                break;
            case R.id.ll_add_timing_style:
                Utils.hideKeyBoard(nowActivity);
                choseMenuWheel.show(v);
                break;
            case R.id.tv_save:
                // Once change_Timepicker is true, spinner is only built from the picker fields
                // when it has not been built yet.
                if (spinner == null || !change_Timepicker) {
                    spinner = getTimeString(spinner_hour, spinner_minute);
                }
                // map1 is filled but only dpmap goes into the instruction.
                Map<String ,Object> map1 =new HashMap<>();
                map1.put(dpId,dpValue);
                dpmap.put(dpId,dpValue);
                // dpmap is a field, so a key put on an earlier save stays in it; dpId is the key
                // written here.
                JSONObject jsonObject = new JSONObject(dpmap);
                Map<String ,Object> lastMap =new HashMap<>();
                lastMap.put("time",spinner);
                lastMap.put("dps",jsonObject);
                JSONObject lastJsonObject = new JSONObject(lastMap);
                // The instruction is a JSON array with one object, for example
                // [{"time":"07:05","dps":{"<dpId>":true}}].
                String instruct ="["+lastJsonObject.toString()+"]";
                // The task name is the device id and data point id joined by "-", and the timer is
                // matched by timerId.
                updateTimerWithTask(devId+"-"+dpId,devId,timerId,onOffs,instruct);
                break;
        }
    }

    /**
     * The SDK takes its arguments in the order taskName, loops, devId, timeId, instruct. On error
     * only a toast is shown and the screen stays open, so the user can save again.
     */
    private void updateTimerWithTask(String taskName, String devId,String timeId,String loops, String instruct) {
        TuyaHomeSdk.getTimerManagerInstance().updateTimerWithTask(taskName, loops, devId,timeId, instruct, new IResultStatusCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(nowActivity, "修改成功", Toast.LENGTH_LONG).show();
                setResult(1);
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Toast.makeText(nowActivity, "修改失败", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Adds a new timer with the dps map and time as separate arguments instead of a JSON
     * instruction; on success it returns result 1 and closes, like the update path.
     */
    private void addTimerWithTask(String taskName, String devId, Map<String, Object> dps, String loops, String time) {
        TuyaHomeSdk.getTimerManagerInstance().addTimerWithTask(taskName, devId, loops, dps, time, new IResultStatusCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(nowActivity, "添加成功", Toast.LENGTH_LONG).show();
                setResult(1);
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Toast.makeText(nowActivity, "添加失败 ", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Pads each part to two digits, so (7, 5) gives "07:05" and (13, 45) gives "13:45".
     */
    public String getTimeString(int hourOfDay, int minute) {
        String time = "";
        time += hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        time += ":";
        time += minute < 10 ? "0" + minute : "" + minute;
        return time;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_timing;
    }

    /**
     * Called by the day wheel with the chosen ids and names. It resets all seven days to "0" and
     * then sets each chosen id to "1".
     */
    @Override
    public void onChange(List<String> idList, List<String> nameList) {
        if (idList != null && nameList != null) {
            StringBuffer nameBuffer = new StringBuffer();
            StringBuffer idBuffer = new StringBuffer();

            for (int i = 0; i < timingStyleBeans.size(); i++) {
                map.put(timingStyleBeans.get(i).getId(), "0");
            }
            for (int i = 0; i < idList.size(); i++) {
                // An id equal to "000000" is kept out of the id text but is still marked "1" in
                // map. Only keys "0" to "6" are read when building the mask.
                if (!"000000".equals(idList.get(i))) {
                    idBuffer.append(idList.get(i));
                }
                if (i < idList.size() - 1) {
                    idBuffer.append(",");
                }
                map.put(idList.get(i), "1");
            }

            for (int i = 0; i < nameList.size(); i++) {
                if (!Util.isEmpty(nameList.get(i))) {
                    // Non-empty names are joined with "、"; an empty name adds neither text nor
                    // separator.
                    if (!Util.isEmpty(nameList.get(i))) {
                        nameBuffer.append(nameList.get(i));
                    }
                    if (i < nameList.size() - 1) {
                        nameBuffer.append("、");
                    }
                }
            }
            StringBuffer onoff = new StringBuffer();
            // Reads ids "0" to "6" in order, so ids 1 and 3 give "0101000".
            for (int i = 0; i < 7; i++) {
                onoff.append(map.get(String.valueOf(i)));
            }
            onOffs = onoff.toString();
            // All seven days chosen shows "每天" (every day) instead of the joined names.
            if ("1111111".equals(onOffs)) {
                tvAddTimingStyle.setText("每天");
            } else {
                tvAddTimingStyle.setText(nameBuffer.toString());
            }
        }
        // No ids, or a single empty id, counts as a one-time timer: the label becomes "仅限一次" (only
        // once) and the mask is all zeros.
        if (idList.size() == 1 && "".equals(idList.get(0))) {
            tvAddTimingStyle.setText("仅限一次");
            onOffs = "0000000";
        } else if (idList.size() == 0) {
            tvAddTimingStyle.setText("仅限一次");
            onOffs = "0000000";
        }
    }
}

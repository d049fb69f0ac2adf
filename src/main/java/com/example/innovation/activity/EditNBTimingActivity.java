/*
 * Edits one existing timer entry of a device and posts the device's full timer set to the server.
 * initData reads the entry and its lists from the intent and pre-fills the time picker, the on/off
 * radio group and the weekday picker. Listeners keep the shared fields timerMode, loopMode,
 * loopDays and spinner_hour/spinner_minute current. On save, onClick builds a new entry, puts it
 * at position in timingList, swaps this item's entries in saveList for timingList, and saveTimer
 * sends saveList as indexed form fields. initData uses views found in initView, so it must run
 * after it.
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
import com.example.innovation.bean.ItemTimingData;
import com.example.innovation.bean.TimingStyleBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LinChoseMultView;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnTimingChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Passes itself to the weekday picker as its OnTimingChangeListener, so day selections arrive
 * through onChange.
 */
public class EditNBTimingActivity extends BaseActivity implements OnTimingChangeListener {
    private LinearLayout layout_spinner;
    private Button btn_change;
    private Button btn_setData;
    private TimePicker timePicker_spinner;
    private int spinner_hour;
    private int spinner_minute;
    private int clock_hour;
    private int clock_minute;
    /**
     * Once true, timingTime stays at the value captured by the change button, and saving no longer
     * reads the spinner.
     */
    private boolean change_Timepicker = false;


    private LinearLayout llAddTimingStyle;

    private LinChoseMultView choseMenuWheel;
    List<String> mIdList;
    /**
     * Weekday names handed to the picker as its starting selection.
     */
    List<String> mNameList;

    private List<TimingStyleBean> timingStyleBeans = new ArrayList<>();
    private TextView tvAddTimingStyle;
    private TextView tvSave;

    private String devId = "";
    private String itemId = "";
    /**
     * timingList holds this item's entries, which get edited; saveList holds every entry sent to
     * the server, including other items' entries.
     */
    private List<ItemTimingData> list;
    private List<ItemTimingData> timingList = new ArrayList<>();
    private List<ItemTimingData> saveList = new ArrayList<>();
    private RadioGroup rg;
    private String chooseData = "";
    private String chooseName = "";
    private String chooseTime = "";
    private List<String> loopDays = new ArrayList<>();
    /**
     * Index in timingList of the entry being edited.
     */
    private int position;
    private String loopMode = "0";//0--仅此一次  1--每天  2--自定义
    private String timerMode = "0";//0--开机  1--关机
    /**
     * Time to save, formatted "HH:mm" by getTimeString.
     */
    private String timingTime = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_nb_timing;
    }

    @Override
    public void initView() {
        layout_spinner = (LinearLayout) findViewById(R.id.layout_spinner);
        btn_change = (Button) findViewById(R.id.change_timepicker);
        btn_setData = (Button) findViewById(R.id.setdata_timepicker);
        timePicker_spinner = (TimePicker) findViewById(R.id.time_piker_spinner);
        tvSave = findViewById(R.id.tv_save);
        tvSave.setVisibility(View.VISIBLE);
        llAddTimingStyle = findViewById(R.id.ll_add_timing_style);
        tvAddTimingStyle = findViewById(R.id.tv_add_timing_style);
        rg = (RadioGroup) findViewById(R.id.group_on_off);
    }

    //初始化数据
    @Override
    public void initData() {
        tvTitle.setText("修改定时");
        devId = getIntent().getStringExtra("devId");
        itemId = getIntent().getStringExtra("itemId");
        // The timingList and saveList extras must be present, since ArrayList.addAll throws
        // NullPointerException on a null list.
        list = (List<ItemTimingData>) getIntent().getSerializableExtra("timingList");
        timingList.addAll(list);
        saveList.addAll((List<ItemTimingData>) getIntent().getSerializableExtra("saveList"));
        chooseData = getIntent().getStringExtra("weekIds");
        chooseName = getIntent().getStringExtra("weeks");
        position = getIntent().getIntExtra("position", 0);
        // The "bean" extra is the entry being edited; its timerMode decides which time field is
        // read and which radio is checked.
        ItemTimingData data = (ItemTimingData) getIntent().getSerializableExtra("bean");
        timerMode = data.getTimerMode();
        loopMode = data.getLoopMode();
        if ("0".equals(timerMode)) {//开机
            chooseTime = data.getOnTime();
            rg.check(R.id.radio1);
        } else {//关机
            chooseTime = data.getOffTime();
            rg.check(R.id.radio2);
        }
        // Seeds the selected days from the entry's stored loop days.
        loopDays.addAll(data.getLoopDays());

        mNameList = new ArrayList<>();
        tvAddTimingStyle.setText(chooseName);

        // For the every-day mode, the display text becomes all seven weekday names and ids "1" to
        // "7" are appended, so the picker starts with every day selected.
        if ("1".equals(data.getLoopMode())) {
            chooseName = "周一、周二、周三、周四、周五、周六、周日";
            for (int i = 0; i < 7; i++) {
                loopDays.add(String.valueOf(i + 1));
            }
        }
        // The once-only mode gives the picker one empty name and no days; other modes split
        // chooseName on "、", so "周一、周三" yields two names.
        if ("0".equals(data.getLoopMode())) {
            mNameList.add("");
            loopDays.clear();
        } else {
            String[] name = chooseName.split("、");
            for (int i = 0; i < name.length; i++) {
                mNameList.add(name[i]);
            }
        }

        // Blocking descendant focus stops the picker's inner text fields from taking focus, so the
        // time can only be changed by scrolling.
        timePicker_spinner.setDescendantFocusability(timePicker_spinner.FOCUS_BLOCK_DESCENDANTS);
        // chooseTime must contain ":"; "08:05" gives hh "08" and mm "05", which parse to 8 and 5.
        // Without ":", indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        String hh = chooseTime.substring(0, chooseTime.indexOf(":"));
        String mm = chooseTime.substring(chooseTime.indexOf(":") + 1);
        // An empty part leaves that field at its default of 0.
        if (!Util.isEmpty(hh)) {
            spinner_hour = Integer.valueOf(hh);
        }
        if (!Util.isEmpty(mm)) {
            spinner_minute = Integer.valueOf(mm);
        }
        timePicker_spinner.setCurrentHour(spinner_hour);
        timePicker_spinner.setCurrentMinute(spinner_minute);

        // Ids "1" to "7" stand for Monday to Sunday and match the values kept in loopDays.
        TimingStyleBean bean = new TimingStyleBean();
        bean.setId("1");
        bean.setName("周一");
        timingStyleBeans.add(bean);
        TimingStyleBean bean2 = new TimingStyleBean();
        bean2.setId("2");
        bean2.setName("周二");
        timingStyleBeans.add(bean2);
        TimingStyleBean bean3 = new TimingStyleBean();
        bean3.setId("3");
        bean3.setName("周三");
        timingStyleBeans.add(bean3);
        TimingStyleBean bean4 = new TimingStyleBean();
        bean4.setId("4");
        bean4.setName("周四");
        timingStyleBeans.add(bean4);
        TimingStyleBean bean5 = new TimingStyleBean();
        bean5.setId("5");
        bean5.setName("周五");
        timingStyleBeans.add(bean5);
        TimingStyleBean bean6 = new TimingStyleBean();
        bean6.setId("6");
        bean6.setName("周六");
        timingStyleBeans.add(bean6);
        TimingStyleBean bean7 = new TimingStyleBean();
        bean7.setId("7");
        bean7.setName("周日");
        timingStyleBeans.add(bean7);
        // The picker gets the seven day beans, the pre-selected ids and names, a callback that
        // labels each row with its day name, and this activity for change events.
        choseMenuWheel = new LinChoseMultView(nowActivity, timingStyleBeans, loopDays, mNameList, new LinChoseMultView.SetTiemView() {
            @Override
            public void setItemTextView(int position, TextView textView) {
                textView.setText(timingStyleBeans.get(position).getName());
            }
        }, this);
    }

    //给控件注册事件
    @Override
    public void setOnListener() {
        btn_change.setOnClickListener(this);
        btn_setData.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        llAddTimingStyle.setOnClickListener(this);

        // The 24-hour view makes hourOfDay run 0 to 23, matching the stored "HH:mm" format.
        timePicker_spinner.setIs24HourView(true);
        // Keeps the spinner fields current so that saving reads the latest selection.
        timePicker_spinner.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                spinner_hour = hourOfDay;
                spinner_minute = minute;
            }
        });
        // The checked radio sets timerMode, which decides whether onTime or offTime is saved.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        timerMode = "0";
                        break;
                    case R.id.radio2:
                        timerMode = "1";
                        break;
                }
            }
        });
    }

    //点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The first press captures the time and hides the spinner layout. The flag then stays
            // true, so later presses do nothing.
            case R.id.change_timepicker:
                if (change_Timepicker == false) {//改变时间
                    timingTime = getTimeString(spinner_hour, spinner_minute);
                    layout_spinner.setVisibility(View.GONE);
                    change_Timepicker = !change_Timepicker;
                }
                break;
            case R.id.ll_add_timing_style:
                Utils.hideKeyBoard(nowActivity);
                choseMenuWheel.show(v);
                break;
            case R.id.tv_save:
                // If the change button was never pressed, the time is read from the spinner at
                // save time.
                if (!change_Timepicker) {
                    timingTime = getTimeString(spinner_hour, spinner_minute);
                }
                // The entry is rebuilt from scratch: only the time field for the current mode is
                // set, and loop days are attached only for the custom mode "2".
                ItemTimingData data = new ItemTimingData();
                data.setTimerMode(timerMode);
                if ("0".equals(timerMode)) {//开机
                    data.setOnTime(timingTime);
                } else {
                    data.setOffTime(timingTime);
                }
                data.setLoopMode(loopMode);
                if ("2".equals(loopMode)) {
                    data.setLoopDays(loopDays);
                }
                data.setItemId(itemId);
                // Replacement happens only when position is below timingList.size(); an
                // out-of-range position leaves the list unchanged.
                for (int i = 0; i < timingList.size(); i++) {
                    if (i == position) {
                        timingList.set(position, data);
                    }
                }

                // Every saved entry with this itemId is removed before all of timingList is
                // appended, so this item's entries are replaced as a whole and other items'
                // entries stay. Appending without the removal would duplicate them.
                Iterator<ItemTimingData> iterator = saveList.iterator();
                while (iterator.hasNext()) {
                    ItemTimingData item = iterator.next();
                    if (itemId.equals(item.getItemId())) {
                        iterator.remove();
                    }
                }
                for (ItemTimingData bean : timingList) {
                    saveList.add(bean);
                }
                saveTimer();
                break;
        }
    }

    /**
     * Flattens saveList into indexed form keys. Entry 0 in mode "2" with days ["1","3"] gives
     * timeConfigureDTOList[0].loopDays[0]=1 and timeConfigureDTOList[0].loopDays[1]=3. Every entry
     * carries devId as its stockId.
     */
    private void saveTimer() {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < saveList.size(); i++) {
            map.put("timeConfigureDTOList[" + i + "].stockId", devId);
            map.put("timeConfigureDTOList[" + i + "].itemId", saveList.get(i).getItemId());
            map.put("timeConfigureDTOList[" + i + "].timerMode", saveList.get(i).getTimerMode());
            map.put("timeConfigureDTOList[" + i + "].loopMode", saveList.get(i).getLoopMode());
            if ("0".equals(saveList.get(i).getTimerMode())) {
                map.put("timeConfigureDTOList[" + i + "].onTime", saveList.get(i).getOnTime());
            } else {
                map.put("timeConfigureDTOList[" + i + "].offTime", saveList.get(i).getOffTime());
            }
            if ("2".equals(saveList.get(i).getLoopMode())) {
                for (int j = 0; j < saveList.get(i).getLoopDays().size(); j++) {
                    map.put("timeConfigureDTOList[" + i + "].loopDays[" + j + "]", saveList.get(i).getLoopDays().get(j));
                }
            }
        }
        // On success the activity shows a toast, returns result code 1 to the caller and closes.
        // On failure it shows the server's message and stays open.
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/stock/updateTimeConfigure", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                Toast.makeText(nowActivity, "添加成功", Toast.LENGTH_LONG).show();
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int status) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    //时间转化
    public String getTimeString(int hour, int minute) {
        String time = "";
        String hh = "";
        String mm = "";
        if (hour < 10) {
            hh = "0" + hour;
        } else {
            hh = hour + "";
        }
        if (minute < 10) {
            mm = "0" + minute;
        } else {
            mm = minute + "";
        }
        time = hh + ":" + mm;
        return time;
    }


    @Override
    public void onChange(List<String> listId, List<String> listName) {
        if (listId != null && listName != null) {
            // Joins the names, so ["周一","周三"] becomes "周一、周三".
            StringBuffer v = new StringBuffer();
            loopDays.clear();
            loopDays.addAll(listId);
            for (int i = 0; i < listName.size(); i++) {
                String name = listName.get(i);
                v.append(name);
                if (i < listName.size() - 1) {
                    v.append("、");
                }
            }
            if (loopDays.size() == 7) {//代表全选
                tvAddTimingStyle.setText("每天");
                loopMode = "1";
            } else {
                tvAddTimingStyle.setText(v.toString());
                loopMode = "2";
            }
        }
        // A single empty id or an empty list overrides the branch above and sets the once-only
        // mode "0".
        if (listId.size() == 1 && "".equals(listId.get(0)) || listId.size() == 0) {//未选择日期时为仅一次
            tvAddTimingStyle.setText("仅限一次");
            loopMode = "0";
        }
    }
}

/*
 * Loads a device's temperature warning settings, lets the user edit them and posts them back.
 * initData reads the device id from the intent, sets input bounds and calls getWarningDetail,
 * whose reply fills the on/off switch, the min and max temperature fields and the shared list of
 * time slots shown by the adapter. The switch listener keeps status at "1" or "2". The confirm
 * button validates only when status is "1", then submit sends everything and closes the screen.
 * warningStartTime and warningEndTime open a time wheel for one slot and write the picked time
 * into it, and a start pick leaves hour and min in fields that seed the next end wheel.
 */
package com.example.innovation.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.TemperatureWarningSetAdapter;
import com.example.innovation.bean.ChoseCityBean;
import com.example.innovation.bean.TemperatureWarningBean;
import com.example.innovation.bean.WarningTimeBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.InputFilterMinMaxUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.WarningTimeSelectWheel;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnWarningTimeChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemperatureWarningSettingActivity extends BaseActivity {

    /**
     * Switch state derived from the server reply; it is only used to set the switch without firing
     * an event.
     */
    private boolean swValue = false;
    /**
     * "1" means warnings on and "2" means off, as set by the switch listener. It stays empty until
     * the detail reply arrives, and that reply turns an empty server value into "1".
     */
    private String status = "";
    private String devId;
    /**
     * hour and min hold the wheel ids from the last start-time pick and become the initial
     * position of the next end-time wheel; both start at "0".
     */
    private String hour = "0";
    private int hourId = 0;
    private String min = "0";
    private int minId = 0;
    private boolean isSure = false;
    private WarningTimeSelectWheel warningTimeSelectWheel;
    private int timeSlot = 30;//时间间隔
    private String startTime;
    private String endTime;
    /**
     * hourTime and minTime hold display codes from the last pick on either wheel. They are shared
     * by all slots and both wheels, so a wheel that reports null for one part reuses whatever the
     * previous pick left.
     */
    private String hourTime;
    private String minTime;
    private LoadingDialog progressDialog;

    @BindView(R.id.switch_on_off)
    SwitchButton switchButton;
    @BindView(R.id.ll_warning_on)
    LinearLayout llWarningOn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_warning_temp_min)
    EditText etTempMin;
    @BindView(R.id.et_warning_temp_max)
    EditText etTempMax;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    /**
     * Backing list owned by this activity and handed to the adapter. Rows are added here and the
     * adapter is then told to refresh, and submit serializes the whole list.
     */
    private List<WarningTimeBean> list;
    private TemperatureWarningSetAdapter adapter;
    private TemperatureWarningBean bean;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_temperature_warning_setting;
    }

    @Override
    public void initView() {
        // Binding must happen before recyclerView is touched, because the field is filled only by
        // ButterKnife.bind.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        tvTitle.setText("预警设置");
        devId = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        // Both fields get the same bounds, -99 and 99; nothing here checks that the minimum is
        // below the maximum.
        etTempMin.setFilters(new InputFilter[]{new InputFilterMinMaxUtil("-99", "99")});
        etTempMax.setFilters(new InputFilter[]{new InputFilterMinMaxUtil("-99", "99")});
        list = new ArrayList<>();
        adapter = new TemperatureWarningSetAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        // Must come after devId, progressDialog, list and adapter are set, since the callback uses
        // all of them.
        getWarningDetail();
    }

    /**
     * 获取预警设置详情
     */
    private void getWarningDetail() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", devId);
        // Sends deviceId as a POST field. Both the success and the failure callback hide the
        // progress dialog.
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/wkNode/selectWarningTimeList", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int id, String code, int selectedPosition) {
                        progressDialog.cancel();
                        // An empty reply leaves the switch, fields and list untouched, so status
                        // stays "" and the confirm button then submits without validation.
                        if (Util.isEmpty(response)) {
                            return;
                        }
                        Gson gson = new Gson();
                        bean = gson.fromJson(response, new TypeToken<TemperatureWarningBean>() {
                        }.getType());
                        status = bean.getWarningStatus();
                        // Any non-empty status other than "1", such as "2", turns warnings off and
                        // hides the settings block. An empty status defaults to on.
                        if (!Util.isEmpty(status)) {
                            if ("1".equals(status)) {
                                swValue = true;
                                llWarningOn.setVisibility(View.VISIBLE);
                            } else {
                                swValue = false;
                                llWarningOn.setVisibility(View.GONE);
                            }
                        } else { //默认开启
                            swValue = true;
                            status = "1";
                            llWarningOn.setVisibility(View.VISIBLE);
                        }
                        // setCheckedImmediatelyNoEvent sets the switch without firing the change
                        // listener, so status keeps the value chosen above.
                        switchButton.setCheckedImmediatelyNoEvent(swValue);
                        etTempMin.setText(bean.getWkstartvalue());
                        etTempMax.setText(bean.getWkendvalue());
                        List<WarningTimeBean> list1 = bean.getList();
                        // With no stored slots, one full-day slot from 00:00 to 23:59 is added so
                        // the list is not empty on load. Otherwise the server's slots are appended
                        // to the existing list.
                        if (list1 == null || list1.size() == 0) {
                            isSure = true;
                            list.add(new WarningTimeBean("00:00", "23:59"));
                            adapter.notifyDataSetChanged();
                        } else {
                            list.addAll(list1);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String response, int id, String code, int selectedPosition) {
                        progressDialog.cancel();
                    }
                }));
    }

    @Override
    public void setOnListener() {
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs only on user toggles, because the loaded value was set without an event.
                if (isChecked) {
                    status = "1";
                    llWarningOn.setVisibility(View.VISIBLE);
                } else {
                    status = "2";
                    llWarningOn.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // When warnings are off (status not "1"), none of these checks run and the current
                // fields and list are sent as they are.
                if ("1".equals(status)) {
                    if (Util.isEmpty(etTempMin.getText().toString())) {
                        ToastUtil.showToast(nowActivity, "请输入最低温度");
                        return;
                    }
                    if (Util.isEmpty(etTempMax.getText().toString())) {
                        ToastUtil.showToast(nowActivity, "请输入最高温度");
                        return;
                    }
                    // A slot added by warningTimeAdd starts with an empty begin and end, so while
                    // warnings are on it blocks submission until both are picked.
                    for (WarningTimeBean bean : list) {
                        if (Util.isEmpty(bean.getWarningBegintime()) || Util.isEmpty(bean.getWarningEndtime())) {
                            ToastUtil.showToast(nowActivity, "请完善预警时间段");
                            return;
                        }
                    }
                }
                submit();
                break;
        }
    }

    /**
     * 新增或更新预警数据
     */
    private void submit() {
        progressDialog.show();
        // The slot list goes as one JSON array string in the "json" field, next to the plain
        // fields.
        String s = new Gson().toJson(list).toString();
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", devId);
        map.put("warningStatus", status);
        map.put("wkstartvalue", etTempMin.getText().toString());
        map.put("wkendvalue", etTempMax.getText().toString());
        map.put("json", s);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/wkNode/insertWarningTime", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int id, String code, int selectedPosition) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, "提交成功");
                        // Closing on success means the saved state is not reloaded on this screen.
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int id, String code, int selectedPosition) {
                        progressDialog.cancel();
                        // On failure the toast shows the code passed to the callback, and the
                        // screen stays open for another try.
                        ToastUtil.showToast(nowActivity, code);
                    }
                }));
    }

    // 预警开始时间
    public void warningStartTime(WarningTimeBean bean, final TextView tvStarttime) {
        // The start wheel always opens at hour "0" and minute "0", whatever the slot already
        // holds.
        warningTimeSelectWheel = new WarningTimeSelectWheel(nowActivity, "0", "0", timeSlot);
        if (warningTimeSelectWheel != null) {
            warningTimeSelectWheel.setOnWarningTimeChangeListener(new OnWarningTimeChangeListener() {
                @Override
                public void onTimeChange(ChoseCityBean mprovinceEntity, ChoseCityBean mcityEntity) {
                    if (mprovinceEntity != null) {
                        // Ids go into hour and min to seed the end wheel, while codes go into
                        // hourTime and minTime for the displayed text.
                        hour = mprovinceEntity.getRegionId();
                        hourTime = mprovinceEntity.getRegionCode();
                    }
                    if (mcityEntity != null) {
                        min = mcityEntity.getRegionId();
                        minTime = mcityEntity.getRegionCode();
                    }
                    // A start at minute id "59" moves the end wheel's seed to minute "0" of the
                    // next hour. For example, hour "8" with min "59" becomes "9" and "0", while
                    // hour "23" stays "23" with min "0". Only the seed changes; the shown start
                    // time still uses the picked codes.
                    if ("59".equals(min)) {
                        if (!"23".equals(hour)) {
                            hour = String.valueOf(Integer.parseInt(hour) + 1);
                        }
                        min = "0";
                    }
                    // Written both to the row's TextView and into the given bean, then the adapter
                    // is refreshed.
                    startTime = hourTime + ":" + minTime;
                    tvStarttime.setText(startTime);
                    bean.setWarningBegintime(startTime);
                    adapter.notifyDataSetChanged();
                }
            });
            Utils.hideKeyBoard(this);
            warningTimeSelectWheel.show(tvStarttime);
        }
    }


    // 预警结束时间
    public void warningEndTime(WarningTimeBean bean, final TextView tvEndTime) {
        // The end wheel opens at the hour and min left by the last start pick in any slot, or at
        // "0" and "0" if none was made.
        warningTimeSelectWheel = new WarningTimeSelectWheel(nowActivity, hour, min, timeSlot);
        if (warningTimeSelectWheel != null) {
            warningTimeSelectWheel.setOnWarningTimeChangeListener(new OnWarningTimeChangeListener() {
                @Override
                public void onTimeChange(ChoseCityBean mprovinceEntity, ChoseCityBean mcityEntity) {
                    // Only the display codes are updated here, so hour and min keep the seed from
                    // the start pick.
                    if (mprovinceEntity != null) {
                        hourTime = mprovinceEntity.getRegionCode();
                    }
                    if (mcityEntity != null) {
                        minTime = mcityEntity.getRegionCode();
                    }
                    endTime = hourTime + ":" + minTime;
                    tvEndTime.setText(endTime);
                    bean.setWarningEndtime(endTime);
                    adapter.notifyDataSetChanged();
                }
            });
            Utils.hideKeyBoard(this);
            warningTimeSelectWheel.show(tvEndTime);
        }
    }

    /**
     * Appends an empty slot, which must be filled in before a submit while warnings are on.
     */
    public void warningTimeAdd() {
        list.add(new WarningTimeBean("", ""));
        adapter.notifyDataSetChanged();
    }

}

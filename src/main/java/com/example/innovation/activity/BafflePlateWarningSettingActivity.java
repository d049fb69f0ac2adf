/*
 * Loads and edits the warning settings for one stock item whose id arrives as the id intent extra.
 * getWarningDetail fills the on/off switch, the timeout and battery fields, and a list of time
 * ranges shared with the adapter. warningTimeAdd, warningStartTime and warningEndTime let rows be
 * added and their begin and end times picked from a wheel. The switch keeps status at 1 or 2.
 * onViewClicked checks the inputs only when status is 1, then submit posts everything and closes
 * the screen on success.
 */
package com.example.innovation.activity;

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
import com.example.innovation.adapter.BafflePlateWarningAdapter;
import com.example.innovation.bean.BafflePlateWarningSettingBean;
import com.example.innovation.bean.BafflePlateWarningTimeBean;
import com.example.innovation.bean.ChoseCityBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.WarningTimeSelectWheel;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnWarningTimeChangeListener;
import com.example.innovation.widgets.newdatapic.TimePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BafflePlateWarningSettingActivity extends BaseActivity {

    @BindView(R.id.switch_on_off)
    SwitchButton switchButton;
    @BindView(R.id.et_warning_time)
    EditText etWaringTime;
    @BindView(R.id.et_electric_quantity)
    EditText etQuantity;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.ll_warning_on)
    LinearLayout llWarningOn;
    private LoadingDialog progressDialog;
    private List<BafflePlateWarningTimeBean> list;
    private BafflePlateWarningAdapter adapter;
    /**
     * Stock id from the launching intent, sent as stockId on both load and submit.
     */
    private String devId = "";
    private boolean swValue = false;
    private SimpleDateFormat sdf;
    private TimePicker dateStartPicker, dateEndPicker;
    private WarningTimeSelectWheel warningTimeSelectWheel;
    //hour通过wheel拿到的
    private String hour = "0";
    private String min = "0";
    //几点
    private String hourTime;
    //多少分
    private String minTime;
    private BafflePlateWarningSettingBean bean;
    private String startTime, endTime;
    private boolean isSure = false;
    /**
     * Warning state sent to the server: 1 or 2 once the switch changes, otherwise whatever the
     * load set.
     */
    private String status = "";
    /**
     * Id of an existing settings record. It stays empty when none came back, and then submit
     * leaves it out.
     */
    private String id = "";
    /**
     * Passed unchanged to every time wheel built here.
     */
    private int timeSlot = 15;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("预警设置");
        devId = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new BafflePlateWarningAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getWarningDetail();
    }

    private void getWarningDetail() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("stockId", devId);
        NetWorkUtil.loadDataPost(nowActivity, "https://app-server.example/zsacom/app/stock/selectWarningTimeList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonObject, int count, String message, int flag) {
                progressDialog.cancel();
                // An empty response returns here, leaving the switch, fields and list as they
                // were.
                if (Util.isEmpty(jsonObject)) return;
                Gson gson = new Gson();
                bean = gson.fromJson(jsonObject, new TypeToken<BafflePlateWarningSettingBean>() {
                }.getType());
                id = bean.getId();
                status = bean.getWarningStatus();
                // An absent status counts as on and is stored as 1, so a following submit sends
                // warnings enabled.
                if (!Util.isEmpty(status)) {
                    //1预警开，其他预警关
                    if ("1".equals(status)) {
                        swValue = true;
                        llWarningOn.setVisibility(View.VISIBLE);
                    } else {
                        swValue = false;
                        llWarningOn.setVisibility(View.GONE);
                    }
                } else {
                    swValue = true;
                    status = "1";
                    llWarningOn.setVisibility(View.VISIBLE);
                }
                // Sets the switch without firing its change listener, so status keeps the value
                // decided above.
                switchButton.setCheckedImmediatelyNoEvent(swValue);
                // Empty server values fall back to 10 in both fields.
                etWaringTime.setText(Util.isEmpty(bean.getWarningOuttime()) ? "10" : bean.getWarningOuttime());
                etQuantity.setText(Util.isEmpty(bean.getWarningElectricity()) ? "10" : bean.getWarningElectricity());
                List<BafflePlateWarningTimeBean> mTypes = bean.getList();
                if (mTypes != null && mTypes.size() != 0) {
                    list.addAll(mTypes);
                    adapter.notifyDataSetChanged();
                } else {
                    // With no stored ranges, one full-day row from 00:00 to 23:59 is offered.
                    isSure = true;
                    list.add(new BafflePlateWarningTimeBean("00:00", "23:59"));
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String jsonObject, int count, String message, int flag) {
                progressDialog.cancel();
            }
        }));
    }


    public void warningTimeAdd() {
        // A new row has empty begin and end times. While warnings are on, submit is blocked until
        // both are picked.
        list.add(new BafflePlateWarningTimeBean("", ""));
        adapter.notifyDataSetChanged();
    }

    /**
     * The start wheel is built with 0 and 0 as its starting hour and minute. Each pick joins the
     * hour and minute codes with a colon, so 08 and 30 give 08:30. The result goes into both the
     * given TextView and the row bean, then the list is redrawn.
     */
    public void warningStartTime(final BafflePlateWarningTimeBean bean, final TextView tvStarttime) {
        warningTimeSelectWheel = new WarningTimeSelectWheel(nowActivity, "0", "0", timeSlot);
        if (warningTimeSelectWheel != null) {
            warningTimeSelectWheel.setOnWarningTimeChangeListener(new OnWarningTimeChangeListener() {
                @Override
                public void onTimeChange(ChoseCityBean provinceEntity, ChoseCityBean cityEntity) {
                    // regionId is kept as the wheel position and regionCode as the text shown. A
                    // null entity keeps the previous values.
                    if (provinceEntity != null) {
                        hour = provinceEntity.getRegionId();
                        hourTime = provinceEntity.getRegionCode();
                    }
                    if (cityEntity != null) {
                        min = cityEntity.getRegionId();
                        minTime = cityEntity.getRegionCode();
                    }
                    //List从0开始的
                    if ("59".equals(min)) {
                        if (!"23".equals(hour)) {
                            hour += "1";
                        }
                        min = "0";
                    }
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

    /**
     * The end wheel opens at the positions left by the last start pick, not at the row's own start
     * time. Its pick updates only the display text and the row's end time.
     */
    public void warningEndTime(final BafflePlateWarningTimeBean bean, final TextView tvEndTime) {
        warningTimeSelectWheel = new WarningTimeSelectWheel(nowActivity, hour, min, timeSlot);
        if (warningTimeSelectWheel != null) {
            warningTimeSelectWheel.setOnWarningTimeChangeListener(new OnWarningTimeChangeListener() {
                @Override
                public void onTimeChange(ChoseCityBean provinceEntity, ChoseCityBean cityEntity) {
                    if (provinceEntity != null) {
                        hourTime = provinceEntity.getRegionCode();
                    }
                    if (cityEntity != null) {
                        minTime = cityEntity.getRegionCode();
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

    @OnClick({R.id.btn_sure})
    public void onViewClicked(View view) {
        // When warnings are on, the timeout field, the battery field and every time row must be
        // filled. The first empty one shows a toast and stops. When warnings are off, the values
        // are sent without checks.
        if (view.getId() == R.id.btn_sure) {
            if ("1".equals(status)) {
                if (Util.isEmpty(etWaringTime.getText().toString())) {
                    ToastUtil.showToast(nowActivity, "超时预警时间不可为空");
                    return;
                }
                if (Util.isEmpty(etQuantity.getText().toString())) {
                    ToastUtil.showToast(nowActivity, "电量不足预警不可为空");
                    return;
                }
                for (BafflePlateWarningTimeBean bean : list) {
                    if (Util.isEmpty(bean.getWarningBegintime()) || Util.isEmpty(bean.getWarningEndtime())) {
                        ToastUtil.showToast(nowActivity, "请完善预警时间段");
                        return;
                    }
                }
            }
            submit();
        }
    }

    private void submit() {
        progressDialog.show();
        Gson gson = new Gson();
        // The whole row list, with its begin and end times, is turned into JSON and sent as a
        // single json field.
        String s = gson.toJson(list).toString();
        Map<String, String> map = new HashMap<>();
        map.put("stockId", devId);
        map.put("warningElectricity", etQuantity.getText().toString());
        map.put("warningOuttime", etWaringTime.getText().toString());
        map.put("warningStatus", status);
        map.put("json", s);
        if (!Util.isEmpty(id)) {
            map.put("id", id);
        }
        // On success the screen closes. On failure the server message is shown and the inputs stay
        // for another try.
        NetWorkUtil.loadDataPost(nowActivity, "https://app-server.example/zsacom/app/stock/insertWarningTime", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonObject, int count, String message, int flag) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "提交成功");
                finish();
            }

            @Override
            public void onFailure(String jsonObject, int count, String message, int flag) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    @Override
    public void setOnListener() {
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Changing the switch only updates status and the visibility of the settings
                // block. Nothing is sent until the submit button is pressed.
                if (b) {
                    status = "1";
                    llWarningOn.setVisibility(View.VISIBLE);
                } else {
                    status = "2";
                    llWarningOn.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_baffle_plate_warning_setting;
    }

}

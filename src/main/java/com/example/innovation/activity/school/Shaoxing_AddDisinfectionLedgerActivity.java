package com.example.innovation.activity.school;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.FormPhotos;
import com.example.innovation.activity.FormPick;
import com.example.innovation.activity.PersonSelectActivity;
import com.example.innovation.adapter.SxAddAirDisinfectionAdapter;
import com.example.innovation.bean.AirDisinfection;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyListView;
import com.example.innovation.widgets.addresswheel_master.adapter.MealTimeAdapter;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学校端消毒台账登记：日期与时段、餐次、消毒人员，六类对象（餐具饮具、餐饮容器、刀具砧板、清洁抹布、双手、其他）
 * 各自的数量和消毒方法，空气消毒（房间、紫外线灯、时长，可新增房间和灯），照片。至少填一类对象；保存成功返回 1。
 */
public class Shaoxing_AddDisinfectionLedgerActivity extends BaseActivity {
    private static final int REQUEST_PERSON = 1001;
    /** 六类对象的类型编号和名称，与下面的数量框、方法框一一对应 */
    private static final String[] TYPES = {"156", "157", "158", "159", "160", "5066"};
    private static final String[] TYPE_NAMES = {"餐具饮具", "餐饮容器", "刀具砧板", "清洁抹布", "双手消毒", "其他消毒"};
    private static final String AIR = "168";

    @BindView(R.id.gv_meal_time)
    GridView gvMealTime;
    @BindView(R.id.user_name)
    TextView tvUserName;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.edit_tdu)
    EditText editTdu;
    @BindView(R.id.btn_cjxd)
    TextView tvCjxd;
    @BindView(R.id.edit_fc)
    EditText editFc;
    @BindView(R.id.btn_cyxd)
    TextView tvCyxd;
    @BindView(R.id.edit_cb)
    EditText editCb;
    @BindView(R.id.btn_djxd)
    TextView tvDjxd;
    @BindView(R.id.edit_cc)
    EditText editCc;
    @BindView(R.id.btn_qjxd)
    TextView tvQjxd;
    @BindView(R.id.edit_hd)
    EditText editHd;
    @BindView(R.id.tv_qtxd)
    TextView mTvQtxd;
    @BindView(R.id.et_qtxd)
    EditText mEtQtxd;
    @BindView(R.id.btn_ssxd)
    TextView tvSsxd;
    @BindView(R.id.btn_add)
    RelativeLayout btnAdd;
    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private final List<DictionaryBean> mealTimes = new ArrayList<>();
    private MealTimeAdapter mealTimeAdapter;
    private final List<DictionaryBean> methods = new ArrayList<>();
    /** 六类对象各自选中的消毒方法 */
    private final DictionaryBean[] chosenMethods = new DictionaryBean[TYPES.length];
    private final List<AirDisinfection> airList = new ArrayList<>();
    private final List<AirDisinfection> homeData = new ArrayList<>();
    private final List<AirDisinfection> lightData = new ArrayList<>();
    private final List<AirDisinfection> timeData = new ArrayList<>();
    private SxAddAirDisinfectionAdapter airAdapter;
    private String mealTime = "", userId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sx_add_disinfection;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        photos = new FormPhotos(this, photoRecyclerView, 6);
        mealTimeAdapter = new MealTimeAdapter(this, mealTimes);
        gvMealTime.setAdapter(mealTimeAdapter);
        homeData.add(choice("homeName", "请选择专间"));
        lightData.add(choice("lightName", "请选择紫外线灯"));
        timeData.add(choice("tName", "请选择"));
        airAdapter = new SxAddAirDisinfectionAdapter(this, airList, homeData, lightData, timeData);
        listView.setAdapter(airAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.cleaning_and_disinfection));
        mTvTips.setText("消毒记录照片(上传消毒柜、洗碗机灯亮、红外线灯亮、水沸中等证明消毒照片)：");
        progressDialog = ShowDialog(R.string.please_wait);
        String now = FormPick.now();
        disinfectionTime.setText(now.substring(0, 10));
        tvStartTime.setText(now.substring(11));
        userId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvUserName.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        FormPick.dictionary(this, HttpUrl.DICTIONARY_DICTIONARY_SX, "cc", list -> {
            mealTimes.addAll(list);
            mealTimeAdapter.notifyDataSetChanged();
        });
        FormPick.dictionary(this, HttpUrl.DICTIONARY_DICTIONARY_SX, "xdff", methods::addAll);
        FormPick.dictionary(this, HttpUrl.DICTIONARY_DICTIONARY_SX, "xdsc", list -> {
            for (DictionaryBean bean : list) {
                AirDisinfection time = choice("tName", bean.getKeyValue());
                time.settId(bean.getId());
                time.setNumber(bean.getKeyValue());
                timeData.add(time);
            }
            airAdapter.rushLightOrHome();
        });
        getLight("0");
        getLight("1");
    }

    @Override
    public void setOnListener() {
        gvMealTime.setOnItemClickListener((parent, view, position, id) -> {
            mealTimeAdapter.changeState(position);
            mealTime = mealTimes.get(position).getId();
        });
    }

    /**
     * 下拉框的一项（房间、灯或时长），只有名称，id 为空；末尾的"新增"也是这样。
     */
    private static AirDisinfection choice(String nameKey, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(nameKey, name).put("roomId", "").put("toolId", "").put("tId", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Gson().fromJson(json.toString(), AirDisinfection.class);
    }

    /**
     * 紫外线灯（0）或房间（1）列表，末尾是"新增"。
     */
    private void getLight(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("yydid", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.LIGHT_LIST, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                boolean light = "0".equals(type);
                List<AirDisinfection> target = light ? lightData : homeData;
                target.subList(1, target.size()).clear();
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        AirDisinfection entry = choice(light ? "lightName" : "homeName", item.optString("name"));
                        if (light) {
                            entry.setToolId(item.optString("id"));
                        } else {
                            entry.setRoomId(item.optString("id"));
                        }
                        target.add(entry);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                target.add(choice(light ? "lightName" : "homeName", "新增"));
                airAdapter.rushLightOrHome();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    /**
     * 新增紫外线灯（0）或房间（1），成功后重新取两个列表（SxAddAirDisinfectionAdapter 在选"新增"时调用）。
     */
    public void addLightOrRoom(int type, String name) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("yydid", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("name", name);
        map.put("type", String.valueOf(type));
        map.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.LIGHT_ADD, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                getLight("0");
                getLight("1");
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @OnClick({R.id.user_name, R.id.btn_cjxd, R.id.btn_cyxd, R.id.btn_djxd, R.id.btn_qjxd, R.id.tv_qtxd, R.id.btn_ssxd,
            R.id.tv_start_time, R.id.tv_end_time})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.user_name:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_PERSON);
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                final TextView target = (TextView) view;
                String day = disinfectionTime.getText().toString();
                FormPick.pickTime(this, day + " " + target.getText(), true, time -> target.setText(time.substring(11)));
                break;
            default:
                chooseMethod((TextView) view);
                break;
        }
    }

    /**
     * 给一类对象选消毒方法（"xdff" 字典）。
     */
    private void chooseMethod(final TextView view) {
        if (methods.isEmpty()) {
            ToastUtil.showToast(nowActivity, getString(R.string.not_data));
            return;
        }
        final TextView[] views = {tvCjxd, tvCyxd, tvDjxd, tvQjxd, tvSsxd, mTvQtxd};
        String[] names = new String[methods.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = methods.get(i).getKeyValue();
        }
        new AlertDialog.Builder(this).setTitle("消毒方法").setItems(names, (dialog, which) -> {
            for (int i = 0; i < views.length; i++) {
                if (views[i] == view) {
                    chosenMethods[i] = methods.get(which);
                    view.setText(methods.get(which).getKeyValue());
                }
            }
        }).show();
    }

    @OnClick({R.id.btnSure, R.id.btn_add, R.id.disinfection_time, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                for (AirDisinfection air : airList) {
                    if (TextUtils.isEmpty(air.getRoomId()) || "-1".equals(air.getRoomId()) || TextUtils.isEmpty(air.getToolId())) {
                        ToastUtil.showToast(nowActivity, "请先填完未完成的信息!");
                        return;
                    }
                }
                airList.add(choice("homeName", ""));
                airAdapter.notifyDataSetChanged();
                break;
            case R.id.disinfection_time:
                FormPick.pickTime(this, disinfectionTime, false);
                break;
            case R.id.btnSure:
                submit();
                break;
            case R.id.ib_back:
                DialogUtils.showAlertDialog(nowActivity, "", "消毒台账登记尚未提交，是否确认返回？", "确认", "取消",
                        new DialogUtils.DialogOnClickSureOrCancle() {
                            @Override
                            public void sure() {
                                finish();
                            }

                            @Override
                            public void cancle() {
                            }
                        });
                break;
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(nowActivity, "消毒人员不能为空");
            return;
        }
        EditText[] counts = {editTdu, editFc, editCb, editCc, editHd, mEtQtxd};
        final JSONArray items = new JSONArray();
        StringBuilder method = new StringBuilder();
        StringBuilder objects = new StringBuilder();
        String orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        String creator = SharedPrefUtils.getString(nowActivity, "userId", "");
        try {
            for (int i = 0; i < TYPES.length; i++) {
                String number = counts[i].getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                if (chosenMethods[i] == null) {
                    ToastUtil.showToast(nowActivity, "请完善" + TYPE_NAMES[i] + "消毒信息");
                    return;
                }
                items.put(new JSONObject().put("type", TYPES[i]).put("methodId", chosenMethods[i].getId()).put("number", number)
                        .put("createUser", creator).put("organizationId", orgId));
                method.append(chosenMethods[i].getKeyValue()).append(",");
                objects.append(TYPE_NAMES[i]).append(",");
            }
            for (AirDisinfection air : airList) {
                if (TextUtils.isEmpty(air.getRoomId()) || "-1".equals(air.getRoomId()) || TextUtils.isEmpty(air.getToolId())) {
                    ToastUtil.showToast(nowActivity, "请完善空气消毒信息");
                    return;
                }
                items.put(new JSONObject().put("type", AIR).put("roomId", air.getRoomId()).put("toolId", air.getToolId())
                        .put("tId", air.gettId()).put("number", air.getNumber()).put("createUser", creator).put("organizationId", orgId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!airList.isEmpty()) {
            method.append("紫外线灯消毒,");
            objects.append("空气消毒,");
        }
        if (items.length() == 0) {
            ToastUtil.showToast(nowActivity, "至少填写一种消毒对象!");
            return;
        }
        if (photos.isEmpty()) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return;
        }
        final String methodNames = method.substring(0, method.length() - 1);
        final String disinfection = objects.substring(0, objects.length() - 1);
        progressDialog.show();
        photos.upload(this, progressDialog, GroupTypeConstant.DISINFECT, tvTitle.getText().toString(),
                imgs -> save(items.toString(), methodNames, disinfection, imgs));
    }

    private void save(String jsons, String method, String disinfection, String imgs) {
        Map<String, String> map = new HashMap<>();
        map.put("dateTime", disinfectionTime.getText().toString());
        map.put("dftionUser", userId);
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("img", imgs);
        map.put("type", mealTime);
        map.put("method", method);
        map.put("region", "3");
        map.put("disinfection", disinfection);
        map.put("jsons", jsons);
        map.put("beginPoint", tvStartTime.getText().toString());
        map.put("endPoint", tvEndTime.getText().toString());
        FormPick.save(this, progressDialog, HttpUrl.DISINFECTION_LEDGER_ADD_SCHOOL, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!photos.onResult(requestCode, resultCode, data) && requestCode == REQUEST_PERSON
                && resultCode == RESULT_OK && data != null) {
            userId = data.getStringExtra("id");
            tvUserName.setText(data.getStringExtra("name"));
        }
    }
}

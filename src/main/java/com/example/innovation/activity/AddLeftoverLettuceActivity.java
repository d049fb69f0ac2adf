/*
 * Handles entry of one leftover-food ledger record and posts it to the server. initData fills
 * defaults from shared preferences and starts requests for the organisation's users, three
 * dictionary types and the food list for the current date and meal time. The users feed the
 * person-in-charge wheel, and the dictionary types fill the meal-time grid and the two spinners.
 * Changing the ledger date or the meal time fetches the food list again. The food chooser opens
 * only when that list is non-empty, and its result sets goodsId and the names shown. The submit
 * button checks the required fields in a fixed order, then posts the form; the fridge times,
 * temperature and warm time go with it only when the leftover flag is "1".
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.SpinnerNewAdapter;
import com.example.innovation.bean.AdditiveUserBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.GoodsBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.adapter.MealTimeAdapter;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加剩菜台账页面
 */
public class AddLeftoverLettuceActivity extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.ll_leftover_add_account_date)
    LinearLayout llAddDate;
    @BindView(R.id.tv_leftover_add_account_date)
    TextView tvAddDate;
    @BindView(R.id.ll_leftover_add_charge_person)
    LinearLayout llChargePerson;
    @BindView(R.id.tv_leftover_add_charge_person)
    TextView tvChargePerson;
    @BindView(R.id.gv_meal_time)
    GridView gvMealTime;
    @BindView(R.id.sp_temperature)
    Spinner spTemperature;
    @BindView(R.id.sp_time)
    Spinner spTime;
    @BindView(R.id.chose_food)
    LinearLayout llChoseFood;
    @BindView(R.id.food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_no_food)
    TextView tvNoFood;
    @BindView(R.id.radioGroup)
    RadioGroup rgSurplus;
    @BindView(R.id.ll_is_surpuls)
    LinearLayout llIsSurplus;
    @BindView(R.id.ll_leftover_add_enter_time)
    LinearLayout llEnterTime;
    @BindView(R.id.tv_leftover_add_enter_time)
    TextView tvEnterTime;
    @BindView(R.id.ll_leftover_add_out_time)
    LinearLayout llOutTime;
    @BindView(R.id.tv_leftover_add_out_time)
    TextView tvOutTime;
    /**
     * customDatePicker is built once and reused. enterDatePicker and outDatePicker are rebuilt on
     * every tap, so each one's upper bound is the time of that tap.
     */
    private NewCustomDatePicker customDatePicker, enterDatePicker, outDatePicker;
    /**
     * The pattern is "yyyy-MM-dd HH:mm", so splitting a formatted value at its single space leaves
     * just the "yyyy-MM-dd" date part.
     */
    private SimpleDateFormat sdf;
    /**
     * Formatted once in initData. Its date part is the first ledger date, and the whole value is
     * where both fridge-time pickers start while their text views are empty.
     */
    private String now = "";
    /**
     * Organisation id read from preferences and sent with every request on this screen.
     */
    private String jydId = "";
    private String userId = "";
    /**
     * Starts as the stored "userOrId" and is replaced by the id chosen on the wheel. Submit
     * rejects an empty value and sends it as "leader".
     */
    private String chargePersonId = "";
    /**
     * Filled by getUser_2. The wheel adapter is built on this same list object, so it is refilled
     * in place rather than reassigned.
     */
    private List<AdditiveUserBean> userList;
    private MyChoseView choseUser;
    /**
     * Meal-time entries from dictionary type "cc". The grid adapter holds this same list object.
     */
    private List<DictionaryBean> mList;
    private MealTimeAdapter mealTimeAdapter;
    private SpinnerNewAdapter temperatureSpinnerAdapter;
    private SpinnerNewAdapter timeSpinnerAdapter;
    private List<DictionaryBean> temperatureList;
    private List<DictionaryBean> timeList;
    /**
     * Each dictionary response list, keyed by the type code it was requested with.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    /**
     * Sent as "mealTime". It stays "363" until a grid item is tapped, then holds that entry's id,
     * so the food list fetched in initData uses "363".
     */
    private String selectorPostion = "363";
    /**
     * Id of the selected temperature spinner entry. Like warmtime, it is sent only when suplus is
     * "1" and stays empty until a selection event fires.
     */
    private String temperature = "";
    private String warmtime = "";
    /**
     * "1" means food was left over and "0" means none. It starts at "1", so the fridge times are
     * required unless the second radio button is chosen.
     */
    private String suplus = "1";
    private String addDate = "";
    private String enterTime = "";
    private String outTime = "";
    /**
     * Raw JSON of the latest food list, forwarded unchanged to the chooser screen.
     */
    private String rows = "";
    /**
     * Last JSON returned by the chooser, a map of food id to name. It is handed back to the
     * chooser on the next open.
     */
    private String json = "";
    private LoadingDialog progressDialog;
    /**
     * Comma-joined food ids, trailing comma included: ids a and b give "a,b,". Submit refuses
     * while it is empty.
     */
    private String goodsId = "";
    /**
     * Parsed food list, null until the first successful getFoodList. The food tap checks it before
     * opening the chooser.
     */
    private List<GoodsBean> goodsBeans;

    @Override
    public void initView() {
        // ButterKnife assigns the annotated view fields here; they are null until this runs, and
        // initData depends on them.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加台账");
        // Created before any request is made, because getFoodList and getDictionary call show on
        // it.
        progressDialog = ShowDialog(R.string.please_wait);
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // Only the date part is shown, and that text is what later requests send as "ledgerTime".
        tvAddDate.setText(now.split(" ")[0]);
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        // The logged-in user is the default person in charge, with matching name and id.
        tvChargePerson.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        chargePersonId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        userList = new ArrayList<>();
        temperatureList = new ArrayList<>();
        timeList = new ArrayList<>();

        mList = new ArrayList<>();
        mealTimeAdapter = new MealTimeAdapter(this, mList);
        gvMealTime.setAdapter(mealTimeAdapter);
        // Tapping a meal time highlights it, records its id and refetches the foods for that meal
        // on the current date.
        gvMealTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mealTimeAdapter.changeState(position);
                selectorPostion = mList.get(position).getId();
                getFoodList();
            }
        });
        // Spinner rows are drawn without icons, in grey, labelled with each entry's keyValue.
        temperatureSpinnerAdapter = new SpinnerNewAdapter(this, temperatureList, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView text1, int pos) {
                text1.setCompoundDrawables(null, null, null, null);
                text1.setTextColor(Color.parseColor("#868686"));
                text1.setText(temperatureList.get(pos).getKeyValue());
            }
        });
        spTemperature.setAdapter(temperatureSpinnerAdapter);
        timeSpinnerAdapter = new SpinnerNewAdapter(this, timeList, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView text1, int pos) {
                text1.setCompoundDrawables(null, null, null, null);
                text1.setTextColor(Color.parseColor("#868686"));
                text1.setText(timeList.get(pos).getKeyValue());
            }
        });
        spTime.setAdapter(timeSpinnerAdapter);
        // These requests all start at once. The meal-time grid is still empty when getFoodList
        // runs, which is why it sends the default "363".
        getUser_2();
        //餐次
        getDictionary("cc");
        getDictionary("jrwd");//出库温度
        getDictionary("jrsj");//保温时间
        getFoodList();
    }

    /**
     * Posts the displayed date, the meal time and the organisation. On success it keeps the raw
     * array in rows and a parsed copy in goodsBeans.
     */
    private void getFoodList() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("ledgerTime", tvAddDate.getText().toString());
        map.put("mealTime", selectorPostion);
        map.put("organizationId", jydId);
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/billLeftovers/getFoodList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // The unparsed text is kept because the chooser receives it as an extra.
                rows = response;

                goodsBeans = new Gson().fromJson(rows, new TypeToken<List<GoodsBean>>() {
                }.getType());
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Loads the organisation's users into userList for the person-in-charge wheel.
     */
    private void getUser_2() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", jydId);
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/userOrganization/selectUserOrganizationListByOrgId", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // Clearing and then adding keeps the list object the wheel adapter was created
                // with.
                userList.clear();
                List<AdditiveUserBean> list = new Gson().fromJson(response, new TypeToken<List<AdditiveUserBean>>() {
                }.getType());
                // If Gson yields null, userList is left empty rather than null.
                if (list != null) {
                    userList.addAll(list);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Posts a dictionary type code. The response is an object whose "items" field holds the entry
     * array, and the type decides which list and adapter receive it.
     */
    private void getDictionary(final String type) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                try {
                    JSONObject object = new JSONObject(response);
                    // A missing "items" field throws JSONException, which the catch below turns
                    // into a toast.
                    String data = object.getString("items");
                    List<DictionaryBean> list = new Gson().fromJson(data, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    dialogData.put(type, list);

                    // Entries are appended to the lists the adapters already hold, then the
                    // adapter is notified so its view redraws.
                    switch (type) {
                        case "cc":
                            mList.addAll(list);
                            mealTimeAdapter.notifyDataSetChanged();
                            break;
                        case "jrwd":
                            temperatureList.addAll(list);
                            temperatureSpinnerAdapter.notifyDataSetChanged();
                            break;
                        case "jrsj":
                            timeList.addAll(list);
                            timeSpinnerAdapter.notifyDataSetChanged();
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }
    @Override
    public void setOnListener() {
        spTemperature.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports only a position, so the id is looked up in the same list its
                // adapter displays.
                temperature = temperatureList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                warmtime = timeList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        rgSurplus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radio1 shows the fridge fields and makes their times required at submit. radio2
                // hides them, and submit then leaves them out of the form.
                switch (checkedId) {
                    case R.id.radio1:
                        suplus = "1";
                        llIsSurplus.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio2:
                        suplus = "0";
                        llIsSurplus.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_leftover_add_account_date, R.id.ll_leftover_add_charge_person, R.id.ll_leftover_add_enter_time,
            R.id.ll_leftover_add_out_time, R.id.btnSure, R.id.ib_back, R.id.chose_food})
    public void onClikedView(View v) {
        // One handler serves every bound click target, dispatched by view id.
        switch (v.getId()) {
            case R.id.ib_back:
                // Leaving needs confirmation; only sure finishes, and the unsent form is lost.
                DialogUtils.showAlertDialog(this, "", "添加台账尚未提交，是否确认返回？", "确认", "取消", new DialogUtils.DialogOnClickSureOrCancle() {
                            @Override
                            public void sure() {
                                finish();
                            }

                            @Override
                            public void cancle() {
                            }
                        }
                );
                break;
            case R.id.ll_leftover_add_account_date:
                // Built on first tap with a range from 2010-01-01 00:00 to the time of that tap,
                // and shown at the date currently displayed.
                if (customDatePicker == null) {
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            // Keeps only the date part, then refetches foods, because the food
                            // list depends on the ledger date.
                            tvAddDate.setText(time.split(" ")[0]);
                            getFoodList();
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    customDatePicker.showSpecificTime(false); // 不显示时和分
                    customDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                customDatePicker.show(tvAddDate.getText().toString());
                break;
            case R.id.ll_leftover_add_charge_person:
                // Built once over userList. Each row shows the user's name, or nothing when the
                // entry is null.
                if (choseUser == null) {
                    choseUser = new MyChoseView(nowActivity, new BaseWheelAdapter<AdditiveUserBean>(nowActivity, userList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            AdditiveUserBean bean = userList.get(index);
                            if (bean != null) {
                                return bean.getName();
                            } else {
                                return null;
                            }
                        }
                    }, new OnChangeListener<AdditiveUserBean>() {
                        @Override
                        public void onChange(AdditiveUserBean object) {
                            // Concatenation with "" turns the id into a String for the form.
                            chargePersonId = object.getId() + "";
                            tvChargePerson.setText(object.getName());
                        }
                    });
                    choseUser.bindData(userList);
                }
                // The soft keyboard is hidden first so it does not cover the wheel.
                Utils.hideKeyBoard(this);
                choseUser.show(v);
                break;
            case R.id.ll_leftover_add_enter_time:
                enterDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        tvEnterTime.setText(time);
                    }
                }, "2010-01-01 00:00", sdf.format(new Date()), true);
                enterDatePicker.showSpecificTime(true); // 显示时和分
                enterDatePicker.setIsLoop(false); // 不允许循环滚动
                String time = tvEnterTime.getText().toString();
                // With no time picked yet, the picker opens at now, formatted when initData ran.
                if (Util.isEmpty(time)) {
                    time = now;
                }
                enterDatePicker.show(time);
                break;
            case R.id.ll_leftover_add_out_time:
                outDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        tvOutTime.setText(time);
                    }
                }, "2010-01-01 00:00", sdf.format(new Date()), true);
                outDatePicker.showSpecificTime(true); // 显示时和分
                outDatePicker.setIsLoop(false); // 不允许循环滚动
                // This local shadows the field of the same name; only the text view is updated
                // here.
                String outTime = tvOutTime.getText().toString();
                if (Util.isEmpty(outTime)) {
                    outTime = now;
                }
                outDatePicker.show(outTime);
                break;
            case R.id.btnSure: //提交
                // Checks run in this order. The first empty field shows its own message and stops,
                // so nothing is sent.
                if (Util.isEmpty(tvAddDate.getText().toString())) {
                    Toast.makeText(nowActivity, "请选择台账日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Util.isEmpty(chargePersonId)) {
                    Toast.makeText(nowActivity, "请选择负责人员", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Util.isEmpty(selectorPostion)) {
                    Toast.makeText(nowActivity, "请选择餐次", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Util.isEmpty(goodsId)) {
                    Toast.makeText(nowActivity, "请选择食品", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Util.isEmpty(suplus)) {
                    Toast.makeText(nowActivity, "请选择是否剩余", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 1是剩余，0是没剩余
                if ("1".equals(suplus)) {
                    if (Util.isEmpty(tvEnterTime.getText().toString())) {
                        Toast.makeText(nowActivity, "请选择入冰箱时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (Util.isEmpty(tvOutTime.getText().toString())) {
                        Toast.makeText(nowActivity, "请选择出冰箱时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                submit();
                break;
            case R.id.chose_food:
                // The chooser opens with request code 2. It gets the raw food list, the previous
                // selection, the date, the organisation and the meal time.
                if (goodsBeans != null && goodsBeans.size() != 0) {
                    startActivityForResult(
                            new Intent(nowActivity, ChoseLeftoverFoodActivity.class)
                                    .putExtra("rows", rows)
                                    .putExtra("json", json)
                                    .putExtra("time", tvAddDate.getText().toString())
                                    .putExtra("jydId", jydId)
                                    .putExtra("mealTime", selectorPostion), 2);
                } else {
                    // With no foods, a notice appears instead. Message 1, due 5000 ms later, hides
                    // it again.
                    tvNoFood.setVisibility(View.VISIBLE);
                    mhandler.sendEmptyMessageDelayed(1, 5000);
                }
                break;
        }

    }

    /**
     * Builds the form from fields and displayed text. On success it returns result 1 to the caller
     * and closes; on failure it shows the server message and stays open.
     */
    private void submit() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("ledgerTime", tvAddDate.getText().toString());
        map.put("leader", chargePersonId);
        map.put("mealTime", selectorPostion);
        map.put("isSurplus", suplus);
        map.put("leftoversFoods", goodsId);
        // Fridge times, temperature and warm time are added only for "1". Temperature and warm
        // time may still be empty strings if no spinner selection has fired.
        if ("1".equals(suplus)) {
            map.put("intoTime", tvEnterTime.getText().toString());
            map.put("outTime", tvOutTime.getText().toString());
            map.put("temperature", temperature);
            map.put("warmTime", warmtime);
        }
        map.put("organizationId", jydId);
        map.put("createUser", userId);
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/billLeftovers/insertSelective", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "提交成功", Toast.LENGTH_SHORT).show();
                // Result code 1 tells the opening screen that a record was saved.
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_leftover_lettuce;
    }


    /**
     * Hides the no-food notice when message 1 arrives. Taps 2 s apart queue messages due at 5 s
     * and 7 s; the first hides the notice and removeMessages drops the second.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://5秒后自动消失
                    tvNoFood.setVisibility(View.GONE);
                    this.removeMessages(1);
                    break;
            }
        }
    };

    /**
     * Only resultCode 2 with data counts; the request code is not checked. The returned JSON maps
     * food id to name, so {"a":"Rice","b":"Soup"} gives goodsId "a,b," and the label "Rice、Soup".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2&&data!=null) {
            json = data.getStringExtra("json");
            StringBuffer sbFood = new StringBuffer();
            StringBuffer sbFoodName = new StringBuffer();
            Map<String, String> map = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
            // Ids and names are joined in the map's own iteration order, so both strings stay
            // aligned entry by entry.
            for (String key : map.keySet()) {
                sbFood.append(key).append(",");
                sbFoodName.append(map.get(key)).append("、");
            }
            String allName = "";
            // Drops the trailing "、". An empty map leaves both the label and goodsId empty, and
            // submit then asks for a food.
            if (sbFoodName.length() > 1) {
                allName = sbFoodName.substring(0, sbFoodName.length() - 1);
            }
            goodsId = sbFood.toString();
            tvFoodName.setText(allName);
        }
    }
}

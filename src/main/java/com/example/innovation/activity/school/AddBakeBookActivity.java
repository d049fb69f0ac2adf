/*
 * Form for recording one baking entry: date, responsible user, chosen items, top and bottom oven
 * temperatures, and start and end times. initView binds the views, fills today's date and the
 * logged-in user, and attaches the same input limits to both temperature fields. initData loads
 * the organization's users into userList, which the user picker later reads. Items come back from
 * ChoseMeunActivity through onActivityResult. The confirm button runs canSubmit, which copies the
 * field values into member fields, then submit posts them and closes with RESULT_OK on success.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.ChoseMeunActivity;
import com.example.innovation.bean.AdditiveUserBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.example.innovation.widgets.newdatapic.TimePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AddBakeBookActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.tv_cuisine)
    TextView mTvCuisine;
    @BindView(R.id.et_top)
    EditText mEtTop;
    @BindView(R.id.et_bottom)
    EditText mEtBottom;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;

    /**
     * Created on first use and kept; the two time pickers below are rebuilt on every click
     * instead.
     */
    private NewCustomDatePicker customDatePicker;
    private TimePicker dateStartPicker;
    private TimePicker dateEndPicker;
    private MyChoseView choseUser;
    private SimpleDateFormat sdf;
    /**
     * Filled by getUser_2 and handed to the picker adapter as the same list instance, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<AdditiveUserBean> userList = new ArrayList<>();
    private LoadingDialog progressDialog;
    /**
     * Selection JSON returned by ChoseMeunActivity, passed back to it each time it is opened.
     */
    private String json = "";
    /**
     * Comma-joined item ids with a trailing comma, e.g. "3,7,"; an empty value blocks submission
     * in canSubmit.
     */
    private String goodsId = "";
    /**
     * Starts as the logged-in "userOrId" and is replaced when another user is picked.
     */
    private String mProducerId;
    /**
     * These four are assigned by canSubmit and read by submit, so canSubmit must run first.
     */
    private String mTopTemperature;
    private String mBottomTemperature;
    private String mStartTime;
    private String mEndTime;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_bake_book;
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        mTvTitle.setText("烘烤台账");
        progressDialog = ShowDialog(R.string.please_wait);
        // Pattern used for the pickers' range bounds and their initial values.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        //设置当前日期
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String nowDate = format1.format(new Date());
        mTvDate.setText(nowDate);

        mTvPerson.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        mProducerId = SharedPrefUtils.getString(nowActivity, "userOrId", "");

        // Limits the top temperature to at most 9999.9 with one decimal. Each setText below
        // triggers this watcher again, and the corrected text then passes unchanged, so it settles
        // after one extra pass.
        mEtTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //控制小于10000
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // Text that is not a number yet, such as "-" or ".", makes BigDecimal
                        // throw, and it is left as typed.
                        new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Any value above the limit is replaced outright, e.g. "10000" becomes
                    // "9999.9".
                    if (new BigDecimal(s.toString()).compareTo(new BigDecimal("9999.9")) > 0) {
                        mEtTop.setText("9999.9");
                    } else {
                        //控制一位小数
                        DecimalFormat format =new DecimalFormat("#.#");
                        String result = format.format(new BigDecimal(s.toString()));
                        if (new BigDecimal(result).compareTo(new BigDecimal(s.toString()))!=0){
                            String substring = s.toString().substring(0, s.toString().length() - 1);
                            if (substring.equals(result)) {
                                mEtTop.setText(result);
                            } else {
                                String substring1 = s.toString().substring(0, s.toString().length() - 1);
                                mEtTop.setText(substring1);
                            }
                        } else {
                            // Reached when rounding changes no value but the text has trailing
                            // digits, e.g. "12.30": compareTo ignores scale, so the decimals are
                            // cut to one, giving "12.3".
                            String[] str = s.toString().split("\\.");
                            if (str != null && str.length == 2) {
                                String s1 = str[1];
                                if (s1.length() > 1) {
                                    mEtTop.setText(str[0] + "." + s1.substring(0, 1));
                                }
                            }
                        }
                    }
                    // setText moves the cursor to the start, so it is put back at the end of the
                    // text.
                    mEtTop.setSelection(mEtTop.getText().toString().trim().length());
                }
            }
        });

        // Same limits as the top field, applied to the bottom temperature.
        mEtBottom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //控制小于10000
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (new BigDecimal(s.toString()).compareTo(new BigDecimal("9999.9")) > 0) {
                        mEtBottom.setText("9999.9");
                    } else {
                        //控制一位小数
                        DecimalFormat format =new DecimalFormat("#.#");
                        String result = format.format(new BigDecimal(s.toString()));
                        if (new BigDecimal(result).compareTo(new BigDecimal(s.toString()))!=0){
                            String substring = s.toString().substring(0, s.toString().length() - 1);
                            if (substring.equals(result)) {
                                mEtBottom.setText(result);
                            } else {
                                String substring1 = s.toString().substring(0, s.toString().length() - 1);
                                mEtBottom.setText(substring1);
                            }
                        } else {
                            String[] str = s.toString().split("\\.");
                            if (str != null && str.length == 2) {
                                String s1 = str[1];
                                if (s1.length() > 1) {
                                    mEtBottom.setText(str[0] + "." + s1.substring(0, 1));
                                }
                            }
                        }
                    }
                    mEtBottom.setSelection(mEtBottom.getText().toString().trim().length());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Shown before the request; both the success and failure callbacks cancel it.
        progressDialog.show();
        getUser_2();
    }


    private void getUser_2() {
        // Cleared first so a repeated load does not duplicate users.
        userList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-platform.example/zsacanteen/app/userOrganization/selectUserOrganizationListByOrgId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String msg, int index) {
                progressDialog.cancel();
                // A null or empty list from the server leaves userList empty.
                List<AdditiveUserBean> userBeans = new Gson().fromJson(result, new TypeToken<List<AdditiveUserBean>>() {
                }.getType());
                if (userBeans != null && userBeans.size() > 0) {
                    userList.addAll(userBeans);
                }
            }

            @Override
            public void onFailure(String result, int code, String msg, int index) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));


    }


    @OnClick({R.id.tv_date, R.id.tv_person, R.id.tv_start, R.id.cuisine_layout, R.id.tv_end, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                if (customDatePicker == null) {
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // The picker returns date and time; only the date part before the
                            // space is kept.
                            mTvDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    customDatePicker.showSpecificTime(false);//不显示时和分
                    customDatePicker.setIsLoop(false);
                }
                customDatePicker.show(mTvDate.getText().toString().trim());
                break;
            case R.id.tv_person:
                if (choseUser == null) {
                    // Built once, on the first click; labels come from userList by index, and a
                    // null entry gets no text.
                    choseUser = new MyChoseView(nowActivity, new BaseWheelAdapter<AdditiveUserBean>(nowActivity, userList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            AdditiveUserBean data = userList.get(index);
                            if (data != null) {
                                return data.getName();
                            }
                            return null;
                        }
                    }, new OnChangeListener<AdditiveUserBean>() {
                        @Override
                        public void onChange(AdditiveUserBean userBean) {
                            // Overrides the default producer id set in initView.
                            mProducerId = userBean.getId();
                            mTvPerson.setText(userBean.getName());
                        }
                    });
                    choseUser.bindData(userList);
                }
                Utils.hideKeyBoard(this);
                choseUser.show(view);
                break;
            case R.id.cuisine_layout:
                // Request code 2 is matched in onActivityResult.
                startActivityForResult(new Intent(nowActivity, ChoseMeunActivity.class).putExtra("json", json), 2);
                break;
            case R.id.tv_start:
                // Opens on today's date joined with the time already shown, or on now when the
                // field is empty, e.g. "08:30" shows today at 08:30.
                dateStartPicker = new TimePicker(this, new TimePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        mTvStart.setText(time);
                    }
                }, "2010-01-01 00:00", sdf.format(new Date()));
                dateStartPicker.showSpecificTime(true);//显示时和分
                dateStartPicker.setIsLoop(false);
                dateStartPicker.show(TextUtils.isEmpty(mTvStart.getText().toString().trim()) ? sdf.format(new Date()) : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + " " + mTvStart.getText().toString().trim());
                break;
            case R.id.tv_end:
                dateEndPicker = new TimePicker(this, new TimePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        mTvEnd.setText(time);
                    }
                }, "2010-01-01 00:00", sdf.format(new Date()));
                dateEndPicker.showSpecificTime(true);//显示时和分
                dateEndPicker.setIsLoop(false);
                dateEndPicker.show(TextUtils.isEmpty(mTvEnd.getText().toString().trim()) ? sdf.format(new Date()) : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + " " + mTvEnd.getText().toString().trim());
                break;
            case R.id.tv_sure:
                // submit cancels the dialog in both of its callbacks.
                if (canSubmit()) {
                    progressDialog.show();
                    submit();
                }
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChoseMeunActivity must answer with result code 2 and a "json" extra; any other answer
        // leaves the selection unchanged.
        if (requestCode == 2 && resultCode == 2 && data != null) {
            json = data.getStringExtra("json");
            StringBuffer id = new StringBuffer();
            StringBuffer name = new StringBuffer();
            // The JSON is a map of item id to name. For {"3":"A","7":"B"}, goodsId becomes "3,7,"
            // and the label "A、B", because only the name separator is trimmed.
            Map<String, String> goodsMap = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
            Set<String> set = goodsMap.keySet();
            for (String key : set) {
                id.append(key).append(",");
                name.append(goodsMap.get(key)).append("、");
            }
            String goodsName = name.substring(0, name.length() - 1);
            goodsId = id.toString();
            mTvCuisine.setText(goodsName);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false;
     * each check also stores the value it read into a member field.
     */
    private boolean canSubmit() {
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtil.showToast(this, "请选择品种名称");
            return false;
        }
        mTopTemperature = mEtTop.getText().toString().trim();
        if (TextUtils.isEmpty(mTopTemperature)) {
            ToastUtil.showToast(this, "请输入上层烘烤温度");
            return false;
        }
        mBottomTemperature = mEtBottom.getText().toString().trim();
        if (TextUtils.isEmpty(mBottomTemperature)) {
            ToastUtil.showToast(this, "请输入下层烘烤温度");
            return false;
        }
        mStartTime = mTvStart.getText().toString().trim();
        if (TextUtils.isEmpty(mStartTime)) {
            ToastUtil.showToast(this, "请选择烘烤开始时间");
            return false;
        }
        mEndTime = mTvEnd.getText().toString().trim();
        if (TextUtils.isEmpty(mEndTime)) {
            ToastUtil.showToast(this, "请选择烘烤结束时间");
            return false;
        }
        // Only time of day is compared, so an end equal to or before the start is rejected, e.g.
        // 08:30 to 08:30. If parsing fails, the error is printed and the form is still accepted.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        try {
            if (dateFormat.parse(mStartTime).getTime() >= dateFormat.parse(mEndTime).getTime()) {
                ToastUtil.showToast(this, "烘烤结束时间必须大于烘烤开始时间");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Posts the values gathered by canSubmit; createUser and permissionUserId both carry the
     * stored userId. On success it returns RESULT_OK and closes; on failure it shows the server
     * message and keeps the form open.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("registerTime", mTvDate.getText().toString().trim());
        map.put("userOrganizationId", mProducerId);
        map.put("goodsId", goodsId);
        map.put("temperatureUp", mTopTemperature);
        map.put("temperatureDown", mBottomTemperature);
        map.put("beginTime", mStartTime);
        map.put("endTime", mEndTime);
        map.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        map.put("createUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        map.put("permissionCode", Constants.appcomBake_delete);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-platform.example/zsacanteen/app/billBake/insertSelective", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String msg, int index) {
                progressDialog.cancel();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String result, int code, String msg, int index) {
                progressDialog.cancel();
                ToastUtil.showToast(AddBakeBookActivity.this, msg);
            }
        }));
    }


}

/*
 * Loads one organisation's record, its dictionaries and its label selections from the server, lets
 * the user edit them, and posts the result back in two parallel requests. initView and
 * setOnListener wire the views. initData then fires getMark, six dictionary requests and
 * get_business_point_information at once, and getMark's success adds two more dictionary requests.
 * A shared counter sends a Handler message once eight dictionary responses have been counted,
 * which triggers getLastMark. Pickers, the address wheel, the tag row and the location listener
 * write their choices into string fields, and makeSureIsValid copies the text inputs into the same
 * fields before commitMark and commit send them.
 */
package com.example.innovation.activity;

import android.app.TimePickerDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.example.innovation.R;
import com.example.innovation.adapter.EIfEditorAdapter;
import com.example.innovation.bean.ChoseCityBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.EIEdata;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.service.MyLocationListener;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.ValidatorUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyListView;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.NewChooseAddressWheel;
import com.example.innovation.widgets.addresswheel_master.view.listener.NewOnAddressChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业信息编辑页面
 */

public class EnterpriseInformationEditorActivity extends BaseActivity implements MyLocationListener.GetLocationListener, NewOnAddressChangeListener {

    /**
     * Set by the success callbacks of commitMark and commit. The screen finishes only when both
     * are true, and a failure in either request clears both, so a retry needs both requests to
     * succeed again.
     */
    boolean markSaved, infoSaved;
    private EditText input_id, name_of_registration, name_of_store, input_detailed_address, input_name, input_phone;
    private EditText input_legal_name, input_legal_num, input_legal_id;
    private TextView btnStartTime, btnEndTime;
    private TextView business_hours;
    private TextView restaurant_type, business_state, management_nature, management_scale, number_of_diners, control_type;
    private RelativeLayout btn_business_hours;
    private RelativeLayout btn_restaurant_type;
    private RelativeLayout btn_business_state;
    private RelativeLayout btn_management_nature;
    private RelativeLayout btn_management_scale;
    private RelativeLayout btn_number_of_diners;
    private RelativeLayout btn_control_type;
    private MyListView chose_listView;
    private TextView btn_chose_street;
    private TextView tvJyXm;

    private TextView btnSure;
    private TextView btn_get_GPS;
    private EditText input_chose_region;
    private Button btnShow;
    /**
     * Ids of the selected labels. getLastMark fills it, it is passed by reference to
     * EIfEditorAdapter in initData, and commitMark joins it with commas.
     */
    private List<String> businesstab = new ArrayList<>();
    /**
     * These three lists are filled by splitting the record's comma-separated values, are passed by
     * reference to EIfEditorAdapter, and are joined back with commas by commit.
     */
    private List<String> cooking_type = new ArrayList<>();
    private List<String> air_type = new ArrayList<>();
    private List<String> cooking_style = new ArrayList<>();

    private EIfEditorAdapter eIfEditorAdapter;
    /**
     * Group names for the label list, in the order their responses arrive. getMark adds one per
     * group it returns, and the yylx and cx dictionary responses each add a fixed group name only
     * when they carry at least one entry.
     */
    private List<String> keyList = new ArrayList<>();
    //                                          字典类型      文本id文本
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    /**
     * Label entries keyed by group name and handed to EIfEditorAdapter. The yylx and cx
     * dictionaries are converted to the Lists type, using each entry's id and keyName, before
     * being stored here.
     */
    private Map<String, List<DictionaryBean.Lists>> dialogDataList = new HashMap<>();
    /**
     * Created in initData only when null and released in onDestroy. The GPS button asks it for a
     * position, which comes back through onGetLocationSuccess or onGetLocationFail.
     */
    private MyLocationListener locationListner = null;
    /**
     * Holds the first accepted fix; once it is set, onGetLocationSuccess ignores every later fix.
     */
    private AMapLocation location;
    /**
     * Null until get_business_point_information succeeds. getDictionaryByType checks it to decide
     * whether a dictionary that arrives after the record must still be matched against the
     * record's ids.
     */
    private EIEdata eiEdata;

    /**
     * Counts dictionary responses whose body parsed as a JSON object; reaching 8 triggers the
     * handler. A failed request or a non-JSON body is not counted. If getMark fails, yylx and cx
     * are never requested, so the count stays at six and getLastMark never runs.
     */
    private int number = 0;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the activity. Only what == 0 is handled: the label list is refreshed first, then the
     * saved label selections are requested.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                eIfEditorAdapter.notifyDataSetChanged();
                getLastMark();
            }

        }
    };
    /**
     * Rebuilt on every picker click, so only the most recently opened picker is referenced.
     */
    private MyChoseView typeChoseView;
    /**
     * One dialog shared by all requests. getMark, getDictionaryByType and getGZBTData show it, and
     * most responses cancel it, so it can close while other parallel requests are still pending.
     */
    private LoadingDialog progressDialog;
    /**
     * Organisation id read from shared preferences in initData, or an empty string when absent.
     * Both load requests send it as organizationId.
     */
    private String jydId;
    /**
     * Tag row for the child statuses loaded by getGZBTData. It is made visible when children
     * arrive and hidden when the status picker selects anything other than 84.
     */
    private TagFlowLayout mFlowLayout;
    private TagAdapter mTagAdapter;
    /**
     * Backing list of mTagAdapter. getGZBTData appends the children it receives.
     */
    private List<DictionaryBean> mData = new ArrayList<>();
    /**
     * Region names from the record or the address wheel. makeSureIsValid concatenates them with
     * the detail address to form fullAddress.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private String streetName = "";
    /**
     * Created in setOnListener; the user's region choice comes back through onAddressChange.
     */
    private NewChooseAddressWheel chooseAddressWheel = null;
    /**
     * Captured once when the activity is constructed, so both time pickers open at that hour and
     * minute rather than the current time.
     */
    Calendar time = Calendar.getInstance();
    /**
     * Organisation id taken from the loaded record. commit sends it as both id and organizationId,
     * and commitMark sends it as organizationId; it stays empty if the record never loaded.
     */
    private String mid = "";
    private String name = "";   //工商注册名称
    private String fullName = "";  //实体店名称
    private String registeredAddress = ""; //登记注册地址
    private String shopAddress = ""; //门店地址
    private String shopState = ""; //营业状态
    /**
     * Region ids that pair with the names above. They are set from the record and replaced level
     * by level in onAddressChange.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    private String street = "";
    private String detailAddress = "";//详细地址
    private String fullAddress = "";  //全地址
    /**
     * Operating status id sent as operatState, set from the record, the status picker or a tag
     * click. The id 84 is the parent whose children fill the tag row.
     */
    private String staus = ""; //营业状态
    private String fzr = ""; //负责人
    private String store_tel = ""; //负责人手机号
    /**
     * Set only by the first successful location fix, as string forms of the coordinates; empty
     * until then.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Holds the record's enterprise son name after loading, but a dictionary id after a choice in
     * the restaurant type picker.
     */
    private String qy_type = ""; //企业类型
    private String nature = ""; //管理性质
    private String scale = ""; //经营规模
    private String dining = ""; //客餐位数
    private String mmonitor_type = ""; //管控类型
    /**
     * Stored as "HH:mm" after a picker choice, otherwise as the record's values.
     */
    private String shop_begin = ""; //营业开始时间
    private String shop_end = ""; //营业结束时间
    private String repersonIdcard = ""; //负责人身份证
    private String corporate = ""; //法人名称
    private String corporatePhone = ""; //法人手机号
    private String icardAll = ""; //法人身份证
    /**
     * Binds views. Each picker row holds its caption as child 0 and its value text as child 1, and
     * the casts below depend on that layout order.
     */
    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.enterprise_information_editor));
        name_of_registration = findViewById(R.id.name_of_registration);  //登记注册名称
        // The registration name and registered region are display-only, but makeSureIsValid still
        // reads their text into name and registeredAddress for saving.
        name_of_registration.setEnabled(false);
        name_of_store = findViewById(R.id.name_of_store);
        input_chose_region = findViewById(R.id.input_chose_region);
        input_chose_region.setEnabled(false);
        btn_chose_street = findViewById(R.id.btn_chose_street);
        input_detailed_address = findViewById(R.id.input_detailed_address);
        input_name = findViewById(R.id.input_name);
        input_phone = findViewById(R.id.input_phone);
        input_id = findViewById(R.id.input_id);
        input_legal_name = findViewById(R.id.input_legal_person_name);
        input_legal_num = findViewById(R.id.input_legal_person_num);
        input_legal_id = findViewById(R.id.input_legal_person_id);
        btn_business_hours = findViewById(R.id.btn_business_hours);
        ((TextView) btn_business_hours.getChildAt(0)).setText(getString(R.string.business_hours));
        business_hours = (TextView) btn_business_hours.getChildAt(1);
        btnStartTime = (TextView) findViewById(R.id.btnStartTime);
        btnEndTime = (TextView) findViewById(R.id.btnEndTime);
        btn_restaurant_type = findViewById(R.id.btn_restaurant_type);
        ((TextView) btn_restaurant_type.getChildAt(0)).setText("主体业态");
        restaurant_type = (TextView) btn_restaurant_type.getChildAt(1);
        btn_business_state = findViewById(R.id.btn_business_state);
        ((TextView) btn_business_state.getChildAt(0)).setText(getString(R.string.business_status));
        business_state = (TextView) btn_business_state.getChildAt(1);
        btn_management_nature = findViewById(R.id.btn_management_nature);
        ((TextView) btn_management_nature.getChildAt(0)).setText(getString(R.string.management_nature));
        management_nature = (TextView) btn_management_nature.getChildAt(1);
        btn_management_scale = findViewById(R.id.btn_management_scale);
        ((TextView) btn_management_scale.getChildAt(0)).setText("业态标注");
        management_scale = (TextView) btn_management_scale.getChildAt(1);
        btn_number_of_diners = findViewById(R.id.btn_number_of_diners);
        ((TextView) btn_number_of_diners.getChildAt(0)).setText(getString(R.string.number_of_diners));
        number_of_diners = (TextView) btn_number_of_diners.getChildAt(1);
        btn_control_type = findViewById(R.id.btn_control_type);
        ((TextView) btn_control_type.getChildAt(0)).setText(getString(R.string.control_type));
        control_type = (TextView) btn_control_type.getChildAt(1);
        chose_listView = findViewById(R.id.chose_listView);
        btnSure = findViewById(R.id.btnSure);
        tvJyXm = findViewById(R.id.tv_jy_xm);
        btn_get_GPS = findViewById(R.id.btn_get_GPS);
        btnShow = findViewById(R.id.btn_show);
        mFlowLayout = findViewById(R.id.flowLayout);
        // The ternary negates checkAuthority, so this block runs only for users without the
        // authority code. It hides the save button, locks the store name and person fields, and
        // shows btnShow instead.
        if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete) ? false : true) {
            btnSure.setVisibility(View.GONE);
            name_of_store.setEnabled(false);
            input_name.setEnabled(false);
            input_phone.setEnabled(false);

            btnShow.setVisibility(View.VISIBLE);
            btnShow.setOnClickListener(this);
        }
        // Each tag shows one child status's keyValue. The adapter reads mData, so appending to
        // mData and calling notifyDataChanged redraws the row.
        mTagAdapter = new TagAdapter<DictionaryBean>(mData) {
            @Override
            public View getView(FlowLayout parent, int position, DictionaryBean s) {
                TextView tv = (TextView) LayoutInflater.from(EnterpriseInformationEditorActivity.this)
                        .inflate(R.layout.item_gzbt_tag_flow, mFlowLayout, false);
                tv.setText(s.getKeyValue());
                return tv;
            }
        };
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.i("setOnTagClickListener", position + "");
                // Only users with the authority code change staus here; for others the click
                // changes nothing in the saved data.
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                    // If any tag is still selected after the click, staus takes the clicked tag's
                    // id. If the click left nothing selected, staus falls back to 84, the parent
                    // id of these tags.
                    if (mFlowLayout.getSelectedList() != null && mFlowLayout.getSelectedList().size() != 0) {
                        DictionaryBean en = (DictionaryBean) mTagAdapter.getItem(position);

                        staus = en.getId();
                    } else {
                        staus = "84";
                    }

                    return false;
                }
                return false;
            }
        });
        mFlowLayout.setAdapter(mTagAdapter);
    }

    @Override
    public void setOnListener() {
        btn_chose_street.setOnClickListener(this);
        btn_business_hours.setOnClickListener(this);
        btn_business_state.setOnClickListener(this);
        btn_management_nature.setOnClickListener(this);
        btn_number_of_diners.setOnClickListener(this);
        btn_control_type.setOnClickListener(this);

        btnSure.setOnClickListener(this);
        btnStartTime.setOnClickListener(this);
        btnEndTime.setOnClickListener(this);
        btn_get_GPS.setOnClickListener(this);

        chooseAddressWheel = new NewChooseAddressWheel(this, "1");
        chooseAddressWheel.setOnAddressChangeListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnEndTime:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                // The picker uses 24-hour mode, so hourOfDay runs from 0 to 23.
                new TimePickerDialog(EnterpriseInformationEditorActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String sh = "";
                        String sf = "";
                        // Pads single digits to two places: 9 h 5 min becomes "09:05", and 14 h 30
                        // min stays "14:30". The same string goes to the button and to shop_end,
                        // which commit sends.
                        if (hourOfDay < 10) {
                            sh = "0" + hourOfDay;
                        } else {
                            sh = hourOfDay + "";
                        }
                        if (minute < 10) {
                            sf = "0" + minute;
                        } else {
                            sf = minute + "";
                        }
                        btnEndTime.setText(sh + ":" + sf);
                        shop_end = sh + ":" + sf;
                    }
                }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show();
                }
                break;
            case R.id.btnStartTime:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                // Same formatting as the end time, written to btnStartTime and shop_begin. For
                // example, 7 h 0 min gives "07:00".
                new TimePickerDialog(EnterpriseInformationEditorActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String sh = "";
                        String sf = "";
                        if (hourOfDay < 10) {
                            sh = "0" + hourOfDay;
                        } else {
                            sh = hourOfDay + "";
                        }
                        if (minute < 10) {
                            sf = "0" + minute;
                        } else {
                            sf = minute + "";
                        }
                        btnStartTime.setText(sh + ":" + sf);
                        shop_begin = sh + ":" + sf;
                    }
                }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show();
                }
                break;
            case R.id.btn_get_GPS:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                    // The position arrives asynchronously, through onGetLocationSuccess or
                    // onGetLocationFail.
                    locationListner.getMyLocation();
                }
                break;
            case R.id.btn_chose_street:
                // Unlike the other rows, the address wheel opens without the authority check.
                Utils.hideKeyBoard(this);
                chooseAddressWheel.show(v);
                break;
            case R.id.btn_restaurant_type:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                    // A dictionary entry exists only after that type's response has arrived;
                    // before that, the user gets the no-data toast.
                    if (dialogData.get("qylx") != null) {

                        typeChoseView = new MyChoseView<>(nowActivity,
                                new BaseWheelAdapter(nowActivity, dialogData.get("qylx")) {
                                    @Override
                                    protected CharSequence getItemText(int index) {
                                        DictionaryBean model = dialogData.get("qylx").get(index);
                                        if (model != null) {
                                            return model.getKeyValue();
                                        }
                                        return null;
                                    }
                                }, new OnChangeListener() {
                            @Override
                            public void onChange(Object obj) {
                                restaurant_type.setText(((DictionaryBean) obj).getKeyValue());
                                // The restaurant type picker stores the dictionary id in qy_type,
                                // while the loaded record put a name there.
                                qy_type = ((DictionaryBean) obj).getId();
                            }
                        });
                        typeChoseView.bindData(dialogData.get("qylx"));
                        Utils.hideKeyBoard(nowActivity);
                        typeChoseView.show(v);
                    } else {
                        ToastUtil.showToast(this, getString(R.string.not_data));
                    }
                }
                break;
            case R.id.btn_business_state:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                    if (dialogData.get("jyzt") != null) {

                        typeChoseView = new MyChoseView<>(nowActivity,
                                new BaseWheelAdapter(nowActivity, dialogData.get("jyzt")) {
                                    @Override
                                    protected CharSequence getItemText(int index) {
                                        DictionaryBean model = dialogData.get("jyzt").get(index);
                                        if (model != null) {
                                            return model.getKeyValue();
                                        }
                                        return null;
                                    }
                                }, new OnChangeListener() {
                            @Override
                            public void onChange(Object obj) {
                                business_state.setText(((DictionaryBean) obj).getKeyValue());
                                staus = ((DictionaryBean) obj).getId();
                                // Choosing 84 brings in child statuses. If children are already
                                // loaded, staus becomes the id of the selected tag (the last one
                                // when several are selected) and the row is shown. With no tag
                                // selected, staus stays 84. If no children are loaded yet, they
                                // are fetched with nothing preselected.
                                if ("84".equals(staus)) {
                                    //判断是否有下级
                                    if (mTagAdapter.getCount() > 0) {
                                        for (Integer req : mFlowLayout.getSelectedList()) {
                                            DictionaryBean en = (DictionaryBean) mTagAdapter.getItem(req);
                                            staus = en.getId();
                                        }
                                        //有下级，并且设置可见
                                        mFlowLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        getGZBTData(staus, "");
                                    }
                                } else {
                                    // Any other status hides the tag row, and staus keeps the
                                    // picked id.
                                    mFlowLayout.setVisibility(View.GONE);
                                }
                            }
                        });
                        typeChoseView.bindData(dialogData.get("jyzt"));
                        Utils.hideKeyBoard(nowActivity);
                        typeChoseView.show(v);
                    } else {
                        ToastUtil.showToast(this, getString(R.string.not_data));
                    }

                }
                break;
            case R.id.btn_management_nature:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                    if (dialogData.get("glxz") != null) {

                        typeChoseView = new MyChoseView<>(nowActivity,
                                new BaseWheelAdapter(nowActivity, dialogData.get("glxz")) {
                                    @Override
                                    protected CharSequence getItemText(int index) {
                                        DictionaryBean model = dialogData.get("glxz").get(index);
                                        if (model != null) {
                                            return model.getKeyValue();
                                        }
                                        return null;
                                    }
                                }, new OnChangeListener() {
                            @Override
                            public void onChange(Object obj) {
                                management_nature.setText(((DictionaryBean) obj).getKeyValue());
                                // The id, not the shown text, is what commit sends as
                                // manageNature.
                                nature = ((DictionaryBean) obj).getId();

                            }
                        });
                        typeChoseView.bindData(dialogData.get("glxz"));
                        Utils.hideKeyBoard(nowActivity);
                        typeChoseView.show(v);
                    } else {
                        ToastUtil.showToast(this, getString(R.string.not_data));
                    }
                }
                break;
            case R.id.btn_management_scale:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                    if (dialogData.get("jygm") != null) {

                        typeChoseView = new MyChoseView<>(nowActivity,
                                new BaseWheelAdapter(nowActivity, dialogData.get("jygm")) {
                                    @Override
                                    protected CharSequence getItemText(int index) {
                                        DictionaryBean model = dialogData.get("jygm").get(index);
                                        if (model != null) {
                                            return model.getKeyValue();
                                        }
                                        return null;
                                    }
                                }, new OnChangeListener() {
                            @Override
                            public void onChange(Object obj) {
                                management_scale.setText(((DictionaryBean) obj).getKeyValue());
                                scale = ((DictionaryBean) obj).getId();
                            }
                        });
                        typeChoseView.bindData(dialogData.get("jygm"));
                        Utils.hideKeyBoard(nowActivity);
                        typeChoseView.show(v);
                    } else {
                        ToastUtil.showToast(this, getString(R.string.not_data));
                    }
                }
                break;
            case R.id.btn_number_of_diners:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                    if (dialogData.get("jcrs") != null) {

                        typeChoseView = new MyChoseView<>(nowActivity,
                                new BaseWheelAdapter(nowActivity, dialogData.get("jcrs")) {
                                    @Override
                                    protected CharSequence getItemText(int index) {
                                        DictionaryBean model = dialogData.get("jcrs").get(index);
                                        if (model != null) {
                                            return model.getKeyValue();
                                        }
                                        return null;
                                    }
                                }, new OnChangeListener() {
                            @Override
                            public void onChange(Object obj) {
                                number_of_diners.setText(((DictionaryBean) obj).getKeyValue());
                                // The id goes to dining, which commit sends; the text only goes to
                                // the label.
                                dining = ((DictionaryBean) obj).getId();
                            }
                        });
                        typeChoseView.bindData(dialogData.get("jcrs"));
                        Utils.hideKeyBoard(nowActivity);
                        typeChoseView.show(v);
                    } else {
                        ToastUtil.showToast(this, getString(R.string.not_data));
                    }
                }
                break;
            case R.id.btn_control_type:
                if (CommonUtils.checkAuthority(EnterpriseInformationEditorActivity.this, "code", Constants.appcomEnterpriseInformation_delete)) {
                    if (dialogData.get("jklx") != null) {

                        typeChoseView = new MyChoseView<>(nowActivity,
                                new BaseWheelAdapter(nowActivity, dialogData.get("jklx")) {
                                    @Override
                                    protected CharSequence getItemText(int index) {
                                        DictionaryBean model = dialogData.get("jklx").get(index);
                                        if (model != null) {
                                            return model.getKeyValue();
                                        }
                                        return null;
                                    }
                                }, new OnChangeListener() {
                            @Override
                            public void onChange(Object obj) {
                                control_type.setText(((DictionaryBean) obj).getKeyValue());
                                // The id goes to mmonitor_type, which commit sends as monitorType.
                                mmonitor_type = ((DictionaryBean) obj).getId();

                            }
                        });
                        typeChoseView.bindData(dialogData.get("jklx"));
                        Utils.hideKeyBoard(nowActivity);
                        typeChoseView.show(v);
                    } else {
                        ToastUtil.showToast(this, getString(R.string.not_data));
                    }
                }
                break;
            case R.id.btnSure:
                // Validation also refreshes every text-backed field, so it must run before the two
                // requests read those fields.
                if (!makeSureIsValid())
                    return;

                progressDialog.show();
                // Both saves start together. The screen closes only after both succeed, and either
                // failure cancels the dialog and clears both flags.
                commitMark();
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * Copies every text input into its field before checking, so fields change even when
     * validation fails. Checks run in a fixed order: required texts, then the status label, then
     * phone formats, then ID card formats. The first failure toasts and returns false; for
     * example, an empty store name combined with a bad phone number only reports the store name.
     */
    private boolean makeSureIsValid() {
        name = name_of_registration.getText().toString().trim();
        fullName = name_of_store.getText().toString().trim();
        // The shop address checked here is the street button's text, which the record or the
        // address wheel sets.
        shopAddress = btn_chose_street.getText().toString().trim();
        registeredAddress = input_chose_region.getText().toString().trim();
        fzr = input_name.getText().toString().trim();
        store_tel = input_phone.getText().toString().trim();
        repersonIdcard = input_id.getText().toString().trim();


        corporate = input_legal_name.getText().toString().trim();
        corporatePhone = input_legal_num.getText().toString().trim();
        icardAll = input_legal_id.getText().toString().trim();
        // The status check uses the label text, not staus.
        shopState = business_state.getText().toString().trim();
        detailAddress = input_detailed_address.getText().toString().trim();
        // The names are joined with no separators. For example, names P, C, A, S and detail "No.
        // 1" give "PCASNo. 1"; a level never set contributes an empty string.
        fullAddress = provinceName+cityName+areaName+streetName+detailAddress;
        if (fullName.isEmpty()) {
            ToastUtil.showToast(nowActivity, "实体店名称为必填项");
            return false;
        }
        if (shopAddress.isEmpty()) {
            ToastUtil.showToast(nowActivity, "门店地址为必填项");
            return false;
        }
        if (detailAddress.isEmpty()) {
            ToastUtil.showToast(nowActivity, "详细地址为必填项");
            return false;
        }
        if (fzr.isEmpty()) {
            ToastUtil.showToast(nowActivity,  "负责人名字为必填项");
            return false;
        }
        if (store_tel.isEmpty()) {
            ToastUtil.showToast(nowActivity,  "负责人手机号为必填项");
            return false;
        }
        if (repersonIdcard.isEmpty()) {
            ToastUtil.showToast(nowActivity,  "负责人身份证号为必填项");
            return false;
        }
        if (corporate.isEmpty()) {
            ToastUtil.showToast(nowActivity,  "法人名字为必填项");
            return false;
        }
        if (corporatePhone.isEmpty()) {
            ToastUtil.showToast(nowActivity,  "法人手机号为必填项");
            return false;
        }
        if (icardAll.isEmpty()) {
            ToastUtil.showToast(nowActivity,  "法人身份证号为必填项");
            return false;
        }
        if (shopState.isEmpty()) {
            ToastUtil.showToast(nowActivity,  "营业状态为必选项");
            return false;
        }
        if (!ValidatorUtil.isPhone(store_tel)) {
            ToastUtil.showToast(nowActivity,  "负责人手机号格式不正确");
            return false;
        }
        if (!ValidatorUtil.isPhone(corporatePhone)) {
            ToastUtil.showToast(nowActivity,  "法人手机号格式不正确");
            return false;
        }
        if (!ValidatorUtil.isIdCard(repersonIdcard)) {
            ToastUtil.showToast(nowActivity,  "负责人身份证格式不正确");
            return false;
        }
        if (!ValidatorUtil.isIdCard(icardAll)) {
            ToastUtil.showToast(nowActivity,  "法人人身份证格式不正确");
            return false;
        }
        return true;
    }


    @Override
    protected int setContentViewId() {
        return R.layout.activity_enterprise_information_editor;
    }

    @Override
    public void initData() {
        if (locationListner == null)
            locationListner = new MyLocationListener(nowActivity, this);
        progressDialog = ShowDialog(R.string.please_wait);

        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        eIfEditorAdapter = new EIfEditorAdapter(EnterpriseInformationEditorActivity.this, keyList, dialogDataList, businesstab, cooking_type, air_type, cooking_style);
        chose_listView.setAdapter(eIfEditorAdapter);
        getMark();
        getDictionaryByType("jyzt");
        getDictionaryByType("qylx");
        getDictionaryByType("glxz");
        getDictionaryByType("jygm");
        getDictionaryByType("jcrs");
        getDictionaryByType("jklx");
        // When the organisation record arrives, it is matched against the jcrs, glxz and jklx
        // entries in dialogData; any of those three that loads later is matched on arrival.
        get_business_point_information();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationListner.destroyLocation();
    }

    /**
     * Posts isSd=1 and expects a bare JSON array of groups, each with a name and a list of
     * entries. Each group becomes one keyList entry and one dialogDataList entry. Only after this
     * succeeds are yylx and cx requested; these are the seventh and eighth dictionaries the
     * counter waits for.
     */
    private void getMark() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("isSd", "1");
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/labelItem/selectListAppSd", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tip, String msg, int status) {
                Gson gson = new Gson();
                List<DictionaryBean> json = gson.fromJson(response, new TypeToken<List<DictionaryBean>>() {
                }.getType());
                for (int i = 0; i < json.size(); i++) {
                    dialogDataList.put(json.get(i).getName(), json.get(i).getList());
                    keyList.add(json.get(i).getName());
                }
                // These two responses add their own groups to keyList and dialogDataList when they
                // arrive, so their position in the list depends on response order.
                getDictionaryByType("yylx");
                getDictionaryByType("cx");
                eIfEditorAdapter.notifyDataSetChanged();
                progressDialog.cancel();
            }

            @Override
            public void onFailure(String response, int tip, String msg, int status) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * 按类型加载字典；全部 8 个类型返回后通知刷新并加载已选标签
     */
    private void getDictionaryByType(final String type) {
        // Expects a JSON object whose items array holds DictionaryBean entries, and stores the
        // parsed list in dialogData under the requested type.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/dictionary/getDictionaryByType", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tip, String msg, int status) {
                try {
                    JSONObject json = new JSONObject(response);
                    // The response is counted before items is read. A response without items still
                    // counts toward 8, then getString throws, so the catch block shows a
                    // load-failure toast.
                    number++;
                    if (number >= 8) {
                        handler.sendEmptyMessage(0);
                    }
                    String empty = json.getString("items");
                    Gson gson = new Gson();
                    List<DictionaryBean> json2 = gson.fromJson(empty, new TypeToken<List<DictionaryBean>>() {
                    }.getType());

                    // The yylx and cx types also become label groups. Each entry is converted to
                    // the Lists type, taking its id and keyName.
                    if ("yylx".equals(type)) {
                        List<DictionaryBean.Lists> listsList = new ArrayList<>();
                        for (int i = 0; i < json2.size(); i++) {
                            DictionaryBean.Lists Lists = new DictionaryBean.Lists();
                            Lists.setId(json2.get(i).getId());
                            Lists.setName(json2.get(i).getKeyName());
                            listsList.add(Lists);
                        }
                        // The group name is listed only when the dictionary has entries, but the
                        // map entry is stored even when the list is empty.
                        if (json2.size() > 0) {
                            keyList.add("企业类型");

                        }
                        dialogDataList.put("企业类型", listsList);
                    }
                    if ("cx".equals(type)) {
                        List<DictionaryBean.Lists> listsList = new ArrayList<>();
                        for (int i = 0; i < json2.size(); i++) {
                            DictionaryBean.Lists Lists = new DictionaryBean.Lists();
                            Lists.setId(json2.get(i).getId());
                            Lists.setName(json2.get(i).getKeyName());
                            listsList.add(Lists);
                        }
                        if (json2.size() > 0) {
                            keyList.add("菜系");

                        }
                        dialogDataList.put("菜系", listsList);
                    }
                    // Every type, including yylx and cx, is kept here for pickers and label
                    // matching.
                    dialogData.put(type, json2);
                    // Resolves record ids when the dictionary arrives after the record. jcrs uses
                    // the record's raw dining id and copies it into dining only on a match. glxz
                    // and jklx use nature and mmonitor_type, which the record handler already set.
                    if (eiEdata != null) {
                        if ("jcrs".equals(type) && showLoadedLabel(type, eiEdata.getDining(), number_of_diners)) {
                            dining = eiEdata.getDining();
                        }
                        if ("glxz".equals(type)) {
                            showLoadedLabel(type, nature, management_nature);
                        }
                        if ("jklx".equals(type)) {
                            showLoadedLabel(type, mmonitor_type, control_type);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
                // The dialog is cancelled even after a parse failure.
                progressDialog.cancel();
            }

            @Override
            public void onFailure(String response, int tip, String msg, int status) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Looks up id in the loaded dictionary for type and shows the matching keyValue on label. It
     * returns false when id is empty or the dictionary has not loaded; otherwise it returns
     * whether any entry matched. The loop does not stop early, so the last match wins. Example:
     * with entry ids 1, 2 and 3, id "2" shows the second entry's text and returns true, while id
     * "9" leaves the label untouched and returns false.
     */
    private boolean showLoadedLabel(String type, String id, TextView label) {
        List<DictionaryBean> list = dialogData.get(type);
        boolean found = false;
        if (TextUtils.isEmpty(id) || list == null) {
            return false;
        }
        for (int j = 0; j < list.size(); j++) {
            if (id.equals(list.get(j).getId())) {
                label.setText(list.get(j).getKeyValue());
                found = true;
            }
        }
        return found;
    }

    //获取上次选择的经营项目列表
    private void getLastMark() {
        // Runs once, from the handler after eight dictionary responses. It appends every returned
        // id to businesstab, then redraws the adapter that shares that list.
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", "" + jydId);
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/labelItem/getByOrganizationId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tip, String msg, int status) {
                Gson gson = new Gson();
                List<DictionaryBean> json = gson.fromJson(response, new TypeToken<List<DictionaryBean>>() {
                }.getType());
                for (int i = 0; i < json.size(); i++) {
                    businesstab.add(json.get(i).getId());
                }
                eIfEditorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int tip, String msg, int status) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Fills the edit fields and state fields from the organisation record. A dictionary-backed
     * label can only be resolved here if its dictionary has already loaded; otherwise
     * getDictionaryByType resolves it when the dictionary arrives.
     */
    private void get_business_point_information() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", "" + jydId);

        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/organization/selectOrganizationMessage", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tip, String msg, int status) {
                progressDialog.cancel();

                Gson gson = new Gson();
                eiEdata = gson.fromJson(response, EIEdata.class);
                mid = eiEdata.getOrganizationId();
                name = eiEdata.getName();
                fullName = eiEdata.getFullName();
                registeredAddress = eiEdata.getRegisteredAddress();
                staus = eiEdata.getOperatState();
                // Status 83 only shows its name. Status 84 shows its name and loads its children
                // with none preselected. Any other id is treated as a child of 84: the label shows
                // a fixed text, and the children are loaded with that id preselected. staus keeps
                // the record's value in all three cases.
                if (!"83".equals(staus)) {
                    if (!"84".equals(staus)) {
                        business_state.setText("关转并停");
                        getGZBTData("84", staus);
                    } else {
                        business_state.setText(eiEdata.getOperatStateName());
                        getGZBTData("84", "");
                    }
                } else {
                    business_state.setText(eiEdata.getOperatStateName());
                }
                fzr = eiEdata.getRepersonAll();
                store_tel = eiEdata.getTel();
                // This name is shown in the management scale label below when it is not empty.
                qy_type = eiEdata.getEnterpriseSonName();
                nature = eiEdata.getManageNature();
                if (!TextUtils.isEmpty(eiEdata.getEnterpriseNewTypeName())) {
                    restaurant_type.setText(eiEdata.getEnterpriseNewTypeName());
                }

                // dining is set only when the record's id matches a loaded jcrs entry. Otherwise
                // it stays empty, and commit sends it empty unless jcrs arrives later and matches.
                if (!TextUtils.isEmpty(eiEdata.getDining()) && dialogData.get("jcrs") != null) {
                    for (int j = 0; j < dialogData.get("jcrs").size(); j++) {
                        if (eiEdata.getDining().equals(dialogData.get("jcrs").get(j).getId())) {
                            number_of_diners.setText(dialogData.get("jcrs").get(j).getKeyValue());
                            dining = dialogData.get("jcrs").get(j).getId();
                            break;
                        }
                    }
                }

                mmonitor_type = eiEdata.getMonitorType();
                shop_begin = eiEdata.getShopBegin();
                shop_end = eiEdata.getShopEnd();

                //门店基本信息
                name_of_registration.setText(eiEdata.getName());
                name_of_store.setText(eiEdata.getFullName());
                // The concatenated region names become the shop address that validation requires.
                btn_chose_street.setText(eiEdata.getProvinceName() + eiEdata.getCityName() + eiEdata.getAreaName() + eiEdata.getStreetName());
                province = eiEdata.getProvince();
                city = eiEdata.getCity();
                area = eiEdata.getArea();
                street = eiEdata.getStreet();
                provinceName = eiEdata.getProvinceName();
                cityName = eiEdata.getCityName();
                areaName = eiEdata.getAreaName();
                streetName = eiEdata.getStreetName();
                // makeSureIsValid overwrites detailAddress from input_detailed_address before
                // saving, so this value only lasts until the save button is pressed.
                detailAddress = eiEdata.getRegisteredAddress();
                input_chose_region.setText(eiEdata.getRegisteredAddress());
                input_detailed_address.setText(eiEdata.getDetailAddress());
                input_name.setText(eiEdata.getRepersonAll());
                // The phone input shows getTelAll while store_tel holds getTel. On save,
                // makeSureIsValid reads the input text into store_tel.
                input_phone.setText(eiEdata.getTelAll());
                input_id.setText(eiEdata.getRepersonIdcard());
                input_legal_name.setText(eiEdata.getCorporate());
                input_legal_num.setText(eiEdata.getCorporatePhone());
                input_legal_id.setText(eiEdata.getIcardAll());
                // Placeholder captions are shown when the record has no hours; the fields
                // themselves stay empty.
                btnStartTime.setText(TextUtils.isEmpty(shop_begin) ? "开始时间" : shop_begin);
                btnEndTime.setText(TextUtils.isEmpty(shop_end) ? "结束时间" : shop_end);
                if (!TextUtils.isEmpty(qy_type))
                    management_scale.setText(qy_type);
                // No early break: if several glxz entries share the id, the last one's text is
                // shown.
                if (!TextUtils.isEmpty(nature) && dialogData.get("glxz") != null) {
                    for (int j = 0; j < dialogData.get("glxz").size(); j++) {

                        if (nature.equals(dialogData.get("glxz").get(j).getId())) {
                            management_nature.setText(dialogData.get("glxz").get(j).getKeyValue());
                        }
                    }
                }
                if (!TextUtils.isEmpty(mmonitor_type) && dialogData.get("jklx") != null) {
                    for (int j = 0; j < dialogData.get("jklx").size(); j++) {

                        if (mmonitor_type.equals(dialogData.get("jklx").get(j).getId())) {
                            control_type.setText(dialogData.get("jklx").get(j).getKeyValue());
                        }
                    }
                }


                // Splits the comma lists into the shared selection lists: "1,4" adds "1" and "4".
                // An empty or null value adds nothing.
                String string = eiEdata.getCookingType();
                if (!TextUtils.isEmpty(string)) {
                    String[] s = string.split(",");
                    for (int i = 0; i < s.length; i++) {
                        cooking_type.add(s[i]);
                    }
                }
                string = eiEdata.getAirType();

                if (!TextUtils.isEmpty(string)) {
                    String[] s = string.split(",");
                    for (int i = 0; i < s.length; i++) {
                        air_type.add(s[i]);
                    }
                }
                string = eiEdata.getCookingStyle();
                if (!TextUtils.isEmpty(string)) {
                    String[] s = string.split(",");
                    for (int i = 0; i < s.length; i++) {
                        cooking_style.add(s[i]);
                    }
                }

                // Redraws the label list so the adapter picks up the cooking and air selections
                // just added.
                eIfEditorAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(eiEdata.getBusinessScope())) {
                    tvJyXm.setText(eiEdata.getBusinessScope());
                }
            }

            @Override
            public void onFailure(String response, int tip, String msg, int status) {
                ToastUtil.showToast(EnterpriseInformationEditorActivity.this, msg);
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Joins the label ids with commas: ["3","7","9"] gives "3,7,9", and an empty list gives "".
     * updateUser comes from the stored userId, which is empty when absent.
     */
    private void commitMark() {
        String labelIds = "";
        for (int i = 0; i < businesstab.size(); i++) {
            if (!TextUtils.isEmpty(labelIds)) {
                labelIds = labelIds + "," + businesstab.get(i);
            } else {
                labelIds = businesstab.get(i);
            }
        }

        Map<String, String> params = new HashMap<>();

        params.put("organizationId", TextUtils.isEmpty(mid) ? "" : mid);             //经营单位  id
        params.put("labelIds", TextUtils.isEmpty(labelIds) ? "" : labelIds);                   //经营项目逗号分隔
        params.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/labelItem/updateOrganizationLabel", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tip, String msg, int status) {
                // If the other request has already succeeded, this callback is the one that toasts
                // and closes the screen.
                markSaved = true;

                if (markSaved && infoSaved) {
                    ToastUtil.showToast(EnterpriseInformationEditorActivity.this, R.string.ed_success);
                    progressDialog.cancel();
                    finish();
                }

            }

            @Override
            public void onFailure(String response, int tip, String msg, int status) {
                // A failure clears both flags and hides the dialog without a toast, so the user
                // stays on the form.
                progressDialog.cancel();
                markSaved = false;
                infoSaved = false;
            }
        }));
    }


    /**
     * Builds the full update request. TextUtils.isEmpty treats null as empty, so null record
     * values are sent as empty strings rather than omitted.
     */
    private void commit() {

        String managementLabel = "";
        String cooking_styleid = "";
        // Joins ids with commas, in the same way as commitMark; for example, ["2","5"] gives
        // "2,5".
        for (int i = 0; i < cooking_style.size(); i++) {
            if (!TextUtils.isEmpty(cooking_styleid)) {
                cooking_styleid = cooking_styleid + "," + cooking_style.get(i);
            } else {
                cooking_styleid = cooking_style.get(i);
            }
        }

        String cooking_typeid = "";
        for (int i = 0; i < cooking_type.size(); i++) {
            if (!TextUtils.isEmpty(cooking_typeid)) {
                cooking_typeid = cooking_typeid + "," + cooking_type.get(i);
            } else {
                cooking_typeid = cooking_type.get(i);
            }
        }

        String air_typeid = "";
        for (int i = 0; i < air_type.size(); i++) {
            if (!TextUtils.isEmpty(air_typeid)) {
                air_typeid = air_typeid + "," + air_type.get(i);
            } else {
                air_typeid = air_type.get(i);
            }
        }


        Map<String, String> params = new HashMap<>();
        params.put("operatingItems", managementLabel);    //经营项目

        // The same organisation id is sent under both keys.
        params.put("id", TextUtils.isEmpty(mid) ? "" : mid);
        params.put("organizationId", TextUtils.isEmpty(mid) ? "" : mid);
        params.put("name", TextUtils.isEmpty(name) ? "" : name); //名称
        params.put("fullName", TextUtils.isEmpty(fullName) ? "" : fullName);//实体店名称
        params.put("registeredAddress", TextUtils.isEmpty(registeredAddress) ? "" : registeredAddress);//登记注册地址
        params.put("province", TextUtils.isEmpty(province) ? "" : province);
        params.put("provinceName", TextUtils.isEmpty(provinceName) ? "" : provinceName);
        params.put("city", TextUtils.isEmpty(city) ? "" : city);
        params.put("cityName", TextUtils.isEmpty(cityName) ? "" : cityName);
        params.put("area", TextUtils.isEmpty(area) ? "" : area);
        params.put("areaName", TextUtils.isEmpty(areaName) ? "" : areaName);
        params.put("street", TextUtils.isEmpty(street) ? "" : street);
        params.put("streetName", TextUtils.isEmpty(streetName) ? "" : streetName);
        params.put("detailAddress", TextUtils.isEmpty(detailAddress) ? "" : detailAddress);
        params.put("fullAddress", TextUtils.isEmpty(fullAddress) ? "" : fullAddress);
        params.put("reperson", TextUtils.isEmpty(fzr) ? "" : fzr);
        params.put("tel", TextUtils.isEmpty(store_tel) ? "" : store_tel);
        params.put("repersonIdcard", TextUtils.isEmpty(repersonIdcard) ? "" : repersonIdcard);
        params.put("corporate", TextUtils.isEmpty(corporate) ? "" : corporate);
        params.put("corporatePhone", TextUtils.isEmpty(corporatePhone) ? "" : corporatePhone);
        params.put("idcard", TextUtils.isEmpty(icardAll) ? "" : icardAll);

        params.put("operatState", TextUtils.isEmpty(staus) ? "" : staus);    //字典
        // The coordinates are empty unless a location fix arrived after the GPS button was
        // pressed.
        params.put("lng", TextUtils.isEmpty(lng) ? "" : lng);
        params.put("lat", TextUtils.isEmpty(lat) ? "" : lat);
        params.put("manageNature", TextUtils.isEmpty(nature) ? "" : nature);    //字典

        params.put("dining", TextUtils.isEmpty(dining) ? "" : dining); // 字典
        params.put("monitorType", TextUtils.isEmpty(mmonitor_type) ? "" : mmonitor_type);  //字典
        params.put("shopBegin", TextUtils.isEmpty(shop_begin) ? "" : shop_begin);
        params.put("shopEnd", TextUtils.isEmpty(shop_end) ? "" : shop_end);
        params.put("cookingStyle", TextUtils.isEmpty(cooking_styleid) ? "" : cooking_styleid);  //逗号分隔
        params.put("cookingType", TextUtils.isEmpty(cooking_typeid) ? "" : cooking_typeid);     //逗号分隔
        params.put("airType", TextUtils.isEmpty(air_typeid) ? "" : air_typeid);   //逗号分隔

        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/organization/updateOrganizationDetail", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tip, String msg, int status) {
                // Whichever of the two saves succeeds second sees both flags true and closes the
                // screen.
                infoSaved = true;
                if (markSaved && infoSaved) {
                    ToastUtil.showToast(EnterpriseInformationEditorActivity.this, R.string.ed_success);
                    progressDialog.cancel();
                    finish();
                }
            }

            @Override
            public void onFailure(String response, int tip, String msg, int status) {
                // Clears both flags so that a later success of the other request cannot close the
                // screen, then shows the server message.
                markSaved = false;
                infoSaved = false;
                progressDialog.cancel();
                Toast.makeText(EnterpriseInformationEditorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onGetLocationSuccess(AMapLocation location, MyLngLat lngLat) {
        if (lngLat != null) {
            // Later fixes are ignored once location is set, so pressing the GPS button again does
            // not change the saved coordinates.
            if (this.location == null) {
                this.location = location;
                lng = lngLat.getLongitude() + "";
                lat = lngLat.getLantitude() + "";
                btn_get_GPS.setText("当前地址 : " + location.getAddress());
            }
        } else {
            btn_get_GPS.setText("定位失败，请检查是否打开GPS");
        }
    }

    @Override
    public void onGetLocationFail(String errorInfo) {
        btn_get_GPS.setText("定位失败，请检查是否打开GPS");
    }

    @Override
    public void onAddressChange(ChoseCityBean mprovinceEntity, ChoseCityBean mcityEntity, ChoseCityBean mareaEntity, ChoseCityBean mstreetEntity) {
        String address = "";
        if (mprovinceEntity != null) {
            province = mprovinceEntity.getRegionId();
            provinceName = mprovinceEntity.getRegionName();
            address = address + mprovinceEntity.getRegionName();
        }
        if (mcityEntity != null) {
            city = mcityEntity.getRegionId();
            cityName = mcityEntity.getRegionName();
            address = address + mcityEntity.getRegionName();
        }
        if (mareaEntity != null) {
            area = mareaEntity.getRegionId();
            areaName = mareaEntity.getRegionName();
            address = address + mareaEntity.getRegionName();
        }
        if (mstreetEntity != null) {
            street = mstreetEntity.getRegionId();
            streetName = mstreetEntity.getRegionName();
            address = address + mstreetEntity.getRegionName();
        }
        // This text is the shop address that validation reads.
        btn_chose_street.setText(address);
    }

    /**
     * 加载关转并停的子项
     */
    private void getGZBTData(String mid, final String gzbt) {
        // Fetches the children of parentId and appends them to the tag row. gzbt, when not empty,
        // is the id to preselect.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("parentId", mid);
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/dictionary/getItemByParentId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tip, String msg, int status) {
                progressDialog.cancel();
                Log.i("getGZBTData", response);
                Gson gson = new Gson();
                List<DictionaryBean> json = gson.fromJson(response, new TypeToken<List<DictionaryBean>>() {
                }.getType());
                // An empty or null result leaves the row and its visibility unchanged.
                if (json != null && json.size() > 0) {
                    mData.addAll(json);
                    if (!TextUtils.isEmpty(gzbt)) {
                        // Selects the last child whose id equals gzbt. If nothing matches, s stays
                        // 0 and the first child is selected. For example, a match at the third
                        // child gives s = 2.
                        int s = 0;
                        for (int i = 0; i < mData.size(); i++) {
                            if (gzbt.equals(mData.get(i).getId())) {
                                s = i;
                            }
                        }
                        mTagAdapter.setSelectedList(s);
                    }
                    mTagAdapter.notifyDataChanged();
                    mFlowLayout.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(String response, int tip, String msg, int status) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }


}

package com.example.innovation.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.AddAirDisinfectionAdapter;
import com.example.innovation.adapter.SchoolPhotoAdapter;
import com.example.innovation.bean.AdditiveUserBean;
import com.example.innovation.bean.AirDisinfection;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ChangeTimeUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.StringUtils;
import com.example.innovation.utils.TimeComPareUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.SchoolPhotoDialogs;
import com.example.innovation.widgets.TakePicture;
import com.example.innovation.widgets.addresswheel_master.adapter.MealTimeAdapter;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.example.innovation.widgets.newdatapic.TimePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消毒记录台账登记添加
 */

public class AddDisinfectionLedgerActivity extends BaseActivity implements SchoolPhotoDialogs.PhotoCallback {

    @BindView(R.id.edit_tdu)
    EditText editTdu;
    @BindView(R.id.edit_fc)
    EditText editFc;
    @BindView(R.id.edit_cb)
    EditText editCb;
    @BindView(R.id.edit_cc)
    EditText editCc;
    @BindView(R.id.edit_hd)
    EditText editHd;
    @BindView(R.id.et_qtxd)
    EditText mEtQtxd;
    @BindView(R.id.btn_cjxd)
    TextView tvCjxd;
    @BindView(R.id.btn_cyxd)
    TextView tvCyxd;
    @BindView(R.id.btn_djxd)
    TextView tvDjxd;
    @BindView(R.id.btn_qjxd)
    TextView tvQjxd;
    @BindView(R.id.btn_ssxd)
    TextView tvSsxd;
    @BindView(R.id.btn_add)
    RelativeLayout btnAdd;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.user_name)
    TextView tvUserName;
    @BindView(R.id.list_view)
    RecyclerView listView;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.gv_meal_time)
    GridView gvMealTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.tv_qtxd)
    TextView mTvQtxd;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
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

    private String lightDate = "";
    private LoadingDialog progressDialog;
    private String xdry = "";
    private String xdsj;
    private ArrayList<String> networkListPath = new ArrayList<>();
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private String selectorPostion = "363";  //就餐时间
    private MyChoseView typeChoseView;
    private NewCustomDatePicker bcustomDatePicker;  //消毒时间
    private List<DictionaryBean> mList;
    private MealTimeAdapter mealTimeAdapter;

    private TimePicker dateStartPicker;
    private TimePicker dateEndPicker;

    private SchoolPhotoAdapter photoAdapter;     //拍照照片适配器
    private PhotoUtils photoUtils;

    private List<AdditiveUserBean> userList;
    private List<AirDisinfection> listData = new ArrayList<>();
    private List<AirDisinfection> submitItems = new ArrayList<>();
    private List<AirDisinfection> airListData = new ArrayList<>();
    private List<AirDisinfection> homeData = new ArrayList<>();
    private List<AirDisinfection> lightData = new ArrayList<>();

    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();

    private MyChoseView choseUser;

    private String cjxdId = "";
    private String cyxdId = "";
    private String djxdId = "";
    private String qjxdId = "";
    private String ssxdId = "";

    private String cjxd = "";
    private String cyxd = "";
    private String djxd = "";
    private String qjxd = "";
    private String ssxd = "";
    private String kqxd = "";
    private String qtxdStr = "";

    private String cj = "";
    private String cy = "";
    private String dj = "";
    private String qj = "";
    private String ss = "";
    private String kq = "";
    private String qt = "";

    private String method = "";       //消毒方法(上送数据消毒名称以逗号分隔)
    private String disinfection = ""; //消毒对象(上送数据消毒对象名称以逗号分隔)
    private String airMethodId = "152";
    private String kqType = "168";
    private String type = "0";
    private int num = 1;//0位置为加号图片，所以默认从1开始
    private String imagePath = "";
    private SimpleDateFormat sdf;
    /**
     * 处理上传后的图片
     */
    private Handler handler = new Handler() {
        // Drives the photo upload as a chain, one image per message. Each successful upload
        // advances num in parseUploadResult and posts what == 1 again. When num reaches
        // listPath.size(), every image from index 1 up has been uploaded and submit() runs.
        // Example: two photos give listPath size 3, so uploads run at num 1 and 2, and submit
        // fires at num 3.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (num == listPath.size()) {
                    submit();
                } else {
                    // "0" marks a camera photo, which is uploaded together with netCaptureUrl. "1"
                    // marks an album photo, which is uploaded with an empty capture path. Any
                    // other value posts nothing, so the chain stops at that index.
                    if (listPath.get(num).getIsCapture().equals("0")) {
                        NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(num).getValueUrl(), netCaptureUrl, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String result) {
                                parseUploadResult(0, result);
                            }
                        }, true, "disinfect", tvTitle.getText().toString());
                    } else if (listPath.get(num).getIsCapture().equals("1")) {
                        NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(num).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String result) {
                                parseUploadResult(0, result);
                            }
                        }, true, "disinfect", tvTitle.getText().toString());
                    }
                }
            }
        }
    };

    private String netCaptureUrl = "";  //保存拍照网络地址
    private String pathCapture = ""; //保存拍照截图

    private boolean isCapture = false;  //是否进行了拍照

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The "yyyy-MM-dd HH:mm" format holds one space, so part [0] is the date shown in the date
        // field and part [1] is the HH:mm used for the start time.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String currentTime = sdf.format(new Date());
        disinfectionTime.setText(currentTime.split(" ")[0]);
        tvStartTime.setText(currentTime.split(" ")[1]);
        try {
            // The end time defaults to the start time passed through ChangeTimeUtil.TimeAdd with
            // "30". If parsing fails, the end field is left empty.
            tvEndTime.setText(ChangeTimeUtil.TimeAdd(currentTime.split(" ")[1], "30"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        userList = new ArrayList<>();
        tvTitle.setText(getString(R.string.cleaning_and_disinfection));
        progressDialog = ShowDialog(R.string.please_wait);
        String username = SharedPrefUtils.getString(this, "username", "");
        tvUserName.setText(username);
        xdry = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        pathCapture = CommonUtils.getDiskCachePath(nowActivity) + "/myPicture.jpg";

        //拍照
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        // Index 0 of listPath is the add tile with empty URLs, so real images start at index 1.
        listPath.add(imgUrl);
        photoUtils = new PhotoUtils(nowActivity);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new SchoolPhotoAdapter(this, 6, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);
        // Indices 0 to 4 hold types 156 to 160 and index 5 holds type 5066. The count watchers,
        // the pickers and the xdff defaults all depend on this order.
        for (int i = 156; i < 161; i++) {
            listData.add(new AirDisinfection(i + "", "", SharedPrefUtils.getString(nowActivity, "userId", "")
                    , SharedPrefUtils.getString(nowActivity, "organizationId", "0")));
        }
        listData.add(new AirDisinfection("5066"
                , "", SharedPrefUtils.getString(nowActivity, "userId", "")
                , SharedPrefUtils.getString(nowActivity, "organizationId", "0")));
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#9F9F9F"));
        SpannableStringBuilder spannable = new SpannableStringBuilder("消毒记录照片(上传消毒柜、洗碗机灯亮、红外线灯亮、水沸中等证明消毒照片)：");
        // The span starts at index 6, right after the six-character heading "消毒记录照片". The
        // bracketed hint is therefore drawn grey at 12sp while the heading keeps the default look.
        spannable.setSpan(new TextAppearanceSpan(null, android.graphics.Typeface.NORMAL,
                CommonUtils.spToPx(this, 12), colorStateList, null), 6, spannable.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvTips.setText(spannable);
        mList = new ArrayList<>();
        mealTimeAdapter = new MealTimeAdapter(this, mList);
        gvMealTime.setAdapter(mealTimeAdapter);
        gvMealTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mealTimeAdapter.changeState(position);
                // The selected meal id replaces the default "363" and is sent as the "type"
                // parameter on submit.
                selectorPostion = mList.get(position).getId();
            }
        });
        //初始化紫外线灯列表和房间列表的适配数据
        AirDisinfection initialHome = new AirDisinfection("", "", "", "");
        // Placeholder rows for the adapter until getLight replaces the lists. The room placeholder
        // carries roomId "-1".
        initialHome.setHomeName("请选择房间");
        initialHome.setRoomId("-1");
        AirDisinfection initialLight = new AirDisinfection("", "", "", "");
        initialLight.setLightName("请选择紫外线灯");
        AirDisinfection addHome = new AirDisinfection("", "", "", "");
        addHome.setHomeName("新增");
        AirDisinfection addLight = new AirDisinfection("", "", "", "");
        addLight.setLightName("新增");
        homeData.add(initialHome);
        homeData.add(addHome);
        lightData.add(initialLight);
        lightData.add(addLight);
        //实例化空气消毒的适配器
        listView.setLayoutManager(new LinearLayoutManager(nowActivity));
        addAirDisinfectionAdapter = new AddAirDisinfectionAdapter(nowActivity, airListData, homeData, lightData);
        listView.setAdapter(addAirDisinfectionAdapter);
        editTdu.addTextChangedListener(new MyTextWatcher(0));
        editFc.addTextChangedListener(new MyTextWatcher(1));
        editCb.addTextChangedListener(new MyTextWatcher(2));
        editCc.addTextChangedListener(new MyTextWatcher(3));
        editHd.addTextChangedListener(new MyTextWatcher(4));
        mEtQtxd.addTextChangedListener(new MyTextWatcher(5));


        //获取消毒人员信息
        getUser_2();
        //获取消毒范围等信息
        getDictionary("xdff");  //消毒方法
        getDictionary("xddx");
        getDictionary("cc");    //餐次
        //获取紫外线灯的名称
        getLight("0");
        //获取房间名称
        getLight("1");


    }

    @Override
    public void onCamera() {
        // 909 is the camera request code and 188 the album request code, and both are handled in
        // onActivityResult.
        PictureSelectorUtils.openCamera(this)
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils
                .openAlbum(this);
        // 6 is the same limit given to SchoolPhotoAdapter. One is subtracted from the adapter
        // count before working out the free slots, for example a count of 4 allows 3 more images.
        pictureSelectionModel.setMaxSelectNum(6 - (photoAdapter.getItemCount() - 1));
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void setOnListener() {
        // Maps the four radio buttons to type "0" to "3". This field is separate from the "type"
        // parameter that submit sends.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        type = "0";
                        break;
                    case R.id.radio2:
                        type = "1";
                        break;
                    case R.id.radio3:
                        type = "2";
                        break;
                    case R.id.radio4:
                        type = "3";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取消毒用户
     */
    private void getUser_2() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/userOrganization/selectUserOrganizationListByOrgId",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        userList.clear();
                        Gson gson = new Gson();
                        List<AdditiveUserBean> rows = gson.fromJson(response,
                                new TypeToken<List<AdditiveUserBean>>() {
                                }.getType());
                        if (rows != null) {
                            userList.addAll(rows);
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                    }
                }));
    }

    /**
     * 获取数据接口
     *
     * @param type
     */
    private void getDictionary(final String type) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/dictionary/getDictionaryByType",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        try {
                            JSONObject object = new JSONObject(response);
                            Gson gson = new Gson();
                            List<DictionaryBean> list = gson.fromJson(object.getString("items"),
                                    new TypeToken<List<DictionaryBean>>() {
                                    }.getType());
                            // Stored by type so the pickers can tell whether the dictionary has
                            // arrived; a null entry makes them show the no-data toast instead.
                            dialogData.put(type, list);
                            switch (type) {
                                case "xdff":
                                    // Default methods are matched by display name, not by
                                    // position. "消毒柜消毒" fills both index 1 and the other
                                    // disinfection slot at index 5, and "酒精消毒" fills both index 3
                                    // and index 4. Nothing is preset when the list has one entry
                                    // or none.
                                    if (list.size() > 1) {
                                        for (DictionaryBean bean : list) {
                                            if ("红外线消毒".equals(bean.getKeyValue())) {
                                                tvCjxd.setText(bean.getKeyValue());
                                                String typeId = bean.getId();
                                                listData.get(0).setMethodId(typeId);
                                            } else if ("消毒柜消毒".equals(bean.getKeyValue())) {
                                                tvCyxd.setText(bean.getKeyValue());
                                                String typeId = bean.getId();
                                                listData.get(1).setMethodId(typeId);
                                                mTvQtxd.setText(bean.getKeyValue());
                                                listData.get(5).setMethodId(bean.getId());
                                            } else if ("紫外线灯消毒".equals(bean.getKeyValue())) {
                                                tvDjxd.setText(bean.getKeyValue());
                                                String typeId = bean.getId();
                                                listData.get(2).setMethodId(typeId);
                                            } else if ("酒精消毒".equals(bean.getKeyValue())) {
                                                tvQjxd.setText(bean.getKeyValue());
                                                String typeId = bean.getId();
                                                listData.get(3).setMethodId(typeId);

                                                tvSsxd.setText(bean.getKeyValue());
                                                String typeId1 = bean.getId();
                                                listData.get(4).setMethodId(typeId1);
                                            }
                                        }
                                    }
                                    break;
                                case "xddx":
                                    // Assumes the "xddx" dictionary returns at least five entries,
                                    // since j reads indices 0 to 4 directly. The rows appended
                                    // here sit after index 5 and are cut off again by subList(0,
                                    // 6) on confirm.
                                    for (int j = 0; j < 5; j++) {
                                        listData.add(new AirDisinfection(list.get(j).getId() + "", "", SharedPrefUtils.getString(nowActivity, "userId", "")
                                                , SharedPrefUtils.getString(nowActivity, "organizationId", "0")));
                                    }
                                    break;
                                case "cc":
                                    mList.addAll(list);
                                    mealTimeAdapter.notifyDataSetChanged();
                                    break;
                                default:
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

    /**
     * 根据类型获取紫外线灯或房间
     *
     * @param type
     */
    private void getLight(final String type) {
        // Type "0" loads ultraviolet lamps and type "1" loads rooms, into lightData and homeData
        // respectively. Both lists are shared with AddAirDisinfectionAdapter and are rebuilt in
        // place, so the adapter keeps its references.
        Map<String, String> param = new HashMap<>();
        param.put("yydid", SharedPrefUtils.getString(nowActivity, "organizationId", "0"));
        param.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/light/getLightList",
                param,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        try {
                            if (type.equals("0")) {
                                lightData.clear();
                                AirDisinfection lightTitle = new AirDisinfection();
                                lightTitle.setLightName("请选择紫外线灯");
                                AirDisinfection lightAdd = new AirDisinfection();
                                lightAdd.setLightName("新增");
                                lightData.add(lightTitle);
                                lightData.add(lightAdd);
                                JSONArray jsonArray = new JSONArray(response);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    AirDisinfection air = new AirDisinfection();
                                    air.setLightName(jsonObject.getString("name"));
                                    air.setToolId(jsonObject.getString("id"));
                                    // Each server entry is inserted at index 1, so the "新增" entry
                                    // stays last and the server entries appear in reverse order.
                                    // Example: a response [A, B] gives [请选择紫外线灯, B, A, 新增].
                                    lightData.add(1, air);
                                }
                            } else if (type.equals("1")) {
                                homeData.clear();
                                AirDisinfection homeTitle = new AirDisinfection();
                                homeTitle.setHomeName("请选择房间");
                                AirDisinfection homeAdd = new AirDisinfection();
                                homeAdd.setHomeName("新增");
                                homeData.add(homeTitle);
                                homeData.add(homeAdd);
                                JSONArray array = new JSONArray(response);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    AirDisinfection home = new AirDisinfection();
                                    home.setHomeName(jsonObject.getString("name"));
                                    home.setRoomId(jsonObject.getString("id"));
                                    // Same insertion at index 1 as for lamps. The room placeholder
                                    // stays first and "新增" stays last.
                                    homeData.add(1, home);
                                }
                            }
                            // Tells the adapter that the lamp or room choices changed after both
                            // lists were rebuilt.
                            addAirDisinfectionAdapter.rushLightOrHome();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                    }
                }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_disinfection_ledger;
    }

    /**
     * 提交消毒统计信息
     */
    private void submit() {  //submitItems为集合
        // Reached only from the upload handler, after every photo has produced a path. imagePath
        // still ends with the separator added in parseUploadResult, so the last comma is removed
        // before sending. Example: "a.jpg,b.jpg," is sent as "a.jpg,b.jpg".
        String jsons = new Gson().toJson(submitItems).toString();
        imagePath = StringUtils.removeLastComma(imagePath);
        Map<String, String> params = new HashMap<>();
        params.put("dateTime", xdsj);
        params.put("dftionUser", xdry + "");
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", "0"));
        params.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        params.put("img", imagePath);
        params.put("type", selectorPostion);
        params.put("method", method);
        params.put("region", "3");
        params.put("disinfection", disinfection);
        params.put("jsons", jsons);
        params.put("beginPoint", tvStartTime.getText().toString());
        params.put("endPoint", tvEndTime.getText().toString());

        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/dftionStatistics/save", params,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        // num goes back to 1 on both outcomes, so a retry starts again at the
                        // first photo after the add tile at index 0.
                        num = 1;
                        progressDialog.cancel();
                        // RESULT_FIRST_USER tells the calling screen that a record was saved.
                        AddDisinfectionLedgerActivity.this.setResult(Activity.RESULT_FIRST_USER);
                        AddDisinfectionLedgerActivity.this.finish();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        num = 1;
                        imagePath = "";
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * A non-empty data field appends the returned path to the comma-separated imagePath and moves
     * num to the next image, but only when type is 0. A response with no data resets num to 1 and
     * clears imagePath, so the next confirm uploads every photo again from the first one.
     */
    private void parseUploadResult(int type, String s) {
        if (TextUtils.isEmpty(s)) {
            // Stops the chain so the next confirm starts again at the first photo, and also
            // cancels the dialog and shows the failure toast.
            num = 1;
            imagePath = "";
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean bean = new Gson().fromJson(s, UploadResultBean.class);
        String data = bean.getData();
        if (!TextUtils.isEmpty(data)) {
            // The upload result comes back with slashes encoded as "%2F". They are turned back
            // into "/" before the path is stored for the "img" parameter.
            data = data.replace("%2F", "/");
            if (type == 0) {
                imagePath += data + ",";
                num++;
            }
            handler.sendEmptyMessage(1);
        } else {
            num = 1;
            imagePath = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.user_name, R.id.btn_ssxd, R.id.btn_qjxd, R.id.btn_djxd, R.id.btn_cyxd, R.id.btn_cjxd,
            R.id.tv_qtxd})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cjxd:

                // All six method pickers share the "xdff" dictionary. Each one writes the chosen
                // id into its own fixed listData index, here index 0.
                if (dialogData.get("xdff") != null) {
                    typeChoseView = new MyChoseView<DictionaryBean>(nowActivity
                            , new BaseWheelAdapter(nowActivity
                            , dialogData.get("xdff")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean bean = dialogData.get("xdff").get(index);
                            if (bean != null) {
                                return bean.getKeyValue();
                            }
                            return null;
                        }
                    }
                            , new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            DictionaryBean bean = (DictionaryBean) o;
                            tvCjxd.setText(bean.getKeyValue());
                            String typeId = bean.getId();
                            listData.get(0).setMethodId(typeId);
                        }
                    });
                    typeChoseView.bindData(dialogData.get("xdff"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }

                break;
            case R.id.btn_cyxd:

                if (dialogData.get("xdff") != null) {
                    typeChoseView = new MyChoseView<DictionaryBean>(nowActivity
                            , new BaseWheelAdapter(nowActivity
                            , dialogData.get("xdff")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean bean = dialogData.get("xdff").get(index);
                            if (bean != null) {
                                return bean.getKeyValue();
                            }
                            return null;
                        }
                    }
                            , new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            DictionaryBean bean = (DictionaryBean) o;
                            tvCyxd.setText(bean.getKeyValue());
                            String typeId = bean.getId();
                            listData.get(1).setMethodId(typeId);
                        }
                    });
                    typeChoseView.bindData(dialogData.get("xdff"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }

                break;
            case R.id.btn_djxd:

                if (dialogData.get("xdff") != null) {
                    typeChoseView = new MyChoseView<DictionaryBean>(nowActivity
                            , new BaseWheelAdapter(nowActivity
                            , dialogData.get("xdff")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean bean = dialogData.get("xdff").get(index);
                            if (bean != null) {
                                return bean.getKeyValue();
                            }
                            return null;
                        }
                    }
                            , new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            DictionaryBean bean = (DictionaryBean) o;
                            tvDjxd.setText(bean.getKeyValue());
                            String typeId = bean.getId();
                            listData.get(2).setMethodId(typeId);
                        }
                    });
                    typeChoseView.bindData(dialogData.get("xdff"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }

                break;
            case R.id.btn_qjxd:

                if (dialogData.get("xdff") != null) {
                    typeChoseView = new MyChoseView<DictionaryBean>(nowActivity
                            , new BaseWheelAdapter(nowActivity
                            , dialogData.get("xdff")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean bean = dialogData.get("xdff").get(index);
                            if (bean != null) {
                                return bean.getKeyValue();
                            }
                            return null;
                        }
                    }
                            , new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            DictionaryBean bean = (DictionaryBean) o;
                            tvQjxd.setText(bean.getKeyValue());
                            String typeId = bean.getId();
                            listData.get(3).setMethodId(typeId);
                        }
                    });
                    typeChoseView.bindData(dialogData.get("xdff"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }

                break;
            case R.id.btn_ssxd:

                if (dialogData.get("xdff") != null) {
                    typeChoseView = new MyChoseView<DictionaryBean>(nowActivity
                            , new BaseWheelAdapter(nowActivity
                            , dialogData.get("xdff")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean bean = dialogData.get("xdff").get(index);
                            if (bean != null) {
                                return bean.getKeyValue();
                            }
                            return null;
                        }
                    }
                            , new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            DictionaryBean bean = (DictionaryBean) o;
                            tvSsxd.setText(bean.getKeyValue());
                            String typeId = bean.getId();
                            listData.get(4).setMethodId(typeId);
                        }
                    });
                    typeChoseView.bindData(dialogData.get("xdff"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }

                break;
            case R.id.user_name:
                // The wheel is created once and bound to userList. getUser_2 refills that same
                // list in place, so users loaded later are still picked from it.
                if (choseUser == null) {
                    choseUser = new MyChoseView<AdditiveUserBean>(nowActivity, new BaseWheelAdapter(nowActivity, userList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            AdditiveUserBean bean = userList.get(index);
                            if (bean != null) {
                                return bean.getName();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            AdditiveUserBean bean = (AdditiveUserBean) o;
                            // The picked user's id replaces the stored "userOrId" default and is
                            // sent as "dftionUser".
                            xdry = bean.getId() + "";
                            tvUserName.setText(bean.getName());
                        }
                    });
                    choseUser.bindData(userList);
                }
                Utils.hideKeyBoard(this);
                choseUser.show(view);
                break;
            case R.id.tv_end_time:
                dateEndPicker = new TimePicker(AddDisinfectionLedgerActivity.this, new TimePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        try {
                            // The new end time is kept only when timeCompare1 accepts it against
                            // the current start. A parse failure shows the same message and keeps
                            // the old end time.
                            if (TimeComPareUtil.timeCompare1(tvStartTime.getText().toString(), time)) {
                                tvEndTime.setText(time);
                            } else {
                                ToastUtil.showToast(nowActivity, "结束时间需大于开始时间");
                            }
                        } catch (ParseException e) {
                            ToastUtil.showToast(nowActivity, "结束时间需大于开始时间");
                            e.printStackTrace();
                        }
                    }
                }, "2010-01-01 00:00", sdf.format(new Date()));
                dateEndPicker.showSpecificTime(true); // 显示时和分
                dateEndPicker.setIsLoop(false); // 不允许循环滚动
                // The label holds only HH:mm, so the picker is opened at today's date plus that
                // time. With an empty label it opens at the current date and time.
                String time = TextUtils.isEmpty(tvEndTime.getText().toString().trim()) ? sdf.format(new Date())
                        : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + " " + tvEndTime.getText().toString().trim();
                dateEndPicker.show(time);
                break;
            case R.id.tv_start_time:
                dateStartPicker = new TimePicker(AddDisinfectionLedgerActivity.this, new TimePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvStartTime.setText(time);
                        try {
                            // Picking a start time always resets the end time from the new start,
                            // so a later end chosen earlier is replaced.
                            tvEndTime.setText(ChangeTimeUtil.TimeAdd(time, "30"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, "2010-01-01 00:00", sdf.format(new Date()));
                dateStartPicker.showSpecificTime(true); // 显示时和分
                dateStartPicker.setIsLoop(false); // 不允许循环滚动
                String time1 = TextUtils.isEmpty(tvStartTime.getText().toString().trim()) ? sdf.format(new Date())
                        : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + " " + tvStartTime.getText().toString().trim();
                dateStartPicker.show(time1);
                break;
            case R.id.tv_qtxd:
                if (dialogData.get("xdff") != null) {
                    typeChoseView = new MyChoseView<DictionaryBean>(nowActivity
                            , new BaseWheelAdapter(nowActivity
                            , dialogData.get("xdff")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean bean = dialogData.get("xdff").get(index);
                            if (bean != null) {
                                return bean.getKeyValue();
                            }
                            return null;
                        }
                    }
                            , new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            DictionaryBean bean = (DictionaryBean) o;
                            mTvQtxd.setText(bean.getKeyValue());
                            String typeId = bean.getId();
                            // Index 5 is the other disinfection row of type 5066.
                            listData.get(5).setMethodId(typeId);
                        }
                    });
                    typeChoseView.bindData(dialogData.get("xdff"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.btnSure, R.id.btn_add, R.id.disinfection_time, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                boolean canAdd = true;
                // A new air row is added only when every existing row has both a room and a lamp
                // chosen.
                for (AirDisinfection air : airListData) {
                    if (TextUtils.isEmpty(air.getRoomId()) ||
                            TextUtils.isEmpty(air.getToolId())) {
                        ToastUtil.showToast(nowActivity, "请先填完未完成的信息!");
                        canAdd = false;
                        break;
                    }
                }
                if (canAdd) {
                    // New air rows use type kqType "168" and method airMethodId "152". Type 168 is
                    // what keeps them in submitItems and what adds the air entries to the method
                    // and object strings.
                    airListData.add(new AirDisinfection(kqType, airMethodId, SharedPrefUtils.getString(nowActivity, "userId", ""),
                            SharedPrefUtils.getString(getApplicationContext(), "organizationId", "")));
                    addAirDisinfectionAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.disinfection_time://选择消毒时间

                // The date picker is created once and reused. Only the date part of the selection
                // is kept, because the time is entered separately as start and end.
                if (bcustomDatePicker == null) {
                    bcustomDatePicker = new NewCustomDatePicker(AddDisinfectionLedgerActivity.this,
                            new NewCustomDatePicker.ResultHandler() {
                                @Override
                                public void handle(String time) { // 回调接口，获得选中的时间
                                    String timeNew = time.split(" ")[0];
                                    disinfectionTime.setText(timeNew);
                                }
                            }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    bcustomDatePicker.showSpecificTime(false); // 不显示时和分
                    bcustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                bcustomDatePicker.show(disinfectionTime.getText().toString());
                break;

            case R.id.btnSure:
                // xdry starts as the stored "userOrId" and changes when a person is picked in the
                // user wheel.
                if (TextUtils.isEmpty(xdry)) {
                    ToastUtil.showToast(nowActivity, "消毒人员不能为空");
                    return;
                }
                xdsj = disinfectionTime.getText().toString().trim();
                if (TextUtils.isEmpty(xdsj)) {
                    ToastUtil.showToast(nowActivity, "消毒时间不能为空");
                    return;
                }

                submitItems.clear();
                // Only the first six fixed entries (types 156 to 160 and 5066) are kept here. This
                // drops the dictionary rows appended by the "xddx" request and any air rows from
                // an earlier press. The air rows currently on screen are then appended, so indices
                // 0 to 5 still match the MyTextWatcher positions.
                listData = listData.subList(0, 6);
                listData.addAll(airListData);
                submitItems.addAll(listData);
                for (int i = 0; i < listData.size(); i++) {
                    if (TextUtils.isEmpty(listData.get(i).getNumber())//消毒数量
                            || TextUtils.isEmpty(listData.get(i).getMethodId()))//消毒方法
                    {
                        // Rows of type 168 are air disinfection rows created by btn_add. They are
                        // kept even without a count or method, because their data is the room and
                        // lamp chosen in the adapter. Every other row without both a count and a
                        // method is left out of submitItems.
                        if (!listData.get(i).getType().equals("168")) {//空气消毒
                            submitItems.remove(listData.get(i));
                        }
                    }
                }
                String tdu = editTdu.getText().toString().trim();
                String fc = editFc.getText().toString().trim();
                String cb = editCb.getText().toString().trim();
                String cc = editCc.getText().toString().trim();
                String hd = editHd.getText().toString().trim();
                String qtxd = mEtQtxd.getText().toString().trim();
                String cjxdStr = tvCjxd.getText().toString().trim(); //0
                String cyxdStr = tvCyxd.getText().toString().trim(); //1
                String djxdStr = tvDjxd.getText().toString().trim(); //2
                String qjxdStr = tvQjxd.getText().toString().trim(); //3
                String ssxdStr = tvSsxd.getText().toString().trim(); //4
                String qtStr = mTvQtxd.getText().toString().trim();
                // A count entered without a method name blocks submission. Each count field is
                // paired with the method label at the same listData index.
                if (!tdu.equals("") && tdu != null && (cjxdStr.equals("") || cjxdStr == null)) {
                    ToastUtil.showToast(nowActivity, "请完善餐具饮具消毒信息");
                    return;
                }
                if (!fc.equals("") && fc != null && (cyxdStr.equals("") || cyxdStr == null)) {
                    ToastUtil.showToast(nowActivity, "请完善餐饮容器消毒信息");
                    return;
                }
                if (!cb.equals("") && cb != null && (djxdStr.equals("") || djxdStr == null)) {
                    ToastUtil.showToast(nowActivity, "请完善刀具砧板消毒信息");
                    return;
                }
                if (!cc.equals("") && cc != null && (qjxdStr.equals("") || qjxdStr == null)) {
                    ToastUtil.showToast(nowActivity, "请完善清洁抹布消毒信息");
                    return;
                }
                if (!hd.equals("") && hd != null && (ssxdStr.equals("") || ssxdStr == null)) {
                    ToastUtil.showToast(nowActivity, "请完善双手消毒消毒信息");
                    return;
                }
                if (!qtxd.equals("") && qtxd != null && (qtStr.equals("") || qtStr == null)) {
                    ToastUtil.showToast(nowActivity, "请完善其他消毒消毒信息");
                    return;
                }

                // Each matching row type sets its part of the comma-terminated method and object
                // strings. These fields are cleared first, so only the rows of this press are
                // present. Example: rows of types 156 and 168 give method
                // "<cjxd text>,紫外线灯消毒," and disinfection "餐具饮具,空气消毒,".
                cjxd = cyxd = djxd = qjxd = ssxd = kqxd = qtxdStr = cj = cy = dj = qj = ss = kq = qt = "";
                for (int i = 0; i < submitItems.size(); i++) {
                    if (submitItems.get(i).getType().equals("156")) {  //0
                        cjxd = cjxdStr + ",";
                        cj = "餐具饮具,";
                    }
                    if (submitItems.get(i).getType().equals("157")) { //157
                        cyxd = cyxdStr + ",";
                        cy = "餐饮容器,";
                    }
                    if (submitItems.get(i).getType().equals("158")) {
                        djxd = djxdStr + ",";
                        dj = "刀具砧板,";
                    }
                    if (submitItems.get(i).getType().equals("159")) {
                        qjxd = qjxdStr + ",";
                        qj = "清洁抹布,";
                    }
                    if (submitItems.get(i).getType().equals("160")) {
                        ssxd = ssxdStr + ",";
                        ss = "双手消毒,";
                    }
                    if (submitItems.get(i).getType().equals("168")) {
                        kqxd = "紫外线灯消毒,";
                        kq = "空气消毒,";
                    }
                    if (submitItems.get(i).getType().equals("5066")) {
                        qtxdStr = qtStr + ",";
                        qt = "其他消毒,";
                    }
                    method = cjxd + cyxd + djxd + qjxd + ssxd + qtxdStr + kqxd;
                    disinfection = cj + cy + dj + qj + ss + qt + kq;
                }
                // Checked after the method and object strings are built, so an empty selection
                // stops here before any upload.
                if (submitItems.size() == 0) {
                    ToastUtil.showToast(nowActivity, "至少填写一种消毒对象!");
                    return;
                }
                // A size of 1 means only the add tile is present, so at least one photo is
                // required before anything is uploaded.
                if (listPath.size() == 1) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, R.string.must_one);
                    return;
                }
                //处理网络地址及拍照图片
                progressDialog.show();
                // If no screen capture has been saved yet, camera photos are uploaded with an
                // empty capture path instead of a stale one.
                if (!isCapture) {
                    netCaptureUrl = "";
                }

                // The first upload starts at num, which is 1 on a fresh attempt, because index 0
                // of listPath is the add tile. The rest of the images are taken over by the
                // handler chain.
                if (listPath.get(num).getIsCapture().equals("0")) {
                    NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(num).getValueUrl(), netCaptureUrl, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String result) {
                            parseUploadResult(0, result);
                        }
                    }, true, "disinfect", tvTitle.getText().toString());
                } else if (listPath.get(num).getIsCapture().equals("1")) {
                    NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(num).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String result) {
                            parseUploadResult(0, result);
                        }
                    }, true, "disinfect", tvTitle.getText().toString());
                }
                break;
            case R.id.ib_back:
                // Leaving asks for confirmation, because entered data and photos are not kept.
                DialogUtils.showAlertDialog(AddDisinfectionLedgerActivity.this, "",
                        "消毒台账登记尚未提交，是否确认返回？", "确认", "取消", new DialogUtils.DialogOnClickSureOrCancle() {
                            @Override
                            public void sure() {
                                AddDisinfectionLedgerActivity.this.finish();
                            }

                            @Override
                            public void cancle() {

                            }
                        });
                break;
            default:
                break;
        }

    }

    /**
     * choseType is the fixed index in listData, 0 to 5, matching the six count fields bound in
     * initData. Every text change writes the trimmed text as the count of that row.
     */
    class MyTextWatcher implements TextWatcher {
        int choseType;  //在listData中的位置

        public MyTextWatcher(int choseType) {
            this.choseType = choseType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            listData.get(choseType).setNumber(s.toString().trim());  //消毒数量
        }
    }

    /**
     * 新增紫外线灯和房间
     *
     * @param type 0.紫外线灯 1.房间
     * @param name
     */
    public void addLightOrRoom(int type, String name) {
        progressDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("yydid", SharedPrefUtils.getString(nowActivity, "organizationId", "0"));
        param.put("name", name);
        param.put("type", type + "");
        param.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        Log.e("light", param.toString());
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/light/addLight", param, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // Both lists are reloaded after an add, whichever type was added, so the new name
                // shows up in the adapter choices.
                getLight("0");
                getLight("1");
                progressDialog.cancel();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private AddAirDisinfectionAdapter addAirDisinfectionAdapter;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the two photo request codes are handled, and an empty
        // selection changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.REQUEST_CAMERA
                    || requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    if (list != null && list.size() > 0) {
                        for (LocalMedia media : list) {
                            ImgUrl imgUrl = new ImgUrl();
                            imgUrl.setTextUrl("");
                            if (media.isCompressed()) {
                                imgUrl.setValueUrl(media.getCompressPath());
                            } else {
                                imgUrl.setValueUrl(media.getPath());
                            }
                            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                                imgUrl.setIsCapture("0");
                                // Only the first camera photo triggers a screen capture, because
                                // isCapture stays true afterwards. The capture starts on a
                                // background thread after a 300 ms pause. On save, runnableCapture
                                // runs 200 ms later on handlerCapture, which was created on the
                                // main thread.
                                if (!isCapture) {
                                    progressDialog.show();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(300);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            new TakePicture(nowActivity, cameraTv, new TakePicture.SaveCallBack() {
                                                @Override
                                                public void saveSuccess() {
                                                    handlerCapture.postDelayed(runnableCapture, 200);
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            } else {
                                imgUrl.setIsCapture("1");
                            }
                            // New images are inserted at index 1, so the add tile stays at index
                            // 0, which the upload index num relies on. Images from a single result
                            // are also placed in reverse order.
                            listPath.add(1, imgUrl);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private Handler handlerCapture = new Handler();

    private Runnable runnableCapture = new Runnable() {
        @Override
        public void run() {
            progressDialog.cancel();
            // The capture file at pathCapture becomes the extra file sent with camera photos, and
            // isCapture stops any further captures.
            netCaptureUrl = pathCapture;
            isCapture = true;
        }
    };

    private void parseUploadResultCapture(String result) {
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean bean = new Gson().fromJson(result, UploadResultBean.class);
        String data = bean.getData();
        if (!TextUtils.isEmpty(data)) {
            data = data.replace("%2F", "/");
            netCaptureUrl = data;
            progressDialog.cancel();
        } else {
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }


    boolean isNoRoomSelected = false;

}

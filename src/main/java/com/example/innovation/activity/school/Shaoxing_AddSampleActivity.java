package com.example.innovation.activity.school;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.ChoseMeunActivity;
import com.example.innovation.activity.FoodInputActivity;
import com.example.innovation.adapter.SchoolPhotoAdapter;
import com.example.innovation.adapter.SpinnerAdapter;
import com.example.innovation.bean.AdditiveUserBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.StringUtils;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tuya.smart.android.user.bean.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

//绍兴 新增留样
public class Shaoxing_AddSampleActivity extends BaseActivity implements SchoolPhotoDialogs.PhotoCallback {
    @BindView(R.id.chose_time)
    Spinner choseTime;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.explain)
    EditText explain;
    @BindView(R.id.sample_user_name)
    TextView tvSampleUser;
    @BindView(R.id.ll_sample_user)
    LinearLayout llSampleUser;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.gv_meal_time)
    GridView gvMealTime;
    @BindView(R.id.check_person)
    TextView mCheckPerson;
    @BindView(R.id.checkPerson_line)
    View mCheckPersonLine;
    @BindView(R.id.checkPerson_layout)
    LinearLayout mCheckPersonLayout;
    @BindView(R.id.chose_food)
    LinearLayout choseFood;
    @BindView(R.id.food_name)
    TextView foodName;
    private LoadingDialog progressDialog;      //加载进度
    private String strImage = "";
    /**
     * Index into listPath of the next picture to upload. It starts at 1 to skip the blank slot. It
     * is set back to 1 after every submit outcome and after a failed upload, so the next tap
     * starts again from the first photo.
     */
    private int num = 1;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView; //上传图片
    private SchoolPhotoAdapter photoAdapter;//图片适配器
    private PhotoUtils photoUtils;
    private ArrayList<String> networkListPath = new ArrayList<>(); //网络图片路径
    private ArrayList<ImgUrl> listPath = new ArrayList<>(); //本地图片路径
    private SpinnerAdapter checkPersonSpinnerAdapter; //复核人选择适配器
    private List<DictionaryBean> mList; //餐次选择
    private List<User> chargePersonList = new ArrayList<>();
    private MealTimeAdapter mealTimeAdapter;
    private String selectorPostion = "363";

    private String jydId;//当前场所id
    private String userId = ""; //当前用户id
    private String goodsId = "";
    private NewCustomDatePicker datePicker;
    private SimpleDateFormat sdf;
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();//选择数据;
    private String lyry = "";//留样人员
    private String shry = "";//复核人员
    private String lycc = "0"; //留样餐次
    private String lysl = "125"; //留样数量
    private String lysj = "48"; //留样时间
    private MyChoseView choseUser;
    private MyChoseView choseUsers;
    private List<AdditiveUserBean> userList;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.title_sample));
        progressDialog = ShowDialog(R.string.please_wait);

        // Locale.CHINA fixes the date output regardless of the device locale. The same sdf also
        // supplies the date picker's end bound.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String s = sdf.format(new Date());
        disinfectionTime.setText(s + ":00");
        // sampleTime is kept as yyyy-MM-dd HH:mm without seconds. ":00" is appended both for
        // display and in submit, so it must never be stored with seconds.
        sampleTime = s;

        pathCapture = CommonUtils.getDiskCachePath(nowActivity) + "/myPicture.jpg";

        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        // 留样人
        tvSampleUser.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        lyry = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        // 人员list
        userList = new ArrayList<>();

        choseTime.setSelection(0);
        ImgUrl url = new ImgUrl();
        url.setTextUrl("");
        url.setValueUrl("");
        // Slot 0 of listPath is this blank entry and never holds a photo. Uploads therefore start
        // at index 1, "no photos" is tested as size 1, and new pictures are inserted at index 1 so
        // the blank entry stays first.
        listPath.add(url);

        photoUtils = new PhotoUtils(nowActivity);

        //Recycler配置开始
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new SchoolPhotoAdapter(this, 6, 0, listPath, networkListPath, true);
        // 设置PhotoAdapter回调
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        mList = new ArrayList<>();
        mealTimeAdapter = new MealTimeAdapter(this, mList);
        gvMealTime.setAdapter(mealTimeAdapter);
        gvMealTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mealTimeAdapter.changeState(position);
                // The dictionary item's id, not its grid position, is what submit sends as
                // mealTime. The initial "363" is sent if no item is tapped.
                selectorPostion = mList.get(position).getId();
            }
        });
        progressDialog.show();
        getUser_2();
        getDictionary("cc");
    }

    @Override
    public void setOnListener() {
        choseTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] sh = getResources().getStringArray(R.array.school_time);
                // The spinner position indexes R.array.school_time, so that array needs at least
                // as many entries as the spinner. Until a selection fires, lysj stays "48".
                lysj = sh[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 留样餐次选择
        numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        lycc = "0";
                        break;
                    case R.id.radio2:
                        lycc = "1";
                        break;
                    case R.id.radio3:
                        lycc = "2";
                        break;
                    case R.id.radio4:
                        lycc = "3";
                        break;
                }
            }
        });
        // 留样数量选择
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.number_radio1:
                        // lysl is what submit sends as weight. Its initial "125" equals this first
                        // option.
                        lysl = "125";
                        break;
                    case R.id.number_radio2:
                        lysl = "200";
                        break;
                    case R.id.number_radio3:
                        lysl = "300";
                        break;
                    case R.id.number_radio4:
                        lysl = "500";
                        break;
                }
            }
        });
    }

    @OnClick(R.id.ll_sample_user)
    public void onUserClick(View view) {
        // The chooser is built once and reused. It keeps referring to userList, which getUser_2
        // refills in place.
        if (choseUser == null) {
            choseUser = new MyChoseView<AdditiveUserBean>(nowActivity, new BaseWheelAdapter(nowActivity, userList) {
                @Override
                protected CharSequence getItemText(int index) {
                    AdditiveUserBean info = userList.get(index);
                    if (info != null) {
                        return info.getName();
                    }
                    return null;
                }
            }, new OnChangeListener() {
                @Override
                public void onChange(Object selectedPerson) {
                    AdditiveUserBean bean = (AdditiveUserBean) selectedPerson;
                    // A wheel pick overrides the prefilled lyry with the chosen user's id.
                    lyry = "" + bean.getId();
                    tvSampleUser.setText(bean.getName());
                }
            });
            choseUser.bindData(userList);
        }
        Utils.hideKeyBoard(this);
        choseUser.show(view);
    }

    private void getDictionary(String type) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen.example/zsacanteen/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int total, String msg, int error) {

                try {
                    JSONObject object = new JSONObject(response);
                    // The dictionary list sits under the "items" field of the reply.
                    String items = object.getString("items");
                    List<DictionaryBean> list = new Gson().fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());

                    // Results are cached per type. For "cc" the items also fill the meal-time
                    // grid.
                    dialogData.put(type, list);

                    switch (type) {
                        case "cc":
                            mList.addAll(list);
                            mealTimeAdapter.notifyDataSetChanged();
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


    // 获取人员信息
    private void getUser_2() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen.example/zsacanteen/app/userOrganization/selectUserOrganizationListByOrgId", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        // The list is cleared and refilled in place, because both wheel choosers
                        // are built on this same list object. Unlike the dictionary call, this
                        // reply is parsed as a bare JSON array. A null parse result leaves the
                        // list empty.
                        userList.clear();
                        List<AdditiveUserBean> list = new Gson()
                                .fromJson(response, new TypeToken<List<AdditiveUserBean>>() {
                                }.getType());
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
     * 添加菜品
     */
    public void addegetables(String type) {
        Intent intent = new Intent(this, FoodInputActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }

    private void submit() {
        // With two uploads strImage is "p1,p2," and is sent as "p1,p2".
        strImage = StringUtils.removeLastComma(strImage); // 去掉最后一个,

        String explains = explain.getText().toString().trim(); //说明

        Map<String, String> map = new HashMap<>();
        map.put("sampleTime", sampleTime + ":00");//留样时间
        map.put("goodsId", goodsId);          //菜品id
        map.put("auditorId", TextUtils.isEmpty(shry) ? "" : shry); //复核人员
        map.put("userOrganizationId", lyry);  //留样人员
        map.put("mealTime", selectorPostion);   //餐次
        map.put("weight", lysl); //数量
        map.put("time", lysj);
        map.put("explain", TextUtils.isEmpty(explains) ? "" : explains); //说明
        map.put("img", strImage);        //留样照片
        map.put("creatUser", userId);         //用户id
        map.put("yydId", jydId);  //场所id
        map.put("permissionCode", Constants.appcomSample_delete);  //权限code
        map.put("permissionUserId", String.valueOf(
                SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://canteen.example/zsacanteen/app/enSample/insert", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                num = 1;
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, R.string.com_success);
                // Result code 1 tells the calling screen a record was added before this one
                // closes.
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                num = 1;
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    // 逐张上传图片，全部上传完后提交
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Each successful upload increments num and posts what == 1 here. This then uploads
        // listPath[num], or submits once num reaches listPath.size(). For example, the blank slot
        // plus 3 photos gives size 4: uploads run at 1, 2 and 3, and submit runs at 4. Uploads
        // happen one at a time, in list order.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (num == listPath.size()) {
                    submit();
                } else {
                    // "0" marks a camera shot (request 909) and is uploaded with netCaptureUrl.
                    // "1" marks an album pick (request 188) and is uploaded with an empty capture
                    // path.
                    if (listPath.get(num).getIsCapture().equals("0")) {
                        NetWorkUtil.uploadPicCapture(nowActivity,
                                listPath.get(num).getValueUrl(), netCaptureUrl,
                                progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                    @Override
                                    public void toDo(String result) {
                                        parseUploadResult(result);
                                    }
                                }, true, "reservedSample",tvTitle.getText().toString());
                    } else if (listPath.get(num).getIsCapture().equals("1")) {
                        NetWorkUtil.uploadPicCapture(nowActivity,
                                listPath.get(num).getValueUrl(), "",
                                progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                    @Override
                                    public void toDo(String result) {
                                        parseUploadResult(result);
                                    }
                                }, true, "reservedSample",tvTitle.getText().toString());
                    }
                }

            }

        }
    };

    @OnClick({R.id.btnSure, R.id.btn_disinfection_time, R.id.checkPerson_layout, R.id.chose_food})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:                // 留样图片上传
                progressDialog.show();

                // lyry is prefilled from the stored "userOrId". This check fails only when that
                // value is empty and nobody was picked from the wheel.
                if (TextUtils.isEmpty(lyry)) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, "请选择留样人员");
                    return;
                }
                // Size 1 means only the blank slot is present, so there are no photos.
                if (listPath.size() == 1) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, R.string.must_one);
                    return;
                }
                // When no preview capture was taken, the capture path is blanked so camera shots
                // upload without one.
                if (!isCapture) {
                    netCaptureUrl = "";
                }
                // Starts the chain with the first real photo. The remaining photos follow through
                // handler once parseUploadResult advances num.
                if (listPath.get(num).getIsCapture().equals("0")) {
                    NetWorkUtil.uploadPicCapture(nowActivity,
                            listPath.get(num).getValueUrl(), netCaptureUrl,
                            progressDialog, new NetWorkUtil.DoWhenUpImgOver() {

                                @Override
                                public void toDo(String result) {
                                    parseUploadResult(result);
                                }
                            }, true, "reservedSample", tvTitle.getText().toString());
                } else if (listPath.get(num).getIsCapture().equals("1")) {
                    NetWorkUtil.uploadPicCapture(nowActivity,
                            listPath.get(num).getValueUrl(), "",
                            progressDialog, new NetWorkUtil.DoWhenUpImgOver() {

                                @Override
                                public void toDo(String result) {
                                    parseUploadResult(result);
                                }
                            }, true, "reservedSample", tvTitle.getText().toString());
                }
                break;
            case R.id.btn_disinfection_time: // 留样时间

                datePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间
                        disinfectionTime.setText(time + ":00");
                        // Same form as in initData. No seconds are stored; ":00" is added only for
                        // display and on submit.
                        sampleTime = time;
                    }
                }, "2010-01-01 00:00", sdf.format(new Date()), true); // 初始化日期格式请用：yyyy-MM-dd
                // HH:mm，否则不能正常运行

                datePicker.showSpecificTime(true); // 显示时和分
                datePicker.setIsLoop(false); // 不允许循环滚动
                datePicker.show(disinfectionTime.getText().toString());

                break;
            case R.id.checkPerson_layout: // 复核人
                if (choseUsers == null) {
                    choseUsers = new MyChoseView<AdditiveUserBean>(nowActivity, new BaseWheelAdapter(nowActivity, userList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            AdditiveUserBean info = userList.get(index);
                            if (info != null) {
                                return info.getName();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object selectedPerson) {
                            AdditiveUserBean bean = (AdditiveUserBean) selectedPerson;
                            // shry stays empty until a reviewer is picked. In that case submit
                            // sends an empty auditorId.
                            shry = "" + bean.getId();
                            mCheckPerson.setText(bean.getName());
                        }
                    });
                    choseUsers.bindData(userList);
                }
                Utils.hideKeyBoard(this);
                choseUsers.show(view);
                break;
            case R.id.chose_food: // 留样菜品
                // The previous dish selection goes along as "json". The reply comes back with
                // result code 2.
                Intent intent1 = new Intent(nowActivity, ChoseMeunActivity.class).putExtra("json", json);
                startActivityForResult(intent1, 2);
                break;
        }
    }

    /**
     * Handles one upload reply. A returned path is recorded and the chain moves on. An empty reply
     * or empty data stops the chain and closes the dialog.
     */
    private void parseUploadResult(String result) {
        if (TextUtils.isEmpty(result)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean bean = new Gson().fromJson(result,
                UploadResultBean.class);
        String pathNet = bean.getData();
        if (!TextUtils.isEmpty(pathNet)) {
            pathNet = pathNet.replace("%2F", "/");
            // Paths are collected with a trailing comma each. %2F is the percent-encoded slash and
            // is turned back into "/" first.
            strImage += pathNet + ",";
            num++;
            handler.sendEmptyMessage(1);
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            // A failed upload discards the paths already collected, so a retry re-uploads every
            // photo from index 1.
            num = 1;
            strImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_add_sample;
    }

    private String json = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branches on the result code, not the request code. Photo results arrive as
        // RESULT_OK and are told apart by request code 909 or 188. The dish picker is recognised
        // by its result code 2.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                    if (data == null) {
                        return;
                    }
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia media : selectList) {
                            ImgUrl url = new ImgUrl();
                            url.setTextUrl("");
                            if (media.isCompressed()) {
                                url.setValueUrl(media.getCompressPath());
                            } else {
                                url.setValueUrl(media.getPath());
                            }
                            // Only a camera result can trigger the extra capture, and only while
                            // isCapture is false. Once runnableCapture sets it, later shots skip
                            // the capture.
                            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                                url.setIsCapture("0");
                                if (!isCapture) {
                                    progressDialog.show();
                                    // The 300 ms sleep runs off the main thread before TakePicture
                                    // uses the cameraTv surface. When the save succeeds,
                                    // runnableCapture runs 200 ms later on handlerCapture. It
                                    // closes the dialog and publishes pathCapture as
                                    // netCaptureUrl.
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
                                url.setIsCapture("1");
                            }
                            // Inserting at 1 keeps the blank slot at 0. When several items are
                            // picked at once, each goes in front of the previous one, so they end
                            // up in reverse pick order.
                            listPath.add(1, url);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case 2: // 回显数据
                if (data == null) {
                    break;
                }
                // json maps dish id to dish name. It is kept and handed back to ChoseMeunActivity
                // the next time the dish picker opens.
                json = data.getStringExtra("json");

                StringBuffer buffer = new StringBuffer();
                StringBuffer apper = new StringBuffer(); // 菜名
                Map<String, String> stringMap = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
                }.getType());
                for (String foodId : stringMap.keySet()) {
                    buffer.append(foodId).append(",");
                    apper.append(stringMap.get(foodId)).append("、");
                }
                String s = apper.substring(0, apper.length() - 1);

                // goodsId keeps its trailing comma. For example, {"7":"A","9":"B"} gives goodsId
                // "7,9,", while the names become "A、B" once the last "、" is cut off.
                goodsId = buffer.toString();
                foodName.setText(s);

                break;
        }
    }

    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;
    private String netCaptureUrl = "";
    private String pathCapture = "";
    private boolean isCapture = false;
    private String sampleTime = "";

    private Handler handlerCapture = new Handler();
    private Runnable runnableCapture = new Runnable() {
        @Override
        public void run() {
            progressDialog.cancel();
            netCaptureUrl = pathCapture;
            isCapture = true;
        }
    };

    private void parseUploadResultCapture(String result) {
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean bean = new Gson().fromJson(result,
                UploadResultBean.class);
        String pathNet = bean.getData();
        if (!TextUtils.isEmpty(pathNet)) {
            pathNet = pathNet.replace("%2F", "/");
            netCaptureUrl = pathNet;
            progressDialog.cancel();
        } else {
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    //拍照
    @Override
    public void onCamera() {
        PictureSelectorUtils.openCamera(Shaoxing_AddSampleActivity.this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    //相册
    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(Shaoxing_AddSampleActivity.this);
        // Keeps the total at 6, the limit also passed to SchoolPhotoAdapter. One is taken off the
        // adapter's count, so a count of 3 allows 6 − 2 = 4 more picks.
        pictureSelectionModel.setMaxSelectNum(6 - (photoAdapter.getItemCount() - 1));
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @BindView(R.id.numberGroup)
    RadioGroup numberGroup;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
}

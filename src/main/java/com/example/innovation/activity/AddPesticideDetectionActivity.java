/*
 * Builds and submits a pesticide residue detection record from a form with two dates, an
 * inspector, a produce item, three radio-group codes, a memo and up to six photos. On submit the
 * photos in listPath are uploaded one at a time, starting at index 1. Each reply goes through
 * parseUploadResult, which appends the returned path to strImage, advances num and sends message 1
 * to handler for the next photo. Once num reaches the end of listPath, submit posts the whole
 * form. Taking the first camera photo also starts a screen capture whose file path (netCaptureUrl,
 * isCapture) is sent along with each later camera-photo upload.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.SchoolPhotoAdapter;
import com.example.innovation.adapter.SpinnerAdapter;
import com.example.innovation.bean.AdditiveUserBean;
import com.example.innovation.bean.DishesListBean;
import com.example.innovation.bean.FruitsAndVegetables;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.NewDishesListBean;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.StringUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.EditDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.SchoolPhotoDialogs;
import com.example.innovation.widgets.TakePicture;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.ChooseWheel;
import com.example.innovation.widgets.addresswheel_master.view.DishesWhell;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnDishesChangeListener;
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

import org.json.JSONException;
import org.json.JSONObject;

//新增农药检测记录
public class AddPesticideDetectionActivity extends BaseActivity implements OnDishesChangeListener, SchoolPhotoDialogs.PhotoCallback {

    @BindView(R.id.detection_time)
    TextView detectionTime;
    @BindView(R.id.handler_user)
    TextView tvHandlerUser;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.result_pesticide)
    EditText etPesticide;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.handler_dishes)
    TextView tvDishes;
    @BindView(R.id.btn_detection_time)
    LinearLayout btnDetectionTime;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.dsGroup)
    RadioGroup dsGroup;
    @BindView(R.id.testGroup)
    RadioGroup testGroup;
    @BindView(R.id.resultGroup)
    RadioGroup resultGroup;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;

    /**
     * Comma-separated server paths gathered during the upload chain, with a trailing comma after
     * each. It is cleared whenever an upload or the submit fails, so a retry rebuilds it from the
     * first photo.
     */
    private String strImage = "";
    /**
     * Index in listPath of the next photo to upload. It starts at 1 because index 0 is the empty
     * placeholder added in initData. Every failure path and both submit outcomes set it back to 1.
     */
    private int num = 1;
    private ArrayList<String> networkListPath = new ArrayList<String>();
    /**
     * Photo items shown by the adapter. Item 0 is the placeholder with empty URLs, so a size of 1
     * means no photo has been added yet.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private SchoolPhotoAdapter photoAdapter;

    private List<User> chargePersonList = new ArrayList<>();
    private DishesWhell dishesWhell = null;

    private String typeName = "";
    /**
     * Last produce name typed into the add-item dialog; addegetables registers it.
     */
    private String name = "";
    /**
     * Value sent as "vegetables". It is set by a wheel pick, by the chooser screen's result, or by
     * the reply body of addegetables. Submit is refused while it is empty.
     */
    private String scname = "";
    /**
     * Current user id from preferences, sent as createUser when adding produce and when
     * submitting.
     */
    private String userId = "";

    private NewCustomDatePicker customDatePicker;
    private NewCustomDatePicker detectionDatePicker;
    private SimpleDateFormat sdf;
    private ChooseWheel chooseWheel;
    private List<FruitsAndVegetables> fruitsAndVegetablesList;

    private SpinnerAdapter checkPersonSpinnerAdapter;
    /**
     * Filled only inside submit, from the two date TextViews.
     */
    private String jcdate = "", djdate = "";
    /**
     * These three codes go out as detectionOrder, detectionResult and handleMeasure. Each starts
     * at "0", the code its group's first radio maps to, so a group the user never touches still
     * submits "0".
     */
    private String jccx = "0";
    private String jcjg = "0";
    private String clcs = "0";

    private LoadingDialog progressDialog;
    private PhotoUtils photoUtils;
    /**
     * Inspector id. It defaults to the stored "userOrId" and is replaced by the id of the user
     * picked in the chooser. An empty value blocks submit.
     */
    private String jcr = "";
    private List<AdditiveUserBean> userList;
    private MyChoseView<AdditiveUserBean> choseUser;
    /**
     * Organization id from preferences, sent as organizationId in the record.
     */
    private String jydId;
    /**
     * The chooser screen returns this id together with mTypeId, and both are passed back when it
     * reopens.
     */
    private String mCuisineId;

    private String mTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_pesticide_detection;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // One dialog is shared by every network call and by the capture step. Each path that shows
        // it must cancel it on both success and failure.
        progressDialog = ShowDialog(R.string.please_wait);
        tvTitle.setText(getString(R.string.pesticide_residue_registration));
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        userId = SharedPrefUtils.getString(nowActivity, "userId", "");

        // Minute-precision pattern, but only the date part before the space is displayed. The
        // pickers also use this formatter for their upper bound, so it must exist before any date
        // button is tapped.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String currentTime = sdf.format(new Date());
        disinfectionTime.setText(currentTime.split(" ")[0]);
        detectionTime.setText(currentTime.split(" ")[0]);

        // Fixed cache file that runnableCapture later copies into netCaptureUrl.
        pathCapture = CommonUtils.getDiskCachePath(nowActivity) + "/myPicture.jpg";

        userList = new ArrayList<>();

        String username = SharedPrefUtils.getString(nowActivity, "username", "");
        tvHandlerUser.setText(username);
        // Preselects the logged-in user as inspector, so submit can pass the inspector check
        // without opening the chooser.
        jcr = SharedPrefUtils.getString(nowActivity, "userOrId", "");

        //添加
        ImgUrl imgUrl = new ImgUrl();
        // Placeholder entry kept at position 0. Uploads skip it because num starts at 1.
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);

        photoUtils = new PhotoUtils(nowActivity);

//        初始化图片列表
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new SchoolPhotoAdapter(this, 6, 0, listPath, networkListPath, true);
        // The adapter calls back into onCamera and onAlbum through this activity.
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        // The dialog stays up until getUser_2's callback cancels it.
        progressDialog.show();
        getUser_2();
    }

    @Override
    public void setOnListener() {
        // The wheel reports picks to OnDishesChange through the listener registered on the next
        // line.
        dishesWhell = new DishesWhell(this, "1");
        dishesWhell.setOnDishesChangeListener(this);
        // radio1, radio2 and radio3 map to "0", "1" and "2". Any other id leaves jccx unchanged.
        dsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        jccx = "0";
                        break;
                    case R.id.radio2:
                        jccx = "1";
                        break;
                    case R.id.radio3:
                        jccx = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        testGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.test_radio1:
                        jcjg = "0";
                        break;
                    case R.id.test_radio2:
                        jcjg = "1";
                        break;
                    default:
                        break;
                }
            }
        });
        resultGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.result_radio1:
                        clcs = "0";
                        break;
                    case R.id.result_radio2:
                        clcs = "1";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Posts the stored organization id and parses the reply body as a JSON array of
     * AdditiveUserBean. The result is appended to userList, the same list the inspector wheel is
     * later built from. A null parse result leaves the list as it is, and a failure only shows the
     * server message.
     */
    private void getUser_2() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/userOrganization/selectUserOrganizationListByOrgId", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String s, int HttpErrorNo,String msg, int total) {
                        progressDialog.cancel();
                        // A TypeToken is needed because Gson cannot recover the List element type
                        // from a plain Class.
                        List<AdditiveUserBean> list = new Gson().fromJson(s, new TypeToken<List<AdditiveUserBean>>() {
                        }.getType());
                        if (list != null) {
                            userList.addAll(list);
                        }
                    }

                    @Override
                    public void onFailure(String s,int HttpErrorNo,String msg, int total) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));
    }

    //获取蔬菜
    private void getegetables(final boolean isShowDialog) {
        if (isShowDialog) {
            progressDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "");
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/vegetable/getVegetableList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String s, int HttpErrorNo,String msg, int total) {
                progressDialog.cancel();
                JSONObject result = null;
                try {
                    String rows = result.getString("rows");
                    List<FruitsAndVegetables> list = new Gson().fromJson(rows, new TypeToken<List<FruitsAndVegetables>>() {
                    }.getType());
                    if (list != null) {
                        if (fruitsAndVegetablesList == null) {
                            fruitsAndVegetablesList = new ArrayList<>();
                        }
                        fruitsAndVegetablesList.clear();
                        fruitsAndVegetablesList.addAll(list);

                        chooseWheel.setProvince(fruitsAndVegetablesList);
                        if (isShowDialog) {
                            chooseWheel.defaultValue(typeName, name);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String s,int HttpErrorNo,String msg, int total) {
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    //    添加菜
    private void addegetables(final String ptypeName, final String type) {
        // Registers a new produce name under the category id given as type. On success the label
        // shows the new name and the reply body becomes scname, the value later submitted as
        // "vegetables".
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("name", ptypeName);
        map.put("createUser", userId);
        Log.e("dishes", map.toString());
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/vegetable/addVegetable", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String s, int HttpErrorNo,String msg, int total) {
                progressDialog.cancel();
                tvDishes.setText(ptypeName);
                scname = s;
                //清除历史数据
                dishesWhell = new DishesWhell(nowActivity, "1");
                dishesWhell.setOnDishesChangeListener(AddPesticideDetectionActivity.this);
                Toast.makeText(nowActivity, "添加成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String s,int HttpErrorNo,String msg, int total) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }


//    提交
    private void submit() {
        // The split keeps only the text before the first space. With the picker callbacks already
        // trimming to the date, this normally leaves the text unchanged.
        jcdate = detectionTime.getText().toString().split(" ")[0];
        djdate = disinfectionTime.getText().toString().split(" ")[0];
        //去掉路径后面的逗号
        strImage = StringUtils.removeLastComma(strImage);
        Map<String, String> map = new HashMap<>();
        // The second date field (djdate) is sent as createTime, and the first (jcdate) as
        // detectionTime.
        map.put("createTime", djdate);
        map.put("detectionTime", jcdate);
        map.put("vegetables", scname);
        map.put("userOrganizationId", jcr);
        // After the trim above, for example "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
        map.put("testPaper", strImage);
        map.put("detectionOrder", jccx);
        map.put("detectionResult", jcjg);
        map.put("handleMeasure", clcs);
        map.put("organizationId", jydId);
        map.put("createUser", userId);
        map.put("memo", etPesticide.getText().toString());
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/pesticidesBill/insert", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String s, int HttpErrorNo,String msg, int total) {
                // strImage is left as is here because the activity finishes right after. The
                // failure branch clears it so that a retry uploads every photo again.
                num = 1;
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, R.string.com_success);
                // Result code 1 tells the calling screen that a record was saved.
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String s,int HttpErrorNo,String msg, int total) {
                num = 1;
                strImage = "";
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @OnClick({R.id.btnSure, R.id.handler_dishes, R.id.btn_detection_time, R.id.handler_user, R.id.btn_disinfection_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // Checks run in this order: inspector, produce, then at least one real photo
                // beyond the placeholder. The first failing check shows its message and stops.
                if (TextUtils.isEmpty(jcr)) {
                    ToastUtil.showToast(nowActivity, "请选择检查人员");
                    return;
                }
                if (TextUtils.isEmpty(scname)) {
                    ToastUtil.showToast(nowActivity, "请选择果蔬种类");
                    return;
                }
                if (listPath.size() == 1) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, R.string.must_one);
                    return;
                }
                progressDialog.show();

                // Until the screen capture has finished, no capture path is sent with camera
                // photos.
                if (!isCapture) {
                    netCaptureUrl = "";
                }
                // Starts the chain at index num, normally 1. Camera photos ("0") upload with the
                // capture path and album photos ("1") with an empty one. Each reply goes to
                // parseUploadResult, which either continues through handler or stops and resets.
                if (listPath.get(num).getIsCapture().equals("0")) {
                    NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(num).getValueUrl(), netCaptureUrl, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String url) {
                            parseUploadResult(url);
                        }
                    }, true, "pesticideResidue", tvTitle.getText().toString());
                } else if (listPath.get(num).getIsCapture().equals("1")) {
                    NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(num).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String url) {
                            parseUploadResult(url);
                        }
                    }, true, "pesticideResidue", tvTitle.getText().toString());
                }
                break;
            case R.id.btn_detection_time:
                // The picker is built once, on the first tap. Its range runs from the fixed start
                // to the time of that first tap, and later opens reuse the same range.
                if (detectionDatePicker == null) {
                    detectionDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            // Keeps only the date part of the picked value, matching the date
                            // shown by initData.
                            detectionTime.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    detectionDatePicker.showSpecificTime(false); // 不显示时和分
                    detectionDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                // Opens the picker at the date currently shown.
                detectionDatePicker.show(detectionTime.getText().toString());
                break;
            case R.id.btn_disinfection_time:
                if (customDatePicker == null) {
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            disinfectionTime.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    customDatePicker.showSpecificTime(false); // 不显示时和分
                    customDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                customDatePicker.show(disinfectionTime.getText().toString());
                break;
            case R.id.handler_dishes:
                // Request code 67 is read back in onActivityResult. The last type and item ids are
                // passed along so the chooser can start from them.
                Intent intent = new Intent(this, ChooseCuisineActivity.class);
                intent.putExtra("typeId", mTypeId);
                intent.putExtra("cuisineId", mCuisineId);
                startActivityForResult(intent, 67);
                overridePendingTransition(R.anim.bottom_dialog_in, R.anim.bottom_dialog_out);
                break;
            case R.id.handler_user:
                // The chooser is built once, from userList. Picking a user sets both jcr and the
                // visible name.
                if (choseUser == null) {
                    choseUser = new MyChoseView<AdditiveUserBean>(nowActivity, new BaseWheelAdapter<AdditiveUserBean>(nowActivity, userList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            AdditiveUserBean user = userList.get(index);
                            if (user != null) {
                                return user.getName();
                            }
                            return null;
                        }
                    }, new OnChangeListener<AdditiveUserBean>() {
                        @Override
                        public void onChange(AdditiveUserBean t) {
                            // Concatenating with "" turns the id into the string form that submit
                            // sends.
                            jcr = t.getId() + "";
                            tvHandlerUser.setText(t.getName());
                        }
                    });
                    choseUser.bindData(userList);
                }
                Utils.hideKeyBoard(this);
                choseUser.show(view);
                break;
            default:
                break;
        }
    }

    /**
     * Handles one photo's upload reply. On success it appends the path plus a trailing comma to
     * strImage, for example "a.jpg,b.jpg,", then moves num on and lets the handler continue. An
     * empty reply, or one with no data, stops the chain, resets num to 1 and clears strImage so a
     * retry starts again from the first photo.
     */
    private void parseUploadResult(String text) {
        if (TextUtils.isEmpty(text)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            num = 1;
            strImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
        } else {
            UploadResultBean bean = new Gson().fromJson(text, UploadResultBean.class);
            String data = bean.getData();
            if (!TextUtils.isEmpty(data)) {
                data = data.replace("%2F", "/");
                strImage = strImage + data + ",";
                num++;
                handler.sendEmptyMessage(1);
            } else {
                Log.e(getClass().getSimpleName(), "图片上传失败！");
                num = 1;
                strImage = "";
                progressDialog.cancel();
                Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * A Handler built without a Looper uses the thread that creates it, which is the activity's
     * thread here. The upload chain therefore continues on the UI thread whatever thread the
     * upload reply arrives on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Worked example: with two photos listPath has size 3. Uploads run at num 1
                    // and num 2, and when num becomes 3 the form is submitted.
                    if (num >= listPath.size()) {
                        submit();
                    } else {
                        if (listPath.get(num).getIsCapture().equals("0")) {
                            NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(num).getValueUrl(), netCaptureUrl, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                @Override
                                public void toDo(String url) {
                                    parseUploadResult(url);
                                }
                            }, true, "pesticideResidue", tvTitle.getText().toString());
                        } else if (listPath.get(num).getIsCapture().equals("1")){
                            NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(num).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                @Override
                                public void toDo(String url) {
                                    parseUploadResult(url);
                                }
                            }, true, "pesticideResidue", tvTitle.getText().toString());
                        }
                    }
                    break;
                case 2:
                    if (boolChargePerson && boolFv) {
                        progressDialog.cancel();
                    }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the camera or album changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                        if (selectList != null && selectList.size() > 0) {

                            for (LocalMedia localmedia : selectList) {
                                ImgUrl url = new ImgUrl();
                                url.setTextUrl("");
                                // The compressed file is used when one exists, otherwise the
                                // original path.
                                if (localmedia.isCompressed()) {
                                    url.setValueUrl(localmedia.getCompressPath());
                                } else {
                                    url.setValueUrl(localmedia.getPath());
                                }
                                // Camera shots are flagged "0" and album picks "1". The upload
                                // code picks its capture argument from this flag.
                                if (requestCode == PictureConfig.REQUEST_CAMERA) {
                                    url.setIsCapture("0");

                                    // Only before the first capture finishes: after a 300 ms pause
                                    // on a background thread, TakePicture runs on cameraTv. Its
                                    // saveSuccess posts runnableCapture 200 ms later, and that
                                    // sets isCapture so later camera photos do not trigger another
                                    // capture.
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
                                    url.setIsCapture("1");
                                }
                                // Inserting at index 1 keeps the placeholder first. With several
                                // picks, each one goes to index 1, so the last one selected ends
                                // up first.
                                listPath.add(1, url);
                            }
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 67:
                    if (data != null) {
                        // Both ids are stored so the chooser can be reopened on the same item. The
                        // returned id also becomes scname.
                        mTypeId = data.getStringExtra("typeId");
                        mCuisineId = data.getStringExtra("id");
                        tvDishes.setText(data.getStringExtra("name"));
                        scname = mCuisineId;
                    }
                    break;
            }
        }
    }

    private boolean boolChargePerson;
    private boolean boolFv;

    //    监听果蔬

    @Override
    public void OnDishesChange(final DishesListBean.DishesBean mprovinceEntity, final NewDishesListBean mcityEntity) {
        // An id of "-1" marks the add-new entry. It opens a text dialog labelled with the
        // category's key value. Empty input is ignored and names longer than 50 characters are
        // rejected. Any other item is taken as the selection.
        if ("-1".equals(mcityEntity.getId())) {
            //备注弹出
            EditDialog editDialog = new EditDialog(nowActivity, mprovinceEntity.getKeyValue(), "请输入菜名", new EditDialog.EditDialogTodo() {
                @Override
                public void sure(final String content) {
                    if (!TextUtils.isEmpty(content)) {
                        if (content.length() > 50) {
                            Toast.makeText(nowActivity, "菜品名称不得多余50个字", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        name = content;
                        // The category id of the chosen group becomes the type of the new produce
                        // item.
                        addegetables(name, mprovinceEntity.getId());
                    }
                }

                @Override
                public void cancle() {
                }
            });
            editDialog.show();
        } else if (mcityEntity != null) {
            tvDishes.setText(mcityEntity.getName());
            scname = mcityEntity.getId();
        }
    }


    //    照片上传
    @Override
    public void onCamera() {
        // The result arrives in onActivityResult under REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        // One adapter item is subtracted for the placeholder. For example, with a count of 3
        // (placeholder plus two photos) the album allows 6 − 2 = 4 more picks.
        pictureSelectionModel.setMaxSelectNum(6 - (photoAdapter.getItemCount() - 1));
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //截取屏幕====================
    private String netCaptureUrl = "";
    /**
     * Cache path of the capture file, set in initData.
     */
    private String pathCapture = "";
    /**
     * Becomes true once runnableCapture has run. From then on the upload code sends netCaptureUrl,
     * and camera results no longer start a capture.
     */
    private boolean isCapture = false;
    /**
     * Posts runnableCapture on the thread that created the activity, so the dialog and capture
     * fields are changed there and not on the capture thread.
     */
    private Handler handlerCapture = new Handler();
    private Runnable runnableCapture = new Runnable() {
        @Override
        public void run() {
            progressDialog.cancel();
            netCaptureUrl = pathCapture;
            isCapture = true;
        }
    };

    private void parseUploadResultCapture(String text) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
        } else {
            UploadResultBean bean = new Gson().fromJson(text, UploadResultBean.class);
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
    }
}

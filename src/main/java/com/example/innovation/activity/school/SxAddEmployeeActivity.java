/*
 * Lets a user add a new employee to the current organization, or edit an existing one, with
 * health-certificate details, an optional food-safety group, rooms the employee may enter and an
 * AI face photo. initData seeds the form and starts separate network loads: duties, departments,
 * food-safety teams, dictionaries and rooms, plus the employee record and face photo when editing.
 * Their callbacks fill shared lists and fields in whatever order the replies arrive. Saving takes
 * two presses, driven by the save buttons' label: "下一步" validates the form and looks up an
 * electronic health certificate by name and ID number, which switches the label to "完成", and the
 * next press posts the form through submit. submit may then upload a newly chosen face photo.
 * Results from cameras, pickers, the scanner and the department and team screens return through
 * onActivityResult and change the same fields that submit reads.
 */
package com.example.innovation.activity.school;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.AiFaceImageBean;
import com.example.innovation.bean.DepartmentBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.DutyBean;
import com.example.innovation.bean.EmployeeBean;
import com.example.innovation.bean.GroupBean;
import com.example.innovation.bean.HealthCertificateBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.JkzMo;
import com.example.innovation.bean.MyEvent;
import com.example.innovation.bean.ShianTeamMo;
import com.example.innovation.bean.SpecialRoomMo;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.custom.camera.JkzCameraActivity;
import com.example.innovation.network.DealCallBackError;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.Base64ToBitmapUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.ValidatorUtil;
import com.example.innovation.utils.ZxingUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.zhouzhuo810.cameracardcrop.CropActivity;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PhotoDialogs.PhotoCallback, so the certificate photo adapter can hand its add-photo
 * choice to onCamera or onAlbum here.
 */
public class SxAddEmployeeActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvRight;
    @BindView(R.id.img_cuo)
    ImageView imgCuo;
    @BindView(R.id.et_jkzCode)
    EditText mEtJkzCode;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.et_jkzProvider)
    EditText mEtJkzProvider;
    @BindView(R.id.id_card)
    EditText idCard;
    /**
     * yydId is the organization id from shared preferences. id is the employee record id from the
     * intent; when it is null or empty the screen adds a new employee, which selects the save URL
     * in submit and the strict ID-card format check. userOrganizationId comes from the loaded
     * record and is sent only when present.
     */
    private String yydId, id = "", userOrganizationId;
    /**
     * Form values that submit posts. sex is "0" or "1" as mapped by groupSex. staus is "1" when
     * the employee holds a health certificate and "0" when not, and "0" blanks jkz and tjrq at
     * validation. tjrq and jkz hold the certificate start and end dates as yyyy-MM-dd. jkztp is
     * the certificate picture path. groupid is the team (banzu) id, and healthType and eduId are
     * dictionary ids.
     */
    private String relname = "", tel = "", midCard = "", birthDay = "", sex = "0", zhiwu = "", groupid = "", dept = "", jkz = "", jkztp = "",
            staus = "1", tjrq = "", now = "", departmentId, healthType, eduId = "";
    /**
     * Dictionary lists keyed by the type string given to getDictionaryByType: "jkz_lb" for
     * certificate types and "cyry_jycd" for education levels. While a key is absent its chooser
     * shows only a no-data toast.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    private MyChoseView typeChoseView, eduChoseView;
    @BindView(R.id.contact_information)
    EditText contactInformation;

    @BindView(R.id.radioYes)
    RadioButton radioYes;
    @BindView(R.id.radioNo)
    RadioButton radioNo;

    @BindView(R.id.group_sex)
    RadioGroup groupSex;
    @BindView(R.id.groupSa)
    RadioGroup groupSa;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.name)
    EditText nameView;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.btn_save_login)
    TextView btnLogin;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.account_line)
    View accountLine;

    @BindView(R.id.time_line)
    View timeLine;
    @BindView(R.id.time)
    LinearLayout time;
    @BindView(R.id.ll_username)
    LinearLayout llUserName;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.iv_health_card)
    RoundedImageView ivHealthCard;
    @BindView(R.id.tv_health_name)
    TextView tvHealthName;
    @BindView(R.id.tv_health_sex)
    TextView tvHealthSex;
    @BindView(R.id.tv_health_age)
    TextView tvHealthAge;
    @BindView(R.id.tv_health_number)
    TextView tvHealthNumber;
    @BindView(R.id.tv_health_work_type)
    TextView tvHealthType;
    @BindView(R.id.tv_health_issuing_time)
    TextView tvHealthIssuingTime;
    @BindView(R.id.tv_health_issuing_unit)
    TextView tvHealthIssuingUnit;
    @BindView(R.id.tv_health_validity_term)
    TextView tvHealthTerm;
    @BindView(R.id.iv_health_card_code)
    ImageView ivHealthCardCode;
    @BindView(R.id.ll_health_certificate)
    LinearLayout llHealthCertificate;
    @BindView(R.id.tv_abnormal_reason)
    TextView tvReason;
    @BindView(R.id.iv_qr_code)
    ImageView ivQRCode;
    @BindView(R.id.ly_jkz)
    LinearLayout lyJkz;
    @BindView(R.id.tv_jkz)
    TextView mTvJkz;
    @BindView(R.id.jkz_layout)
    LinearLayout mJkzLayout;
    @BindView(R.id.tv_jkzType)
    TextView mTvJkzType;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;
    @BindView(R.id.tv_reupload)
    TextView tvReupload;

    @BindView(R.id.ehc_time)
    TextView ehcTime;
    @BindView(R.id.ehc_time_begin)
    TextView ehcTimeBegin;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;

    /**
     * customDatePicker is created on the first tap of the start-date field and reused on later
     * taps.
     */
    private NewCustomDatePicker customDatePickerBrith, customDatePicker;
    /**
     * Pattern "yyyy-MM-dd HH:mm"; callers that need only the date split the formatted text on the
     * space and keep the first part.
     */
    private SimpleDateFormat sdf;
    private LoadingDialog progressDialog;
    private String name = "";
    private PhotoAdapter photoAdapter;
    /**
     * Server paths of a certificate picture that already exists, from the loaded record or from
     * recognition. When it has an entry, the btnSure path takes its first entry as jkztp and skips
     * uploading.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Slots shown by photoAdapter. Index 0 is a blank placeholder added in initData, so a size of
     * 1 means no certificate picture has been added and index 1 holds the picture. Local files
     * keep their path in valueUrl and server pictures in textUrl.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    /**
     * Login name fetched by allotUserName; submit sends it only when non-empty.
     */
    private String loginName = "";
    /**
     * Departments loaded by selectAlldept and handed to the department screen; selectAlldept
     * appends, so callers clear it before reloading.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    /**
     * Teams for the chosen department, replaced by each successful getGroupInfo and handed to the
     * team screen.
     */
    private List<GroupBean> groupBeanList = new ArrayList<>();
    /**
     * Team label, looked up by id in initData rather than bound, so it is null until initData
     * runs.
     */
    private TextView banzu;
    /**
     * Food-safety group id read from the loaded record and used only to show the matching team
     * name. teamGroupId is what the chooser sets and what submit sends.
     */
    private String groupId = "";
    /**
     * System user id of the loaded record, passed to submitTailor after an edit.
     */
    private String mUserOrId = "";

    /**
     * Set to true once account generation starts from the top-right text or the menu.
     */
    private boolean isEnable = false;

    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.ib_add)
    ImageButton mIbMenu;
    private int indexChose = -1;

    @BindView(R.id.first_layout)
    RelativeLayout mFirstLayout;
    @BindView(R.id.second_layout)
    LinearLayout mSecondLayout;
    @BindView(R.id.third_layout)
    LinearLayout mThirdLayout;
    @BindView(R.id.iv_first)
    ImageView mIvFirst;
    @BindView(R.id.iv_second)
    ImageView mIvSecond;
    @BindView(R.id.iv_third)
    ImageView mIvThird;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_third)
    TextView mTvThird;
    @BindView(R.id.ly_ai_face)
    LinearLayout lyAiFace;

    @BindView(R.id.reupload_layout)
    RelativeLayout mReUpload;

    @BindView(R.id.flowLayout)
    TagFlowLayout mFlowLayout;

    @BindView(R.id.lv_bz)
    LinearLayout lv_bz;
    /**
     * Tag adapter over mData; submit maps selected tag positions back to room ids through getItem.
     */
    private TagAdapter mTagAdapter;
    /**
     * Rooms from getUsableRoom. The tag adapter holds this same list, so rooms added later appear
     * after notifyDataChanged.
     */
    private List<SpecialRoomMo> mData = new ArrayList<>();
    /**
     * Certificate data from the recognition screen (request 68) or from a scanned QR code, applied
     * to the form by setJkzData.
     */
    private JkzMo mJkzMo;
    /**
     * Non-empty only after a face photo was captured or chosen on this screen. After a successful
     * save, submit uses it to decide whether to upload the face as well.
     */
    private String tailorUrl = "";

    /**
     * mFaceImage is the face path or relative URL, passed to the detail screen and to the face
     * upload.
     */
    private boolean mHasFaceImage = false;
    private String mFaceImage = "";
    /**
     * Intent flag that opens the QR scanner straight away, after the camera permission check.
     */
    private boolean mToCamera;
    /**
     * REQUEST_SCAN is the request code of the scanner screen. It must stay distinct from the other
     * request codes handled in onActivityResult (1, 67, 68, 77, 188 and 909), or its result would
     * be routed to the wrong branch.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x002;
    private static final int REQUEST_SCAN = 0;
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * "add" gives the new-employee title and keeps the health-code panel hidden after getInfo.
     */
    private String from = "";
    private String isCity;

    @BindView(R.id.ly_sa_xz)
    LinearLayout lySaXz;
    private MyChoseView saXzChoseView;
    @BindView(R.id.tv_sa_xz)
    TextView tvSaXz;
    /**
     * Food-safety teams shown by the sa chooser and searched for the name that matches groupId.
     */
    private List<ShianTeamMo> teamMoList = new ArrayList<>();
    private String teamGroupId = "";
    /**
     * System user id of the loaded record; submit sends it only when non-empty.
     */
    private String sysUserId = "";

    public void setIndexChose(int index) {
        indexChose = index;
    }

    /**
     * Read from the "canDiscern" preference. When true, the screen offers certificate recognition
     * through the top-right text or the menu button, in place of the plain "生成账号" text.
     */
    private boolean mShowCamera;
    /**
     * AI device id found by isUploadAi and sent with the face upload in submitTailor.
     */
    private String devId = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Unregisters from EventBus to pair with the register call in initData. Without it the bus
     * would keep delivering events to, and holding, a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Greenrobot EventBus delivers to this method on the main thread. Message code 980 reloads
     * duties, departments and teams. The team label goes back to "请选择" because the old team may
     * not exist in the reloaded lists.
     */
    public void onEventMainThread(MyEvent event) {
        if (event.getMsgcode() == 980) {
            getDuty();
            // selectAlldept appends to this list, so it is emptied first to avoid duplicate
            // departments.
            if (departmentBeanList.size() > 0) {
                departmentBeanList.clear();
            }
            banzu.setText("请选择");
            selectAlldept();

            // getGroupInfo clears the list again on success, and it also resets groupid.
            if (groupBeanList.size() > 0) {
                groupBeanList.clear();
            }
            getGroupInfo();
        }
    }

    /**
     * Face image paths that getAiFace tries in turn, zoomPhoto1 first and mediumPhoto1 second,
     * before falling back to the full compressed URL.
     */
    private String zoomPhoto1 = "";
    private String mediumPhoto1 = "";

    /**
     * Builds the initial form state and starts every load this screen needs. The loads run
     * concurrently and each callback updates shared fields on its own.
     */
    @Override
    public void initData() {

        // Both save buttons start in the lookup step. Their labels are changed together everywhere
        // in this class, and the save handlers read btnSure's label to pick the next step.
        btnSure.setText("下一步");
        btnLogin.setText("下一步");

        // Without the appcomPeopleManager_delete authority code all save controls are hidden,
        // which makes the screen read-only.
        if (!CommonUtils.checkAuthority(SxAddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
            btnSure.setVisibility(View.GONE);
            btnLogin.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        // Decides whether certificate recognition is offered later in getInfo and allotUserName.
        mShowCamera = SharedPrefUtils.getBooelan(this, "canDiscern", false);
        // From index 5 onward, after the five-character heading, the text is grey and 12sp; the
        // heading keeps the default style.
        SpannableString span = new SpannableString("健康证照片(拍照时请务必正面，近距离，保证照片清晰，对涉及隐私的部分可遮盖关键内容)");
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 5, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部分文本的颜色
        span.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(this, 12)), 5, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文本的大小
        mTvJkz.setText(span);
        // "isFrom" selects the title here and, in getInfo, whether the health-code panel is shown.
        from = getIntent().getStringExtra("isFrom");
        // isCity is read from the "isCity" preference.
        isCity = SharedPrefUtils.getString(SxAddEmployeeActivity.this, "isCity", "");
        lv_bz.setVisibility(View.VISIBLE);
        if ("add".equals(from)) {
            tvTitle.setText("新增员工");
        } else {
            tvTitle.setText(getString(R.string.staff_management));
        }
        // banzu is not bound by ButterKnife, so it is looked up here before any code below touches
        // it.
        banzu = (TextView) findViewById(R.id.banzu);

        department = (TextView) findViewById(R.id.department);

        // Registered before the loads start, so an event can refresh the lists at any point;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The dialog must exist before any loader below runs, because each of them calls show or
        // cancel on it.
        progressDialog = ShowDialog(R.string.please_wait);
        yydId = SharedPrefUtils.getString(getApplicationContext(), "organizationId", "");
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        int year = Integer.valueOf(now.split(" ")[0].split("-")[0]);

        // A null or empty id means add mode; every later check uses Util.isEmpty on it.
        id = getIntent().getStringExtra("id");
        photoUtils = new PhotoUtils(nowActivity);
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Shared by all concurrent loads. The first callback that cancels it closes it, so it can
        // disappear before every load has finished.
        progressDialog.show();
        // Placeholder at index 0 of listPath, so that size 1 means no certificate picture and
        // index 1 is the picture.
        ImgUrl url = new ImgUrl();
        url.setTextUrl("");
        url.setValueUrl("");
        listPath.add(url);


        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, true, false, 4);
        // Registers this activity, whose onCamera and onAlbum implement
        // PhotoDialogs.PhotoCallback, as the adapter's callback.
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        // Inflates one item_tag_flow TextView per room and shows its nodeName. The adapter is
        // backed by mData, so getUsableRoom only has to add rooms and notify.
        mTagAdapter = new TagAdapter<SpecialRoomMo>(mData) {
            @Override
            public View getView(FlowLayout parent, int position, SpecialRoomMo specialRoomMo) {
                TextView view = (TextView) LayoutInflater.from(SxAddEmployeeActivity.this).inflate(R.layout.item_tag_flow,
                        mFlowLayout, false);
                view.setText(specialRoomMo.nodeName);
                return view;
            }
        };

        mFlowLayout.setAdapter(mTagAdapter);

        // With "toCamera" set, the screen opens the scanner after the camera permission check, and
        // a scanned certificate fills the form.
        mToCamera = getIntent().getBooleanExtra("toCamera", false);
        if (mToCamera) {
            getRuntimeRight();
        }
        // The certificate card stays hidden until a lookup returns a certificate.
        llHealthCertificate.setVisibility(View.GONE);
        // In edit mode the record and face photo are loaded and the certificate section is shown.
        // In add mode the section stays as the layout defines it until getWlDzJkz shows it.
        if (!Util.isEmpty(id)) {
            getInfo();
            getAiFace();
            mJkzLayout.setVisibility(View.VISIBLE);
        }
        // These loads finish in any order. For that reason getInfo and getUsableRoom both try to
        // match rooms, and getInfo and getTeamList both try to match the food-safety team.
        getUsableRoom();
        getDictionaryByType("jkz_lb");
        getDictionaryByType("cyry_jycd");
        getTeamList();
        getDuty();
        //获取运营单位下面得所有部门
        selectAlldept();
        if (!TextUtils.isEmpty(departmentId)) {
            //根据部门id获取班组列表
            getGroupInfo();
        }

        if (!CommonUtils.checkAuthority(SxAddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
            tvRight.setVisibility(View.GONE);
        }

        // A team can only be chosen after a department. The team screen gets the current team list
        // and the department id, and its choice comes back under result code 300.
        banzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isEmpty(departmentId)) {
                    ToastUtil.showMessage("请先选择部门");
                    return;
                }
                Intent intent = new Intent(nowActivity, School_BanzuListActivity.class);
                intent.putExtra("banzu", (Serializable) groupBeanList);
                intent.putExtra("bmid", departmentId);
                startActivityForResult(intent, 400);
            }
        });
        // Finds out whether the organization has an AI face device; the face section is hidden
        // when it has none.
        isUploadAi();
    }

    /**
     * Posts the organization id to the base URL from the "wfwUrl" preference, or its built-in
     * default, to list the AI devices. The section is hidden when the reply is the text "设备不存在" or
     * when aiDeviceId is empty, and devId keeps the id for submitTailor. A plain-text reply fails
     * JSON parsing; the exception is caught and only printed.
     */
    private void isUploadAi() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", yydId);
        String url = SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://cyaq.amr.shandong.gov.cn/zsacloud/") + "zsaai/ai/person/image/stranger/device/list";
        NetWorkUtil.loadPostWfw(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                if (jsonStr.equals("设备不存在")) {
                    lyAiFace.setVisibility(View.GONE);
                }
                try {
                    JSONObject json = new JSONObject(jsonStr);
                    devId = json.getString("aiDeviceId");
                    if (devId == null || devId.equals("")) {
                        lyAiFace.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Looks up the employee's electronic health certificate by record id, organization, ID number
     * and name. getInfo calls it with the loaded name and ID number. A found certificate fills
     * both the read-only card and the editable fields; when none is found the manual certificate
     * form is shown.
     */
    private void getHealthInfo(String name, String icard) {
        Map<String, String> map = new HashMap<>();
        map.put("userOrganizationId", id);
        map.put("organizationId", yydId);
        map.put("icard", icard);
        map.put("name", name);
        String url = SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://cyaq.amr.shandong.gov.cn/zsacloud/") + "zsabasedata/healthCertificate/getHealthCertificate";
        NetWorkUtil.loadPostWfw(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                // An empty body parses to null, which takes the manual-entry branch below.
                Gson gson = new Gson();
                HealthCertificateBean healthCertificateBean = gson.fromJson(jsonStr, new TypeToken<HealthCertificateBean>() {
                }.getType());
                // The label becomes "完成" whatever the lookup finds, so the next save press submits
                // instead of looking up again.
                btnSure.setText("完成");
                btnLogin.setText("完成");
                if (healthCertificateBean != null) {
                    lyJkz.setVisibility(View.GONE);
                    llHealthCertificate.setVisibility(View.VISIBLE);
                    tvHealthName.setText(healthCertificateBean.getName());
                    nameView.setText(healthCertificateBean.getName());
                    // Name and ID number are locked because the certificate that was found belongs
                    // to them.
                    nameView.setEnabled(false);
                    idCard.setEnabled(false);
                    tvHealthNumber.setText(healthCertificateBean.getHealthNum());
                    tvHealthAge.setText(healthCertificateBean.getAge());
                    tvHealthSex.setText(healthCertificateBean.getSex());
                    // The radio follows the sex field the activity already holds (set by getInfo
                    // before this lookup); the certificate's own sex text only fills tvHealthSex.
                    if (!Util.isEmpty(healthCertificateBean.getSex())) {
                        switch (sex) {
                            case "0":
                                groupSex.check(R.id.radio1);
                                break;
                            case "1":
                                groupSex.check(R.id.radio2);
                                break;
                        }
                    }
                    tvHealthType.setText(healthCertificateBean.getHealthTypeName());

                    tvHealthIssuingTime.setText(healthCertificateBean.getHealthBeginDate());
                    tvHealthTerm.setText(healthCertificateBean.getValidityTime());
                    tvHealthIssuingUnit.setText(healthCertificateBean.getHealthFrom());
                    // The base64 photo is decoded once to check it and again to display it; an
                    // undecodable photo leaves the card image unchanged.
                    if (!Util.isEmpty(healthCertificateBean.getPhoto()) && Base64ToBitmapUtil.base64ToBitmap(healthCertificateBean.getPhoto()) != null) {
                        ivHealthCard.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(healthCertificateBean.getPhoto()));
                    }
                    // The stamp image is a relative path joined to HttpUrl.RESOURCE_PREFIX and
                    // loaded into imgCuo.
                    if (null != healthCertificateBean.getHealthStampImg() && !TextUtils.isEmpty(healthCertificateBean.getHealthStampImg())) {
                       Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + healthCertificateBean.getHealthStampImg()).into(imgCuo);
                       
                    }

                    if (!Util.isEmpty(healthCertificateBean.getHealthQrImg())) {
                        ivHealthCardCode.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(healthCertificateBean.getHealthQrImg()));
                    }
                    // Copies the certificate into the same fields that manual entry uses, so
                    // submit posts the certificate's type, number, issuer and dates.
                    healthType = healthCertificateBean.getHealthType();
                    mTvJkzType.setText(healthCertificateBean.getHealthTypeName());
                    mEtJkzCode.setText(healthCertificateBean.getHealthNum());
                    mEtJkzProvider.setText(healthCertificateBean.getHealthFrom());
                    tjrq = healthCertificateBean.getHealthBeginDate();
                    ehcTimeBegin.setText(tjrq);
                    ehcTime.setText(healthCertificateBean.getHealthTime());
                    // Any resource other than "sd" locks the dates, number, issuer and sex and
                    // shows only the card. "sd" keeps the manual form editable and hides the card.
                    if (!healthCertificateBean.getResource().equals("sd")) {
                        ehcTime.setEnabled(false);
                        ehcTimeBegin.setEnabled(false);
                        mEtJkzCode.setEnabled(false);
                        mEtJkzProvider.setEnabled(false);
                        groupSex.setEnabled(false);
                        lyJkz.setVisibility(View.GONE);
                        llHealthCertificate.setVisibility(View.VISIBLE);
                    }else {
                        lyJkz.setVisibility(View.VISIBLE);
                        llHealthCertificate.setVisibility(View.GONE);
                    }
                } else {
                    // No certificate was found, so the manual certificate form is shown for entry.
                    lyJkz.setVisibility(View.VISIBLE);
                }
            }

            // On failure the labels still switch to "完成", so the user can save the manually
            // entered certificate data on the next press.
            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.dismiss();
                llHealthCertificate.setVisibility(View.GONE);
                ToastUtil.showToast(nowActivity, msg);
                btnSure.setText("完成");
                btnLogin.setText("完成");
                lyJkz.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * First step of a save press. It looks up the electronic certificate for the name and ID
     * number now in the form and fills the form the same way getHealthInfo does. btnSure is
     * enabled again here because the btnSure path disables it before it calls this method.
     */
    private void getWlDzJkz() {
        mJkzLayout.setVisibility(View.VISIBLE);
        btnSure.setEnabled(true);
        Map<String, String> map = new HashMap<>();
        // Sends the current field text, so the lookup reflects what the user typed, not the loaded
        // record.
        map.put("icard", idCard.getText().toString());
        map.put("name", nameView.getText().toString());
        String url = SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://cyaq.amr.shandong.gov.cn/zsacloud/") + "zsabasedata/userOrganization/getEmployeeNewHealthCertificate";
        NetWorkUtil.loadPostWfw(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                // Closes the dialog that the save press opened; later presses go to submit because
                // the labels change to "完成" below.
                progressDialog.dismiss();
                Gson gson = new Gson();
                HealthCertificateBean healthCertificateBean = gson.fromJson(jsonStr, new TypeToken<HealthCertificateBean>() {
                }.getType());
                btnSure.setText("完成");
                btnLogin.setText("完成");

                if (healthCertificateBean != null) {
                    lyJkz.setVisibility(View.GONE);
                    llHealthCertificate.setVisibility(View.VISIBLE);
                    tvHealthName.setText(healthCertificateBean.getName());
                    nameView.setText(healthCertificateBean.getName());
                    nameView.setEnabled(false);
                    idCard.setEnabled(false);
                    tvHealthNumber.setText(healthCertificateBean.getHealthNum());
                    tvHealthAge.setText(healthCertificateBean.getAge());
                    tvHealthSex.setText(healthCertificateBean.getSex());
                    if (!Util.isEmpty(healthCertificateBean.getSex())) {
                        // Checks the radio from the sex field already held, not from the
                        // certificate's sex text.
                        switch (sex) {
                            case "0":
                                groupSex.check(R.id.radio1);
                                break;
                            case "1":
                                groupSex.check(R.id.radio2);
                                break;
                        }
                    }
                    tvHealthType.setText(healthCertificateBean.getHealthTypeName());

                    tvHealthIssuingTime.setText(healthCertificateBean.getHealthBeginDate());
                    tvHealthTerm.setText(healthCertificateBean.getValidityTime());
                    tvHealthIssuingUnit.setText(healthCertificateBean.getHealthFrom());
                    // The photo is decoded once to check it and again to display it.
                    if (!Util.isEmpty(healthCertificateBean.getPhoto()) && Base64ToBitmapUtil.base64ToBitmap(healthCertificateBean.getPhoto()) != null) {
                        ivHealthCard.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(healthCertificateBean.getPhoto()));
                    }

                    if (null != healthCertificateBean.getHealthStampImg() && !TextUtils.isEmpty(healthCertificateBean.getHealthStampImg())) {
                        Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + healthCertificateBean.getHealthStampImg()).into(imgCuo);

                    }

                    if (!Util.isEmpty(healthCertificateBean.getHealthQrImg())) {
                        ivHealthCardCode.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(healthCertificateBean.getHealthQrImg()));
                    }
                    healthType = healthCertificateBean.getHealthType();
                    mTvJkzType.setText(healthCertificateBean.getHealthTypeName());
                    mEtJkzCode.setText(healthCertificateBean.getHealthNum());
                    mEtJkzProvider.setText(healthCertificateBean.getHealthFrom());
                    tjrq = healthCertificateBean.getHealthBeginDate();
                    ehcTimeBegin.setText(tjrq);
                    ehcTime.setText(healthCertificateBean.getHealthTime());
                    // A resource other than "sd" locks the certificate fields and shows the card;
                    // "sd" keeps the manual form editable.
                    if (!healthCertificateBean.getResource().equals("sd")) {
                        ehcTime.setEnabled(false);
                        ehcTimeBegin.setEnabled(false);
                        mEtJkzCode.setEnabled(false);
                        mEtJkzProvider.setEnabled(false);
                        groupSex.setEnabled(false);
                        lyJkz.setVisibility(View.GONE);
                        llHealthCertificate.setVisibility(View.VISIBLE);
                    }else {
                        lyJkz.setVisibility(View.VISIBLE);
                        llHealthCertificate.setVisibility(View.GONE);
                    }
                } else {
                    lyJkz.setVisibility(View.VISIBLE);
                }
            }

            // A failed lookup still moves the labels to "完成" and shows the manual form, so the
            // next press saves what the user entered.
            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.dismiss();
                llHealthCertificate.setVisibility(View.GONE);
                ToastUtil.showToast(nowActivity, msg);
                btnSure.setText("完成");
                btnLogin.setText("完成");
                lyJkz.setVisibility(View.VISIBLE);
            }
        }));
    }

    /*
     * 跳转扫码页面
     */
    private void jumpScanPage() {
        // The scanned text comes back in onActivityResult under REQUEST_SCAN as the "barCode"
        // extra.
        Intent intent = new Intent(SxAddEmployeeActivity.this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * Opens the scanner at once when the camera permission is already granted. Otherwise it asks
     * for it with request code 1, and onRequestPermissionsResult opens the scanner if the user
     * grants it.
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        else
            jumpScanPage();
    }

    /**
     * Request code 1 is the camera request from getRuntimeRight: a grant opens the scanner and a
     * denial shows a "拒绝" toast. ACTION_REQUEST_PERMISSIONS only goes on to the shared check
     * below, and any other code returns at once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    jumpScanPage();
                else
                    Toast.makeText(this, "拒绝", Toast.LENGTH_LONG).show();
                break;
            case ACTION_REQUEST_PERMISSIONS:
                break;
            default:
                return;
        }

        // Any denied entry among the results sets registerSuccess to false, for request 1 and
        // ACTION_REQUEST_PERMISSIONS alike; an empty result array leaves it unchanged.
        boolean permissionGranted = true;
        for (int grantResult : grantResults) {
            permissionGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }

        if (!permissionGranted) {
          registerSuccess = false;
        }
    }



    /**
     * Loads the stored face photo for this employee record. A non-null reply marks that a face
     * exists and shows the re-upload control. The image is then loaded through a chain of Glide
     * targets, each trying the next path when the previous one fails.
     */
    private void getAiFace() {
        Map<String, String> map = new HashMap<>();
        map.put("userOrganizationId", id);
        String url = SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://cyaq.amr.shandong.gov.cn/zsacloud/") + "zsaai/ai/person/image/get";
        NetWorkUtil.loadPostWfw(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                Gson gson = new Gson();
                AiFaceImageBean bean = gson.fromJson(jsonStr, AiFaceImageBean.class);
                if (bean != null) {
                    mHasFaceImage = true;
                    mReUpload.setVisibility(View.VISIBLE);
                    // url1 is the full compressed-image URL, the last fallback of the chain below.
                    String url1= HttpUrl.RESOURCE_PREFIX+bean.getCompressImgUrl();
                    if (!Util.isEmpty(bean.getCompressImgUrl())){
                        StringBuilder builder = new StringBuilder(bean.getCompressImgUrl());
                        zoomPhoto1= builder.insert(bean.getCompressImgUrl().lastIndexOf("."), "").toString();
                        StringBuilder builder1 = new StringBuilder(bean.getCompressImgUrl());
                        mediumPhoto1= builder1.insert(bean.getCompressImgUrl().lastIndexOf("."), "").toString();
                        // Tries zoomPhoto1 first, mediumPhoto1 on failure, and then url1 directly
                        // into mIvFirst.
                        Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + zoomPhoto1).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource,  Transition<? super Drawable> transition) {
                                mIvFirst.setImageDrawable(resource);
                                mIvFirst.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + mediumPhoto1).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        mIvFirst.setImageDrawable(resource);
                                        mIvFirst.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        Glide.with(nowActivity).load(url1).into(mIvFirst);
                                        mIvFirst.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });
                    }
                    // The relative compressed URL is what the detail screen and the face upload
                    // receive as mFaceImage.
                    mFaceImage = bean.getCompressImgUrl();
                } else {
                    mReUpload.setVisibility(View.GONE);
                }

            }

            // Cancels the shared dialog, since this load may be the last one still running.
            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(nowActivity, msg);
                }
            }
        }));
    }

    /**
     * 根据部门id获取班组列表
     */
    private void getGroupInfo() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("departmentId", departmentId);
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/teamGroup/select", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                // On success the current team id and label are cleared before the list is
                // replaced, so a team from the previous department cannot stay selected.
                progressDialog.cancel();
                groupBeanList.clear();
                groupid = "";
                banzu.setText(null);
                Gson gson = new Gson();
                List<GroupBean> list = gson.fromJson(jsonStr, new TypeToken<List<GroupBean>>() {
                }.getType());
                if (list != null) {
                    groupBeanList.addAll(list);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Wires the three radio groups. groupSex maps radio1 to "0" and radio2 to "1". In group,
     * radio3 means the employee has a certificate (staus "1", labels back to the lookup step) and
     * radio4 means none (staus "0", labels "完成", certificate section hidden). groupSa shows or
     * hides the food-safety team chooser.
     */
    @Override
    public void setOnListener() {
        groupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        sex = "0";

                        break;
                    case R.id.radio2:
                        sex = "1";
                        break;
                }
            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio3:
                        btnSure.setText("下一步");
                        btnLogin.setText("下一步");
                        staus = "1";
                        if (btnSure.getText().toString().equals("完成") && btnLogin.getText().toString().equals("完成")) {
                            mJkzLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.radio4:
                        // With no certificate there is nothing to look up, so the labels skip
                        // straight to "完成" and the next press submits.
                        btnSure.setText("完成");
                        btnLogin.setText("完成");
                        staus = "0";
                        mJkzLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
        groupSa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioYes:
                        lySaXz.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioNo:
                        lySaXz.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Loads the organization's food-safety teams into teamMoList. If getInfo has already set
     * groupId, the matching team name is shown; getInfo runs the same match for the case where
     * this reply comes first.
     */
    private void getTeamList() {
        teamMoList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(SxAddEmployeeActivity.this, "organizationId", ""));
        String url = "https://cyaq.amr.shandong.gov.cn/zsacom/app/safetyGroup/selectGroupList";
        NetWorkUtil.loadDataPost(this, url, params, new MyStringCallback(SxAddEmployeeActivity.this, new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                List<ShianTeamMo> list = new Gson().fromJson(items, new TypeToken<List<ShianTeamMo>>() {
                }.getType());
                if (list != null) {
                    if (list != null && list.size() > 0) {
                        teamMoList.addAll(list);
                    }
                }
                // With several teams sharing groupId, the last match's name is the one shown.
                if (teamMoList.size()>0){
                   for (int i=0;i<teamMoList.size();i++){
                       if (teamMoList.get(i).id.equals(groupId)){
                           tvSaXz.setText(teamMoList.get(i).name);
                       }
                   }
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                ToastUtil.showToast(SxAddEmployeeActivity.this.nowActivity, msg);
            }
        }));
    }

    @OnClick({R.id.iv_search, R.id.tv_save, R.id.btnSure, R.id.btn_save_login, R.id.ehc_time_begin, R.id.tv_education, R.id.tv_jkzType, R.id.first_layout, R.id.second_layout, R.id.third_layout,
            R.id.position, R.id.department, R.id.reupload_layout, R.id.ib_add, R.id.ly_sa_xz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The top-right text doubles as two actions, chosen by its current label. "健康证识别"
                // opens certificate recognition with request 68. "生成账号" shows the username row,
                // swaps btnSure for btnLogin (when the user holds the authority code) and fetches
                // a login name.
                if ("健康证识别".equals(tvRight.getText().toString().trim())) {
                    Intent intent = new Intent(nowActivity, JkzCameraActivity.class);
                    startActivityForResult(intent, 68);
                } else if ("生成账号".equals(tvRight.getText().toString().trim())) {
                    llUserName.setVisibility(View.VISIBLE);
                    isEnable = true;
                    btnSure.setVisibility(View.GONE);
                    if (CommonUtils.checkAuthority(SxAddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
                        btnLogin.setVisibility(View.VISIBLE);
                    }
                    allotUserName();

                }
                break;
            // Save from account-generation mode. It checks the name, a valid phone (needed so the
            // account and password can be sent by SMS), the ID number (strict format only when
            // adding), a food-safety team when "yes" is ticked, and the certificate fields. It
            // then looks up the certificate or submits, depending on btnSure's label. Each failed
            // check cancels the dialog and returns.
            case R.id.btn_save_login:
                progressDialog.show();

                relname = nameView.getText().toString().trim();


                if (TextUtils.isEmpty(relname)) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, "请输入姓名");
                    return;
                }

                if (!TextUtils.isEmpty(relname)) {
                    tel = contactInformation.getText().toString().trim();
                    if (TextUtils.isEmpty(tel) || !ValidatorUtil.isPhone(tel)) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, "请填写员工联系方式以便将账号及密码已短信方式通知对方");
                        return;
                    }

                }

                if (!TextUtils.isEmpty(relname)) {
                    //身份证号码

                    midCard = idCard.getText().toString().trim();

                    // Adding needs a valid ID format; editing only needs the field to be
                    // non-empty.
                    if (Util.isEmpty(id)) {
                        if (Util.isEmpty(midCard) || !ValidatorUtil.isIdCard(midCard)) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, "请输入正确格式的身份证号");
                            return;
                        }
                    } else {
                        if (Util.isEmpty(midCard)) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, "请输入正确格式的身份证号");
                            return;
                        }
                    }
                    // Checks teamGroupId, the chooser's value; groupId loaded from the record does
                    // not satisfy it.
                    if (radioYes.isChecked() && teamGroupId.equals("")) {
                        ToastUtil.showToast(nowActivity, "请选择食安管理岗位");
                        progressDialog.cancel();
                        return;
                    }
                    // With no certificate both dates are sent empty, whatever the date fields
                    // show.
                    if ("0".equals(staus)) {
                        jkz = "";
                        tjrq = "";
                    } else {
                        tjrq = ehcTimeBegin.getText().toString();

                        jkz = ehcTime.getText().toString();
                        // A picture without a start date is rejected while the certificate section
                        // is visible.
                        if (listPath.size() > 1 && Util.isEmpty(tjrq) && mJkzLayout.getVisibility() == View.VISIBLE) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, "请添加健康证有效期");
                            return;
                        }
                        // Both dates given but no picture, with the manual form visible, is
                        // rejected. If the manual form is hidden because a certificate card was
                        // found, no picture is needed.
                        if (!Util.isEmpty(tjrq) && !Util.isEmpty(jkz) && mJkzLayout.getVisibility() == View.VISIBLE
                                && listPath.size() == 1 && lyJkz.getVisibility() == View.VISIBLE) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, "请添加健康证照片");
                            return;
                        }

                    }

                    // btnSure's label decides here even though btnLogin was pressed; the two
                    // labels are always set together.
                    if (btnSure.getText().equals("下一步")) {
                        getWlDzJkz();
                    } else {
                        submit();
                    }

                }

                break;
            // The main save. It runs the same checks as btn_save_login plus a required education
            // level, uploads a newly added local certificate picture if needed, and then looks up
            // the certificate or submits, depending on the label.
            case R.id.btnSure:

                progressDialog.show();

                relname = nameView.getText().toString().trim();

                if (TextUtils.isEmpty(relname)) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, "请输入姓名");
                    return;
                }
                if (Util.isEmpty(eduId)) {
                    progressDialog.cancel();
                    Toast.makeText(this, "请选择文化程度", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(relname)) {
                    tel = contactInformation.getText().toString().trim();
                    if (TextUtils.isEmpty(tel) || !ValidatorUtil.isPhone(tel)) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, "请输入正确格式的手机号");
                        return;
                    }

                }

                if (!TextUtils.isEmpty(relname)) {
                    //身份证号码
                    midCard = idCard.getText().toString().trim();
                    if (Util.isEmpty(id)) {
                        if (Util.isEmpty(midCard) || !ValidatorUtil.isIdCard(midCard)) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, "请输入正确格式的身份证号");
                            return;
                        }
                    } else {
                        if (Util.isEmpty(midCard)) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, "请输入正确格式的身份证号");
                            return;
                        }
                    }
                    if (radioYes.isChecked() && teamGroupId.equals("")) {
                        ToastUtil.showToast(nowActivity, "请选择食安管理岗位");
                        progressDialog.cancel();
                        return;
                    }
                    if ("0".equals(staus)) {
                        jkz = "";
                        tjrq = "";

                    } else {
                        tjrq = ehcTimeBegin.getText().toString();
                        jkz = ehcTime.getText().toString();
                        // Unlike btn_save_login, a start date is needed whenever the certificate
                        // section is visible, with or without a picture.
                        if (Util.isEmpty(tjrq) && mJkzLayout.getVisibility() == View.VISIBLE) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, "请添加健康证有效期");
                            return;
                        }
                        // A size of 1 means only the placeholder slot is present, so no picture
                        // has been added.
                        if (listPath.size() == 1 && lyJkz.getVisibility() == View.VISIBLE && mJkzLayout.getVisibility() == View.VISIBLE) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, "请添加健康证照片");
                            return;
                        }
                    }
                    // jkztp is cleared so that only a picture from this press is sent. btnSure is
                    // disabled against repeat presses and enabled again by getWlDzJkz or by the
                    // failure paths of submit and parseUploadResult.
                    jkztp = "";
                    btnSure.setEnabled(false);

                    // A picture already on the server is reused as is and nothing is uploaded.
                    if (networkListPath.size() > 0) {
                        jkztp = networkListPath.get(0);
                        if (btnSure.getText().equals("下一步")) {
                            getWlDzJkz();
                        } else {
                            submit();
                        }
                    } else {
                        // A local picture at index 1 is uploaded first, and parseUploadResult
                        // continues with the lookup or the submit once the upload returns.
                        if (listPath.size() > 1) {
                            NetWorkUtil.uploadPic(nowActivity, listPath.get(1).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                @Override
                                public void toDo(String josnStr) {
                                    parseUploadResult(josnStr);
                                }
                            }, false, "idPhoto");
                        } else {
                            if (btnSure.getText().equals("下一步")) {
                                getWlDzJkz();
                            } else {
                                submit();
                            }
                        }
                    }
                }
                break;
            // The department screen gets the loaded departments and returns its choice under
            // result code 1000.
            case R.id.department: {//选择部门
                Intent intent1 = new Intent(nowActivity, School_BumenListActivity.class);
                intent1.putExtra("bumen", (Serializable) departmentBeanList);
                startActivityForResult(intent1, 4008);
                break;
            }
            case R.id.ehc_time_begin:
                // 日期格式为yyyy-MM-dd
                if (customDatePicker == null) {
                    // The chosen day becomes the start date and the end date is one year later
                    // minus one day. For example, a start of 15 March gives an end of 14 March of
                    // the next year: the year is raised by one, the date is parsed back to
                    // milliseconds, 86,400,000 ms are subtracted, and the result is formatted.
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // 回调接口，获得选中的时间
                            ehcTimeBegin.setText(time.split(" ")[0]);
                            int year = Integer.valueOf(time.split(" ")[0].split("-")[0]);
                            int year1 = year + 1;
                            int month1 = Integer.valueOf(time.split(" ")[0].split("-")[1]);
                            int day1 = Integer.valueOf(time.split(" ")[0].split("-")[2]);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            long dd = CommonUtils.getStringToDate(year1 + "-" + month1 + "-" + day1, "yyyy-MM-dd") - 1000 * 60 * 60 * 24;
                            String nowString = sdf.format(dd);
                            ehcTime.setText(nowString);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    customDatePicker.showSpecificTime(false); // 不显示时和分
                    customDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                // The picker opens on the current start date, or on today's date when the field is
                // empty.
                String str = ehcTimeBegin.getText().toString().trim();
                String time;
                if (Util.isEmpty(str)) {
                    time = sdf.format(new Date()).split(" ")[0];
                } else {
                    time = str;
                }
                customDatePicker.show(time);
                break;
            // When a face is already shown it opens the detail view at position 0; otherwise it
            // opens the camera, whose result comes back as request 909.
            case R.id.first_layout:
                if (mIvFirst.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(this, ShowPicDetailActivity.class);
                    intent.putExtra("pics", mFaceImage);
                    intent.putExtra("position", 0);
                    intent.putExtra("isBd", "true");
                    startActivity(intent);
                } else {
                    PictureSelectorUtils.openCamera(this).forResultActivity(909);
                }
                break;
            // The second and third images exist only after a request 67 result, which makes these
            // layouts visible.
            case R.id.second_layout:
                Intent intent = new Intent(this, ShowPicDetailActivity.class);
                intent.putExtra("pics", mFaceImage);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.third_layout:
                Intent intent1 = new Intent(this, ShowPicDetailActivity.class);
                intent1.putExtra("pics", mFaceImage);
                intent1.putExtra("position", 2);
                startActivity(intent1);
                break;
            case R.id.reupload_layout://重新上传人脸照片
                showSureChangeDialog();
                break;
            // The duty chooser is built once over dutyBeanList. Choosing a duty stores its id in
            // zhiwu for submit and shows its name.
            case R.id.position:
                if (dutyChoseView == null) {
                    dutyChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<DutyBean>(nowActivity, dutyBeanList) {
                        protected CharSequence getItemText(int index) {
                            DutyBean item = dutyBeanList.get(index);
                            if (item != null) {
                                return item.getName();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object object) {
                            DutyBean chose = (DutyBean) object;
                            zhiwu =chose.getId();
                            position.setText(chose.getName());
                        }
                    });
                    dutyChoseView.bindData(dutyBeanList);
                }
                Utils.hideKeyBoard(nowActivity);
                dutyChoseView.show(view);
                break;
            // The food-safety chooser is built once over teamMoList. A choice sets teamGroupId,
            // which both save checks require when "yes" is ticked.
            case R.id.ly_sa_xz:
                if (saXzChoseView == null) {
                    saXzChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<ShianTeamMo>(nowActivity, teamMoList) {
                        protected CharSequence getItemText(int index) {
                            ShianTeamMo item = teamMoList.get(index);
                            if (item != null) {
                                return item.name;
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object object) {
                            ShianTeamMo chose = (ShianTeamMo) object;
                            teamGroupId = chose.id;
                            tvSaXz.setText(chose.name);
                        }
                    });
                    saXzChoseView.bindData(teamMoList);
                }
                Utils.hideKeyBoard(nowActivity);
                saXzChoseView.show(view);
                break;
            // Built again on every tap from the current dictionary list, so it reflects whatever
            // getDictionaryByType has loaded. Choosing stores the id in eduId, which btnSure
            // requires.
            case R.id.tv_education:
                if (dialogData.get("cyry_jycd") != null) {
                    eduChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity, dialogData.get("cyry_jycd")) {
                        protected CharSequence getItemText(int index) {
                            DictionaryBean item = dialogData.get("cyry_jycd").get(index);
                            if (item != null) {
                                return item.getKeyValue();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object object) {
                            DictionaryBean chose = (DictionaryBean) object;
                            tvEducation.setText(chose.getKeyValue());
                            eduId = chose.getId();
                        }
                    });
                    eduChoseView.bindData(dialogData.get("cyry_jycd"));
                    Utils.hideKeyBoard(nowActivity);
                    eduChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }
                break;
            // Same pattern for certificate types: the chosen id goes to healthType and the label
            // to mTvJkzType.
            case R.id.tv_jkzType:
                if (dialogData.get("jkz_lb") != null) {
                    typeChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity, dialogData.get("jkz_lb")) {
                        protected CharSequence getItemText(int index) {
                            DictionaryBean item = dialogData.get("jkz_lb").get(index);
                            if (item != null) {
                                return item.getKeyValue();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object object) {
                            DictionaryBean chose = (DictionaryBean) object;
                            mTvJkzType.setText(chose.getKeyValue());
                            healthType = chose.getId();
                        }
                    });
                    typeChoseView.bindData(dialogData.get("jkz_lb"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }
                break;
            case R.id.ib_add:
                showMenuPopup();
                break;
        }
    }

    /**
     * Posts the record id, phone, allocated login name and organization to assign an account. On
     * success it toasts and calls submit, which saves the form.
     */
    private void saveLoginName() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("phone", tel);
        map.put("loginName", loginName);
        map.put("organizationId", yydId);
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/userOrganization/allotAccount", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "生成账号成功");
                submit();

            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Asks the server for a login name for this record and shows it in the username row. When
     * mShowCamera is false the top-right text is hidden; when it is true the menu button is hidden
     * and the top-right text becomes the recognition entry (shown only with the authority code).
     */
    private void allotUserName() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/userOrganization/getLoginName", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                progressDialog.cancel();
                // loginName is kept so submit sends it with the form.
                loginName = jsonStr;
                userName.setText(loginName);
                if (!mShowCamera) {
                    tvRight.setVisibility(View.GONE);
                } else {
                    mIbMenu.setVisibility(View.GONE);
                    if (CommonUtils.checkAuthority(SxAddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
                        tvRight.setVisibility(View.VISIBLE);
                    }
                    tvRight.setText("健康证识别");
                }

            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));

        // Runs right after the request is queued, before the reply arrives.
        if (!CommonUtils.checkAuthority(SxAddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Duties appended by getDuty and shown by the duty chooser, which holds this same list.
     */
    List<DutyBean> dutyBeanList = new ArrayList<>();
    private MyChoseView dutyChoseView, departmentVhoseView, bzChoseView;

    /**
     * Loads the organization's duties into dutyBeanList and cancels the shared dialog when the
     * reply arrives.
     */
    private void getDuty() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/duty/list", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                progressDialog.cancel();
                List<DutyBean> list = new Gson().fromJson(items, new TypeToken<List<DutyBean>>() {
                }.getType());
                if (list != null) {
                    dutyBeanList.addAll(list);
                }
            }

            @Override
            public void onFailure(String jsonStr, int count, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));

    }

    /**
     * Loads the employee record and copies it into both the form fields and the values submit
     * posts. It then starts the certificate lookup, marks the already-assigned rooms if the rooms
     * have loaded, and configures account controls, health-certificate status and the health-code
     * panel.
     */
    private void getInfo() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/userOrganization/selectById", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                Log.e("employee", jsonStr);
                Gson gson = new Gson();
                EmployeeBean userInfo = gson.fromJson(jsonStr, EmployeeBean.class);
                if (userInfo != null) {
                    // sysUserId and mUserOrId both take the record's system user id: one is sent
                    // by submit, the other goes to the face upload after an edit.
                    sysUserId = userInfo.getSysUserId();
                    relname = userInfo.getName();
                    nameView.setText(relname);
                    tel = userInfo.getPhoneAll();
                    contactInformation.setText(tel);
                    sex = userInfo.getSex();
                    groupId = userInfo.getGroupId();
                    // A saved food-safety group ticks "yes" and shows the team chooser; the name
                    // is shown only if getTeamList has already filled teamMoList.
                    if (groupId != null && !TextUtils.isEmpty(groupId)) {
                        radioYes.setChecked(true);
                        lySaXz.setVisibility(View.VISIBLE);
                        if (teamMoList.size()>0){
                            for (int i=0;i<teamMoList.size();i++){
                                if (teamMoList.get(i).id.equals(groupId)){
                                    tvSaXz.setText(teamMoList.get(i).name);
                                }
                            }
                        }
                    }else {
                        radioNo.setChecked(true);
                        lySaXz.setVisibility(View.GONE);
                    }
                    midCard = userInfo.getIcardAll();
                    idCard.setText(midCard);
                    // Runs after relname and midCard are set, so the lookup uses the loaded name
                    // and ID number, and after sex is set for the radio it checks.
                    getHealthInfo(relname, midCard);
                    birthDay = userInfo.getBirthday();
                    name = userInfo.getLoginName();

                    mUserOrId = userInfo.getSysUserId();
                    userOrganizationId = userInfo.getId();
                    eduId = userInfo.getEducation();
                    tvEducation.setText(userInfo.getEducationName());

                    // The assigned rooms are kept in mCheckedRoom for two uses: getUsableRoom
                    // marks them if the rooms arrive later, and submit sends them as "originals".
                    // If the rooms are already loaded, they are marked here.
                    if (userInfo.getAsList() != null && userInfo.getAsList().size() > 0) {
                        mCheckedRoom = userInfo.getAsList();

                        if (mData != null && mData.size() > 0) {
                            Set<Integer> select = new HashSet<>();
                            for (int i = 0; i < mData.size(); i++) {
                                for (EmployeeBean.NodeMo node : userInfo.getAsList()) {
                                    if (node.nodeId.equals(mData.get(i).id)) {
                                        select.add(i);
                                    }
                                }
                            }
                            mTagAdapter.setSelectedList(select);
                        }
                        mTagAdapter.notifyDataChanged();
                    }

                    // A record without a login name has no account yet, so account generation is
                    // offered: as the "生成账号" text when recognition is off, or through the menu
                    // button when it is on.
                    if (Util.isEmpty(name)) {

                        if (!mShowCamera) {
                            tvRight.setText("生成账号");
                            if (CommonUtils.checkAuthority(SxAddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
                                tvRight.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mIbMenu.setImageResource(R.mipmap.ic_menu);
                            mIbMenu.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A record with an account shows its login name; the top-right text is
                        // hidden or turned into the recognition entry depending on mShowCamera.
                        llUserName.setVisibility(View.VISIBLE);
                        userName.setText(name);
                        if (!mShowCamera) {
                            tvRight.setVisibility(View.GONE);
                        } else {
                            if (CommonUtils.checkAuthority(SxAddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
                                tvRight.setVisibility(View.VISIBLE);
                            }
                            tvRight.setText("健康证识别");
                        }

                    }
                    // Only "0" and "1" check a radio; any other value leaves groupSex as it is
                    // while sex still holds that value.
                    if (!Util.isEmpty(sex)) {
                        switch (sex) {
                            case "0":
                                groupSex.check(R.id.radio1);
                                break;
                            case "1":
                                groupSex.check(R.id.radio2);
                                break;
                        }
                    }
                    zhiwu = userInfo.getDuty();
                    position.setText(userInfo.getDutyName());
                    // dept and departmentId both take the record's department; departmentId is
                    // what the team screen and submit use.
                    dept = userInfo.getDepartment();
                    departmentId = userInfo.getDepartment();
                    department.setText(userInfo.getDepartmentName());
                    groupid = userInfo.getTeamGroup();
                    banzu.setText(userInfo.getTeamGroupName());
                    tjrq = userInfo.getHealthBegindate();
                    ehcTimeBegin.setText(tjrq);
                    jkz = userInfo.getHealthTime();
                    ehcTime.setText(jkz);
                    // Health status drives both the radio and the certificate section; checking a
                    // radio also fires the listener, which sets staus and the labels again.
                    staus = userInfo.getHealthStatus();
                    if (!Util.isEmpty(staus)) {
                        switch (staus) {
                            case "0":
                                mJkzLayout.setVisibility(View.GONE);
                                group.check(R.id.radio4);
                                break;
                            case "1":
                                mJkzLayout.setVisibility(View.VISIBLE);
                                group.check(R.id.radio3);
                                break;

                        }
                    }
                    healthType = userInfo.getHealthType();
                    mTvJkzType.setText(userInfo.getHealthTypeName());
                    mEtJkzCode.setText(userInfo.getHealthNum());
                    mEtJkzProvider.setText(userInfo.getHealthFrom());
                    // An existing certificate picture goes into both lists: networkListPath lets
                    // the save reuse it without uploading, and listPath shows it in slot 1.
                    jkztp = userInfo.getHealthImg();
                    if (!Util.isEmpty(jkztp)) {
                        networkListPath.add(jkztp);
                        ImgUrl url = new ImgUrl();
                        url.setTextUrl(jkztp);
                        listPath.add(url);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
                // The health-code panel is shown only in edit mode, and only when the record
                // loaded.
                if (userInfo != null && !"add".equals(from)) {
                    llHealth.setVisibility(View.VISIBLE);
                    // Without a code status, a warning asks for the ID number and the QR image is
                    // hidden.
                    if (Util.isEmpty(userInfo.getMzt())) {
                        tvUpdateTime.setTextColor(getResources().getColor(R.color.title_color_warn));
                        tvUpdateTime.setText("录入个人身份证号后方可更新健康码");
                        ivQRCode.setVisibility(View.GONE);
                    } else {
                        // The "updated" time is the moment the record was displayed, formatted on
                        // the device.
                        tvUpdateTime.setText("更新时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                        int color;
                        // Picks the QR colour from the code status; yellow and red also show the
                        // status and its reason. Any other status uses colour 0.
                        switch (userInfo.getMzt()) {
                            case "绿码":
                                color = 0xff1bbf98;
                                tvReason.setVisibility(View.GONE);
                                break;
                            case "黄码":
                                tvReason.setVisibility(View.VISIBLE);
                                tvReason.setTextColor(Color.parseColor("#FC6A6D"));
                                tvReason.setText(userInfo.getMzt() + ":" + userInfo.getHmcmyy());
                                color = 0xfff7cd00;
                                break;
                            case "红码":
                                tvReason.setVisibility(View.VISIBLE);
                                tvReason.setTextColor(Color.parseColor("#FC6A6D"));
                                tvReason.setText(userInfo.getMzt() + ":" + userInfo.getHmcmyy());
                                color = 0xfffc6a6d;
                                break;
                            default:
                                color = 0;
                                break;
                        }
                        int finalColor = color;
                        // The QR bitmap, 300 by 300 and encoding mdz or the name when mdz is
                        // empty, is built on a background thread and handed to the UI thread for
                        // display.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final Bitmap zbitmap = ZxingUtils.createBitmapByColor(Util.isEmpty(userInfo.getMdz()) ? userInfo.getName() : userInfo.getMdz(), 300, 300, null, finalColor);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivQRCode.setImageBitmap(zbitmap);
                                    }
                                });
                            }
                        }).start();
                    }


                } else {
                    llHealth.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String jsonStr, int count, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));

    }

    /**
     * Posts the whole form, to the save endpoint when adding or the update endpoint when editing.
     * Empty values are sent as "" (sex defaults to "0"), and optional keys are left out when
     * empty. On success the face photo is uploaded next if one was chosen on this screen;
     * otherwise the activity finishes with result 1.
     */
    private void submit() {
        String url = "";
        if (Util.isEmpty(id)) {
            url = "https://cyaq.amr.shandong.gov.cn/zsacom/app/userOrganization/save";
        } else {
            url = "https://cyaq.amr.shandong.gov.cn/zsacom/app/userOrganization/updateByUserIdAndOrgId2";
        }
        Map<String, String> map = new HashMap<>();
        String nodeIds = "";
        // Comma-joined ids of the selected tags. For example, ids a and b give "a,b,", and the
        // trailing comma is cut to leave "a,b". No selection sends "", unless the room list never
        // loaded (see "originals" below).
        if (mFlowLayout.getSelectedList() != null && mFlowLayout.getSelectedList().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (Integer i : mFlowLayout.getSelectedList()) {
                buffer.append(((SpecialRoomMo) mTagAdapter.getItem(i)).id);
                buffer.append(",");
            }
            if (!TextUtils.isEmpty(buffer.toString())) {
                nodeIds = buffer.substring(0, buffer.toString().length() - 1);
                map.put("nodeIds", nodeIds);
            }
        } else {
            map.put("nodeIds", "");
        }

        // Sent only when the loaded record supplied one.
        if (!TextUtils.isEmpty(userOrganizationId)) {
            map.put("userOrganizationId", userOrganizationId);
        }

        if (mCheckedRoom != null && mCheckedRoom.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            // Joins the assigned room ids with commas and no trailing comma, so ids a and b give
            // "a,b".
            for (int i = 0; i < mCheckedRoom.size(); i++) {
                buffer.append(mCheckedRoom.get(i).nodeId);
                if (i != (mCheckedRoom.size() - 1)) {
                    buffer.append(",");
                }
            }
            map.put("originals", buffer.toString());
            // While the room list has not loaded no room can be ticked, so the old rooms are sent
            // back unchanged instead of an empty nodeIds that would drop them all.
            if (!mRoomsLoaded) {
                map.put("nodeIds", buffer.toString());
            }
        }

        map.put("id", Util.isEmpty(id) ? "" : id);
        map.put("organizationId", yydId);
        map.put("teamGroup", Util.isEmpty(groupid) ? "" : groupid);
        map.put("name", Util.isEmpty(relname) ? "" : relname);
        map.put("phone", Util.isEmpty(tel) ? "" : tel);
        map.put("icard", Util.isEmpty(midCard) ? "" : midCard);
        // A missing sex is sent as "0", matching the field's initial value.
        map.put("sex", Util.isEmpty(sex) ? "0" : sex);
        map.put("birthday", Util.isEmpty(birthDay) ? "" : birthDay);
        map.put("duty", Util.isEmpty(zhiwu) ? "" : zhiwu);
        map.put("department", Util.isEmpty(departmentId) ? "" : departmentId);
        map.put("healthStatus", Util.isEmpty(staus) ? "" : staus);
        map.put("healthBegindate", Util.isEmpty(tjrq) ? "" : tjrq);
        map.put("healthTime", Util.isEmpty(jkz) ? "" : jkz);
        map.put("healthImg", Util.isEmpty(jkztp) ? "" : jkztp);
        map.put("createUser", (SharedPrefUtils.getString(nowActivity, "userId", "")) + "");
        map.put("healthNum", TextUtils.isEmpty(mEtJkzCode.getText().toString().trim()) ? "" : mEtJkzCode.getText().toString().trim());
        map.put("healthFrom", TextUtils.isEmpty(mEtJkzProvider.getText().toString().trim()) ? "" : mEtJkzProvider.getText().toString().trim());
        map.put("healthType", TextUtils.isEmpty(healthType) ? "" : healthType);
        // eduId is sent as held; btnSure requires it, but the btn_save_login path does not check
        // it.
        map.put("education", eduId);
        if (!Util.isEmpty(sysUserId)) {
            map.put("sysUserId", sysUserId);
        }
        if (!Util.isEmpty(loginName)){
            map.put("loginName", loginName);
        }
        // groupId is sent only when "yes" is ticked, so with "no" ticked the key is left out.
        if (radioYes.isChecked()) {
            map.put("groupId", Util.isEmpty(teamGroupId) ? "" : teamGroupId);
        }
        // Copied to a final local so the callback can tell a new record from an edit.
        String finalUrl = url;
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                // A new face photo is uploaded after the save. A new record passes the response
                // body as the employee id, and an edit passes mUserOrId, although submitTailor
                // uses id for edits.
                if (!TextUtils.isEmpty(tailorUrl)){
                    if (finalUrl.equals("https://cyaq.amr.shandong.gov.cn/zsacom/app/userOrganization/save")) {
                        submitTailor(jsonStr, false);
                    } else {
                        submitTailor(mUserOrId, true);
                    }
                } else {
                    ToastUtil.showToast(nowActivity, R.string.com_success);
                    setResult(1);
                    finish();
                }
            }

            // btnSure is enabled again so the user can retry after a failed save.
            @Override
            public void onFailure(String response, int total, String msg, int code) {
                btnSure.setEnabled(true);
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Uploads mFaceImage to the AI device devId for the employee: id when editing, the passed id
     * when adding. Whether the server reports success or not, the activity finishes with result 1,
     * and only the toast differs. A reply that is not JSON leaves the activity open with the
     * dialog cancelled.
     */
    private void submitTailor(String userOrId, boolean isEdit) {
        String emmployeeId = "";
        if (isEdit) {
            emmployeeId = id;
        } else {
            emmployeeId = userOrId;
        }

        NetWorkUtil.upLoadAiFace(nowActivity, mFaceImage, devId, emmployeeId, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
            @Override
            public void toDo(String josnStr) {
                progressDialog.cancel();
                try {
                    JSONObject json = new JSONObject(josnStr);
                    if (json.getString("success").equals("true")) {
                        ToastUtil.showToast(nowActivity, "上传成功！");

                    } else {
                        ToastUtil.showToast(nowActivity, json.getString("msg"));
                        btnSure.setEnabled(true);
                    }
                    setResult(1);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Continues the btnSure path after a certificate picture upload. An empty reply or an empty
     * data field enables the button again, clears jkztp and shows an error. A returned path has
     * "%2F" decoded to "/" (for example "a%2Fb.jpg" becomes "a/b.jpg") and becomes jkztp, and then
     * the lookup or the submit runs, depending on the label.
     */
    private void parseUploadResult(String result) {
        if (TextUtils.isEmpty(result)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            btnSure.setEnabled(true);
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean upload = gson.fromJson(result, UploadResultBean.class);
        String url = upload.getData();
        if (!TextUtils.isEmpty(url)) {
            jkztp = url.replace("%2F", "/");
            if (btnSure.getText().equals("下一步")) {
                getWlDzJkz();
            } else {
                submit();
            }
        } else {
            btnSure.setEnabled(true);
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            jkztp = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the organization's departments to departmentBeanList; callers clear the list first
     * when reloading.
     */
    private void selectAlldept() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/department/selectListByOrganizationId", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                progressDialog.cancel();
                Gson gson = new Gson();
                List<DepartmentBean> list = gson.fromJson(jsonStr, new TypeToken<List<DepartmentBean>>() {
                }.getType());
                if (list != null) {
                    departmentBeanList.addAll(list);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Routes every screen result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on the result code. RESULT_OK carries camera, picker, recognition
        // and scan results, told apart by request code. 300 and 1000 are result codes that the
        // team and department screens return for requests 400 and 4008.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Request 1 is the crop camera from onCamera; the cropped file path is
                    // appended to listPath as a local picture.
                    case 1:
                        final String path = data.getStringExtra("IMAGE_PATH");
                        ImgUrl url = new ImgUrl();
                        url.setTextUrl("");
                        url.setValueUrl(path);
                        listPath.add(url);
                        photoAdapter.notifyDataSetChanged();
                        break;
                }

                // Album pictures (request 188) go in at index 1, right after the placeholder, so
                // the newest picture becomes the one uploaded on save.
                if (requestCode == 188 && data != null) {
                    List<LocalMedia> pictureList = PictureSelector.obtainSelectorList(data);//图片选择框回调
                    if (pictureList != null && pictureList.size() > 0) {
                        for (LocalMedia picture : pictureList) {
                            ImgUrl url1 = new ImgUrl();
                            url1.setTextUrl("");
                            if (picture.isCompressed()) {
                                url1.setValueUrl(picture.getCompressPath());
                            } else {
                                url1.setValueUrl(picture.getPath());
                            }
                            listPath.add(1, url1);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                } else if (requestCode == 67) {
                    mHasFaceImage = true;
                    mReUpload.setVisibility(View.VISIBLE);
                    String imageUrl0 = data.getStringExtra("pic0");
                    String imageUrl1 = data.getStringExtra("pic1");
                    String imageUrl2 = data.getStringExtra("pic2");
                    tailorUrl = data.getStringExtra("strImage");
                    mFaceImage = data.getStringExtra("strImage");
                    mSecondLayout.setVisibility(View.VISIBLE);
                    mThirdLayout.setVisibility(View.VISIBLE);
                    Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + imageUrl0).into(mIvFirst);
                    Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + imageUrl1).into(mIvSecond);
                    Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + imageUrl2).into(mIvThird);
                } else if (requestCode == 68) {//健康证数据
                    mJkzMo = (JkzMo) data.getSerializableExtra("jkz");
                    setJkzData();
                } else if (requestCode == 909 && data != null) {
                    List<LocalMedia> pictureList = PictureSelector.obtainSelectorList(data);//图片选择框回调
                    if (pictureList != null && pictureList.size() > 0) {
                        for (LocalMedia picture : pictureList) {
                            mHasFaceImage = true;
                            mReUpload.setVisibility(View.VISIBLE);
                            tailorUrl = picture.getCompressPath();
                            mFaceImage = picture.getCompressPath();
                            Glide.with(nowActivity).load(tailorUrl).into(mIvFirst);
                            mIvFirst.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (requestCode == 77) {
                    mHasFaceImage = true;
                    mReUpload.setVisibility(View.VISIBLE);
                    String imageUrl0 = data.getStringExtra("faceUrl");
                    tailorUrl = imageUrl0;
                    mFaceImage = imageUrl0;
                    Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + imageUrl0).into(mIvFirst);
                    mIvFirst.setVisibility(View.VISIBLE);
                } else if (requestCode == REQUEST_SCAN&&data != null) {
                    Log.e("ddd",data.getStringExtra("barCode"));
                    String barCode=data.getStringExtra("barCode");
                    Map<String, String> map = new HashMap<>();
                    map.put("url", barCode);
                    NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/QRCode/scanQRCode", map, new MyStringCallback(this, new DealCallBackError() {
                        @Override
                        public void onSuccess(String items, int total, String msg, int error) {
                            Log.i("getUsableRoom", items);
                            mJkzMo = new Gson().fromJson(items, new TypeToken<JkzMo>() {
                            }.getType());
                            setJkzData();
                        }
                        @Override
                        public void onError(Call call, Exception e) {
                        }
                        @Override
                        public void onFailure(String items, int total, String msg, int error) {
                        }
                    }));
                }
                // 继续读取班组选择结果
            case 300:
                // Reached for result code 300 and by fall-through after any RESULT_OK branch
                // above. The team is changed only when a "bz" extra is present.
                GroupBean bz = (GroupBean) data.getSerializableExtra("bz");
                System.out.println("--------班组-----" + bz);
                if (bz != null) {
                    banzu.setText(bz.getName());
                    groupid = bz.getId();
                }
                break;
            // A chosen department reloads its teams, and the reload clears any team chosen before.
            case 1000:
                DepartmentBean bm = (DepartmentBean) data
                        .getSerializableExtra("bm");
                System.out.println("--------部门-----" + bm);
                if (bm != null) {
                    department.setText(bm.getName());
                    departmentId = bm.getId();
                }
                if (!TextUtils.isEmpty(departmentId)) {
                    //根据部门id获取班组列表
                    getGroupInfo();
                }
                break;
            default:
                break;
        }

    }

    private PhotoUtils photoUtils;

    /**
     * Opens the card-crop camera at a 4:3 frame covering 80% of the image. The output path uses
     * the current time in milliseconds as the file name, so each capture writes a new file; the
     * result returns as request 1.
     */
    @Override
    public void onCamera() {
        Intent in = new Intent(nowActivity, CropActivity.class);
        in.putExtra("ratio_width", 4); // 裁剪比例 宽
        in.putExtra("ratio_height", 3); // 裁剪比例 高
        in.putExtra("percent_large", 0.8f); // 裁剪框尺寸占图片比例
        in.putExtra("mask_color", 0x2F000000); // 裁剪框外蒙板颜色
        in.putExtra("top_offset", 0); // 裁剪框上移/下移偏移量
        in.putExtra("rect_corner_color", 0xFF00FF00); // 四角颜色
        in.putExtra("text_color", 0xFFFFFFFF); // 文字颜色
        in.putExtra("hint_text", "请将方框对准证件拍照"); // 提示文字
        in.putExtra("IMAGE_PATH", Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraCardCrop/" + System.currentTimeMillis() + ".jpg");
        startActivityForResult(in, 1);
    }

    /**
     * Album choice limited to one picture, returned as request 188.
     */
    @Override
    public void onAlbum() {
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(this);
        model.setMaxSelectNum(1);
        model.forResult(188);
    }

/**
 * Rooms assigned to the loaded employee, from getInfo. They are marked in the tag list once rooms
 * load and sent by submit as "originals".
 */
private List<EmployeeBean.NodeMo> mCheckedRoom = new ArrayList<>();
    private boolean mRoomsLoaded = false;//房间列表是否已加载

    /**
     * Loads the rooms that can be assigned into mData and marks the ones in mCheckedRoom.
     * mRoomsLoaded is set on any success, even an empty list; errors and failures leave it false,
     * which makes submit resend the original rooms.
     */
    private void getUsableRoom() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/aiFace/selectSecondNode", map, new MyStringCallback(this, new DealCallBackError() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                Log.i("getUsableRoom", items);
                mRoomsLoaded = true;
                List<SpecialRoomMo> list = new Gson().fromJson(items, new TypeToken<List<SpecialRoomMo>>() {
                }.getType());
                if (list != null) {
                    if (list != null && list.size() > 0) {
                        mData.addAll(list);

                        if (mCheckedRoom != null && mCheckedRoom.size() > 0) {
                            Set<Integer> select = new HashSet<>();
                            // The same matching as in getInfo, needed here when the record arrives
                            // before the room list.
                            for (int i = 0; i < mData.size(); i++) {


                                for (EmployeeBean.NodeMo node : mCheckedRoom) {
                                    if (node.nodeId.equals(mData.get(i).id)) {
                                        select.add(i);
                                    }
                                }
                            }
                            mTagAdapter.setSelectedList(select);
                        }

                        mTagAdapter.notifyDataChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
            }
        }));
    }

    /**
     * After confirmation, opens the album for one picture; the choice returns as request 909 and
     * replaces the face.
     */
    private void showSureChangeDialog() {
        DialogUtils.showAlertDialog(this, "", "确定要重新上传吗？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                PictureSelectionModel model = PictureSelectorUtils.openAlbum(nowActivity);
                model.setMaxSelectNum(1);
                model.forResult(909);
            }

            @Override
            public void cancle() {

            }
        });
    }

    /**
     * Loads the dictionary of the given type and stores the list found under the reply's "items"
     * key in dialogData under that type. A reply without "items" stores nothing and shows a
     * load-failure toast.
     */
    private void getDictionaryByType(final String type) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        String url = "https://cyaq.amr.shandong.gov.cn/zsacom/app/dictionary/getDictionaryByType";
        NetWorkUtil.loadDataPost(nowActivity, url, params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int count, String msg, int code) {
                try {
                    JSONObject json = new JSONObject(jsonStr);
                    String items = json.getString("items");
                    List<DictionaryBean> list = new Gson().fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    dialogData.put(type, list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Built on first use and reused for every later tap on the menu button.
     */
    private PopupWindow mMenuPopup = null;
    /**
     * Set to false when a permission result contains any denial.
     */
    private boolean registerSuccess=false;

    /**
     * Shows the menu below the menu button. The first entry starts account generation exactly as
     * the "生成账号" text does; the second opens certificate recognition with request 68. The
     * background drawable, together with outside-touchable and focusable, lets a tap outside close
     * the popup.
     */
    private void showMenuPopup() {
        if (mMenuPopup == null) {
            mMenuPopup = new PopupWindow();
            View view = LayoutInflater.from(this).inflate(R.layout.popup_of_menu, null);
            mMenuPopup.setWidth(CommonUtils.dpToPx(115));//内容的width
            mMenuPopup.setHeight(CommonUtils.dpToPx(96));//内容的高
            mMenuPopup.setContentView(view);
            mMenuPopup.setBackgroundDrawable(new BitmapDrawable());
            mMenuPopup.setOutsideTouchable(true);
            mMenuPopup.setFocusable(true);

            TextView tvFirst = (TextView) view.findViewById(R.id.tv_first);
            TextView tvSecond = (TextView) view.findViewById(R.id.tv_second);

            tvFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMenuPopup.dismiss();
                    llUserName.setVisibility(View.VISIBLE);
                    isEnable = true;
                    btnSure.setVisibility(View.GONE);
                    if (CommonUtils.checkAuthority(SxAddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
                        btnLogin.setVisibility(View.VISIBLE);
                    }
                    allotUserName();
                }
            });

            tvSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMenuPopup.dismiss();
                    Intent intent = new Intent(nowActivity, JkzCameraActivity.class);
                    startActivityForResult(intent, 68);
                }
            });
        }

        mMenuPopup.showAsDropDown(mIbMenu);
    }

    /**
     * Applies recognised or scanned certificate data to the form. Only non-empty fields replace
     * what is there, and the type needs both its id and its label.
     */
    private void setJkzData() {
        if (!TextUtils.isEmpty(mJkzMo.name)) {
            relname = mJkzMo.name;
            nameView.setText(relname);
        }
        if (!TextUtils.isEmpty(mJkzMo.sex)) {
            // "男" maps to "0", "女" maps to "1", and any other text falls back to "0".
            switch (mJkzMo.sex) {
                case "男":
                    sex = "0";
                    break;
                case "女":
                    sex = "1";
                    break;
                default:
                    sex = "0";
                    break;
            }
            switch (sex) {
                case "0":
                    groupSex.check(R.id.radio1);
                    break;
                case "1":
                    groupSex.check(R.id.radio2);
                    break;
            }
        }
        if (!TextUtils.isEmpty(mJkzMo.cardId)) {
            midCard = mJkzMo.cardId;
            idCard.setText(midCard);
        }
        if (!TextUtils.isEmpty(mJkzMo.id) && !TextUtils.isEmpty(mJkzMo.type)) {
            healthType = mJkzMo.id;
            mTvJkzType.setText(mJkzMo.type);
        }
        if (!TextUtils.isEmpty(mJkzMo.number)) {
            mEtJkzCode.setText(mJkzMo.number);
        }
        if (!TextUtils.isEmpty(mJkzMo.mechanism)) {
            mEtJkzProvider.setText(mJkzMo.mechanism);
        }

        // Only a start date: the end date is one year later minus one day. For example, a start of
        // 15 March gives an end of 14 March of the next year. A text that does not match
        // yyyy-MM-dd is ignored; when both dates or neither are present, the dates stay unchanged.
        if (!TextUtils.isEmpty(mJkzMo.date) && TextUtils.isEmpty(mJkzMo.effectiveDate)) {
            if (CommonUtils.isDateString(mJkzMo.date, "yyyy-MM-dd")) {
                tjrq = mJkzMo.date;
                ehcTimeBegin.setText(tjrq);
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(CommonUtils.getStringToDate(mJkzMo.date, "yyyy-MM-dd")));
                cal.add(Calendar.YEAR, 1);
                jkz = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(cal.getTimeInMillis() - (1000L * 60 * 60 * 24));
                ehcTime.setText(jkz);
            }
        } else if (!TextUtils.isEmpty(mJkzMo.effectiveDate) && TextUtils.isEmpty(mJkzMo.date)) {
            if (CommonUtils.isDateString(mJkzMo.effectiveDate, "yyyy-MM-dd")) {
                jkz = mJkzMo.effectiveDate;
                ehcTime.setText(jkz);
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(CommonUtils.getStringToDate(mJkzMo.effectiveDate, "yyyy-MM-dd") + (1000L * 60 * 60 * 24)));
                cal.add(Calendar.YEAR, -1);
                tjrq = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(cal.getTimeInMillis());
                ehcTimeBegin.setText(tjrq);
            }
        }
        // A recognised picture replaces any picture in slot 1. If listPath already holds a picture
        // it is reset to the lone placeholder before the new picture goes in at index 1.
        if (!TextUtils.isEmpty(mJkzMo.picUrl)) {
            jkztp = mJkzMo.picUrl;
            if (listPath.size() >= 2) {
                listPath.clear();
                ImgUrl url = new ImgUrl();
                url.setTextUrl("");
                url.setValueUrl("");
                listPath.add(url);
            }
            // networkListPath is reset too, so the save path, which reads only its first entry,
            // sends the recognised picture.
            networkListPath.clear();
            networkListPath.add(jkztp);
            ImgUrl url = new ImgUrl();
            url.setTextUrl(jkztp);
            listPath.add(1, url);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检查权限
     */
    private boolean checkPermissions(String[] neededPermissions) {
        // Returns true for a null or empty array; otherwise it returns true only if every
        // permission listed is granted.
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            allGranted &= ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base activity has been created.
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_add_employee;
    }
}

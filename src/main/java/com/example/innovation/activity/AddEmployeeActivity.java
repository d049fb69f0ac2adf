/*
 * Drives a screen for creating or editing one employee of the current organization. It loads the
 * employee record, health certificate, face photo, lookup lists and dictionaries through
 * independent asynchronous POST requests started from initData, and writes each result straight
 * into bound views and string fields. Those fields (id, duty, department, team group, education,
 * health dates and type) are the shared state that the pickers, activity results and submit() read
 * back when the record is posted. Because the lookups and the record can arrive in any order, both
 * sides try to match saved selections, so whichever response lands later marks them. Header
 * buttons switch between account generation and certificate recognition depending on the
 * "canDiscern" preference, a permission check and whether a login name exists. onActivityResult
 * feeds camera, album, crop and recognition output back into the photo list, the face preview and
 * the certificate fields.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.example.innovation.utils.ZxingUtils;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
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
 * 员工管理
 */
public class AddEmployeeActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.first_layout)
    RelativeLayout mFirstLayout;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.ib_add)
    ImageButton mIbMenu;
    /**
     * Header text button with two roles chosen by its label: onViewClicked compares the trimmed
     * text with "健康证识别" and "生成账号", so the exact label text decides which action a tap runs.
     */
    @BindView(R.id.tv_save)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The typed ID number is read back in submit() and parseUploadResult; getHealthInfo disables
     * this field and the name field once a certificate record has been loaded.
     */
    @BindView(R.id.id_card)
    EditText idCard;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.radioYes)
    RadioButton radioYes;
    @BindView(R.id.radioNo)
    RadioButton radioNo;
    @BindView(R.id.groupSa)
    RadioGroup groupSa;
    @BindView(R.id.ly_sa_xz)
    LinearLayout lySaXz;
    @BindView(R.id.tv_sa_xz)
    TextView tvSaXz;
    @BindView(R.id.name)
    EditText nameView;

    @BindView(R.id.contact_information)
    EditText contactInformation;

    @BindView(R.id.radio1)
    RadioButton radio1;

    @BindView(R.id.radio2)
    RadioButton radio2;

    /**
     * Shows only the duty name; the matching duty id lives in the zhiwu field, which the duty
     * picker and getInfo set together.
     */
    @BindView(R.id.position)
    TextView position;

    /**
     * Certificate start date; picking it also fills ehcTime with the day before the same date one
     * year later, and setJkzData can derive either one from the other.
     */
    @BindView(R.id.ehc_time_begin)
    TextView ehcTimeBegin;

    @BindView(R.id.ehc_time)
    TextView ehcTime;
    @BindView(R.id.group)
    RadioGroup group;

    @BindView(R.id.radio3)
    RadioButton radio3;

    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_third)
    TextView mTvThird;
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
    @BindView(R.id.iv_qr_code)
    ImageView ivQRCode;

    @BindView(R.id.ll_username)
    LinearLayout llUserName;
    @BindView(R.id.user_name)
    TextView userName;

    /**
     * Horizontal strip of certificate photos, backed by listPath (local entries) and
     * networkListPath (server paths) through photoAdapter.
     */
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;

    @BindView(R.id.account_line)
    View accountLine;
    @BindView(R.id.time_line)
    View timeLine;
    @BindView(R.id.time)
    LinearLayout time;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;


    @BindView(R.id.group_sex)
    RadioGroup groupSex;

    /**
     * Built on the first tap of the start-date field and reused afterwards; customDatePickerBrith
     * is declared but this class never builds it.
     */
    private NewCustomDatePicker customDatePicker;
    private NewCustomDatePicker customDatePickerBrith;
    /**
     * Pattern "yyyy-MM-dd HH:mm", so splitting a formatted value on the space and taking part 0
     * gives just the date; initData must set it before the date picker is first opened, because
     * the picker's upper bound uses it.
     */
    private SimpleDateFormat sdf;
    @BindView(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    private TagAdapter mTagAdapter;

    /**
     * Read from the "canDiscern" preference; when true, the ib_add menu icon and the "健康证识别" label
     * are used, otherwise the header text button offers "生成账号".
     */
    private boolean mShowCamera;
    /**
     * Request code compared in onRequestPermissionsResult; a result arriving under any other code
     * is ignored there.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x001;
    /**
     * Cleared when any permission in a matching permission result was denied.
     */
    private boolean registerSuccess = false;

    private boolean mToCamera;

    // 所需的全部权限
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    @BindView(R.id.reupload_layout)
    RelativeLayout mReUpload;
    @BindView(R.id.tv_reupload)
    TextView tvReupload;


    /**
     * Dictionary lists keyed by type string, filled by getDictionaryByType for "jkz_lb" and
     * "cyry_jycd"; a key stays absent until its response parses, and the pickers toast "no data"
     * in that window.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();


    @BindView(R.id.ly_ai_face)
    LinearLayout lyAiFace;

    @BindView(R.id.iv_health_card)
    RoundedImageView ivHealthCard;
    @BindView(R.id.tv_health_name)
    TextView tvHealthName;
    @BindView(R.id.tv_health_number)
    TextView tvHealthNumber;
    @BindView(R.id.tv_health_age)
    TextView tvHealthAge;
    @BindView(R.id.tv_health_sex)
    TextView tvHealthSex;
    @BindView(R.id.tv_health_work_type)
    TextView tvHealthType;
    @BindView(R.id.tv_health_issuing_time)
    TextView tvHealthIssuingTime;
    @BindView(R.id.tv_health_validity_term)
    TextView tvHealthTerm;
    @BindView(R.id.tv_health_issuing_unit)
    TextView tvHealthIssuingUnit;
    @BindView(R.id.ll_health_certificate)
    LinearLayout llHealthCertificate;
    @BindView(R.id.iv_health_card_code)
    ImageView ivHealthCardCode;

    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;

    @BindView(R.id.tv_abnormal_reason)
    TextView tvReason;


    @BindView(R.id.ly_jkz)
    LinearLayout lyJkz;

    @BindView(R.id.tv_jkz)
    TextView mTvJkz;

    @BindView(R.id.lv_bz)
    LinearLayout lv_bz;

    private PhotoUtils photoUtils;

    private LoadingDialog progressDialog;

    @BindView(R.id.tv_jkzType)
    TextView mTvJkzType;

    @BindView(R.id.et_jkzCode)
    EditText mEtJkzCode;

    @BindView(R.id.et_jkzProvider)
    EditText mEtJkzProvider;

    @BindView(R.id.tv_education)
    TextView tvEducation;
    /**
     * Looked up with findViewById in initData instead of being bound, and given its click listener
     * there; it holds the team-group name while groupid holds the id.
     */
    private TextView banzu;

    /**
     * Organization id from preferences, sent with the record, account and device requests; it is
     * empty if the preference is missing.
     */
    private String yydId;

    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;

    @BindView(R.id.img_cuo)
    ImageView imgCuo;

    /**
     * Single click dispatcher for all views listed in the annotation; each case either opens
     * another screen, opens a lazily built wheel picker, or runs a header action chosen by the
     * current label text.
     */
    @OnClick({R.id.btnSure, R.id.ib_add, R.id.ib_back, R.id.department, R.id.ehc_time_begin, R.id.first_layout, R.id.second_layout, R.id.third_layout, R.id.tv_jkzType, R.id.tv_save, R.id.reupload_layout, R.id.position, R.id.ly_sa_xz, R.id.tv_education})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // Hands the current id to the step-by-step editor; onRestart refetches the record,
                // so edits made there show up when this screen comes back.
                startActivity(new Intent(nowActivity, AddStepEmployeeActivity.class).putExtra("id", id).putExtra("title", "编辑员工"));
                break;
            case R.id.ib_add:
                showMenuPopup();
                break;
            case R.id.ib_back:
                // isGenerate is true from a successful login-name fetch until submit() succeeds,
                // so leaving in between asks for confirmation and finishes only on "确认".
                if (isGenerate) {
                    DialogUtils.showAlertDialog(AddEmployeeActivity.this, "", "生成的账号尚未提交，是否确认返回？", "确认", "取消", new DialogUtils.DialogOnClickSureOrCancle() {
                        @Override
                        public void sure() {
                            AddEmployeeActivity.this.finish();
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                    return;
                }
                finish();
                break;
            case R.id.department:
                // The department list goes out as a Serializable extra; the pick comes back
                // through onActivityResult under result code 1000 with a DepartmentBean in "bm".
                Intent intent = new Intent(nowActivity, BumenListActivity.class);
                intent.putExtra("bumen", (Serializable) departmentBeanList);
                startActivityForResult(intent, 4008);
                break;

            case R.id.position:
                // Built once and then reused; it reads dutyBeanList by reference, and getDuty
                // fills that list in place with addAll.
                if (dutyChoseView == null) {
                    dutyChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<DutyBean>(nowActivity, dutyBeanList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DutyBean mo = dutyBeanList.get(index);
                            if (mo != null) {
                                return mo.getName();
                            }
                            return null;
                        }

                    }, new OnChangeListener() {

                        @Override
                        public void onChange(Object data) {
                            DutyBean bean = (DutyBean) data;
                            // Keeps the id in zhiwu and only the name on screen, so the id and the
                            // shown text stay paired.
                            zhiwu = bean.getId();
                            position.setText(bean.getName());
                        }
                    });
                    dutyChoseView.bindData(dutyBeanList);
                }
                Utils.hideKeyBoard(nowActivity);
                dutyChoseView.show(view);
                break;

            case R.id.ehc_time_begin:
                // The picker range runs from its fixed lower bound up to now, with hours and
                // minutes hidden and looping off.
                if (customDatePicker == null) {
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {

                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            // The picked value has the form "yyyy-MM-dd HH:mm"; only the date part
                            // is shown, and the year, month and day are pulled from it by
                            // splitting on "-".
                            ehcTimeBegin.setText(time.split(" ")[0]);
                            int year = Integer.valueOf(time.split(" ")[0].split("-")[0]);
                            int year2 = year + 1;
                            int month = Integer.valueOf(time.split(" ")[0].split("-")[1]);
                            int day = Integer.valueOf(time.split(" ")[0].split("-")[2]);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            // The end date is one year on, minus one day in milliseconds: a start
                            // of Y-M-D becomes (Y+1)-M-D, parsed back to a time and moved back
                            // 86,400,000 ms, so the certificate runs through the day before its
                            // anniversary.
                            String result = sdf.format(CommonUtils.getStringToDate(year2 + "-" + month + "-" + day, "yyyy-MM-dd") - 24 * 60 * 60 * 1000);
                            ehcTime.setText(result);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    // 不显示时和分
                    customDatePicker.showSpecificTime(false);
                    // 不允许循环滚动
                    customDatePicker.setIsLoop(false);
                }
                // An empty start field opens the picker on today's date, taken from the date part
                // of sdf's output.
                String timestart = ehcTimeBegin.getText().toString().trim();
                if (Util.isEmpty(timestart)) {
                    timestart = sdf.format(new Date()).split(" ")[0];
                }
                customDatePicker.show(timestart);
                break;
            case R.id.tv_save:
                // Request code 68 links this launch to the recognition branch in onActivityResult,
                // which then calls setJkzData.
                if ("健康证识别".equals(tvRight.getText().toString().trim())) {
                    Intent intent1 = new Intent(nowActivity, JkzCameraActivity.class);
                    startActivityForResult(intent1, 68);
                    return;
                }
                // Account generation needs an explicit confirmation; only the positive button
                // shows the user-name row and starts allotUserName.
                if ("生成账号".equals(tvRight.getText().toString().trim())) {
                    AlertDialog alertDialog = new AlertDialog(nowActivity).builder();
                    alertDialog.setNegativeButton(getResources().getString(R.string.cancel), null);
                    alertDialog.setCancelable(false)
                            .setTitle("生成账号")
                            .setMsg("是否确认为该人员生成账号？")
                            .setPositiveButton("确认", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    llUserName.setVisibility(View.VISIBLE);
                                    isEnable = true;
                                    allotUserName();
                                }
                            }).show();
                    return;
                }
                break;
            case R.id.first_layout:
                // A visible first thumbnail means a face image exists, so a tap previews it;
                // otherwise the tap opens the camera and the shot returns under
                // PictureConfig.REQUEST_CAMERA.
                if (View.VISIBLE == mIvFirst.getVisibility()) {
                    Intent intent2 = new Intent(AddEmployeeActivity.this, ShowPicDetailActivity.class);
                    intent2.putExtra("pics", mFaceImage);
                    intent2.putExtra("position", 0);
                    intent2.putExtra("isBd", "true");
                    startActivity(intent2);
                } else {
                    PictureSelectorUtils.openCamera(nowActivity).forResultActivity(PictureConfig.REQUEST_CAMERA);
                }
                break;
            case R.id.second_layout:
                // The second and third thumbnails open the same mFaceImage value and differ only
                // in the position extra, 1 or 2.
                Intent intent4 = new Intent(AddEmployeeActivity.this, ShowPicDetailActivity.class);
                intent4.putExtra("pics", mFaceImage);
                intent4.putExtra("position", 1);
                startActivity(intent4);
                break;
            case R.id.third_layout:
                Intent intent5 = new Intent(AddEmployeeActivity.this, ShowPicDetailActivity.class);
                intent5.putExtra("pics", mFaceImage);
                intent5.putExtra("position", 2);
                startActivity(intent5);
                break;
            case R.id.reupload_layout:
                showSureChangeDialog();
                break;
            case R.id.tv_jkzType:
                // Certificate types come from the "jkz_lb" dictionary; if it has not loaded yet, a
                // toast is shown instead of a picker.
                if (dialogData.get("jkz_lb") != null) {
                    // Unlike the duty and team pickers, this one is rebuilt on every tap, so it
                    // always reflects the latest dictionary list; the bindData call below must
                    // come before show.
                    typeChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity, dialogData.get("jkz_lb")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean mo = dialogData.get("jkz_lb").get(index);
                            if (mo != null) {
                                return mo.getKeyValue();
                            }
                            return null;
                        }

                    }, new OnChangeListener() {

                        @Override
                        public void onChange(Object data) {
                            DictionaryBean bean = (DictionaryBean) data;
                            mTvJkzType.setText(bean.getKeyValue());
                            healthType = bean.getId();
                        }
                    });
                    // 需要在展示前绑定数据
                    typeChoseView.bindData(dialogData.get("jkz_lb"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }
                break;

            case R.id.ly_sa_xz:
                // Built once over teamMoList, which getTeamList clears and refills in place.
                if (saXzChoseView == null) {
                    saXzChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<ShianTeamMo>(nowActivity, teamMoList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            ShianTeamMo mo = teamMoList.get(index);
                            if (mo != null) {
                                return mo.name;
                            }
                            return null;
                        }

                    }, new OnChangeListener() {

                        @Override
                        public void onChange(Object data) {
                            ShianTeamMo bean = (ShianTeamMo) data;
                            // teamGroupId holds the chosen safety group id; getInfo and
                            // getTeamList also set it when a saved groupId matches an entry.
                            teamGroupId = ((ShianTeamMo) data).id;
                            tvSaXz.setText(bean.name);
                        }
                    });
                    saXzChoseView.bindData(teamMoList);
                }
                Utils.hideKeyBoard(nowActivity);
                saXzChoseView.show(view);
                break;

            case R.id.tv_education:
                // Education levels come from the "cyry_jycd" dictionary and are handled like the
                // certificate-type picker: rebuilt on each tap, storing the id in eduId and the
                // name in tvEducation.
                if (dialogData.get("cyry_jycd") != null) {
                    eduChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity, dialogData.get("cyry_jycd")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean mo = dialogData.get("cyry_jycd").get(index);
                            if (mo != null) {
                                return mo.getKeyValue();
                            }
                            return null;
                        }

                    }, new OnChangeListener() {

                        @Override
                        public void onChange(Object data) {
                            DictionaryBean bean = (DictionaryBean) data;
                            tvEducation.setText(bean.getKeyValue());
                            eduId = bean.getId();
                        }
                    });
                    // 需要在展示前绑定数据
                    eduChoseView.bindData(dialogData.get("cyry_jycd"));
                    Utils.hideKeyBoard(nowActivity);
                    eduChoseView.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_employee;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void setOnListener() {

    }

    private boolean isEnable = false;

    /**
     * Runs the setup in a fixed order: permission-based visibility, intent extras, views and
     * adapters, optional recognition data, then all network loads; sdf, progressDialog and
     * photoAdapter have to exist before any callback or picker uses them.
     */
    @Override
    public void initData() {
        // Without the people-manager permission code, both the edit button and the header text
        // button are hidden; the same check is repeated wherever later code would make tvRight
        // visible again.
        if (!CommonUtils.checkAuthority(this, "code", Constants.appcomPeopleManager_delete)) {
            btnSure.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        // Missing preference counts as false, which selects the "生成账号" header button rather than
        // the menu icon.
        mShowCamera = SharedPrefUtils.getBooelan(AddEmployeeActivity.this, "canDiscern", false);

        // The span starts at index 5, just after the first five characters (the title), so the
        // bracketed hint to the end of the text is drawn grey at 12sp.
        SpannableString spannableString = new SpannableString("健康证照片(拍照时请务必正面，近距离，保证照片清晰，对涉及隐私的部分可遮盖关键内容)");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(this, 12)), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvJkz.setText(spannableString);


        from = getIntent().getStringExtra("isFrom");
        fromName = getIntent().getStringExtra("fromName");
        fromIdCard = getIntent().getStringExtra("fromIdCard");
        isCity = SharedPrefUtils.getString(this, "isCity", "");
        // Only the exact "add" extra gives the new-employee title, and only non-"add" screens show
        // the health-code block in getInfo.
        if ("add".equals(from)) {
            tvTitle.setText("新增员工");
        } else {
            tvTitle.setText(getString(R.string.staff_management));
        }

        banzu = findViewById(R.id.banzu);
        department = findViewById(R.id.department);

        // Registration is paired with unregister in onDestroy; onEventMainThread receives the
        // refresh events in between.
        EventBus.getDefault().register(this);

        progressDialog = ShowDialog(R.string.please_wait);
        yydId = SharedPrefUtils.getString(getApplicationContext(), "organizationId", "");
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        int year = Integer.valueOf(now.split(" ")[0].split("-")[0]);
        id = getIntent().getStringExtra("id");
        photoUtils = new PhotoUtils(nowActivity);
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(AddEmployeeActivity.this, LinearLayoutManager.HORIZONTAL, false));

        // Shown before the loads below; each callback cancels or dismisses this one shared dialog,
        // so it closes as soon as the first request ends.
        progressDialog.show();
        // A blank ImgUrl is kept at index 0 of listPath; later code inserts real photos at index 1
        // or after it and treats a size of 1 as "no photos yet".
        ImgUrl path = new ImgUrl();
        path.setTextUrl("");
        path.setValueUrl("");
        listPath.add(path);
        photoAdapter = new PhotoAdapter(AddEmployeeActivity.this, 1, 0, listPath, networkListPath, true, true, 4);
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        // Tag chips are drawn from mData, which getUsableRoom fills after this adapter exists,
        // followed by notifyDataChanged.
        mTagAdapter = new TagAdapter<SpecialRoomMo>(mData) {

            @Override
            public View getView(FlowLayout parent, int position, SpecialRoomMo t) {
                TextView tv = (TextView) LayoutInflater.from(AddEmployeeActivity.this).inflate(R.layout.item_tag_flow, mFlowLayout, false);
                tv.setText(t.nodeName);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mTagAdapter);

        // Recognition data passed by the caller pre-fills the form; setJkzData assumes mJkzMo is
        // non-null, hence the guard.
        mJkzMo = (JkzMo) getIntent().getSerializableExtra("jkz");
        if (mJkzMo != null) {
            setJkzData();
        }

        // With "toCamera" set, the data is read from the "jkzMo" extra instead and passed to
        // setJkzData without a null check.
        mToCamera = getIntent().getBooleanExtra("toCamera", false);
        if (mToCamera) {
            mJkzMo = (JkzMo) getIntent().getExtras().get("jkzMo");
            setJkzData();

        }
        llHealthCertificate.setVisibility(View.GONE);
        // An id means editing an existing employee: load the record and face photo and show the
        // certificate section.
        if (!Util.isEmpty(id)) {
            getInfo();
            getAiFace();
            mJkzLayout.setVisibility(View.VISIBLE);
        }

        // These requests run in parallel and their callbacks arrive in any order, which is why
        // getInfo, getTeamList and getUsableRoom each try to match saved selections.
        getUsableRoom();
        getDictionaryByType("jkz_lb");
        getDictionaryByType("cyry_jycd");
        getDuty();
        getTeamList();
        selectAlldept();
        if (!TextUtils.isEmpty(departmentId)) {
            getGroupInfo();
        }
        banzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Team groups depend on the department, so a department has to be chosen first;
                // the list is passed along with the department id.
                if (Util.isEmpty(departmentId)) {
                    ToastUtil.showMessage("请先选择部门");
                    return;
                }
                Intent intent = new Intent(nowActivity, BanzuListActivity.class);
                intent.putExtra("banzu", (Serializable) groupBeanList);
                intent.putExtra("bmid", departmentId);
                startActivityForResult(intent, 400);
            }
        });

        if (!CommonUtils.checkAuthority(this, "code", Constants.appcomPeopleManager_delete)) {
            tvRight.setVisibility(View.GONE);
        }
        isUploadAi();
    }

    /**
     * Refreshes record and face data after returning from screens opened with startActivity, such
     * as the step editor or the picture preview.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!Util.isEmpty(id)) {
            getInfo();
            getAiFace();
            mJkzLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the organization's AI device; the face layout is hidden when the reply is the
     * literal "设备不存在" or the JSON lacks a non-empty "aiDeviceId".
     */
    private void isUploadAi() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", yydId);
        String addres = SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://platform.example/zsacloud/");
        String url = addres + "zsaai/ai/person/image/stranger/device/list";
        NetWorkUtil.loadPostWfw(nowActivity, url, params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // The plain-text reply is not JSON, so the parse below throws and is caught; the
                // layout has already been hidden by then.
                if (response.equals("设备不存在")) {
                    lyAiFace.setVisibility(View.GONE);
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // devId is kept for submitTailor's face upload; a missing key throws
                    // JSONException, which is only logged and leaves the layout visible.
                    devId = jsonObject.getString("aiDeviceId");
                    if (devId == null || devId.equals("")) {
                        lyAiFace.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Loads the certificate by userOrganizationId only; the name and ID-card parameters are not
     * sent.
     */
    private void getHealthInfo(String relName, String icard) {
        Map<String, String> params = new HashMap<>();
        params.put("userOrganizationId", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/healthCertificate/getHealthCertificate", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Gson gson = new Gson();
                HealthCertificateBean bean = gson.fromJson(response, new TypeToken<HealthCertificateBean>() {
                }.getType());
                // The edit button's text changes whatever the response holds.
                btnSure.setText("修改员工信息");
                if (bean != null) {
                    lyJkz.setVisibility(View.GONE);
                    llHealthCertificate.setVisibility(View.VISIBLE);
                    tvHealthName.setText(bean.getName());
                    nameView.setText(bean.getName());
                    // Once a certificate record is found, name and ID number are locked so they
                    // stay consistent with it.
                    nameView.setEnabled(false);
                    idCard.setEnabled(false);
                    tvHealthNumber.setText(bean.getHealthNum());
                    tvHealthAge.setText(bean.getAge());
                    tvHealthSex.setText(bean.getSex());
                    if (!Util.isEmpty(bean.getSex())) {
                        switch (sex) {
                            case "0":
                                //选中男
                                groupSex.check(R.id.radio1);
                                break;
                            case "1":
                                //选中女
                                groupSex.check(R.id.radio2);
                                break;

                            default:
                                break;
                        }
                    }
                    tvHealthType.setText(bean.getHealthTypeName());
                    tvHealthIssuingTime.setText(bean.getHealthBeginDate());
                    tvHealthTerm.setText(bean.getValidityTime());
                    tvHealthIssuingUnit.setText(bean.getHealthFrom());
                    // The photo is Base64 text, decoded once to test for null and again to set the
                    // image.
                    if (!Util.isEmpty(bean.getPhoto()) && Base64ToBitmapUtil.base64ToBitmap(bean.getPhoto()) != null) {
                        ivHealthCard.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(bean.getPhoto()));
                    }
                    //健康证印
                    if (bean.getHealthStampImg() != null && !TextUtils.isEmpty(bean.getHealthStampImg())) {
                        Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + bean.getHealthStampImg()).into(imgCuo);
                    }
                    //健康证码
                    if (!Util.isEmpty(bean.getHealthQrImg())) {
                        ivHealthCardCode.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(bean.getHealthQrImg()));
                    }
                    // Copies the certificate values into the editable fallback form as well, so
                    // both layouts hold the same data.
                    healthType = bean.getHealthType();
                    mTvJkzType.setText(bean.getHealthTypeName());
                    mEtJkzCode.setText(bean.getHealthNum());
                    mEtJkzProvider.setText(bean.getHealthFrom());
                    tjrq = bean.getHealthBeginDate();
                    ehcTimeBegin.setText(tjrq);
                    ehcTime.setText(bean.getHealthTime());
                } else {
                    lyJkz.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                llHealthCertificate.setVisibility(View.GONE);
                ToastUtil.showToast(nowActivity, msg);
                lyJkz.setVisibility(View.VISIBLE);
            }


        }));
    }

    /**
     * Fetches the stored face image for this employee; a reply of exactly "1" leaves the face area
     * untouched.
     */
    private void getAiFace() {
        Map<String, String> params = new HashMap<>();
        params.put("userOrganizationId", id);

        String addres = SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://platform.example/zsacloud/");
        String url = addres + "zsaai/ai/person/image/get";
        NetWorkUtil.loadPostWfw(nowActivity, url, params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                if ("1".equals(response)) {
                    return;
                } else {
                    AiFaceImageBean bean = new Gson().fromJson(response, AiFaceImageBean.class);
                    if (bean != null) {
                        mHasFaceImage = true;
                        mReUpload.setVisibility(View.VISIBLE);
                        // url1 is the compressed path under the resource prefix and serves as the
                        // last fallback in the load chain below.
                        String url1 = HttpUrl.RESOURCE_PREFIX + bean.getCompressImgUrl();
                        if (!Util.isEmpty(bean.getCompressImgUrl())) {

                            StringBuilder stringBuilder = new StringBuilder(bean.getCompressImgUrl());
                            // Inserting an empty string at the last dot leaves the path as it was,
                            // so zoomPhoto1 and mediumPhoto1 both equal the compressed path.
                            zoomPhoto1 = stringBuilder.insert(bean.getCompressImgUrl().lastIndexOf("."), "").toString();

                            StringBuilder stringBuilder1 = new StringBuilder(bean.getCompressImgUrl());
                            mediumPhoto1 = stringBuilder1.insert(bean.getCompressImgUrl().lastIndexOf("."), "").toString();
                            // Tries zoomPhoto1 first, on failure mediumPhoto1, and finally url1
                            // straight into the view; each success path also makes the thumbnail
                            // visible.
                            Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + zoomPhoto1).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    mIvFirst.setImageDrawable(resource);
                                    mIvFirst.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + mediumPhoto1).into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            mIvFirst.setImageDrawable(resource);
                                            mIvFirst.setVisibility(View.VISIBLE);

                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            Glide.with(AddEmployeeActivity.this).load(url1).into(mIvFirst);
                                            mIvFirst.setVisibility(View.VISIBLE);

                                        }
                                    });
                                }
                            });
                        }
                        // The bare compressed path (no prefix) is what the preview screens and
                        // submitTailor receive.
                        mFaceImage = bean.getCompressImgUrl();
                    } else {
                        mReUpload.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // Only the failure path closes the dialog here; an empty message produces no
                // toast.
                progressDialog.cancel();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(nowActivity, msg);
                }
            }
        }));
    }

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.jkz_layout)
    LinearLayout mJkzLayout;

    /**
     * 获取班组
     */
    private void getGroupInfo() {

        // Loads the team groups of departmentId into groupBeanList, which the team-group list
        // screen receives as an extra.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("departmentId", departmentId);
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/teamGroup/select", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // Clearing the list, the shown name and groupid before refilling means changing
                // the department always drops the previous team-group choice.
                groupBeanList.clear();
                banzu.setText(null);
                groupid = "";
                Gson gson = new Gson();
                List<GroupBean> list = gson.fromJson(response, new TypeToken<List<GroupBean>>() {
                }.getType());
                if (list != null) {
                    groupBeanList.addAll(list);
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
     * A confirmed re-upload opens the camera with the same request code as a first shot, so both
     * land in the same onActivityResult branch.
     */
    private void showSureChangeDialog() {
        DialogUtils.showAlertDialog(this, "", "确定要重新上传吗？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                PictureSelectorUtils.openCamera(nowActivity).forResultActivity(PictureConfig.REQUEST_CAMERA);
            }

            @Override
            public void cancle() {

            }
        });
    }


    /**
     * Sends the id, phone, generated login name and organization to the account allocation
     * endpoint.
     */
    private void saveLoginName() {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("phone", tel);
        params.put("loginName", loginName);
        params.put("organizationId", yydId);
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/userOrganization/allotAccount", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "提交成功");
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }


    /**
     * 分配用户名
     */
    private void allotUserName() {
        // Requests a login name for this employee id and, on success, shows it, sets isGenerate,
        // adjusts the header and saves the record through submit().
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/userOrganization/getLoginName", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                loginName = response;
                userName.setText(loginName);
                // isGenerate stays true until submit() succeeds, so a back press in between asks
                // for confirmation.
                isGenerate = true;
                // Without camera recognition the header button is hidden; with it, the menu icon
                // goes away and the header shows "健康证识别" instead, subject to the permission check.
                if (!mShowCamera) {
                    tvRight.setVisibility(View.GONE);
                } else {
                    mIbMenu.setVisibility(View.GONE);
                    if (CommonUtils.checkAuthority(AddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
                        tvRight.setVisibility(View.VISIBLE);
                    }
                    tvRight.setText("健康证识别");
                }

                // loginName must be set before this call, because submit() only sends it when it
                // is non-empty.
                submit();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
        // This runs right after the request is queued, before the response, and hides the header
        // button again for users without the permission.
        if (!CommonUtils.checkAuthority(AddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
            tvRight.setVisibility(View.GONE);
        }
    }


    /**
     * Filled in place by getDuty; the duty picker reads it by reference.
     */
    List<DutyBean> dutyBeanList = new ArrayList<>();

    /**
     * 获取职务
     */
    private void getDuty() {
        // Each success appends to dutyBeanList; the refresh event calls this again without
        // clearing that list first.
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/duty/list", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Gson gson = new Gson();
                List<DutyBean> list = gson.fromJson(response, new TypeToken<List<DutyBean>>() {
                }.getType());
                if (list != null) {
                    dutyBeanList.addAll(list);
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
     * Loads the employee by id and spreads the result over fields and views; it also chains the
     * certificate lookup, matches saved safety group and room selections, chooses header buttons
     * and draws the health-code QR image.
     */
    private void getInfo() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", TextUtils.isEmpty(id) ? "" : id);
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/userOrganization/selectById", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Log.e("employee", response);
                Gson gson = new Gson();
                // userInfo is final so the background QR thread below can read it.
                final EmployeeBean userInfo = gson.fromJson(response, EmployeeBean.class);
                if (userInfo != null) {
                    sysUserId = userInfo.getSysUserId();
                    relname = userInfo.getName();
                    nameView.setText(relname);
                    tel = userInfo.getPhoneAll();
                    contactInformation.setText(tel);
                    sex = userInfo.getSex();
                    midCard = userInfo.getIcardAll();
                    // Uses the name and ID number just read from the record to request the
                    // electronic certificate.
                    getWlDzJkz(relname, midCard);
                    groupId = userInfo.getGroupId();
                    // A non-empty groupId turns on the safety-group option; the name is matched
                    // here only if teamMoList has already loaded, otherwise getTeamList does it
                    // later.
                    if (groupId != null && !TextUtils.isEmpty(groupId)) {
                        radioYes.setChecked(true);
                        lySaXz.setVisibility(View.VISIBLE);
                        if (teamMoList.size() > 0) {
                            for (int i = 0; i < teamMoList.size(); i++) {
                                if (teamMoList.get(i).id.equals(groupId)) {
                                    tvSaXz.setText(teamMoList.get(i).name);
                                    teamGroupId = groupId;
                                }
                            }
                        }
                    } else {
                        radioNo.setChecked(true);
                        lySaXz.setVisibility(View.GONE);
                    }
                    idCard.setText(midCard);
                    birthDay = userInfo.getBirthday();
                    name = userInfo.getLoginName();
                    mUserOrId = userInfo.getSysUserId();
                    userOrganizationId = userInfo.getId();

                    eduId = userInfo.getEducation();
                    tvEducation.setText(userInfo.getEducationName());
                    // Saved rooms are kept in mCheckedRoom for getUsableRoom; if mData already
                    // holds rooms, chip indexes whose id equals a saved nodeId are selected now.
                    // With rooms [A,B,C] and saved [C], the set is {2}.
                    if (userInfo.getAsList() != null && userInfo.getAsList().size() > 0) {
                        mCheckedRoom = userInfo.getAsList();
                        if (mData != null && mData.size() > 0) {
                            Set<Integer> nodes = new HashSet<>();
                            for (int i = 0; i < mData.size(); i++) {
                                for (EmployeeBean.NodeMo checkedNode : userInfo.getAsList()) {
                                    if (checkedNode.nodeId.equals(mData.get(i).id)) {
                                        nodes.add(i);
                                    }
                                }
                            }
                            mTagAdapter.setSelectedList(nodes);
                        }
                        mTagAdapter.notifyDataChanged();
                    }
                    // No login name yet: offer "生成账号" when recognition is off, or the menu holding
                    // both actions when it is on. Otherwise show the name and leave only the
                    // recognition label.
                    if (Util.isEmpty(name)) {
                        if (!mShowCamera) {
                            tvRight.setText("生成账号");
                            if (CommonUtils.checkAuthority(AddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
                                tvRight.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mIbMenu.setImageResource(R.mipmap.ic_menu);
                            mIbMenu.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llUserName.setVisibility(View.VISIBLE);
                        userName.setText(name);
                        if (!mShowCamera) {
                            tvRight.setVisibility(View.GONE);
                        } else {
                            if (CommonUtils.checkAuthority(AddEmployeeActivity.this, "code", Constants.appcomPeopleManager_delete)) {
                                tvRight.setVisibility(View.VISIBLE);
                            }
                            tvRight.setText("健康证识别");
                        }
                    }

                    // Sex codes are "0" for the first radio and "1" for the second; any other
                    // value leaves the group as it was.
                    if (!Util.isEmpty(sex)) {
                        switch (sex) {
                            case "0":
                                //选中男
                                groupSex.check(R.id.radio1);
                                break;
                            case "1":
                                //选中女
                                groupSex.check(R.id.radio2);
                                break;

                            default:
                                break;
                        }
                    }
                    // Department id is copied to both dept and departmentId; the team-group click
                    // guard and getGroupInfo read departmentId.
                    zhiwu = userInfo.getDuty();
                    position.setText(userInfo.getDutyName());
                    dept = userInfo.getDepartment();
                    departmentId = userInfo.getDepartment();
                    department.setText(userInfo.getDepartmentName());
                    groupid = userInfo.getTeamGroup();
                    banzu.setText(userInfo.getTeamGroupName());
                    tjrq = userInfo.getHealthBegindate();
                    ehcTimeBegin.setText(tjrq);
                    jkz = userInfo.getHealthTime();
                    ehcTime.setText(jkz);
                    // Health status "0" hides the certificate section and checks radio4, "1" shows
                    // it and checks radio3; other values change nothing.
                    staus = userInfo.getHealthStatus();
                    if (!Util.isEmpty(staus)) {
                        switch (staus) {
                            case "0":
                                //无健康证
                                mJkzLayout.setVisibility(View.GONE);
                                group.check(R.id.radio4);
                                break;
                            case "1":
                                //有健康证
                                mJkzLayout.setVisibility(View.VISIBLE);
                                group.check(R.id.radio3);
                                break;

                            default:
                                break;
                        }
                    }

                    healthType = userInfo.getHealthType();
                    mTvJkzType.setText(userInfo.getHealthTypeName());
                    mEtJkzCode.setText(userInfo.getHealthNum());
                    mEtJkzProvider.setText(userInfo.getHealthFrom());

                }
                // The health-code block appears only when not in "add" mode, and draws a code only
                // if the record has a non-empty status text.
                if (!"add".equals(from)) {
                    llHealth.setVisibility(View.VISIBLE);
                    if (userInfo != null && !Util.isEmpty(userInfo.getMzt())) {
                        // The timestamp is the local time at display, not a value from the record.
                        tvUpdateTime.setText("更新时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));

                        // Each of the three known status texts maps to an opaque ARGB code color;
                        // red and yellow also show the reason text. An unknown status leaves color
                        // 0.
                        int color = 0;
                        switch (userInfo.getMzt()) {
                            case "红码":
                                tvReason.setVisibility(View.VISIBLE);
                                tvReason.setTextColor(Color.parseColor("#FC6A6D"));
                                tvReason.setText(userInfo.getMzt() + ":" + userInfo.getHmcmyy());
                                color = 0xFFFC6A6D;
                                break;
                            case "绿码":
                                color = 0xFF1BBF98;
                                tvReason.setVisibility(View.GONE);
                                break;
                            case "黄码":
                                tvReason.setVisibility(View.VISIBLE);
                                tvReason.setTextColor(Color.parseColor("#FC6A6D"));
                                tvReason.setText(userInfo.getMzt() + ":" + userInfo.getHmcmyy());
                                color = 0xFFF7CD00;
                                break;
                            default:
                                break;
                        }

                        // Copied into an effectively final local so the anonymous Runnable can
                        // capture it.
                        int finalColor = color;
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                // A 300×300 code is built on a worker thread from the record's
                                // code content, or from the name when that is empty, and only the
                                // view update is posted back to the UI thread.
                                Bitmap zbitmap = ZxingUtils
                                        .createBitmapByColor((Util.isEmpty(userInfo.getMdz()) ? userInfo.getName() : userInfo.getMdz()), 300, 300, null,
                                                finalColor);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivQRCode.setImageBitmap(zbitmap);
                                    }
                                });

                            }
                        }).start();
                    } else {
                        // Without status text the code image is hidden and a warning asks for the
                        // ID number first.
                        tvUpdateTime.setTextColor(getResources().getColor(R.color.title_color_warn));
                        tvUpdateTime.setText("录入个人身份证号后方可更新健康码");
                        ivQRCode.setVisibility(View.GONE);
                    }

                } else {
                    llHealth.setVisibility(View.GONE);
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
     * 根据姓名和身份证号获取电子健康证
     *
     * @param reName
     * @param idcard
     */
    public void getWlDzJkz(String reName, String idcard) {
        // Empty name or ID becomes "", and the userOrganizationId is added only in edit mode.
        Map<String, String> params = new HashMap<>();
        params.put("name", Util.isEmpty(reName) ? "" : reName);
        params.put("icard", Util.isEmpty(idcard) ? "" : idcard);
        if (!Util.isEmpty(id)) {
            params.put("userOrganizationId", id);
        }
        String basedata = SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://platform.example/zsacloud/");
        String url = basedata + "zsabasedata/userOrganization/getEmployeeNewHealthCertificate";
        NetWorkUtil.loadPostWfw(nowActivity, url, params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // Dismisses the shared dialog that getInfo showed, since getInfo's own success
                // path does not close it.
                progressDialog.dismiss();
                Gson gson = new Gson();
                HealthCertificateBean bean = gson.fromJson(response, new TypeToken<HealthCertificateBean>() {
                }.getType());
                if (bean != null) {
                    lyJkz.setVisibility(View.GONE);
                    llHealthCertificate.setVisibility(View.VISIBLE);

                    // Display values come from the nested certificate object, while the editable
                    // form below is filled from top-level fields of the same response.
                    HealthCertificateBean.EhealthCertificate beans = bean.getEhealthCertificate();
                    tvHealthName.setText(beans.getName());
                    tvHealthNumber.setText(beans.getHealthNum());
                    tvHealthAge.setText(beans.getAge());
                    tvHealthSex.setText(beans.getSex());
                    tvHealthIssuingTime.setText(beans.getHealthBeginDate());
                    tvHealthIssuingUnit.setText(beans.getHealthFrom());
                    tvHealthTerm.setText(beans.getValidityTime());
                    tvHealthType.setText(beans.getHealthTypeName());

                    // Index 0 is the blank entry, so removing index 1 drops the previous server
                    // photo before the new one is appended; an empty path leaves only what
                    // remains.
                    jkztp = bean.getHealthImg();
                    if (listPath.size() > 1) {
                        listPath.remove(1);
                    }
                    if (!Util.isEmpty(jkztp)) {
                        networkListPath.add(jkztp);
                        ImgUrl path = new ImgUrl();
                        path.setTextUrl(jkztp);
                        listPath.add(path);

                    }
                    photoAdapter.notifyDataSetChanged();
                    // Same double Base64 decode as in getHealthInfo: the first call tests for
                    // null, the second sets the bitmap.
                    if (!Util.isEmpty(beans.getPhoto()) && Base64ToBitmapUtil.base64ToBitmap(beans.getPhoto()) != null) {
                        ivHealthCard.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(beans.getPhoto()));
                    }
                    //健康证印
                    if (beans.getHealthStampImg() != null && !TextUtils.isEmpty(beans.getHealthStampImg())) {
                        Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + beans.getHealthStampImg()).into(imgCuo);
                    }
                    //健康证码
                    if (!Util.isEmpty(beans.getHealthQrImg())) {
                        ivHealthCardCode.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(beans.getHealthQrImg()));
                    }
                    healthType = bean.getHealthType();
                    mTvJkzType.setText(bean.getHealthTypeName());
                    mEtJkzCode.setText(bean.getHealthNum());
                    mEtJkzProvider.setText(bean.getHealthFrom());
                    tjrq = bean.getHealthBeginDate();
                    ehcTimeBegin.setText(tjrq);
                    ehcTime.setText(bean.getHealthExpireDate());
                    // 健康证来源为1时显示新版健康证，否则显示旧版
                    if (bean.getHealthCertificateSource().equals("1")) {
                        lyJkz.setVisibility(View.GONE);
                        llHealthCertificate.setVisibility(View.VISIBLE);
                    } else {
                        lyJkz.setVisibility(View.VISIBLE);
                        llHealthCertificate.setVisibility(View.GONE);
                    }
                } else {
                    // A null bean leaves the manual certificate form visible.
                    lyJkz.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.dismiss();
                llHealthCertificate.setVisibility(View.GONE);
                ToastUtil.showToast(nowActivity, msg);
                lyJkz.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Saves the employee: the endpoint is the save call when id is empty and the update call
     * otherwise, with every field copied from current views or fields.
     */
    public void submit() {
        progressDialog.show();
        String url = "";
        if (Util.isEmpty(id)) {
            url = "https://platform.example/zsacom/app/userOrganization/save";
        } else {
            url = "https://platform.example/zsacom/app/userOrganization/updateByUserIdAndOrgId2";
        }
        Map<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(userOrganizationId)) {
            params.put("userOrganizationId", userOrganizationId);
        }

        // Phone and ID number are re-read from the inputs here, so typed edits win over values
        // loaded earlier.
        tel = contactInformation.getText().toString().trim();
        midCard = idCard.getText().toString().trim();
        params.put("id", Util.isEmpty(id) ? "" : id);
        params.put("organizationId", yydId);
        params.put("name", Util.isEmpty(nameView.getText().toString()) ? "" : nameView.getText().toString());
        params.put("education", Util.isEmpty(eduId) ? "" : eduId);
        params.put("phone", Util.isEmpty(tel) ? "" : tel);
        params.put("icard", Util.isEmpty(midCard) ? "" : midCard);
        params.put("createUser", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
        params.put("healthStatus", Util.isEmpty(staus) ? "" : staus);
        // sysUserId and loginName are sent only when non-empty, so a record without an account
        // never posts a blank login name.
        if (!Util.isEmpty(sysUserId)) {
            params.put("sysUserId", sysUserId);
        }
        if (!Util.isEmpty(loginName)) {
            params.put("loginName", loginName);
        }
        NetWorkUtil.loadDataPost(nowActivity, url, params, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                // Clearing isGenerate here ends the unsaved-account state that makes back ask for
                // confirmation.
                isGenerate = false;
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.dismiss();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * 提交裁剪图
     */
    private void submitTailor(String userOrganizationId, boolean isEdit) {
        // In edit mode the activity's own id is used; otherwise the caller's userOrganizationId.
        String userOrId = isEdit ? id : userOrganizationId;
        NetWorkUtil.upLoadAiFace(nowActivity, mFaceImage, devId, userOrId, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
            @Override
            public void toDo(String result) {
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // "success" is read as a string and compared with "true"; a missing key throws
                    // and is only logged, skipping the toast and setResult.
                    if (jsonObject.getString("success").equals("true")) {
                        ToastUtil.showToast(nowActivity, "上传成功！");
                    } else {
                        ToastUtil.showToast(nowActivity, jsonObject.getString("msg"));
                        btnSure.setEnabled(true);
                    }
                    // Result code 1 is set after both a success and a reported failure, as long as
                    // the JSON parsed.
                    setResult(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Handles the JSON reply of a certificate photo upload: empty text aborts with a toast,
     * otherwise the "data" path decides the next step.
     */
    private void parseUploadResult(String resultJson) {
        if (TextUtils.isEmpty(resultJson)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean uploadResultBean = gson.fromJson(resultJson, UploadResultBean.class);
        // The parsed bean is used without a null check, so a reply that Gson maps to null fails
        // here.
        String urlPic = uploadResultBean.getData();

        if (!TextUtils.isEmpty(urlPic)) {
            // Encoded slashes are turned back into "/", so "a%2Fb.jpg" is stored as "a/b.jpg".
            jkztp = urlPic.replace("%2F", "/");
            // When the edit button reads "下一步", the certificate is fetched again; otherwise the
            // record is saved.
            if (btnSure.getText().equals("下一步")) {
                getWlDzJkz(nameView.getText().toString(), idCard.getText().toString());
            } else {
                submit();
            }

        } else {
            // On failure the button is re-enabled and jkztp cleared so a later save does not carry
            // a stale photo path.
            btnSure.setEnabled(true);
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            jkztp = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the organization's departments to departmentBeanList; the refresh event clears that
     * list before calling this again.
     */
    private void selectAlldept() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/department/selectListByOrganizationId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Gson gson = new Gson();
                List<DepartmentBean> list = gson.fromJson(response, new TypeToken<List<DepartmentBean>>() {
                }.getType());
                if (list != null) {
                    departmentBeanList.addAll(list);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private String eduId = "";

    /**
     * Safety groups for the picker; getTeamList clears and refills it, and getInfo matches groupId
     * against it.
     */
    private List<ShianTeamMo> teamMoList = new ArrayList<>();

    /**
     * Stays empty unless a picker choice or a groupId match sets it.
     */
    private String teamGroupId = "";

    private String sysUserId = "";

    private String fromName = "";
    private String fromIdCard = "";
    private String from = "";
    private PhotoAdapter photoAdapter;
    /**
     * networkListPath gets server photo paths; listPath holds one ImgUrl per strip entry with the
     * blank one at index 0.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    private ArrayList<ImgUrl> listPath = new ArrayList<ImgUrl>();
    private String id = "";
    private String name = "";
    private String relname = "";
    private String tel = "";
    private String midCard = "";
    private String birthDay = "";
    /**
     * Defaults to "0", the same value setJkzData uses for an unknown sex text.
     */
    private String sex = "0";
    private String zhiwu = "";
    private String dept = "";
    private String tjrq = "";
    /**
     * Null until getInfo or a department result sets it; the team-group click checks it with
     * Util.isEmpty.
     */
    private String departmentId;
    private String healthType;
    private String loginName = "";
    private String tailorUrl = "";
    private String zoomPhoto1 = "";
    private String mediumPhoto1 = "";
    private String zoomPhoto2 = "";
    private String mediumPhoto2 = "";
    private String zoomPhoto3 = "";
    private String mediumPhoto3 = "";

    private String groupid = "";
    /**
     * Set from outside through setIndexChose; no code here reads it.
     */
    private int indexChose = -1;

    private String jkz = "";

    /**
     * Defaults to "1", the value getInfo maps to the "has certificate" radio; submit() sends it as
     * healthStatus.
     */
    private String staus = "1";

    private String jkztp = "";
    /**
     * Room chips for the tag layout; getUsableRoom appends to it and getInfo matches saved rooms
     * against it.
     */
    private List<SpecialRoomMo> mData = new ArrayList<>();
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private List<GroupBean> groupBeanList = new ArrayList<>();

    private MyChoseView departmentVhoseView;

    private MyChoseView bzChoseView;

    private MyChoseView dutyChoseView;

    private MyChoseView eduChoseView;

    private MyChoseView saXzChoseView;

    public void setIndexChose(int indexChose) {
        this.indexChose = indexChose;
    }

    @BindView(R.id.department)
    TextView department;

    private MyChoseView typeChoseView;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the bus stops calling this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    //  更新数据
    public void onEventMainThread(MyEvent event) {
        // Event code 980 reloads duties, departments and team groups; other codes are ignored.
        if (event.getMsgcode() == 980) {
            getDuty();
            if (departmentBeanList.size() > 0) {
                departmentBeanList.clear();
            }
            // The team-group label is reset before reloading, and getGroupInfo below also clears
            // groupid.
            banzu.setText("请选择");
            selectAlldept();
            if (groupBeanList.size() > 0) {
                groupBeanList.clear();
            }

            getGroupInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The outer switch looks at the result code: 1000 and 300 carry department and team-group
        // picks, and RESULT_OK branches on the request code.
        switch (resultCode) {

            // data is used without a null check; "bm" holds the chosen DepartmentBean, and a new
            // department reloads its team groups.
            case 1000: // 部门

                DepartmentBean bmbean = (DepartmentBean) data.getSerializableExtra("bm");
                System.out.println("--------部门-----" + bmbean);
                if (bmbean != null) {
                    department.setText(bmbean.getName());
                    departmentId = bmbean.getId();
                }
                // Runs even if bmbean was null, reusing whatever department id was already set.
                if (!TextUtils.isEmpty(departmentId)) {
                    getGroupInfo();
                }
                break;

            case 300: //班组列表
                GroupBean groupBean = (GroupBean) data.getSerializableExtra("bz");
                System.out.println("--------班组-----" + groupBean);
                if (groupBean != null) {
                    banzu.setText(groupBean.getName());
                    groupid = groupBean.getId();
                }

                break;
            // The request-code-1 check stands on its own, then a separate if/else-if chain handles
            // album, 67, 68, camera and 77.
            case Activity.RESULT_OK: {
                //裁剪后的结果
                if (requestCode == 1 && null != data) {
                    String path = data.getStringExtra("IMAGE_PATH");
                    ImgUrl url = new ImgUrl();
                    url.setTextUrl("");
                    url.setValueUrl(path);
                    listPath.add(url);
                    photoAdapter.notifyDataSetChanged();

                }
                // Album picks prefer the compressed path when the selector compressed the file.
                if (requestCode == PictureConfig.CHOOSE_REQUEST && null != data) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia path : selectList) {
                            ImgUrl url = new ImgUrl();
                            url.setTextUrl("");
                            if (path.isCompressed()) {
                                url.setValueUrl(path.getCompressPath());
                            } else {
                                url.setValueUrl(path.getPath());
                            }
                            // Each pick is inserted at index 1, behind the blank entry, so picking
                            // A then B leaves [blank, B, A, …].
                            listPath.add(1, url);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                } else if (requestCode == 67) {
                    // Request code 67 returns three face pictures plus a combined image string;
                    // all three thumbnails become visible, and the combined string becomes both
                    // tailorUrl and mFaceImage.
                    mHasFaceImage = true;
                    mReUpload.setVisibility(View.VISIBLE);

                    //拍摄人脸照片
                    String pic0 = data.getStringExtra("pic0");
                    String pic1 = data.getStringExtra("pic1");
                    String pic2 = data.getStringExtra("pic2");
                    tailorUrl = data.getStringExtra("strImage");
                    mFaceImage = data.getStringExtra("strImage");
                    mSecondLayout.setVisibility(View.VISIBLE);
                    mThirdLayout.setVisibility(View.VISIBLE);
                    Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + pic0).into(mIvFirst);
                    Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + pic1).into(mIvSecond);
                    Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + pic2).into(mIvThird);
                } else if (requestCode == 68) {
                    // Recognition output from JkzCameraActivity replaces mJkzMo and is applied to
                    // the form at once.
                    mJkzMo = (JkzMo) data.getSerializableExtra("jkz");
                    setJkzData();

                } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                    // Each returned shot overwrites the face path, so with several items the last
                    // one wins; the compressed path is what gets stored and shown.
                    if (null != data) {
                        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                        if (selectList != null && selectList.size() > 0) {
                            for (LocalMedia path : selectList) {
                                //拍摄人脸照片
                                mHasFaceImage = true;
                                mReUpload.setVisibility(View.VISIBLE);
                                tailorUrl = path.getCompressPath();
                                mFaceImage = path.getCompressPath();
                                Glide.with(this).load(path.getCompressPath()).into(mIvFirst);
                                mIvFirst.setVisibility(View.VISIBLE);

                            }

                        }
                    }
                } else if (requestCode == 77) {
                    // Request code 77 carries one face path under "faceUrl", loaded under the
                    // resource prefix.
                    mHasFaceImage = true;
                    mReUpload.setVisibility(View.VISIBLE);
                    //拍摄人脸照片
                    String faceUrl = data.getStringExtra("faceUrl");
                    tailorUrl = faceUrl;
                    mFaceImage = faceUrl;
                    Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + faceUrl).into(mIvFirst);
                    mIvFirst.setVisibility(View.VISIBLE);
                }
            }
            break;
            default:
                break;
        }
    }


    /**
     * 加载安全组列表
     */
    private void getTeamList() {
        // Cleared before the request, so the cached team picker shows an empty list until the
        // reply arrives.
        teamMoList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(AddEmployeeActivity.this, "organizationId", ""));
        NetWorkUtil.loadDataPost(AddEmployeeActivity.this, "https://platform.example/zsacom/app/safetyGroup/selectGroupList", params, new MyStringCallback(AddEmployeeActivity.this, new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                Gson gson = new Gson();
                List<ShianTeamMo> list = gson.fromJson(items, new TypeToken<List<ShianTeamMo>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    teamMoList.addAll(list);
                }
                // Matches the saved groupId in case getInfo finished first; if the lists come
                // later, this is what fills the shown name and teamGroupId.
                if (teamMoList.size() > 0) {
                    for (int i = 0; i < teamMoList.size(); i++) {
                        if (teamMoList.get(i).id.equals(groupId)) {
                            tvSaXz.setText(teamMoList.get(i).name);
                            teamGroupId = groupId;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    public void onCamera() {
        // Opens the card-crop camera at a 4:3 frame covering 95% of the width; the cropped file
        // path given here comes back as "IMAGE_PATH" under request code 1.
        Intent mIntent = new Intent(nowActivity, CropActivity.class);
        mIntent.putExtra("ratio_width", 4);
        mIntent.putExtra("ratio_height", 3);
        mIntent.putExtra("percent_large", 0.95F);
        mIntent.putExtra("mask_color", 0x5f000000);
        mIntent.putExtra("top_offset", 0);
        mIntent.putExtra("rect_corner_color", 0xff00ff00);
        mIntent.putExtra("text_color", 0xffff);
        mIntent.putExtra("hint_text", "请将方框对准证件拍照");
        // The millisecond timestamp gives each shot its own file name in the crop folder.
        mIntent.putExtra("IMAGE_PATH", Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraCardCrop/" + System.currentTimeMillis() + ".jpg");
        startActivityForResult(mIntent, 1);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        // Allows up to 6 photos minus the non-blank entries: with an item count of 3, the album
        // permits 6 − 2 = 4 more.
        pictureSelectionModel.setMaxSelectNum(6 - (photoAdapter.getItemCount() - 1));
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 查询可维护的特殊场所
     */
    private void getUsableRoom() {
        // Loads the rooms that can be assigned; failures and errors are silently ignored, leaving
        // the chip list empty.
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/aiFace/selectSecondNode", params, new MyStringCallback(this, new DealCallBackError() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                Log.i("getUsableRoom", items);
                Gson gson = new Gson();
                List<SpecialRoomMo> list = gson.fromJson(items, new TypeToken<List<SpecialRoomMo>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    mData.addAll(list);
                    // Applies the room selections getInfo saved if the record arrived first; with
                    // rooms [A,B] and saved [B], chip 1 is selected.
                    if (mCheckedRoom != null && mCheckedRoom.size() > 0) {
                        Set<Integer> nodes = new HashSet<>();
                        for (int i = 0; i < mData.size(); i++) {
                            for (EmployeeBean.NodeMo checkedNode : mCheckedRoom) {
                                if (checkedNode.nodeId.equals(mData.get(i).id)) {
                                    nodes.add(i);
                                }
                            }
                        }
                        mTagAdapter.setSelectedList(nodes);
                    }
                    mTagAdapter.notifyDataChanged();
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }
        }));
    }

    private String mUserOrId = "";
    private String now = "";
    private String groupId = "";
    /**
     * Saved room selections from the record, kept so getUsableRoom can select them when the room
     * list arrives later.
     */
    private List<EmployeeBean.NodeMo> mCheckedRoom = new ArrayList<>();
    private String userOrganizationId;
    /**
     * Set whenever a face image is loaded or captured; only written in this class.
     */
    private boolean mHasFaceImage = false;
    private String mFaceImage = "";
    /**
     * AI device id from isUploadAi, passed with the face upload in submitTailor.
     */
    private String devId = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled: the flag is the AND of all grant results, so one
        // denial makes it false, while an empty result array leaves it true.
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            boolean flag = true;
            for (int grantResult : grantResults) {
                flag = flag && grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (!flag) {
                registerSuccess = false;
            }
        }
    }

    /**
     * 生成账号图标点击时
     */
    private boolean isGenerate = false;


    private String type = "";
    private int check = 0;
    private String[] items = {"是", "否"};
    private String isCity;

    /**
     * Loads one dictionary type and stores its "items" list in dialogData under that type; only
     * the failure path closes the shared dialog.
     */
    private void getDictionaryByType(final String type) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                String items = null;
                try {
                    // The items field is itself a JSON string that Gson then parses; a missing key
                    // throws and shows the load-failure toast.
                    items = new JSONObject(response).getString("items");
                    Gson gson = new Gson();
                    List<DictionaryBean> dictionaryBeans = gson.fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    dialogData.put(type, dictionaryBeans);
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

    private PopupWindow mMenuPopup = null;

    private void showMenuPopup() {
        // The menu popup is built once and reused; its two entries are account allotment and
        // certificate recognition.
        if (null == mMenuPopup) {
            mMenuPopup = new PopupWindow();
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_of_menu, null);
            mMenuPopup.setWidth(CommonUtils.dpToPx(115));
            mMenuPopup.setHeight(CommonUtils.dpToPx(96));
            mMenuPopup.setContentView(contentView);
            // A background drawable plus outside-touchable and focusable lets a tap outside the
            // popup dismiss it.
            mMenuPopup.setBackgroundDrawable(new BitmapDrawable());
            mMenuPopup.setOutsideTouchable(true);
            mMenuPopup.setFocusable(true);
            TextView tvAllot = contentView.findViewById(R.id.tv_first);
            tvAllot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMenuPopup.dismiss();
                    // Same steps as the confirmed "生成账号" action, but without a confirmation
                    // dialog, and the edit button is hidden as well.
                    llUserName.setVisibility(View.VISIBLE);
                    isEnable = true;
                    btnSure.setVisibility(View.GONE);
                    allotUserName();
                }
            });
            TextView tvCamera = contentView.findViewById(R.id.tv_second);
            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMenuPopup.dismiss();
                    // Uses request code 68, like the header recognition label, so both routes end
                    // in setJkzData.
                    Intent intent = new Intent(nowActivity, JkzCameraActivity.class);
                    startActivityForResult(intent, 68);
                }
            });
        }
        // Anchored below the menu icon, which getInfo shows only when recognition is on and no
        // login name exists.
        mMenuPopup.showAsDropDown(mIbMenu);
    }

    private JkzMo mJkzMo;

    /**
     * Copies recognized certificate values into fields and views, skipping empty ones, so partial
     * recognition keeps what the form already holds; mJkzMo must be non-null.
     */
    private void setJkzData() {

        if (!TextUtils.isEmpty(mJkzMo.name)) {
            relname = mJkzMo.name;
            nameView.setText(relname);
        }
        if (!TextUtils.isEmpty(mJkzMo.sex)) {
            // The trimmed text maps "男" to "0" and "女" to "1"; anything else falls back to "0", so
            // a recognized sex always checks one of the two radios.
            String s = mJkzMo.sex.trim();
            switch (s) {
                case "男":
                    sex = "0";
                    break;

                case "女":
                    sex = "1";
                    break;

                default:
                    sex = "0";
            }

            switch (sex) {
                case "0":
                    //选中男
                    groupSex.check(R.id.radio1);
                    break;
                case "1":
                    //选中女
                    groupSex.check(R.id.radio2);
                    break;

                default:
                    break;
            }
        }
        if (!TextUtils.isEmpty(mJkzMo.cardId)) {
            midCard = mJkzMo.cardId.trim();
            idCard.setText(midCard);
        }
        // The type id and name are taken only as a pair, so healthType and its label never
        // disagree.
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
        // The issue date gives the end as one year on minus one day: Y-M-D becomes (Y+1)-M-D minus
        // 86,400,000 ms, the same rule as the date picker.
        if (null != mJkzMo.date && !TextUtils.isEmpty(mJkzMo.date)) {
            tjrq = mJkzMo.date.trim();
            ehcTimeBegin.setText(tjrq);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(CommonUtils.getStringToDate(tjrq, "yyyy-MM-dd")));
            cal.add(Calendar.YEAR, 1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String result = sdf.format(cal.getTimeInMillis() - 24 * 60 * 60 * 1000);
            jkz = result;
            Log.e("bbbb", result);
            ehcTime.setText(result);
        }
        // An explicit expiry date runs after the issue-date step, so when both are present it
        // overwrites the derived end and also recomputes the start.
        if (null != mJkzMo.effectiveDate && !TextUtils.isEmpty(mJkzMo.effectiveDate)) {
            jkz = mJkzMo.effectiveDate.trim();
            ehcTime.setText(jkz);
            Calendar cal = Calendar.getInstance();
            // Start = expiry plus one day, then minus one year: an expiry of Y-M-D gives a start
            // of (Y−1)-M-(D+1), the inverse of the rule above.
            cal.setTime(new Date(CommonUtils.getStringToDate(mJkzMo.effectiveDate.trim(), "yyyy-MM-dd") + 24 * 60 * 60 * 1000));
            cal.add(Calendar.YEAR, -1);
            //  现用时间减一年
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String result = sdf.format(cal.getTimeInMillis());
            tjrq = result;
            ehcTimeBegin.setText(tjrq);
        }
        // When listPath already holds a photo, it is reset to just the blank entry first, so the
        // recognized picture replaces earlier local picks.
        if (!TextUtils.isEmpty(mJkzMo.picUrl)) {
            jkztp = mJkzMo.picUrl.trim();
            if (listPath.size() >= 2) {
                listPath.clear();
                ImgUrl path = new ImgUrl();
                path.setTextUrl("");
                path.setValueUrl("");
                listPath.add(path);
            }
            networkListPath.add(jkztp);
            ImgUrl path = new ImgUrl();
            path.setTextUrl(jkztp);
            // Inserted at index 1, right after the blank entry; the same path was appended to
            // networkListPath just before.
            listPath.add(1, path);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null or empty input counts as all granted; otherwise every permission must be granted for
     * true.
     */
    private boolean checkPermissions(String[] neededPermissions) {
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            allGranted &= ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }
}

/*
 * Drives one employee form: it loads the pick lists (departments, teams, duties, safety groups,
 * education levels and rooms), then saves the form. When the host activity's intent carries an
 * "id", it also loads that employee and their saved face picture. initData starts the network
 * requests together, and their callbacks write into shared fields and lists, so code that joins
 * two replies (preselected rooms, the safety-group name) runs in both callbacks and works in
 * either order of arrival. The host sets an isFinishLis and calls pdGz, which checks the form and
 * copies the typed name, phone and ID number into the fields submit sends. It then calls submit,
 * which posts the form and reports through yes or no. A face picture taken during the session is
 * uploaded only after a successful save, keyed by the new or existing record id.
 */
package com.example.innovation.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.innovation.R;
import com.example.innovation.activity.BanzuListActivity;
import com.example.innovation.activity.BumenListActivity;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.AiFaceImageBean;
import com.example.innovation.bean.DepartmentBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.DutyBean;
import com.example.innovation.bean.EmployeeBean;
import com.example.innovation.bean.GroupBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.JkzMo;
import com.example.innovation.bean.ShianTeamMo;
import com.example.innovation.bean.SpecialRoomMo;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBackError;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.ValidatorUtil;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

public class StepEmployeeFrg extends MyBaseFragment implements PhotoDialogs.PhotoCallback {

    @BindView(R.id.name)
    EditText nameView;
    @BindView(R.id.id_card)
    EditText idCard;
    @BindView(R.id.group_sex)
    RadioGroup groupSex;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.lv_bz)
    LinearLayout lvBz;
    @BindView(R.id.banzu)
    TextView banzu;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.contact_information)
    EditText contactInformation;
    /**
     * Yes/no choice for a safety-group role; radioYes shows lySaXz, and pdGz and submit read
     * radioYes directly.
     */
    @BindView(R.id.groupSa)
    RadioGroup groupSa;
    @BindView(R.id.ly_sa_xz)
    LinearLayout lySaXz;
    @BindView(R.id.tv_sa_xz)
    TextView tvSaXz;
    @BindView(R.id.reupload_layout)
    RelativeLayout reuploadLayout;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.first_layout)
    RelativeLayout firstLayout;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.second_layout)
    LinearLayout secondLayout;
    @BindView(R.id.iv_third)
    ImageView ivThird;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.third_layout)
    LinearLayout thirdLayout;
    @BindView(R.id.tv_reupload)
    TextView tvReupload;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.account_line)
    View accountLine;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.radioYes)
    RadioButton radioYes;
    @BindView(R.id.radioNo)
    RadioButton radioNo;
    /**
     * Face picture row, hidden by isUploadAi when the organization's AI device lookup comes back
     * empty or missing.
     */
    @BindView(R.id.ly_ai_face)
    LinearLayout lyAiFace;
    /**
     * Safety-group picker, built on the first tap of ly_sa_xz and reused after that.
     */
    public MyChoseView saXzChoseView;

    /**
     * Opens the card-crop camera with a 4:3 frame and request code 1; onActivityResult reads the
     * saved file's IMAGE_PATH back and appends it to listPath.
     */
    @Override
    public void onCamera() {
        Intent intnet = new Intent(getActivity(), CropActivity.class);
        intnet.putExtra("ratio_width", 4);
        intnet.putExtra("ratio_height", 3);
        intnet.putExtra("percent_large", 0.95f);
        intnet.putExtra("mask_color", 0x5f000000);
        intnet.putExtra("top_offset", 0);
        intnet.putExtra("rect_corner_color", 0xFF00FF00);
        intnet.putExtra("text_color", 0x0000FFFF);
        intnet.putExtra("hint_text", "请将方框对准证件拍照");
        // The millisecond timestamp gives each capture its own file under CameraCardCrop on
        // external storage, so a new shot gets a fresh path rather than reusing an earlier one
        // held in listPath.
        String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraCardCrop/" + System.currentTimeMillis() + ".jpg";
        intnet.putExtra("IMAGE_PATH", imagePath);
        startActivityForResult(intnet, 1);
    }

    /**
     * Limits the album to a single pick; the CHOOSE_REQUEST result is matched in onActivityResult
     * but that branch does nothing.
     */
    @Override
    public void onAlbum() {
        PictureSelectionModel pictureModel = PictureSelectorUtils.openAlbum((getContext()));
        pictureModel.setMaxSelectNum(1);
        pictureModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Permission list in the shape checkPermissions takes; answers to a request made with
     * ACTION_REQUEST_PERMISSIONS arrive in onRequestPermissionsResult.
     */
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
    };
    private static final int ACTION_REQUEST_PERMISSIONS = 0x001;
    public TagAdapter mTagAdapter;
    /**
     * Dictionary entries keyed by dictionary type, filled by getDictionaryByType; a key stays
     * absent until its request succeeds, which the education picker checks before it opens.
     */
    public Map<String, List<DictionaryBean>> dialogData = new HashMap<>();

    /**
     * Rooms shown as tags in flowLayout; tag positions are indexes into this list, so submit and
     * both preselection loops turn positions into room ids through it. Only getUsableRoom appends
     * to it.
     */
    public List<SpecialRoomMo> mData = new ArrayList<>();
    public MyChoseView departmentVhoseView;
    public MyChoseView bzChoseView;
    public MyChoseView typeChoseView;
    /**
     * Used once in initData to format the current time into now, from which the year is read.
     */
    public SimpleDateFormat sdf;
    public String now = "";

    public boolean isEnable = false;
    public String[] items = new String[]{"是", "否"};
    public String type = "";
    public int check = 0;
    public String loginName = "";
    /**
     * AI device id from isUploadAi, passed to the face upload in submitTailor; it stays empty when
     * the lookup fails or its reply has no such field.
     */
    public String devId = "";
    public String name = "";
    public ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Receives the outcome of submit; both callbacks call it without a null check, so setIsFinish
     * has to run before submit.
     */
    private isFinishLis isFinish;
    public ArrayList<ImgUrl> listPath = new ArrayList<>();
    public PhotoAdapter photoAdapter;//图片适配器
    private boolean registerSuccess = false;//是否注册成功
    /**
     * Appended by selectAlldept and handed whole to the department picker activity.
     */
    public List<DepartmentBean> departmentBeanList = new ArrayList<>();
    /**
     * Teams of the current department; getGroupInfo clears and refills it each time a department
     * is loaded.
     */
    public List<GroupBean> groupBeanList = new ArrayList<>();
    /**
     * Chosen team id, sent as teamGroup; it is separate from groupId and teamGroupId, which hold
     * the safety-group values.
     */
    public String groupid = "";

    /**
     * Appended by getDuty and shared by reference with the duty picker's adapter.
     */
    List<DutyBean> dutyBeanList = new ArrayList<>();
    public int indexChose = -1;
    public MyChoseView eduChoseView;
    public MyChoseView dutyChoseView;
    public String tailorUrl = "";//裁剪后图片的url
    public PhotoUtils photoUtils;
    public NewCustomDatePicker customDatePicker;
    public NewCustomDatePicker customDatePickerBrith;
    public String isCity;
    /**
     * Organization id from preferences, sent as organizationId by isUploadAi and submit.
     */
    public String yydId;

    Unbinder unbinder;
    /**
     * Set from the loaded record's sysUserId and passed to submitTailor after an update; there
     * isEdit is true, so submitTailor uses id instead.
     */
    public String mUserOrId = "";
    public String zhiwu = "";
    public String tjrq = "";
    public String jkz = "";
    /**
     * Health status that submit sends; nothing in this class changes it from its default of "1".
     */
    public String staus = "1";
    public String birthDay = "";
    public String jkztp = "";
    public String tel = "";
    public String dept = "";
    public String eduId = "";
    public String relname = "";
    public String midCard = "";
    /**
     * Sex code that submit sends: "0" for radio1 and "1" for radio2, set by the radio listener or
     * by the loaded record.
     */
    public String sex = "0";
    public String groupId = "";//所属安全小组ID
    /**
     * Set from the loaded record; submit sends sysUserId only when it is non-empty.
     */
    public String sysUserId = "";

    /**
     * Rooms the loaded employee already has; they preselect tags once mData is filled, and submit
     * sends their ids back as originals.
     */
    public List<EmployeeBean.NodeMo> mCheckedRoom = new ArrayList<>();
    private boolean mRoomsLoaded = false;//房间列表是否已加载
    public LoadingDialog progressDialog;

    public boolean mHasFaceImage = false;//是否有图片
    public String mFaceImage = "";//正在展示的人脸图片地址
    /**
     * Department id, set by getInfo or by the department picker result; the team picker will not
     * open while it is empty.
     */
    private String departmentId;
    public String healthType;
    /**
     * Record id from the intent. Non-empty means edit mode, which adds getInfo and getAiFace in
     * initData, relaxes the ID-number check in pdGz and switches the URL in submit.
     */
    public String id = "";
    private boolean mToCamera;
    public boolean isGenerate = false;
    public String from = "";
    /**
     * Paths tried in turn by getAiFace when showing the saved face picture.
     */
    public String zoomPhoto1 = "";
    public String mediumPhoto1 = "";
    public String zoomPhoto2 = "";
    public String mediumPhoto2 = "";
    public String zoomPhoto3 = "";
    public String mediumPhoto3 = "";
    private JkzMo mJkzMo;
    /**
     * Id of the loaded record from getInfo; submit sends it only when set.
     */
    public String userOrganizationId;
    private boolean mShowCamera;

    public isFinishLis getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(isFinishLis isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * yes receives the record id (for a new record, the server's reply body) plus the name, ID
     * number and phone that were posted; no is called when the save fails.
     */
    public interface isFinishLis {
        void yes(String id, String name, String icard, String phone);

        void no();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_step_employee, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }


    /**
     * initData reads the bound views and fills flowLayout's adapter, so it must run after
     * onCreateView has bound them; the radio listeners are attached right after it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        setOnListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads preferences and intent extras, sets up the room tag adapter, then fires every load
     * request; the order of the calls does not fix the order of the replies.
     */
    public void initData() {
        int year = 0;
        // One shared dialog: getInfo and submit show it, and most callbacks in this class dismiss
        // it whether they succeed or fail.
        progressDialog = ShowDialog(R.string.please_wait);
        mShowCamera = SharedPrefUtils.getBooelan(getActivity(), "canDiscern", false);
        // isFrom and id come from the host activity's intent; getStringExtra yields null for an
        // extra that was not put.
        from = getActivity().getIntent().getStringExtra("isFrom");
        isCity = SharedPrefUtils.getString(getActivity(), "isCity", "");
        yydId = SharedPrefUtils.getString(getActivity(), "organizationId", "");
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // now has the form yyyy-MM-dd HH:mm, so splitting on the space and then on "-" puts the
        // four-digit year first, which is parsed into year.
        now = sdf.format(new Date());
        String[] split = now.split(" ");
        String[] split1 = split[0].split("-");
        year = Integer.valueOf(split1[0]).intValue();
        id = getActivity().getIntent().getStringExtra("id");//修改信息
        //选中的适配器
        photoUtils = new PhotoUtils(getActivity());
        // Each tag view reads mData directly, so appending rooms to mData and calling
        // notifyDataChanged is enough to show them.
        mTagAdapter = new TagAdapter<SpecialRoomMo>(mData) {
            @Override
            public View getView(FlowLayout parent, int position, SpecialRoomMo specialRoomMo) {
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_flow, flowLayout, false);
                textView.setText(specialRoomMo.nodeName);
                return textView;
            }
        };
        flowLayout.setAdapter(mTagAdapter);
        // Edit mode loads the stored record and its face picture in addition to the pick lists.
        if (!Util.isEmpty(id)) {
            /*编辑页面*/
            getInfo();
            getAiFace();
        }
        // These requests run at the same time, and each callback writes its own list or map. The
        // room and safety-group callbacks also match against what getInfo may already have stored,
        // and getInfo matches against them.
        getUsableRoom();
        getDictionaryByType("jkz_lb");
        //教育程度
        getDictionaryByType("cyry_jycd");
        getDuty();
        getTeamList();
        selectAlldept();
        // departmentId is only filled by getInfo's reply or the department picker, so the team
        // list is mostly fetched after a department result in onActivityResult.
        if (!TextUtils.isEmpty(departmentId)) {
            getGroupInfo();
        }
        // Team choice depends on a department, because groupBeanList holds only that department's
        // teams; the picker is started with request 400 and answers with resultCode 300.
        banzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isEmpty(departmentId)) {
                    ToastUtil.showMessage("请先选择部门");
                } else {
                    Intent intent = new Intent(getActivity(), BanzuListActivity.class);
                    intent.putExtra("banzu", (Serializable) groupBeanList);
                    intent.putExtra("bmid", departmentId);
                    startActivityForResult(intent, 400);
                }
            }
        });
        //判断是否上传过ai人脸
        isUploadAi();
    }


    /**
     * Asks the AI service for the organization's device. The face row is hidden when the reply is
     * the device-missing text or carries an empty aiDeviceId, and the id is kept in devId for the
     * later face upload.
     */
    private void isUploadAi() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", yydId);
        // Base URL comes from the wfwUrl preference, with a built-in default when the preference
        // is unset.
        String s = SharedPrefUtils.getString(getActivity(), "wfwUrl", "https://server.example/zsacloud/") + "zsaai/ai/person/image/stranger/device/list";
        NetWorkUtil.loadPostWfw(getActivity(), s, map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                // A plain-text reply is not JSON, so after the row is hidden the parse below
                // throws and the catch only prints the trace.
                if (items.equals("设备不存在")) {
                    lyAiFace.setVisibility(View.GONE);
                }
                try {
                    JSONObject jsonObject = new JSONObject(items);
                    // getString throws JSONException when aiDeviceId is absent, which leaves devId
                    // at its previous value.
                    devId = jsonObject.getString("aiDeviceId");
                    if (devId == null || devId.equals("")) {
                        lyAiFace.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * Returns the raw text, untrimmed, unlike the copy pdGz makes into midCard.
     */
    public String getIdCard() {
        return idCard.getText().toString();
    }

    public String getName() {
        return nameView.getText().toString();
    }

    /**
     * Loads the saved face picture for record id. A non-null reply sets mHasFaceImage and shows
     * the re-upload control. mFaceImage keeps the server-relative path, while display adds
     * HttpUrl.RESOURCE_PREFIX.
     */
    private void getAiFace() {
        Map<String, String> params = new HashMap<>();
        params.put("userOrganizationId", id);
        String wfwUrl = SharedPrefUtils.getString(getActivity(), "wfwUrl", "https://server.example/zsacloud/");
        NetWorkUtil.loadPostWfw(getActivity(), wfwUrl + "zsaai/ai/person/image/get"
                , params, new MyStringCallback(getActivity(), new DealCallBacks() {


            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                AiFaceImageBean bean = new Gson().fromJson(items, AiFaceImageBean.class);
                if (bean != null) {
                    mHasFaceImage = true;
                    reuploadLayout.setVisibility(View.VISIBLE);
                    String url = HttpUrl.RESOURCE_PREFIX + bean.getCompressImgUrl();
                    // Display falls back in steps: zoomPhoto1 first, mediumPhoto1 only if that
                    // load fails, and finally url loaded straight into ivFirst; each next request
                    // is made inside the previous one's onLoadFailed.
                    if (!Util.isEmpty(bean.getCompressImgUrl())) {
                        StringBuilder builder = new StringBuilder(bean.getCompressImgUrl());
                        zoomPhoto1 = builder.insert(bean.getCompressImgUrl().lastIndexOf("."), "").toString();
                        StringBuilder builder2 = new StringBuilder(bean.getCompressImgUrl());
                        mediumPhoto1 = builder2.insert(bean.getCompressImgUrl().lastIndexOf("."), "").toString();
                        Glide.with(getActivity()).load(HttpUrl.RESOURCE_PREFIX + zoomPhoto1).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ivFirst.setImageDrawable(resource);
                                ivFirst.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                Glide.with(getActivity()).load(HttpUrl.RESOURCE_PREFIX + mediumPhoto1).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        ivFirst.setImageDrawable(resource);
                                        ivFirst.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        Glide.with(getActivity()).load(url).into(ivFirst);
                                        ivFirst.setVisibility(View.VISIBLE);
                                    }
                                });

                            }
                        });


                    }
                    mFaceImage = bean.getCompressImgUrl();
                } else {
                    reuploadLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                // Closes the shared dialog that getInfo may have opened, then shows the server
                // message only when there is one.
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getActivity(), msg);
                }
            }
        }));
    }


    /**
     * Loads the teams of departmentId into groupBeanList for the team picker.
     */
    private void getGroupInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("departmentId", departmentId);
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity()
                , "https://server.example/zsacom/app/teamGroup/select"
                , params
                , new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String items, int total, String msg, int error) {
                        progressDialog.dismiss();
                        // Clearing the old team here means a team of a previously chosen
                        // department is never sent as teamGroup; the user has to pick again for
                        // the new department.
                        groupBeanList.clear();
                        banzu.setText(null);
                        groupid = "";
                        List<GroupBean> siteList = new Gson().fromJson(items, new TypeToken<List<GroupBean>>() {
                        }.getType());
                        if (siteList != null) {
                            groupBeanList.addAll(siteList);
                        }
                    }


                    @Override
                    public void onFailure(String items, int total, String msg, int error) {
                        progressDialog.dismiss();
                        ToastUtil.showToast(getActivity(), msg);
                    }
                }));
    }


    /**
     * Keeps sex and the safety-group row in step with the radio buttons; programmatic checks in
     * getInfo's reply go through the same listeners.
     */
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
        groupSa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only radioYes shows the safety-group row; pdGz and submit test
                // radioYes.isChecked(), not the row's visibility.
                switch (checkedId) {
                    case R.id.radioNo:
                        lySaXz.setVisibility(View.GONE);
                        break;
                    case R.id.radioYes:
                        lySaXz.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
    }


    /**
     * Safety groups from getTeamList; the safety-group picker's adapter holds this same list
     * object.
     */
    public List<ShianTeamMo> teamMoList = new ArrayList<>();
    /**
     * Safety group chosen in the picker or matched from groupId; submit sends it as groupId, and
     * pdGz requires it, only while radioYes is checked.
     */
    public String teamGroupId = "";

    @OnClick({R.id.first_layout, R.id.second_layout, R.id.third_layout, R.id.department, R.id.position, R.id.tv_education, R.id.reupload_layout, R.id.ly_sa_xz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The second and third thumbnails open the detail view at positions 1 and 2 of the
            // same mFaceImage.
            case R.id.second_layout:
                Intent intent1 = new Intent(getActivity(), ShowPicDetailActivity.class);
                intent1.putExtra("pics", mFaceImage);
                intent1.putExtra("position", 1);
                startActivity(intent1);
                break;
            case R.id.third_layout:
                Intent intent2 = new Intent(getActivity(), ShowPicDetailActivity.class);
                intent2.putExtra("pics", mFaceImage);
                intent2.putExtra("position", 2);
                startActivity(intent2);
                break;
            case R.id.tv_education:
                // Unlike the duty and safety-group pickers, this one is rebuilt on every tap from
                // the current dialogData entry; the chosen entry's id goes to eduId for submit.
                if (dialogData.get("cyry_jycd") != null) {
                    eduChoseView = new MyChoseView<>(getActivity(), new BaseWheelAdapter<DictionaryBean>(getActivity(), dialogData.get("cyry_jycd")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean bean = dialogData.get("cyry_jycd").get(index);
                            if (bean != null) {
                                return bean.getKeyValue();
                            }
                            return null;
                        }
                    }, new OnChangeListener<DictionaryBean>() {
                        @Override
                        public void onChange(DictionaryBean dictionaryBean) {
                            tvEducation.setText(dictionaryBean.getKeyValue());
                            eduId = dictionaryBean.getId();
                        }
                    });
                    eduChoseView.bindData(dialogData.get("cyry_jycd"));
                    Utils.hideKeyBoard(getActivity());
                    eduChoseView.show(view);
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.not_data));
                }

                break;
            case R.id.reupload_layout:
                showSureChangeDialog();
                break;
            // With a picture already shown, the tap opens the detail view flagged isBd; otherwise
            // it starts the camera with PictureConfig.REQUEST_CAMERA, the code handled in
            // onActivityResult.
            case R.id.first_layout:
                if (ivFirst.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getActivity(), ShowPicDetailActivity.class);
                    intent.putExtra("pics", mFaceImage);
                    intent.putExtra("position", 0);
                    intent.putExtra("isBd", "true");
                    startActivity(intent);
                } else {
                    PictureSelectorUtils.openCamera(getActivity()).forResultActivity(PictureConfig.REQUEST_CAMERA);
                }
                break;
            case R.id.department:
                // Request code 4008 is never checked; onActivityResult picks this result out by
                // its resultCode.
                Intent intent = new Intent(getActivity(), BumenListActivity.class);
                intent.putExtra("bumen", (Serializable) departmentBeanList);
                startActivityForResult(intent, 4008);
                break;
            case R.id.position:
                // Built on the first tap and bound to dutyBeanList; later taps reuse it, so it
                // keeps reading that same list.
                if (dutyChoseView == null) {
                    dutyChoseView = new MyChoseView<>(getActivity(), new BaseWheelAdapter<DutyBean>(getActivity(), dutyBeanList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DutyBean bean = dutyBeanList.get(index);
                            if (bean != null) {
                                return bean.getName();
                            }
                            return null;
                        }
                    }, new OnChangeListener<DutyBean>() {
                        @Override
                        public void onChange(DutyBean dutyBean) {
                            zhiwu = dutyBean.getId();
                            position.setText(dutyBean.getName());
                        }
                    });
                    dutyChoseView.bindData(dutyBeanList);
                }
                Utils.hideKeyBoard(getActivity());
                dutyChoseView.show(view);
                break;
            case R.id.ly_sa_xz:
                // Same lazy build as the duty picker, over teamMoList; the chosen group's id goes
                // to teamGroupId.
                if (saXzChoseView == null) {
                    saXzChoseView = new MyChoseView<>(getActivity(), new BaseWheelAdapter<ShianTeamMo>(getActivity(), teamMoList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            ShianTeamMo bean = teamMoList.get(index);
                            if (bean != null) {
                                return bean.name;
                            }
                            return null;
                        }
                    }, new OnChangeListener<ShianTeamMo>() {
                        @Override
                        public void onChange(ShianTeamMo dutyBean) {
                            teamGroupId = dutyBean.id;
                            tvSaXz.setText(dutyBean.name);
                        }
                    });
                    saXzChoseView.bindData(teamMoList);
                }
                Utils.hideKeyBoard(getActivity());
                saXzChoseView.show(view);
                break;
        }
    }


    /**
     * 保存前判断信息是否填写完整
     */
    public boolean pdGz() {
        // Checks name, phone, ID number and safety group in that order and stops at the first
        // failure with a toast. Each failure dismisses progressDialog so a caller that showed it
        // is not left with it open. The trimmed values go into relname, tel and midCard, which
        // submit sends.
        relname = nameView.getText().toString().trim();
        if (TextUtils.isEmpty(relname)) {
            progressDialog.dismiss();
            ToastUtil.showToast(getActivity(), "请输入姓名");
            return false;
        }
        tel = contactInformation.getText().toString().trim();
        if (TextUtils.isEmpty(tel) || !ValidatorUtil.isPhone(tel)) {
            progressDialog.dismiss();
            ToastUtil.showToast(getActivity(), "请输入正确格式的手机号");
            return false;
        }
        midCard = idCard.getText().toString().trim();
        // A new record needs an ID number in valid format; in edit mode any non-empty value
        // passes, because getInfo fills the field from getIcardAll.
        if (Util.isEmpty(id)) {
            if (Util.isEmpty(midCard) || !ValidatorUtil.isIdCard(midCard)) {
                progressDialog.dismiss();
                ToastUtil.showToast(getActivity(), "请输入正确格式的身份证号");
                return false;
            }
        } else {
            if (Util.isEmpty(midCard)) {
                progressDialog.dismiss();
                ToastUtil.showToast(getActivity(), "请输入正确格式的身份证号");
                return false;
            }

        }
        // A safety-group role without a chosen group fails; with radioNo the group is neither
        // checked nor sent.
        if (radioYes.isChecked()) {
            if (teamGroupId.equals("")) {
                ToastUtil.showToast(getActivity(), "请选择食安管理岗位");
                progressDialog.dismiss();
                return false;
            }
        }

        return true;
    }

    /**
     * Loads duties into dutyBeanList, appending without clearing first.
     */
    private void getDuty() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity()
                , "https://server.example/zsacom/app/duty/list"
                , params
                , new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String items, int total, String msg, int error) {
                        progressDialog.dismiss();
                        List<DutyBean> siteList = new Gson().fromJson(items, new TypeToken<List<DutyBean>>() {
                        }.getType());
                        if (siteList != null) {
                            dutyBeanList.addAll(siteList);
                        }
                    }


                    @Override
                    public void onFailure(String items, int total, String msg, int error) {
                        progressDialog.dismiss();
                        ToastUtil.showToast(getActivity(), msg);
                    }
                }));
    }

    /**
     * Posts the form with the values pdGz and getInfo copied into fields, not the live view text,
     * so pdGz should run first. The outcome goes to isFinish, and a new face picture is uploaded
     * afterwards.
     */
    public void submit() {
        progressDialog.show();
        // An empty id means a new employee and the save endpoint; otherwise the record is updated
        // by user and organization.
        String url = Util.isEmpty(id) ? "https://server.example/zsacom/app/userOrganization/save" : "https://server.example/zsacom/app/userOrganization/updateByUserIdAndOrgId2";

        Map<String, String> params = new HashMap<>();
        // Selected tag positions map to room ids in mData. For example, positions {0, 2} with ids
        // "a" and "c" give "a,c", because the trailing comma is cut off. With nothing selected, an
        // empty nodeIds is still sent, unless the room list never loaded (see "originals" below).
        if (flowLayout.getSelectedList() != null && flowLayout.getSelectedList().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (Integer integer : flowLayout.getSelectedList()) {
                stringBuffer.append(mData.get(integer).id).append(",");
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                params.put("nodeIds", stringBuffer.substring(0, (stringBuffer.toString().length() - 1)));
            }

        } else {
            params.put("nodeIds", "");
        }

        if (!TextUtils.isEmpty(userOrganizationId)) {
            params.put("userOrganizationId", userOrganizationId);
        }
        if (mCheckedRoom != null && mCheckedRoom.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mCheckedRoom.size(); i++) {
                stringBuffer.append(mCheckedRoom.get(i).nodeId);
                if (i != mCheckedRoom.size() - 1) {
                    stringBuffer.append(",");
                }
            }
            // originals joins the employee's existing room ids; for rooms r1 and r2 the loop gives
            // "r1,r2", with the comma added only between items.
            params.put("originals", stringBuffer.toString());
            // While the room list has not loaded no room can be ticked, so the old rooms are sent
            // back unchanged instead of an empty nodeIds that would drop them all.
            if (!mRoomsLoaded) {
                params.put("nodeIds", stringBuffer.toString());
            }

        }
        // These keys are put on every submit: empty values become "" (sex becomes "0"), so the
        // server always receives the full set.
        params.put("id", Util.isEmpty(id) ? "" : id);
        params.put("organizationId", yydId);
        params.put("teamGroup", Util.isEmpty(groupid) ? "" : groupid);
        params.put("name", Util.isEmpty(relname) ? "" : relname);
        params.put("phone", Util.isEmpty(tel) ? "" : tel);
        params.put("icard", Util.isEmpty(midCard) ? "" : midCard);
        params.put("sex", Util.isEmpty(sex) ? "0" : sex);
        params.put("birthday", Util.isEmpty(birthDay) ? "" : birthDay);
        params.put("duty", Util.isEmpty(zhiwu) ? "" : zhiwu);
        params.put("department", Util.isEmpty(departmentId) ? "" : departmentId);
        params.put("healthStatus", Util.isEmpty(staus) ? "" : staus);
        params.put("healthBegindate", Util.isEmpty(tjrq) ? "" : tjrq);
        params.put("healthTime", Util.isEmpty(jkz) ? "" : jkz);
        params.put("healthImg", Util.isEmpty(jkztp) ? "" : jkztp);
        // The creating user is the userId kept in preferences, with "" when none is stored.
        params.put("createUser", SharedPrefUtils.getString(getActivity(), "userId", "") + "");
        params.put("healthType", TextUtils.isEmpty(healthType) ? "" : healthType);
        params.put("education", TextUtils.isEmpty(eduId) ? "" : eduId);
        if (!Util.isEmpty(sysUserId)) {
            params.put("sysUserId", sysUserId);
        }
        if (!Util.isEmpty(loginName)) {
            params.put("loginName", loginName);
        }
        // The safety group is sent only for a Yes choice, so switching to No leaves groupId out of
        // the request.
        if (radioYes.isChecked()) {
            params.put("groupId", Util.isEmpty(teamGroupId) ? "" : teamGroupId);
        }
        NetWorkUtil.loadDataPost(getActivity(), url, params, new MyStringCallback(getActivity(), new DealCallBacks() {

                    @Override
                    public void onSuccess(String items, int total, String msg, int error) {
                        // For a new record the reply body is taken as the new id and handed to
                        // yes; for an update the known id is passed.
                        if (TextUtils.isEmpty(id)) {
                            isFinish.yes(items, relname, midCard, tel);
                        } else {
                            isFinish.yes(id, relname, midCard, tel);
                        }
                        progressDialog.dismiss();
                        // tailorUrl is set only when a picture was captured this session, so the
                        // upload runs only then and only after the record exists; save passes the
                        // reply body as the id, and update uses id through isEdit.
                        if (!TextUtils.isEmpty(tailorUrl)) {
                            if (url.equals("https://server.example/zsacom/app/userOrganization/save")) {
                                submitTailor(items, false);
                            } else {
                                submitTailor(mUserOrId, true);
                            }
                        }
                    }


                    @Override
                    public void onFailure(String items, int total, String msg, int error) {
                        // A failed save still notifies the host through no before the error
                        // message is shown.
                        isFinish.no();
                        progressDialog.dismiss();
                        ToastUtil.showToast(getActivity(), msg);

                    }
                }));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This switch is on resultCode, not requestCode. 1000 is what BumenListActivity returns
        // with a "bm" department, 300 is what BanzuListActivity returns with a "bz" team, and for
        // Activity.RESULT_OK requestCode then tells camera, crop and face results apart.
        switch (resultCode) {
            case 1000:
                DepartmentBean bm = (DepartmentBean) data.getSerializableExtra("bm");
                System.out.println("--------部门-----" + bm);
                if (bm != null) {
                    department.setText(bm.getName());
                    departmentId = bm.getId();
                }
                if (!TextUtils.isEmpty(departmentId)) {
                    getGroupInfo();
                }
                break;
            case 300:
                GroupBean groupBean = (GroupBean) data.getSerializableExtra("bz");
                System.out.println("--------班组-----" + groupBean);
                if (groupBean != null) {
                    banzu.setText(groupBean.getName());
                    groupid = groupBean.getId();
                }
                break;
            case Activity.RESULT_OK:
                // Request 1 is the crop camera from onCamera; its file path is appended to
                // listPath and the adapter refreshed when one exists.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    switch (requestCode) {
                        case 1:
                            String imagePath_cut = data.getStringExtra("IMAGE_PATH");
                            ImgUrl imgurl = new ImgUrl();
                            imgurl.setTextUrl("");
                            imgurl.setValueUrl(imagePath_cut);
                            listPath.add(imgurl);
                            if (photoAdapter != null) {
                                photoAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
                if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
                    // 相册选择的结果不在此处理
                } else if (requestCode == 67) {
                    mHasFaceImage = true;
                    reuploadLayout.setVisibility(View.VISIBLE);
                    String pic0 = data.getStringExtra("pic0");
                    String pic1 = data.getStringExtra("pic1");
                    String pic2 = data.getStringExtra("pic2");
                    String strImage = data.getStringExtra("strImage");
                    tailorUrl = strImage;
                    mFaceImage = strImage;
                    secondLayout.setVisibility(View.VISIBLE);
                    thirdLayout.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(HttpUrl.RESOURCE_PREFIX + pic0).into(ivFirst);
                    Glide.with(getActivity()).load(HttpUrl.RESOURCE_PREFIX + pic1).into(ivSecond);
                    Glide.with(getActivity()).load(HttpUrl.RESOURCE_PREFIX + pic2).into(ivThird);

                } else if (requestCode == PictureConfig.REQUEST_CAMERA && data != null) {
                    // Each returned item overwrites tailorUrl and mFaceImage, so the last item
                    // wins; its compressed path is a local file, hence loaded without
                    // RESOURCE_PREFIX.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia media : selectList) {
                            mHasFaceImage = true;
                            reuploadLayout.setVisibility(View.VISIBLE);
                            String localMediaPath = media.getCompressPath();
                            tailorUrl = localMediaPath;
                            mFaceImage = localMediaPath;
                            Glide.with(getActivity()).load(localMediaPath).into(ivFirst);
                            ivFirst.setVisibility(View.VISIBLE);

                        }
                    }

                } else if (requestCode == 77) {
                    mHasFaceImage = true;
                    reuploadLayout.setVisibility(View.VISIBLE);
                    String faceUrl = data.getStringExtra("faceUrl");
                    tailorUrl = faceUrl;
                    mFaceImage = faceUrl;
                    Glide.with(getActivity()).load(HttpUrl.RESOURCE_PREFIX + faceUrl).into(ivFirst);
                    ivFirst.setVisibility(View.VISIBLE);
                }
        }


    }

    /**
     * Edit mode: loads the record for id and copies it into the fields submit sends and into the
     * views.
     */
    private void getInfo() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(getActivity(), "https://server.example/zsacom/app/userOrganization/selectById", map, new MyStringCallback(getActivity(), new DealCallBacks() {

            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                progressDialog.dismiss();
                Log.e("employee", items);
                EmployeeBean employeeBean = new Gson().fromJson(items, EmployeeBean.class);
                if (employeeBean != null) {
                    sysUserId = employeeBean.getSysUserId();
                    relname = employeeBean.getName();
                    nameView.setText(relname);
                    tel = employeeBean.getPhoneAll();
                    contactInformation.setText(tel);
                    sex = employeeBean.getSex();
                    midCard = employeeBean.getIcardAll();
                    groupId = employeeBean.getGroupId();
                    // An empty or missing groupId means no safety-group role, so the row is
                    // hidden.
                    if (groupId == null || TextUtils.isEmpty(groupId)) {
                        radioNo.setChecked(true);
                        lySaXz.setVisibility(View.GONE);
                    } else {
                        radioYes.setChecked(true);
                        lySaXz.setVisibility(View.VISIBLE);
                        // The group's name can be shown only if getTeamList has already answered;
                        // otherwise getTeamList's reply makes the same match against groupId.
                        if (teamMoList.size() > 0) {
                            for (int i = 0; i < teamMoList.size(); i++) {
                                if (teamMoList.get(i).id.equals(groupId)) {
                                    tvSaXz.setText(teamMoList.get(i).name);
                                    teamGroupId = groupId;
                                }
                            }
                        }
                    }
                    idCard.setText(midCard);
                    birthDay = employeeBean.getBirthday();
                    name = employeeBean.getLoginName();
                    mUserOrId = employeeBean.getSysUserId();
                    userOrganizationId = employeeBean.getId();
                    eduId = employeeBean.getEducation();
                    tvEducation.setText(employeeBean.getEducationName());
                    // Same index mapping as getUsableRoom, so whichever reply arrives second sets
                    // the selection; with mData ids [a, b, c] and rooms b and c the selected set
                    // is {1, 2}.
                    if (employeeBean.getAsList() != null && employeeBean.getAsList().size() > 0) {
                        mCheckedRoom = employeeBean.getAsList();
                        if (mData != null && mData.size() > 0) {
                            Set<Integer> set = new HashSet<>();
                            for (int i = 0; i < mData.size(); i++) {
                                for (EmployeeBean.NodeMo nodeMo : employeeBean.getAsList()) {
                                    if (nodeMo.nodeId.equals(mData.get(i).id)) {
                                        set.add(i);
                                    }
                                }
                            }
                            mTagAdapter.setSelectedList(set);
                        }
                        mTagAdapter.notifyDataChanged();
                    }

                    // Checking a radio button fires the sex listener, which writes back the same
                    // code.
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
                    zhiwu = employeeBean.getDuty();
                    position.setText(employeeBean.getDutyName());
                    dept = employeeBean.getDepartment();
                    // departmentId is what submit sends as department and what the team picker
                    // requires.
                    departmentId = employeeBean.getDepartment();

                    department.setText(employeeBean.getDepartmentName());
                    // The loaded team is kept as is; groupBeanList stays empty until a department
                    // is picked.
                    groupid = employeeBean.getTeamGroup();
                    banzu.setText(employeeBean.getTeamGroupName());
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                progressDialog.dismiss();
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * 获取部门列表
     */
    private void selectAlldept() {
        // Loads the organization's departments into departmentBeanList, appending to what is
        // there.
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity()
                , "https://server.example/zsacom/app/department/selectListByOrganizationId"
                , params
                , new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String items, int total, String msg, int error) {
                        progressDialog.dismiss();
                        List<DepartmentBean> siteList = new Gson().fromJson(items, new TypeToken<List<DepartmentBean>>() {
                        }.getType());
                        if (siteList != null) {
                            departmentBeanList.addAll(siteList);
                        }
                    }


                    @Override
                    public void onFailure(String items, int total, String msg, int error) {
                        progressDialog.dismiss();
                        ToastUtil.showToast(getActivity(), msg);
                    }
                }));
    }

    private void getTeamList() {
        // Cleared before the request, and filled by the reply.
        teamMoList.clear();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://server.example/zsacom/app/safetyGroup/selectGroupList", map, new MyStringCallback(getActivity(), new DealCallBacks() {


            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                List<ShianTeamMo> list = new Gson().fromJson(items, new TypeToken<List<ShianTeamMo>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    teamMoList.addAll(list);
                }
                if (teamMoList.size() > 0) {
                    for (int i = 0; i < teamMoList.size(); i++) {
                        // groupId still holds "" until getInfo answers, so an empty match check
                        // finds nothing in new-record mode.
                        if (teamMoList.get(i).id.equals(groupId)) {
                            tvSaXz.setText(teamMoList.get(i).name);
                            teamGroupId = groupId;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    //提交更换图片
    private void submitTailor(String userOrId, boolean isEdit) {
        // isEdit chooses this.id and ignores userOrId; for a new record the id from the save reply
        // is used.
        String id = isEdit ? this.id : userOrId;
        // Uploads mFaceImage to the AI service for the given record, with devId or "" when no
        // device was found.
        NetWorkUtil.upLoadAiFace(getActivity(), mFaceImage, Util.isEmpty(devId) ? "" : devId, id, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
            @Override
            public void toDo(String result) {
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(result);
                    // The reply is JSON whose success field reads "true" on success; on any other
                    // value its msg is shown.
                    if (object.getString("success").equals("true")) {
                        ToastUtil.showToast(getActivity(), "上传成功！");
                    } else {
                        ToastUtil.showToast(getActivity(), object.getString("msg"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the rooms that can be assigned; errors and failures are both silent, which leaves
     * mRoomsLoaded false so that submit resends the employee's existing rooms.
     */
    private void getUsableRoom() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://server.example/zsacom/app/aiFace/selectSecondNode", map, new MyStringCallback(getActivity(), new DealCallBackError() {


            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                Log.i("getUsableRoom", items);
                // Set on any successful reply, even an empty list, telling submit that the tag
                // selection now reflects the user's choice.
                mRoomsLoaded = true;
                List<SpecialRoomMo> list = new Gson().fromJson(items, new TypeToken<List<SpecialRoomMo>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    mData.addAll(list);
                    // Preselects the employee's rooms when getInfo has already answered; if not,
                    // getInfo does this mapping itself.
                    if (mCheckedRoom != null && mCheckedRoom.size() > 0) {
                        Set<Integer> set = new HashSet<>();
                        for (int i = 0; i < mData.size(); i++) {
                            for (EmployeeBean.NodeMo nodeMo : mCheckedRoom) {
                                if (nodeMo.nodeId.equals(mData.get(i).id)) {
                                    set.add(i);
                                }
                            }
                        }
                        mTagAdapter.setSelectedList(set);
                    }
                    mTagAdapter.notifyDataChanged();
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
     * Asks for confirmation before starting the camera again; Cancel does nothing.
     */
    private void showSureChangeDialog() {
        DialogUtils.showAlertDialog(getActivity(), "", "确定要重新上传吗？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                PictureSelectorUtils.openCamera(getActivity()).forResultActivity(PictureConfig.REQUEST_CAMERA);
            }

            @Override
            public void cancle() {

            }
        });

    }

    //获取数据字典
    private void getDictionaryByType(String type) {
        // Fetches one dictionary by type. The reply holds the list under an "items" key, which is
        // stored in dialogData under type, replacing any earlier list for that type.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        NetWorkUtil.loadDataPost(getActivity()
                , "https://server.example/zsacom/app/dictionary/getDictionaryByType"
                , params
                , new MyStringCallback(getActivity(), new DealCallBacks() {

                    @Override
                    public void onSuccess(String items, int total, String msg, int error) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(items);
                            String items1 = jsonObject.getString("items");
                            List<DictionaryBean> siteList = new Gson().fromJson(items1, new TypeToken<List<DictionaryBean>>() {
                            }.getType());
                            dialogData.put(type, siteList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that is not the expected JSON leaves the key absent and
                            // shows a load-failed toast.
                            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String items, int total, String msg, int error) {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "网络连接错误！", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * A null or empty list counts as granted; otherwise &= stays true only if each permission is
     * granted, so one of two denied gives false.
     */
    private boolean checkPermissions(String[] NEEDED_PERMISSIONS) {
        if (NEEDED_PERMISSIONS == null || NEEDED_PERMISSIONS.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : NEEDED_PERMISSIONS) {
            allGranted &= ContextCompat.checkSelfPermission(getActivity(), neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only ACTION_REQUEST_PERMISSIONS is handled; one denial clears registerSuccess, and an
        // empty grantResults array leaves it as it was.
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                isAllGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
            }

            if (!isAllGranted) {
                registerSuccess = false;
            }
        }
    }


}

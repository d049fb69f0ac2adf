/*
 * Shows one food-safety administrator record, fetched by the id passed in the launching Intent,
 * and lets an authorised user switch between a read-only view and an edit mode from the same
 * header button. initData builds the fixed level and role pick lists and then calls
 * getAdminDetail, whose response fills the form through onUpdateUI. In edit mode the button saves:
 * canSubmit validates, then either updateAdmin posts at once or, when a new local photo was
 * picked, uploadImage sends it first and parseUploadResult hands the returned path to updateAdmin.
 * The mIsEdit flag, the photo path fields and the chosen level and role codes are state shared by
 * the click handler, the network callbacks and the photo picker.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.innovation.R;
import com.example.innovation.bean.MetaDataRows;
import com.example.innovation.bean.SelectSafe;
import com.example.innovation.bean.ShiAnRoleTypeBean;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBackError;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.ValidatorUtil;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

//食安管理员详情管理
public class AdminDetailActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {

    @BindView(R.id.pic_layout)
    RelativeLayout mPicLayout;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.sex_man)
    RadioButton mSexMan;
    @BindView(R.id.sex_woman)
    RadioButton mSexWoman;
    @BindView(R.id.sex_rg)
    RadioGroup mSexRg;
    @BindView(R.id.et_certificateNo)
    EditText mEtCertificateNo;
    @BindView(R.id.et_idCard)
    EditText mEtIdCard;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_license_address)
    EditText mEtLicenseAddress;
    @BindView(R.id.tv_open_date)
    TextView mTvOpenDate;
    @BindView(R.id.tv_classify)
    TextView mTvClassify;
    @BindView(R.id.tv_role)
    TextView mTvRole;
    @BindView(R.id.add_pic)
    RoundedImageView mAddPic;

    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.image)
    RoundedImageView mImage;
    /**
     * Built on the first tap of the level field and reused afterwards; its wheel reads mYyzt.
     */
    private MyChoseView typeChoseView;
    /**
     * Built on the first role tap while editing and reused afterwards; its wheel reads mRoleList.
     */
    private MyChoseView roleTypeChoseView;

    /**
     * Sex code sent to the server: "0" for the man button and "1" for the woman button. The radio
     * listener sets it, or it is taken as-is from the loaded record; canSubmit refuses to save
     * while it is empty.
     */
    private String sex;
    private LoadingDialog progressDialog;
    /**
     * Recreated on every date tap; it also gives today's date as the picker's upper bound and
     * default value.
     */
    private SimpleDateFormat sdf;
    /**
     * Created once, so its selectable range ends at the moment of the first date tap.
     */
    private NewCustomDatePicker customDatePicker;
    /**
     * Local file path of a newly picked photo. A non-empty value sends the save through
     * uploadImage first, and the delete dialog clears it.
     */
    private String imageUrl = "";
    /**
     * Server-side image path sent as the img parameter. It starts as the loaded record's img, is
     * replaced by the upload result and is cleared by the delete dialog.
     */
    private String  mUploadImage="";
    /**
     * Record id from the launching Intent, or -1 when the extra is absent; sent as personId when
     * loading and as securityId when saving.
     */
    private long mId;
    /**
     * Value handed to ShowPicDetailActivity as "pics": the server img after loading, or a local
     * path prefixed with "LocalMIG" after picking.
     */
    private String mImageUrl;
    private List<MetaDataRows> mYyzt;//等级 （分类Id 0：A级，1：B级，2：C级，3：D级）
    private List<ShiAnRoleTypeBean> mRoleList;
    private String mShiAnConservatorType="";//食安管理员角色类型：1：食安总监；2：食品安全员
    /**
     * Level id, "0" to "3", sent as type; set from the loaded record and from the level wheel.
     */
    private String mLevel;
    /**
     * True while the form is in edit mode; the header button saves only when it is set, and the
     * role field ignores taps otherwise.
     */
    private boolean mIsEdit=false;
    /**
     * Image paths that onUpdateUI tries in turn before it falls back to the raw img.
     */
    private String zoomPhoto = "";
    private String mediumPhoto = "";
    /**
     * phoneAll and icardAll values from the last load, copied into the phone and id card fields
     * when edit mode starts.
     */
    private String visiblePhone = "";
    private String visibleIdCard = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_admin_detail;
    }

    @Override
    public void setOnListener() {
    }

    @Override
    public void initView() {
        // Read before anything else so that the load request in initData can use it; a missing
        // extra gives -1.
        mId=getIntent().getLongExtra("id",-1);
        ButterKnife.bind(this);
        // One dialog serves load, upload and save, and each of this class's callback branches
        // cancels it.
        progressDialog = ShowDialog(R.string.please_wait);
        mTvTitle.setText("食安管理员");
        mTvSave.setText("编辑");
        // The edit button becomes visible only when the authority check for the delete code
        // passes; otherwise it keeps the visibility set in the layout.
        if (CommonUtils.checkAuthority(this,"code", Constants.appcomSecurity_delete)) {
            mTvSave.setVisibility(View.VISIBLE);
        }
        mAddPic.setImageResource(R.mipmap.messages_btn_add);
        // Maps the checked radio button to the sex code; a check made by onUpdateUI also passes
        // through here and stores the same code.
        mSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.sex_man:
                        sex = "0";
                        break;
                    case R.id.sex_woman:
                        sex = "1";
                        break;
                    default:
                        break;
                }
            }
        });
        // The form starts read-only; fields become editable only after the header button switches
        // to edit mode.
        setWeidgetEnable(mIsEdit);
    }

    @Override
    public void initData() {
        // Each level pairs the id sent as type with the letter shown, e.g. id "2" shows "C"; the
        // list order is the wheel order.
        mYyzt = new ArrayList<>();
        MetaDataRows metaDataRows1 = new MetaDataRows();
        metaDataRows1.setId("0");
        metaDataRows1.setTitle("A");
        MetaDataRows metaDataRows2 = new MetaDataRows();
        metaDataRows2.setId("1");
        metaDataRows2.setTitle("B");
        MetaDataRows metaDataRows3 = new MetaDataRows();
        metaDataRows3.setId("2");
        metaDataRows3.setTitle("C");
        MetaDataRows metaDataRows4 = new MetaDataRows();
        metaDataRows4.setId("3");
        metaDataRows4.setTitle("D");
        mYyzt.add(metaDataRows1);
        mYyzt.add(metaDataRows2);
        mYyzt.add(metaDataRows3);
        mYyzt.add(metaDataRows4);

        // 1：食安总监；2：食品安全员
        mRoleList = new ArrayList<>();
        ShiAnRoleTypeBean shiAnRoleTypeBean = new ShiAnRoleTypeBean();
        shiAnRoleTypeBean.setShiAnConservatorType("1");
        shiAnRoleTypeBean.setRoleName("食安总监");
        ShiAnRoleTypeBean shiAnRoleTypeBean2 = new ShiAnRoleTypeBean();
        shiAnRoleTypeBean2.setShiAnConservatorType("2");
        shiAnRoleTypeBean2.setRoleName("食品安全员");
        mRoleList.add(shiAnRoleTypeBean);
        mRoleList.add(shiAnRoleTypeBean2);

        // Runs after both pick lists exist, so the wheels can be built whenever a load result
        // arrives.
        getAdminDetail();
    }
    /**
     * Checks run in order and stop at the first failure, so only one toast shows. The id card must
     * be non-empty and pass ValidatorUtil.isIdCard; phone, certificate number, level and date are
     * not required.
     */
    private boolean canSubmit(String name) {
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(sex)) {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mEtIdCard.getText().toString().trim())) {
            Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!ValidatorUtil.isIdCard(mEtIdCard.getText().toString().trim())) {
            ToastUtil.showToast(nowActivity, "身份证格式不正确");
            return false;
        }
        return true;
    }

    //添加图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 is shared by the camera and album launches in onCamera and onAlbum.
        switch (requestCode) {
            case 188:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        List<LocalMedia> selectResultList = PictureSelector.obtainSelectorList(data);
                        if (selectResultList != null && selectResultList.size() > 0) {
                            // Each item overwrites the paths, so only the last selection counts;
                            // the album is limited to one item. The compressed path is used when
                            // the library produced one.
                            for (LocalMedia media : selectResultList) {
                                if (media.isCompressed()) {
                                    imageUrl = media.getCompressPath();
                                    mImageUrl = "LocalMIG" + media.getCompressPath();
                                } else {
                                    mImageUrl = "LocalMIG" + media.getPath();
                                    imageUrl = media.getPath();
                                }
                            }
                            // The local file is shown at once and the picture area made visible,
                            // which also blocks adding a second picture.
                            Glide.with(this).load(imageUrl).into(mImage);
                            mPicLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCamera() {
        PictureSelectorUtils.openCamera(this).forResultActivity(188);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        pictureSelectionModel.setMaxSelectNum(1);
        pictureSelectionModel.forResult(188);
    }

    /**
     * Asks for delete confirmation in a non-cancelable dialog. Nothing is shown while the activity
     * is finishing, since a dialog cannot be attached to a finishing window.
     */
    public void showTipsTitleAndBtnDialog(View.OnClickListener onPosClickListener) {
        if (!isFinishing()) {
            AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
            dialog.setCancelable(false).setTitle(getResources().getString(R.string.prompt))
                    .setMsg(getResources().getString(R.string.really_want_to_delete))
                    .setPositiveButton(getResources().getString(R.string.ok), onPosClickListener).show();
        }
    }

    /**
     * A RadioGroup's enabled state does not pass to its buttons, so both sex buttons are switched
     * on their own. The role field and the delete button are not in this list: the role tap checks
     * mIsEdit, and the delete button is shown and hidden directly.
     */
    private void setWeidgetEnable(boolean enable){
        mEtName.setEnabled(enable);
        mSexRg.setEnabled(enable);
        mEtCertificateNo.setEnabled(enable);
        mEtIdCard.setEnabled(enable);
        mEtPhone.setEnabled(enable);
        mEtLicenseAddress.setEnabled(enable);
        mTvOpenDate.setEnabled(enable);
        mTvClassify.setEnabled(enable);
        mAddPic.setEnabled(enable);
        mSexMan.setEnabled(enable);
        mSexWoman.setEnabled(enable);
    }

    @OnClick({R.id.delete, R.id.add_pic, R.id.pic_layout, R.id.tv_open_date, R.id.tv_classify, R.id.tv_save,R.id.ib_back,R.id.tv_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_pic:
                // Only one picture is allowed; a visible picture area means one is already
                // present, either loaded or picked.
                if (mPicLayout.getVisibility() == View.VISIBLE) {
                    Toast.makeText(this, "最多添加1张图片,可删除后重新添加", Toast.LENGTH_SHORT).show();
                } else {
                    PhotoDialogs dialogs = new PhotoDialogs(this);
                    dialogs.showDialog(this);
                }
                break;
            case R.id.delete:
                showTipsTitleAndBtnDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears both the pending local file and the server path, so the next save
                        // sends an empty img and skips the upload.
                        mUploadImage="";
                        imageUrl = "";
                        mPicLayout.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.pic_layout:
                // Opens the full-size viewer on the single picture, flagged as an id photo.
                Intent intent = new Intent(this, ShowPicDetailActivity.class);
                intent.putExtra("pics", mImageUrl);
                intent.putExtra("position", 0);
                intent.putExtra("isIdPhoto",true);
                startActivity(intent);
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_classify:
                // The adapter and wheel are made once; later taps only hide the keyboard and show
                // the same wheel.
                if (typeChoseView == null) {
                    BaseWheelAdapter wheelAdapter = new BaseWheelAdapter<MetaDataRows>(nowActivity, mYyzt) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            MetaDataRows provinceEntity = mYyzt.get(index);
                            if (provinceEntity != null) {
                                return provinceEntity.getTitle();
                            } else {
                                return null;
                            }
                        }
                    };
                    typeChoseView = new MyChoseView<MetaDataRows>(nowActivity, wheelAdapter, new OnChangeListener<MetaDataRows>() {
                        @Override
                        public void onChange(MetaDataRows metaDataRows) {

                            // The id goes to mLevel for saving and the title is shown, e.g.
                            // choosing "B" stores "1".
                            mLevel = metaDataRows.getId();
                            mTvClassify.setText(metaDataRows.getTitle());
                        }
                    });
                    typeChoseView.bindData(mYyzt);
                }
                com.example.innovation.widgets.addresswheel_master.utils.Utils.hideKeyBoard(nowActivity);
                typeChoseView.show(view);
                break;
            case R.id.tv_open_date:
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                if (customDatePicker == null) {

                    // The handler keeps only the part before the space in the "yyyy-MM-dd HH:mm"
                    // result, so the field holds just the date.
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            String date = time.split(" ")[0];
                            mTvOpenDate.setText(date);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    // 初始化
                    customDatePicker.showSpecificTime(false); // 不显示时和分
                    customDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                // With an empty field the picker opens at today's date, taken from sdf in the same
                // format.
                String value = mTvOpenDate.getText().toString();
                if (Util.isEmpty(value)) {
                    value = sdf.format(new Date()).split(" ")[0];
                }
                customDatePicker.show(value);
                break;
            case R.id.tv_role:
                // setWeidgetEnable does not disable the role field, so this guard is what keeps it
                // read-only outside edit mode.
                if(!mIsEdit){
                    return;
                }
                if (roleTypeChoseView == null) {
                    BaseWheelAdapter wheelAdapter = new BaseWheelAdapter<ShiAnRoleTypeBean>(nowActivity, mRoleList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            ShiAnRoleTypeBean shiAnRoleTypeBean = mRoleList.get(index);
                            if (shiAnRoleTypeBean != null) {
                                return shiAnRoleTypeBean.getRoleName();
                            } else {
                                return null;
                            }
                        }
                    };
                    roleTypeChoseView = new MyChoseView<ShiAnRoleTypeBean>(nowActivity, wheelAdapter, new OnChangeListener<ShiAnRoleTypeBean>() {
                        @Override
                        public void onChange(ShiAnRoleTypeBean shiAnRoleTypeBean) {
                            mTvRole.setText(shiAnRoleTypeBean.getRoleName());
                            mTvRole.setTextColor(getResources().getColor(R.color.c20));
                            // Stores the code sent as shiAnConservatorType: "1" for the first
                            // role, "2" for the second.
                            mShiAnConservatorType = shiAnRoleTypeBean.getShiAnConservatorType();
                        }
                    });
                    roleTypeChoseView.bindData(mRoleList);
                }
                com.example.innovation.widgets.addresswheel_master.utils.Utils.hideKeyBoard(nowActivity);
                roleTypeChoseView.show(view);
                break;
            case R.id.tv_save:
                // The same button saves in edit mode and enters edit mode otherwise.
                if(mIsEdit){
                    String userName = mEtName.getText().toString().trim();
                    if (canSubmit(userName)) {
                        progressDialog.show();
                        // With no newly picked local file, the current mUploadImage is saved as it
                        // is. Otherwise the file is uploaded and updateAdmin runs from the upload
                        // callback.
                        if (TextUtils.isEmpty(imageUrl)) {
                            updateAdmin(userName);
                        } else {
                            uploadImage(userName);
                        }
                    }
                }else{
                    // Entering edit mode shows the delete button and swaps in the phoneAll and
                    // icardAll values before the fields are enabled below.
                    mIsEdit=true;
                    mTvSave.setText("保存");
                    mDelete.setVisibility(View.VISIBLE);
                    setVisibleCode();
                }
                // Runs for both branches. In the save branch mIsEdit is still true, so the fields
                // stay enabled until the save callback turns them off.
                setWeidgetEnable(mIsEdit);
                break;
        }
    }

    private void setVisibleCode() {
        mEtIdCard.setText(visibleIdCard);
        mEtPhone.setText(visiblePhone);
    }

    /**
     * Posts personId and, on success, parses the items string into SelectSafe for onUpdateUI.
     * Failure shows the items text and error shows the exception message, each after cancelling
     * the dialog.
     */
    private void getAdminDetail() {
        progressDialog.show();
        Map map = new HashMap();
        map.put("personId", String.valueOf(mId));
        String url = "https://api.example/zsacom/app/securityPersonne/selectSecurityPersonneById";
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(AdminDetailActivity.this, new DealCallBackError() {
            @Override
            public void onSuccess(String items, int totalCount, String message, int code) {
                progressDialog.cancel();
                SelectSafe selectSafe = new Gson().fromJson(items, SelectSafe.class);
                onUpdateUI(selectSafe);

            }

            @Override
            public void onFailure(String items, int totalCount, String message, int code) {
                progressDialog.cancel();
                Toast.makeText(AdminDetailActivity.this, items, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Call call, Exception items) {
                progressDialog.cancel();
                Toast.makeText(AdminDetailActivity.this, items.getMessage(), Toast.LENGTH_LONG).show();
            }
        }));
    }

    /**
     * Fills every field from the record and resets the values that saving reads: sex, mLevel,
     * mShiAnConservatorType, the id card and phone values used in edit mode and, when img is
     * present, both image paths.
     */
    private void onUpdateUI(final SelectSafe selectSafe) {
        mEtName.setText(selectSafe.getName());
        // Sex is kept even when it is neither "0" nor "1"; in that case no radio button is
        // checked.
        sex=selectSafe.getSex();
        if("0".equals(selectSafe.getSex())){
            mSexMan.setChecked(true);
        }else if("1".equals(selectSafe.getSex())){
            mSexWoman.setChecked(true);
        }
        mEtCertificateNo.setText(selectSafe.getCode());
        mEtIdCard.setText(selectSafe.getIcard());
        visibleIdCard = selectSafe.getIcardAll();
        mEtPhone.setText(selectSafe.getPhone());
        visiblePhone = selectSafe.getPhoneAll();
        mTvAddress.setText(selectSafe.getOrganizationName());
        mEtLicenseAddress.setText(selectSafe.getCredentialsDept());
        mTvOpenDate.setText(selectSafe.getCredentialsDate());
        mLevel=selectSafe.getType();

        // 0：A级，1：B级，2：C级，3：D级
        if("0".equals(selectSafe.getType())){
            mTvClassify.setText("A");
        }else if("1".equals(selectSafe.getType())){
            mTvClassify.setText("B");
        }else if("2".equals(selectSafe.getType())){
            mTvClassify.setText("C");
        }else if("3".equals(selectSafe.getType())){
            mTvClassify.setText("D");
        }
        // A role code other than "1" or "2" leaves both the text and mShiAnConservatorType
        // unchanged.
        if("1".equals(selectSafe.getShiAnConservatorType())){
            mTvRole.setText("食安总监");
            mShiAnConservatorType="1";
        }else if("2".equals(selectSafe.getShiAnConservatorType())){
            mTvRole.setText("食品安全员");
            mShiAnConservatorType="2";
        }
        if(!TextUtils.isEmpty(selectSafe.getImg())){
            mImageUrl=selectSafe.getImg();
            mUploadImage=selectSafe.getImg();

            if (Util.isEmpty(selectSafe.getImg())) {
            } else {
                zoomPhoto = new StringBuilder(selectSafe.getImg()).insert(selectSafe.getImg().lastIndexOf("."), "").toString();
                mediumPhoto = new StringBuilder(selectSafe.getImg()).insert(selectSafe.getImg().lastIndexOf("."), "").toString();
                // Tries zoomPhoto first, then mediumPhoto if that fails, then loads the raw img
                // straight into the view, each under HttpUrl.RESOURCE_PREFIX.
                Glide.with(this).load(HttpUrl.RESOURCE_PREFIX + zoomPhoto).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        mImage.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + mediumPhoto).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                mImage.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + selectSafe.getImg()).into(mImage);
                            }
                        });
                    }
                });
            }
            // A loaded picture shows without the delete button, which appears only in edit mode.
            mDelete.setVisibility(View.GONE);
            mPicLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads img under HttpUrl.RESOURCE_PREFIX straight into the picture view.
     */
    private void jiazai(String img) {
        Glide.with(this).load(HttpUrl.RESOURCE_PREFIX+img).into(mImage);
    }

    /**
     * Builds the save request, where blank text fields go as empty strings. credentialsDate is
     * left out when blank, and shiAnConservatorType defaults to "1" when none is chosen. img
     * carries mUploadImage, which parseUploadResult has set when a new photo was uploaded.
     */
    private void updateAdmin(String userName) {
        progressDialog.show();
        Map param = new HashMap();
        param.put("securityId",String.valueOf(mId));
        param.put("name", userName);
        param.put("sex", sex);
        if (!TextUtils.isEmpty(mEtIdCard.getText().toString().trim())) {
            param.put("icard", mEtIdCard.getText().toString().trim());
        } else {
            param.put("icard", "");
        }
        param.put("img", mUploadImage);
        if (!TextUtils.isEmpty(mEtCertificateNo.getText().toString().trim())) {
            param.put("code", mEtCertificateNo.getText().toString().trim());
        } else {
            param.put("code", "");
        }

        if (!TextUtils.isEmpty(mLevel)) {
            param.put("type", mLevel);
        } else {
            param.put("type", "");
        }
        if (!TextUtils.isEmpty(mTvOpenDate.getText().toString().trim())) {
            param.put("credentialsDate", mTvOpenDate.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mEtLicenseAddress.getText().toString().trim())) {
            param.put("credentialsDept", mEtLicenseAddress.getText().toString().trim());
        } else {
            param.put("credentialsDept", "");
        }
        if (!TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            param.put("phone", mEtPhone.getText().toString().trim());
        } else {
            param.put("phone", "");
        }
        if (!TextUtils.isEmpty(mShiAnConservatorType)) {
            param.put("shiAnConservatorType", mShiAnConservatorType);
        } else {
            param.put("shiAnConservatorType", "1");
        }

        String url = "https://api.example/zsacom/app/securityPersonne/updateSecurityPersonne";
        // Every outcome leaves edit mode and locks the fields, but only success reloads the
        // record, so after a failure the edited text stays on screen.
        NetWorkUtil.loadDataPost(nowActivity, url, param, new MyStringCallback(AdminDetailActivity.this, new DealCallBackError() {
            @Override
            public void onSuccess(String items, int totalCount, String message, int code) {
                progressDialog.cancel();
                Toast.makeText(AdminDetailActivity.this,"修改成功",Toast.LENGTH_LONG).show();
                mIsEdit=false;
                mDelete.setVisibility(View.GONE);
                mTvSave.setText("编辑");
                setWeidgetEnable(mIsEdit);
                getAdminDetail();
            }

            @Override
            public void onFailure(String items, int totalCount, String message, int code) {
                progressDialog.cancel();
                Toast.makeText(AdminDetailActivity.this, items, Toast.LENGTH_LONG).show();
                mIsEdit=false;
                mDelete.setVisibility(View.GONE);
                mTvSave.setText("编辑");
                setWeidgetEnable(mIsEdit);
            }

            @Override
            public void onError(Call call, Exception items) {
                progressDialog.cancel();
                Toast.makeText(AdminDetailActivity.this, items.getMessage(), Toast.LENGTH_LONG).show();
                mIsEdit=false;
                mDelete.setVisibility(View.GONE);
                mTvSave.setText("编辑");
                setWeidgetEnable(mIsEdit);
            }
        }));
    }

    /**
     * Sends the local file through NetWorkUtil.uploadPic with the shared dialog and the "idPhoto"
     * tag; the response string goes to parseUploadResult with the validated name.
     */
    private void uploadImage(final String userName) {
        NetWorkUtil.uploadPic(nowActivity, imageUrl, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
            @Override
            public void toDo(String response) {
                parseUploadResult(response, userName);
            }
        }, false,"idPhoto");
    }

    private void parseUploadResult(String response, String userName) {
        // An empty response stops the save here, cancelling the dialog and leaving the form in
        // edit mode.
        if (TextUtils.isEmpty(response)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean uploadResultBean = new Gson().fromJson(response, UploadResultBean.class);
        String url = uploadResultBean.getData();
        if (!TextUtils.isEmpty(url)) {
            // Encoded slashes are decoded before the path is stored as img, e.g. "a%2Fb.jpg"
            // becomes "a/b.jpg".
            mUploadImage = url.replace("%2F", "/");
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            // A missing data path clears mUploadImage and ends the save without calling
            // updateAdmin.
            mUploadImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        updateAdmin(userName);
    }

}

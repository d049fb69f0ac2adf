/*
 * Collects the health certificate for an employee being added or edited: type, number, issuer,
 * start and expiry dates and one photo. The form can be filled from a JkzMo passed in the intent
 * or returned by another screen, from the stored employee record, or from a lookup by name and ID
 * card. getPd, getWlDzJkz and submitAll are the public entry points. submitAll uploads a local
 * photo if one is needed, submit then saves or updates the employee record, and submitFinish posts
 * the certificate fields and finishes the activity on success. All of these steps share the string
 * fields for form state and the two photo lists.
 */
package com.example.innovation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.AddStepEmployeeActivity;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.EmployeeBean;
import com.example.innovation.bean.HealthCertificateBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.JkzMo;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.Base64ToBitmapUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.zhouzhuo810.cameracardcrop.CropActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * submit casts the host to AddStepEmployeeActivity and reads its stepEmployeeFrg, and several
 * methods look up tv_ok in the host layout, so this fragment only works inside that activity.
 * onCamera and onAlbum implement PhotoCallback, which is registered on the photo adapter in
 * initData.
 */
public class StepJkzFrg  extends MyBaseFragment implements PhotoDialogs.PhotoCallback {

    @BindView(R.id.ehc_time)
    TextView ehcTime;
    @BindView(R.id.et_jkzCode)
    EditText etJkzCode;
    @BindView(R.id.et_jkzProvider)
    EditText etJkzProvider;
    @BindView(R.id.time_line)
    View timeLine;
    @BindView(R.id.tv_jkzType)
    TextView tvJkzType;
    @BindView(R.id.ehc_time_begin)
    TextView ehcTimeBegin;
    @BindView(R.id.time)
    LinearLayout time;
    @BindView(R.id.jkz_layout)
    LinearLayout jkzLayout;
    Unbinder unbinder;
    @BindView(R.id.iv_health_card)
    RoundedImageView ivHealthCard;
    @BindView(R.id.iv_health_card_code)
    ImageView ivHealthCardCode;
    @BindView(R.id.img_cuo)
    ImageView imgCuo;
    @BindView(R.id.tv_health_name)
    TextView tvHealthName;
    @BindView(R.id.tv_health_number)
    TextView tvHealthNumber;
    @BindView(R.id.tv_health_age)
    TextView tvHealthAge;
    @BindView(R.id.tv_health_sex)
    TextView tvHealthSex;
    @BindView(R.id.ll_health_certificate)
    LinearLayout llHealthCertificate;
    @BindView(R.id.tv_health_issuing_time)
    TextView tvHealthIssuingTime;
    @BindView(R.id.tv_health_issuing_unit)
    TextView tvHealthIssuingUnit;
    @BindView(R.id.tv_health_validity_term)
    TextView tvHealthValidityTerm;
    @BindView(R.id.tv_health_work_type)
    TextView tvHealthWorkType;
    @BindView(R.id.tv_jkz)
    TextView tvJkz;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;

    /**
     * Default certificate type id, paired with the label below; clearDate and a lookup for a new
     * employee both restore this same pair.
     */
    private String healthType = "14741";
    private String healthTypeName = "食品卫生";
    private NewCustomDatePicker customDatePicker;
    private MyChoseView typeChoseView;
    private TextView banzu;
    private SimpleDateFormat sdf;
    private String now = "";
    private String sysUserId = "";
    /**
     * Holds the raw healthCertificateVo JSON from a lookup whose certificate source is "1" and
     * whose record has an id.
     */
    private String voStr = "";
    //healthBeOverdue 2、3即将过期 4已过期
    private String healthStatus = "0", healthBeOverdue = "",id = "";
    /**
     * staus is "1" when the employee has a certificate and "0" when not, switched by radio3 and
     * radio4; tjrq is the start date, jkz the expiry date and jkztp the photo path that gets
     * submitted.
     */
    private String relname = "", tel = "", midCard = "",birthDay = "",sex="0", zhiwu = "",dept = "",tjrq = "",gqrq = "",jkz = "",staus="1" ,jkztp ="";
    private String yydId;

    private LoadingDialog progressDialog;
    private PhotoAdapter photoAdapter;
    private PhotoUtils photoUtils;
    /**
     * Server paths of a photo that is already uploaded; when this list is non-empty, submitAll
     * skips the upload and submits its first entry.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Index 0 holds an empty placeholder entry and the chosen photo sits at index 1, so a size of
     * 1 means no photo; getPd, clearDate and submitAll all rely on this layout.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.ly_jkz)
    LinearLayout lyJkz;
    @BindView(R.id.ly_group)
    LinearLayout lyGroup;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    /**
     * mToCamera is set when the activity is opened with the toCamera extra; mShowCamera is read
     * from the canDiscern preference in initData.
     */
    private boolean mToCamera,mShowCamera;
    private JkzMo mJkzMo;
    /**
     * Dictionary lists keyed by dictionary type; the type picker reads the jkz_lb entry and shows
     * a no-data toast until it has loaded.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        {
            View view = inflater.inflate(R.layout.frg_step_jkz, container, false);
            // The loading dialog must exist before onViewCreated, because initData and the network
            // calls show and dismiss it.
            progressDialog = ShowDialog(R.string.please_wait);
            unbinder = ButterKnife.bind(this, view);
            return view;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, since the listener setup and later clicks use views and fields
        // it prepares.
        initData();
        setOnListener();
    }


    /**
     * Prepares the photo list and the hint label, fills the form from intent data, and starts the
     * employee and dictionary requests; the loading dialog is shown here and closed by those
     * requests' callbacks.
     */
    public void initData() {
        mShowCamera = SharedPrefUtils.getBooelan(getActivity(),"canDiscern",false);
        // The first five characters, the label itself, keep the default style; everything after
        // them is drawn grey at 12sp as a shooting hint.
        SpannableString spannableString = new SpannableString("健康证照片(拍照时请务必正面，近距离，保证照片清晰，对涉及隐私的部分可遮盖关键内容)");
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(Color.parseColor("#666666"));
        spannableString.setSpan(foregroundColorSpan, 5, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(CommonUtils.spToPx(getActivity(),12));
        spannableString.setSpan(absoluteSizeSpan, 5, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvJkz.setText(spannableString);
        // Organization id sent as organizationId when the employee is saved.
        yydId = SharedPrefUtils.getString(getActivity(), "organizationId", "");
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        int day = Integer.valueOf(now.split(" ")[0].split("-")[0]);
        // Employee record id; when empty the employee is new, so submit uses the save endpoint and
        // getInfo is skipped.
        id = getActivity().getIntent().getStringExtra("id");
        photoUtils = new PhotoUtils(getActivity());
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        progressDialog.show();
        // Adds the empty placeholder at index 0 before the adapter is built, so photos are always
        // inserted at index 1.
        ImgUrl imgUrl =new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
        photoAdapter = new PhotoAdapter(getActivity(), 1, 0, listPath, networkListPath, true, true, 4);
        photoAdapter.setCallback(StepJkzFrg.this);
        photoRecyclerView.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        // A JkzMo passed under "jkz" pre-fills the form through setJkzData.
        mJkzMo = (JkzMo) getActivity().getIntent().getSerializableExtra("jkz");
        if (mJkzMo != null){
            setJkzData();
        }
        // When opened with toCamera, the JkzMo under "jkzMo" is applied as well, replacing
        // anything set from "jkz" just above.
        if (getActivity().getIntent().getBooleanExtra("toCamera",false)){
            mToCamera = true;
            mJkzMo = (JkzMo) getActivity().getIntent().getExtras().get("jkzMo");
            setJkzData();
        }

        // The card for the official certificate stays hidden until a lookup returns one.
        llHealthCertificate.setVisibility(View.GONE);
        if (!Util.isEmpty(id)) {
            getInfo();
        }

        //加载字典信息
        getDictionaryByType("jkz_lb");
    }


    /**
     * 加载字典信息
     */
    private void getDictionaryByType(final String type){
        // On success the parsed list is stored under its type key; on a JSON error nothing is
        // stored, so the type picker keeps showing its no-data toast.
        progressDialog.show();
        Map<String,String> param = new HashMap<>();
        param.put("type",type);
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/dictionary/getDictionaryByType", param, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int status) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String itemString = jsonObject.getString("items");
                    List<DictionaryBean> listData = new Gson().fromJson(itemString, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    // Each dictionary type has its own key, so loading the same type again
                    // replaces the old list.
                    dialogData.put(type,listData);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"加载失败，请稍后再试！",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int status) {
                progressDialog.cancel();
                Toast.makeText(getActivity(),"网络连接错误！",Toast.LENGTH_SHORT).show();
            }
        }));
    }


    /**
     * Fetches the certificate linked to the employee record id. A non-null result fills both the
     * read-only card and the editable form, and relabels the host's tv_ok button; any failure
     * falls back to the manual entry layout.
     */
    private void getHealthInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userOrganizationId", id);
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/healthCertificate/getHealthCertificate", map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int status) {
                HealthCertificateBean healthCertificate = new Gson().fromJson(response, new TypeToken<HealthCertificateBean>() {
                }.getType());
                // The fields are re-enabled first, because a previous lookup with source "1" may
                // have locked them.
                ehcTime.setEnabled(true);
                ehcTimeBegin.setEnabled(true);
                etJkzCode.setEnabled(true);
                etJkzProvider.setEnabled(true);
                tvJkzType.setEnabled(true);
                if (healthCertificate != null) {
                    lyJkz.setVisibility(View.GONE);
                    llHealthCertificate.setVisibility(View.VISIBLE);
                    tvHealthName.setText(healthCertificate.getName());
                    tvHealthNumber.setText(healthCertificate.getHealthNum());
                    tvHealthAge.setText(healthCertificate.getAge());
                    tvHealthSex.setText(healthCertificate.getSex());
                    tvHealthIssuingTime.setText(healthCertificate.getHealthBeginDate());
                    tvHealthIssuingUnit.setText(healthCertificate.getHealthFrom());
                    // The photo is only replaced when the Base64 data is present and decodes to a
                    // bitmap; otherwise the view keeps its current image.
                    if (Util.isEmpty(healthCertificate.getPhoto()) || Base64ToBitmapUtil.base64ToBitmap(healthCertificate.getPhoto()) == null) {
                    } else {
                        ivHealthCard.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(healthCertificate.getPhoto()));
                    }
                    if (healthCertificate.getHealthStampImg() != null && !TextUtils.isEmpty(healthCertificate.getHealthStampImg())) {
                        Glide.with(getActivity()).load(HttpUrl.RESOURCE_PREFIX + healthCertificate.getHealthStampImg()).into(imgCuo);
                    }
                    if (!Util.isEmpty(healthCertificate.getHealthQrImg())) {
                        ivHealthCardCode.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(healthCertificate.getHealthQrImg()));
                    }
                    healthType = healthCertificate.getHealthType();
                    healthTypeName = healthCertificate.getHealthTypeName();
                    tvJkzType.setText(healthCertificate.getHealthTypeName());
                    etJkzCode.setText(healthCertificate.getHealthNum());
                    etJkzProvider.setText(healthCertificate.getHealthFrom());
                    tjrq = healthCertificate.getHealthBeginDate();
                    ehcTimeBegin.setText(tjrq);
                    ehcTime.setText(healthCertificate.getHealthTime());
                    // tv_ok belongs to the host activity's layout, not to this fragment's view.
                    TextView tvOk = getActivity().findViewById(R.id.tv_ok);
                    tvOk.setText("完成");
                } else {
                    lyJkz.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int status) {
                llHealthCertificate.setVisibility(View.GONE);
                lyJkz.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Validates the form before it is submitted and returns false after cancelling the dialog and
     * showing a toast. With staus "0" the dates are cleared and validation always passes.
     * Otherwise the start and expiry dates are read from their text views into tjrq and jkz, so
     * manual edits are picked up here.
     */
    public boolean getPd(){
        boolean isNull = true;
        if("0".equals(staus)){
            jkz = "";
            tjrq = "";
        }else{
            tjrq = ehcTimeBegin.getText().toString();
            jkz = ehcTime.getText().toString();
            // The start date is only required while the certificate section is visible.
            if (Util.isEmpty(tjrq) && jkzLayout.getVisibility() == View.VISIBLE) {
                progressDialog.cancel();
                isNull = false;
                ToastUtil.showToast(getActivity(),"请添加健康证有效期");
            }else{
                // The photo check uses the list layout: a size of 1 means only the placeholder is
                // present. It is skipped when lyJkz is hidden, because an official certificate
                // card is being shown instead.
                if (listPath.size() == 1 && lyJkz.getVisibility() == View.VISIBLE && jkzLayout.getVisibility() == View.VISIBLE) {
                    progressDialog.cancel();
                    isNull = false;
                    ToastUtil.showToast(getActivity(),"请添加健康证照片");
                }
            }

        }
        return isNull;
    }

    /**
     * Resets the form to a blank, editable state with the default type, shows manual entry and
     * hides the official card. It is used before each lookup and when the user chooses to update
     * an overdue certificate.
     */
    private void clearDate(){
        ehcTime.setEnabled(true);
        ehcTime.setText("");
        ehcTimeBegin.setEnabled(true);
        ehcTimeBegin.setText("");
        etJkzCode.setEnabled(true);
        etJkzCode.setText("");
        etJkzProvider.setEnabled(true);
        etJkzProvider.setText("");
        tvJkzType.setText("食品卫生");
        healthType = "14741";
        healthTypeName = "食品卫生";
        jkzLayout.setVisibility(View.VISIBLE);
        lyJkz.setVisibility(View.VISIBLE);
        networkListPath.clear();
        // Only the entry at index 1 is removed, so the placeholder at index 0 stays in place.
        if (listPath.size()>1){
            listPath.remove(1);
            photoAdapter.notifyDataSetChanged();
        }
        llHealthCertificate.setVisibility(View.GONE);
    }

    /**
     * Looks up the certificate for a name and ID card, adding the employee record id when one
     * exists. The form is cleared first, so data from an earlier lookup does not remain. The
     * result fills the official card, the form and the photo, and it sets healthStatus and
     * healthBeOverdue for submitFinish.
     */
    public void getWlDzJkz(final String name, final String idCard){
        clearDate();
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("icard", idCard);
        if (!Util.isEmpty(id)) {
            map.put("userOrganizationId", id);
        }
        // The base address comes from the wfwUrl preference, with a built-in default when that
        // preference is not set.
        String link = SharedPrefUtils.getString(getActivity(), "wfwUrl", "https://food-safety.example/zsacloud/");
        String url = link + "zsabasedata/userOrganization/getEmployeeNewHealthCertificate";
        NetWorkUtil.loadPostWfw(getActivity(), url, map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int status) {
                progressDialog.dismiss();
                HealthCertificateBean baseJkzResult = new Gson().fromJson(response, new TypeToken<HealthCertificateBean>() {
                }.getType());
                // The card is filled from the nested EhealthCertificate, while the form values
                // come from the top-level fields of the same response.
                if (baseJkzResult != null) {
                    lyJkz.setVisibility(View.GONE);
                    llHealthCertificate.setVisibility(View.VISIBLE);
                    HealthCertificateBean.EhealthCertificate informationDTO = baseJkzResult.getEhealthCertificate();
                    tvHealthName.setText(informationDTO.getName());
                    tvHealthNumber.setText(informationDTO.getHealthNum());
                    tvHealthAge.setText(informationDTO.getAge());
                    tvHealthSex.setText(informationDTO.getSex());
                    tvHealthIssuingTime.setText(informationDTO.getHealthBeginDate());
                    tvHealthIssuingUnit.setText(informationDTO.getHealthFrom());
                    tvHealthValidityTerm.setText(informationDTO.getValidityTime());
                    tvHealthWorkType.setText(informationDTO.getHealthTypeName());
                    if (Util.isEmpty(informationDTO.getPhoto()) || Base64ToBitmapUtil.base64ToBitmap(informationDTO.getPhoto()) == null) {
                    } else {
                        ivHealthCard.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(informationDTO.getPhoto()));
                    }
                    if (informationDTO.getHealthStampImg() != null && !TextUtils.isEmpty(informationDTO.getHealthStampImg())) {
                        Glide.with(getActivity()).load(HttpUrl.RESOURCE_PREFIX + informationDTO.getHealthStampImg()).into(imgCuo);
                    }
                    if (!Util.isEmpty(informationDTO.getHealthQrImg())) {
                        ivHealthCardCode.setImageBitmap(Base64ToBitmapUtil.base64ToBitmap(informationDTO.getHealthQrImg()));
                    }
                    // A returned photo path goes into both lists, so submitAll sends it as it is
                    // and does not upload again.
                    jkztp = baseJkzResult.getHealthImg();//照片
                    if (!Util.isEmpty(jkztp)){
                        networkListPath.add(jkztp);
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setTextUrl(jkztp);
                        listPath.add(imgUrl);
                    }
                    photoAdapter.notifyDataSetChanged();
                    // When editing, the server's type is kept; a new employee gets the default
                    // type id, while the label is taken from the text view a few lines below.
                    if (!Util.isEmpty(id)) {
                        healthType = baseJkzResult.getHealthType();
                        tvJkzType.setText(baseJkzResult.getHealthTypeName());
                    } else {
                        tvJkzType.setText("食品卫生");
                        healthType = "14741";
                    }

                    etJkzCode.setText(baseJkzResult.getHealthNum());
                    etJkzProvider.setText(baseJkzResult.getHealthFrom());
                    tjrq = baseJkzResult.getHealthBeginDate();
                    ehcTimeBegin.setText(tjrq);
                    gqrq = baseJkzResult.getHealthExpireDate();
                    ehcTime.setText(baseJkzResult.getHealthExpireDate());
                    // Both values are stored for submitFinish; the overdue code follows the
                    // existing comment on the healthBeOverdue field.
                    healthStatus = baseJkzResult.getHealthCertificateSource();
                    healthBeOverdue = baseJkzResult.getHealthBeOverdue();
                    healthTypeName = tvJkzType.getText().toString();
                    // Source "1" locks the form to the returned certificate. Any other source
                    // shows manual entry instead of the card.
                    if (baseJkzResult.getHealthCertificateSource().equals("1")) {
                        if (baseJkzResult.getId() != null && !baseJkzResult.getId().equals("")) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                voStr = jsonObject.getString("healthCertificateVo");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        String healthBeOverdue = baseJkzResult.getHealthBeOverdue();
                        // The prompt does not block, so the locking below runs right away;
                        // confirming it later calls clearDate, which unlocks and blanks the form,
                        // and sets healthStatus to "0".
                        if (healthBeOverdue.equals("2") || healthBeOverdue.equals("3")) {
                            AlertDialog dialog1 = new AlertDialog(getActivity()).builder();
                            dialog1.setNegativeButton(getResources().getString(R.string.cancel), null);
                            dialog1.setCancelable(false).setTitle("提示").setMsg("健康证即将过期，是否修改？").setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    healthStatus = "0";
                                    clearDate();
                                }
                            }).show();
                        } else if (healthBeOverdue.equals("4")) {
                            AlertDialog dialog1 = new AlertDialog(getActivity()).builder();
                            dialog1.setNegativeButton(getResources().getString(R.string.cancel), null);
                            dialog1.setCancelable(false).setTitle("提示").setMsg("健康证已过期，是否修改？").setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    healthStatus = "0";
                                    clearDate();
                                }
                            }).show();
                        }

                        // The fields are locked so a certificate from source "1" is submitted as
                        // it was returned.
                        ehcTime.setEnabled(false);
                        ehcTimeBegin.setEnabled(false);
                        etJkzCode.setEnabled(false);
                        etJkzProvider.setEnabled(false);
                        tvJkzType.setEnabled(false);
                        lyJkz.setVisibility(View.GONE);
                        llHealthCertificate.setVisibility(View.VISIBLE);
                    } else {
                        // Only a source other than "1" reaches this branch, so the user enters the
                        // certificate by hand.
                        lyJkz.setVisibility(View.VISIBLE);
                        llHealthCertificate.setVisibility(View.GONE);
                    }
                } else {
                    // A null result leaves manual entry visible, with the form already blank from
                    // clearDate.
                    lyJkz.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int status) {
                progressDialog.dismiss();
                llHealthCertificate.setVisibility(View.GONE);
                ToastUtil.showToast(getActivity(), msg);
                lyJkz.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Shows the certificate fields and hides the yes/no radio group.
     */
    public void setVis(){
        lyGroup.setVisibility(View.GONE);
        jkzLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the certificate fields and shows the yes/no radio group.
     */
    public void setVisGone(){
        lyGroup.setVisibility(View.VISIBLE);
        jkzLayout.setVisibility(View.GONE);
    }

    /**
     * Keeps staus in step with the radio group and relabels the host's tv_ok button: radio3 means
     * a certificate and a next step, radio4 means none and finishing here.
     */
    public void setOnListener() {
        TextView tvOk = getActivity().findViewById(R.id.tv_ok);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio3:
                        staus = "1";
                        tvOk.setText("下一步");
                        break;
                    case R.id.radio4:
                        staus = "0";
                        tvOk.setText("完成");
                        break;
                }
            }
        });



    }

    /**
     * Loads the stored employee record by id and copies the identity, duty and certificate fields
     * into the shared state and the form. sysUserId is kept so submit can send it back.
     */
    private void getInfo() {
        progressDialog.show();
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/userOrganization/selectById", maps, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int status) {
                progressDialog.dismiss();
                Log.e("employee", response);
                EmployeeBean employeeBean = new Gson().fromJson(response, EmployeeBean.class);
                // A null parse result leaves the form unchanged.
                if (employeeBean != null) {
                    sysUserId = employeeBean.getSysUserId();
                    relname = employeeBean.getName();
                    midCard = employeeBean.getIcardAll();
                    zhiwu = employeeBean.getDuty();
                    tjrq = employeeBean.getHealthBegindate();
                    ehcTimeBegin.setText(tjrq);
                    jkz = employeeBean.getHealthTime();
                    ehcTime.setText(jkz);
                    healthType = employeeBean.getHealthType();
                    healthTypeName = employeeBean.getHealthTypeName();
                    tvJkzType.setText(employeeBean.getHealthTypeName());
                    etJkzCode.setText(employeeBean.getHealthNum());
                    etJkzProvider.setText(employeeBean.getHealthFrom());
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int status) {
                progressDialog.cancel();
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * Handles taps on the start date and on the type label.
     */
    @OnClick({R.id.ehc_time_begin, R.id.tv_jkzType})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.ehc_time_begin:
                // The date picker is built once and reused. Its range runs from a fixed earliest
                // date to the current time, formatted with the field sdf, because the local sdf is
                // declared inside the handler.
                if (customDatePicker == null) {
                    customDatePicker = new NewCustomDatePicker(getActivity(), new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // Only the date part of the picked value is kept, and the expiry is
                            // derived from it at once.
                            ehcTimeBegin.setText(time.split(" ")[0]);
                            int day = Integer.valueOf(time.split(" ")[0].split("-")[0]);
                            int month = Integer.valueOf(time.split(" ")[0].split("-")[1]);
                            int date = Integer.valueOf(time.split(" ")[0].split("-")[2]);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd" ,Locale.CHINA);

                            // The expiry is the start date one year later, less one day of
                            // milliseconds. A start on the 10th of a month gives an expiry on the
                            // 9th of that month one year later. The year, month and day are
                            // rebuilt without zero padding and then parsed with the yyyy-MM-dd
                            // pattern.
                            String time2 = CommonUtils.getStringToDate(""+((day+1)+"-"+month+"-"+date), "yyyy-MM-dd")-86400000L+"";
                            long l = Long.parseLong(time2);
                            String sd = sdf.format(new Date(l));// 时间戳转换成时间
                            ehcTime.setText(sd);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    customDatePicker.showSpecificTime(false);
                    customDatePicker.setIsLoop(false);
                }
                // This local tjrq shadows the field; the field is refreshed later from the text
                // view in getPd.
                String tjrq = ehcTimeBegin.getText().toString().trim();
                if (Util.isEmpty(tjrq)) {
                    // With no start date set, the picker opens on today's date.
                    tjrq = sdf.format(new Date()).split(" ")[0];
                }
                customDatePicker.show(tjrq);
                break;
            case R.id.tv_jkzType:
                // The picker needs the jkz_lb list loaded by getDictionaryByType.
                if (dialogData.get("jkz_lb") != null) {
                    // Each row is labelled with the entry's keyValue.
                    BaseWheelAdapter adapter1 = new BaseWheelAdapter(getActivity(), dialogData.get("jkz_lb")) {
                        @Override
                        protected CharSequence getItemText(int position) {
                            DictionaryBean labelListDTO = dialogData.get("jkz_lb").get(position);
                            if (labelListDTO != null) {
                                return labelListDTO.getKeyValue();
                            }
                            return null;
                        }
                    };
                    // A selection sets both the id that is submitted and the label that is shown.
                    typeChoseView= new MyChoseView(getActivity(), adapter1, new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            DictionaryBean labelListDTO = (DictionaryBean) o;
                            tvJkzType.setText(labelListDTO.getKeyValue());
                            healthType = labelListDTO.getId();
                            healthTypeName = labelListDTO.getKeyValue();
                        }
                    });
                    typeChoseView.bindData(dialogData.get("jkz_lb"));
                    Utils.hideKeyBoard(getActivity());
                    typeChoseView.show(view);
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.not_data));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: 1 is the crop screen, PictureConfig.CHOOSE_REQUEST
        // is the album, and 68 returns a JkzMo.
        if (resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                if(data!=null){
                    // The cropped file path is the IMAGE_PATH extra that onCamera chose.
                    if (requestCode == 1) {
                        String imagePath = data.getStringExtra("IMAGE_PATH");
                        ImgUrl imgUrl =new ImgUrl();
                        imgUrl.setTextUrl("");
                        imgUrl.setValueUrl(imagePath);
                        // Inserting at index 1 puts the new photo first after the placeholder and
                        // pushes any older one to the right; submitAll only uses index 1.
                        listPath.add(1,imgUrl);
                        networkListPath.clear();
                        photoAdapter.notifyDataSetChanged();
                    }
                }

            }
            // networkListPath is cleared below, so submitAll uploads the new local file rather
            // than resending an earlier remote path.
            if (requestCode == PictureConfig.CHOOSE_REQUEST &&data!=null) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia l : selectList) {
                        ImgUrl imgUrl =new ImgUrl();
                        imgUrl.setTextUrl("");
                        // The compressed copy is preferred when the selector produced one.
                        if(l.isCompressed()){
                            imgUrl.setValueUrl(l.getCompressPath());
                        }else{
                            imgUrl.setValueUrl(l.getPath());
                        }
                        // onAlbum limits the selection to one file, so this normally inserts a
                        // single entry.
                        listPath.add(1,imgUrl);
                    }
                    networkListPath.clear();
                    photoAdapter.notifyDataSetChanged();
                }

            }else if(requestCode==68){
                // The returned JkzMo is applied with the same rules as intent data.
                mJkzMo = (JkzMo) data.getSerializableExtra("jkz");
                setJkzData();
            }
        }
    }

    @Override
    public void onCamera() {
        // Opens the card crop screen at a 4:3 ratio; the output file name is timestamped so
        // repeated shots do not overwrite each other.
        Intent intent = new Intent(getActivity(), CropActivity.class);
        //设置裁剪区域宽高
        intent.putExtra("ratio_width", 4);
        intent.putExtra("ratio_height", 3);
        //设置裁剪区域宽度占屏幕宽度的百分比
        intent.putExtra("percent_large", 0.95f);
        //设置蒙层颜色
        intent.putExtra("mask_color", 0x5f000000);
        //裁剪边框距离有状态栏的手机顶部的偏移量
        intent.putExtra("top_offset", 0);
        //设置裁剪区域边框四角线颜色
        intent.putExtra("rect_corner_color", 0xff00ff00);
        //设置提示文字颜色
        intent.putExtra("text_color", 0x0000ffff);
        //设置提示文字
        intent.putExtra("hint_text", "请将方框对准证件拍照");
        //裁剪后的图片保存地址
        intent.putExtra(
                "IMAGE_PATH",
                getContext().getExternalFilesDir(null) + "/CameraCardCrop/" + System.currentTimeMillis() + ".jpg"
        );
        // Request code 1 routes the cropped path to the first branch of onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onAlbum() {
        // Only one album photo may be picked, which matches the single photo slot.
        PictureSelectionModel pictureSelectionModel =  PictureSelectorUtils.openAlbum(getActivity());
        pictureSelectionModel.setMaxSelectNum(1);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Copies the non-empty JkzMo fields into the form and shared state. If both the issue date and
     * the effective date are present, the effective date runs second and wins, recomputing the
     * start date from it. A picture URL replaces any earlier photo.
     */
    private void setJkzData(){
        if (!TextUtils.isEmpty(mJkzMo.name))
            relname = mJkzMo.name;
        // Sex is mapped to "0" or "1"; any value other than the two known labels falls back to
        // "0".
        if (!TextUtils.isEmpty(mJkzMo.sex)){
            switch (mJkzMo.sex.trim()){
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

        }

        // The id and type label are applied only together, so healthType never gets a label from a
        // different entry.
        if (!TextUtils.isEmpty(mJkzMo.cardId))
            midCard = mJkzMo.cardId.trim();
        //证件类型 mJkzMo.id  healthType=id健康证件类型
        if (!TextUtils.isEmpty(mJkzMo.id) && !TextUtils.isEmpty(mJkzMo.type)){
            healthType = mJkzMo.id;
            healthTypeName = mJkzMo.type;
            tvJkzType.setText(mJkzMo.type);
        }
         //证件编号 mJkzMo.number
        if (!TextUtils.isEmpty(mJkzMo.number))
            etJkzCode.setText(mJkzMo.number);
        //发证机构 mJkzMo.mechanism
        if (!TextUtils.isEmpty(mJkzMo.mechanism))
            etJkzProvider.setText(mJkzMo.mechanism);
        //发证日期 mJkzMo.date，有效期 mJkzMo.effectiveDate
        if (mJkzMo.date != null && !TextUtils.isEmpty(mJkzMo.date)){
            // The expiry is derived as one calendar year later less one day, the same rule the
            // date picker uses.
            tjrq = mJkzMo.date.trim();
            ehcTimeBegin.setText(tjrq);
            //有效期
            Calendar instance = Calendar.getInstance();
            // The date string is parsed to milliseconds by CommonUtils.getStringToDate before it
            // is fed to the Calendar.
            instance.setTime(new Date(CommonUtils.getStringToDate(tjrq,"yyyy-MM-dd")));
            instance.add(Calendar.YEAR, 1);//加一年
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd" ,Locale.CHINA);
            // 86400000 ms is one day, so a start on the 10th gives an expiry on the 9th one year
            // later.
            String toAddOneYearTime = sdf.format(instance.getTimeInMillis()- 86400000L);
            jkz = toAddOneYearTime;
            Log.e("bbbb",jkz);
            ehcTime.setText(toAddOneYearTime);
        }
        // This reverses the rule: one day is added and one year is taken away. An expiry on the
        // 9th gives a start on the 10th of the same month a year earlier.
        if (mJkzMo.effectiveDate != null && !TextUtils.isEmpty(mJkzMo.effectiveDate)){
            jkz = mJkzMo.effectiveDate.trim();
            ehcTime.setText(jkz);
            //发证日期
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date(CommonUtils.getStringToDate(mJkzMo.effectiveDate.trim(),"yyyy-MM-dd") + 86400000L));
            instance.add(Calendar.YEAR, -1);//减一年
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd" ,Locale.CHINA);
            String issueDate = sdf.format(instance.getTimeInMillis());
            tjrq = issueDate;
            ehcTimeBegin.setText(issueDate);
        }
        if (!TextUtils.isEmpty(mJkzMo.picUrl)){
            jkztp = mJkzMo.picUrl.trim();
            // When a photo is already present, the list is rebuilt to only the placeholder, so the
            // new URL becomes the sole photo.
            if(listPath.size()>=2){
                listPath.clear();
                ImgUrl imgUrlA =new ImgUrl();
                imgUrlA.setTextUrl("");
                imgUrlA.setValueUrl("");
                listPath.add(imgUrlA);
            }
            networkListPath.clear();
            networkListPath.add(jkztp);
            ImgUrl imgUrl = new ImgUrl();
            imgUrl.setTextUrl(jkztp);
            // The URL goes into networkListPath as well, so submitAll submits it without
            // uploading.
            listPath.add(1,imgUrl);
            photoAdapter.notifyDataSetChanged();
        }
    }

    //最后提交
    public void submitAll(String id,String relname,String midCard,String tel){
        // The caller passes the identity fields because they are collected on another step. jkztp
        // is reset so that only the photo chosen here is sent.
        this.id = id;
        jkztp = "";
        this.relname = relname;
        this.midCard = midCard;
        this.tel = tel;
        // A remote path is used directly; otherwise a local file at index 1 is uploaded, and
        // parseUploadResult continues to submit.
        if (networkListPath.size() > 0) {
            jkztp = networkListPath.get(0);
            submit();
        } else {
            if (listPath.size()>1) {
                NetWorkUtil.uploadPic(getActivity(), listPath.get(1).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                    @Override
                    public void toDo(String url) {
                        parseUploadResult(url);
                    }
                }, false,"shortPeriod");
            } else {
                // With no photo at all, the record is saved without healthImg.
                submit();
            }
        }
    }

    /**
     * Saves a new employee when id is empty and updates the record otherwise, sending identity,
     * certificate status, dates, photo and form fields. On success it chains to submitFinish.
     */
    private void submit() {
        progressDialog.show();
        String url;
        // The endpoint is chosen from id, which submitAll has just set.
        if (Util.isEmpty(id)) {
            url = "https://food-safety.example/zsacom/app/userOrganization/save";
        } else {
            url = "https://food-safety.example/zsacom/app/userOrganization/updateByUserIdAndOrgId2";
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", Util.isEmpty(id) ? "" : id);
        map.put("organizationId", yydId);
        map.put("name", Util.isEmpty(relname) ? "" : relname);
        map.put("icard", Util.isEmpty(midCard) ? "" : midCard);
        map.put("phone", Util.isEmpty(tel) ? "" : tel);
        map.put("healthStatus", Util.isEmpty(staus) ? "" : staus);//0:无健康证 1：有健康证
        map.put("healthBegindate", Util.isEmpty(tjrq) ? "" : tjrq);//开始日期
        map.put("healthTime", Util.isEmpty(jkz) ? "" : jkz);//结束时间

        map.put("healthImg",Util.isEmpty(jkztp) ? "" : jkztp);//健康证图片地址
        map.put("createUser", "" + SharedPrefUtils.getString(getActivity(), "userId", ""));

        map.put("healthNum", TextUtils.isEmpty(etJkzCode.getText().toString().trim()) ? "" : etJkzCode.getText().toString().trim());//发证编号
        map.put("healthFrom", TextUtils.isEmpty(etJkzProvider.getText().toString().trim()) ? "" : etJkzProvider.getText().toString().trim());//发证机构
        map.put("healthType", TextUtils.isEmpty(healthType) ? "" : healthType);//健康证类型

        // A team group id is only sent when the previous step's yes radio is checked; an empty id
        // is sent as an empty string.
        if(((AddStepEmployeeActivity)getActivity()).stepEmployeeFrg.radioYes.isChecked()){
            map.put("groupId",Util.isEmpty(((AddStepEmployeeActivity)getActivity()).stepEmployeeFrg.teamGroupId) ? "" : ((AddStepEmployeeActivity)getActivity()).stepEmployeeFrg.teamGroupId );
        }
        // sysUserId is only known after getInfo has loaded an existing record.
        if (!Util.isEmpty(sysUserId))
            map.put("sysUserId", sysUserId);
        NetWorkUtil.loadDataPost(getActivity(), url, map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int status) {
                progressDialog.dismiss();
                // A new employee's record id is the save's reply; the certificate is linked to it.
                if (Util.isEmpty(id)) {
                    id = response;
                }
                submitFinish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int status) {
                progressDialog.cancel();
                ToastUtil.showToast(getActivity(), msg);
            }
        }));

    }

    /**
     * Second half of the save: posts the certificate fields, linked by userOrganizationId, to the
     * service from the wfwUrl preference. On success it sets result code 1 and closes the host
     * activity.
     */
    private void submitFinish() {
        progressDialog.show();

        String link = SharedPrefUtils.getString(getActivity(), "wfwUrl", "https://food-safety.example/zsacloud/");
        String url = link + "zsabasedata/userOrganization/updateEmployeeHealthCertificate";

        Map<String, String> map2 = new HashMap<>();
        // After a new save, id holds the reply from submit; an empty id is sent as an empty
        // string.
        map2.put("userOrganizationId", Util.isEmpty(id) ? "" : id);
        //healthBeginDate
        map2.put("healthBeginDate", Util.isEmpty(tjrq) ? "" : tjrq);
        //healthExpireDate
        map2.put("healthExpireDate", Util.isEmpty(jkz) ? "" : jkz);
        //healthImg
        map2.put("healthImg",Util.isEmpty(jkztp) ? "" : jkztp);//健康证图片地址
        map2.put("createUser", "" + SharedPrefUtils.getString(getActivity(), "userId", ""));
        //healthNum
        map2.put("healthNum", TextUtils.isEmpty(etJkzCode.getText().toString().trim()) ? "" : etJkzCode.getText().toString().trim());//发证编号
        //healthFrom
        map2.put("healthFrom", TextUtils.isEmpty(etJkzProvider.getText().toString().trim()) ? "" : etJkzProvider.getText().toString().trim());//发证机构
        //healthType
        map2.put("healthType", TextUtils.isEmpty(healthType) ? "" : healthType);//健康证类型
        //healthTypeName
        map2.put("healthTypeName", TextUtils.isEmpty(healthTypeName) ? "" : healthTypeName);
        //healthBeOverdue
        map2.put("healthBeOverdue", TextUtils.isEmpty(healthBeOverdue) ? "" : healthBeOverdue);
        //healthCertificateSource
        map2.put("healthCertificateSource", !TextUtils.isEmpty(healthStatus) ? healthStatus : "");
        // On failure the dialog closes and the activity stays open, so the user can submit again.
        NetWorkUtil.loadPostWfw(getActivity(), url, map2, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int status) {
                progressDialog.dismiss();
                ToastUtil.showToast(getActivity(), R.string.com_success);
                getActivity().setResult(1);
                getActivity().finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int status) {
                progressDialog.cancel();
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * 解析返回的照片
     *
     * @param json 上传接口返回的内容
     */
    private void parseUploadResult(String json) {
        // Handles the upload reply. An empty reply or empty data cancels the save with a toast;
        // otherwise the returned path becomes jkztp and submit runs.
        if (TextUtils.isEmpty(json)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(getActivity(), "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean uploadResultBean = gson.fromJson(json, UploadResultBean.class);
        String url = uploadResultBean.getData();
        if (!TextUtils.isEmpty(url)) {
            // The path comes back with encoded slashes, so each "%2F" is turned back into "/"
            // before it is stored.
            jkztp = url.replace("%2F", "/");
            submit();
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            // jkztp is cleared so a failed upload does not leave a stale path for the next
            // attempt.
            jkztp = "";
            progressDialog.cancel();
            Toast.makeText(getActivity(), "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

}

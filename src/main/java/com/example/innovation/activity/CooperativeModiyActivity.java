/*
 * Loads one partner organisation's details by the id passed in the intent and fills an edit form
 * with them. The user can then change the type, the start and stop dates, the main cooperation
 * goods, the contact fields and the cooperation-document photos, and post an update. Loading is a
 * strict chain: initData calls getBillId, whose success calls getType, which calls
 * getDictionaryByType, which calls setData; a failure at any step stops the chain. Saving goes
 * through clickSure, which either uploads newly picked local photos one by one through
 * parseUploadResult before calling submit, or calls submit directly. The photo list keeps a
 * placeholder at index 0, and the selected-goods lists are shared with MainIngredientsAdapter.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.MainIngredientsAdapter;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.CooperativeFirmDetailBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ButtonUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyListView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CooperativeModiyActivity extends BaseActivity {

    @BindView(R.id.name_of_co_operator)//合作商名称
    TextView nameOfCoOperator;
    /**
     * Shows the type name and is also the click target that opens the type wheel picker.
     */
    @BindView(R.id.enterprise_type)
    TextView typeOfCoOperator;
    @BindView(R.id.major_cooperation)//主要合作
    TextView majorCooperation;
    /**
     * Holds the start date as text; submit sends only the part before the first space.
     */
    @BindView(R.id.tv_begin_time)
    TextView initialCooperation;
    @BindView(R.id.tv_end_time)
    TextView terminationOfCooperation;
    @BindView(R.id.yy_zz_yxq)//营业执照有效期
    TextView yyZzYxq;
    @BindView(R.id.et_business_license_number)//营业执照证号
    EditText businessLicenseNumber;
    /**
     * Display-only label; the prefix text is added when the detail loads.
     */
    @BindView(R.id.sc_xkz)
    TextView scXkz;
    @BindView(R.id.sc_xkz_yxq)
    TextView scXkzYxq;
    @BindView(R.id.et_production_license_no)//许可证证号
    EditText productionLicenseNo;
    @BindView(R.id.time_to)
    TextView timeTo;
    @BindView(R.id.affiliated_area)//所属地区
    TextView affiliatedArea;
    @BindView(R.id.address)//详细地址
    TextView address;
    @BindView(R.id.et_responsible_personnel)//负责人
    EditText responsiblePersonnel;
    @BindView(R.id.et_contact_information)//联系方式
    EditText contactInformation;
    @BindView(R.id.id_card)//身份号(证件号)
    EditText idNumber;
    @BindView(R.id.relevant_explanation)//相关说明
    EditText relevantExplanation;
    /**
     * Hosts MainIngredientsAdapter, which renders the goods for the current type.
     */
    @BindView(R.id.chose_listView)
    MyListView choseListView;

    @BindView(R.id.photo_qualification_certificate)//资质证书
    RecyclerView photoQualificationCertificate;
    @BindView(R.id.photo_cooperative_evidence)//合作文案照片
    RecyclerView photoCooperativeEvidence;

    /**
     * Receives the same list objects that this activity clears, refills and then notifies, so
     * selections made in the list land directly in chosedId and chosedName.
     */
    private MainIngredientsAdapter mainIngredientsAdapter;
    /**
     * Shows licence images from the detail response; no picker callback is set on it, and these
     * images are never part of the update request.
     */
    private PhotoAdapter photoQualificationCertificateAdapter;
    /**
     * Grid of cooperation-document photos with a camera/album callback; its backing list is the
     * one submitted as compactImg.
     */
    private PhotoAdapter photoCooperativeEvidenceAdapter;

    private PhotoUtils photoUtils;
    /**
     * A single dialog shared by every request; each success or failure callback cancels it.
     */
    private LoadingDialog progressDialog;
    /**
     * Read from the intent extra "id"; used both to fetch the detail and as "id" in the update.
     */
    private String id;
    private CooperativeFirmDetailBean cooperativeFirmDetailBean;
    /**
     * Type options filled by getType; the type wheel picker is bound to this list.
     */
    private List<DictionaryBean> dictionaryBeanList;
    /**
     * Goods for the current type, replaced wholesale by getDictionaryByType.
     */
    private List<DictionaryBean> mainIngredientsDataRows = new ArrayList<>();

    // 主要合作商品
    private List<String> chosedId = new ArrayList<>();
    /**
     * Kept in step with chosedId; setData fills both from the comma-separated strings in the
     * detail.
     */
    private List<String> chosedName = new ArrayList<>();

    // 资质证书图片地址
    private ArrayList<String> networkQualificationCertificateListPath = new ArrayList<>();
    /**
     * Each entry carries the server URL in textUrl and an empty valueUrl.
     */
    private ArrayList<ImgUrl> listPathQualificationCertificate = new ArrayList<>();
    // 合作文案图片地址
    private ArrayList<String> networkCooperativeEvidencePath = new ArrayList<>();
    /**
     * Index 0 is the placeholder added in initData. Server images have textUrl set and valueUrl
     * empty, while local picks have valueUrl set and textUrl empty, and clickSure uses that
     * difference to decide what to upload.
     */
    private ArrayList<ImgUrl> listPathCooperativeEvidence = new ArrayList<>();
    /**
     * Numeric type from the detail; getType passes it as the groupId when loading goods.
     */
    private int gysType;
    /**
     * Local paths queued for upload; parseUploadResult treats the upload as complete when
     * imageIndex reaches this list's size.
     */
    ArrayList<String> foodListPathUp = new ArrayList<>();

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Comma-joined value sent as compactImg, built up in clickSure or parseUploadResult.
     */
    private String imagePath = "";
    private String chosedNameStr = "";
    /**
     * Counts uploads that returned a non-empty path in the current save attempt.
     */
    private int imageIndex = 0;
    private String chosse = "";
    /**
     * Assigned only when the user picks a type in the wheel, so otherwise the update sends an
     * empty type.
     */
    private String type = "";
    /**
     * Raw comma-separated goods ids from the detail, parsed by setData.
     */
    private String strair_type = "";
    private String provideName = "";
    private String providePhone = "";
    private String provideIdcode = "";
    private String beingTime = "";
    private String endTime = "";
    private String explain = "";
    private String compactImg = "";

    /**
     * Organisation id from shared preferences key "organizationId", sent as organizationReceiveId.
     */
    private String yydId = "";
    private String createUser = "";


    /**
     * Sets up the adapters before getBillId starts, because the load callbacks call
     * notifyDataSetChanged on them.
     */
    @Override
    public void initData() {
        tvTitle.setText("合作商编辑");

        id = getIntent().getStringExtra("id");

        progressDialog = ShowDialog(R.string.please_wait);

        // The licence numbers are shown but locked, and neither is put into the update request.
        businessLicenseNumber.setEnabled(false);
        productionLicenseNo.setEnabled(false);

        photoUtils = new PhotoUtils(nowActivity);
        //合作文案图片占位项
        ImgUrl item = new ImgUrl();
        item.setTextUrl("");
        item.setValueUrl("");
        listPathCooperativeEvidence.add(item);
        //资质证书图片初始化
        photoQualificationCertificate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoQualificationCertificateAdapter = new PhotoAdapter(this, 1,
                0, listPathQualificationCertificate, networkQualificationCertificateListPath,
                false, true);
        photoQualificationCertificate.setAdapter(photoQualificationCertificateAdapter);
        //合作文案图片初始化
        photoCooperativeEvidence.setLayoutManager(new GridLayoutManager(this, 3));
        photoCooperativeEvidenceAdapter = new PhotoAdapter(this, 3,
                1, listPathCooperativeEvidence, networkCooperativeEvidencePath,
                true, true);
        photoCooperativeEvidenceAdapter.setCallback(new PhotoDialogs.PhotoCallback() {
            @Override
            public void onCamera() {
                // The camera result comes back through onActivityResult under REQUEST_CAMERA.
                PictureSelectorUtils.openCamera(nowActivity).forResultActivity(PictureConfig.REQUEST_CAMERA);
            }

            @Override
            public void onAlbum() {
                PictureSelectionModel selectionModel = PictureSelectorUtils.openAlbum(nowActivity);
                // Caps the album pick at three photos by subtracting one from the adapter's item
                // count and taking that from 3; for example, an item count of 3 allows 3-(3-1)=1
                // more.
                selectionModel.setMaxSelectNum(3-(photoCooperativeEvidenceAdapter.getItemCount()-1));
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        photoCooperativeEvidence.setAdapter(photoCooperativeEvidenceAdapter);

        dictionaryBeanList = new ArrayList();

        mainIngredientsAdapter = new MainIngredientsAdapter(nowActivity, mainIngredientsDataRows, chosedId, chosedName);
        choseListView.setAdapter(mainIngredientsAdapter);

        // Both values come from shared preferences and default to empty strings.
        yydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        createUser = SharedPrefUtils.getString(nowActivity, "userId", "") + "";
        // The formatter is later used to give the date pickers the current time as their upper
        // bound.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sdf.format(new Date());
        // Starts the load chain; everything after it runs in network callbacks.
        getBillId();
    }

    /**
     * Posts the id and, on success, fills every form field from CooperativeFirmDetailBean, then
     * moves on to getType. On failure it only shows the message, so the type list and goods are
     * never loaded.
     */
    private void getBillId() {
        progressDialog.show();
        Map<String, String> fields = new HashMap();
        fields.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/partnership/selectPartnershipOrganizationDetail", fields, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String rows, int total, String msg, int code) {
                progressDialog.cancel();
                // Gson returns null for empty input, which the null check below covers by skipping
                // field filling.
                cooperativeFirmDetailBean = new Gson().fromJson(rows, new TypeToken<CooperativeFirmDetailBean>() {
                }.getType());
                if (cooperativeFirmDetailBean != null) {
                    //公司名称
                    nameOfCoOperator.setText("合作商名称 : " + cooperativeFirmDetailBean.getFullName());
                    //类型
                    gysType = cooperativeFirmDetailBean.getType();
                    // The visible text is the type name, while gysType, set just above, keeps the
                    // numeric type that later selects the goods group.
                    typeOfCoOperator.setText(cooperativeFirmDetailBean.getTypeName());
                    //主要合作
                    majorCooperation.setText("主要合作：" + cooperativeFirmDetailBean.getMajorGoods());
                    //开始合作时间
                    initialCooperation.setText(cooperativeFirmDetailBean.getBeginTime());
                    //停止合作时间
                    terminationOfCooperation.setText(cooperativeFirmDetailBean.getEndTime());
                    //营业执照证号
                    businessLicenseNumber.setText(cooperativeFirmDetailBean.getLicenseno());
                    //营业执照有效期
                    yyZzYxq.setText("统一社会信用代码有效期至 : " + cooperativeFirmDetailBean.getBusinessLicensePeriod());
                    //生产许可证证号
                    scXkz.setText("生产许可证号：" + cooperativeFirmDetailBean.getProductionLicence());
                    //生产许可证有效期
                    scXkzYxq.setText("生产许可证有效期至：" + cooperativeFirmDetailBean.getProductionLicensePeriod());
                    //许可证证号
                    productionLicenseNo.setText(cooperativeFirmDetailBean.getPermitnumberno());
                    //食品经营许可证有效期
                    timeTo.setText("食品经营许可证有效期至 : " + cooperativeFirmDetailBean.getLicensePeriod());
                    //所属地区
                    affiliatedArea.setText("所属地区 : " + cooperativeFirmDetailBean.getProvinceName()+cooperativeFirmDetailBean.getCityName()+cooperativeFirmDetailBean.getAreaName()+
                            cooperativeFirmDetailBean.getStreetName());
                    //详细地址
                    address.setText("详细地址 : " + cooperativeFirmDetailBean.getDetailAddress());
                    //负责人
                    responsiblePersonnel.setText(cooperativeFirmDetailBean.getProvideName());
                    //联系方式
                    contactInformation.setText(cooperativeFirmDetailBean.getProvidePhoneAll());
                    //身份证号
                    idNumber.setText(cooperativeFirmDetailBean.getProvideIdcodeAll());
                    //相关说明
                    relevantExplanation.setText(cooperativeFirmDetailBean.getExplain());

                    //主要合作商品
                    strair_type = cooperativeFirmDetailBean.getMajorGoodsId();
                    // The id and name strings are only stored here; setData splits them after the
                    // goods rows exist, so the adapter can match them.
                    chosse = cooperativeFirmDetailBean.getMajorGoods();
                    //资质证书图片
                    if (!TextUtils.isEmpty(cooperativeFirmDetailBean.getLicenseImg())) {
                        // Splits on commas and skips empty pieces; for example, "a.jpg,,b.jpg"
                        // yields two items.
                        String[] photos = cooperativeFirmDetailBean.getLicenseImg().split(",");
                        if (photos != null) {
                            for (int i = 0; i < photos.length; i++) {
                                if (!TextUtils.isEmpty(photos[i])) {
                                    ImgUrl item = new ImgUrl();
                                    item.setValueUrl("");
                                    item.setTextUrl(photos[i]);
                                    listPathQualificationCertificate.add(item);
                                }
                            }
                            photoQualificationCertificateAdapter.notifyDataSetChanged();
                        }
                    }
                    //合作文案图片
                    if (!TextUtils.isEmpty(cooperativeFirmDetailBean.getCompactImg())) {
                        // Existing document images are appended after the placeholder and also
                        // recorded in networkCooperativeEvidencePath.
                        String[] photos = cooperativeFirmDetailBean.getCompactImg().split(",");
                        if (photos != null) {
                            for (int i = 0; i < photos.length; i++) {
                                if (!TextUtils.isEmpty(photos[i])) {
                                    ImgUrl item = new ImgUrl();
                                    item.setValueUrl("");
                                    item.setTextUrl(photos[i]);
                                    listPathCooperativeEvidence.add(item);
                                    // Submission appends these server paths back into compactImg,
                                    // so existing images are kept unless removed from this list.
                                    networkCooperativeEvidencePath.add(photos[i]);
                                }
                            }
                            photoCooperativeEvidenceAdapter.notifyDataSetChanged();
                        }
                    }

                }
                // Called even when the detail parsed to null, and only after the detail callback,
                // so gysType is already known.
                getType("27");
            }

            @Override
            public void onFailure(String rows, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Fetches the type options for the fixed group id it is given and adds them to
     * dictionaryBeanList. It then loads goods for gysType; an empty or null result ends the chain
     * there.
     */
    private void getType(final String mtype) {
        Map<String, String> fields = new HashMap();
        fields.put("id", mtype);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/dictionary/selectGroupList", fields, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String rows, int total, String msg, int code) {
                progressDialog.cancel();
                List<DictionaryBean> mDictionaryBeanList = new Gson().fromJson(rows, new TypeToken<List<DictionaryBean>>() {
                }.getType());
                if (mDictionaryBeanList != null && mDictionaryBeanList.size() > 0) {
                    dictionaryBeanList.addAll(mDictionaryBeanList);
                    // For example, a gysType of 2 becomes the groupId "2"; with no detail bean it
                    // stays 0 and "0" is sent.
                    getDictionaryByType(String.valueOf(gysType));
                }
            }

            @Override
            public void onFailure(String rows, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Loads the goods for a group id; the response rows are an object whose "items" array is
     * parsed into DictionaryBean rows. Used by the load chain and again whenever the user changes
     * type.
     */
    private void getDictionaryByType(String mtype) {
        Map<String, String> fields = new HashMap();
        fields.put("groupId", mtype);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/dictionary/getDictionary", fields, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String rows, int total, String msg, int code) {
                progressDialog.cancel();
                try {
                    JSONObject jsonObjectPage = new JSONObject(rows);
                    // getString throws JSONException when "items" is missing, which lands in the
                    // catch and shows the load-failed toast.
                    String dataRows = jsonObjectPage.getString("items");
                    List<DictionaryBean> mDictionaryBeanList = new Gson().fromJson(dataRows, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    // An empty list changes nothing: the rows keep their contents (already cleared
                    // on a type change) and setData is not run.
                    if (mDictionaryBeanList != null && mDictionaryBeanList.size() > 0) {
                        mainIngredientsDataRows.clear();
                        mainIngredientsDataRows.addAll(mDictionaryBeanList);
                        mainIngredientsAdapter.notifyDataSetChanged();
                        // Runs after every successful load; after a type change strair_type and
                        // chosse are empty, so it adds no selections.
                        setData();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String rows, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Normalises the stored id and name strings and appends each piece to chosedId and chosedName.
     * It does not clear them first, and relies on the lists being empty on first load and cleared
     * on a type change.
     */
    private void setData() {
        if (!TextUtils.isEmpty(strair_type)) {
            //去除所有空字符和中文逗号
            String str=strair_type.replace(" ", "");
            // Full-width commas become ASCII commas so a single split works; for example, "12， 15"
            // becomes "12,15" and then ["12","15"].
            strair_type = str.replace("，", ",");
            String[] stair = strair_type.split(",");
            for (int i = 0; i < stair.length; i++) {
                chosedId.add(stair[i]);
            }
            mainIngredientsAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(chosse)) {
            // chosse is overwritten with its normalised form before splitting.
            chosse = chosse.replace(" ", "");
            chosse = chosse.replace("，", ",");
            String[] stair = chosse.split(",");
            for (int i = 0; i < stair.length; i++) {
                chosedName.add(stair[i]);
            }
            mainIngredientsAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.btnSure, R.id.enterprise_type, R.id.tv_end_time, R.id.tv_begin_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:// 提交
                // clickSure runs only when ButtonUtils.isFastDoubleClick returns false for this
                // button id with a 3000 interval.
                if (!ButtonUtils.isFastDoubleClick(R.id.btnSure, 3000))
                    clickSure();
                break;
            case R.id.enterprise_type://选择合作商类型
                // The picker is built once, on the first tap, and reused on later taps.
                if (typeChoseView == null) {
                    typeChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity, dictionaryBeanList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean item = dictionaryBeanList.get(index);
                            // A null item shows no text instead of throwing.
                            return item != null ? item.getValue() : null;
                        }
                    }, new OnChangeListener<DictionaryBean>() {
                        @Override
                        public void onChange(DictionaryBean dictionaryBean) {
                            type = dictionaryBean.getId();
                            typeOfCoOperator.setText(dictionaryBean.getValue());
                            // Selections belong to the previous type's goods, so they and the
                            // stored strings are cleared before the new type's goods are fetched.
                            chosedId.clear();
                            chosedName.clear();
                            strair_type = "";
                            chosse = "";
                            mainIngredientsDataRows.clear();
                            mainIngredientsAdapter.notifyDataSetChanged();
                            // On a type change the picked item's id is the groupId, whereas the
                            // initial load uses gysType.
                            getDictionaryByType(dictionaryBean.getId());
                        }
                    });
                    typeChoseView.bindData(dictionaryBeanList);
                }
                // Hides the keyboard so it does not cover the wheel.
                Utils.hideKeyBoard(nowActivity);
                typeChoseView.show(view);
                break;
            case R.id.tv_begin_time://开始合作时间
                // Built lazily; selectable dates run from the fixed lower bound up to the current
                // time formatted by sdf.
                if (bcustomDatePicker == null) {
                    bcustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {

                        @Override
                        public void handle(String time) {
                            String[] str = time.split(" ");
                            // Keeps only the date part; a "yyyy-MM-dd HH:mm" value splits at the
                            // space and shows yyyy-MM-dd.
                            initialCooperation.setText(str[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    bcustomDatePicker.showSpecificTime(false);
                    bcustomDatePicker.setIsLoop(false);
                }
                // Passes the field's current text to the picker when showing it.
                bcustomDatePicker.show(initialCooperation.getText().toString());
                break;
            case R.id.tv_end_time://停止合作时间
                if (ecustomDatePicker == null) {
                    ecustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {

                        @Override
                        public void handle(String time) {
                            String[] str = time.split(" ");
                            terminationOfCooperation.setText(str[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    ecustomDatePicker.showSpecificTime(false);
                    ecustomDatePicker.setIsLoop(false);
                }
                ecustomDatePicker.show(terminationOfCooperation.getText().toString());
                break;
        }
    }

    /**
     * Reads the contact fields, then picks one of three paths. With only the placeholder left it
     * submits with an empty imagePath. With local picks it uploads each one and lets
     * parseUploadResult build the path and submit. With only server images it joins them and
     * submits.
     */
    private void clickSure() {
        // Snapshots the edited fields before any asynchronous work starts.
        provideName = responsiblePersonnel.getText().toString();
        providePhone = contactInformation.getText().toString();
        provideIdcode = idNumber.getText().toString();
        explain = relevantExplanation.getText().toString();

        progressDialog.show();
        progressDialog.show();

        // Size 1 means only the placeholder is left, so no photo list is built and imagePath is
        // sent empty.
        imagePath = "";
        if (listPathCooperativeEvidence.size() > 1) {
            // Resets the queue and counter so a retried save starts counting from zero.
            foodListPathUp.clear();
            imageIndex = 0;
            for (int i = 0; i < listPathCooperativeEvidence.size(); i++) {
                // Only local picks have a non-empty valueUrl, so server images are never uploaded
                // again.
                if (!Util.isEmpty(listPathCooperativeEvidence.get(i).getValueUrl())) {
                    foodListPathUp.add(listPathCooperativeEvidence.get(i).getValueUrl());
                }
            }
            if (foodListPathUp.size() > 0) {
                for (int i = 0; i < foodListPathUp.size(); i++) {
                    // All uploads are started in this loop without waiting for each other; every
                    // result goes through parseUploadResult.
                    NetWorkUtil.uploadPic(nowActivity, foodListPathUp.get(i), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String path) {
                            parseUploadResult(path);
                        }
                    }, false, "idPhoto");
                }
            } else {
                // Joins the existing server paths with commas; for example, [a, b] gives "a,b".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < networkCooperativeEvidencePath.size(); i++) {
                    sb.append(networkCooperativeEvidencePath.get(i));
                    if (i < networkCooperativeEvidencePath.size()-1) {
                        sb.append(",");
                    }
                }
                imagePath = sb.toString();
                submit();
            }
        }else{
            // Only the placeholder is present, so imagePath stays empty.
            submit();
        }
    }

    /**
     * Collects one upload result, turning "%2F" into "/" in the returned data. When the last
     * expected upload arrives, it appends the existing server paths and submits. For example, with
     * two new uploads u1, u2 and existing n1, imagePath goes from "u1," to "u1,u2" to "u1,u2,n1",
     * with new paths in callback arrival order.
     */
    private void parseUploadResult(String path) {
        // An empty response aborts the save: the counter resets and the dialog closes, and
        // clickSure resets imagePath on the next attempt.
        if (TextUtils.isEmpty(path)) {
            imageIndex = 0;
            Log.e(this.getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean resultBean = new Gson().fromJson(path, UploadResultBean.class);
        path = resultBean.getData();
        // Only "%2F" is turned back into a slash; other escapes are left as returned.
        if (!TextUtils.isEmpty(path) && path.contains("%2F")) {
            path = path.replace("%2F", "/");
        }
        if (!TextUtils.isEmpty(path)) {
            // Counts only results with a non-empty data path.
            imageIndex++;
            // 全部新图片上传完成后，再拼接已有的网络图片并提交
            if (imageIndex == foodListPathUp.size()) {
                imagePath += path;
                if (networkCooperativeEvidencePath != null && !networkCooperativeEvidencePath.isEmpty()){
                    for (int i = 0; i < networkCooperativeEvidencePath.size(); i++) {
                        imagePath += ","+networkCooperativeEvidencePath.get(i);
                    }
                }
                submit();
            } else {
                // Earlier results get a trailing comma; the last one does not, so the joined value
                // has no stray separator.
                imagePath += path+",";
            }
        } else {
            // A result without data aborts the save the same way as an empty response.
            imageIndex = 0;
            Log.e(this.getClass().getSimpleName(), "图片上传失败！");
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the update fields from the form and stored state and posts them. On success it
     * broadcasts an "update" action, shows the success toast and closes the screen.
     */
    private void submit() {
        // Sends only the text before the first space of each date field.
        String[] beingtimes = initialCooperation.getText().toString().split(" ");
        beingTime = beingtimes[0];
        String[] endtimes = terminationOfCooperation.getText().toString().split(" ");
        endTime = endtimes[0];
        explain = relevantExplanation.getText().toString().trim();

        String chosededId = "";
        // Joins the ids with commas; for example, ["12","15"] gives "12,15".
        for (int i = 0; i < chosedId.size(); i++) {
            if (!TextUtils.isEmpty(chosededId)) {
                chosededId += ","+chosedId.get(i);
            } else {
                chosededId = chosedId.get(i);
            }
        }

        String chosedNames = "";
        for (int i = 0; i < chosedName.size(); i++) {
            if (!TextUtils.isEmpty(chosedNames)) {
                chosedNames += ","+chosedName.get(i);
            } else {
                chosedNames = chosedName.get(i);
            }
        }

        Map<String, String> fields = new HashMap();

        fields.put("id",id);//id
        fields.put("majorGoodsId", chosededId);//合作品id
        fields.put("provideIdcode", provideIdcode);//身份证号
        // Always sent as an empty string.
        fields.put("licensePeriod", "");//经营证有效期
        fields.put("provideName", provideName);//负责人：
        fields.put("explain", explain);//合作备注
        // Empty unless the user picked a type in this session.
        fields.put("type", type);//类型
        fields.put("createUser", createUser);//用户id
        fields.put("majorGoods",chosedNames);//主要合作
        fields.put("endTime", endTime);//停止时间
        fields.put("providePhone", providePhone);//联系方式
        fields.put("beginTime", beingTime);//开始时间
        fields.put("compactImg", imagePath);//合作文案图片
        fields.put("organizationReceiveId", yydId);//单位id

        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/partnership/update", fields, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String rows, int total, String msg, int code) {
                progressDialog.cancel();
                // Sends a broadcast with action "update" before the screen closes.
                Intent intent = new Intent("update");
                sendBroadcast(intent);
                ToastUtil.showToast(nowActivity, R.string.com_success);
                finish();
            }

            @Override
            public void onFailure(String rows, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * Created lazily on the first type tap and reused afterwards.
     */
    private MyChoseView<DictionaryBean> typeChoseView;
    private SimpleDateFormat sdf;
    /**
     * Each picker is created lazily on its first tap and reused afterwards.
     */
    private NewCustomDatePicker bcustomDatePicker, ecustomDatePicker;

    /**
     * Camera and album results are handled the same way, and only when the result is RESULT_OK
     * with data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia localMedia : selectList) {
                            ImgUrl item = new ImgUrl();
                            item.setTextUrl("");
                            // Uses the compressed file when the selector made one, otherwise the
                            // original path.
                            if (localMedia.isCompressed()) {
                                item.setValueUrl(localMedia.getCompressPath());
                            }else {
                                item.setValueUrl(localMedia.getPath());
                            }
                            // Inserting at index 1 keeps the placeholder first; within one batch
                            // later picks land before earlier ones, so picks A then B give
                            // [placeholder, B, A, ...].
                            listPathCooperativeEvidence.add(1, item);
                        }
                        photoCooperativeEvidenceAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    @Override
    public void setOnListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Supplies the layout resource to the base class.
     */
    @Override
    protected int setContentViewId() {
        return R.layout.activity_cooperative_modiy;
    }
}

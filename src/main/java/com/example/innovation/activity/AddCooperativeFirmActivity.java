/*
 * Lets the user create a supplier record, or edit one passed in the intent, through a form. The
 * form holds a name, a credit code and contact fields, a photo row sent as uniscidImg, and three
 * optional licence sections (operation, production, other), each with a number, an expiry date and
 * photos. Camera or album results go into one of four photo lists, chosen by indexChose. Pressing
 * submit runs clickSure, which validates the form and copies its values into fields. A Handler
 * chain then uploads or reuses the first photo of each list in turn, counting steps in num, and
 * submit posts the form. Two search buttons look up known suppliers and fill the form from the
 * chosen one.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ChoseCityBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.SupplierListBean;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.StringUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.ValidatorUtil;
import com.example.innovation.widgets.CustomAddDecView;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.PopChooseSupplier;
import com.example.innovation.widgets.addresswheel_master.view.NewChooseAddressWheel;
import com.example.innovation.widgets.addresswheel_master.view.listener.NewOnAddressChangeListener;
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

/**
 * Implements PhotoDialogs.PhotoCallback so that photo rows can open the camera or album, and
 * NewOnAddressChangeListener so that it can register with the address wheel built in
 * setOnListener.
 */
public class AddCooperativeFirmActivity extends BaseActivity implements NewOnAddressChangeListener, PhotoDialogs.PhotoCallback {
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.enterprise_name)
    EditText enterpriseName;
    @BindView(R.id.uniscid_license_number)
    EditText uniscidLicenseNumber;
    @BindView(R.id.photo_recycler_business_license)
    RecyclerView recyclerBusinessLicense;
    @BindView(R.id.photo_recycler_view_operation_license)
    RecyclerView photoRecyclerOperationLicense;
    @BindView(R.id.businessLicence_number)
    EditText businessLicenceNumber;
    @BindView(R.id.business_time)
    TextView businessTime;
    @BindView(R.id.photo_recycler_view_product_license)
    RecyclerView photoRecyclerProductLicense;
    @BindView(R.id.sc_xkz_ll)
    LinearLayout scXkzLL;
    @BindView(R.id.jy_xkz_ll)
    LinearLayout jyXkzLL;
    @BindView(R.id.production_license_number)
    EditText productionLicenseNumber;
    @BindView(R.id.sc_xkz_time)
    TextView scXkzTime;
    @BindView(R.id.photo_recycler_view_other_license)
    RecyclerView photoRecyclerOtherLicense;
    @BindView(R.id.other_license_number)
    EditText otherLicenseNumber;
    @BindView(R.id.other_xkz_ll)
    LinearLayout otherXkzLL;
    @BindView(R.id.other_xkz_time)
    TextView otherXkzTime;
    @BindView(R.id.supplier_address)
    EditText supplierAddress;
    @BindView(R.id.responsible_person)
    TextView responsiblePerson;
    @BindView(R.id.contact_information)
    TextView contactInformation;
    @BindView(R.id.sc_xkz_cb)
    CheckBox scCb;
    @BindView(R.id.jy_xkz_cb)
    CheckBox jyCb;
    @BindView(R.id.other_xkz_cb)
    CheckBox otherCb;
    @BindView(R.id.unqualifiedTimes_rl)
    RelativeLayout unqualifiedTimesRL;
    @BindView(R.id.add_dec_et)
    CustomAddDecView addDecView;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.cb4)
    CheckBox cb4;

    /**
     * The four photo groups follow the same pattern. In each ImgUrl, textUrl holds a path already
     * stored on the server and valueUrl holds a local file path. Index 0 is always the placeholder
     * added in initData, so a list of size 1 means no photo, and the photo that gets uploaded is
     * the one at index 1.
     */
    private ArrayList<String> yyzznetworkListPath = new ArrayList<>();//存放网络地址集合
    private ArrayList<ImgUrl> yyzzlistPath = new ArrayList<>();//存放本地路径集合
    private PhotoAdapter yyzzphotoAdapter;

    private ArrayList<String> jy_xkznetworkListPath = new ArrayList<>();//存放网络地址集合
    private ArrayList<ImgUrl> jy_xkzlistPath = new ArrayList<>();//存放本地路径集合
    private PhotoAdapter jy_xkzphotoAdapter;

    private ArrayList<String> sc_xkznetworkListPath = new ArrayList<>();//存放网络地址集合
    private ArrayList<ImgUrl> sc_xkzlistPath = new ArrayList<>();//存放本地路径集合
    private PhotoAdapter sc_xkzphotoAdapter;

    private ArrayList<String> other_xkznetworkListPath = new ArrayList<>();//存放网络地址集合
    private ArrayList<ImgUrl> other_xkzlistPath = new ArrayList<>();//存放本地路径集合
    private PhotoAdapter other_xkzphotoAdapter;


    /**
     * These pickers are passed to selectDate, which builds a new picker whenever the value it
     * receives is null.
     */
    private NewCustomDatePicker customYyZzPicker;//营业执照所选取的日期
    private NewCustomDatePicker customScXkzPicker;
    private NewCustomDatePicker customOtherPicker;
    /**
     * Shown while photos upload and the form posts. Every validation failure and every network
     * callback cancels it.
     */
    private LoadingDialog progressDialog;
    /**
     * Formats as "yyyy-MM-dd HH:mm". selectDate keeps only the part before the space to get a
     * date-only string.
     */
    private SimpleDateFormat sdf;

    private NewChooseAddressWheel chooseAddressWheel = null;//省市区三级地址选择

    //PhotoDialogs选取照片回调方法拿到的实参
    private int indexChose = -1;

    /**
     * The value set here picks which list onActivityResult inserts a photo into. Values 0 to 3
     * match the third PhotoAdapter constructor argument used for each row in initData.
     */
    public void setIndexChose(int indexChose) {
        this.indexChose = indexChose;
    }

    /**
     * Non-null only in edit mode. It is read from the "supplierData" intent extra.
     */
    private SupplierListBean mDetailBean;
    private boolean isModify = false;
    /**
     * The id of the record being edited. submit adds it as "id" only when isModify is true.
     */
    private String mid;
    /**
     * The endpoint that submit posts to. initData picks the update or the insert endpoint
     * depending on whether a record was passed in.
     */
    private String url = "";

    private String otherLicence;
    private String sellLicence;


    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_cooperativefirm;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The presence of the extra alone decides between edit mode and create mode. The title,
        // the endpoint and isModify all follow from that one null check.
        mDetailBean = (SupplierListBean) getIntent().getSerializableExtra("supplierData");
        if (mDetailBean != null) {
            tvTitle.setText("供应厂商编辑");
            mid = mDetailBean.getId();
            url = "https://cyaq.amr.shandong.gov.cn/zsacom/app/ScSupplier/updateScSupplier";

            isModify = true;
        } else {
            tvTitle.setText("供应厂商录入");
            url = "https://cyaq.amr.shandong.gov.cn/zsacom/app/ScSupplier/insertScSupplier";

            isModify = false;
        }
        // Built once here, so every later show and cancel works on this same dialog.
        progressDialog = ShowDialog(R.string.please_wait);


        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        // A single empty ImgUrl instance is placed at index 0 of all four lists. The rest of the
        // class depends on that slot: it checks size != 1, reads index 1, and inserts new photos
        // at index 1.
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        yyzzlistPath.add(imgUrl);
        jy_xkzlistPath.add(imgUrl);
        sc_xkzlistPath.add(imgUrl);
        other_xkzlistPath.add(imgUrl);

        //营业执照图片
        recyclerBusinessLicense.setLayoutManager(new LinearLayoutManager(AddCooperativeFirmActivity.this, RecyclerView.HORIZONTAL, false));
        yyzzphotoAdapter = new PhotoAdapter(AddCooperativeFirmActivity.this, 1, 0, yyzzlistPath, yyzznetworkListPath, true);
        yyzzphotoAdapter.setCallback(this);
        recyclerBusinessLicense.setAdapter(yyzzphotoAdapter);
        //经营许可证图片
        photoRecyclerOperationLicense.setLayoutManager(new LinearLayoutManager(AddCooperativeFirmActivity.this, RecyclerView.HORIZONTAL, false));
        jy_xkzphotoAdapter = new PhotoAdapter(AddCooperativeFirmActivity.this, 1, 1, jy_xkzlistPath, jy_xkznetworkListPath, true);
        jy_xkzphotoAdapter.setCallback(this);
        photoRecyclerOperationLicense.setAdapter(jy_xkzphotoAdapter);

        //生产许可证图片
        photoRecyclerProductLicense.setLayoutManager(new LinearLayoutManager(AddCooperativeFirmActivity.this, RecyclerView.HORIZONTAL, false));
        sc_xkzphotoAdapter = new PhotoAdapter(AddCooperativeFirmActivity.this, 1, 2, sc_xkzlistPath, sc_xkznetworkListPath, true);
        sc_xkzphotoAdapter.setCallback(this);
        photoRecyclerProductLicense.setAdapter(sc_xkzphotoAdapter);

        photoRecyclerOtherLicense.setLayoutManager(new LinearLayoutManager(AddCooperativeFirmActivity.this, RecyclerView.HORIZONTAL, false));
        other_xkzphotoAdapter = new PhotoAdapter(AddCooperativeFirmActivity.this, 1, 3, other_xkzlistPath, other_xkznetworkListPath, true);
        other_xkzphotoAdapter.setCallback(this);
        photoRecyclerOtherLicense.setAdapter(other_xkzphotoAdapter);


        // Runs only after the four adapters exist, because initModiyData appends saved photos and
        // calls notifyDataSetChanged on them.
        if (isModify) {
            initModiyData();
        }

        // The unqualified-times row stays hidden unless the stored enterprise type equals one of
        // the two codes tested below.
        String enterpriseType = SharedPrefUtils.getString(nowActivity, "newEnterpriseType", "");

        if ("10012".equals(enterpriseType) || "10013".equals(enterpriseType)) {
            unqualifiedTimesRL.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setOnListener() {
        // The wheel is built with "1" and gets this activity as its listener. onAddressChange then
        // receives the province, city, area and street beans.
        chooseAddressWheel = new NewChooseAddressWheel(AddCooperativeFirmActivity.this, "1");
        chooseAddressWheel.setOnAddressChangeListener(this);
    }


    /**
     * 解析上传图片接口返回数据
     */
    private void parseUploadResult(int n, String result) {
        // An empty response counts as a failed upload. The message sent here reaches the handler
        // with isUploadSuccess false, which resets num to 0, so the next submit starts the chain
        // from the first photo row.
        if (TextUtils.isEmpty(result)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");

            isUploadSuccess = false;
            handler.sendEmptyMessage(1);
            progressDialog.cancel();
            Toast.makeText(AddCooperativeFirmActivity.this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }

        UploadResultBean uploadResultBean = new Gson().fromJson(result, UploadResultBean.class);

        // This local url is the stored image path from the response body. It is not the endpoint
        // field of the same name.
        String url = uploadResultBean.getData();
        if (!TextUtils.isEmpty(url)) {
            // Decodes escaped slashes, so "a%2Fb.jpg" becomes "a/b.jpg".
            String s = url.replace("%2F", "/");
            // n is the value num held when the upload started, so the path goes to the image field
            // of the step that launched it: 0 for uniscidImg, then operation, production and
            // other.
            switch (n) {
                case 0:
                    licenseImg = s;
                    break;
                case 1:
                    jy_permitnumberImg = s;
                    break;
                case 2:
                    sc_permitnumberImg = s;
                    break;
                case 3:
                    other_permitnumberImg = s;
                    break;
            }

            isUploadSuccess = true;
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            isUploadSuccess = false;

            progressDialog.cancel();
            Toast.makeText(AddCooperativeFirmActivity.this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }

        // Sent after both outcomes. On success the handler moves to the next step; on failure it
        // resets num.
        handler.sendEmptyMessage(1);
    }

    /**
     * 编辑时，初始化
     */
    private void initModiyData() {
        // In edit mode the name and credit code are shown but locked, and both search buttons are
        // hidden, so the record's identity cannot be changed.
        enterpriseName.setText(mDetailBean.getSupplierName());
        enterpriseName.setEnabled(false);
        btnSearch1.setVisibility(View.GONE);
        btnSearch.setVisibility(View.GONE);
        uniscidLicenseNumber.setText(mDetailBean.getUniscid());
        uniscidLicenseNumber.setEnabled(false);
        addDecView.setValue(mDetailBean.getUnqualifiedTimes());

        contactInformation.setText(mDetailBean.getPhone());
        responsiblePerson.setText(mDetailBean.getContactPerson());
        supplierAddress.setText(mDetailBean.getAddress());

        businessLicenceNumber.setText(mDetailBean.getBusinessLicense());
        businessTime.setText(mDetailBean.getBusinessLicenseTime());
        productionLicenseNumber.setText(mDetailBean.getProductionLicence());
        scXkzTime.setText(mDetailBean.getProductionLicenceTime());

        otherXkzTime.setText(mDetailBean.getOtherLicenseTime());
        otherLicenseNumber.setText(mDetailBean.getOtherLicense());
        String supplierType = mDetailBean.getSupplierType();
        // The stored type is a comma list. For example "1,3" checks cb1 and cb3, and any other
        // token is ignored.
        String[] split = supplierType.trim().split(",");
        for (int t = 0; t < split.length; t++) {
            switch (split[t]) {
                case "1":
                    cb1.setChecked(true);
                    break;
                case "2":
                    cb2.setChecked(true);
                    break;
                case "3":
                    cb3.setChecked(true);
                    break;
                case "4":
                    cb4.setChecked(true);
                    break;
            }
        }


        // A licence section is ticked and shown when its stored number is non-empty. The stored
        // business licence number drives the operation-licence checkbox, matching the field submit
        // sends as businessLicense.
        if (!mDetailBean.getBusinessLicense().isEmpty() && !jyCb.isChecked()) {
            jyCb.setChecked(true);
            jyXkzLL.setVisibility(View.VISIBLE);
        }
        if (!mDetailBean.getProductionLicence().isEmpty() && !scCb.isChecked()) {
            scCb.setChecked(true);
            scXkzLL.setVisibility(View.VISIBLE);
        }
        if (!mDetailBean.getOtherLicense().isEmpty() && !otherCb.isChecked()) {
            otherCb.setChecked(true);
            otherXkzLL.setVisibility(View.VISIBLE);
        }

        // Each saved path becomes an ImgUrl with textUrl set and valueUrl empty. The upload chain
        // treats that pattern as "already on the server" and reuses the path without uploading it
        // again.
        if (!TextUtils.isEmpty(mDetailBean.getUniscidImg())) {
            String[] imgArr = mDetailBean.getUniscidImg().split(",");
            if (imgArr != null) {
                for (int i = 0; i < imgArr.length; i++) {
                    if (!TextUtils.isEmpty(imgArr[i])) {
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setValueUrl("");
                        imgUrl.setTextUrl(imgArr[i]);
                        yyzzlistPath.add(imgUrl);
                    }

                }
                yyzzphotoAdapter.notifyDataSetChanged();
            }


        }

        if (!TextUtils.isEmpty(mDetailBean.getBusinessLicenseImg())) {
            String[] imgArr = mDetailBean.getBusinessLicenseImg().split(",");
            if (imgArr != null) {
                for (int i = 0; i < imgArr.length; i++) {
                    if (!TextUtils.isEmpty(imgArr[i])) {
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setValueUrl("");
                        imgUrl.setTextUrl(imgArr[i]);
                        jy_xkzlistPath.add(imgUrl);
                    }


                }
                jy_xkzphotoAdapter.notifyDataSetChanged();
            }

        }

        if (!TextUtils.isEmpty(mDetailBean.getProductionLicenceImg())) {
            String[] imgArr = mDetailBean.getProductionLicenceImg().split(",");
            if (imgArr != null) {
                for (int i = 0; i < imgArr.length; i++) {
                    if (!TextUtils.isEmpty(imgArr[i])) {
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setValueUrl("");
                        imgUrl.setTextUrl(imgArr[i]);
                        sc_xkzlistPath.add(imgUrl);
                    }

                }
                sc_xkzphotoAdapter.notifyDataSetChanged();
            }

        }

        if (!TextUtils.isEmpty(mDetailBean.getOtherLicenseImg())) {
            String[] imgArr = mDetailBean.getOtherLicenseImg().split(",");
            if (imgArr != null) {
                for (int i = 0; i < imgArr.length; i++) {
                    if (!TextUtils.isEmpty(imgArr[i])) {
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setValueUrl("");
                        imgUrl.setTextUrl(imgArr[i]);
                        other_xkzlistPath.add(imgUrl);
                    }

                }
                other_xkzphotoAdapter.notifyDataSetChanged();

            }

        }


    }

    /**
     * The last step of the chain, run when num reaches 4. It reads the values that clickSure and
     * the uploads left in fields and posts them to the endpoint chosen in initData.
     */
    private void submit() {

        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("supplierName", fullName);
        map.put("supplierType", supplierType);
        map.put("uniscid", licenseno);
        map.put("uniscidImg", licenseImg);
        map.put("productionLicence", productionLicence);
        map.put("productionLicenceImg", sc_permitnumberImg);
        map.put("productionLicenceTime", scXkzPeriod);
        map.put("otherLicense", otherLicence);
        map.put("otherLicenseImg", other_permitnumberImg);
        map.put("otherLicenseTime", otherXkzPeriod);
        map.put("businessLicense", sellLicence);
        map.put("businessLicenseImg", jy_permitnumberImg);
        map.put("businessLicenseTime", jyXkzPeriod);
        map.put("unqualifiedTimes", unqualifiedTimes + "");
        map.put("contactPerson", fzrName);
        map.put("address", detailAddress);
        map.put("phone", phoneNum);
        map.put("type", "1");

        // Only updates carry the record id. An insert is sent without one.
        if (isModify) {
            map.put("id", mid);
        }

        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int msgStatus, String msg, int iError) {
                progressDialog.cancel();

                Intent intent = new Intent();
                intent.putExtra("supplierName", fullName);
                intent.putExtra("supplierId", response);
                // Hands back the supplier name and the raw response body as supplierId, under
                // result code 1, and closes the screen.
                setResult(1, intent);
                finish();
                if (isModify) {
                    ToastUtil.showToast(nowActivity, "修改成功");
                } else {
                    ToastUtil.showToast(nowActivity, "添加成功");
                }

            }

            @Override
            public void onFailure(String response, int msgStatus, String msg, int iError) {
                // Setting num back to 0 lets the next submit restart the upload chain from the
                // first row, instead of jumping straight to step 4.
                num = 0;
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * A snapshot of the form taken by clickSure and read later by submit. The image fields are
     * filled one by one as the chain uploads or reuses each photo.
     */
    private String fullName = "";
    private String licenseno = "";
    private String productionLicence = "";
    private String jyXkzPeriod = "";
    private String scXkzPeriod = "";
    private String otherXkzPeriod = "";
    private String licenseImg = "";
    private String jy_permitnumberImg = "";
    private String sc_permitnumberImg = "";
    private String other_permitnumberImg = "";
    private String detailAddress = "";
    private String fzrName = "";
    private String phoneNum = "";
    private String supplierType = "";
    private int unqualifiedTimes = 0;

    /**
     * Checks fields in order and stops at the first problem with a toast. It then clears the
     * values of unticked licence sections and starts step 0 of the upload chain, for the
     * uniscidImg row. num must be 0 on entry; the failure paths shown reset it before the user can
     * tap again.
     */
    private void clickSure() {

        unqualifiedTimes = addDecView.getValue();

        fullName = enterpriseName.getText().toString().trim();
        if (TextUtils.isEmpty(fullName)) {
            progressDialog.cancel();
            ToastUtil.showToast(nowActivity, R.string.please_enter_the_supplier_name);
            return;
        }
        // Uppercased before isUniscid validates it, so lowercase letters typed by the user are
        // accepted and sent in uppercase.
        licenseno = uniscidLicenseNumber.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(licenseno)) {
            progressDialog.cancel();
            ToastUtil.showToast(nowActivity, R.string.please_enter_the_business_license_number);
            return;
        }


        // Reset on every tap so that ticks from an earlier attempt are not appended twice. With
        // cb1 and cb3 ticked, the string is "1,3," before removeLastComma is applied.
        supplierType = "";
        if (cb1.isChecked() && !supplierType.contains("1")) {
            supplierType += "1,";
        }
        if (cb2.isChecked() && !supplierType.contains("2")) {
            supplierType += "2,";
        }
        if (cb3.isChecked() && !supplierType.contains("3")) {
            supplierType += "3,";
        }
        if (cb4.isChecked() && !supplierType.contains("4")) {
            supplierType += "4,";
        }

        supplierType = StringUtils.removeLastComma(supplierType);
        if (TextUtils.isEmpty(supplierType)) {
            progressDialog.cancel();
            ToastUtil.showToast(nowActivity, "请选择供应类型");
            return;
        }

        // Read even for unticked sections. The branches below then blank out whatever belongs to a
        // section that is not ticked.
        otherLicence = otherLicenseNumber.getText().toString().trim();
        productionLicence = productionLicenseNumber.getText().toString().trim();
        sellLicence = businessLicenceNumber.getText().toString().trim();
        fzrName = responsiblePerson.getText().toString().trim();
        detailAddress = supplierAddress.getText().toString().trim();
        phoneNum = contactInformation.getText().toString().trim();
        jyXkzPeriod = businessTime.getText().toString().trim();
        otherXkzPeriod = otherXkzTime.getText().toString().trim();
        scXkzPeriod = scXkzTime.getText().toString().trim();



        if (jyCb.isChecked()) {
            if (TextUtils.isEmpty(sellLicence)) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请输入食品经营许可证号");
                return;
            }
            if (TextUtils.isEmpty(jyXkzPeriod)) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请输入食品经营许可证号有效期");
                return;
            }
            // A size below 2 means only the placeholder is present, so at least one photo is
            // required for a ticked section.
            if (jy_xkzlistPath.size() < 2) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请上食品经营许可证执照！");
                return;
            }

        } else {
            // Clearing an unticked section and leaving one fresh entry makes its list size 1. The
            // handler then skips that section's upload step.
            sellLicence = "";
            jyXkzPeriod = "";
            jy_xkzlistPath.clear();
            jy_xkzlistPath.add(new ImgUrl());


        }

        if (scCb.isChecked()) {
            if (TextUtils.isEmpty(productionLicence)) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请输入食品生产许可证号");
                return;
            }
            if (TextUtils.isEmpty(scXkzPeriod)) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请输入食品生产许可证号有效期");
                return;
            }
            if (sc_xkzlistPath.size() < 2) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请上传食品生产许可证执照！");
                return;
            }
        } else {
            productionLicence = "";
            scXkzPeriod = "";
            sc_xkzlistPath.clear();
            sc_xkzlistPath.add(new ImgUrl());


        }

        if (otherCb.isChecked()) {
            if (TextUtils.isEmpty(otherLicence)) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请输入其它经营许可证号");
                return;
            }
            if (TextUtils.isEmpty(otherXkzPeriod)) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请输入其它许可证号有效期");
                return;
            }
            if (other_xkzlistPath.size() < 2) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "请上传其它许可证执照！");
                return;
            }

        } else {
            otherLicence = "";
            otherXkzPeriod = "";
            other_xkzlistPath.clear();
            other_xkzlistPath.add(new ImgUrl());
        }

        // Runs after the licence checks, so a malformed credit code is reported only once
        // everything above has passed.
        if (!ValidatorUtil.isUniscid(licenseno)) {
            ToastUtil.showToast(nowActivity, "统一社会信用代码格式不正确");
            return;
        }

        // Step 0. If a photo sits at index 1, an empty valueUrl with a non-empty textUrl means a
        // server path loaded in edit mode, which is reused directly. Otherwise the local file is
        // uploaded and parseUploadResult receives num, which is 0 here.
        if (yyzzlistPath.size() != 1) {
            progressDialog.show();

            if (TextUtils.isEmpty(yyzzlistPath.get(1).getValueUrl()) && !TextUtils.isEmpty(yyzzlistPath.get(1).getTextUrl())) {
                licenseImg = yyzzlistPath.get(1).getTextUrl();
                isUploadSuccess = true;
                handler.sendEmptyMessage(1);

            } else {
                NetWorkUtil.uploadPic(nowActivity, yyzzlistPath.get(1).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                    @Override
                    public void toDo(String url) {
                        parseUploadResult(num, url);
                    }
                }, false, "idPhoto");
            }

        } else {
            // With no photo in this row the step counts as successful, so the chain moves straight
            // on to the operation-licence row.
            isUploadSuccess = true;
            handler.sendEmptyMessage(1);
        }


    }

    @OnClick({
            R.id.btn_submit,
            R.id.business_time,
            R.id.sc_xkz_time,
            R.id.other_xkz_time,
            R.id.sc_xkz_cb,
            R.id.jy_xkz_cb,
            R.id.btn_search,
            R.id.other_xkz_cb,
            R.id.btn_search1
    })
    public void onViewClicked(View view) {
        // The two search buttons pass only one criterion each, the credit code or the name, and
        // leave the other empty. They anchor the result popup at the field they searched by.
        switch (view.getId()) {
            case R.id.btn_search:
                String s = uniscidLicenseNumber.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast(nowActivity, "请输入统一社会信用代码");
                    return;
                }
                getGysById(uniscidLicenseNumber.getText().toString().trim(), "", uniscidLicenseNumber);
                break;
            case R.id.btn_search1:
                String s1 = enterpriseName.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    ToastUtil.showToast(nowActivity, "请输入供应商名称");
                    return;
                }
                getGysById("", enterpriseName.getText().toString().trim(), enterpriseName);
                break;
            case R.id.btn_submit:
                clickSure();
                break;
            case R.id.business_time:
                selectDate(customYyZzPicker, businessTime);
                break;
            case R.id.sc_xkz_time:

                selectDate(customScXkzPicker, scXkzTime);
                break;
            case R.id.other_xkz_time:
                selectDate(customOtherPicker, otherXkzTime);
                break;
            case R.id.sc_xkz_cb:
            case R.id.jy_xkz_cb:
            case R.id.other_xkz_cb:
                // view is the tapped checkbox itself. Its new checked state shows or hides the
                // matching licence section.
                if (((CheckBox) findViewById(view.getId())).isChecked()) {
                    if (view.getId() == R.id.jy_xkz_cb) {
                        jyXkzLL.setVisibility(View.VISIBLE);
                    } else if (view.getId() == R.id.sc_xkz_cb) {
                        scXkzLL.setVisibility(View.VISIBLE);
                    } else if (view.getId() == R.id.other_xkz_cb) {
                        otherXkzLL.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (view.getId() == R.id.jy_xkz_cb) {
                        jyXkzLL.setVisibility(View.GONE);
                    } else if (view.getId() == R.id.sc_xkz_cb) {
                        scXkzLL.setVisibility(View.GONE);
                    } else if (view.getId() == R.id.other_xkz_cb) {
                        otherXkzLL.setVisibility(View.GONE);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 选择日期
     */
    private void selectDate(NewCustomDatePicker customDatePicker, final TextView endTime) {
        // Builds a picker when none is passed in. Its range runs from 2010-01-01 00:00 to 20 years
        // after the moment of creation (canChooseFuture), so expiry dates ahead can be chosen.
        if (customDatePicker == null) {
            // The handler keeps only the text before the first space, so the picked value lands in
            // the TextView in the "yyyy-MM-dd" form.
            customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    String timenew = time.split(" ")[0];
                    endTime.setText(timenew);
                }
            }, "2010-01-01 00:00", sdf.format(new Date()), true);
            customDatePicker.showSpecificTime(false); // 不显示时和分
            customDatePicker.setIsLoop(false); // 不允许循环滚动
        }
        //将选择器的初始值设置为输入框显示的值
        String time = endTime.getText().toString();
        // When the field is empty or equals the fixed string compared here, the picker opens on
        // today's date, taken from the part of the sdf output before the space.
        if (Util.isEmpty(time) || time.equals("9999-12-31")) {
            long curTime = System.currentTimeMillis();
            time = sdf.format(new Date(curTime));
            time = time.split(" ")[0];
        }
        // 日期格式为yyyy-MM-dd
        customDatePicker.show(time);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK clears indexChose, so a later result cannot land in the
        // row from an abandoned pick.
        if (resultCode == RESULT_OK) {
            // 909：拍照，188：相册
            if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

                    // Each returned item becomes a local-only ImgUrl with an empty textUrl, so the
                    // upload chain always uploads it. The compressed path is used when the library
                    // reports compression.
                    if (selectList != null && selectList.size() > 0) {

                        for (LocalMedia item : selectList) {

                            ImgUrl imgUrl = new ImgUrl();
                            imgUrl.setTextUrl("");

                            if (item.isCompressed()) {
                                imgUrl.setValueUrl(item.getCompressPath());
                            } else {
                                imgUrl.setValueUrl(item.getPath());
                            }

                            // Inserting at index 1 puts the newest photo right after the
                            // placeholder. That is the slot the upload chain reads. An indexChose
                            // outside 0 to 3 drops the photo.
                            switch (indexChose) {
                                case 0:
                                    yyzzlistPath.add(1, imgUrl);
                                    yyzzphotoAdapter.notifyDataSetChanged();
                                    break;
                                case 1:
                                    jy_xkzlistPath.add(1, imgUrl);
                                    jy_xkzphotoAdapter.notifyDataSetChanged();
                                    break;
                                case 2:
                                    sc_xkzlistPath.add(1, imgUrl);
                                    sc_xkzphotoAdapter.notifyDataSetChanged();
                                    break;
                                case 3:
                                    other_xkzlistPath.add(1, imgUrl);
                                    other_xkzphotoAdapter.notifyDataSetChanged();
                                    break;

                            }

                        }

                    }
                }
            }
        } else {
            indexChose = -1;
        }

    }


    @Override
    public void onCamera() {
        // The result comes back to onActivityResult under REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        // The album allows one photo per pick, and its result comes back under CHOOSE_REQUEST.
        PictureSelectionModel selectionModel = PictureSelectorUtils.openAlbum(AddCooperativeFirmActivity.this);
        selectionModel.setMaxSelectNum(1);
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    public void onAddressChange(ChoseCityBean mprovinceEntity, ChoseCityBean mcityEntity, ChoseCityBean mareaEntity, ChoseCityBean mstreetEntity) {

    }


    /**
     * 依次上传各证照图片，全部完成后提交
     * <p>
     * 营业执照-0，经营许可证-1，生产许可证-2，其它许可证-3
     */
    private boolean isUploadSuccess;//是否上传成功。
    /**
     * The step counter of the upload chain. It is read by the handler and passed to
     * parseUploadResult to choose the image field, and it is reset to 0 on any failure.
     */
    private int num = 0;
    /**
     * Built on the main thread with the activity, so every step of the chain runs there. Example
     * with one new uniscid photo, a ticked operation section holding one new photo, and no other
     * photos: step 0 uploads with num 0. The handler raises num to 1 and uploads the operation
     * photo. num then becomes 2 and 3, and those rows are skipped because their size is 1. num
     * reaches 4 and submit runs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                // When isUploadSuccess is false, the branch below sets num to 0 and the chain
                // stops there.
                if (isUploadSuccess) {
                    num++;
                    // Steps 1 to 3 repeat the step-0 rule for the operation, production and other
                    // rows. Each reuses a server path or uploads the local file, and empty rows
                    // pass straight through.
                    switch (num) {
                        case 1:
                            if (jy_xkzlistPath.size() != 1) {
                                if (TextUtils.isEmpty(jy_xkzlistPath.get(1).getValueUrl()) && !TextUtils.isEmpty(jy_xkzlistPath.get(1).getTextUrl())) {
                                    jy_permitnumberImg = jy_xkzlistPath.get(1).getTextUrl();
                                    isUploadSuccess = true;
                                    handler.sendEmptyMessage(1);
                                } else {
                                    // When the upload finishes, parseUploadResult sends the next
                                    // message. This case's code does not send one itself.
                                    NetWorkUtil.uploadPic(nowActivity, jy_xkzlistPath.get(1).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                        @Override
                                        public void toDo(String url) {
                                            parseUploadResult(num, url);
                                        }
                                    }, false, "idPhoto");
                                }

                            } else {
                                isUploadSuccess = true;
                                handler.sendEmptyMessage(1);
                            }
                            break;
                        case 2:
                            if (sc_xkzlistPath.size() != 1) {
                                if (TextUtils.isEmpty(sc_xkzlistPath.get(1).getValueUrl()) && !TextUtils.isEmpty(sc_xkzlistPath.get(1).getTextUrl())) {
                                    sc_permitnumberImg = sc_xkzlistPath.get(1).getTextUrl();
                                    isUploadSuccess = true;
                                    handler.sendEmptyMessage(1);
                                } else {
                                    NetWorkUtil.uploadPic(nowActivity, sc_xkzlistPath.get(1).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                        @Override
                                        public void toDo(String url) {
                                            parseUploadResult(num, url);
                                        }
                                    }, false, "idPhoto");
                                }

                            } else {
                                isUploadSuccess = true;
                                handler.sendEmptyMessage(1);
                            }
                            break;
                        case 3:
                            if (other_xkzlistPath.size() != 1) {
                                if (TextUtils.isEmpty(other_xkzlistPath.get(1).getValueUrl()) && !TextUtils.isEmpty(other_xkzlistPath.get(1).getTextUrl())) {
                                    other_permitnumberImg = other_xkzlistPath.get(1).getTextUrl();
                                    isUploadSuccess = true;
                                    handler.sendEmptyMessage(1);
                                } else {
                                    NetWorkUtil.uploadPic(nowActivity, other_xkzlistPath.get(1).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                        @Override
                                        public void toDo(String url) {
                                            parseUploadResult(num, url);
                                        }
                                    }, false, "idPhoto");
                                }

                            } else {
                                isUploadSuccess = true;
                                handler.sendEmptyMessage(1);
                            }
                            break;
                        // Reached only after all four rows have succeeded in order.
                        case 4:
                            submit();
                            break;
                    }

                } else {
                    num = 0;
                }
            }
        }
    };

    /**
     * Both search buttons are hidden in edit mode by initModiyData.
     */
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.btn_search1)
    TextView btnSearch1;

    /**
     * Looks up suppliers by credit code or by name. It then lets the user pick one from a popup
     * anchored at localtionView, and the pick fills the form.
     */
    private void getGysById(String id, String name, View localtionView) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("supplierName", name);
        map.put("uniscid", id);
        NetWorkUtil.loadDataPost(
                nowActivity,
                "https://cyaq.amr.shandong.gov.cn/zsacom/app/ScSupplier/getOrgByUniscid",
                map,
                new MyStringCallback(
                        nowActivity,
                        new DealCallBacks() {
                            @Override
                            public void onSuccess(String response, int msgStatus, String msg, int iError) {
                                progressDialog.cancel();
                                Gson gson = new Gson();

                                // The response body is parsed as a JSON array of SupplierListBean.
                                List<SupplierListBean> listFromJson = gson.fromJson(response, new TypeToken<List<SupplierListBean>>() {
                                }.getType());

                                new PopChooseSupplier(nowActivity, new PopChooseSupplier.ItemClickListener() {
                                    @Override
                                    public void onItemClick(SupplierListBean supplierListBean) {
                                        // Only these six fields are filled from the pick. The
                                        // address, the expiry dates, the photos and the checkboxes
                                        // keep whatever the user already entered.
                                        enterpriseName.setText(supplierListBean.getSupplierName());
                                        uniscidLicenseNumber.setText(supplierListBean.getUniscid());
                                        productionLicenseNumber.setText(supplierListBean.getProductionLicence());
                                        businessLicenceNumber.setText(supplierListBean.getBusinessLicense());
                                        contactInformation.setText(supplierListBean.getPhone());
                                        responsiblePerson.setText(supplierListBean.getContactPerson());
                                    }
                                }, localtionView, listFromJson);


                            }

                            @Override
                            public void onFailure(String response, int msgStatus, String msg, int iError) {
                                // The dialog shown at the start of the lookup is cancelled on
                                // failure as well, and the server message is shown as a toast.
                                progressDialog.cancel();
                                ToastUtil.showToast(nowActivity, msg);
                            }
                        }
                )
        );
    }
}

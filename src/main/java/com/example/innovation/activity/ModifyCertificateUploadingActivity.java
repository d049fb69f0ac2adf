/*
 * Edits one certificate of the organization. `initData` decodes a `CertificateBean` from the
 * "certificateBean" intent extra; its `keyNumber` and `keyImg` pick the form fields posted, which
 * expiry row appears and which checks run. It also fills the number, expiry and existing image
 * paths. `foodListPath` starts with a blank entry, then holds images: new local picks carry a
 * `valueUrl`, and existing server images carry a `textUrl` also listed in `foodetworkListPath`. On
 * confirm, input is checked and each new image is uploaded. `parseUploadResult` joins the returned
 * paths with the existing ones into `ImagePath`, and `submit` posts the form, setting result 1 and
 * finishing on success.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.CertificateBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.ValidatorUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.google.gson.Gson;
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
 * 证照新增或更新
 */
public class ModifyCertificateUploadingActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    @BindView(R.id.image_title)
    TextView imageTitle;
    @BindView(R.id.no_title)
    TextView noTitle;
    @BindView(R.id.business_license_photo_recycler_view)
    RecyclerView businessLicensePhotoRecyclerView;
    @BindView(R.id.business_license_number)
    EditText businessLicenseNumber;
    @BindView(R.id.btnSure)
    TextView btnSure;
    //过期时间
    @BindView(R.id.jkz_number)
    TextView jkzNumber;
    @BindView(R.id.ll_jkz)
    LinearLayout llJkz;
    @BindView(R.id.jkz_title)
    TextView jkzTitle;
    private String id;
    PhotoAdapter foodPhotoAdapter;
    private LoadingDialog progressDialog;
    private CertificateBean certificateBean;
    /**
     * Defaults used when no bean is passed. Otherwise both are replaced from the bean and name the
     * form fields that the image list and the number are posted under.
     */
    private String keyImage = "licenseImg";
    private String keyValue = "licenseno";
    private PhotoUtils photoUtils;
    /**
     * Only read in `initData` and in the `permitnumberno` branches, where "10019" switches titles
     * and the number validator.
     */
    private String newEnterpriseType = "";
    /**
     * Server paths of images the certificate already has, in order. They are appended after new
     * uploads when `ImagePath` is built.
     */
    ArrayList<String> foodetworkListPath = new ArrayList<>();

    /**
     * Backs the adapter. Index 0 is a blank placeholder, so a size of 1 means no images.
     */
    ArrayList<ImgUrl> foodListPath = new ArrayList<>();
    /**
     * Local paths of new picks for the current submit. Its size is the number of successful upload
     * responses awaited before `submit` runs.
     */
    ArrayList<String> foodListPathUp = new ArrayList<>();

    /**
     * Comma-joined image paths posted under `keyImage`.
     */
    private String ImagePath = "";

    /**
     * Counts successful upload responses in the current batch. It is reset to 0 before each batch
     * and on any failure.
     */
    private int imageIndex = 0;
    //编辑上传证件号
    String keyValueEdit = "";

    private String licensePeriod = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_modify_certificate_uploading;
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("编辑企业证照");
        // The pattern matches the picker's strings. Callers keep only the date by splitting on the
        // space.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sdf.format(new Date());
        jkzNumber.setText(null);
        progressDialog = ShowDialog(R.string.please_wait);
        // Posted as `organizationId` by `submit`.
        id = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        String certificate = getIntent().getStringExtra("certificateBean");
        Gson gson = new Gson();
        // A missing extra makes `certificate` null, and Gson then returns null. In that case the
        // defaults stay and the form starts empty.
        certificateBean = gson.fromJson(certificate, CertificateBean.class);
        photoUtils = new PhotoUtils(nowActivity);
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        businessLicensePhotoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The placeholder must come first. The image-count checks and `onActivityResult` (which
        // inserts at index 1) assume it sits at index 0.
        foodListPath.add(imgUrl);
        if (certificateBean != null) {
            keyImage = certificateBean.getKeyImg();
            keyValue = certificateBean.getKeyNumber();
            noTitle.setText(certificateBean.getNoTitle());
            imageTitle.setText(certificateBean.getImgTitle());
            // For `permitnumberno`, the titles from the bean are replaced depending on whether the
            // enterprise type is "10019".
            if (!Util.isEmpty(keyValue) && "permitnumberno".equals(keyValue)) {
                llJkz.setVisibility(View.VISIBLE);
                jkzTitle.setText("有效期至");
                newEnterpriseType = SharedPrefUtils.getString(nowActivity, "newEnterpriseType", "");
                if ("10019".equals(newEnterpriseType)) {
                    noTitle.setText("小餐饮登记证号");
                    imageTitle.setText("小餐饮登记证图片");
                } else {
                    noTitle.setText("经营许可证号");
                    imageTitle.setText("经营许可证图片");
                }

            } else if (!Util.isEmpty(keyValue) && "institutionalLicence".equals(keyValue)) {
                llJkz.setVisibility(View.VISIBLE);
                jkzTitle.setText("有效期至");
            } else if (!Util.isEmpty(keyValue) && "productionLicence".equals(keyValue)) {
                llJkz.setVisibility(View.VISIBLE);
                jkzTitle.setText("有效期至");
            } else if (!Util.isEmpty(keyValue) && "licenseno".equals(keyValue)) {
                imageTitle.setText("营业执照");
                llJkz.setVisibility(View.VISIBLE);
                jkzTitle.setText("有效期至");
            } else {
                // With the row hidden, the expiry check on submit is skipped and no date field is
                // posted.
                llJkz.setVisibility(View.GONE);
            }
            // ID cards show `getIcardAll`, and every other key shows `getLicensen`.
            if (!Util.isEmpty(keyValue) && "idcard".equals(keyValue)) {
                businessLicenseNumber.setText(certificateBean.getIcardAll());
            } else {
                businessLicenseNumber.setText(certificateBean.getLicensen());
            }
            businessLicenseNumber.setHint("请输入");
            // Each non-empty date overwrites the one before. If several are set, the last checked,
            // `productionLicenceTime`, is shown.
            if (!Util.isEmpty(certificateBean.getLicensePeriod())) {
                jkzNumber.setText(certificateBean.getLicensePeriod());
            }

            if (!Util.isEmpty(certificateBean.getInstitutionalLicenceTime())) {
                jkzNumber.setText(certificateBean.getInstitutionalLicenceTime());
            }
            if (!Util.isEmpty(certificateBean.getBusinessEndDate())) {
                jkzNumber.setText(certificateBean.getBusinessEndDate());
            }

            if (!Util.isEmpty(certificateBean.getProductionLicenceTime())) {
                jkzNumber.setText(certificateBean.getProductionLicenceTime());
            }

            // Blank server paths are skipped. Each kept path goes to both lists, and
            // `foodListPath` keeps it as `textUrl` with an empty `valueUrl`, so it is never
            // re-uploaded.
            if (certificateBean.getWorkListPath() != null) {
                for (int i = 0; i < certificateBean.getWorkListPath().size(); i++) {
                    if (!Util.isEmpty(certificateBean.getWorkListPath().get(i))) {
                        ImgUrl imgUrl1 = new ImgUrl();
                        imgUrl1.setTextUrl(certificateBean.getWorkListPath().get(i));
                        imgUrl1.setValueUrl("");
                        foodetworkListPath.add(certificateBean.getWorkListPath().get(i));
                        foodListPath.add(imgUrl1);
                    }
                }
            }
        }
        foodPhotoAdapter = new PhotoAdapter(this, 1, 1, foodListPath, foodetworkListPath, true, true);
        // Two images for ID cards, matching the count checked on submit and the limit in
        // `onAlbum`.
        if ("idcard".equals(keyValue)) {
            foodPhotoAdapter.setMaxNumber(2);
        }
        foodPhotoAdapter.setCallback(this);
        businessLicensePhotoRecyclerView.setAdapter(foodPhotoAdapter);

    }


    private SimpleDateFormat sdf;

    private NewCustomDatePicker customDatePicker;

    @OnClick({R.id.btnSure, R.id.btn_forever, R.id.jkz_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                /*提交*/
                keyValueEdit = businessLicenseNumber.getText().toString().trim();
                licensePeriod = jkzNumber.getText().toString().trim();
                if (Util.isEmpty(keyValueEdit)) {
                    ToastUtil.showToast(nowActivity, "证件号必填");
                    return;
                }
                // The expiry is required only when its row is shown.
                if (llJkz.getVisibility() == View.VISIBLE && Util.isEmpty(licensePeriod)) {
                    ToastUtil.showToast(nowActivity, "请选择有效期");
                    return;
                }

                if (!Util.isEmpty(keyValue) && "permitnumberno".equals(keyValue)) {
                    if (newEnterpriseType.equals("10019")) {
                        if (!ValidatorUtil.isXCYNum(keyValueEdit)) {
                            ToastUtil.showToast(nowActivity, "不否符合小餐饮登记证号格式");
                            return;
                        }
                    } else {
                        if (!ValidatorUtil.isJYNum(keyValueEdit)) {
                            ToastUtil.showToast(nowActivity, "不否符合经营许可证号格式");
                            return;
                        }
                    }
                }

                // ID cards need the placeholder plus two images, so size 3. Other certificates
                // need at least one image besides the placeholder.
                if ("idcard".equals(keyValue)) {
                    if (foodListPath.size() < 3) {
                        ToastUtil.showToast(nowActivity, "法人身份证照片必须上传两张");
                        return;
                    }
                } else {
                    if (foodListPath.size() == 1) {
                        ToastUtil.showToast(nowActivity, "请上传" + imageTitle.getText().toString());
                        return;
                    }
                }

                progressDialog.show();
                if (foodListPath.size() > 1) {
                    foodListPathUp.clear();
                    for (int i = 0; i < foodListPath.size(); i++) {
                        // Only entries with a `valueUrl` are new local files needing upload.
                        // Existing server images are kept through `foodetworkListPath`.
                        if (!Util.isEmpty(foodListPath.get(i).getValueUrl())) {
                            foodListPathUp.add(foodListPath.get(i).getValueUrl());
                        }
                    }
                    if (foodListPathUp.size() > 0) {
                        // Both are reset before the batch so `parseUploadResult` counts and joins
                        // only this batch's responses.
                        ImagePath = "";
                        imageIndex = 0;
                        for (int i = 0; i < foodListPathUp.size(); i++) {
                            // One request per new image. Each response goes to
                            // `parseUploadResult`, and the last expected success triggers
                            // `submit`.
                            NetWorkUtil.uploadPic(nowActivity, foodListPathUp.get(i), progressDialog,
                                    new NetWorkUtil.DoWhenUpImgOver() {
                                        @Override
                                        public void toDo(String json) {
                                            parseUploadResult(json);
                                        }
                                    }, false, "idPhoto");
                        }
                    } else {
                        //没有新添加图片
                        StringBuffer stringBuffer = new StringBuffer();
                        // Existing paths joined with commas only between items, so paths a and b
                        // give "a,b".
                        for (int i = 0; i < foodetworkListPath.size(); i++) {
                            stringBuffer.append(foodetworkListPath.get(i));
                            if (i < foodetworkListPath.size() - 1) {
                                stringBuffer.append(",");
                            }
                        }
                        ImagePath = stringBuffer.toString();
                        submit();

                    }
                } else {
                    //一张图片都没有
                    submit();
                }
                break;
            case R.id.btn_forever:/*永久有效*/
                jkzNumber.setText("9999-12-31");
                break;
            case R.id.jkz_number:/*选日期*/
                if (customDatePicker == null) {

                    // Created once, on the first tap, and reused after that. It is given the range
                    // "2010-01-01 00:00" to the current time at creation; canChooseFuture (true)
                    // lets later expiry dates be picked too.
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            // Keeps only the part before the space, dropping the hour and minute.
                            jkzNumber.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true); // 初始化日期格式：yyyy-MM-dd HH:mm
                    customDatePicker.showSpecificTime(false); // 不显示时和分
                    customDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                String outTime = jkzNumber.getText().toString();/*取出当前改为的过期时间*/
                // A blank or permanent expiry opens the picker at today's date instead of the
                // shown value.
                if (Util.isEmpty(outTime) || outTime.equals("9999-12-31")) {
                    outTime = sdf.format(new Date(System.currentTimeMillis())).split(" ")[0];
                }
                customDatePicker.show(outTime);
                break;
        }
    }

    /**
     * Runs once per upload response. For example, with new picks p1, p2 and existing e1: the first
     * success gives "p1," with count 1, and the second gives "p1,p2" with count 2. That equals the
     * batch size, so ",e1" is appended to give "p1,p2,e1" and `submit` runs. An empty response or
     * an empty data path resets the count, cancels the dialog and toasts instead of submitting.
     */
    private void parseUploadResult(String json) {
        if (TextUtils.isEmpty(json)) {
            imageIndex = 0;
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean imgBean = gson.fromJson(json, UploadResultBean.class);
        String path = imgBean.getData();
        if (!TextUtils.isEmpty(path)) {
            // Turns the encoded slashes in the returned path back into "/".
            path = path.replace("%2F", "/");
            imageIndex++;
            if (imageIndex == foodListPathUp.size()) {
                ImagePath = ImagePath + path;
                for (int i = 0; i < foodetworkListPath.size(); i++) {
                    ImagePath = ImagePath + "," + foodetworkListPath.get(i);
                }
                submit();
            } else {
                ImagePath = ImagePath + path + ",";
            }
        } else {
            imageIndex = 0;
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts `organizationId`, the number under the field named by `keyValue`, and the images under
     * `keyImage`. The expiry is added under a date field matched to `keyValue` for only four
     * certificate keys. On success, result 1 is set for the caller and the screen closes.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", "" + id);
        if (!Util.isEmpty(keyValue) && "permitnumberno".equals(keyValue)) {
            map.put("licensePeriod", licensePeriod);
        }

        if (!Util.isEmpty(keyValue) && "institutionalLicence".equals(keyValue)) {
            map.put("institutionalLicenceTime", licensePeriod);
        }

        if (!Util.isEmpty(keyValue) && "productionLicence".equals(keyValue)) {
            map.put("productionLicenceTime", licensePeriod);
        }
        if (!Util.isEmpty(keyValue) && "licenseno".equals(keyValue)) {
            map.put("businessEndDate", licensePeriod);
        }

        // `keyValue` itself is the field name, so the number goes under `licenseno`, `idcard` or
        // whatever key the bean supplied.
        map.put(keyValue, Util.isEmpty(keyValueEdit) ? "" : keyValueEdit);
        map.put(keyImage, !Util.isEmpty(ImagePath) ? ImagePath : "");
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/organization/updateOrganizationLicense", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String json, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "修改成功!");
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String json, int total, String msg, int code) {
                progressDialog.cancel();
                // Resetting the count lets a later confirm start a fresh upload batch.
                imageIndex = 0;
                ToastUtil.showToast(nowActivity, msg);
            }
        }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both camera and album results; other request codes and cancelled picks are
        // ignored.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.REQUEST_CAMERA
                || requestCode == PictureConfig.CHOOSE_REQUEST)) {
            // 结果回调
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia item : selectList) {
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setTextUrl("");
                        // The compressed file is preferred when the selector produced one.
                        if (item.isCompressed()) {
                            imgUrl.setValueUrl(item.getCompressPath());
                        } else {
                            imgUrl.setValueUrl(item.getPath());
                        }
                        // Each pick is inserted right after the placeholder, so picks A then B
                        // give [blank, B, A, …].
                        foodListPath.add(1, imgUrl);
                    }
                    foodPhotoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCamera() {
        // The photo comes back through `onActivityResult` with `REQUEST_CAMERA`.
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        int size = 1;
        if ("idcard".equals(keyValue)) {
            // Lets ID cards top up to two images. With the placeholder and one image (size 2), 2 -
            // 1 leaves one more pick. Other certificates get one pick per album call.
            size = 2 - (foodListPath.size() - 1);
        }
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        pictureSelectionModel.setMaxSelectNum(size);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

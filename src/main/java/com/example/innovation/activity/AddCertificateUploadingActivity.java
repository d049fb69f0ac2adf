/*
 * Adds one enterprise certificate that the organization does not yet have. The user picks a
 * certificate type, enters its number, sets a validity date when that row is shown, and attaches
 * one or two photos; the photos are uploaded one at a time and everything is then posted in one
 * form request. The Intent extra "chosed" lists keys already on file, and initData turns it into
 * the popup's choices and the default type; the popup callback in setOnListener can later switch
 * keyValue and keyImage. On confirm, onViewClicked validates the input and starts the upload chain
 * at imageIndex 1, then parseUploadResult and handler alternate until every photo is done and
 * submit posts the map. foodListPath, imageIndex and ImagePath are the state that chain shares.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.PopCertificateBean;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.PopCertificate;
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
 * Also acts as the photo adapter's callback, so its add-photo slot opens the camera or album
 * through onCamera and onAlbum.
 */
public class AddCertificateUploadingActivity extends BaseActivity
        implements PhotoDialogs.PhotoCallback{

    @BindView(R.id.btnScreen)
    FrameLayout btnScreen;
    @BindView(R.id.llview)
    LinearLayout llview;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.pop_base_view)
    View baseLine;
    @BindView(R.id.btn_show)
    TextView btnShow;
    @BindView(R.id.image_title)
    TextView imageTitle;
    @BindView(R.id.no_title)
    TextView noTitle;
    @BindView(R.id.business_license_number)
    EditText businessLicenseNumber;
    @BindView(R.id.business_license_photo_recycler_view)
    RecyclerView businessLicensePhotoRecyclerView;
    @BindView(R.id.ll_jkz)
    LinearLayout llJkz;
    @BindView(R.id.jkz_title)
    TextView jkzTitle;
    @BindView(R.id.jkz_number)
    TextView jkzNumber;
    private LoadingDialog progressDialog;
    /**
     * Keys of certificates already on file, decoded from the "chosed" extra; null when the extra
     * is missing.
     */
    private List<String> chosed;
    /**
     * Form key for the certificate number, also used everywhere as the selected type; keyImage is
     * its paired image key, and both are empty when every type is already on file.
     */
    private String keyValue = "licenseno";
    /**
     * Certificate types still missing, offered as rows by the popup.
     */
    private List<PopCertificateBean> metaDataRows;
    private PopCertificate popCertificate;
    /**
     * Holds the default key picked in initData and is handed to the popup.
     */
    private List<String> chosedKey;
    private SimpleDateFormat sdf;
    private Drawable drawableup;
    private Drawable drawabledown;
    private String keyImage ="licenseImg";
    private PhotoUtils photoUtils;
    PhotoAdapter foodPhotoAdapter;
    ArrayList<String> foodetworkListPath = new ArrayList<>();
    /**
     * Index 0 is a blank placeholder added in initData and picked photos go from index 1, so
     * size() - 1 is the photo count and uploads walk indexes 1 to size() - 1.
     */
    ArrayList<ImgUrl> foodListPath = new ArrayList<>();
    /**
     * Comma-separated uploaded URLs, built in parseUploadResult and sent under keyImage.
     */
    private String ImagePath = "";
    /**
     * Next foodListPath index to upload; starts at 1 to skip the placeholder and is set back to 1
     * on each failure, so a retry starts again from the first photo.
     */
    private int imageIndex = 1;
    private NewCustomDatePicker customDatePicker;
    //逐张上传图片，全部上传完成后提交
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 comes from parseUploadResult after each successful upload; when imageIndex
            // has reached size() every photo is done, so submit runs instead of another upload.
            if (msg.what == 1) {
                if (imageIndex == foodListPath.size()) {
                    submit();
                } else {
                    // Same call as in onViewClicked, so its result re-enters parseUploadResult and
                    // keeps the loop going.
                    NetWorkUtil.uploadPic(nowActivity, foodListPath.get(imageIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String imgUrl) {
                            parseUploadResult(imgUrl);
                        }
                    }, false,"idPhoto");

                }
            }
        }
    };
    /**
     * Organization id read from shared preferences in initData and sent as organizationId.
     */
    private String id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_add_certificate_uploading;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        tvTitle.setText("新增企业证照");
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String format = sdf.format(new Date());
        //底部弹出窗弹出数据
        metaDataRows = new ArrayList<>();
        chosedKey = new ArrayList<>();
        // JSON array of the keys the organization already has.
        String chosedKeys = getIntent().getStringExtra("chosed");
        Gson gs=new Gson();
        List<String> myKeys = gs.fromJson(chosedKeys,new TypeToken<List<String>>(){}.getType());
        chosed = myKeys;
        // Missing types are listed only when some keys exist; with no extra or an empty list the
        // popup gets no rows.
        if (myKeys!=null&&myKeys.size()>0){
            if (!myKeys.contains("licenseno")){
                metaDataRows.add(new PopCertificateBean("licenseImg","licenseno","统一社会信用代码","统一社会信用代码图片"));
            }
            if (!myKeys.contains("permitnumberno")){
                metaDataRows.add(new PopCertificateBean("permitnumberImg","permitnumberno","经营许可证号码","经营许可证图片"));
            }
            if (!myKeys.contains("idcard")){
                metaDataRows.add(new PopCertificateBean("idcardImg","idcard","法人身份证号码","法人身份证图片"));
            }
            if (!myKeys.contains("institutionalLicence")){
                metaDataRows.add(new PopCertificateBean("institutionalLicenceImg","institutionalLicence","事业单位法人证","事业单位法人证照片"));
            }
            if (!myKeys.contains("productionLicence")){
                metaDataRows.add(new PopCertificateBean("productionLicenceImg","productionLicence","生产许可证号码","生产许可证图片"));
            }
        }
        progressDialog = ShowDialog(R.string.please_wait);
        id = SharedPrefUtils.getString(this,"organizationId","");
        drawabledown = getResources().getDrawable(R.mipmap.arrow_down);
        drawabledown.setBounds(0, 0, drawabledown.getMinimumWidth(), drawabledown.getMinimumHeight());
        drawableup = getResources().getDrawable(R.mipmap.arrow_up);
        drawableup.setBounds(0, 0, drawableup.getMinimumWidth(), drawableup.getMinimumHeight());
        String noStr = "";
        String imageStr = "";
        // Picks the first missing type in this fixed order. If chosed is null or empty the block
        // is skipped: keyValue keeps its default "licenseno" while noStr and imageStr stay empty,
        // so the labels come only from the branches below.
        if (chosed!=null&&chosed.size()>0){
            if (!chosed.contains("licenseno")){
                keyValue = "licenseno";
                keyImage="licenseImg";
                noStr = "统一社会信用代码";
                imageStr = "统一社会信用代码图片";
            }else if (!chosed.contains("permitnumberno")){
                keyValue = "permitnumberno";
                keyImage="permitnumberImg";
                noStr = "经营许可证号码";
                imageStr = "经营许可证图片";
            } else if (!chosed.contains("idcard")){
                keyValue = "idcard";
                keyImage="idcardImg";
                noStr = "法人身份证号码";
                imageStr = "法人身份证图片";
            }else if (!chosed.contains("institutionalLicence")){
                keyValue = "institutionalLicence";
                keyImage="institutionalLicenceImg";
                noStr = "事业单位法人证号码";
                imageStr = "事业单位法人证照片";
            }else if (!chosed.contains("productionLicence")){
                keyValue = "productionLicence";
                keyImage="productionLicenceImg";
                noStr = "生产许可证号码";
                imageStr = "生产许可证图片";
            }else {
                // Every type is already on file, so the form and confirm button are hidden and the
                // rest of the setup, including the photo list and adapter, is skipped.
                keyValue = "";
                keyImage="";
                llview.setVisibility(View.GONE);
                btnSure.setVisibility(View.GONE);
                return;
            }
        }
        noTitle.setText(noStr);
        imageTitle.setText(imageStr);
        // Shows the validity-date row for the four types that have a date field in submit; idcard
        // falls to the last branch and hides it.
        if (!Util.isEmpty(keyValue) && "permitnumberno".equals(keyValue)) {
            llJkz.setVisibility(View.VISIBLE);
            jkzTitle.setText("有效期至");
            String enterpriseType = SharedPrefUtils.getString(nowActivity, "newEnterpriseType", "");
            // A stored enterprise type of "10019" switches the labels to the small-catering
            // registration wording.
            if ("10019".equals(enterpriseType)) {
                noTitle.setText("小餐饮登记证号");
                imageTitle.setText("小餐饮登记证图片");
            } else {
                noTitle.setText("经营许可证号");
                imageTitle.setText("经营许可证图片");
            }
        } else if(!Util.isEmpty(keyValue) && "institutionalLicence".equals(keyValue)){
            llJkz.setVisibility(View.VISIBLE);
            jkzTitle.setText("有效期至");
        }else if(!Util.isEmpty(keyValue) && "productionLicence".equals(keyValue)){
            llJkz.setVisibility(View.VISIBLE);
            jkzTitle.setText("有效期至");
        } else if(!Util.isEmpty(keyValue) && "licenseno".equals(keyValue)){
            // Replaces the image title set above, which is empty when chosed was null.
            imageTitle.setText("营业执照");
            llJkz.setVisibility(View.VISIBLE);
            jkzTitle.setText("有效期至");
        } else {
            llJkz.setVisibility(View.GONE);
        }
        chosedKey.add(keyValue);
        // When chosed was null, noStr is empty and the hint shows only the prompt prefix.
        businessLicenseNumber.setHint("请输入" + noStr);
        photoUtils = new PhotoUtils(nowActivity);
        ImgUrl data = new ImgUrl();
        data.setTextUrl("");
        data.setValueUrl("");
        businessLicensePhotoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Placeholder at index 0 that every later index and size check counts on.
        foodListPath.add(data);
        foodPhotoAdapter = new PhotoAdapter(this, 1, 1, foodListPath, foodetworkListPath, true, false, 3);
        foodPhotoAdapter.setCallback(this);
        businessLicensePhotoRecyclerView.setAdapter(foodPhotoAdapter);
        // ID cards take two photos and the other types one; onAlbum and the confirm check use the
        // same limits.
        if ("idcard".equals(keyValue)) {
            foodPhotoAdapter.setMaxNumber(2);
        }
        // Without the Constants.appcomEnterpriseCertificate_delete authority the confirm button is
        // hidden, so nothing can be submitted.
        if (!CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomEnterpriseCertificate_delete)) {
            btnSure.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnListener() {
        //点击弹出查看
        popCertificate = new PopCertificate(baseLine, this, chosed, new PopCertificate.toDoWhenPopDimiss() {
            @Override
            public void toDo() {
                // Dismissing the popup turns the btnShow arrow back down.
                btnShow.setCompoundDrawables(null,null,drawabledown,null);
            }
        }, metaDataRows, chosedKey, new PopCertificate.toDoClickItem() {
            @Override
            public void toDo(PopCertificateBean popCertificateBean) {
                // Switching type here changes what submit sends, but the photos already picked and
                // the adapter's photo limit stay as they were.
                keyImage=popCertificateBean.getKeyImage();
                keyValue = popCertificateBean.getKeyValue();
                // Here only permitnumberno and institutionalLicence show the date row, with titles
                // naming the type; for the other types the row is hidden, so btnSure skips the
                // date check and submit sends whatever licensePeriod holds.
                if (!Util.isEmpty(keyValue) && "permitnumberno".equals(keyValue)) {
                    llJkz.setVisibility(View.VISIBLE);
                    jkzTitle.setText("经营许可证有效期至");
                } else if(!Util.isEmpty(keyValue) && "institutionalLicence".equals(keyValue)){
                    llJkz.setVisibility(View.VISIBLE);
                    jkzTitle.setText("事业单位法人证有效期至");
                }else {
                    llJkz.setVisibility(View.GONE);
                }
                noTitle.setText(popCertificateBean.getNoTitle());
                imageTitle.setText(popCertificateBean.getImgTitle());
                businessLicenseNumber.setHint("请输入" + popCertificateBean.getNoTitle());
            }
        });
    }


    private boolean isShowed = false;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Opens the type popup once, the first time the window gains focus; popCertificate must
        // already exist from setOnListener, and isShowed keeps later focus changes, such as coming
        // back from the picker, from reopening it.
        if (hasFocus && !isShowed) {
            popCertificate.showPopu();
            isShowed = true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    String keyValueEdit="";
    private String licensePeriod="";
    @OnClick({R.id.btnSure,R.id.jkz_number,
            R.id.btn_show,
            R.id.btn_forever})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forever:
                //永久
                jkzNumber.setText("9999-12-31");
                break;
            case R.id.jkz_number:
                // Built on the first tap only. Its range runs from 2010-01-01 00:00 to the time of
                // that tap, and the handler keeps only the part before the space, the date.
                if (customDatePicker == null){
                    String beginTime="2010-01-01 00:00";
                    String endTime=sdf.format(new Date());
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            jkzNumber.setText(time.split(" ")[0]);
                        }
                    }, beginTime, endTime,true);
                    customDatePicker.showSpecificTime(false);
                    customDatePicker.setIsLoop(false);
                }
                String format = jkzNumber.getText().toString();
                // An empty field or the no-expiry marker opens the picker at today's date instead.
                if (Util.isEmpty(format)||format.equals("9999-12-31")){
                    format=sdf.format(new Date(System.currentTimeMillis())).split(" ")[0];
                }
                customDatePicker.show(format);
                break;
            case R.id.btnSure:
                // Checks run in order: number, then the date if its row is visible, then the photo
                // count; the first one that fails shows a toast and stops.
                keyValueEdit = businessLicenseNumber.getText().toString().trim();
                if (Util.isEmpty(keyValueEdit)){
                    ToastUtil.showToast(nowActivity,"证件号必填");
                    return;
                }
                String jkzNumberTime = "";
                if (llJkz.getVisibility()==View.VISIBLE){
                    jkzNumberTime =jkzNumber.getText().toString().trim();
                    licensePeriod=jkzNumberTime;
                    if (Util.isEmpty(jkzNumberTime)){
                        ToastUtil.showToast(nowActivity,"请选择有效期");
                        return;
                    }
                }
                if ("idcard".equals(keyValue)) {
                    // size() below 3 means fewer than two photos after the placeholder.
                    if (foodListPath.size() < 3) {
                        ToastUtil.showToast(nowActivity, "法人身份证照片必须上传两张");
                        return;
                    }
                } else {
                    // size() of 1 means only the placeholder is present and no photo was picked.
                    if (foodListPath.size() == 1) {
                        ToastUtil.showToast(nowActivity, "请上传" + imageTitle.getText().toString());
                        return;
                    }
                }
                // The dialog stays up through every upload and the final post; each failure path
                // cancels it.
                progressDialog.show();
                if (foodListPath.size() > 1) {
                    // Starts the chain at imageIndex, which is 1 on first use and after any
                    // failure.
                    NetWorkUtil.uploadPic(nowActivity, foodListPath.get(imageIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String imgUrl) {
                            parseUploadResult(imgUrl);
                        }
                    }, false,"idPhoto");
                } else {
                    submit();
                }
                break;
        }
    }
    private void parseUploadResult(String jsonStr) {
        // An empty response ends the chain and resets imageIndex, so the next confirm uploads
        // again from the first photo.
        if (TextUtils.isEmpty(jsonStr)) {
            imageIndex = 1;
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean uploadResultBean = new Gson().fromJson(jsonStr, UploadResultBean.class);
        String result = uploadResultBean.getData();
        if (!TextUtils.isEmpty(result)) {
            // Turns the URL-encoded slash %2F back into "/".
            String resultImgUrl = result.replace("%2F", "/");
            // Example with two photos a and b: the first success makes imageIndex 2 and ImagePath
            // "a,"; the second makes it 3, equal to size(), and appends "b" with no comma, giving
            // "a,b".
            imageIndex++;
            if (imageIndex == foodListPath.size()) {
                ImagePath += resultImgUrl;
            } else {
                ImagePath += resultImgUrl + ",";
            }
            // The handler then either uploads the next photo or calls submit.
            handler.sendEmptyMessage(1);
        } else {
            imageIndex = 1;
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    private void submit() {
        // The date goes under a field named after the type: licensePeriod,
        // institutionalLicenceTime, productionLicenceTime or businessEndDate; idcard sends no
        // date.
        Map<String,String> map = new HashMap<>();
        map.put("organizationId",id);
        if (!Util.isEmpty(keyValue) && "permitnumberno".equals(keyValue)) {
            map.put("licensePeriod", licensePeriod);
        }
        if(!Util.isEmpty(keyValue) && "institutionalLicence".equals(keyValue)){
            map.put("institutionalLicenceTime", licensePeriod);
        }
        if(!Util.isEmpty(keyValue) && "productionLicence".equals(keyValue)){
            map.put("productionLicenceTime", licensePeriod);
        }
        if(!Util.isEmpty(keyValue) && "licenseno".equals(keyValue)){
            map.put("businessEndDate", licensePeriod);
        }
        // The number and the joined image URLs go under the selected type's own keys, such as
        // idcard and idcardImg.
        map.put(keyValue,Util.isEmpty(keyValueEdit)?"":keyValueEdit);
        map.put(keyImage,!Util.isEmpty(ImagePath)?ImagePath:"");
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/organization/updateOrganizationLicense", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String msg, int code, String result, int flag) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "上传成功!");
                // Returns result code 1 to the starting activity, then closes.
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String msg, int code, String result, int flag) {
                progressDialog.cancel();
                // Photos stay in the list, and resetting imageIndex makes a retry upload all of
                // them again.
                imageIndex = 1;
                ToastUtil.showToast(nowActivity, result);
            }
        }));

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only camera and album results are handled; cancelled picks and other request codes are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);
                        if (mSelectList != null && mSelectList.size() > 0) {
                            for (LocalMedia media : mSelectList) {
                                ImgUrl data1 = new ImgUrl();
                                data1.setTextUrl("");
                                //已压缩则取压缩路径
                                if (media.isCompressed()) {
                                    data1.setValueUrl(media.getCompressPath());
                                } else {
                                    data1.setValueUrl(media.getPath());
                                }
                                // Each item is inserted at index 1, right after the placeholder,
                                // so a multi-pick ends up in reverse order ahead of the older
                                // photos.
                                foodListPath.add(1, data1);
                            }
                            foodPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCamera() {
        // The photo comes back through onActivityResult under REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(this)
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        int maxNum;
        if ("idcard".equals(keyValue)) {
            // Remaining ID card slots are 2 minus the photos already picked; for example, one
            // photo gives size() 2 and maxNum 1.
            maxNum = 2 - (foodListPath.size() - 1);
        } else {
            maxNum = 1;
        }
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(this);
        model.setMaxSelectNum(maxNum);
        // The selection comes back through onActivityResult under CHOOSE_REQUEST.
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

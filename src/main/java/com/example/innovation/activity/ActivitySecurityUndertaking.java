/*
 * Lets the current organization view its safety undertaking photo, replace it and save the result.
 * initData reads organizationId from shared preferences and seeds selectedPics2 with a blank
 * placeholder at index 0. It then fetches the stored image, which is appended at index 1. Photos
 * picked through the PhotoDialogs callbacks return in onActivityResult and are inserted at index
 * 1. On confirm, onViewClicked either resubmits the stored server path or uploads the local file
 * first. upInfo then posts the path held in Img. progressDialog is cancelled in each response path
 * of the fetch and save steps.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.example.innovation.bean.SelectSafe;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySecurityUndertaking extends BaseActivity implements PhotoDialogs.PhotoCallback {


    @BindView(R.id.photo_recycler_view2)
    RecyclerView photoRecyclerView2;
    @BindView(R.id.btnSure)
    TextView btnSure;
    private PhotoAdapter photoAdapter2;
    /**
     * Index 0 holds a blank placeholder; a real image goes at index 1. textUrl carries a server
     * path and valueUrl a local file path, and an empty valueUrl marks an image that is already on
     * the server.
     */
    private ArrayList<ImgUrl> selectedPics2 = new ArrayList<>();
    /**
     * Server image paths given to the adapter; filled from the loaded record.
     */
    private ArrayList<String> imgPathList2 = new ArrayList<>();
    private SelectSafe selectSafe;
    private LoadingDialog progressDialog;
    /**
     * Server path that upInfo sends as safetyBookImg; an empty value sends an empty string.
     */
    private String Img = "";
    /**
     * Organization id read in initData, with an empty string as the default when none is stored.
     */
    private String jydId;
    private PhotoUtils photoUtils;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        progressDialog = ShowDialog(R.string.please_wait);
        tvTitle.setText(getString(R.string.security_undertaking));
        photoUtils = new PhotoUtils(nowActivity);

        ImgUrl imgUrl2 = new ImgUrl();
        imgUrl2.setTextUrl("");
        imgUrl2.setValueUrl("");

        // Without the authority checked here, the confirm button is hidden, so the user has no
        // button that saves.
        if (!CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomFoodSafety_delete)) {
            btnSure.setVisibility(View.GONE);
        }
        // The placeholder is added first so that loaded or picked images land after it, at index
        // 1.
        selectedPics2.add(imgUrl2);
        photoRecyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter2 = new PhotoAdapter(this, 1, 1, selectedPics2, imgPathList2, true, true, 2);
        // The adapter gets this activity as its PhotoDialogs.PhotoCallback, whose onCamera and
        // onAlbum open the picker.
        photoAdapter2.setCallback(this);
        photoRecyclerView2.setAdapter(photoAdapter2);
        // The fetch starts after the adapter is attached because its success callback calls
        // notifyDataSetChanged on photoAdapter2.
        getInfo();
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_security_undertaking;
    }

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        // Size 2 means one image sits at index 1. A blank valueUrl means the image came from the
        // server, so its textUrl is resubmitted without an upload; otherwise the local file is
        // uploaded and parseUploadResult continues. Any other size calls upInfo with Img as it
        // stands.
        if (selectedPics2.size() == 2) {
            if (Util.isEmpty(selectedPics2.get(1).getValueUrl())) {
                Img = selectedPics2.get(1).getTextUrl();
                upInfo();
            } else {
                // progressDialog is passed to the upload, and it is cancelled later in
                // parseUploadResult or in upInfo's callbacks.
                NetWorkUtil.uploadPic(nowActivity, selectedPics2.get(1).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                    @Override
                    public void toDo(String data) {
                        parseUploadResult(data);
                    }
                }, false, "idPhoto");
            }
        } else {
            upInfo();
        }
    }

    private void getInfo() {
        // Shown here and cancelled in both callbacks below.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", jydId + "");
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/organization/selectOrganizationSafety", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int totalpage, String message, int totalRecordNumber) {
                progressDialog.cancel();
                Gson gson = new Gson();
                selectSafe = gson.fromJson(result, new TypeToken<SelectSafe>() {
                }.getType());
                // A stored image is added only when the record exists and its path is non-empty.
                // It is appended after the placeholder with an empty valueUrl, which marks it as
                // already on the server.
                if (selectSafe != null) {
                    if (!TextUtils.isEmpty(selectSafe.getSafetyBookImg())) {
                        imgPathList2.clear();
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setTextUrl(selectSafe.getSafetyBookImg());
                        imgUrl.setValueUrl("");
                        selectedPics2.add(imgUrl);
                        imgPathList2.add(selectSafe.getSafetyBookImg());
                        photoAdapter2.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String result, int totalpage, String message, int code) {
                progressDialog.cancel();
                // The server's message is shown as returned.
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void upInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", jydId + "");
        // With no image chosen, safetyBookImg is sent as an empty string.
        map.put("safetyBookImg", !Util.isEmpty(Img) ? Img : "");
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/organization/updateOrganizationSafety", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int totalpage, String message, int totalRecordNumber) {
                progressDialog.cancel();
                // On success the screen closes and returns to the previous one.
                ToastUtil.showToast(nowActivity, R.string.upload_success);
                ActivitySecurityUndertaking.this.finish();
            }

            @Override
            public void onFailure(String result, int totalpage, String message, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 解析上传图片返回结果
     *
     * @param result 上传返回结果
     */
    private void parseUploadResult(String result) {
        // An empty response is reported as a network failure, and no save request is sent.
        if (TextUtils.isEmpty(result)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean uploadResultBean = gson.fromJson(result, UploadResultBean.class);
        // data is the stored file path returned by the upload. "%2F" is turned back into "/"
        // before saving, so "a%2Fb.jpg" becomes "a/b.jpg".
        String data = uploadResultBean.getData();
        if (!TextUtils.isEmpty(data)) {
            Img = data.replace("%2F", "/");
            upInfo();
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful camera or album results are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    if (data != null) {
                        List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
                        if (localMedias != null && localMedias.size() > 0) {
                            for (LocalMedia localMedia : localMedias) {
                                ImgUrl imgUrl = new ImgUrl();
                                imgUrl.setTextUrl("");
                                // The compressed file is used when the picker produced one, and
                                // the original path otherwise.
                                if (localMedia.isCompressed()) {
                                    imgUrl.setValueUrl(localMedia.getCompressPath());
                                } else {
                                    imgUrl.setValueUrl(localMedia.getPath());
                                }
                                // Each returned item is inserted at index 1, ahead of any earlier
                                // image. For example, [placeholder, server image] plus one pick
                                // becomes [placeholder, pick, server image], which has size 3.
                                selectedPics2.add(1, imgUrl);
                            }
                            photoAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCamera() {
        // The photo returns through onActivityResult with request code REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(ActivitySecurityUndertaking.this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(ActivitySecurityUndertaking.this);
        // The album allows one pick per call.
        pictureSelectionModel.setMaxSelectNum(1);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

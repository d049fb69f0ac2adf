/*
 * Shows and uploads the current organization's photos, grouped by image type. initData loads the
 * type dictionary, fills the popup and selects the first item of the first group. getByImgId then
 * fetches that type's server images into listPath and networkListPath; index 0 of listPath is a
 * blank placeholder and locally picked images are inserted after it. On submit, local images are
 * uploaded one at a time through uploadPic, parseUploadResult and the handler, with their server
 * paths collected in imgPath. The existing server paths are then appended and saveImage posts the
 * combined list. num, imgPath and mlistPath are shared by that chain and are reset at each submit.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.GroupByType;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.MetaDataRows;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ButtonUtils;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.PopEnterpriseRealShow;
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

/**
 * ClassName:EnterpriseRealShowActivity
 * Description:企业实体展示
 **/
public class EnterpriseRealShowActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    private FrameLayout btnScreen;
    private PhotoUtils photoUtils;
    private PopEnterpriseRealShow popEnterpriseRealShow;
    private Drawable drawabledown;
    private Drawable drawableup;
    /**
     * Id of the selected image type, sent as "type" in every request.
     */
    private String imgId;
    private TextView btn_show;
    private TextView btnSure;
    /**
     * Organization id read from preferences; empty if it was never stored.
     */
    private String jydId;
    /**
     * Raw server paths for the current type, refilled on each getByImgId.
     */
    private List<String> listImgrows;
    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();//服务器的图片列表
    private RecyclerView photo_recycler_view;
    /**
     * Adapter data. Index 0 is the placeholder. Local picks have valueUrl set and textUrl empty,
     * and server images have the reverse.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private LoadingDialog progressDialog;
    /**
     * Local images to upload, rebuilt from listPath on each submit.
     */
    private ArrayList<ImgUrl> mlistPath = new ArrayList<>();
    private List<MetaDataRows> metaDataRows = new ArrayList<>();
    /**
     * Dictionary groups. New results are appended, not replaced.
     */
    private List<GroupByType> groupByTypeList = new ArrayList<>();

    private void doClickItem(String code, String name) {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_enterprise_real_show;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.enterprise_real_show));
        photoUtils = new PhotoUtils(this);
        drawabledown = getResources().getDrawable(R.mipmap.arrow_down);
        // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing without them.
        drawabledown.setBounds(0, 0,
                drawabledown.getMinimumWidth(),
                drawabledown.getMinimumHeight());
        drawableup = getResources().getDrawable(R.mipmap.arrow_up);
        drawableup.setBounds(0, 0,
                drawableup.getMinimumWidth(),
                drawableup.getMinimumHeight());

        btnScreen = findViewById(R.id.btnScreen);
        btn_show = findViewById(R.id.btn_show);
        btnSure = findViewById(R.id.btnSure);
        photo_recycler_view = findViewById(R.id.photo_recycler_view);
//======================实体列表=pop========================
        popEnterpriseRealShow = new PopEnterpriseRealShow(btn_show, this, new PopEnterpriseRealShow.toDoWhenPopDimiss() {
            @Override
            public void toDo() {
                btn_show.setCompoundDrawables(null, null, drawabledown, null);
            }
        }, new PopEnterpriseRealShow.toDoClickItem() {
            @Override
            public void toDo(String code, String name, int maxNum) {
                imgId = code;
                photoAdapter.setMaxNumber(maxNum);
                getByImgId(true);
                btn_show.setText(name);
            }
        });
    }

    @Override
    public void initData() {
        progressDialog = ShowDialog(R.string.please_wait);
        listImgrows = new ArrayList<>();
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        ImgUrl imgUrl = new ImgUrl();
        // Placeholder entry with both urls empty, kept at position 0 of listPath.
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
        photo_recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(
                this, 1, 0, listPath, networkListPath, true, true, 1);
        photoAdapter.setCallback(this);
        photo_recycler_view.setAdapter(photoAdapter);
        progressDialog.show();
        // Starts the load chain: dictionary, then first type, then its images.
        getDictionaryByType("jydtp");

        // Users without the delete authority cannot submit.
        if (!CommonUtils.checkAuthority(this, "code", Constants.appcomEnterpriseView_delete)){
            btnSure.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnListener() {
        btnScreen.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnScreen:
                btn_show.setCompoundDrawables(null, null, drawableup, null);
                popEnterpriseRealShow.showPopu();
                break;
            case R.id.btnSure:
                // Ignores a second tap on btnSure within 3000 ms.
                if (!ButtonUtils.isFastDoubleClick(R.id.btnSure, 3000)) {
                    // A size of 1 means only the placeholder is present, so there is nothing to
                    // save.
                    if (listPath.size() == 1) {
                        ToastUtil.showToast(this, getString(R.string.please_chose_img));
                        return;
                    } else {
                        progressDialog.show();
                        // Resets the shared upload state before a new chain starts.
                        num = 0;
                        imgPath = "";
                        mlistPath.clear();
                        // Starts at 1 to skip the placeholder. Only entries with a local valueUrl
                        // are uploaded; server images have an empty valueUrl.
                        for (int i = 1; i < listPath.size(); i++) {
                            if (!TextUtils.isEmpty(listPath.get(i).getValueUrl())) {
                                mlistPath.add(listPath.get(i));
                            }
                        }
                        // Uploads only the first image here; each success advances to the next
                        // through the handler.
                        if (mlistPath.size() != 0) {
                            NetWorkUtil.uploadPic(nowActivity, mlistPath.get(num).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                @Override
                                public void toDo(String jsonImgPath) {
                                    parseUploadResult(jsonImgPath);
                                }
                            }, false, "idPhoto");
                        } else {
                            // With no local images, the server paths are just joined, e.g.
                            // ["a","b"] becomes "a,b".
                            for (int i = 0; i < networkListPath.size(); i++) {
                                if (TextUtils.isEmpty(imgPath)) {
                                    imgPath = networkListPath.get(i);
                                } else {
                                    imgPath = imgPath + "," + networkListPath.get(i);
                                }
                            }
                            saveImage();
                        }
                    }
                }
                break;
        }
    }

    private void getDictionaryByType(String type) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/dictionary/selectGroupByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String k3, int k5) {
                progressDialog.cancel();
                Gson gson = new Gson();
                List<GroupByType> groupByTypeList = gson.fromJson(result, new TypeToken<List<GroupByType>>() {
                }.getType());
                // An empty or null dictionary leaves the popup and type unset.
                if (groupByTypeList != null && groupByTypeList.size() > 0) {
                    EnterpriseRealShowActivity.this.groupByTypeList.addAll(groupByTypeList);
                    popEnterpriseRealShow.setAdapter(EnterpriseRealShowActivity.this.groupByTypeList);
                    if (EnterpriseRealShowActivity.this.groupByTypeList.size() > 0) {
                        if (EnterpriseRealShowActivity.this.groupByTypeList.get(0).getItem() != null && EnterpriseRealShowActivity.this.groupByTypeList.get(0).getItem().size() > 0) {

                            imgId = EnterpriseRealShowActivity.this.groupByTypeList.get(0).getItem().get(0).getId();
                            // Replaces the first item's display name with a fixed label before it
                            // is shown.
                            EnterpriseRealShowActivity.this.groupByTypeList.get(0).getItem().get(0).setKeyValue("门店照片");
                            btn_show.setText(EnterpriseRealShowActivity.this.groupByTypeList.get(0).getItem().get(0).getKeyValue());
                            // false keeps the progress dialog from being reopened for this reload.
                            getByImgId(false);
                        } else {
                            progressDialog.cancel();
                        }
                    }

                }

            }

            @Override
            public void onFailure(String exception, int code, String message, int k5) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void getByImgId(boolean showDia) {
        if (showDia) {
            progressDialog.show();
        }
        // Clears the old type's images, including unsent local picks, and redraws just the
        // placeholder before the request returns.
        listImgrows.clear();
        networkListPath.clear();
        listPath.clear();
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
        photoAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null id into the text "null".
        map.put("type", imgId + "");
        map.put("organizationId", jydId + "");
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/organization/getImgByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String k3, int k5) {
                progressDialog.cancel();
                Gson gson = new Gson();
                List<String> listImgrows1 = gson.fromJson(result, new TypeToken<List<String>>() {
                }.getType());
                // A result that parses to null leaves the list empty, so only the placeholder
                // shows.
                if (listImgrows1 != null) {
                    listImgrows.addAll(listImgrows1);
                }
                for (int i = 0; i < listImgrows.size(); i++) {
                    ImgUrl imgUrl = new ImgUrl();
                    imgUrl.setValueUrl("");
                    // Server images go in textUrl with an empty valueUrl, which is how submit
                    // tells them apart from local picks.
                    imgUrl.setTextUrl(listImgrows.get(i));
                    listPath.add(imgUrl);
                    networkListPath.add(listImgrows.get(i));
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String exception, int code, String message, int k5) {
                progressDialog.cancel();
                Toast.makeText(EnterpriseRealShowActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    //图片路径
    private String imgPath = "";

    private void saveImage() {
        if (Util.isEmpty(imgId)) {
            ToastUtil.showToast(nowActivity, "请选择上传图片类型");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", imgId + "");
        map.put("organizationId", jydId + "");
        // imgs carries every image for the type, both kept server paths and newly uploaded ones,
        // in one comma-separated string.
        map.put("imgs", imgPath);
        map.put("createUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/organization/saveImg", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String k3, int k5) {

                // On success it reopens the type popup to prompt for another type, and reloads the
                // current one. The dialog is cancelled when that reload finishes.
                ToastUtil.showToast(EnterpriseRealShowActivity.this, R.string.upload_success_up_other_img);
                btn_show.setCompoundDrawables(null, null, drawableup, null);
                popEnterpriseRealShow.showPopu();
                getByImgId(false);
            }

            @Override
            public void onFailure(String exception, int code, String message, int k5) {
                progressDialog.cancel();
                Toast.makeText(EnterpriseRealShowActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Index into mlistPath of the upload in flight.
     */
    private int num = 0;
    /**
     * 循环提交图片
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                num++;
                if (num == mlistPath.size()) {
                    for (int i = 0; i < networkListPath.size(); i++) {
                        imgPath = imgPath + "," + networkListPath.get(i);
                    }
                    saveImage();
                } else {
                    NetWorkUtil.uploadPic(nowActivity, mlistPath.get(num).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String jsonImgPath) {
                            parseUploadResult(jsonImgPath);
                        }
                    }, false, "idPhoto");
                }
            }
        }
    };

    /**
     * 解析图片上传结果，保存上传的图片地址。
     *
     * @param jsonImgPath 上传图片结果
     */
    private void parseUploadResult(String jsonImgPath) {
        // An empty response stops the chain and hides the dialog.
        if (TextUtils.isEmpty(jsonImgPath)) {
            Log.e(this.getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean uploadResultBean = gson.fromJson(jsonImgPath, UploadResultBean.class);
        String imgPath = uploadResultBean.getData();

        if (!TextUtils.isEmpty(imgPath)) {
            // Decodes only URL-encoded slashes in the returned path.
            imgPath = imgPath.replace("%2F", "/");
            if (TextUtils.isEmpty(this.imgPath)) {
                this.imgPath = imgPath;
            } else {
                this.imgPath = this.imgPath + "," + imgPath;
            }
            // Continues the chain through the handler instead of uploading directly from the
            // upload callback.
            handler.sendEmptyMessage(1);
        } else {
            Log.e(this.getClass().getSimpleName(), "图片上传失败！");
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results share this path.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST)) {
            if (data != null) {
                List<LocalMedia> mSelectImages = PictureSelector.obtainSelectorList(data);
                if (mSelectImages != null && mSelectImages.size() > 0) {
                    for (LocalMedia i : mSelectImages) {
                        String url = i.getPath();
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setTextUrl("");
                        /*
                    如果有压缩原图和压缩路径，返回压缩路径
                 */
                        if (i.isCompressed()) {
                            // Prefers the compressed file when one exists.
                            url = i.getCompressPath();
                        }
                        imgUrl.setValueUrl(url);
                        // Inserting at 1 keeps the placeholder first and puts newer picks ahead of
                        // older ones.
                        listPath.add(1, imgUrl);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCamera() {
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        // The album allows one image per selection.
        pictureSelectionModel.setMaxSelectNum(1);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

/*
 * Lets the user edit one kitchen record's contact, phone, remark and menu photos, then saves the
 * changes to the server. On start it loads the record by the id passed in the intent, fills the
 * form, and lists the existing server photos after a placeholder entry in the photo grid. Photos
 * picked from the camera or album are added to the same list. On save, each local photo is
 * uploaded in turn through a Handler loop. The returned server paths and the existing ones are
 * joined by commas into a single string, which is then posted.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.ReunionDinnerMo;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.databinding.AcAddKitchenBinding;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Photo grid state is kept in two lists: listPath holds every shown entry, and networkListPath
 * holds only the paths that already exist on the server.
 */
public class EditKitchenActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    private AcAddKitchenBinding mBinding;

    private PhotoAdapter photoAdapter;
    private LoadingDialog progressDialog;
    private ArrayList<String> networkListPath = new ArrayList<>();//网络列表地址
    private ArrayList<ImgUrl> listPath = new ArrayList<>();//附件列表地址
    /**
     * Position in mUploadPath of the photo currently being uploaded; also counts how many uploads
     * have finished.
     */
    private int mIndex;
    /**
     * Comma-separated server paths collected during one save; posted as menuImg.
     */
    private String mStrImage = "";
    /**
     * Local photos to upload on this save, rebuilt from listPath each time save is pressed.
     */
    private ArrayList<ImgUrl> mUploadPath = new ArrayList<>();//需要上传的列表

    private String mUserName;//联系人
    private String mPhone;//联系电话

    @Override
    public void initView() {
        progressDialog = ShowDialog(R.string.please_wait);
        // The record id; -1 if the intent carries no id, and it is sent as-is to both requests.
        mId = getIntent().getLongExtra("id", -1);
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_kitchen);
        mBinding.photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Slot 0 of listPath is a placeholder with empty text and value, so real photos start at
        // index 1 and loops over photos skip it.
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
        photoAdapter = new PhotoAdapter(this, 10, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        mBinding.photoRecyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void initData() {
        // Shows the dialog created in initView, so initView must have run first; getDetail's
        // callbacks cancel it.
        progressDialog.show();
        getDetail();
    }

    @Override
    public void setOnListener() {
        mBinding.ibBack.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            case R.id.tv_sure:
                if (checkSubmit()) {
                    progressDialog.show();
                    // Resets the upload state so that an earlier failed or repeated save does not
                    // leave old paths in mStrImage.
                    mIndex = 0;
                    mStrImage = "";
                    mUploadPath.clear();
                    // Only entries with a local value path are uploaded. Server entries from
                    // getDetail set only the text path, so they stay out of this list.
                    for (int i = 1; i < listPath.size(); i++) {
                        if (!TextUtils.isEmpty(listPath.get(i).getValueUrl())) {
                            mUploadPath.add(listPath.get(i));
                        }
                    }
                    if (mUploadPath.size() > 0) {//有需要上传的图片
                        // Starts the upload chain with the first photo; parseUploadResult and the
                        // handler carry it through the rest.
                        NetWorkUtil.uploadPic(nowActivity, mUploadPath.get(mIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String fileId) {
                                parseUploadResult(fileId);
                            }
                        }, false, "suCheck");
                    } else {//无上传图片直接提交
                        // Without new photos, the server paths are joined directly, e.g. X and Y
                        // give "X,Y".
                        for (int i = 0; i < networkListPath.size(); i++) {
                            if (TextUtils.isEmpty(mStrImage)) {
                                mStrImage = networkListPath.get(i);
                            } else {
                                mStrImage = mStrImage + "," + networkListPath.get(i);
                            }
                        }
                        submit();
                    }
                }
                break;
        }
    }
    //判断提交
    private boolean checkSubmit() {
        mUserName = mBinding.etContact.getText().toString().trim();
        if (TextUtils.isEmpty(mUserName)) {
            ToastUtil.showToast(this, "请输入联系人");
            return false;
        }
        mPhone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showToast(this, "请输入联系电话");
            return false;
        }
        // A size of 1 means only the placeholder is left, so at least one photo is required.
        if (listPath.size() <= 1) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return false;
        } else {
            return true;
        }
    }
    //解析上传结果
    private void parseUploadResult(String fileId) {
        if (TextUtils.isEmpty(fileId)) {
            Log.e(this.getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
        } else {
            Gson gson = new Gson();
            // The response is read as JSON, and its data field holds the stored path.
            UploadResultBean uploadResultBean = gson.fromJson(fileId, UploadResultBean.class);
            String image = uploadResultBean.getData();
            if (!TextUtils.isEmpty(image)) {
                // Turns encoded slashes back into "/", e.g. "a%2Fb.jpg" becomes "a/b.jpg".
                image = image.replace("%2F", "/");
                if (TextUtils.isEmpty(mStrImage)) {
                    mStrImage = image;
                } else {
                    mStrImage = mStrImage + "," + image;
                }
                mIndex++;
                // The next step goes through the handler rather than a direct call, so each upload
                // starts from the handler's thread.
                handler.sendEmptyMessage(1);
            } else {
                Log.e(this.getClass().getSimpleName(), "图片上传失败！");
                // Clears the partial result, so the next save starts again from the first photo.
                mIndex = 0;
                mStrImage = "";
                progressDialog.cancel();
                Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Drives the upload loop. Message 1 means one upload finished: upload the next photo, or
     * submit when all are done.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Example: with local photos A and B and server photo X, the uploads give "a" and
                // then "a,b". The handler then appends ",X", giving "a,b,X", and submits.
                if (mIndex >= mUploadPath.size()) {
                    if (networkListPath != null && networkListPath.size() > 0) {//存在已上传的图
                        for (int i = 0; i < networkListPath.size(); i++) {
                            // A comma is always put in front here. This is fine because this
                            // branch is only reached after at least one upload has added a path.
                            mStrImage = mStrImage + "," + networkListPath.get(i);
                        }
                    }
                    submit();
                } else {//开始上传
                    NetWorkUtil.uploadPic(nowActivity, mUploadPath.get(mIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String fileId) {
                            parseUploadResult(fileId);
                        }
                    }, false, "suCheck");
                }
            }
        }
    };

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_kitchen;
    }

    @Override
    public void onCamera() {
        // Request code 188 is the one that onActivityResult checks for both camera and album
        // results.
        PictureSelectorUtils.openCamera(this).forResultActivity(188);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(this);
        // Caps the total at 10 by subtracting the adapter's count less one, e.g. a count of 4
        // allows 7 more picks.
        model.setMaxSelectNum(10 - (photoAdapter.getItemCount() - 1));
        model.forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> picList = PictureSelector.obtainSelectorList(data);
                if (picList != null && picList.size() > 0) {
                    for (LocalMedia media : picList) {
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setTextUrl("");
                        // Uses the compressed file if the picker made one, otherwise the original
                        // path.
                        if (media.isCompressed()) {
                            imgUrl.setValueUrl(media.getCompressPath());
                        } else {
                            imgUrl.setValueUrl(media.getPath());
                        }
                        // Each pick is put right after the placeholder, so picks P then Q end up
                        // ordered [placeholder, Q, P, ...]; the empty text path marks it as local.
                        listPath.add(1, imgUrl);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    //信息提交
    private void submit() {
        // Sends every form field, along with the joined photo paths and the user and organization
        // ids stored in shared preferences.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(mId));
        map.put("contact", mUserName);
        map.put("mobile", mPhone);
        String remark = mBinding.etRemark.getText().toString().trim();
        map.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
        map.put("menuImg", mStrImage);

        map.put("permissionCode", Constants.appcomYeardinner_delete);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/yearDinner/updateByPrimaryKeySelective", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String resString, int total, String mallOrderCode, int flag) {
                progressDialog.cancel();
                // Sets RESULT_OK before closing, so the calling screen knows the record changed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String result, int errorNo, String errorMsg, int flag) {
                progressDialog.cancel();
                ToastUtil.showToast(EditKitchenActivity.this, errorMsg);
            }
        }));
    }

    private long mId;
    /**
     * Loads the record, fills the read-only and editable fields, and adds its photos to both
     * lists.
     */
    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(mId));
        map.put("permissionCode", Constants.appcomYeardinner_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/yearDinner/selectKitchenDetail", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String resString, int total, String mallOrderCode, int flag) {
                progressDialog.cancel();
                // An empty response leaves the form blank and the photo list holding only the
                // placeholder.
                if (!TextUtils.isEmpty(resString)) {
                    Gson gson = new Gson();
                    ReunionDinnerMo.ReunionDinnerInMo obj = gson.fromJson(resString, ReunionDinnerMo.ReunionDinnerInMo.class);
                    mBinding.tvFullName.setText(obj.orgName);
                    mBinding.tvAddress.setText(obj.detailAddress);
                    mBinding.tvIndustry.setText(obj.enterpriseTypeName);
                    mBinding.tvScale.setText(obj.operatScaleName);
                    mBinding.tvAuthor.setText(obj.reportPersonName);
                    mBinding.etContact.setText(obj.contact);
                    mBinding.etPhone.setText(obj.mobile);
                    mBinding.etRemark.setText(TextUtils.isEmpty(obj.remark) ? "" : obj.remark);
                    if (!TextUtils.isEmpty(obj.menuImg)) {
                        // The server stores photos as one comma-joined string. Each part goes into
                        // networkListPath for resubmission and into listPath for display.
                        String[] menuStr = obj.menuImg.split(",");
                        for (String ss : menuStr) {
                            networkListPath.add(ss);
                            ImgUrl imgUrl = new ImgUrl();
                            imgUrl.setTextUrl(ss);
                            listPath.add(imgUrl);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String result, int errorNo, String errorMsg, int flag) {
                // On failure the form stays empty, and the server's error message is shown.
                progressDialog.cancel();
                ToastUtil.showToast(EditKitchenActivity.this, errorMsg);
            }
        }));
    }
}

/*
 * Lets the user file a report for their organization. It shows the organization's details fetched
 * from the server and collects up to ten photos from the camera or album in a three-column grid.
 * On confirm it checks the contact and phone fields, then uploads the photos one at a time. Each
 * upload's callback feeds parseUploadResult, which posts to the Handler to start the next upload.
 * The returned paths are joined with commas and sent with the form by submit. listPath, mIndex and
 * mStrImage are shared by this chain, and slot 0 of listPath is always the add-photo placeholder.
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
import com.example.innovation.bean.OrgInfoMo;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.databinding.AcAddKitchenBinding;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.StringUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddKitchenActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {

    private AcAddKitchenBinding mBinding;
    private LoadingDialog progressDialog;
    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();
    //多张图片粘合字符串
    private String mStrImage = "";
    //待上传图片的下标
    private int mIndex;
    /**
     * Shared with photoAdapter, so any change must be followed by notifyDataSetChanged. Index 0
     * holds the placeholder and real photos start at index 1.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    /**
     * mUserName and mPhone are filled by checkSubmit and read by submit only after every upload
     * has finished.
     */
    private String mUserName;
    private String mPhone;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_kitchen;
    }

    @Override
    public void initView() {
        progressDialog = ShowDialog(R.string.please_wait);
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_kitchen);

        String userName = SharedPrefUtils.getString(AddKitchenActivity.this, "username", "");
        if (!TextUtils.isEmpty(userName)) {
            mBinding.tvAuthor.setText(userName);
        }

        mBinding.photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The same list objects are handed to the adapter, and onAlbum uses the same limit of 10
        // when it works out how many more photos may be picked.
        photoAdapter = new PhotoAdapter(this, 10, 0, listPath, networkListPath,true);
        photoAdapter.setCallback(this);
        mBinding.photoRecyclerView.setAdapter(photoAdapter);

    }

    @Override
    public void initData() {
        // The empty placeholder must go in before any photo, because checkSubmit and the upload
        // chain assume real photos begin at index 1.
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
        // The dialog shown here is cancelled by both callbacks in getOrgInfo.
        progressDialog.show();
        getOrgInfo();
    }

    @Override
    public void setOnListener() {
        mBinding.ibBack.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_sure) {
            if (!checkSubmit()) {
                return;
            }
            // 下标0为添加图标，从1开始上传
            mIndex = 1;
            mStrImage = "";
            progressDialog.show();
            // Only the first upload starts here. Every later one is started by the Handler after
            // parseUploadResult succeeds, so uploads never overlap.
            NetWorkUtil.uploadPic(nowActivity, listPath.get(mIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                @Override
                public void toDo(String result) {
                    parseUploadResult(result);
                }
            }, true, "suCheck");
        }
    }

    /**
     * 提交前 校验数据
     */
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
        // A size of 1 means only the placeholder is present.
        if (listPath.size() <= 1) { //默认有+图标不能少于2
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return false;
        }
        return true;
    }

    /**
     * 解析图片上传后结果
     */
    private void parseUploadResult(String result) {
        // An empty response stops the chain and closes the dialog. The counters are left as they
        // are, because the next tap on confirm resets them.
        if (TextUtils.isEmpty(result)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
        } else {
            UploadResultBean uploadResultBean = new Gson().fromJson(result, UploadResultBean.class);
            String resultImaPath = uploadResultBean.getData();
            if (!TextUtils.isEmpty(resultImaPath)) {
                // Encoded slashes in the returned path are decoded, and each path gets a trailing
                // comma. For example, two uploads returning a%2Fb.jpg and c.jpg give
                // a/b.jpg,c.jpg, here.
                resultImaPath = resultImaPath.replace("%2F", "/");
                mStrImage += resultImaPath + ",";
                mIndex++;
                // The next step goes through the Handler instead of being called directly, so it
                // runs as a separate message on the Handler's thread.
                handler.sendEmptyMessage(1);
            } else {
                Log.e(getClass().getSimpleName(), "图片上传失败！");
                // A failed upload drops any paths collected so far, so a later submit cannot send
                // a partial list.
                mIndex = 1;
                mStrImage = "";
                progressDialog.cancel();
                Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Built with no Looper argument, so it uses the looper of the thread that creates the
     * activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // For example, with three photos listPath has size 4. After the photos at
                    // indexes 1, 2 and 3 are uploaded, mIndex reaches 4 and the form is submitted.
                    if (mIndex >= listPath.size()) {
                        submit();
                    } else {
                        NetWorkUtil.uploadPic(nowActivity, listPath.get(mIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String result) {
                                parseUploadResult(result);
                            }
                        }, true, "suCheck");
                    }
                    break;
            }
        }
    };

    @Override
    public void onCamera() {
        // The camera result comes back in onActivityResult with REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(this);
        // One adapter item is counted as the add slot. For example, 4 items means 3 photos, so at
        // most 7 more can be picked.
        model.setMaxSelectNum(10 - (photoAdapter.getItemCount() - 1));
        model.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album and camera results are handled the same way, and cancelled or failed picks are
        // ignored.
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && resultCode == RESULT_OK) {// 图片选择结果回调
            if (data == null)
                return;
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            if (localMedia != null && localMedia.size() > 0) {
                for (LocalMedia media : localMedia) {
                    ImgUrl imgUrl = new ImgUrl();
                    imgUrl.setTextUrl("");
                    // The compressed file is used when the selector produced one.
                    if (media.isCompressed()) {
                        imgUrl.setValueUrl(media.getCompressPath());
                    } else {
                        imgUrl.setValueUrl(media.getPath());
                    }
                    // Each photo is inserted at index 1 so the placeholder stays first. Photos
                    // picked together therefore land in reverse order, ahead of the ones already
                    // there.
                    listPath.add(1, imgUrl);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();
        // Removes the trailing comma that parseUploadResult leaves after the last path.
        mStrImage = StringUtils.removeLastComma(mStrImage);
        // Organization and user fields come from shared preferences and default to an empty string
        // when nothing is stored.
        params.put("orgId", SharedPrefUtils.getString(AddKitchenActivity.this, "organizationId", ""));
        params.put("orgName", SharedPrefUtils.getString(AddKitchenActivity.this, "name", ""));
        params.put("contact", mUserName);
        params.put("mobile", mPhone);
        String strRemark = mBinding.etRemark.getText().toString().trim();
        params.put("remark", TextUtils.isEmpty(strRemark) ? "" : strRemark);
        params.put("menuImg", mStrImage);
        params.put("type", "2");
        params.put("createUser",SharedPrefUtils.getString(AddKitchenActivity.this, "userId", "") + "");
        params.put("reportPerson",SharedPrefUtils.getString(AddKitchenActivity.this, "userId", "") + "");
        params.put("reportPersonName",SharedPrefUtils.getString(AddKitchenActivity.this, "username", ""));
        // Like getOrgInfo, the request carries a permission code together with the user id and
        // organization id.
        params.put("permissionCode", Constants.appcomYeardinner_delete);
        String userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        params.put("permissionUserId", String.valueOf(userId));
        String id = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        params.put("permissionOrgId", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/yearDinner/insert", params, new MyStringCallback(AddKitchenActivity.this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int current,String msg, int total) {
                // RESULT_OK tells the calling screen that a record was added before this screen
                // closes.
                progressDialog.cancel();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String result, int current,String msg, int total) {
                // On failure the screen stays open with its photos, so tapping confirm again
                // uploads every photo again.
                progressDialog.cancel();
                ToastUtil.showToast(AddKitchenActivity.this,msg);
            }
        }));
    }

    /**获取详情*/
    private void getOrgInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(AddKitchenActivity.this, "organizationId", ""));
        params.put("permissionCode", Constants.appcomYeardinner_select);
        params.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // Fetches the organization details shown in the read-only fields.
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/organization/selectEnterpriseOrganizationDetail", params, new MyStringCallback(this,new DealCallBacks() {
            @Override
            public void onSuccess(String result, int current,String msg, int total) {
                progressDialog.cancel();
                // An empty body leaves those fields as the layout defines them.
                if (!TextUtils.isEmpty(result)) setOrgInfo(result);
            }

            @Override
            public void onFailure(String result, int current,String msg, int total) {
                progressDialog.cancel();
                ToastUtil.showToast(AddKitchenActivity.this,msg);
            }
        }));
    }

    private void setOrgInfo(String result) {
        // Only the name, address, enterprise type and operating scale from the parsed object are
        // shown. A null result from Gson is skipped.
        OrgInfoMo orgInfo = new Gson().fromJson(result, OrgInfoMo.class);
        if (orgInfo != null) {
            mBinding.tvFullName.setText(orgInfo.name);
            mBinding.tvAddress.setText(orgInfo.detailAddress);
            mBinding.tvIndustry.setText(orgInfo.enterpriseTypeName);
            mBinding.tvScale.setText(orgInfo.operatScaleName);
        }
    }
}

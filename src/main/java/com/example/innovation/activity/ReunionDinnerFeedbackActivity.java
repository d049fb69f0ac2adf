/*
 * Collects a text feedback and optional photos for one reunion dinner record, uploads the photos
 * one at a time, then posts the feedback. listPath always keeps an empty placeholder at index 0,
 * and picked photos are inserted from index 1. On confirm, the feedback text is checked first;
 * with only the placeholder present it submits at once. Otherwise uploads run from index 1:
 * parseUploadResult appends each returned path to mStrImage and advances mIndex, then the handler
 * either starts the next upload or calls submit once mIndex passes the last entry. On a successful
 * submit the screen returns RESULT_OK to its caller.
 */
package com.example.innovation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.databinding.AcReunionDinnerFeedbackBinding;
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
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReunionDinnerFeedbackActivity extends BaseActivity implements PhotoDialogs.PhotoCallback{

    private AcReunionDinnerFeedbackBinding mBinding;
    private LoadingDialog progressDialog;

    /**
     * Record id from the launching intent, -1 if missing, sent as yearDinnerId.
     */
    private long mId;
    private String mFeedback;

    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Index 0 holds the empty placeholder added in initData; real photos sit from index 1 onward,
     * so size 1 means no photos.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    /**
     * Uploaded paths joined with a trailing comma after each one; reset at the start of every
     * submit attempt and after a failed upload.
     */
    private String mStrImage = "";
    /**
     * Position in listPath of the photo being uploaded; it starts at 1 to skip the placeholder.
     */
    private int mIndex;

    @Override
    public void initView() {
        mId = getIntent().getLongExtra("id", -1);
        progressDialog = ShowDialog(R.string.please_wait);

        // The layout id comes from setContentViewId so the binding and the declared layout stay
        // the same.
        mBinding = DataBindingUtil.setContentView(this, setContentViewId());

        mBinding.photoRecyclerView.setLayoutManager(new GridLayoutManager(ReunionDinnerFeedbackActivity.this, 3));
        photoAdapter = new PhotoAdapter(ReunionDinnerFeedbackActivity.this, 10, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        mBinding.photoRecyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void initData() {
        // The placeholder at index 0 is never uploaded: the upload loop starts at index 1 and the
        // no-photo check treats size 1 as empty.
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
    }

    @Override
    public void setOnListener() {
        mBinding.ibBack.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_sure:
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected with a toast before any network call.
                mFeedback = mBinding.etFeedback.getText().toString().trim();
                if(TextUtils.isEmpty(mFeedback)){
                    ToastUtil.showToast(ReunionDinnerFeedbackActivity.this, "请输入反馈内容");
                    return;
                }

                progressDialog.show();

                if(listPath.size() <= 1){
                    submit();
                }else{
                    // Both counters are reset here so a retry after an earlier partial failure
                    // starts from the first photo with an empty path string.
                    mIndex = 1;
                    mStrImage = "";
                    // Only the first upload starts here; each later one is started by the handler
                    // after the previous result has been parsed.
                    NetWorkUtil.uploadPic(nowActivity, listPath.get(mIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String response) {
                            parseUploadResult(response);
                        }
                    }, true,"suCheck");
                }
                break;
        }
    }

    private void parseUploadResult(String json) {
        // An empty response stops the chain: the dialog is cancelled and nothing is submitted;
        // mIndex and mStrImage are left as they are and are reset on the next confirm.
        if (TextUtils.isEmpty(json)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        UploadResultBean resultBean = gson.fromJson(json, UploadResultBean.class);
        String data = resultBean.getData();

        if (!TextUtils.isEmpty(data)) {
            // Encoded slashes in the returned path are turned back into "/", for example
            // "img%2Fa.jpg" becomes "img/a.jpg" and is then stored as "img/a.jpg,".
            String newStr = data.replace("%2F", "/");
            mStrImage = mStrImage + newStr + ",";
            mIndex++;
            // The next step is posted as message 1 rather than called directly, so the upload
            // callback returns first.
            handler.sendEmptyMessage(1);
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            // A response without data abandons the whole batch, so a later confirm uploads every
            // photo again from index 1.
            mIndex = 1;
            mStrImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Example with listPath [placeholder, A, B] (size 3): A is uploaded at index 1 and
                // mIndex becomes 2, then B is uploaded and mIndex becomes 3, which equals the
                // size, so submit runs with "pathA,pathB,".
                if (mIndex >= listPath.size()) {//上传完毕，提交修改
                    submit();
                } else {
                    NetWorkUtil.uploadPic(nowActivity, listPath.get(mIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String response) {
                            parseUploadResult(response);
                        }
                    }, true,"suCheck");
                }
            }
        }
    };

    @Override
    public void onCamera() {
        PictureSelectorUtils.openCamera(ReunionDinnerFeedbackActivity.this)
                .forResultActivity(188);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(ReunionDinnerFeedbackActivity.this);
        // The limit is 10 minus one less than the adapter's item count; for example an item count
        // of 4 allows 10 - 3 = 7 more photos.
        int selectableNum = 10 - (photoAdapter.getItemCount() - 1);
        model.setMaxSelectNum(selectableNum);
        model.forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 188 && resultCode == Activity.RESULT_OK && data != null){
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if(selectList == null || selectList.size() <= 0){
                return;
            }

            for(LocalMedia localMedia : selectList){
                ImgUrl imgUrl = new ImgUrl();
                imgUrl.setTextUrl("");
                // The compressed file is preferred when the picker produced one, otherwise the
                // original path is used.
                if (localMedia.isCompressed()) {
                    imgUrl.setValueUrl(localMedia.getCompressPath());
                }else{
                    imgUrl.setValueUrl(localMedia.getPath());
                }
                // Each pick is inserted at index 1, right after the placeholder, so a batch [X, Y]
                // ends up as [placeholder, Y, X, ...] with the newest first.
                listPath.add(1, imgUrl);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    private void submit(){
        // The comma-joined paths go through removeLastComma before being sent; with no photos the
        // string is still the empty value set on confirm.
        mStrImage = StringUtils.removeLastComma(mStrImage);

        Map<String, String> param = new HashMap<>();
        param.put("yearDinnerId", String.valueOf(mId));
        param.put("content", mFeedback);
        param.put("feedbackImg", mStrImage);
        param.put("createUser", String.valueOf(SharedPrefUtils.getString(ReunionDinnerFeedbackActivity.this, "userId","")));
        // Submitting uses the delete permission code, the same code the detail screen checks
        // before showing the feedback button.
        param.put("permissionCode", Constants.appcomYeardinner_delete);
        param.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
        param.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/yearDinner/insertFeedBack", param,
                new MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String body, int code, String type, int id) {
                        progressDialog.cancel();
                        // RESULT_OK tells the detail screen to reload its data; backing out via
                        // ib_back sets no result.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String body, int code, String msg, int id) {
                        progressDialog.cancel();
                        // On failure the screen stays open with the text and photos intact, so
                        // pressing confirm again restarts the uploads from the first photo.
                        ToastUtil.showToast(ReunionDinnerFeedbackActivity.this, msg);
                    }
                }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_reunion_dinner_feedback;
    }
}

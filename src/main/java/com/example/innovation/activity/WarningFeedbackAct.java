/*
 * Shows one warning assignment, fetched by the id in the intent, and lets the user either review a
 * finished feedback read-only or submit a new one with a pass/fail choice, an explanation and
 * photos. initView picks the mode from the isHandled extra and seeds the photo list, and initData
 * then loads the details, which setData copies into the views. Submitting runs a chain: onClick
 * uploads the photo at index 1, parseUploadResult records the returned URL and posts message 1,
 * and the handler moves index on and uploads the next photo until none are left, then calls
 * submit. index, mUploadPics, listPath and progressDialog are shared across these steps.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.QiyeWarningMo;
import com.example.innovation.bean.UploadResultBean;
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
 * Receives camera and album requests through PhotoDialogs.PhotoCallback; the adapter is given this
 * activity as its callback only in edit mode.
 */
public class WarningFeedbackAct extends BaseActivity implements PhotoDialogs.PhotoCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.qualified_rb)
    RadioButton qualifiedRb;
    @BindView(R.id.unqualified_rb)
    RadioButton unQualifiedRb;
    @BindView(R.id.status_rg)
    RadioGroup statusRg;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.photo_rv)
    RecyclerView photoRecyclerView;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_fullName)
    TextView tvFullName;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_personTel)
    TextView tvPersonTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.photo_container)
    RelativeLayout photoContainer;
    private String mId;
    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Entries behind the photo grid. In edit mode index 0 is a blank placeholder and picked local
     * files follow it, each with its path in valueUrl; in view mode it holds only server images,
     * each with its address in textUrl.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private LoadingDialog progressDialog;
    /**
     * True when the intent says the warning was already handled; it makes the screen read-only and
     * makes setData restore the saved result and photos.
     */
    private boolean mIsHandled;

    @Override
    public void initView() {
        // Created before any request so that getTaskDetail and onClick can show it.
        progressDialog = ShowDialog(R.string.please_wait);
        mId = getIntent().getStringExtra("id");
        mIsHandled = getIntent().getBooleanExtra("isHandled", false);
        // Views must be bound before the lines below touch them.
        ButterKnife.bind(this);
        tvTitle.setText("示警详情");
        // Photos are laid out three per row.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 展示已上传的图片和添加图片入口
        photoAdapter = new PhotoAdapter(this, 6, 0, listPath, networkListPath, !mIsHandled);
        photoRecyclerView.setAdapter(photoAdapter);
        // No placeholder and no callback are added here, so the grid shows only what setData
        // loads.
        if (mIsHandled) {//已处理则为查看模式
            etExplain.setEnabled(false);
            qualifiedRb.setEnabled(false);
            unQualifiedRb.setEnabled(false);
            tvSure.setVisibility(View.GONE);
        } else {
            // The blank first entry occupies index 0; the upload chain and onActivityResult both
            // start at index 1 to step past it.
            ImgUrl bean = new ImgUrl();
            bean.setTextUrl("");
            bean.setValueUrl("");
            listPath.add(bean);
            photoAdapter.setCallback(this);
            etExplain.setEnabled(true);
            qualifiedRb.setEnabled(true);
            unQualifiedRb.setEnabled(true);
            tvSure.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        // Relies on initView having already set mId and progressDialog.
        getTaskDetail();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_warning_feedback;
    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        String feedback = etExplain.getText().toString().trim();
        if (TextUtils.isEmpty(feedback)) {
            ToastUtil.showToast(this, "请填写检查反馈信息");
            return;
        }
        if (photoAdapter.getItemCount() > 1) {
            progressDialog.show();
            // Start at 1 to skip the placeholder, and clear URLs left from an earlier failed
            // attempt so that a retry does not send them twice.
            index = 1;
            mUploadPics.setLength(0);
            NetWorkUtil.uploadPic(this, listPath.get(index).getValueUrl(), progressDialog,
                    new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String uploadresult) {
                            parseUploadResult(uploadresult);
                        }
                    }, true, "suCheck");
        } else {
            progressDialog.show();
            submit(feedback, "");
        }
    }

    @Override
    public void onCamera() {
        // The captured picture comes back to onActivityResult under request code 909.
        PictureSelectorUtils.openCamera(this).forResultActivity(909);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        // Limits the album pick to the room left under six photos: with 3 adapter items
        // (placeholder plus 2 photos) the limit is 6 - 2 = 4.
        pictureSelectionModel.setMaxSelectNum(6 - (photoAdapter.getItemCount() - 1));
        pictureSelectionModel.forResult(909);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 909 are handled; both the camera and the album use that code.
        if (requestCode == 909 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> choosedPics = PictureSelector.obtainSelectorList(data);
                if (choosedPics != null && choosedPics.size() > 0) {
                    for (LocalMedia localMedia : choosedPics) {
                        ImgUrl bean = new ImgUrl();
                        bean.setTextUrl("");
                        // Prefers the compressed file when the selector produced one.
                        if (localMedia.isCompressed()) {
                            bean.setValueUrl(localMedia.getCompressPath());
                        } else {
                            bean.setValueUrl(localMedia.getPath());
                        }
                        // Each pick is inserted at index 1, right after the placeholder, so a
                        // batch A, B ends up as [placeholder, B, A, older photos].
                        listPath.add(1, bean);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 获取示警详情
     */
    private void getTaskDetail() {
        // Posts assignmentId and the stored userId. On success the JSON is parsed into
        // QiyeWarningMo and shown by setData; on failure the server message is toasted. The dialog
        // is dismissed on both paths.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("assignmentId", mId);
        map.put("userId", SharedPrefUtils.getString(this, "userId", "") + "");
        NetWorkUtil.loadDataPost(this, "https://api.food-safety.example/zsacom/app/assignment/selectAssignmentById", map, new
                MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String json, int code, String msg, int StateCode) {
                        progressDialog.dismiss();
                        Gson gson = new Gson();
                        QiyeWarningMo centreMo = gson.fromJson(json, QiyeWarningMo.class);
                        if (centreMo != null) {
                            setData(centreMo);
                        }
                    }

                    @Override
                    public void onFailure(String result, int code, String msg, int StateCode) {
                        progressDialog.dismiss();
                        ToastUtil.showToast(WarningFeedbackAct.this, msg);
                    }
                }));
    }

    /**
     * Fills the company and warning fields in every mode; only for a handled warning does it also
     * restore the saved result, explanation and photos.
     */
    private void setData(QiyeWarningMo centreMo) {
        tvCompanyName.setText(centreMo.orgName);
        tvFullName.setText(centreMo.fullName);
        tvPerson.setText(centreMo.reperson);
        tvPersonTel.setText(centreMo.tel);
        tvAddress.setText(centreMo.detailAddress);
        tvReason.setText(centreMo.result);
        if (mIsHandled) {
            // Result 1 checks qualified and any other value checks unqualified, matching submit,
            // which sends 1 or 2.
            if (centreMo.assignmentResult == 1) {
                qualifiedRb.setChecked(true);
            } else {
                unQualifiedRb.setChecked(true);
            }
            if (!TextUtils.isEmpty(centreMo.assignmentContent)) {
                etExplain.setText(centreMo.assignmentContent);
            }
            if (!TextUtils.isEmpty(centreMo.img)) {
                // Addresses arrive as one comma-separated string, and empty pieces are skipped, so
                // "a,,b" gives two entries. With no placeholder in view mode, they start at index
                // 0.
                String[] pics = centreMo.img.split(",");
                for (int i = 0; i < pics.length; i++) {
                    if (!TextUtils.isEmpty(pics[i])) {
                        ImgUrl bean = new ImgUrl();
                        bean.setValueUrl("");
                        bean.setTextUrl(pics[i]);
                        listPath.add(bean);
                    }
                }
                photoAdapter.notifyDataSetChanged();
            } else {
                // With no saved photos, the photo label and grid are hidden.
                tvPhoto.setVisibility(View.GONE);
                photoContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drives the upload chain on the thread that created the activity. Message 1 means the
     * previous photo was uploaded: index moves on, and once it reaches the adapter's item count
     * the collected URLs are submitted, otherwise the photo at the new index is uploaded. With the
     * placeholder plus two photos (3 items), uploads run at 1 and 2, then index 3 triggers submit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                index++;
                if (index >= photoAdapter.getItemCount()) {
                    String feedback = etExplain.getText().toString().trim();
                    String imgs = mUploadPics.toString();
                    // Drops the comma that parseUploadResult adds after every URL: "u1,u2,"
                    // becomes "u1,u2".
                    if (imgs.endsWith(",")) {
                        imgs = imgs.substring(0, imgs.length() - 1);
                    }
                    submit(feedback, imgs);
                    return;
                }
                NetWorkUtil.uploadPic(WarningFeedbackAct.this, listPath.get(index).getValueUrl(), progressDialog,
                        new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String uploadresult) {
                                parseUploadResult(uploadresult);
                            }
                        }, true, "suCheck");

            }
        }
    };
    /**
     * Position in listPath of the photo being uploaded; onClick resets it to 1.
     */
    private int index = 0;
    /**
     * Uploaded URLs, each followed by a comma.
     */
    private StringBuffer mUploadPics = new StringBuffer();

    /**
     * Handles one upload response. An empty response, or one with no data URL, cancels the dialog,
     * shows a toast and ends the chain without submitting. A URL is recorded, and message 1 asks
     * the handler for the next step.
     */
    private void parseUploadResult(String result) {
        if (TextUtils.isEmpty(result)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean jsonBean = new Gson().fromJson(result, UploadResultBean.class);
        String imgUrl = jsonBean.getData();
        if (!TextUtils.isEmpty(imgUrl)) {
            // Turns encoded slashes back into '/', so "a%2Fb.jpg" becomes "a/b.jpg".
            imgUrl = imgUrl.replace("%2F", "/");
            mUploadPics.append(imgUrl);
            mUploadPics.append(",");
            handler.sendEmptyMessage(1);
        } else {
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param feedback  检查反馈信息
     * @param imgResult 检查现场图片
     */
    private void submit(String feedback, String imgResult) {
        Map<String, String> map = new HashMap<>();
        map.put("createUser", SharedPrefUtils.getString(this, "userId", "") + "");
        // Sends 1 when the qualified button is checked and 2 otherwise, which includes the case
        // where neither button is checked.
        map.put("assignmentResult", statusRg.getCheckedRadioButtonId() == R.id.qualified_rb ? "1" : "2");
        map.put("assignmentContent", feedback);
        map.put("img", imgResult);
        map.put("assignmentId", mId);
        NetWorkUtil.loadDataPost(this, "https://api.food-safety.example/zsacom/app/assignment/submitAssignment", map, new
                MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String json, int code, String msg, int StateCode) {
                        progressDialog.dismiss();
                        // On success the caller receives RESULT_OK and the screen closes. On
                        // failure the screen stays open with the server message, so the user can
                        // submit again.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String result, int code, String msg, int StateCode) {
                        progressDialog.dismiss();
                        ToastUtil.showToast(WarningFeedbackAct.this, msg);
                    }
                }));
    }
}

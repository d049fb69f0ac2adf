/*
 * Lets the user compose a post from text and photos and send it to the food-safety server.
 * listPath holds a blank placeholder at index 0, and picked images are inserted from index 1. On
 * submit, images upload one at a time. isCanSubmit uploads index num, parseUploadResult appends
 * the returned URL to strImage and advances num, and the handler either uploads the next image or
 * calls submit once num reaches listPath.size(). submit posts the text, the comma-joined URLs, ids
 * from shared preferences, and the activity id fetched at start by getActivityDetail. Any failure
 * resets num and strImage, so a retry starts again from the first image.
 */
package com.example.innovation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ActivityMo;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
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

public class AddReleaseActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {


    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private PhotoAdapter photoAdapter;
    private LoadingDialog progressDialog;

    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Index 0 is the blank placeholder added in initData, so size() > 1 means at least one photo
     * was picked; the back handling and the submit button rely on that test.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();

    /**
     * Collects uploaded URLs, each followed by a comma. For example, uploads returning "a/1.jpg"
     * and "b/2.jpg" give "a/1.jpg,b/2.jpg,", and submit strips the last comma.
     */
    private String strImage = "";
    /**
     * Index in listPath of the image to upload next; it starts at 1 to skip the placeholder and is
     * reset to 1 on every failure path.
     */
    private int num = 1;
    /**
     * Receives message 1 from parseUploadResult after num was already incremented. For example,
     * with two photos size() is 3: after the first upload num is 2, so index 2 uploads; after the
     * second, num is 3, which equals size(), so submit runs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (num == listPath.size()) {
                    //最后一张上传成功后，提交
                    submit();
                } else {
                    //图片上传
                    NetWorkUtil.uploadPic(nowActivity, listPath.get(num).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String result) {
                            parseUploadResult(result);
                        }
                    }, false, "other");
                }
            }
        }
    };

    /**
     * Stays -1 until getActivityDetail receives a non-empty list; submit adds activityId only when
     * the value is not -1, so a submit before that response omits it.
     */
    private long mActivityId = -1;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_release;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("新建发布");
        // One dialog is reused: shown in isCanSubmit, handed to each upload, and cancelled on
        // success or on any failure.
        progressDialog = ShowDialog(R.string.please_wait);
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        // Placeholder entry at index 0; every size check in this class counts it, so an empty
        // draft has size 1.
        listPath.add(imgUrl);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid is built from listPath, and onActivityResult calls notifyDataSetChanged after
        // inserting into it.
        photoAdapter = new PhotoAdapter(this, 9, 0, listPath, networkListPath, true);
        // Lets the adapter call back into onCamera and onAlbum.
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        // The request is asynchronous; its answer only sets mActivityId and the intro text.
        getActivityDetail();
    }

    @Override
    public void setOnListener() {
        etContent.addTextChangedListener(new MyEditViewTextWacher());
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCanSubmit();
            }
        });
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving with text or at least one photo asks for confirmation first; an empty
                // draft closes at once.
                if (!Util.isEmpty(etContent.getText().toString().trim()) ||
                        listPath.size() > 1) {
                    isBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!Util.isEmpty(etContent.getText().toString().trim()) ||
                listPath.size() > 1) {
            isBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the draft check runs instead of the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!Util.isEmpty(etContent.getText().toString().trim()) ||
                    listPath.size() > 1) {
                isBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回提示
     */
    private void isBack() {
        AlertDialog dialog = new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        // The dialog can't be dismissed by tapping outside; the negative button has no listener,
        // and only the positive button finishes and discards the draft.
        dialog.setCancelable(false).setTitle("提示").setMsg("是否放弃新建本条消息").setPositiveButton("放弃新建", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }

    private void isCanSubmit() {
        // The dialog stays up across the whole upload chain until submit finishes or a failure
        // cancels it.
        progressDialog.show();
        // Photos upload before the post itself, starting at listPath.get(num), normally index 1;
        // with no photos the text is submitted directly.
        if (listPath.size() > 1) {
            //请求上传第一张图片，顺着图片list的顺序进行操作
            NetWorkUtil.uploadPic(nowActivity, listPath.get(num).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                @Override
                public void toDo(String result) {
                    parseUploadResult(result);
                }
            }, false, "other");
        } else {
            submit();
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Removes the trailing comma left by parseUploadResult; an empty string means no photos
        // and is sent as is.
        if (strImage.length() > 0) {
            strImage = strImage.substring(0, strImage.length() - 1);
        }
        Map<String, String> paramsSubmit = new HashMap<>();
        paramsSubmit.put("topicContent", etContent.getText().toString().trim());
        paramsSubmit.put("img", strImage);
        // Organization and user ids come from shared preferences and default to empty strings when
        // absent.
        paramsSubmit.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        paramsSubmit.put("createUser", SharedPrefUtils.getString(nowActivity, "userId", ""));

        if (mActivityId != -1) {
            paramsSubmit.put("activityId", String.valueOf(mActivityId));
        }

        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/foodSafety/insertSelective",
                paramsSubmit, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int code, String message, int cursor) {
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                        // After finishing, an Intent with action "update" is broadcast.
                        Intent intent = new Intent("update");
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onFailure(String result, int code, String message, int cursor) {
                        // 重置上传状态，以便重新提交时从第一张图片开始
                        num = 1;
                        strImage = "";
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void parseUploadResult(final String result) {
        // An empty response counts as a transport failure and resets the upload state, the same
        // way as an empty data field below.
        if (TextUtils.isEmpty(result)) {
            num = 1;
            strImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
        } else {
            UploadResultBean uploadResultBean = new Gson().fromJson(result, UploadResultBean.class);
            String picUrl = uploadResultBean.getData();
            if (!TextUtils.isEmpty(picUrl)) {
                // URL-encoded slashes ("%2F") in the returned path are turned back into "/" before
                // the path is appended.
                String pic = picUrl.replace("%2F", "/");
                strImage += pic + ",";
                // num must be incremented before the message is sent, because the handler compares
                // it with listPath.size() to choose between uploading again and submitting.
                ++num;
                handler.sendEmptyMessage(1);
            } else {
                num = 1;
                strImage = "";
                progressDialog.cancel();
                Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Enables submit when there is text, or when there is no text but at least one photo beyond
     * the placeholder.
     */
    class MyEditViewTextWacher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!Util.isEmpty(charSequence)) {
                tvSubmit.setEnabled(true);
                tvSubmit.setBackgroundResource(R.drawable.btn_bg_rangle_25);
            } else {
                if (listPath.size() > 1) {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setBackgroundResource(R.drawable.btn_bg_rangle_25);
                } else {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setBackgroundResource(R.drawable.btn_bg_gray_25);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    public void onCamera() {
        //打开相机
        PictureSelectorUtils.openCamera(AddReleaseActivity.this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        //打开相册
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(AddReleaseActivity.this);
        // One is subtracted from the adapter's item count before it is taken from nine. For
        // example, an item count of 4 allows 9 - 3 = 6 more picks.
        pictureSelectionModel.setMaxSelectNum(9 - (photoAdapter.getItemCount() - 1));
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    // The break is inside this check, so a null Intent reaches default without
                    // calling setEnable.
                    if (data != null) {
                        List<LocalMedia> mList = PictureSelector.obtainSelectorList(data);
                        if (mList != null && mList.size() > 0) {
                            for (LocalMedia localMedia : mList) {
                                ImgUrl imgUrl = new ImgUrl();
                                imgUrl.setTextUrl("");
                                if (localMedia.isCompressed()) {
                                    imgUrl.setValueUrl(localMedia.getCompressPath());
                                } else {
                                    imgUrl.setValueUrl(localMedia.getPath());
                                }
                                // Each image is inserted right after the placeholder, so within
                                // one batch the last picked image ends up first, and uploads
                                // follow this reversed order.
                                listPath.add(1, imgUrl);
                            }
                            photoAdapter.notifyDataSetChanged();
                        }
                        // Adding photos fires no text change, so the submit button state is
                        // refreshed here.
                        setEnable();
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Only acts when the text is empty; with text present the watcher has already enabled the
     * button.
     */
    public void setEnable() {
        if (Util.isEmpty(etContent.getText().toString().trim())) {
            if (listPath.size() > 1) {
                tvSubmit.setEnabled(true);
                tvSubmit.setBackgroundResource(R.drawable.btn_bg_rangle_25);
            } else {
                tvSubmit.setEnabled(false);
                tvSubmit.setBackgroundResource(R.drawable.btn_bg_gray_25);
            }
        }
    }

    /**
     * 获取当前机构参与的活动
     */
    private void getActivityDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(AddReleaseActivity.this, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/foodSafety/getActivityByOrgId",
                params, new MyStringCallback(AddReleaseActivity.this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int code, String message, int cursor) {
                        if (!TextUtils.isEmpty(result)) {
                            // A TypeToken is needed so Gson parses the reply as a List of
                            // ActivityMo rather than as untyped objects.
                            List<ActivityMo> mArray = new Gson().fromJson(result, new TypeToken<List<ActivityMo>>() {
                            }.getType());
                            if (mArray != null && mArray.size() > 0) {
                                // Only the first returned activity is used; its id goes into the
                                // post and its title into the intro line.
                                ActivityMo bean = mArray.get(0);
                                mActivityId = bean.id;
                                tvIntro.setText("此动态将参与“" + bean.title + "”");
                            } else {
                                tvIntro.setText("");
                            }
                        } else {
                            tvIntro.setText("");
                        }
                    }

                    @Override
                    public void onFailure(String result, int code, String message, int cursor) {
                        tvIntro.setText("");
                    }
                }));
    }
}

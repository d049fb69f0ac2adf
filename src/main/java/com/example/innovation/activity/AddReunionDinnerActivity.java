/*
 * Collects a restaurant's reunion-dinner figures and menu photos in a form, uploads the photos one
 * at a time, then posts all values as one insert request. initView fills the contact fields from
 * shared preferences and attaches watchers that keep the four price fields at or below 99999.99
 * with at most two decimals. initData puts a placeholder at index 0 of listPath, and picked photos
 * are inserted behind it. Pressing confirm runs checkSubmit, then starts an upload chain:
 * parseUploadResult appends each returned URL to mStrImage, advances mIndex and posts message 1 to
 * handler, which uploads the next photo or, once mIndex passes the last entry, calls submit.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.example.innovation.databinding.AcAddReunionDinnerBinding;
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

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the photo adapter's callback through setCallback; its onCamera and onAlbum start
 * the picker with request code 188, and onActivityResult adds the results to listPath.
 */
public class AddReunionDinnerActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    private AcAddReunionDinnerBinding mBinding;
    private PhotoAdapter photoAdapter;
    /**
     * Handed to PhotoAdapter alongside listPath; nothing in this class adds to it or reads it.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();//网络图片地址列表
    /**
     * Index 0 holds the empty placeholder from initData and real photos sit at index 1 onward, so
     * the upload loop starts at 1 and checkSubmit needs a size above 1.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();//图片集合
    private LoadingDialog progressDialog;
    /**
     * Position in listPath of the photo being uploaded; set to 1 at the start of each submit round
     * and reset to 1 when an upload fails.
     */
    private int mIndex;//上传图片索引
    /**
     * The strings below are filled by checkSubmit from the form and read by submit, so submit
     * relies on checkSubmit having passed first.
     */
    private String mUserName;
    private String mPhone;
    private String mTables;
    private String mRooms;
    private String mChefs;
    private String mWaiters;
    private String mLunchNum;
    private String mLunchPersonNum;
    private String mDinnerNum;
    private String mDinnerPersonNum;
    private String mAddNum;
    private String mAddPersonNum;
    private String mLunchAverage;
    private String mDinnerAverage;
    private String mMaxPrince;
    private String mMinPrince;
    /**
     * Server URLs of uploaded photos, each followed by a comma as parseUploadResult appends it;
     * cleared before every upload round and after a failed upload.
     */
    private String mStrImage = "";
    /**
     * Drives the upload chain. parseUploadResult posts message 1 after each successful upload
     * instead of starting the next upload itself; any other message code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // mIndex has already moved past the photo just uploaded. Example: placeholder
                    // plus two photos gives size 3, so uploads run at 1 and 2, and the message
                    // with mIndex 3 calls submit.
                    if (mIndex >= listPath.size()) {
                        submit();
                    } else {
                        // Same upload call as in onClick, sharing the progress dialog and sending
                        // the result back through parseUploadResult.
                        NetWorkUtil.uploadPic(nowActivity, listPath.get(mIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String fileUrlStr) {
                                parseUploadResult(fileUrlStr);
                            }
                        }, true, "suCheck");
                    }
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // Created once here and shared by the upload chain and submit, which cancel it on each
        // success or failure path.
        progressDialog = ShowDialog(R.string.please_wait);
        mBinding = DataBindingUtil.setContentView(this, setContentViewId());
        // The stored "name" value fills tvFullName and is sent again as orgName by submit.
        String username = SharedPrefUtils.getString(this, "name", "");
        mBinding.tvFullName.setText(username);
        // Contact and phone are prefilled only when a stored value exists; otherwise the fields
        // are left untouched.
        String name = SharedPrefUtils.getString(this, "username", "");
        if (!TextUtils.isEmpty(name)) {
            mBinding.etContact.setText(name);
        }
        String phone = SharedPrefUtils.getString(this, "phone", "");
        if (!TextUtils.isEmpty(phone)) {
            mBinding.etPhone.setText(phone);
        }
        // Three-column grid over the shared listPath, so photos inserted in onActivityResult
        // appear after notifyDataSetChanged; the 10 passed here matches the 10 used to cap album
        // picks in onAlbum.
        mBinding.photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, 10, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        mBinding.photoRecyclerView.setAdapter(photoAdapter);
        //监测编辑框更改
        mBinding.etLunchAverage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone "." are skipped because BigDecimal cannot parse them. A
                // value above 99999.99 is replaced by that cap.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".")) {
                    if (new BigDecimal(s.toString()).compareTo(new BigDecimal("99999.99")) > 0) {
                        // setText fires afterTextChanged again with the new text. The capped or
                        // shortened value then passes every check without another change, so the
                        // recursion stops after one extra round. The cursor is then moved to the
                        // end, because setText puts it back at the start.
                        mBinding.etLunchAverage.setText("99999.99");
                    } else {
                        // DecimalFormat "#.##" rounds to two decimals, so a changed value means a
                        // third decimal was typed, and the text is cut by its last character.
                        // Example: "12.345" formats to "12.34", which equals the text minus its
                        // last character; "12.346" formats to "12.35", so the else branch drops
                        // the last character. Both end as "12.34".
                        String result = new DecimalFormat("#.##").format(new BigDecimal(s.toString()));
                        if (new BigDecimal(result).compareTo(new BigDecimal(s.toString())) != 0) {
                            if (s.toString().substring(0, s.toString().length() - 1).equals(result)) {
                                mBinding.etLunchAverage.setText(result);
                            } else {
                                mBinding.etLunchAverage.setText(s.toString().substring(0, s.toString().length() - 1));
                            }
                        } else {
                            // Reached when rounding kept the value, which still lets trailing
                            // zeros through. Example: "12.340" equals 12.34 as a number, and
                            // keeping two fraction digits sets "12.34". Text like "5." splits into
                            // one part and is left alone.
                            String[] split = s.toString().split("\\.");
                            if (split != null && split.length == 2) {
                                String str = split[1];
                                if (str.length() > 2) {
                                    mBinding.etLunchAverage.setText(split[0] + "." + str.substring(0, 2));
                                }
                            }
                        }
                    }
                    //光标移动到文字最后
                    mBinding.etLunchAverage.setSelection(mBinding.etLunchAverage.getText().toString().trim().length());

                }
            }
        });
        //监测编辑框更改
        mBinding.etDinnerAverage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same clamping as the lunch average watcher, applied to the dinner average field.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".")) {
                    if (new BigDecimal(s.toString()).compareTo(new BigDecimal("99999.99")) > 0) {
                        mBinding.etDinnerAverage.setText("99999.99");
                    } else {
                        String result = new DecimalFormat("#.##").format(new BigDecimal(s.toString()));
                        if (new BigDecimal(result).compareTo(new BigDecimal(s.toString())) != 0) {
                            if (s.toString().substring(0, s.toString().length() - 1).equals(result)) {
                                mBinding.etDinnerAverage.setText(result);
                            } else {
                                mBinding.etDinnerAverage.setText(s.toString().substring(0, s.toString().length() - 1));
                            }
                        } else {
                            String[] split = s.toString().split("\\.");
                            if (split != null && split.length == 2) {
                                String str = split[1];
                                if (str.length() > 2) {
                                    mBinding.etDinnerAverage.setText(split[0] + "." + str.substring(0, 2));
                                }
                            }
                        }
                    }
                    //光标移动到文字最后
                    mBinding.etDinnerAverage.setSelection(mBinding.etDinnerAverage.getText().toString().trim().length());

                }
            }
        });
        // Same clamping for the per-table maximum price; checkSubmit later requires it to be no
        // lower than the minimum.
        mBinding.etMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".")) {
                    if (new BigDecimal(s.toString()).compareTo(new BigDecimal("99999.99")) > 0) {
                        mBinding.etMax.setText("99999.99");
                    } else {
                        String result = new DecimalFormat("#.##").format(new BigDecimal(s.toString()));
                        if (new BigDecimal(result).compareTo(new BigDecimal(s.toString())) != 0) {
                            if (s.toString().substring(0, s.toString().length() - 1).equals(result)) {
                                mBinding.etMax.setText(result);
                            } else {
                                mBinding.etMax.setText(s.toString().substring(0, s.toString().length() - 1));
                            }
                        } else {
                            String[] split = s.toString().split("\\.");
                            if (split != null && split.length == 2) {
                                String str = split[1];
                                if (str.length() > 2) {
                                    mBinding.etMax.setText(split[0] + "." + str.substring(0, 2));
                                }
                            }
                        }
                    }
                    //光标移动到文字最后
                    mBinding.etMax.setSelection(mBinding.etMax.getText().toString().trim().length());

                }
            }
        });
        // Same clamping for the per-table minimum price.
        mBinding.etMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".")) {
                    if (new BigDecimal(s.toString()).compareTo(new BigDecimal("99999.99")) > 0) {
                        mBinding.etMin.setText("99999.99");
                    } else {
                        String result = new DecimalFormat("#.##").format(new BigDecimal(s.toString()));
                        if (new BigDecimal(result).compareTo(new BigDecimal(s.toString())) != 0) {
                            if (s.toString().substring(0, s.toString().length() - 1).equals(result)) {
                                mBinding.etMin.setText(result);
                            } else {
                                mBinding.etMin.setText(s.toString().substring(0, s.toString().length() - 1));
                            }
                        } else {
                            String[] split = s.toString().split("\\.");
                            if (split != null && split.length == 2) {
                                String str = split[1];
                                if (str.length() > 2) {
                                    mBinding.etMin.setText(split[0] + "." + str.substring(0, 2));
                                }
                            }
                        }
                    }
                    //光标移动到文字最后
                    mBinding.etMin.setSelection(mBinding.etMin.getText().toString().trim().length());

                }
            }
        });
    }

    @Override
    public void initData() {
        // Placeholder entry with empty URLs. onActivityResult inserts photos behind it and
        // checkSubmit counts it, so a size of 1 means no photo has been picked.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_sure:
                if (checkSubmit()) {
                    // Starts at 1 to skip the placeholder. mStrImage is cleared so a confirm after
                    // a failed insert does not carry URLs from the earlier round.
                    mIndex = 1;
                    mStrImage = "";
                    progressDialog.show();
                    // Only the first photo is uploaded here; each later one starts from handler
                    // message 1 once the previous result has been parsed.
                    NetWorkUtil.uploadPic(nowActivity, listPath.get(mIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String fileUrlStr) {
                            parseUploadResult(fileUrlStr);
                        }
                    }, true, "suCheck");
                }
                break;
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_reunion_dinner;
    }

    /**
     * 效验提交
     */
    private boolean checkSubmit() {
        // Fields are read and checked in form order, stopping at the first empty one with a toast
        // naming it, and each value is kept in its field for submit.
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
        mTables = mBinding.etTables.getText().toString().trim();
        if (TextUtils.isEmpty(mTables)) {
            ToastUtil.showToast(this, "请输入大厅桌数");
            return false;
        }
        mRooms = mBinding.etRooms.getText().toString().trim();
        if (TextUtils.isEmpty(mRooms)) {
            ToastUtil.showToast(this, "请输入包间桌数");
            return false;
        }
        mChefs = mBinding.etChefs.getText().toString().trim();
        if (TextUtils.isEmpty(mChefs)) {
            ToastUtil.showToast(this, "请输入厨师人数");
            return false;
        }
        mWaiters = mBinding.etWaiters.getText().toString().trim();
        if (TextUtils.isEmpty(mWaiters)) {
            ToastUtil.showToast(this, "请输入服务员人数");
            return false;
        }
        mLunchNum = mBinding.etLunchNum.getText().toString().trim();
        if (TextUtils.isEmpty(mLunchNum)) {
            ToastUtil.showToast(this, "请输入中餐桌数");
            return false;
        }
        mLunchPersonNum = mBinding.etLunchPersonNum.getText().toString().trim();
        if (TextUtils.isEmpty(mLunchPersonNum)) {
            ToastUtil.showToast(this, "请输入中餐人数");
            return false;
        }
        mDinnerNum = mBinding.etDinnerNum.getText().toString().trim();
        if (TextUtils.isEmpty(mDinnerNum)) {
            ToastUtil.showToast(this, "请输入晚餐桌数");
            return false;
        }
        mDinnerPersonNum = mBinding.etDinnerPersonNum.getText().toString().trim();
        if (TextUtils.isEmpty(mDinnerPersonNum)) {
            ToastUtil.showToast(this, "请输入晚餐人数");
            return false;
        }
        mAddNum = mBinding.etAddNum.getText().toString().trim();
        if (TextUtils.isEmpty(mAddNum)) {
            ToastUtil.showToast(this, "请输入年增桌数");
            return false;
        }
        mAddPersonNum = mBinding.etAddPersonNum.getText().toString().trim();
        if (TextUtils.isEmpty(mAddPersonNum)) {
            ToastUtil.showToast(this, "请输入年增人数");
            return false;
        }
        mLunchAverage = mBinding.etLunchAverage.getText().toString().trim();
        if (TextUtils.isEmpty(mLunchAverage)) {
            ToastUtil.showToast(this, "请输入中餐均价");
            return false;
        }
        mDinnerAverage = mBinding.etDinnerAverage.getText().toString().trim();
        if (TextUtils.isEmpty(mDinnerAverage)) {
            ToastUtil.showToast(this, "请输入晚餐均价");
            return false;
        }
        mMaxPrince = mBinding.etMax.getText().toString().trim();
        // Only the two price fields also reject a lone ".", the text the watchers leave in place,
        // because the Double comparison below must parse both.
        if (TextUtils.isEmpty(mMaxPrince) || mMaxPrince.equals(".")) {
            ToastUtil.showToast(this, "请输入每桌最高价");
            return false;
        }
        mMinPrince = mBinding.etMin.getText().toString().trim();
        if (TextUtils.isEmpty(mMinPrince) || mMinPrince.equals(".")) {
            ToastUtil.showToast(this, "请输入每桌最低价");
            return false;
        }
        // Both fields hold a number at this point (a lone "." counts as empty above), and the
        // watchers keep them at two decimals or fewer, so the parse compares numeric values, e.g.
        // "80" against "120.5".
        if (Double.valueOf(mMaxPrince) < Double.valueOf(mMinPrince)) {
            ToastUtil.showToast(this, "最高价不能低于最低价");
            return false;
        }
        // Index 0 is the placeholder, so a size of 1 or less means no photo was picked.
        if (listPath.size() <= 1) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return false;
        }
        return true;
    }

    /**
     * 解析文件上传结果，
     *
     * @param jsonStr 请求接口之后返回json串
     */
    private void parseUploadResult(String jsonStr) {
        // An empty response ends the chain: the dialog closes and mIndex stays where it was until
        // onClick sets it to 1 again.
        if (TextUtils.isEmpty(jsonStr)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The data field carries the stored file URL; encoded slashes "%2F" are turned back into
        // "/" before the URL is appended.
        UploadResultBean bean = new Gson().fromJson(jsonStr, UploadResultBean.class);
        String data = bean.getData();
        if (!TextUtils.isEmpty(data)) {
            data = data.replace("%2F", "/");
            mStrImage = mStrImage + data + ",";  //将单次url装入总url
            // mIndex is advanced before posting so the handler can choose between the next upload
            // and submit.
            mIndex++;
            handler.sendEmptyMessage(1);
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            // A failed upload drops every URL collected so far and goes back to the first photo,
            // so the next confirm uploads all photos again.
            mIndex = 1;
            mStrImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Camera and album both use request code 188, so onActivityResult treats their results the
     * same way.
     */
    @Override
    public void onCamera() {
        //单独拍照
        PictureSelectorUtils.openCamera(this)
                .forResultActivity(188);
    }

    @Override
    public void onAlbum() {
        //相册
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(this);
        // Caps the pick count at 10 minus one less than the adapter's item count; e.g. an item
        // count of 4 allows 7 more picks.
        model.setMaxSelectNum(10 - (photoAdapter.getItemCount() - 1));
        model.forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for 188 that carry RESULT_OK and an Intent are handled; a cancelled pick
        // changes nothing.
        if (requestCode == 188 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                //循环赋值
                for (LocalMedia localMedia : selectList) {
                    ImgUrl imgUrl = new ImgUrl();
                    imgUrl.setTextUrl("");
                    // The compressed file is used when the picker produced one, otherwise the
                    // original path; this path is what the upload chain sends.
                    if (localMedia.isCompressed()) {
                        imgUrl.setValueUrl(localMedia.getCompressPath());
                    } else {
                        imgUrl.setValueUrl(localMedia.getPath());
                    }
                    // Each photo goes in at index 1, right after the placeholder. A batch of A
                    // then B ends up as B, A, and a newer batch sits before older ones.
                    listPath.add(1, imgUrl);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 最终提交接口
     */
    private void submit() {
        // Each upload appended a comma, so the list is passed through StringUtils.removeLastComma
        // before being sent as menuImg.
        mStrImage = StringUtils.removeLastComma(mStrImage);
        Map<String, String> params = new HashMap<>();
        // Organisation id and name come from shared preferences, not the form; the remaining
        // values are the strings checkSubmit read and checked.
        params.put("orgId", SharedPrefUtils.getString(this, "organizationId", ""));
        params.put("orgName", SharedPrefUtils.getString(this, "name", ""));
        params.put("contact", mUserName);
        params.put("mobile", mPhone);
        params.put("hallTableNum", mTables);
        params.put("boxTableNum", mRooms);
        params.put("cookerNum", mChefs);
        params.put("waiterNum", mWaiters);
        params.put("lunchTableNum", mLunchNum);
        params.put("lunchPeopleNum", mLunchPersonNum);
        params.put("dinnerTableNum", mDinnerNum);
        params.put("dinnerPeopleNum", mDinnerPersonNum);
        params.put("increaseTableNum", mAddNum);
        params.put("increasePeopleNum", mAddPersonNum);
        params.put("lunchAveragePrice", mLunchAverage);
        params.put("dinnerAveragePrice", mDinnerAverage);
        params.put("maxPrice", mMaxPrince);
        params.put("minPrice", mMinPrince);
        String remark = mBinding.etRemark.getText().toString().trim();
        // Remark is optional and is not checked by checkSubmit; an empty value is sent as an empty
        // string.
        remark = TextUtils.isEmpty(remark) ? "" : remark;
        params.put("remark", remark);
        params.put("menuImg", mStrImage);
        params.put("type", "1");
        // The same stored userId is sent as creator, updater and permission user.
        params.put("createUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        params.put("updateUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        params.put("permissionCode", Constants.appcomYeardinner_delete);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // On success the caller gets RESULT_OK and the screen closes. On failure the dialog
        // closes, the server message is shown and the form stays open, so confirm can be pressed
        // again, which uploads every photo again.
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/yearDinner/insert", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String body, int code, String msg, int type) {
                progressDialog.cancel();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String body, int code, String msg, int type) {
                progressDialog.cancel();
                ToastUtil.showToast(AddReunionDinnerActivity.this, msg);
            }
        }));
    }

}

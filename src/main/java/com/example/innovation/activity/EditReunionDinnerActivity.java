/*
 * Edits an existing reunion-dinner record. It loads the record by the id in the intent, shows its
 * fields through data binding and its menu images in a three-column photo grid, and posts the
 * edited values back. Four price fields are held by text watchers to at most 99999.99 and two
 * decimals. On confirm, checkSubmit validates and caches every field. Newly picked local images
 * are then uploaded one at a time: parseUploadResult handles each result and signals the handler
 * to start the next, and once all are done the uploaded and existing paths are joined into
 * mStrImage and submit posts the form. listPath, networkListPath, mUploadPath, mIndex and
 * mStrImage carry the state along that chain.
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
import com.example.innovation.bean.ReunionDinnerMo;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.Constants;
import com.example.innovation.databinding.AcReunionDinnerEditBinding;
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

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:编辑团圆饭
 */
public class EditReunionDinnerActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    private AcReunionDinnerEditBinding mBinding;
    private LoadingDialog progressDialog;
    private PhotoAdapter photoAdapter;
    /**
     * Image paths that came from the server record. getDetail fills it from the comma-separated
     * menuImg, and it is handed to the photo adapter alongside listPath. On submit these paths are
     * appended to mStrImage rather than uploaded again.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Grid entries. initView puts a placeholder with empty text and value at index 0. getDetail
     * appends server images with only textUrl set, and onActivityResult inserts local files at
     * index 1 with valueUrl set. Submitting treats entries from index 1 onward that have a
     * non-empty valueUrl as files still to upload.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    //信息id
    private long mId;
    /**
     * Comma-separated image paths sent as menuImg. onClick resets it before each submit;
     * parseUploadResult and the handler then build it up, or onClick does when there is nothing to
     * upload.
     */
    private String mStrImage = "";
    //待上传图片
    private ArrayList<ImgUrl> mUploadPath = new ArrayList<>();
    //循环调用上传图片的接口，下标自增
    private int mIndex;
    //全部数据
    private String mUserName, mPhone, mTables, mRooms, mChefs, mWaiters, mLunchNum, mLunchPersonNum,
            mDinnerNum, mDinnerPersonNum, mAddNum, mAddPersonNum, mLunchAverage, mDinnerAverage, mMaxPrince, mMinPrince;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_reunion_dinner_edit;
    }

    /**
     * The loading dialog is created here so that initData can show it before the detail request.
     * mId falls back to -1 when the intent carries no id.
     */
    @Override
    public void initView() {
        progressDialog = ShowDialog(R.string.please_wait);
        mId = getIntent().getLongExtra("id", -1);
        mBinding = DataBindingUtil.setContentView(this, setContentViewId());
        mBinding.photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Seeds listPath with the placeholder before the adapter sees the list. checkSubmit and
        // onClick both rely on real images starting at index 1.
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
        photoAdapter = new PhotoAdapter(this, 10, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        mBinding.photoRecyclerView.setAdapter(photoAdapter);
        mBinding.etLunchAverage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rejects nothing outright; instead it rewrites the text into a valid amount, and the
            // rewritten text passes back through this same watcher.
            @Override
            public void afterTextChanged(Editable s) {//校验1.最大金额 2.最多两位小数
                // A lone "." becomes "0." so that BigDecimal can parse it. Inserting into the
                // Editable re-enters this watcher, and the rest of this call then works on "0.".
                if (".".equals(s.toString())) {
                    s.insert(0, "0");
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    int maxVal = 99999;
                    BigDecimal bigDecimal = new BigDecimal(s.toString());
                    BigDecimal maxBigDecimal = new BigDecimal("99999.99");
                    // Anything above 99999.99 is replaced wholesale. For example, typing a 0 after
                    // 99999 gives 999990, which is shown as 99999.99.
                    if (bigDecimal.compareTo(maxBigDecimal) > 0) {
                        mBinding.etLunchAverage.setText(maxVal + ".99");
                    } else {
                        // Formatting to at most two decimals is used only to detect a third
                        // decimal. DecimalFormat rounds half-even, so "12.345" formats to "12.34"
                        // and "12.346" formats to "12.35".
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        String result = decimalFormat.format(new BigDecimal(s.toString()));
                        BigDecimal result2 = new BigDecimal(result);
                        BigDecimal original = new BigDecimal(s.toString());
                        if (result2.compareTo(original) != 0) {
                            // Both branches drop the last typed character. For "12.345" the prefix
                            // "12.34" equals the formatted value; for "12.346" it does not, and
                            // the prefix "12.34" is used directly. Either way, extra digits are
                            // truncated, not rounded.
                            if (s.toString().substring(0, s.toString().length() - 1).equals(result)) {
                                mBinding.etLunchAverage.setText(result);
                            } else {
                                String toText = s.toString().substring(0, s.toString().length() - 1);
                                mBinding.etLunchAverage.setText(toText);
                            }
                        } else {
                            // Reached when the value equals its two-decimal form but carries extra
                            // trailing zeros. For example, "12.340" compares equal to 12.34, so
                            // the fraction is cut to two characters here. "0." splits into one
                            // part and is left as is.
                            String[] vals = s.toString().split("\\.");
                            if (vals != null && vals.length == 2) {
                                String max = vals[1];
                                if (max.length() > 2) {
                                    String toText = vals[0] + "." + max.substring(0, 2);
                                    mBinding.etLunchAverage.setText(toText);
                                }
                            }
                        }
                    }
                    // The setText calls above re-run this watcher with the corrected text, which
                    // then passes unchanged. The cursor is moved to the end because setText
                    // replaces the text and its selection.
                    mBinding.etLunchAverage.setSelection(mBinding.etLunchAverage.getText().toString().trim().length());
                }
            }
        });

        mBinding.etDinnerAverage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same 99999.99 limit, "." to "0." completion and two-decimal truncation as the lunch
            // average watcher, applied to the dinner average field.
            @Override
            public void afterTextChanged(Editable s) {
                if (".".equals(s.toString())) {
                    s.insert(0, "0");
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    int maxVal = 99999;
                    BigDecimal bigDecimal = new BigDecimal(s.toString());
                    BigDecimal maxBigDecimal = new BigDecimal("99999.99");
                    if (bigDecimal.compareTo(maxBigDecimal) > 0) {
                        mBinding.etDinnerAverage.setText(maxVal + ".99");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        String result = decimalFormat.format(new BigDecimal(s.toString()));
                        BigDecimal result2 = new BigDecimal(result);
                        BigDecimal original = new BigDecimal(s.toString());
                        if (result2.compareTo(original) != 0) {
                            if (s.toString().substring(0, s.toString().length() - 1).equals(result)) {
                                mBinding.etDinnerAverage.setText(result);
                            } else {
                                String toText = s.toString().substring(0, s.toString().length() - 1);
                                mBinding.etDinnerAverage.setText(toText);
                            }
                        } else {
                            String[] vals = s.toString().split("\\.");
                            if (vals != null && vals.length == 2) {
                                String max = vals[1];
                                if (max.length() > 2) {
                                    String toText = vals[0] + "." + max.substring(0, 2);
                                    mBinding.etDinnerAverage.setText(toText);
                                }
                            }
                        }
                    }
                    mBinding.etDinnerAverage.setSelection(mBinding.etDinnerAverage.getText().toString().trim().length());
                }
            }
        });

        mBinding.etMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same amount rules as the two average fields, applied to the highest price per table.
            // checkSubmit later compares this field against the lowest price.
            @Override
            public void afterTextChanged(Editable s) {
                if (".".equals(s.toString())) {
                    s.insert(0, "0");
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    int maxVal = 99999;
                    BigDecimal bigDecimal = new BigDecimal(s.toString());
                    BigDecimal maxBigDecimal = new BigDecimal("99999.99");
                    if (bigDecimal.compareTo(maxBigDecimal) > 0) {
                        mBinding.etMax.setText(maxVal + ".99");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        String result = decimalFormat.format(new BigDecimal(s.toString()));
                        BigDecimal result2 = new BigDecimal(result);
                        BigDecimal original = new BigDecimal(s.toString());
                        if (result2.compareTo(original) != 0) {
                            if (s.toString().substring(0, s.toString().length() - 1).equals(result)) {
                                mBinding.etMax.setText(result);
                            } else {
                                String toText = s.toString().substring(0, s.toString().length() - 1);
                                mBinding.etMax.setText(toText);
                            }
                        } else {
                            String[] vals = s.toString().split("\\.");
                            if (vals != null && vals.length == 2) {
                                String max = vals[1];
                                if (max.length() > 2) {
                                    String toText = vals[0] + "." + max.substring(0, 2);
                                    mBinding.etMax.setText(toText);
                                }
                            }
                        }
                    }
                    mBinding.etMax.setSelection(mBinding.etMax.getText().toString().trim().length());
                }
            }
        });

        mBinding.etMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same amount rules again, for the lowest price per table. The cap of 99999.99 is
            // shared with the highest price, so the two stay comparable.
            @Override
            public void afterTextChanged(Editable s) {
                if (".".equals(s.toString())) {
                    s.insert(0, "0");
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    int maxVal = 99999;
                    BigDecimal bigDecimal = new BigDecimal(s.toString());
                    BigDecimal maxBigDecimal = new BigDecimal("99999.99");
                    if (bigDecimal.compareTo(maxBigDecimal) > 0) {
                        mBinding.etMin.setText(maxVal + ".99");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        String result = decimalFormat.format(new BigDecimal(s.toString()));
                        BigDecimal result2 = new BigDecimal(result);
                        BigDecimal original = new BigDecimal(s.toString());
                        if (result2.compareTo(original) != 0) {
                            if (s.toString().substring(0, s.toString().length() - 1).equals(result)) {
                                mBinding.etMin.setText(result);
                            } else {
                                String toText = s.toString().substring(0, s.toString().length() - 1);
                                mBinding.etMin.setText(toText);
                            }
                        } else {
                            String[] vals = s.toString().split("\\.");
                            if (vals != null && vals.length == 2) {
                                String max = vals[1];
                                if (max.length() > 2) {
                                    String toText = vals[0] + "." + max.substring(0, 2);
                                    mBinding.etMin.setText(toText);
                                }
                            }
                        }
                    }
                    mBinding.etMin.setSelection(mBinding.etMin.getText().toString().trim().length());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Shows the loading dialog before the request starts; both of getDetail's callbacks cancel
        // it.
        progressDialog.show();
        getDetail();
    }

    @Override
    public void setOnListener() {
        mBinding.ibBack.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_sure:
                // After validation passes, state from any earlier attempt is cleared, so a retry
                // starts from the first file with an empty path string.
                if (checkSubmit()) {
                    progressDialog.show();
                    mIndex = 0;
                    mStrImage = "";
                    mUploadPath.clear();
                    // Starts at 1 to skip the placeholder. Only entries with a valueUrl are local
                    // files that need uploading; server images are carried over from
                    // networkListPath instead.
                    for (int i = 1; i < listPath.size(); i++) {
                        if (!TextUtils.isEmpty(listPath.get(i).getValueUrl())) {
                            mUploadPath.add(listPath.get(i));
                        }
                    }
                    if (mUploadPath.size() > 0) {
                        // Uploads only the first file. Each later file is started by the handler
                        // after parseUploadResult advances mIndex.
                        NetWorkUtil.uploadPic(
                                nowActivity,
                                mUploadPath.get(mIndex).getValueUrl(),
                                progressDialog,
                                new NetWorkUtil.DoWhenUpImgOver() {
                                    @Override
                                    public void toDo(String jsonStr) {
                                        parseUploadResult(jsonStr);
                                    }
                                }, true, "suCheck");
                    } else {//没有新增图片
                        // With nothing to upload, the server paths are joined directly; for
                        // example, [a, b] gives "a,b".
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

    /**
     * 功能描述:校验
     */
    private boolean checkSubmit() {
        // Reads each field, trimmed, into its member and stops at the first empty one with a toast
        // naming it. submit sends these cached members, so this method must run before it.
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
        if (TextUtils.isEmpty(mMaxPrince)) {
            ToastUtil.showToast(this, "请输入每桌最高价");
            return false;
        }
        mMinPrince = mBinding.etMin.getText().toString().trim();
        if (TextUtils.isEmpty(mMinPrince)) {
            ToastUtil.showToast(this, "请输入每桌最低价");
            return false;
        }
        // Prices are compared as numbers, so a maximum of 80 with a minimum of 100 is rejected;
        // equal values pass.
        if(Double.valueOf(mMaxPrince)<Double.valueOf(mMinPrince)){
            ToastUtil.showToast(this, "最高价不能低于最低价");
            return false;
        }
        // A size of 1 means only the placeholder is present, so at least one image, local or from
        // the server, is required.
        if (listPath.size() <= 1) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return false;
        }
        return true;
    }

    /**
     * 功能描述:解析图片上传结果
     */
    private void parseUploadResult(String jsonStr) {
        // An empty response stops the chain without advancing mIndex. onClick resets the index
        // before the next attempt.
        if (TextUtils.isEmpty(jsonStr)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean resultBean = gson.fromJson(jsonStr, UploadResultBean.class);
        String imgUrl = resultBean.getData();
        if (!TextUtils.isEmpty(imgUrl)) {
            // An encoded "%2F" in the returned path is turned back into "/" before the path is
            // stored.
            imgUrl = imgUrl.replace("%2F", "/");
            // The first path goes in bare and later ones are comma-prefixed; for example, uploads
            // a then b give "a,b".
            if (TextUtils.isEmpty(mStrImage)) {
                mStrImage = imgUrl;
            } else {
                mStrImage = mStrImage + "," + imgUrl;
            }
            // Advancing mIndex before messaging the handler is what moves the chain to the next
            // file or, past the last one, to submit.
            mIndex++;
            handler.sendEmptyMessage(1);
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            // A response with no data path abandons the whole batch. The index and collected paths
            // are cleared, so the next confirm uploads every file again.
            mIndex = 0;
            mStrImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCamera() {
        // Request code 188 is the only one onActivityResult handles, for both camera and album
        // results.
        PictureSelectorUtils.openCamera(this).forResultActivity(188);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(this);
        // Caps the album pick at ten minus one less than the adapter's item count; for example, 4
        // items allow 7 more.
        int maxSelect = 10 - (photoAdapter.getItemCount() - 1);
        model.setMaxSelectNum(maxSelect).forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                for (LocalMedia localMedia : result) {
                    ImgUrl imgUrl = new ImgUrl();
                    imgUrl.setTextUrl("");
                    // Uses the compressed file when the selector produced one, otherwise the
                    // original path.
                    if (localMedia.isCompressed()) {//判断图片是否被压缩
                        imgUrl.setValueUrl(localMedia.getCompressPath());
                    } else {
                        imgUrl.setValueUrl(localMedia.getPath());
                    }
                    // Inserted at 1 to stay behind the placeholder. Each item goes in front of
                    // those added before it, so a batch A, B ends up in the list as B, A.
                    listPath.add(1, imgUrl);
                }
                // One full refresh after the whole batch, rather than one per inserted item.
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 功能描述:提交
     */
    private void submit() {
        // Sends the fields cached by checkSubmit, plus mStrImage as menuImg. Organisation and user
        // ids come from shared preferences, with an empty string when they are absent.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mId));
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
        if (TextUtils.isEmpty(remark)) {
            params.put("remark", "");
        } else {
            params.put("remark", remark);
        }
        params.put("menuImg", mStrImage);
        params.put("type", "1");
        params.put("createUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        params.put("updateUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        params.put("permissionCode", Constants.appcomYeardinner_delete);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/yearDinner/updateByPrimaryKeySelective", params,
                new MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String dataJson, int total, String message, int status) {
                        progressDialog.cancel();
                        // RESULT_OK is returned to the caller before this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String dataJson, int total, String message, int status) {
                        // The screen stays open with its inputs. The next confirm rebuilds
                        // mStrImage and re-uploads the local files from scratch.
                        progressDialog.cancel();
                        ToastUtil.showToast(EditReunionDinnerActivity.this, message);
                    }
                }));
    }

    /**
     * 功能描述:获取详情
     */
    private void getDetail() {
        // Fetches the record by mId. The response fills the whole form through setYearDinnerMo and
        // seeds both image lists.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mId));
        params.put("permissionCode", Constants.appcomYeardinner_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/yearDinner/findById",
                params, new MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String dataJson, int total, String message, int status) {
                        progressDialog.cancel();
                        Gson gson = new Gson();
                        ReunionDinnerMo.ReunionDinnerInMo item = gson.fromJson(dataJson, ReunionDinnerMo.ReunionDinnerInMo.class);
                        mBinding.setYearDinnerMo(item);
                        // Each comma-separated server path goes into networkListPath and becomes a
                        // grid entry with only textUrl set, so onClick never queues it for upload.
                        if (!TextUtils.isEmpty(item.menuImg)) {
                            String[] imgs = item.menuImg.split(",");
                            for (String img : imgs) {
                                networkListPath.add(img);
                                ImgUrl imgUrl = new ImgUrl();
                                imgUrl.setTextUrl(img);
                                listPath.add(imgUrl);
                            }
                            photoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String dataJson, int total, String message, int status) {
                        progressDialog.cancel();
                        ToastUtil.showToast(EditReunionDinnerActivity.this, message);
                    }
                }));
    }

    /**
     * 功能描述:上传图片
     */
    private Handler handler = new Handler() {
        // The no-argument Handler uses the looper of the thread creating the activity, its main
        // thread, so the next upload and submit start there. Message 1 is sent by
        // parseUploadResult after each successful upload.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://循环上传图片
                    // All files are uploaded. Each server path is appended with a leading comma,
                    // which never produces an empty first item because at least one uploaded path
                    // is already in mStrImage; for example, "a,b" plus x gives "a,b,x".
                    if (mIndex >= mUploadPath.size()) {
                        if (networkListPath != null && networkListPath.size() > 0) {
                            for (int i = 0; i < networkListPath.size(); i++) {
                                mStrImage = mStrImage + "," + networkListPath.get(i);
                            }
                        }
                        submit();
                    } else {
                        // Uploads the file at mIndex. Its result comes back through
                        // parseUploadResult, which posts message 1 again, looping until mIndex
                        // reaches the number of queued files.
                        NetWorkUtil.uploadPic(
                                nowActivity,
                                mUploadPath.get(mIndex).getValueUrl(),
                                progressDialog,
                                new NetWorkUtil.DoWhenUpImgOver() {
                                    @Override
                                    public void toDo(String jsonStr) {
                                        parseUploadResult(jsonStr);
                                    }
                                },
                                true, "suCheck");
                    }
                    break;
            }
        }
    };
}

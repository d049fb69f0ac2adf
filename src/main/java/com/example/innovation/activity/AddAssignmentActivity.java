/*
 * Drives a screen that creates or edits one course-certificate assignment, made up of a
 * certificate, a set of assigned people and an optional photo. initData picks edit mode when a
 * "bean" extra is present and new mode otherwise, then starts the network loads. The chosen
 * certificate id (mCourseTypeId), the person-picker JSON (json) and the photo slots (listPath) are
 * shared fields that the tv_add click reads. Submitting either uploads a newly picked photo
 * through NetWorkUtil.uploadPic and continues in parseUploadResult, or calls addCourseAssign or
 * updateCourseAssign directly; both post and finish with RESULT_OK. Camera, album and
 * person-picker results come back through onActivityResult.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.CurriculumAssignmentListBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PhotoDialogs.PhotoCallback so the PhotoAdapter registered in initData can call
 * onCamera and onAlbum.
 */
public class AddAssignmentActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    @BindView(R.id.tv_ass_type)
    TextView tvAssType;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_pic)
    ImageView ivMustFill;
    /**
     * Created on the first tap of tv_ass_type in new mode and reused on every later tap.
     */
    private MyChoseView choseCourseType;
    /**
     * JSON object text mapping userOrganizationId to userName, as returned by the person picker;
     * empty means nobody was picked, which blocks submit. In edit mode it starts from the "json"
     * extra.
     */
    private String json = "";
    private CurriculumAssignmentListBean mOldBean;
    private List<CurriculumAssignmentListBean.PeopleMo> peopleMoList;
    private String mCourseTypeId;
    /**
     * Stays -1 until an isAssign call returns a non-empty body; the picker receives this value
     * minus mInvalidNumber.
     */
    private int mMaxNumber = -1;//最大指派数量
    /**
     * Incremented in getCourseDetail once per person with certStatus 1; it is never reset there.
     */
    private int mInvalidNumber = 0;//失效证书数量
    /**
     * Maps userOrganizationId to userName. Edit mode fills it with invalid-certificate people, and
     * person-picker results are merged in; updateCourseAssign sends it as userInfo whenever it is
     * non-empty.
     */
    private Map<String, String> mInvalidMap = new HashMap<>();//失效证书用户map
    private LoadingDialog progressDialog;
    private List<CurriculumAssignmentListBean> mCourseList;
    /**
     * True only when the "isCity" preference equals "1"; initData also uses that test to show or
     * hide ivMustFill.
     */
    private boolean mIsShaoxing = false;//是否是绍兴版本
    /**
     * Path sent as imageUrl: the loaded assignment's image, or the path returned by an upload.
     */
    private String mImageUrl;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;//图片选择
    private PhotoAdapter photoAdapter;
    /**
     * Remote image URLs given to PhotoAdapter; getCourseDetail appends the loaded image here.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Slot 0 is the blank entry added in initData, and the submit logic reads the photo only from
     * index 1. A local pick has a valueUrl and an empty textUrl; a loaded remote image has a
     * textUrl and an empty valueUrl.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();//图片集合
    private ArrayList<String> foodListPathUp = new ArrayList<>();
    @Override
    public void initView() {
        // Runs AddAssignmentActivity_ViewBinding, which fills the @BindView fields and routes the
        // three clicks to onViewClicked; those fields are null before this.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // One dialog is shared by every request in this screen, and each callback cancels it.
        progressDialog = ShowDialog(R.string.please_wait);
        if ("1".equals(SharedPrefUtils.getString(this, "isCity", ""))) {
            mIsShaoxing = true;
            //绍兴版本
            ivMustFill.setVisibility(View.VISIBLE);
        } else {
            mIsShaoxing = false;
            ivMustFill.setVisibility(View.GONE);
        }
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Later code changes listPath and networkListPath and then calls notifyDataSetChanged on
        // this adapter.
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);
        // The blank entry fills slot 0, so any chosen or loaded photo sits at index 1.
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
        photoAdapter.notifyDataSetChanged();
        // Whether this extra is present is the only thing that selects edit mode over new mode.
        mOldBean = (CurriculumAssignmentListBean) getIntent().getSerializableExtra("bean");
        if (mOldBean != null) {
            //编辑
            tvTitle.setText("指派编辑");
            json = getIntent().getStringExtra("json");
            // Edit mode starts from the stored certificate. Because ivMore is hidden and
            // onViewClicked ignores tv_ass_type taps when mOldBean is set, the certificate cannot
            // be changed here.
            mCourseTypeId = mOldBean.certId;
            ivMore.setVisibility(View.GONE);
            tvAdd.setText("提交");
            // These three requests run at the same time. Each callback cancels the shared dialog,
            // so it closes when the first one answers.
            getCourseDetail(mCourseTypeId);
            getAssList();
            getUserList(mCourseTypeId);
        } else {
            //新增
            tvTitle.setText("课程指派");
            // In new mode no certificate is preset; the user must choose one from the wheel before
            // picking people or submitting.
            getAssList();
        }
    }

    /**
     * Posts certId and organizationId to assignInfo, parses the body as one
     * CurriculumAssignmentListBean and fills the photo, certificate name, people list and
     * invalid-people map from it.
     */
    private void getCourseDetail(String certId) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("certId", certId);
        params.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/assignInfo", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                progressDialog.cancel();
                Log.i("getCourseDetail", response);
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    CurriculumAssignmentListBean bean = gson.fromJson(response, CurriculumAssignmentListBean.class);
                    mImageUrl = bean.imageUrl;
                    // The loaded image is appended after the placeholder, landing at index 1 with
                    // an empty valueUrl. Submit therefore skips the upload and sends mImageUrl as
                    // it is.
                    if (!TextUtils.isEmpty(mImageUrl)) {
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setValueUrl("");
                        imgUrl.setTextUrl(mImageUrl);
                        networkListPath.add(mImageUrl);
                        listPath.add(imgUrl);
                        photoAdapter.notifyDataSetChanged();
                    }
                    tvAssType.setText(bean.certName);
                    peopleMoList = bean.list;
                    // Replaced rather than cleared, so it ends up holding only this assignment's
                    // people whose certStatus is 1.
                    mInvalidMap = new HashMap<>();
                    // Names are joined with "、" and no separator follows the last name; for
                    // example, people A, B and C display as "A、B、C".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < peopleMoList.size(); i++) {
                        if (peopleMoList.get(i).certStatus==1){
                            //失效
                            mInvalidNumber = mInvalidNumber + 1;
                            mInvalidMap.put(peopleMoList.get(i).userOrganizationId, peopleMoList.get(i).userName);
                        }
                        stringBuffer.append(peopleMoList.get(i).userName);
                        if (i < peopleMoList.size() - 1) {
                            stringBuffer.append("、");
                        }
                    }
                    tvUserName.setText(stringBuffer.toString());
                }
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_assignment;
    }

    /**
     * Posts certId to isAssign and reads the plain body as the maximum number of people that may
     * be assigned.
     */
    private void getUserList(String mCourseTypeId) {
        Map<String, String> params = new HashMap<>();
        params.put("certId", mCourseTypeId);
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/isAssign", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                progressDialog.cancel();
                if (!TextUtils.isEmpty(response)) {
                    // An empty body leaves mMaxNumber unchanged, so it stays -1 if no earlier call
                    // set it.
                    mMaxNumber = Integer.valueOf(response);
                }
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Loads the organization's selectable certificates into mCourseList; the wheel and the submit
     * check both read that list.
     */
    private void getAssList() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/chooseCertList", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                progressDialog.cancel();
                Gson gson = new Gson();
                mCourseList = gson.fromJson(response, new TypeToken<List<CurriculumAssignmentListBean>>() {
                }.getType());
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                progressDialog.cancel();
            }
        }));
    }

    @OnClick({R.id.tv_ass_type, R.id.tv_user_name, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ass_type:
                // Only new mode opens the wheel; in edit mode the tap does nothing.
                if (mOldBean == null) {
                    if (mCourseList == null || mCourseList.size() <= 0) {
                        ToastUtil.showToast(this, "暂无选项");
                        return;
                    }
                    if (choseCourseType == null) {
                        // The adapter shows each entry's certName by index, and the listener
                        // receives the chosen CurriculumAssignmentListBean.
                        choseCourseType =  new MyChoseView<>(nowActivity, new BaseWheelAdapter(nowActivity, mCourseList) {
                            @Override
                            protected CharSequence getItemText(int index) {
                                CurriculumAssignmentListBean bean = mCourseList.get(index);
                                return bean != null ? bean.certName : null;
                            }
                        }, new OnChangeListener() {
                            @Override
                            public void onChange(Object o) {
                                CurriculumAssignmentListBean bean = (CurriculumAssignmentListBean) o;
                                mCourseTypeId = bean.certId;
                                // Changing the certificate fetches its assign limit again; json
                                // and the shown names are left as they were.
                                getUserList(mCourseTypeId);
                                tvAssType.setText(bean.certName);
                            }
                        });
                        choseCourseType.bindData(mCourseList);
                    }
                    Utils.hideKeyBoard(this);
                    choseCourseType.show(view);
                }
                break;
            case R.id.tv_user_name:
                if (!TextUtils.isEmpty(mCourseTypeId)) {
                    // For example, a limit of 10 with 2 invalid certificates passes max 8. If the
                    // limit has not loaded yet, -1 minus the invalid count is passed.
                    int max = mMaxNumber - mInvalidNumber;
                    startActivityForResult(new Intent(nowActivity, ChosePersonActivity.class).putExtra("json", json).putExtra("max", max).putExtra("certId", mCourseTypeId), 2);
                } else {
                    ToastUtil.showToast(this, "请先选择证书");
                }
                break;
            case R.id.tv_add:
                // Blocks the submit only when no certificate name is shown and there are no
                // certificates to choose from.
                if (TextUtils.isEmpty(tvAssType.getText().toString().trim()) && (mCourseList == null || mCourseList.size() == 0)) {
                    ToastUtil.showToast(this, "请先前往添加证书");
                    return;
                }
                // Submitting needs both a certificate and a non-empty picker result in json. A
                // picked photo (slot 1, a local valueUrl) is uploaded first and parseUploadResult
                // submits with its path.
                if (!TextUtils.isEmpty(mCourseTypeId)) {
                    if (!TextUtils.isEmpty(json)) {
                        // A non-empty valueUrl at index 1 marks a newly picked local photo that
                        // must be uploaded before the assignment is posted.
                        if (listPath.size() > 1 && !TextUtils.isEmpty(listPath.get(1).getValueUrl())) {
                            progressDialog.show();
                            // The upload runs asynchronously, and its result string continues the
                            // submit in parseUploadResult.
                            NetWorkUtil.uploadPic(nowActivity, listPath.get(1).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                @Override
                                public void toDo(String result) {
                                    parseUploadResult(result);
                                }
                            }, false, "idPhoto");
                        } else if (mOldBean != null) {
                            updateCourseAssign();
                        } else {
                            addCourseAssign();
                        }
                    } else {
                        ToastUtil.showToast(this, "请选择指派人员");
                    }
                } else {
                    ToastUtil.showToast(this, "请选择证书");
                }
                break;
        }
    }

    /**
     * Stops with a toast when the upload reply is empty or its data field is empty; the second
     * case also clears mImageUrl. Otherwise the data path is decoded by replacing "%2F" with "/"
     * (for example "a%2Fb.jpg" becomes "a/b.jpg") and the add or update call follows.
     */
    private void parseUploadResult(String s) {
        if (TextUtils.isEmpty(s)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(AddAssignmentActivity.this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean tokenBean = gson.fromJson(s, UploadResultBean.class);
        String iconUrl = tokenBean.getData();
        if (!TextUtils.isEmpty(iconUrl)) {
            //有图片
            mImageUrl = iconUrl.replace("%2F", "/");
            if (mOldBean != null) {
                updateCourseAssign();
            } else {
                //新增
                addCourseAssign();
            }
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            mImageUrl = "";
            progressDialog.cancel();
            Toast.makeText(AddAssignmentActivity.this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns every entry of the json map into a userInfo element; for example, {"7":"A"} becomes
     * [{"userOrganizationId":"7","userName":"A"}]. The submit check ensures json is non-empty
     * before this runs.
     */
    private void addCourseAssign() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("certId", mCourseTypeId);
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        JSONArray jsonArray = new JSONArray();
        Gson g = new Gson();
        Map<String, String> map = g.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        Set<String> set = map.keySet();
        Iterator<String> it = set.iterator();
        JSONObject jsonObject;
        while (it.hasNext()) {
            String id = it.next();
            String name = map.get(id);// 获取map的value
            jsonObject = new JSONObject();
            try {
                jsonObject.put("userOrganizationId", id);
                jsonObject.put("userName", name);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("userInfo", jsonArray.toString());
        params.put("imageUrl", mImageUrl == null ? "" : mImageUrl);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/addEmployeeUserAssign", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(AddAssignmentActivity.this, "提交成功");
                // RESULT_OK tells the opening screen that an assignment was saved before this
                // screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(AddAssignmentActivity.this, message);
            }
        }));
    }

    /**
     * Sends the stored certificate as certId and the current one as updateCertId. userInfo comes
     * from mInvalidMap when that map has entries, and otherwise from every person in peopleMoList;
     * json is not read here.
     */
    private void updateCourseAssign() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("certId", mOldBean.certId);
        params.put("updateCertId", mCourseTypeId);
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        JSONArray jsonArray = new JSONArray();
        if (mInvalidMap == null || mInvalidMap.size() == 0) {
            for (CurriculumAssignmentListBean.PeopleMo p : peopleMoList) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userOrganizationId", p.userOrganizationId);
                    jsonObject.put("userName", p.userName);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Set<String> set = mInvalidMap.keySet();
            Iterator<String> it = set.iterator();
            JSONObject jsonObject;
            while (it.hasNext()) {
                String id = it.next();
                String name = mInvalidMap.get(id);// 获取map的value
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("userOrganizationId", id);
                    jsonObject.put("userName", name);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        params.put("userInfo", jsonArray.toString());
        params.put("imageUrl", mImageUrl == null ? "" : mImageUrl);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/updateEmployeeUserAssign", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(AddAssignmentActivity.this, "提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(AddAssignmentActivity.this, message);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode: RESULT_OK handles the camera and album request codes, while a
        // result code of 2 is treated as a person-picker reply.
        switch (resultCode) {
            case RESULT_OK:
                //拍照返回
                if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                    if (data != null) {
                        List<LocalMedia> listObj = PictureSelector.obtainSelectorList(data);
                        if (listObj != null && listObj.size() > 0) {
                            for (LocalMedia localMedia : listObj) {
                                ImgUrl imgUrl = new ImgUrl();
                                imgUrl.setTextUrl("");
                                // Uses the compressed file when compression ran, and the original
                                // path otherwise.
                                if (localMedia.isCompressed()) {
                                    imgUrl.setValueUrl(localMedia.getCompressPath());
                                } else {
                                    imgUrl.setValueUrl(localMedia.getPath());
                                }
                                // Inserting at index 1 puts the newest pick right after the
                                // placeholder, the slot that submit uploads from; any earlier
                                // photo is pushed back.
                                listPath.add(1, imgUrl);
                            }
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 2:
                //人员选择返回
                if (data != null) {
                    json = data.getStringExtra("json");
                    StringBuffer stringBuffer = new StringBuffer();
                    Gson g = new Gson();
                    Map<String, String> map = g.fromJson(json, new TypeToken<Map<String, String>>() {
                    }.getType());
                    // The picker map is merged into mInvalidMap, so the shown names are the
                    // invalid-certificate people plus the picked ones. Entries with the same id
                    // collapse into one.
                    mInvalidMap.putAll(map);
                    for (String key : mInvalidMap.keySet()) {
                        stringBuffer.append(mInvalidMap.get(key));
                        stringBuffer.append("、");
                    }
                    // Drops the trailing "、"; for example, "A、B、" becomes "A、B".
                    String userName = stringBuffer.substring(0, stringBuffer.length() - 1);
                    tvUserName.setText(userName);
                }
                break;
        }
    }

    @Override
    public void onCamera() {
        // The captured photo comes back through onActivityResult under REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel selectionModel = PictureSelectorUtils.openAlbum(this);
        // Limits the album to one photo, which matches the single slot at index 1.
        selectionModel.setMaxSelectNum(1);
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

/*
 * Collects a feedback form: a date, a duration, the participating departments, measures, a result
 * and photos. It then posts the form to one of three save endpoints. The organization's
 * departments are loaded at start for a multi-select popup, whose choice becomes comma-joined IDs.
 * On submit, the photos are uploaded one at a time. Each upload callback parses the returned URL,
 * appends it to strImage and posts a Handler message that starts the next upload. When the last
 * upload finishes, submit runs. The shared counters num and strImage are reset after every success
 * or failure, so a retry starts again from the first photo.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DepartmentBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBackError;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.StringUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.ChoseMultView;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

public class FeedbackActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;

    /**
     * Built on the first tap of the department field and reused afterwards. It reads from
     * departmentBeanList, which selectAlldept fills.
     */
    private ChoseMultView typeChoseView;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.duration)
    EditText duration;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.personnel)
    TextView personnel;
    @BindView(R.id.event_presentation)
    EditText eventPresentation;
    @BindView(R.id.result_description)
    EditText resultDescription;

    private InputMethodManager manager;
    private PhotoUtils photoUtils;
    private PhotoAdapter photoAdapter;
    private SimpleDateFormat sdf;
    private LoadingDialog progressDialog;
    private NewCustomDatePicker customDatePicker;

    /**
     * Filled asynchronously by selectAlldept. The chooser keeps a reference to this same list.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Index 0 always holds an empty placeholder ImgUrl added in initData, and real photos start at
     * index 1. A size of 1 therefore means no photos.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private String subjectId = "";
    /**
     * Comma-joined IDs from the department chooser. While it is empty, submission is blocked.
     */
    private String departmentIds = "";
    /**
     * Stays null when the caller passed no resultId extra. submit sends an empty string in that
     * case.
     */
    private String resultId  = "";//整改通知单ID
    private boolean mIsThird;//是否是第三方反馈
    private boolean mIsSpecial;//是否是专项检查反馈
    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_feedback;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        progressDialog = ShowDialog(R.string.please_wait);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        tvTitle.setText(getString(R.string.add_rapid_warning_fank));

        // The same pattern formats today's date for the label and supplies the date picker's upper
        // bound.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String date = sdf.format(new Date());
        // Splitting on the space keeps only the yyyy-MM-dd part of the formatted value.
        disinfectionTime.setText(date.split(" ")[0]);
        companyName.setText(getIntent().getStringExtra("comanyName"));
        resultId = getIntent().getStringExtra("resultId");
        mIsThird=getIntent().getBooleanExtra("isThird",false);
        mIsSpecial=getIntent().getBooleanExtra("isSpecial",false);

        ImgUrl img = new ImgUrl();
        img.setTextUrl("");
        img.setValueUrl("");
        listPath.add(img);
        photoUtils = new PhotoUtils(nowActivity);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(FeedbackActivity.this, 3));
        // The adapter shares listPath, so photos inserted in onActivityResult appear after
        // notifyDataSetChanged. This activity is also its PhotoCallback for the camera and album
        // choices.
        photoAdapter = new PhotoAdapter(this, 6, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        // Starts the department request at once, so the chooser has entries by the time the user
        // taps.
        selectAlldept();
    }

    @Override
    public void setOnListener() {
    }

    @OnClick({R.id.btnSure, R.id.btn_disinfection_time,R.id.company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company://部门
                if(typeChoseView==null){
                    typeChoseView = new ChoseMultView(nowActivity, departmentBeanList, new ChoseMultView.SetTiemView() {
                        @Override
                        public void setItemTextView(int index, TextView tvItem) {
                            tvItem.setText(departmentBeanList.get(index).getName());
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object content) {
                            // Each change rebuilds both strings from scratch: names joined by 、
                            // for the label and IDs joined by commas. For example, departments
                            // with IDs 3 and 7 give "3,7". A null selection leaves departmentIds
                            // empty and the label unchanged.
                            departmentIds = "";
                            List<DepartmentBean> list= (List<DepartmentBean>) content;
                            if(list!=null){
                                StringBuffer stringBuffer=new StringBuffer();
                                StringBuffer idBuffer=new StringBuffer();
                                for (int i = 0; i < list.size(); i++) {
                                    stringBuffer.append(list.get(i).getName());
                                    idBuffer.append(list.get(i).getId());
                                    if(i<list.size()-1){
                                        stringBuffer.append("、");
                                        idBuffer.append(",");
                                    }
                                }
                                departmentIds = idBuffer.toString();
                                company.setText(stringBuffer.toString());
                            }
                        }
                    });
                }

                // The keyboard is hidden first so it does not cover the popup.
                Utils.hideKeyBoard(nowActivity);
                typeChoseView.show(view);
                break;
            case R.id.btn_disinfection_time://时间
                // The picker is built once, with its end bound set to the moment of creation. It
                // hides hours and minutes and does not loop.
                if (customDatePicker == null) {
                    customDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override

                        public void handle(String time) { // 回调接口，获得选中的时间
                            disinfectionTime.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true); // 日期格式：yyyy-MM-dd HH:mm
                    customDatePicker.showSpecificTime(false); // 不显示时和分
                    customDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                // Opens positioned at the date currently shown in the label.
                customDatePicker.show(disinfectionTime.getText().toString());


                break;
            case R.id.btnSure:
                // The checks run in order: duration, departments, measures, result. The first that
                // fails shows its toast and returns before any network call.
                if (TextUtils.isEmpty(duration.getText().toString().trim())) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, R.string.duration_cannot_be_empty);
                    return;
                }
                if(Util.isEmpty(departmentIds)){
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, "请选择参与部门");
                    return;
                }

                if (Util.isEmpty(eventPresentation.getText().toString())) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, "请输入整改措施");
                    return;
                }
                if (Util.isEmpty(resultDescription.getText().toString())) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, "请输入整改结果");
                    return;
                }

                String department = eventPresentation.getText().toString().trim();
                String work = resultDescription.getText().toString().trim();
                if (listPath.size() == 1) {//没有照片
                    progressDialog.show();
                    // With no photos, strImage becomes a lone comma and the form is posted
                    // directly.
                    strImage = ",";
                    submit();
                } else {
                    progressDialog.show();
                    // Uploads start at listPath.get(num) with num at 1, which skips the
                    // placeholder. Each result goes to parseUploadResult.
                    NetWorkUtil.uploadPic(nowActivity, listPath.get(num).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String content) {
                            parseUploadResult(content);
                        }
                    }, false, "suCheck");
                }
        }
    }


    /**
     * Index of the next photo to upload. It starts at 1 and grows by one per successful upload.
     * When it equals listPath.size(), every photo is done. Example: two photos give a size of 3,
     * so index 1 and then index 2 are uploaded, num reaches 3 and submit runs.
     */
    private int num = 1;
    /**
     * Accumulates uploaded URLs, each followed by a comma.
     */
    private String strImage = "";
    /**
     * An empty response, or a response whose data field is empty, resets num and strImage, closes
     * the dialog and shows a toast, so the next tap on the submit button uploads every photo
     * again.
     */
    private void parseUploadResult(String result) {
        if (TextUtils.isEmpty(result)) {
            num = 1;
            strImage = "";
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(FeedbackActivity.this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
        } else {
            UploadResultBean setPhotoResultBean = new Gson().fromJson(result, UploadResultBean.class);
            String url = setPhotoResultBean.getData();
            if (!TextUtils.isEmpty(url) && url.length() > 0) {
                // Turns each encoded %2F in the returned path back into a slash before the path is
                // stored.
                url = url.replace("%2F", "/");
                strImage += url + ",";
                num += 1;
                // The next step is posted as message 1 rather than called directly, so it runs
                // from the Handler's queue.
                handler.sendEmptyMessage(1);

            } else {
                num = 1;
                strImage = "";
                Log.e(getClass().getSimpleName(), "图片上传失败！");
                progressDialog.cancel();
                Toast.makeText(FeedbackActivity.this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Created while the activity is constructed, so it uses that thread's looper. Message 1 either
     * submits the form or uploads the photo at index num.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (num == listPath.size()) {
                        //照片上传完成
                        submit();
                    } else {
                        NetWorkUtil.uploadPic(nowActivity, listPath.get(num).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String content) {
                                parseUploadResult(content);
                            }
                        }, false, "suCheck");
                    }
                    break;
            }
        }
    };

    private void submit() {
        // Sends only the date part of the label.
        String dateTime = disinfectionTime.getText().toString().split(" ")[0];
        String userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        // isSpecial takes precedence over isThird. When neither extra is set, the general feedback
        // save endpoint is used.
        String url= mIsSpecial?"https://cyaq.amr.shandong.gov.cn/zsacom/app/feedbackSpecial/save":mIsThird? "https://cyaq.amr.shandong.gov.cn/zsacom/app/feedbackDsf/save":"https://cyaq.amr.shandong.gov.cn/zsacom/app/feedback/save";
        String continueTime = duration.getText().toString().trim();
        String introduce = eventPresentation.getText().toString().trim();
        String result = resultDescription.getText().toString().trim();

        strImage = StringUtils.removeLastComma(strImage);
        Map<String, String> map = new HashMap<>();
        map.put("dateTime", dateTime);//日期
        map.put("userId", userId);//用户id
        map.put("subject", "0");//主题id
        // Falls back to "0", unlike the other organizationId reads in this file, which default to
        // an empty string.
        map.put("jydId", SharedPrefUtils.getString(nowActivity, "organizationId", "0"));
        map.put("continueTime", continueTime);//持续时间
        map.put("department", departmentIds);//部门
        map.put("introduce", introduce);//整改措施
        map.put("result", result);//整改结果
        map.put("imgs", strImage);//图片
        // Sends an empty string instead of null when no resultId extra was passed.
        map.put("resultId", Util.isEmpty(resultId)?"":resultId);//整改通知单ID
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(this, new DealCallBackError() {
            @Override
            public void onSuccess(String bulletinDate, int total, String msg, int error) {
                // Every outcome resets num and strImage, so a later submission rebuilds the image
                // list from the first photo.
                num = 1;
                strImage = "";
                progressDialog.cancel();
                // Result code 1 is set before finish, so the launching screen can detect a
                // successful save.
                setResult(1);
                ToastUtil.showToast(nowActivity, R.string.com_success);
                finish();

            }

            @Override
            public void onFailure(String bulletinDate, int total, String msg, int error) {
                num = 1;
                strImage = "";
                progressDialog.cancel();

                Toast.makeText(FeedbackActivity.this, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, Exception e) {
                num = 1;
                strImage = "";
                progressDialog.cancel();

                Toast.makeText(FeedbackActivity.this, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void selectAlldept(){
        progressDialog.show();
        Map<String, String> pamMap = new HashMap<>();
        pamMap.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId",""));

        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/department/selectListByOrganizationId",pamMap, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String resultBean, int status, String msg, int errorMessal) {
                progressDialog.cancel();
                List<DepartmentBean> list;
                // The whole response body is parsed as a JSON array of DepartmentBean.
                list = new Gson().fromJson(resultBean, new TypeToken<List<DepartmentBean>>() {}.getType());
                if(list!=null){
                    // New departments are appended, not replaced. A null parse leaves the list as
                    // it was.
                    departmentBeanList.addAll(list);
                }

            }

            @Override
            public void onFailure(String resultBean, int status, String msg, int errorMessal) {

                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results share this path. Any other request code, a cancelled result or
        // missing data is ignored.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) && data != null) {
            List<LocalMedia> timeList = PictureSelector.obtainSelectorList(data);//相册和拍照统一返回
            if (timeList != null && timeList.size() > 0) {
                for (LocalMedia localMedia : timeList) {
                    ImgUrl imgUrl = new ImgUrl();
                    imgUrl.setTextUrl("");
                    // Uses the compressed file when the selector produced one, otherwise the
                    // original path.
                    if (localMedia.isCompressed()) {
                        imgUrl.setValueUrl(localMedia.getCompressPath());
                    } else {
                        imgUrl.setValueUrl(localMedia.getPath());
                    }
                    // Each photo is inserted at index 1, which keeps the placeholder at index 0.
                    // Selecting A then B yields [placeholder, B, A, earlier photos].
                    listPath.add(1, imgUrl);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCamera() {
        // The photo comes back through onActivityResult with REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(this)
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        // The album allows 6 minus (adapter item count minus 1) picks. For example, an item count
        // of 3 allows 4 more.
        pictureSelectionModel.setMaxSelectNum(6 - (photoAdapter.getItemCount() - 1));
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

/*
 * Collects the second page of a supplier partnership entry and posts it: contact person, ID
 * number, photos, an enterprise type with its dependent goods list, and a date range. initData
 * reads intent extras and stored ids, puts an empty placeholder at index 0 of both photo lists,
 * and starts the chained dictionary loads getType then getDictionaryByType. Tapping confirm runs
 * clickSure, which uploads the ID card photos. The handler and parseUploadResult then upload
 * agreement photos one at a time, counting with num, and submit posts the form once num reaches
 * the list size. The failure branches in parseUploadResult and submit reset num to 1 and
 * compactImg to empty, so the next tap starts the chain again.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.MainIngredientsAdapter;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.AddPurchaseProviderMo;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ButtonUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyListView;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the BaseActivity hooks setContentViewId, initView, initData and setOnListener, and
 * uses the inherited tvTitle, nowActivity and ShowDialog.
 */
public class AddCooperativeFirmNextActivity extends BaseActivity{

    @BindView(R.id.gys_name)
    TextView tvOrganizationProvideName;
    @BindView(R.id.enterprise_type)
    TextView enterpriseType;
    @BindView(R.id.responsible_person)
    EditText responsiblePerson;
    @BindView(R.id.contact_information)
    EditText contactInformation;
    @BindView(R.id.id_card)
    EditText idCard;
    @BindView(R.id.photo_recycler_id_card)
    RecyclerView photoRecyclerIdCard;
    @BindView(R.id.chose_listView)
    MyListView choseListView;
    @BindView(R.id.photo_recycler_view_cooperation_agreement)
    RecyclerView photoRecyclerViewCooperationAgreement;
    @BindView(R.id.btn_begin_time)
    LinearLayout btnBeginTime;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.btn_end_time)
    LinearLayout btnEndTime;
    @BindView(R.id.end_time)
    TextView tvendTime;
    @BindView(R.id.about_description)
    EditText aboutDescription;
    @BindView(R.id.btnSure)
    TextView btnSure;
    /**
     * Both pickers are built on first tap in onViewClicked and reused after that.
     */
    private NewCustomDatePicker bcustomDatePicker;
    private NewCustomDatePicker ecustomDatePicker;

    /**
     * Both come from intent extras; submit sends an empty string when either is missing.
     */
    private String licenseno;
    private String permitnumberno;
    /**
     * Organization id from SharedPrefUtils, sent as organizationReceiveId.
     */
    private String yydId = "";
    private String createUser = "";
    private String organizationProvideId;
    private String organizationProvideName;
    /**
     * Position in the type dictionary list that getType selects at start; it comes from the
     * intent's "type" extra and defaults to 0.
     */
    private int gysType;
    private PhotoUtils photoUtils;
    /**
     * Passed to both photo adapters, so they share this one list.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    private ArrayList<String> yyzznetworkListPath = new ArrayList<>();
    private PhotoAdapter idCardphotoAdapter;
    private PhotoAdapter hzxyphotoAdapter;
    private LoadingDialog progressDialog;
    /**
     * Index 0 holds the empty placeholder added in initData, and picked photos are inserted at
     * index 1, so real photos sit at 1 to size-1 with the newest first; size 1 means no photo.
     */
    private ArrayList<ImgUrl> idCardlistPath = new ArrayList<>();
    //合作协议证书图片
    private ArrayList<ImgUrl> hlixyzstPath = new ArrayList<>();
    /**
     * Tells onActivityResult which list gets the next picked photo: 0 for ID card, 1 for
     * agreement; any other value adds nothing.
     */
    public void setIndexChose(int indexChose) {
        this.indexChose = indexChose;
    }

    /**
     * Reset to -1 whenever a picker returns without RESULT_OK.
     */
    private int indexChose = -1;
    private MainIngredientsAdapter mainIngredientsAdapter;
    /**
     * These three lists are handed to MainIngredientsAdapter; submit later reads chosedId and
     * chosedName to build majorGoodsId and majorGoods.
     */
    private List<DictionaryBean> mainIngredientsDataRows = new ArrayList<>();
    private List<String> chosedId = new ArrayList<>();
    private List<String> chosedName = new ArrayList<>();
    /**
     * Index in hlixyzstPath of the next agreement photo to upload. It starts at 1 to skip the
     * placeholder, and the form is submitted when it equals the list size.
     */
    private int num = 1;
    /**
     * Message 1 follows each successful upload of either kind and continues the agreement chain.
     * Message 2 comes from clickSure when there is no ID card photo.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Example: with the placeholder plus photos A and B (size 3), num 1 uploads A,
                    // num 2 uploads B, and num 3 equals the size, so submit runs.
                    if(num == hlixyzstPath.size()){
                        submit();
                    }else {
                        NetWorkUtil.uploadPic(nowActivity,hlixyzstPath.get(num).getValueUrl() , progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String response) {
                                parseUploadResult(1,response);
                            }
                        },false,"idPhoto");
                    }
                    break;
                case 2:
                    // Size 1 means only the placeholder is present, so the form is posted without
                    // any agreement upload.
                    if(hlixyzstPath.size() == 1){
                        submit();
                    }else {
                        if(num == hlixyzstPath.size()){
                            submit();
                        }else {
                            NetWorkUtil.uploadPic(nowActivity,hlixyzstPath.get(num).getValueUrl() , progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                @Override
                                public void toDo(String response) {
                                    parseUploadResult(1,response);
                                }
                            },false,"idPhoto");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Dictionary id of the chosen enterprise type, set by getType and by the type chooser.
     */
    private String type = "";
    private String provideName = "";
    private String providePhone = "";
    private String provideIdcode = "";
    /**
     * Both dates hold only the part before the first space.
     */
    private String beingTime = "";
    private String endTime = "";
    private String explain = "";
    private SimpleDateFormat sdf;
    private String provideIdcodeImg = "";//法人身份证照片
    /**
     * Comma-separated upload paths built by parseUploadResult with flag 1.
     */
    private String compactImg = "";//合作协议照片

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_cooperativefirm_next;
    }

    @Override
    public void initView() {
        // Read before binding. It later decides whether submit sends partnershipType and whether
        // the broadcast carries provider extras.
        mIsAdd = getIntent().getBooleanExtra("isAdd", false);
        ButterKnife.bind(this);
    }

    private boolean mIsAdd;

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.vendor_registration_entry));
        progressDialog = ShowDialog(R.string.please_wait);
        organizationProvideName = getIntent().getStringExtra("organizationProvideName");
        tvOrganizationProvideName.setText(organizationProvideName);
        licenseno = getIntent().getStringExtra("licenseno");
        permitnumberno =getIntent().getStringExtra("permitnumberno");
        yydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        createUser = "" + SharedPrefUtils.getString(nowActivity, "userId", "");
        organizationProvideId = getIntent().getStringExtra("gysId");
        gysType = getIntent().getIntExtra("type", 0);
        // The same pattern sets the picker's upper limit. Only the text before the space, the
        // yyyy-MM-dd date, is shown, so both date fields open on today.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String nowDate =sdf.format(new Date());
        beginTime.setText(nowDate.split(" ")[0]);
        tvendTime.setText(nowDate.split(" ")[0]);
        //图片
        photoUtils = new PhotoUtils(nowActivity);

        //身份证
        ImgUrl idCardnetwork = new ImgUrl();
        idCardnetwork.setTextUrl("");//默认图片路径为空字符串
        idCardnetwork.setValueUrl("");
        // The same placeholder instance also goes into hlixyzstPath, so both lists start at size
        // 1, which clickSure and the handler treat as no photos.
        idCardlistPath.add(idCardnetwork);
        //合作协议
        hlixyzstPath.add(idCardnetwork);
        // ID card photos scroll in one horizontal row, and agreement photos use a three-column
        // grid.
        photoRecyclerIdCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.idCardphotoAdapter = new PhotoAdapter(this, 1, 0, idCardlistPath, networkListPath, true);
        idCardphotoAdapter.setCallback(new PhotoDialogs.PhotoCallback() {
            @Override
            public void onCamera() {
                // The result returns through onActivityResult under REQUEST_CAMERA; album picks
                // are limited to one image each time.
                PictureSelectorUtils.openCamera(AddCooperativeFirmNextActivity.this).forResultActivity(PictureConfig.REQUEST_CAMERA);
            }

            @Override
            public void onAlbum() {
                PictureSelectionModel model = PictureSelectorUtils.openAlbum(AddCooperativeFirmNextActivity.this);
                model.setMaxSelectNum(1);
                model.forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        photoRecyclerIdCard.setAdapter(idCardphotoAdapter);
        photoRecyclerViewCooperationAgreement.setLayoutManager(new GridLayoutManager(this, 3));
        this.hzxyphotoAdapter = new PhotoAdapter(this, 3, 1, hlixyzstPath, networkListPath, true);
        hzxyphotoAdapter.setCallback(new PhotoDialogs.PhotoCallback() {
            @Override
            public void onCamera() {
                // Uses the same request codes as the ID card callbacks, so onActivityResult can
                // tell the lists apart only through indexChose.
                PictureSelectorUtils.openCamera(nowActivity).forResultActivity(PictureConfig.REQUEST_CAMERA);

            }

            @Override
            public void onAlbum() {
                PictureSelectionModel model = PictureSelectorUtils.openAlbum(nowActivity);
                model.setMaxSelectNum(1);
                model.forResult(PictureConfig.CHOOSE_REQUEST);

            }
        });
        photoRecyclerViewCooperationAgreement.setAdapter(hzxyphotoAdapter);
        // Created before getType fills it; the type chooser in onViewClicked reads from this same
        // list.
        dictionaryBeanList = new ArrayList<>();
        //联动
        mainIngredientsAdapter = new MainIngredientsAdapter(
                nowActivity, mainIngredientsDataRows, chosedId, chosedName);
        choseListView.setAdapter(mainIngredientsAdapter);
        // Starts the chained load; getDictionaryByType runs only from this request's success
        // callback.
        getType("27");
    }

    /**
     * flag 0 stores an ID card path, and flag 1 appends an agreement path and advances num. Every
     * parsed success then sends message 1. An empty response or empty data field cancels the
     * dialog, shows a toast and resets the agreement state.
     */
    private void parseUploadResult(int flag, String response) {
        if (TextUtils.isEmpty(response)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            // An empty response stops the chain and resets it so the next tap starts again.
            num = 1;
            compactImg = "";
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        // The data field holds the stored path, and "%2F" is turned back into "/", e.g.
        // "a%2Fb.jpg" becomes "a/b.jpg".
        UploadResultBean bean = gson.fromJson(response, UploadResultBean.class);
        String name = bean.getData();
        if (!TextUtils.isEmpty(name)) {
            name = name.replace("%2F", "/");
            switch (flag) {
                case 0:
                    //身份证
                    provideIdcodeImg = name;
                    break;
                case 1:
                    //合作协议
                    if (TextUtils.isEmpty(compactImg)) {
                        compactImg = name;
                    } else {
                        // Example: after A the value is "urlA", and after B it is "urlA,urlB".
                        compactImg = compactImg + "," + name;
                    }
                    // Only agreement results move num; ID card results leave it unchanged.
                    num++;
                    break;
            }
            // Hands control back to the handler, which uploads hlixyzstPath at num or submits.
            handler.sendEmptyMessage(1);
        } else {
            num = 1;
            compactImg = "";
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    //联动菜单pop
    private MyChoseView<DictionaryBean> typeChoseView;
    private List<DictionaryBean> dictionaryBeanList;

    /**
     * Posts the group id and, on success, appends the returned list to dictionaryBeanList. It then
     * selects the entry at position gysType, shows its value and loads that entry's goods. An
     * empty or null list changes nothing.
     */
    private void getType(String mtype) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", mtype);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dictionary/selectGroupList", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                Gson gson = new Gson();
                List<DictionaryBean> dictionaryBeans = gson.fromJson(response, new TypeToken<List<DictionaryBean>>() {
                }.getType());
                if (dictionaryBeans != null && dictionaryBeans.size() > 0) {
                    dictionaryBeanList.addAll(dictionaryBeans);
                    // gysType is used as a position in the returned list, not as an id.
                    type = dictionaryBeanList.get(gysType).getId();
                    enterpriseType.setText(dictionaryBeanList.get(gysType).getValue());
                    getDictionaryByType(dictionaryBeanList.get(gysType).getType());
                }

            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }


    /**
     * The response is a JSON object whose "items" field holds the array. A non-empty array
     * replaces mainIngredientsDataRows. An empty one leaves the rows as they were, and bad JSON
     * shows a load-failure toast.
     */
    private void getDictionaryByType(String type) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dictionary/getDictionaryByType", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                try {
                    JSONObject object = new JSONObject(response);
                    String items = object.getString("items");
                    Gson gson = new Gson();
                    List<DictionaryBean> dictionaryBeans = gson.fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    if (dictionaryBeans != null && dictionaryBeans.size() > 0) {
                        mainIngredientsDataRows.clear();
                        mainIngredientsDataRows.addAll(dictionaryBeans);
                        mainIngredientsAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Reads the dates and the description at send time. Name, phone, ID number and uploaded paths
     * were stored earlier by clickSure and parseUploadResult.
     */
    private void submit() {
        beingTime = beginTime.getText().toString().split(" ")[0];
        endTime = tvendTime.getText().toString().split(" ")[0];
        explain = aboutDescription.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("organizationProvideId", organizationProvideId);
        params.put("createUser", createUser);
        // List.toString gives "[3, 7]", and stripping the brackets and spaces sends "3,7". The
        // spaces inside names are removed too.
        params.put("majorGoodsId", chosedId.toString().replace("[", "").replace("]", "").replace(" ", ""));
        params.put("majorGoods", chosedName.toString().replace("[", "").replace("]", "").replace(" ", ""));
        params.put("provideIdcode", provideIdcode);
        params.put("provideIdcodeImg", provideIdcodeImg);
        params.put("compactImg", compactImg);
        params.put("organizationProvideName", Util.isEmpty(organizationProvideName) ? "" : organizationProvideName);
        params.put("licenseno", Util.isEmpty(licenseno) ? "" : licenseno);
        params.put("permitnumberno", Util.isEmpty(permitnumberno) ? "" : permitnumberno);
        params.put("explain", explain);
        params.put("beginTime", beingTime);
        params.put("endTime", endTime);
        params.put("provideName", provideName);
        params.put("providePhone", providePhone);
        params.put("organizationReceiveId", yydId);
        if(mIsAdd) {
            params.put("partnershipType", "2");
        }
        // On success this posts an "update" broadcast, shows a toast and finishes. When mIsAdd is
        // set, the provider id and name parsed from the response go into that intent.
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/partnership/insertPartnership", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                Intent intent = new Intent("update");
                if(mIsAdd) {
                    AddPurchaseProviderMo addPurchaseProviderMo = new Gson().fromJson(response, AddPurchaseProviderMo.class);
                    intent.putExtra("providerId", addPurchaseProviderMo.id);
                    intent.putExtra("providerName", addPurchaseProviderMo.organizationProvideName);
                }
                sendBroadcast(intent);
                ToastUtil.showToast(nowActivity, R.string.com_success);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
                // Resets the upload chain so a later tap re-uploads all agreement photos from
                // index 1.
                num = 1;
                compactImg = "";
                progressDialog.cancel();
            }
        }));
    }

    /**
     * 点击确定按钮
     */

    private void clickSure() {
        // Name and then phone are required, and each check returns before anything is uploaded.
        // The ID number may be empty.
        provideName = responsiblePerson.getText().toString().trim();
        if(TextUtils.isEmpty(provideName)){
            progressDialog.cancel();
            ToastUtil.showToast(nowActivity, "请输入负责人姓名");
            return;
        }
        providePhone = contactInformation.getText().toString().trim();
        if(TextUtils.isEmpty(providePhone)){
            progressDialog.cancel();
            ToastUtil.showToast(nowActivity, "请输入负责人联系电话");
            return;
        }
        provideIdcode = idCard.getText().toString().trim();
        progressDialog.show();
        // The loop starts at 1 to skip the placeholder, and each response goes through
        // parseUploadResult with flag 0.
        if (idCardlistPath.size() != 1) {
            for (int i = 1; i < idCardlistPath.size(); i++) {
                NetWorkUtil.uploadPic(nowActivity, idCardlistPath.get(i).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                    @Override
                    public void toDo(String response) {
                        parseUploadResult(0, response);
                    }
                },false,"idPhoto");
            }
        } else {
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.btnSure, R.id.btn_begin_time, R.id.btn_end_time, R.id.enterprise_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // ButtonUtils decides, by button id with a 3000 window, whether a tap counts as a
                // fast repeat; repeats are ignored.
                if (!ButtonUtils.isFastDoubleClick(R.id.btnSure, 3000)) {
                    clickSure();
                }
                break;
            case R.id.btn_begin_time:
                if(bcustomDatePicker == null) {
                    // The selectable range runs from 2010-01-01 00:00 to the current time when the
                    // picker is first built. Only the date part of the result is kept.
                    bcustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // 回调接口，获得选中的时间
                            beginTime.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    bcustomDatePicker.showSpecificTime(false); // 不显示时和分
                    bcustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                // Opens at the date currently shown.
                bcustomDatePicker.show(beginTime.getText().toString());
                break;
            case R.id.btn_end_time:
                if (ecustomDatePicker == null) {
                    ecustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // 回调接口，获得选中的时间
                            tvendTime.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    ecustomDatePicker.showSpecificTime(false); // 不显示时和分
                    ecustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                ecustomDatePicker.show(tvendTime.getText().toString());
                break;
            case R.id.enterprise_type:
                if (typeChoseView == null) {
                    // Built once over dictionaryBeanList, which getType fills.
                    typeChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity, dictionaryBeanList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean dictionaryBean = dictionaryBeanList.get(index);
                            if (dictionaryBean != null)
                                return dictionaryBean.getValue();
                            else
                                return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object item) {
                            DictionaryBean bean = (DictionaryBean) item;
                            // A new type clears the chosen goods and the current rows before its
                            // own goods list is fetched.
                            type = bean.getId();
                            enterpriseType.setText(bean.getValue());
                            chosedId.clear();
                            chosedName.clear();
                            mainIngredientsDataRows.clear();
                            mainIngredientsAdapter.notifyDataSetChanged();
                            getDictionaryByType(bean.getType());
                        }
                    });
                    typeChoseView.bindData(dictionaryBeanList);
                }
                Utils.hideKeyBoard(nowActivity);
                typeChoseView.show(view);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the camera or album request code adds a photo; every other result
        // clears indexChose.
        if(resultCode == RESULT_OK) {
            //图片选择结果回调
            if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia localMedia : selectList) {
                            ImgUrl imgUrl = new ImgUrl();
                            imgUrl.setTextUrl("");
                            // Uses the compressed file when the selector produced one, otherwise
                            // the original path.
                            if (localMedia.isCompressed()) {
                                imgUrl.setValueUrl(localMedia.getCompressPath());
                            } else {
                                imgUrl.setValueUrl(localMedia.getPath());
                            }
                            switch (indexChose) {
                                case -1:
                                    break;
                                case 0:
                                    // Inserting at 1 keeps the placeholder at index 0 and puts the
                                    // newest photo first.
                                    idCardlistPath.add(1, imgUrl);
                                    idCardphotoAdapter.notifyDataSetChanged();
                                    break;
                                case 1:
                                    hlixyzstPath.add(1, imgUrl);
                                    hzxyphotoAdapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                    }
                }
            }
        } else {
            indexChose = -1;
        }
    }
}

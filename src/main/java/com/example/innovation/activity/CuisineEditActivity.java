/*
 * Edits an existing finished-food record passed in the launching Intent under "cuisine" and posts
 * the changes to the goods update endpoint. initData fills the form from that record, then
 * requests two dictionaries: "cpbq" feeds the category picker and "cc" feeds the meal-time grid,
 * and both are kept in dialogData. On submit, onViewClicked checks the name and category. It then
 * either uploads the newly picked local images one by one through the Handler and
 * parseUploadResult, or joins the stored image paths, and in both cases ends in addegetables.
 * listPath keeps an empty placeholder at index 0, so new photos go in at index 1; num,
 * foodListPathUp and strImage hold the upload state the submit path shares.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.FoodListBean2;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.example.innovation.widgets.addresswheel_master.adapter.MealTimeAdapter;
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
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 食品成品编辑
 */
public class CuisineEditActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    /**
     * Grid of meal-time options, backed by mList through mealTimeAdapter.
     */
    @BindView(R.id.gv_meal_time)
    GridView gvMealTime;
    private LoadingDialog progressDialog;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.explain)
    EditText explain;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    private RelativeLayout btnFoodType;
    private FoodListBean2.RowsBean mCuisineMo;
    private PhotoAdapter photoAdapter;
    private MyChoseView typeChoseView;
    /**
     * Id of the chosen "cpbq" category; while it is empty, submit stops with a toast.
     */
    private String FoodType = "";
    @BindView(R.id.tv_foodinput_typename)
    TextView tvFoodType;
    private String typeName = "";
    /**
     * Value sent as "img": it starts as the record's image and is replaced by the comma-joined
     * networkListPath or by the URL returned from an upload.
     */
    private String strImage = "";
    /**
     * Index in foodListPathUp of the next image to upload; parseUploadResult advances it.
     */
    private int num = 0;
    /**
     * Image paths already stored on the server, taken from the record in onUpdateUI.
     */
    private ArrayList<String> networkListPath =new ArrayList<>();
    /**
     * Items shown by photoAdapter: index 0 is an empty placeholder, entries with a valueUrl are
     * local files not yet uploaded, and entries with only a textUrl are server images.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    /**
     * Meal-time id sent as "mealTime"; it keeps this initial value unless a grid tap or a match
     * with the record's meal time replaces it.
     */
    private String selectorPosition = "363"; //餐次选择
    private String tvName;
    private String tvPrice = "";
    private String tvExplain = "";
    private MealTimeAdapter mealTimeAdapter;
    private List<DictionaryBean> mList; //餐次数据
    /**
     * Dictionary lists keyed by type code, filled by both loaders; the category click handler
     * reads the "cpbq" entry.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap();
    /**
     * Message 1 drives the upload loop: each message uploads foodListPathUp[num], and once num
     * reaches the list size it submits. With two local images: upload index 0, success sets num to
     * 1, upload index 1, success sets num to 2, then addegetables runs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //图片上传完毕
                if (num >= foodListPathUp.size()) {
                    addegetables();
                } else {
                    NetWorkUtil.uploadPic(nowActivity, foodListPathUp.get(num), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String value) {
                            parseUploadResult(value);

                        }
                    }, false, "other");
                }

            }
        }
    };
    /**
     * Local file paths collected from listPath at submit time; cleared and rebuilt on each submit.
     */
    ArrayList<String> foodListPathUp = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_food_input;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Looked up by hand because this layout has no @BindView field.
        btnFoodType = findViewById(R.id.btn_foodinput_type);
        btnFoodType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the "cpbq" list has not arrived yet (request pending or failed), a toast is
                // shown instead of the picker.
                if (dialogData.get("cpbq") != null) {
                    // A new picker is built on each click; rows show keyValue, and a pick writes
                    // the label to tvFoodType and the id to FoodType.
                    typeChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter(nowActivity, dialogData.get("cpbq")) {
                        @Override
                        protected CharSequence getItemText(int position) {
                            DictionaryBean departmentBean = dialogData.get("cpbq").get(position);
                            if (departmentBean == null) {
                                return null;
                            }
                            return departmentBean.getKeyValue();
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object entity) {
                            DictionaryBean departmentBean = (DictionaryBean) entity;
                            tvFoodType.setText(departmentBean.getKeyValue());
                            FoodType = departmentBean.getId();
                        }
                    });

                    typeChoseView.bindData(dialogData.get("cpbq"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(v);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }
            }
        });

    }

    @Override
    public void initData() {
        // May be null if the extra is absent; onUpdateUI only runs when it is set.
        mCuisineMo = (FoodListBean2.RowsBean) getIntent().getSerializableExtra("cuisine");
        // Must be created before the dictionary loaders below, because both of them call show on
        // it.
        progressDialog = ShowDialog(R.string.please_wait);
        tvTitle.setText("食品成品编辑");
        ImgUrl url = new ImgUrl();
        url.setTextUrl("");
        url.setValueUrl("");
        // Placeholder at index 0: onActivityResult inserts new photos after it, and onViewClicked
        // looks at index 1.
        listPath.add(url);
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath,networkListPath, true);
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);
        mList = new ArrayList<>();
        mealTimeAdapter = new MealTimeAdapter(this, mList);
        gvMealTime.setAdapter(mealTimeAdapter);
        gvMealTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mealTimeAdapter.changeState(position);
                // Stores the id of the tapped item, not its grid position.
                selectorPosition = mList.get(position).getId();
            }

        });
        if (mCuisineMo != null) {
            onUpdateUI();
        }
        // Two separate requests that may finish in either order; each one stores its list under
        // its own key.
        getDictionaryByType("cpbq");
        getDictionary("cc");

    }

    /**
     * Posts the type, parses the "items" array of the response into DictionaryBean objects and
     * stores them in dialogData. For "cc" it also fills the grid and preselects the entry whose id
     * equals the record's mealTime as a string: a mealTime of 5 matches the item with id "5". A
     * JSONException shows a load-failure toast.
     */
    private void getDictionary(final String type) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app/dictionary/getDictionaryByType",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {

                    @Override
                    public void onSuccess(String response, int currentPage, String totalPage, int total) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            final String string = jsonObject.getString("items");
                            List<DictionaryBean> Rows = new Gson().fromJson(string, new TypeToken<List<DictionaryBean>>() {
                            }.getType());
                            dialogData.put(type, Rows);
                            switch (type) {
                                case "cc": //餐次
                                    mList.addAll(Rows);
                                    mealTimeAdapter.notifyDataSetChanged();
                                    break;
                                default:
                            }
                            // Stops at the first match; only "cc" puts items into mList.
                            for (int i = 0; i < mList.size(); i++) {
                                DictionaryBean dictionaryBean = mList.get(i);
                                if (dictionaryBean.getId().equals(String.valueOf(mCuisineMo.getMealTime()))) {
                                    selectorPosition = dictionaryBean.getId();
                                    mealTimeAdapter.changeState(i);
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String res, int id, String message, int total) {
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();


                    }
                }));
    }


    /**
     * Same request as getDictionary, but it only stores the list and closes the dialog; the picker
     * reads the list later from dialogData.
     */
    private void getDictionaryByType(final String type) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app/dictionary/getDictionaryByType",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {

                    @Override
                    public void onSuccess(String response, int currentPage, String totalPage, int total) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            final String string = jsonObject.getString("items");
                            List<DictionaryBean> Rows = new Gson().fromJson(string, new TypeToken<List<DictionaryBean>>() {
                            }.getType());
                            dialogData.put(type, Rows);

                            progressDialog.cancel();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.cancel();
                            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String res, int id, String message, int total) {
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();


                    }
                }));
    }


    @Override
    public void setOnListener() {
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns with a toast; the typed text is kept as it is.
                compileExChar(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * find() matches the first character anywhere in the text that belongs to the class of ASCII
     * and full-width punctuation.
     */
    private void compileExChar(CharSequence actString) {


        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher m = p.matcher(actString);
        if (m.find()) {
            Toast.makeText(nowActivity, "不允许输入特殊符号！", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Checks run in order: name required, price optional, category required; the image step comes
     * last.
     */
    @OnClick(R.id.btnSure)
    public void onViewClicked() {

        tvName = name.getText().toString().trim();
        if (TextUtils.isEmpty(tvName)) {
            ToastUtil.showToast(nowActivity, "请输入成品名称");
            return;
        }
        tvPrice = price.getText().toString().trim();
        // An empty price is sent as "".
        if (Util.isEmpty(tvPrice)) {
            tvPrice = "";
        }
        if (Util.isEmpty(FoodType)) {
            Toast.makeText(nowActivity, "请选择所属分类", Toast.LENGTH_SHORT).show();
            return;
        }
        // Read from the label so the sent name matches what the picker or onUpdateUI set.
        typeName = tvFoodType.getText().toString().trim();
        tvExplain = explain.getText().toString().trim();
        // Index 1 holds the newest picked local image, so a non-empty valueUrl there means at
        // least one local file needs uploading.
        if (listPath.size() > 1 && !Util.isEmpty(listPath.get(1).getValueUrl())) {

            progressDialog.show();
            // Reset so that each submit starts uploading from the first image.
            foodListPathUp.clear();
            num = 0;
            for (int i = 0; i < listPath.size(); i++) {

                // Server images have an empty valueUrl and are skipped here.
                if (!Util.isEmpty(listPath.get(i).getValueUrl())) {
                    foodListPathUp.add(listPath.get(i).getValueUrl());
                }

            }
            if (foodListPathUp.size() > 0) {
                // The handler uploads the path at num (0 here), then the next one after each success.
                handler.sendEmptyMessage(1);

            } else {


                // Joins with commas: ["a.jpg","b.jpg"] gives "a.jpg,b.jpg", and an empty list
                // gives "".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < networkListPath.size(); i++) {
                    stringBuffer.append(networkListPath.get(i));
                    if (i < networkListPath.size() - 1) {
                        stringBuffer.append(",");
                    }
                }

                strImage = stringBuffer.toString();
                addegetables();
            }
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < networkListPath.size(); i++) {
                stringBuffer.append(networkListPath.get(i));
                if (i < networkListPath.size() - 1) {
                    stringBuffer.append(",");
                }
            }

            strImage = stringBuffer.toString();
            addegetables();

        }

    }

    /**
     * An empty response or empty data ends the loop: num and strImage are reset, the dialog closes
     * and a toast is shown. Otherwise the URL is stored in strImage, num is advanced and another
     * message goes to the handler, which uploads the next file or submits.
     */
    private void parseUploadResult(String strEntity) {
        String url = null;
        if (TextUtils.isEmpty(strEntity)) {
            Log.e(this.getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadResultBean result = new Gson().fromJson(strEntity, UploadResultBean.class);
        url = result.getData();
        if (!TextUtils.isEmpty(url)) {
            // For example "img%2Fa.jpg" becomes "img/a.jpg".
            url = url.replace("%2F", "/");//对URL中的转义字符进行还原
            strImage=url;
            num++;
            handler.sendEmptyMessage(1);
        } else {
            Log.e(this.getClass().getSimpleName(), "图片上传失败！");
            num = 0;
            strImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

    }

    /**
     * Posts the update, using id and goodId from mCuisineMo and the cached form fields; updateUser
     * comes from shared preferences, with "" as the default. On success it shows a toast, sets
     * RESULT_OK and finishes.
     */
    public void addegetables() {
        // Disabled to block repeated submits; only the failure callback enables it again.
        btnSure.setEnabled(false);
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mCuisineMo.getId()));
        params.put("goodId", String.valueOf(mCuisineMo.getGoodId()));
        params.put("goodName", tvName);
        params.put("priceForView", tvPrice + "");
        params.put("explain", tvExplain);
        params.put("type", FoodType);
        params.put("typeName", typeName);
        params.put("mealTime", selectorPosition);
        params.put("img", strImage);
        params.put("updateUser", SharedPrefUtils.getString(getApplicationContext(), "userId", "") + "");
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app/goods/updateGood", params,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int currentPage, String totalPage, int total) {

                        ToastUtil.showToast(nowActivity, R.string.com_success);
                        progressDialog.cancel();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String res, int id, String message, int total) {
                        // onViewClicked resets num to 0 before any new upload, so this value does
                        // not carry into the next upload.
                        num = 1;
                        progressDialog.cancel();
                        btnSure.setEnabled(true);
                        Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
                    }
                }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 909: camera, 188: album
            if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data == null) {
                    return;
                }

                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setTextUrl("");
                        if (localMedia.isCompressed()) {
                            imgUrl.setValueUrl(localMedia.getCompressPath());
                        } else {
                            imgUrl.setValueUrl(localMedia.getPath());
                        }
                        // Inserting at 1 keeps the placeholder first, so the newest pick comes
                        // right after it.
                        listPath.add(1,imgUrl);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCamera() {
        // PhotoDialogs callback; the result comes back in onActivityResult under REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(this)
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(this);
        // One picture per album pick.
        model.setMaxSelectNum(1);
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Copies the record into both the cached fields and the widgets, so submitting without edits
     * sends the same values again. A stored image is added to networkListPath and shown as a
     * textUrl-only item.
     */
    private void onUpdateUI() {
        tvName = mCuisineMo.getGoodName();
        tvPrice = mCuisineMo.priceForView;
        tvExplain = mCuisineMo.getExplain();
        FoodType = String.valueOf(mCuisineMo.getType());
        typeName = mCuisineMo.getTypeName();
        strImage = mCuisineMo.getImg();
        name.setText(mCuisineMo.getGoodName());
        price.setText(mCuisineMo.priceForView);
        tvFoodType.setText(mCuisineMo.getTypeName());
        explain.setText(mCuisineMo.getExplain());
        if(!TextUtils.isEmpty(mCuisineMo.getImg())){
            ImgUrl imgUrl = new ImgUrl();
            imgUrl.setValueUrl("");
            imgUrl.setTextUrl(mCuisineMo.getImg());
            networkListPath.add(mCuisineMo.getImg());
            listPath.add(imgUrl);
            photoAdapter.notifyDataSetChanged();
        }
    }
}

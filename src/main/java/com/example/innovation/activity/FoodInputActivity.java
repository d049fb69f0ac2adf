/*
 * A form for entering a finished food item: name, optional price, a category chosen in a wheel
 * dialog, a meal time chosen in a grid, a description and photos. At start it loads two dictionary
 * lists ("cpbq" for the category dialog, "cc" for the meal-time grid) into dialogData. On submit
 * it checks the name and category, then uploads the picked photos one at a time from listPath
 * index 1, because index 0 is an empty placeholder. Each finished upload sends handler message 1,
 * which starts the next upload or, after the last one, posts the item to insertGood. A successful
 * post returns the parsed AddFoodMo to the caller as the activity result.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.AddFoodMo;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PhotoUtils;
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

public class FoodInputActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {


    @BindView(R.id.gv_meal_time)
    GridView gvMealTime;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.numberGroup)
    RadioGroup numberGroup;
    @BindView(R.id.explain)
    EditText explain;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;

    /**
     * Id of the chosen category; set only by the wheel dialog, and submit is refused while it is
     * empty.
     */
    private String FoodType = "";
    private String typeName = "";
    @BindView(R.id.tv_foodinput_typename)
    TextView tvFoodType;
    private RelativeLayout btnFoodType;
    private String tvName;
    /**
     * URL from the most recent successful upload; each upload overwrites it, so the insert request
     * carries the URL of the last photo uploaded.
     */
    private String strImage = "";
    /**
     * Index into listPath of the next photo to upload; it starts at 1 to skip the placeholder and
     * is reset to 1 whenever an upload or the insert fails, so a retry uploads from the first
     * photo again.
     */
    private int num = 1;
    private LoadingDialog progressDialog;
    private ArrayList<String> networkListPath = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Index 0 is always the empty placeholder added in initData; picked photos are inserted after
     * it, so size() - 1 is the photo count.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private PhotoUtils photoUtils;
    /**
     * Meal-time id sent with the item; it keeps this default until a grid item is tapped, and the
     * tap replaces it with that item's dictionary id.
     */
    private String selectorPostion = "363";
    private List<DictionaryBean> mList;
    private MealTimeAdapter mealTimeAdapter;
    private String userId = "";
    private String mealTime = "0";
    private String type = "";
    private String tvPrice = "";
    private String tvExplain = "";
    private int number = 0;
    /**
     * Dictionary lists keyed by the type string they were requested with ("cpbq" or "cc"), filled
     * by the two network loaders.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    private MyChoseView typeChoseView;
    private String jydId;


    @Override
    protected int setContentViewId() {
        return R.layout.activity_food_input;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        btnFoodType = (RelativeLayout) findViewById(R.id.btn_foodinput_type);
        btnFoodType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category list arrives asynchronously, so a tap before it has loaded only
                // shows a "no data" toast.
                if (dialogData.get("cpbq") != null) {
                    typeChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter(nowActivity, dialogData.get("cpbq")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean i = dialogData.get("cpbq").get(index);
                            if (i != null) {
                                return i.getKeyValue();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object s) {
                            // Shows the picked entry's text and keeps its id in FoodType, which
                            // onViewClicked requires and addegetables sends.
                            tvFoodType.setText(((DictionaryBean)s).getKeyValue());
                            FoodType = ((DictionaryBean) s).getId();
                        }
                    });
                    // Hides the soft keyboard before showing the wheel, anchored to the tapped
                    // view.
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
        tvTitle.setText(getString(R.string.food_product_input));
        progressDialog = ShowDialog(R.string.please_wait);
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        type = getIntent().getStringExtra("type");

        //初始化photoAdapter
        ImgUrl url = new ImgUrl();
        url.setTextUrl("");
        url.setValueUrl("");
        listPath.add(url);
        photoUtils = new PhotoUtils(nowActivity);
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        // The grid starts empty and is filled when the "cc" dictionary arrives in getDictionary.
        mList = new ArrayList<>();
        mealTimeAdapter = new MealTimeAdapter(this, mList);
        gvMealTime.setAdapter(mealTimeAdapter);
        gvMealTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mealTimeAdapter.changeState(position);
                // Stores the tapped entry's dictionary id, which addegetables sends as mealTime.
                selectorPostion = mList.get(position).getId();
            }
        });

        // Both loaders start at once and share progressDialog; only getDictionaryByType cancels it
        // on success.
        getDictionaryByType("cpbq");
        getDictionary("cc");
    }

    /**
     * Posts the type, reads the "items" array of the response into DictionaryBean objects, and
     * stores them in dialogData under the type. For "cc" it also appends them to the grid's list
     * and refreshes the grid. A response without "items" or with malformed JSON ends in a toast.
     */
    private void getDictionary(String type) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String totalPage, int code) {
                String data = "";
                try {
                    JSONObject json = new JSONObject(result);
                    data = json.getString("items");
                    Gson g = new Gson();
                    List<DictionaryBean> temp = g.fromJson(data, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    dialogData.put(type, temp);
                    switch (type) {
                        case "cc":
                            mList.addAll(temp);
                            mealTimeAdapter.notifyDataSetChanged();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String totalPage, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Loads a dictionary list into dialogData without touching any adapter; the category dialog
     * reads it from there when opened.
     */
    private void getDictionaryByType(String type) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String totalPage, int code) {
                String data = "";
                try {
                    JSONObject json = new JSONObject(result);
                    data = json.getString("items");
                    Gson g = new Gson();
                    List<DictionaryBean> temp = g.fromJson(data, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    dialogData.put(type, temp);
                    progressDialog.cancel();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.cancel();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String totalPage, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void setOnListener() {
        // Maps the five radio ids to "0" through "4"; any other checked id leaves mealTime as it
        // was.
        numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        mealTime = "0";
                        break;
                    case R.id.radio2:
                        mealTime = "1";
                        break;
                    case R.id.radio3:
                        mealTime = "2";
                        break;
                    case R.id.radio4:
                        mealTime = "3";
                        break;
                    case R.id.radio5:
                        mealTime = "4";
                        break;
                }
            }
        });

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checked on every edit, so the warning repeats on each keystroke while a
                // symbol remains in the field.
                compileExChar(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * @param str 输入内容
     *            判断是否含有特殊符号
     */
    private void compileExChar(CharSequence str) {
        // The character class holds ASCII and full-width punctuation; one match anywhere is
        // enough, e.g. "Rice;" matches on ';'. The text is only warned about, never removed, and
        // submit does not check it.
        String limitEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(limitEx);
        Matcher m = pattern.matcher(str);
        if (m.find()) {
            Toast.makeText(nowActivity, "不允许输入特殊符号！", Toast.LENGTH_LONG).show();
        }
    }


    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        tvName = name.getText().toString().trim();
        if (TextUtils.isEmpty(tvName)) {
            ToastUtil.showToast(nowActivity, "请输入成品名称");
            return;
        }
        tvPrice = price.getText().toString().trim();
        // An empty price is allowed and sent as an empty string.
        if (Util.isEmpty(tvPrice)) {
            tvPrice = "";
        }
        if (Util.isEmpty(FoodType)) {
            Toast.makeText(nowActivity, "请选择所属分类", Toast.LENGTH_SHORT).show();
            return;
        }
        typeName = tvFoodType.getText().toString().trim();
        tvExplain = explain.getText().toString().trim();
        progressDialog.show();
        // A size above 1 means at least one photo besides the placeholder, so uploading starts at
        // listPath.get(num) with num at 1.
        if (this.listPath.size() > 1) {// 当有图片时先上传图片，再添加食材
            NetWorkUtil.uploadPic(nowActivity, listPath.get(num).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                @Override
                public void toDo(String path) {
                    parseUploadResult(path);
                }
            }, false, "other");
        } else {// 当没有选取图片时直接进行下一步
            addegetables(tvName);
        }
    }


    /**
     * Handles one upload response. An empty response cancels the dialog and stops without
     * resetting num. Otherwise the response is parsed as UploadResultBean, and an empty data value
     * resets num and strImage so the next tap starts over. A non-empty value has "%2F" turned back
     * into "/", is kept in strImage, and advances num before message 1 moves the chain on.
     */
    private void parseUploadResult(String path) {
        String imgUrl = "";
        if (TextUtils.isEmpty(path)) {
            //图片上传失败！
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean resultBean = gson.fromJson(path, UploadResultBean.class);
        imgUrl = resultBean.getData();
        if (!TextUtils.isEmpty(imgUrl)) {
            strImage = imgUrl.replace("%2F", "/");
            num++;
            handler.sendEmptyMessage(1);
        } else {
            //图片上传失败！
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            num = 1;
            strImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Made with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity; each upload callback hands control back here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // With one placeholder and two photos (size 3): index 1 uploads and num becomes 2,
                // 2 != 3 so index 2 uploads, num becomes 3, and 3 == 3 triggers the insert.
                if (num == listPath.size()) {
                    addegetables(tvName);
                } else if (num > listPath.size() - 1) {
                    return;
                } else {
                    NetWorkUtil.uploadPic(nowActivity, listPath.get(num).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                        @Override
                        public void toDo(String path) {
                            parseUploadResult(path);
                        }
                    }, false, "other");
                }
            }
        }
    };

    /**
     * Sends the form values with the photo URL and the organization id read from shared
     * preferences. On success it parses the response as AddFoodMo, puts it in the result Intent
     * under "food", sets RESULT_OK and finishes.
     */
    public void addegetables(String name) {
        // Disabled for the whole request so repeated taps cannot post the item twice; only the
        // failure path enables it again.
        btnSure.setEnabled(false);
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("type", FoodType);
        map.put("typeName", typeName);
        map.put("img", strImage);
        map.put("priceForView", tvPrice + "");
        map.put("mealTime", selectorPostion);
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("explain", tvExplain);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/goods/insertGood", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String totalPage, int code) {
                ToastUtil.showToast(nowActivity, R.string.com_success);
                progressDialog.cancel();
                Gson gson = new Gson();
                AddFoodMo foodMo = gson.fromJson(result, AddFoodMo.class);
                Intent data = new Intent();
                data.putExtra("food", foodMo);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String totalPage, int code) {
                num = 1;
                progressDialog.cancel();
                btnSure.setEnabled(true);
                // Shows whatever string the callback passes as totalPage as the error message.
                Toast.makeText(nowActivity, totalPage, Toast.LENGTH_SHORT).show();
            }
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.REQUEST_CAMERA
                    || requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    // Reached for both camera and album picks.
                    List<LocalMedia> selectedImages = PictureSelector.obtainSelectorList(data);
                    if (selectedImages != null && selectedImages.size() > 0) {
                        for (LocalMedia local : selectedImages
                        ) {
                            ImgUrl url = new ImgUrl();
                            url.setTextUrl("");
                            // Prefers the compressed file when the selector made one.
                            if (local.isCompressed()) {
                                url.setValueUrl(local.getCompressPath());
                            } else {
                                url.setValueUrl(local.getPath());
                            }
                            // Inserting each image at index 1 keeps the placeholder first but
                            // reverses the pick order: picking A then B gives [placeholder, B, A].
                            listPath.add(1, url);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * PhotoCallback action; the photo comes back through onActivityResult under REQUEST_CAMERA.
     */
    @Override
    public void onCamera() {
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        // 相册
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        // Album picks are limited to one image per trip; more photos need repeated trips, each
        // returning under CHOOSE_REQUEST.
        pictureSelectionModel.setMaxSelectNum(1);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

}

/*
 * Collects one additive purchase record through a cascading form and posts it, with its photos, to
 * the server. On start it loads the additive-type dictionary. Picking a type loads suppliers for
 * the organization, picking a supplier loads product names, and picking a name loads
 * specifications; each choice clears the ones below it. Every loaded list ends with a "新增" row
 * that lets the user add a supplier, product name or specification the server does not have yet.
 * Confirm checks the required fields, uploads the photos one at a time through parseUploadResult
 * and the handler, and calls submit only after the last upload succeeds.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.ProductNameAndSpec;
import com.example.innovation.bean.SupplierListBean;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.StringUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.EditDialog;
import com.example.innovation.widgets.EnterpriseTypeAlertDialog;
import com.example.innovation.widgets.LoadingDialog;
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
 * Implements PhotoDialogs.PhotoCallback so the photo grid's camera and album choices reach
 * onCamera and onAlbum; the picked files come back through onActivityResult.
 */
public class AddAdditiveManagementActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {
    @BindView(R.id.btn_additive_type)
    LinearLayout btnAdditiveType;
    @BindView(R.id.text_additive_type)
    TextView textAdditiveType;
    @BindView(R.id.btn_supplier)
    LinearLayout btnSupplier;
    @BindView(R.id.text_supplier)
    TextView textSupplier;
    @BindView(R.id.btn_product_name)
    LinearLayout btnProductName;
    @BindView(R.id.product_name)
    TextView tvproductName;
    @BindView(R.id.btn_specifications)
    LinearLayout btnSpecifications;
    @BindView(R.id.specifications)
    TextView specifications;
    @BindView(R.id.btn_date_of_manufacture)
    LinearLayout btnDateOfManufacture;
    @BindView(R.id.date_of_manufacture)
    TextView dateOfManufacture;
    @BindView(R.id.btn_quality_guarantee_period)
    LinearLayout btnQualityGuaranteePeriod;
    @BindView(R.id.quality_guarantee_period)
    TextView qualityGuaranteePeriod;
    @BindView(R.id.btn_date_of_purchase)
    LinearLayout btnDateOfPurchase;
    @BindView(R.id.date_of_purchase)
    TextView dateOfPurchase;
    @BindView(R.id.component_description)
    EditText componentDescription;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;

    /**
     * Each picker is built on first tap and reused afterwards, and each writes only the date part
     * of the chosen time into its own field.
     */
    private NewCustomDatePicker customDatePickerProductDate, baozhiqiProductDate, goumaiDate;
    private SimpleDateFormat sdf;
    private PhotoUtils photoUtils;
    /**
     * productDate, period and shoppingDate hold the part before the first space of a "yyyy-MM-dd
     * HH:mm" value. myNowData is today's date in that same form and is where a picker opens when
     * its field is still empty.
     */
    private String productDate, period, shoppingDate, myNowData;
    private PhotoAdapter photoAdapter;
    private LoadingDialog progressDialog;
    /**
     * Dictionary results keyed by the type string sent to the server; the additive-type picker
     * reads the "tjjgys" entry.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    /**
     * Cleared and refilled in place rather than replaced, so this is the same list object given to
     * the supplier chooser, which its getItemText also reads. After a load it always ends with the
     * "-1" sentinel row.
     */
    private List<SupplierListBean> additiveSupplierBeens = new ArrayList<>();
    /**
     * Product-name rows for the chosen supplier, ending with a "新增" row; a name typed by the user
     * is inserted at index 0.
     */
    private List<ProductNameAndSpec> productNameAndSpecList = new ArrayList<>();
    /**
     * Specification rows for the chosen product name, ending with a row whose model is "新增"; a
     * typed specification is inserted at index 0.
     */
    private List<ProductNameAndSpec> productNameAndSpecListName = new ArrayList<>();
    //营业单位的ID
    private String yydId = "";
    /**
     * User id read from shared preferences in initData and sent as creatUser with the record.
     */
    private String creatUser;
    //添加剂类型
    private String additiveType = "";
    //供货商
    private String supplier = "";
    //产品名称
    private String productName;
    //规格
    private String model;
    //成分
    private String component;
    /**
     * Comma-joined server paths of the photos uploaded so far. Each successful upload appends
     * "path," and submit strips the trailing comma.
     */
    private String strImage = "";
    /**
     * Index in listPath of the next photo to upload. It starts at 1 because index 0 holds the
     * placeholder entry. It is set back to 1 after a failed upload and after submit returns, so
     * the next confirm starts from the first photo.
     */
    private int num = 1;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Photo entries shown in the grid. Index 0 is an empty placeholder added in initData and never
     * uploaded, and picked photos are inserted from index 1, so a size of 1 means no photo has
     * been chosen.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_additive_management;
    }

    @Override
    public void initView() {
        // Binds every @BindView field and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加剂品类录入");
        progressDialog = ShowDialog(R.string.please_wait);
        // Uses minute precision to match the strings the date pickers take as range bounds;
        // splitting a formatted value at the space keeps only the yyyy-MM-dd part.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        myNowData = now.split(" ")[0];
        shoppingDate = now.split(" ")[0];
        // The purchase date starts as today, so unlike the other dates it is never empty and its
        // picker can open on the shown text.
        dateOfPurchase.setText(shoppingDate);

        // Placeholder at index 0 of listPath; uploads and the "no photo" check both skip past it.
        ImgUrl imgUrl = new ImgUrl();
        imgUrl.setTextUrl("");
        imgUrl.setValueUrl("");
        listPath.add(imgUrl);
        photoUtils = new PhotoUtils(nowActivity);
        // Lays the photos out three per row.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, 6, 0,
                listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        // Organization id from shared preferences. It is sent as organizationId when listing
        // suppliers, products and specifications, and as yydid in the final record.
        yydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        creatUser = "" + SharedPrefUtils.getString(nowActivity, "userId", "");
        // Starts the first request of the cascade; the additive-type picker has nothing to list
        // until this result is stored in dialogData.
        getDictionary("tjjgys");
    }

    /**
     * Posts the dictionary type. On success it parses the JSON array under the response's "items"
     * key into DictionaryBean objects and stores them in dialogData under that same type. A body
     * that is not JSON, or has no "items", gives a toast and leaves dialogData unchanged.
     */
    private void getDictionary(final String type) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dictionary/getDictionaryByType",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String returnData, int total, String message,
                                  int statusCode) {
                // The loading dialog is closed before parsing so it goes away even when parsing
                // fails.
                progressDialog.cancel();
                try {
                    JSONObject object = new JSONObject(returnData);
                    returnData = object.getString("items");
                    List<DictionaryBean> temp = new Gson().fromJson(returnData, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    dialogData.put(type, temp);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity,
                            "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String returnData, int total, String message,
                                  int statusCode) {
                progressDialog.cancel();
                Toast.makeText(nowActivity,
                        "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Reloads the supplier list for the current organization, always with supplierType "2". It
     * then appends a "新增" sentinel whose organizationId is "-1" after any returned suppliers. A
     * successful but empty response leaves just the sentinel, which the supplier button treats as
     * having no suppliers yet. isShowDialog only controls the loading dialog.
     */
    private void getAdditiveSupplier(boolean isShowDialog, final String additiveId) {
        if (isShowDialog) {
            progressDialog.show();
        }
        // Cleared before sending so the chooser does not offer the previous type's suppliers while
        // the new list loads.
        additiveSupplierBeens.clear();
        Map<String, String> params = new HashMap<>();
        params.put("supplierType", "2");
        params.put("organizationId", yydId);
        Log.e("supplier", params.toString());
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/ScSupplier/getScSupplierList",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String returnData, int total, String message,
                                  int statusCode) {
                Log.e("supplier", returnData);
                progressDialog.cancel();
                additiveSupplierBeens.clear();
                List<SupplierListBean> list = new Gson().fromJson(returnData, new TypeToken<List<SupplierListBean>>() {
                }.getType());
                // A null or empty parse adds nothing, leaving only the sentinel.
                if (list != null && list.size() > 0) {
                    additiveSupplierBeens.addAll(list);
                }
                // The supplier chooser tells this row apart by its "-1" organizationId, not by its
                // name.
                SupplierListBean bean = new SupplierListBean();
                bean.setSupplierName("新增");
                bean.setOrganizationId("-1");
                additiveSupplierBeens.add(bean);
            }

            @Override
            public void onFailure(String returnData, int total, String message,
                                  int statusCode) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, message,
                        Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Loads product names recorded for the current additive type, the organization and the given
     * supplier id. It then appends a row named "新增" that the product-name chooser turns into
     * free-text entry.
     */
    private void getProductNameAndSPE(boolean isShowDialog, final String gysId) {
        productNameAndSpecList.clear();
        if (isShowDialog) {
            progressDialog.show();
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", additiveType);
        params.put("organizationId", yydId);
        params.put("supplierId", gysId);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/additiveCount/getProductNameBySupplier",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String returnData, int total, String message,
                                  int statusCode) {
                Log.e("pro", returnData);
                progressDialog.cancel();
                productNameAndSpecList.clear();
                List<ProductNameAndSpec> temp = new Gson().fromJson(returnData,
                        new TypeToken<List<ProductNameAndSpec>>() {
                        }.getType());
                productNameAndSpecList.addAll(temp);
                ProductNameAndSpec bean = new ProductNameAndSpec();
                bean.setProductName("新增");
                productNameAndSpecList.add(bean);
            }

            @Override
            public void onFailure(String returnData, int total, String message,
                                  int statusCode) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, message,
                        Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Loads specifications for the given product name under the current additive type, the
     * organization and the supplier field, then appends a row whose model is "新增" for free-text
     * entry. It reads the supplier field rather than a parameter, so a supplier must already be
     * chosen; the product-name button enforces this.
     */
    private void getSPE(boolean isShowDialog, final String aName) {
        productNameAndSpecListName.clear();
        if (isShowDialog) {
            progressDialog.show();
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", additiveType);
        params.put("organizationId", yydId);
        params.put("supplierId", supplier);
        params.put("aName", aName);
        Log.e("spe", params.toString());
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/additiveCount/getModelByProductName",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String returnData, int total, String message,
                                  int statusCode) {
                Log.e("spe", returnData);
                progressDialog.cancel();
                productNameAndSpecListName.clear();
                List<ProductNameAndSpec> temp = new Gson().fromJson(returnData,
                        new TypeToken<List<ProductNameAndSpec>>() {
                        }.getType());
                productNameAndSpecListName.addAll(temp);
                ProductNameAndSpec bean = new ProductNameAndSpec();
                bean.setModel("新增");
                productNameAndSpecListName.add(bean);
            }

            @Override
            public void onFailure(String returnData, int total, String message,
                                  int statusCode) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！",
                        Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Handles one photo upload response. An empty response stops the run with a toast. A response
     * whose data is non-empty has "%2F" turned back into "/" (for example "img%2Fa.jpg" becomes
     * "img/a.jpg"), is appended to strImage with a trailing comma, advances num and posts message
     * 1 for the next step. Empty data resets num and strImage, so the next confirm uploads every
     * photo again.
     */
    private void parseUploadResult(String result) {
        if (TextUtils.isEmpty(result)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Gson maps the JSON body to UploadResultBean, whose data field carries the stored path.
        UploadResultBean bean = new Gson().fromJson(result, UploadResultBean.class);
        String pic = bean.getData();
        if (!TextUtils.isEmpty(pic)) {
            pic = pic.replace("%2F", "/");
            strImage += pic + ",";
            num++;
            handler.sendEmptyMessage(1);
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            num = 1;
            strImage = "";
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // 逐张上传图片，全部上传完成后提交
    private Handler handler = new Handler() {
        // Message 1 is posted after each successful upload. When num equals listPath.size(), every
        // photo from index 1 on has been uploaded and the record is submitted. Otherwise the photo
        // at index num is uploaded with the same callback, which continues the chain. With three
        // photos listPath has size 4: uploading indices 1, 2 and 3 raises num to 4, and the fourth
        // message submits.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (num == listPath.size()) {
                        submit();
                    } else {
                        NetWorkUtil.uploadPic(nowActivity, listPath.get(num).getValueUrl(),
                                progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                                    @Override
                                    public void toDo(String result) {
                                        parseUploadResult(result);
                                    }
                                }, true, "additive");
                    }
                    break;
            }
        }
    };

    /**
     * Posts the record using the values the pickers left in the fields, the optional component
     * text and the joined photo paths. On success it resets num, shows the success text, sets
     * result code 1 for the caller and closes the screen. On failure it resets num and strImage so
     * a retry uploads all photos again.
     */
    private void submit(){
        component = componentDescription.getText().toString().trim();
        // Drops the comma left by the last append, so "a,b," is sent as "a,b".
        strImage = StringUtils.removeLastComma(strImage);
        Map<String, String> params = new HashMap<>();
        params.put("additiveType", additiveType);
        params.put("supplier", supplier);
        params.put("productName", productName);
        params.put("model", model);
        params.put("productDate", productDate);
        params.put("period", period);
        params.put("shoppingDate", shoppingDate);
        params.put("yydid", yydId);
        // The component description is optional; an empty one is sent as an empty string.
        params.put("component", Util.isEmpty(component) ? "" : component);
        params.put("img", strImage);
        params.put("creatUser", creatUser);

        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/additiveCount/insertAdditive",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String returnData, int total, String message,
                                  int statusCode) {
                num = 1;
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, R.string.com_success);
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String returnData, int total, String message,
                                  int statusCode) {
                num = 1;
                strImage = "";
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！",
                        Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * One click handler for the confirm button, the four cascade pickers and the three date
     * fields. Each picker branch builds its MyChoseView once and then rebinds it to the current
     * list on every tap, because the lists are refilled after each upstream choice.
     */
    @OnClick({R.id.btnSure, R.id.btn_additive_type, R.id.btn_product_name, R.id.btn_specifications,
            R.id.btn_supplier, R.id.date_of_manufacture, R.id.date_of_purchase,
            R.id.quality_guarantee_period})
    public void onViewClicked(View viewbtn) {
        switch (viewbtn.getId()) {
            case R.id.btnSure:
                // Required fields are checked in form order and the first missing one is named in
                // a toast. The purchase date is not checked because initData and its picker always
                // fill it.
                if (TextUtils.isEmpty(additiveType)) {
                    ToastUtil.showToast(nowActivity, "请选择添加剂");
                    return;
                }
                if (TextUtils.isEmpty(supplier)) {
                    ToastUtil.showToast(nowActivity, "请选择供货商");
                    return;
                }
                if (TextUtils.isEmpty(productName)) {
                    ToastUtil.showToast(nowActivity, "请选择产品名称");
                    return;
                }
                if (TextUtils.isEmpty(model)) {
                    ToastUtil.showToast(nowActivity, "请选择规格");
                    return;
                }
                if (TextUtils.isEmpty(productDate)) {
                    ToastUtil.showToast(nowActivity, "请选择生产日期");
                    return;
                }
                if (TextUtils.isEmpty(period)) {
                    ToastUtil.showToast(nowActivity, "请选择保质期");
                    return;
                }
                // A size of 1 means only the placeholder is present, so no photo has been chosen.
                if (listPath.size() == 1) {
                    progressDialog.cancel();
                    ToastUtil.showToast(nowActivity, R.string.must_one);
                    return;
                }
                progressDialog.show();
                // Starts the upload chain at listPath index num, which is 1 on a fresh run. Later
                // photos are uploaded from the handler as each result comes back through
                // parseUploadResult.
                NetWorkUtil.uploadPic(nowActivity, listPath.get(num).getValueUrl(),
                        progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                            @Override
                            public void toDo(String result) {
                                parseUploadResult(result);
                            }
                        }, true, "additive");
                break;
            case R.id.btn_additive_type:
                if (additiveTypeChoseView == null) {
                    // Built on first tap only; its adapter and its item text both read
                    // dialogData's "tjjgys" list.
                    additiveTypeChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity, dialogData.get("tjjgys")) {

                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean bean = dialogData.get("tjjgys").get(index);
                            return bean != null ? bean.getKeyValue() : null;
                        }
                    }, new OnChangeListener<DictionaryBean>() {
                        @Override
                        public void onChange(DictionaryBean item) {
                            // A new type invalidates everything below it. Supplier, product name
                            // and specification are cleared in both the fields and the views, and
                            // suppliers are reloaded with the loading dialog shown.
                            additiveType = item.getId();
                            textAdditiveType.setText(item.getKeyValue());
                            supplier = "";
                            textSupplier.setText(supplier);
                            productName = "";
                            tvproductName.setText(productName);
                            model = "";
                            specifications.setText(model);
                            productNameAndSpecList.clear();
                            productNameAndSpecList.clear();
                            productNameAndSpecListName.clear();
                            getAdditiveSupplier(true, additiveType);
                        }
                    });
                }
                // Rebinding on every tap picks up the dictionary list even if it arrived after the
                // chooser was built.
                additiveTypeChoseView.bindData(dialogData.get("tjjgys"));
                Utils.hideKeyBoard(this);
                additiveTypeChoseView.show(viewbtn);
                break;
            case R.id.btn_supplier:
                if (Util.isEmpty(additiveType)) {
                    ToastUtil.showToast(nowActivity, "请选择添加剂");
                    return;
                }
                // A list holding only the "-1" sentinel means the organization has no suppliers
                // yet, so a prompt offers the new-supplier flow instead of the chooser. Of the
                // prompt's two listeners, the second opens the enterprise-type dialog and the
                // first does nothing.
                if (additiveSupplierBeens.size() == 1 && "-1".equals(additiveSupplierBeens.get(0).getOrganizationId())) {
                    showTipsTitleAndBtnDialog(getString(R.string.prompt),
                            getString(R.string.to_add_addi), getString(R.string.ok),
                            true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showSelectEnterpriseDialog();
                                }
                            });
                    return;
                }
                if (supplierChoseView == null) {
                    supplierChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<SupplierListBean>(nowActivity, additiveSupplierBeens) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            SupplierListBean bean = additiveSupplierBeens.get(index);
                            return bean != null ? bean.getSupplierName() : null;
                        }
                    }, new OnChangeListener<SupplierListBean>() {
                        @Override
                        public void onChange(SupplierListBean item) {
                            // The "-1" sentinel opens the new-supplier flow, whose result is added
                            // to the list in onActivityResult. A real supplier stores its id,
                            // clears product name and specification, and loads product names for
                            // it.
                            if ("-1".equals(item.getOrganizationId())) {
                                showSelectEnterpriseDialog();
                            } else {
                                supplier = item.getId();
                                textSupplier.setText(item.getSupplierName());
                                productName = "";
                                tvproductName.setText(productName);
                                model = "";
                                specifications.setText(model);
                                productNameAndSpecList.clear();
                                productNameAndSpecListName.clear();
                                getProductNameAndSPE(true, supplier);
                            }
                        }
                    });
                }
                supplierChoseView.bindData(additiveSupplierBeens);
                Utils.hideKeyBoard(this);
                supplierChoseView.show(viewbtn);
                break;
            case R.id.btn_product_name:
                // Product names are loaded per supplier, so a supplier must be chosen first.
                if (Util.isEmpty(supplier)) {
                    ToastUtil.showToast(nowActivity, "请选择供货商");
                    return;
                }
                if (productNameChoseView == null) {
                    productNameChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<ProductNameAndSpec>(nowActivity, productNameAndSpecList) {

                        @Override
                        protected CharSequence getItemText(int index) {
                            ProductNameAndSpec bean = productNameAndSpecList.get(index);
                            return bean != null ? bean.getProductName() : null;
                        }
                    }, new OnChangeListener<ProductNameAndSpec>() {
                        @Override
                        public void onChange(ProductNameAndSpec item) {
                            // Choosing the "新增" row asks for a name. A non-empty entry is inserted
                            // at the top of the list, becomes the selected product name, and
                            // specifications are reloaded for it. An empty entry or a cancel
                            // changes nothing.
                            if ("新增".equals(item.getProductName())) {
                                new EditDialog(nowActivity, "产品名称", "请输入产品名称", new EditDialog.EditDialogTodo() {
                                    @Override
                                    public void sure(String str) {
                                        if (!TextUtils.isEmpty(str)) {
                                            ProductNameAndSpec bean1 = new ProductNameAndSpec();
                                            bean1.setProductName(str);
                                            bean1.setModel("");
                                            productNameAndSpecList.add(0, bean1);
                                            productName = str;
                                            specifications.setText("");
                                            tvproductName.setText(productName);
                                            productNameAndSpecListName.clear();
                                            getSPE(true, productName);
                                        }
                                    }

                                    @Override
                                    public void cancle() {
                                    }
                                }).show();
                            } else {
                                // An existing name clears the shown specification and loads the
                                // specifications recorded for that name.
                                productName = item.getProductName();
                                tvproductName.setText(productName);
                                specifications.setText("");
                                getSPE(true, productName);
                            }
                        }
                    });
                }
                productNameChoseView.bindData(productNameAndSpecList);
                Utils.hideKeyBoard(this);
                productNameChoseView.show(viewbtn);
                break;
            case R.id.btn_specifications:
                // Specifications are loaded per product name, so one must be chosen first.
                if (Util.isEmpty(productName)) {
                    ToastUtil.showToast(nowActivity, "请选择产品名称");
                    return;
                }
                if (specificationsChoseView == null) {
                    specificationsChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<ProductNameAndSpec>(nowActivity, productNameAndSpecListName) {

                        @Override
                        protected CharSequence getItemText(int index) {
                            ProductNameAndSpec bean = productNameAndSpecListName.get(index);
                            return bean != null ? bean.getModel() : null;
                        }
                    }, new OnChangeListener<ProductNameAndSpec>() {
                        @Override
                        public void onChange(ProductNameAndSpec item) {
                            // Choosing the "新增" row asks for a specification in grams. The value
                            // is stored without a unit but shown with "g" appended, so entering
                            // 500 sends model "500" and displays "500g". Existing rows are shown
                            // as the server returned them.
                            if ("新增".equals(item.getModel())) {
                                new EditDialog(nowActivity, "规格", "请输入规格(单位g)", new EditDialog.EditDialogTodo() {
                                    @Override
                                    public void sure(String str) {
                                        if (!TextUtils.isEmpty(str)) {
                                            ProductNameAndSpec bean1 = new ProductNameAndSpec();
                                            bean1.setProductName("");
                                            bean1.setModel(str);
                                            productNameAndSpecListName.add(0, bean1);
                                            model = str;
                                            specifications.setText(model + "g");
                                        }
                                    }

                                    @Override
                                    public void cancle() {
                                    }
                                }, 2).show();
                            } else {
                                model = item.getModel();
                                specifications.setText(model);
                            }
                        }
                    });
                }
                specificationsChoseView.bindData(productNameAndSpecListName);
                Utils.hideKeyBoard(this);
                specificationsChoseView.show(viewbtn);
                break;
            case R.id.date_of_manufacture:
                // Built once, with its latest selectable time fixed when it is first created;
                // later taps reuse it and do not move that bound.
                if (customDatePickerProductDate == null) {
                    customDatePickerProductDate = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // Keeps only the part before the space, matching the yyyy-MM-dd form
                            // of myNowData.
                            productDate = time.split(" ")[0];
                            dateOfManufacture.setText(productDate);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), false);
                    customDatePickerProductDate.showSpecificTime(false);
                    customDatePickerProductDate.setIsLoop(false);
                }
                // Opens on the shown date, or on today when none has been picked yet.
                customDatePickerProductDate.show(Util.isEmpty(dateOfManufacture.getText().toString()) ? myNowData : dateOfManufacture.getText().toString());
                break;
            case R.id.date_of_purchase:
                if (goumaiDate == null) {
                    goumaiDate = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            shoppingDate = time.split(" ")[0];
                            dateOfPurchase.setText(shoppingDate);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), false);
                    goumaiDate.showSpecificTime(false);
                    goumaiDate.setIsLoop(false);
                }
                // The purchase date text is always filled, starting with today from initData, so
                // it is passed straight through.
                goumaiDate.show(dateOfPurchase.getText().toString());
                break;
            case R.id.quality_guarantee_period:
                if (baozhiqiProductDate == null) {
                    baozhiqiProductDate = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // Stored in the same yyyy-MM-dd form as productDate and sent as
                            // period.
                            period = time.split(" ")[0];
                            qualityGuaranteePeriod.setText(period);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    baozhiqiProductDate.showSpecificTime(false);
                    baozhiqiProductDate.setIsLoop(false);
                }
                // Like the manufacture date, this opens on today until a value has been picked.
                baozhiqiProductDate.show(Util.isEmpty(qualityGuaranteePeriod.getText().toString()) ? myNowData : qualityGuaranteePeriod.getText().toString());
                break;
        }
    }

    /**
     * The choosers are created in onViewClicked on first use and kept for the life of the screen.
     */
    private MyChoseView additiveTypeChoseView;
    private MyChoseView supplierChoseView;
    private MyChoseView productNameChoseView;
    private MyChoseView specificationsChoseView;

    /**
     * Handles photos returned by the camera or album, and suppliers added through the forms opened
     * by showSelectEnterpriseDialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each selected photo is inserted at index 1, just after the placeholder, so a batch
            // appears in reverse pick order: picking A then B gives placeholder, B, A. The
            // compressed file is used when one was made.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                if (data != null) {
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    if (list != null && list.size() > 0) {
                        for (LocalMedia media : list) {
                            ImgUrl imgUrl = new ImgUrl();
                            imgUrl.setTextUrl("");
                            if (media.isCompressed()) {
                                imgUrl.setValueUrl(media.getCompressPath());
                            } else {
                                imgUrl.setValueUrl(media.getPath());
                            }
                            listPath.add(1, imgUrl);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode == 67 && data != null) {
            // Request code 67 comes from the two forms launched by showSelectEnterpriseDialog, and
            // this branch is reached only when resultCode is not RESULT_OK. The returned name and
            // id become a new supplier inserted at index 1 of the list, so the supplier chooser
            // shows it.
            String str = data.getStringExtra("supplierName");
            String str1 = data.getStringExtra("supplierId");
            SupplierListBean bean = new SupplierListBean();
            bean.setId(str1);
            bean.setSupplierName(str);
            additiveSupplierBeens.add(1, bean);
        }
    }

    @Override
    public void onCamera() {
        // The camera result returns under PictureConfig.REQUEST_CAMERA and is added to the grid by
        // onActivityResult.
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        // The pick limit is 6 minus one less than the adapter's item count; with an item count of
        // 4, three more photos may be picked.
        PictureSelectionModel selectionModel = PictureSelectorUtils.openAlbum(this);
        selectionModel.setMaxSelectNum(6 - (photoAdapter.getItemCount() - 1));
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 展示选择企业类型（个体/企业）的Dialog
     */
    private void showSelectEnterpriseDialog() {
        // Both buttons open their form with request code 67, which onActivityResult reads back as
        // a new supplier. The dialog is marked not cancelable, so the user has to pick one of its
        // buttons.
        EnterpriseTypeAlertDialog enterpriseTypeAlertDialog = new EnterpriseTypeAlertDialog(nowActivity).builder();
        enterpriseTypeAlertDialog.setNegativeButton(null);
        enterpriseTypeAlertDialog.setCancelable(false).setPersonalButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到个体合作方信息录入
                Intent intent = new Intent(nowActivity, AddCooperativePersonalActivity.class);
                startActivityForResult(intent, 67);
            }
        }).setEnterPriselButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到企业合作方信息录入
                Intent intent = new Intent(nowActivity, AddCooperativeFirmActivity.class);
                startActivityForResult(intent, 67);
            }
        }).show();
    }

    @Override
    public void setOnListener() {

    }
}

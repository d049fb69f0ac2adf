package com.example.innovation.activity.school;

import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.AddCooperativeFirmActivity;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.FormPhotos;
import com.example.innovation.activity.FormPick;
import com.example.innovation.activity.PersonSelectActivity;
import com.example.innovation.adapter.AddPurchaseSupplierDetailAdapter;
import com.example.innovation.adapter.LabelAdpter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.PurchaseDetailMo;
import com.example.innovation.bean.SupplierListBean;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyListView;
import com.example.innovation.widgets.flowlayout.BaseFlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 学校端食品原辅料采购验收登记：采购日期、今日是否采购；采购了则登记采购人、品种、验收情况和采购明细
 * （供应商、食材、规格、数量、单位、生产日期、保质期，供应商列表末项"新增"去添加供应商），说明和票据照片。
 * 保存成功返回 1。
 */
public class Shaoxing_AddFoodAndRawPRActivity extends BaseActivity implements AddPurchaseSupplierDetailAdapter.OnAddPurchaseListener {
    private static final int REQUEST_PERSON = 1001;
    private static final int REQUEST_SUPPLIER = 1002;
    private static final String ADD = "新增";
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.btn_purchase)
    LinearLayout btnPurchase;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.labelGridView)
    BaseFlowLayout labelGridView;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.result_description)
    EditText resultDescription;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.add_purchase)
    LinearLayout mAddPurchase;
    @BindView(R.id.purchase_lv)
    MyListView mPurchaseLv;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;
    @BindView(R.id.radioYes)
    RadioButton radioYes;
    @BindView(R.id.radioNo)
    RadioButton radioNo;
    @BindView(R.id.group_cg)
    RadioGroup groupCg;
    @BindView(R.id.sl_all)
    ScrollView slAll;
    @BindView(R.id.ly_wcg)
    LinearLayout lyWcg;

    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private final List<DictionaryBean> varieties = new ArrayList<>();
    private final List<String> chosenVarieties = new ArrayList<>();
    private final List<PurchaseDetailMo> rows = new ArrayList<>();
    private final List<SupplierListBean> suppliers = new ArrayList<>();
    private AddPurchaseSupplierDetailAdapter rowAdapter;
    private String purchaseUserId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sx_add_food_raw_pr;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        photos = new FormPhotos(this, photoRecyclerView, 6);
        // 首项"请选择"让明细行一开始不落在"新增"上
        suppliers.add(supplier("", "请选择"));
        suppliers.add(supplier("", ADD));
        rows.add(new PurchaseDetailMo());
        rowAdapter = new AddPurchaseSupplierDetailAdapter(this, rows, suppliers, this);
    }

    @Override
    public void initData() {
        tvTitle.setText("食品原辅料采购");
        progressDialog = ShowDialog(R.string.please_wait);
        disinfectionTime.setText(FormPick.today());
        purchaseUserId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvPurchase.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        groupCg.check(R.id.radioYes);
        group.check(R.id.rb_hg);
        FormPick.dictionary(this, HttpUrl.DICTIONARY_DICTIONARY_SX, "cgpz", list -> {
            Gson gson = new Gson();
            for (DictionaryBean bean : list) {
                try {
                    varieties.add(gson.fromJson(new JSONObject().put("id", bean.getId()).put("value", bean.getKeyValue()).toString(),
                            DictionaryBean.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            labelGridView.setAdapter(new LabelAdpter(nowActivity, varieties, selected -> {
                chosenVarieties.clear();
                chosenVarieties.addAll(selected);
            }, true));
        });
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.QUERY_SC_SUPPLIER_LIST, FormPick.params(this), new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                List<SupplierListBean> list = new Gson().fromJson(response, new TypeToken<List<SupplierListBean>>() {
                }.getType());
                if (list != null) {
                    for (SupplierListBean bean : list) {
                        rowAdapter.addCooperativeFirm(bean);
                    }
                }
                mPurchaseLv.setAdapter(rowAdapter);
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                mPurchaseLv.setAdapter(rowAdapter);
            }
        }));
    }

    @Override
    public void setOnListener() {
        groupCg.setOnCheckedChangeListener((radioGroup, checkedId) -> showPurchased(checkedId == R.id.radioYes));
    }

    private void showPurchased(boolean purchased) {
        int visibility = purchased ? View.VISIBLE : View.GONE;
        btnPurchase.setVisibility(visibility);
        labelGridView.setVisibility(visibility);
        group.setVisibility(visibility);
        mAddPurchase.setVisibility(visibility);
        mPurchaseLv.setVisibility(visibility);
        lyWcg.setVisibility(purchased ? View.GONE : View.VISIBLE);
    }

    private static SupplierListBean supplier(String id, String name) {
        try {
            return new Gson().fromJson(new JSONObject().put("id", id).put("supplierName", name).toString(), SupplierListBean.class);
        } catch (JSONException e) {
            return new SupplierListBean();
        }
    }

    @OnClick({R.id.ib_back, R.id.btn_disinfection_time, R.id.btn_purchase, R.id.add_purchase, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_disinfection_time:
                FormPick.pickTime(this, disinfectionTime, false);
                break;
            case R.id.btn_purchase:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_PERSON);
                break;
            case R.id.add_purchase:
                rows.add(new PurchaseDetailMo());
                rowAdapter.notifyDataSetChanged();
                break;
            case R.id.btnSure:
                submit();
                break;
        }
    }

    @Override
    public void onDeleteClick(int position, PurchaseDetailMo mo) {
        if (rows.size() > 1) {
            rows.remove(position);
            rowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProviderClick(String id, String name, PurchaseDetailMo mo, int position) {
        if (ADD.equals(name)) {
            startActivityForResult(new Intent(nowActivity, AddCooperativeFirmActivity.class), REQUEST_SUPPLIER);
        } else {
            mo.providerId = id;
            mo.supplierId = id;
            mo.supplier = name;
        }
    }

    @Override
    public void onTimeClick(int id, final PurchaseDetailMo mo) {
        final boolean production = id == R.id.tv_date;
        FormPick.pickTime(this, production ? mo.goodsscrq : mo.goodsbzq, false, time -> {
            if (production) {
                mo.goodsscrq = time;
            } else {
                mo.goodsbzq = time;
            }
            rowAdapter.notifyDataSetChanged();
        });
    }

    private void submit() {
        final boolean purchased = groupCg.getCheckedRadioButtonId() == R.id.radioYes;
        final JSONArray details = new JSONArray();
        if (purchased) {
            if (chosenVarieties.isEmpty()) {
                ToastUtil.showToast(nowActivity, "请选择品种");
                return;
            }
            for (PurchaseDetailMo mo : rows) {
                if (TextUtils.isEmpty(mo.supplierId) || TextUtils.isEmpty(mo.foodName) || TextUtils.isEmpty(mo.cgcount)) {
                    ToastUtil.showToast(nowActivity, "请完善采购明细");
                    return;
                }
                try {
                    details.put(new JSONObject().put("supplierId", mo.supplierId).put("supplier", mo.supplier)
                            .put("foodName", mo.foodName).put("modelName", mo.modelName).put("cgcount", mo.cgcount)
                            .put("unitName", mo.unitName).put("goodsscrq", mo.goodsscrq).put("goodsbzq", mo.goodsbzq));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (photos.isEmpty()) {
                ToastUtil.showToast(nowActivity, R.string.must_one);
                return;
            }
        }
        progressDialog.show();
        photos.upload(this, progressDialog, GroupTypeConstant.PURCHASE, tvTitle.getText().toString(),
                imgs -> save(purchased, details.toString(), imgs));
    }

    private void save(boolean purchased, String details, String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("pDate", disinfectionTime.getText().toString());
        map.put("isPurchase", purchased ? "1" : "2");
        map.put("register", SharedPrefUtils.getString(nowActivity, "username", ""));
        if (purchased) {
            StringBuilder names = new StringBuilder();
            for (DictionaryBean bean : varieties) {
                if (chosenVarieties.contains(bean.getId())) {
                    names.append(names.length() > 0 ? "，" : "").append(bean.getValue());
                }
            }
            map.put("purchaseUser", purchaseUserId);
            map.put("cgrkperson", tvPurchase.getText().toString());
            map.put("type", names.toString());
            map.put("staus", group.getCheckedRadioButtonId() == R.id.rb_bhg ? "1" : "0");
            map.put("detailJson", details);
        }
        map.put("explains", resultDescription.getText().toString().trim());
        map.put("ticketImgs", imgs);
        FormPick.save(this, progressDialog, HttpUrl.PURCHASE_INSERT_SCHOOL, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photos.onResult(requestCode, resultCode, data) || data == null) {
            return;
        }
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK) {
            purchaseUserId = data.getStringExtra("id");
            tvPurchase.setText(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_SUPPLIER && resultCode == 1) {
            rowAdapter.addCooperativeFirm(supplier(data.getStringExtra("supplierId"), data.getStringExtra("supplierName")));
        }
    }
}

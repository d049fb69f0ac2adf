package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.adapter.AddPurchaseDetailAdapter;
import com.example.innovation.bean.CooperativeFirmListBean;
import com.example.innovation.bean.PurchaseDetailMo;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records one raw-material purchase (食品原料采购台账): the date, the goods with their supplier,
 * spec, amount, unit, production date and shelf life, a note and photos of the bills. The last
 * supplier entry, 新增, opens the supplier form and the new supplier joins the list. Saving returns
 * result 1 so the list reloads.
 */
public class AddFoodAndRawPRActivity extends BaseActivity implements AddPurchaseDetailAdapter.OnAddPurchaseListener {
    private static final int REQUEST_SUPPLIER = 1001;
    private static final String ADD = "新增";
    private TextView tvPurchaseTime;
    private EditText etMemo;
    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private final List<PurchaseDetailMo> rows = new ArrayList<>();
    private final List<CooperativeFirmListBean> providers = new ArrayList<>();
    private AddPurchaseDetailAdapter rowAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_food_raw_pr;
    }

    @Override
    public void initView() {
        tvPurchaseTime = findViewById(R.id.tv_purchase_time);
        etMemo = findViewById(R.id.et_memo);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 6);
        CooperativeFirmListBean add = new CooperativeFirmListBean();
        add.setFoodName(ADD);
        providers.add(add);
        rows.add(new PurchaseDetailMo());
        rowAdapter = new AddPurchaseDetailAdapter(this, rows, providers, this);
    }

    @Override
    public void initData() {
        tvTitle.setText("食品原料采购");
        progressDialog = ShowDialog(R.string.please_wait);
        tvPurchaseTime.setText(FormPick.now().substring(0, 10));
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.PURCHASE_SUPPLERS, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                List<CooperativeFirmListBean> list = new Gson().fromJson(response, new TypeToken<List<CooperativeFirmListBean>>() {
                }.getType());
                if (list != null) {
                    for (CooperativeFirmListBean bean : list) {
                        rowAdapter.addCooperativeFirm(bean);
                    }
                }
                showRows();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                showRows();
            }
        }));
    }

    /**
     * The rows appear once the suppliers are in, so a row's supplier spinner starts on the first
     * supplier rather than on 新增.
     */
    private void showRows() {
        ((MyListView) findViewById(R.id.my_list_view)).setAdapter(rowAdapter);
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btn_purchase_time).setOnClickListener(v -> FormPick.pickTime(this, tvPurchaseTime, false));
        findViewById(R.id.tv_add_detail).setOnClickListener(v -> {
            rows.add(new PurchaseDetailMo());
            rowAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.btnSure).setOnClickListener(v -> submit());
    }

    @Override
    public void onDeleteClick(int position, PurchaseDetailMo mo) {
        if (rows.size() > 1) {
            rows.remove(position);
            rowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProviderClick(String providerId, String providerName, PurchaseDetailMo mo, int position) {
        if (ADD.equals(providerName)) {
            startActivityForResult(new Intent(nowActivity, AddCooperativeFirmActivity.class), REQUEST_SUPPLIER);
        } else {
            mo.providerId = providerId;
            mo.supplierId = providerId;
            mo.supplier = providerName;
        }
    }

    @Override
    public void onTimeClick(int resId, PurchaseDetailMo mo) {
        boolean production = resId == R.id.tv_date;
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
        JSONArray details = new JSONArray();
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
        progressDialog.show();
        photos.upload(this, progressDialog, GroupTypeConstant.SUCHECK, tvTitle.getText().toString(), imgs -> save(details.toString(), imgs));
    }

    private void save(String details, String imgs) {
        Map<String, String> map = FormPick.params(this);
        StringBuilder names = new StringBuilder();
        for (PurchaseDetailMo mo : rows) {
            names.append(names.length() > 0 ? "，" : "").append(mo.foodName);
        }
        map.put("pDate", tvPurchaseTime.getText().toString());
        map.put("isPurchase", "1");
        map.put("register", SharedPrefUtils.getString(nowActivity, "username", ""));
        map.put("purchaseUser", SharedPrefUtils.getString(nowActivity, "userOrId", ""));
        map.put("cgrkperson", SharedPrefUtils.getString(nowActivity, "username", ""));
        map.put("type", names.toString());
        map.put("staus", "0");
        map.put("detailJson", details);
        map.put("ticketImgs", imgs);
        map.put("explains", etMemo.getText().toString().trim());
        FormPick.save(this, progressDialog, HttpUrl.PURCHASE_INSERT, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photos.onResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == REQUEST_SUPPLIER && resultCode == 1 && data != null) {
            CooperativeFirmListBean bean = new CooperativeFirmListBean();
            bean.setCggysid(data.getStringExtra("supplierId"));
            bean.setFoodName(data.getStringExtra("supplierName"));
            rowAdapter.addCooperativeFirm(bean);
        }
    }
}

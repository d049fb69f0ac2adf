package com.example.innovation.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.DistributeMo;
import com.example.innovation.bean.ServiceDistributeDetailMo;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One incoming delivery order of the enterprise (its "id"): the order, the supplier and deliverer,
 * and the goods delivered. With "showBottom" the order can be confirmed as checked, or rejected,
 * which closes the screen.
 */
public class DistributeDetailActivity extends BaseActivity {
    private TextView tvOrder, tvCheck;
    private final List<String> foods = new ArrayList<>();
    private ArrayAdapter<String> foodAdapter;
    private LoadingDialog progressDialog;
    /**
     * -1 when the "id" extra is missing, and sent as is.
     */
    private long id;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_distribute_detail_com;
    }

    @Override
    public void initView() {
        tvOrder = findViewById(R.id.tv_order);
        tvCheck = findViewById(R.id.tv_check);
        foodAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, foods);
        ((ListView) findViewById(R.id.list_view)).setAdapter(foodAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("配送详情");
        id = getIntent().getLongExtra("id", -1);
        progressDialog = ShowDialog(R.string.please_wait);
        // The check and reject buttons show only with "showBottom".
        findViewById(R.id.ll_bottom).setVisibility(getIntent().getBooleanExtra("showBottom", false) ? View.VISIBLE : View.GONE);
        getDetail();
    }

    @Override
    public void setOnListener() {
        tvCheck.setOnClickListener(v -> operate(HttpUrl.UPDATE_PS_CHECK, null));
        findViewById(R.id.tv_not_pass).setOnClickListener(v -> DialogUtils.showAlertDialog(this, "提示", "确定该配送单查验不通过？",
                new DialogUtils.DialogOnClickSureOrCancle() {
                    @Override
                    public void sure() {
                        operate(HttpUrl.DISTRIBUTE_MANAGE_OPERATION, "5");
                    }

                    @Override
                    public void cancle() {
                    }
                }));
    }

    /**
     * Shared by the detail, check and reject requests; each caller adds its own permission code or
     * status.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        return map;
    }

    private void getDetail() {
        progressDialog.show();
        Map<String, String> map = params();
        map.put("permissionCode", Constants.appcomDistribution_select);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.DISTRIBUTE_MANAGE_DETAIL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ServiceDistributeDetailMo mo = new Gson().fromJson(response, ServiceDistributeDetailMo.class);
                // A body without an order leaves the screen unfilled.
                if (mo != null && mo.order != null) {
                    show(mo);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private void show(ServiceDistributeDetailMo mo) {
        DistributeMo order = mo.order;
        // Missing fields print as "null" in the text.
        tvOrder.setText("配送编号：" + order.code + "\n企业名称：" + order.organizationName + "\n配送单位：" + order.supplierName
                + "\n送达日期：" + order.sendTime + "\n送货人：" + order.leaderName + "  " + order.leaderTel
                + "\n联系人：" + order.telHuman + "  " + order.tel + "\n金额：¥ " + order.money
                + "\n查验状态：" + order.checkStatusName);
        // The check button shows only while the status name reads as unchecked; the reload after a
        // check hides it.
        tvCheck.setVisibility("未查验".equals(order.checkStatusName) ? View.VISIBLE : View.GONE);
        // Cleared because getDetail runs again after a check; without this the goods would be
        // listed twice.
        foods.clear();
        if (mo.foodList != null) {
            for (ServiceDistributeDetailMo.FoodListMo food : mo.foodList) {
                // One line per item, e.g. cgcount 2, unit kg, price 3.5 and money 7 give "2kg ×
                // ¥3.5 = ¥7".
                foods.add(food.name + "  " + food.modelNames + "\n" + food.cgcount + food.unit + " × ¥" + food.price
                        + " = ¥" + food.money + "\n" + food.supplierName);
            }
        }
        foodAdapter.notifyDataSetChanged();
    }

    private void operate(String url, String orderStatus) {
        progressDialog.show();
        Map<String, String> map = params();
        map.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        // A null status means the check confirmation. Status "5" with the delete permission code
        // is the rejection.
        if (orderStatus != null) {
            map.put("orderStatus", orderStatus);
            map.put("permissionCode", Constants.appcomDistribution_delete);
        }
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // A rejection closes with RESULT_OK; a check reloads the detail so the new status
                // shows.
                if (orderStatus != null) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    getDetail();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }
}

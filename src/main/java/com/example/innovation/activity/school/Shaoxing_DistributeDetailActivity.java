/*
 * Shows one delivery order's details, fetched from the server by the id passed in the intent, and
 * lets the user confirm its inspection, reject it, or go to a pass screen. getDistributeDetail
 * posts the id with permission data, parses the reply with Gson, and onUpdateUI fills the header
 * fields and rebuilds the food list that the RecyclerView adapter shares. setStatus confirms the
 * inspection and then fetches the details again so the screen refreshes. notPass and a successful
 * return from CheckPassActivity both end this screen with RESULT_OK. mDistributeId, mMoList and
 * progressDialog are shared by these steps.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.CheckPassActivity;
import com.example.innovation.activity.FileActivity;
import com.example.innovation.adapter.DistributeFoodAdapter;
import com.example.innovation.bean.DistributeDetailMo;
import com.example.innovation.bean.ServiceDistributeDetailMo;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单配送详情
 */

public class Shaoxing_DistributeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.food_layout)
    LinearLayout mFoodLayout; // 配送食材显示

    @BindView(R.id.operation_layout)
    LinearLayout mLinearLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_date)
    TextView mTvDate; // 送达日期

    @BindView(R.id.tv_delivery)
    TextView mTvDelivery; // 送货人

    @BindView(R.id.tv_status)
    TextView mTvStatus; // 配送状态

    @BindView(R.id.tv_d_name)
    TextView mTvDName; // 配送单位名称

    @BindView(R.id.tv_d_contact)
    TextView mTvDContact; // 送货人手机

    @BindView(R.id.tv_submit)
    TextView mTvSubmit; // 同步时间

    @BindView(R.id.tv_money)
    TextView mTvMoney; // 订单总价

    @BindView(R.id.tv_firm)
    TextView mTvFirm; // 企业名称

    @BindView(R.id.tv_name)
    TextView mTvName; // 供应食材商名称

    @BindView(R.id.tv_contact)
    TextView mTvContact; // 学校联系人

    @BindView(R.id.tv_phone)
    TextView mTvPhone; // 联系方式

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo; // 配送编号


    /**
     * Read from the "showBottom" extra, which is true when the extra is absent.
     */
    private boolean mShowBottom;

    /**
     * This is the same list instance passed to the adapter: onUpdateUI clears and refills it in
     * place and then notifies the adapter, so it must not be reassigned after initData.
     */
    private List<DistributeDetailMo> mMoList;

    private DistributeFoodAdapter mAdapter;

    private LoadingDialog progressDialog;

    @BindView(R.id.tv_cy)
    TextView tvCy;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int setContentViewId() {
        mShowBottom = getIntent().getBooleanExtra("showBottom", true);
        // The order id is read here and used by every request; it is -1 when the caller gave no
        // "id" extra, and -1 would then be sent as the id.
        mDistributeId = getIntent().getLongExtra("id", -1);
        return R.layout.ac_distribute_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("订单配置");
    }

    @Override
    public void initData() {
        // The loading dialog is created once and shared by the first fetch and notPass; each of
        // their callbacks cancels it, on success and on failure.
        progressDialog = ShowDialog(R.string.please_wait);
        mMoList = new ArrayList<>();
        mAdapter = new DistributeFoodAdapter(Shaoxing_DistributeDetailActivity.this, mMoList);
        // Tapping a food row opens FileActivity with that row's foodId, which onUpdateUI copied
        // from FoodListMo.id.
        mAdapter.setListener(new DistributeFoodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DistributeDetailMo mo) {
                Intent intent = new Intent(nowActivity, FileActivity.class);
                intent.putExtra("id",mo.foodId);
                startActivity(intent);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(Shaoxing_DistributeDetailActivity.this));
        mRecyclerView.setAdapter(mAdapter);

        progressDialog.show();
        getDistributeDetail();
    }

    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.ib_back, R.id.tv_pass, R.id.tv_not_pass, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_pass:
                // 跳转到查验通过界面
                Intent intent = new Intent(this, CheckPassActivity.class);
                // CheckPassActivity gets the same order id; its result is matched in
                // onActivityResult through REQUEST.
                intent.putExtra("id", mDistributeId);
                startActivityForResult(intent, REQUEST);
                break;
            case R.id.tv_not_pass:
                notPass();
                break;
            case R.id.tv_save:
                // tv_save is visible only when the status is "未查验", so the confirmation dialog
                // guards the one call that changes that status. The dialog is not cancelable, so
                // only its two buttons close it; the cancel button has no listener and only
                // dismisses it.
                AlertDialog dialog = new AlertDialog(nowActivity).builder();
                dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
                dialog.setCancelable(false).setTitle("提示").setMsg("是否确认查验").setPositiveButton(
                        "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The long id is turned into a string by concatenation, for
                                // example 42 becomes "42".
                                setStatus(mDistributeId + "");
                            }
                        }
                ).show();
                break;
        }
    }

    /**
     * Posts the order id and the current user to the check-update endpoint without a progress
     * dialog. On success it shows the server message and fetches the details again, so the label
     * and the button show the new check status. On failure nothing happens.
     */
    private void setStatus(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The user id comes from shared preferences and is "" when no user id is stored.
        map.put("updateUser", SharedPrefUtils.getString(this, "userId", "") + "");
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-service.example/zsacom/app/warehous/updateCheck", map, new MyStringCallback(nowActivity,
                new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int allpage, String msg, int returnCode) {
                        ToastUtil.showToast(nowActivity,msg);
                        getDistributeDetail();
                    }
                    @Override
                    public void onFailure(String response, int allpage, String msg, int returnCode) {
                    }
                }));
    }

    /**
     * 获取配送单详情
     */
    private void getDistributeDetail() {
        // Sends the order id together with the select permission code and the stored user and
        // organization ids. The reply is parsed into ServiceDistributeDetailMo.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(mDistributeId));
        map.put("permissionCode", Constants.appcomDistribution_select);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-service.example/zsacanteen/app/warehous/selectorderDetail", map,
                new MyStringCallback(Shaoxing_DistributeDetailActivity.this, new DealCallBacks() {

                    @Override
                    public void onSuccess(String response, int allpage, String msg, int returnCode) {
                        progressDialog.cancel();
                        // Gson returns null for an empty response, and in that case the views are
                        // left as they were.
                        ServiceDistributeDetailMo mo = new Gson().fromJson(response, ServiceDistributeDetailMo.class);
                        if (mo != null) {
                            onUpdateUI(mo);
                        }
                    }

                    @Override
                    public void onFailure(String response, int allpage, String msg, int returnCode) {
                        progressDialog.cancel();
                    }
                }));
    }

    /**
     * The delivery order id, -1 when it was not given in the intent.
     */
    private long mDistributeId; // 配送单id

    /**
     * view显示
     */
    private void onUpdateUI(ServiceDistributeDetailMo mo) {
        // mo.order must be non-null here, because every header field below reads from it.
        mTvMoney.setText("¥ " + mo.order.money);
        mTvFirm.setText("企业名称：" + mo.order.organizationName);
        mTvName.setText("配送单位：" + mo.order.supplierName);
        mTvDate.setText("送达日期：" + mo.order.sendTime);
        mTvContact.setText("学校联系人：" + mo.order.telHuman);
        mTvPhone.setText("联系方式：" + mo.order.tel);
        mTvSubmit.setText("同步时间：" + mo.order.creatTime);
        mTvOrderNo.setText("配送编号：" + mo.order.code);
        tvCy.setText(mo.order.checkStatusName);
        // The check status decides the button. "已查验" hides it and makes the label blue. "未查验"
        // shows "确认查验" and makes the label red. Any other value, null included, blanks the label
        // and hides the button. Calling equals on the literal keeps a null status from throwing.
        if ("已查验".equals(mo.order.checkStatusName)) {
            tvSave.setVisibility(View.GONE);
            tvCy.setTextColor(getResources().getColor(R.color.blue));
        } else if ("未查验".equals(mo.order.checkStatusName)) {
            tvSave.setVisibility(View.VISIBLE);
            tvSave.setText("确认查验");
            tvCy.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvCy.setText("");
            tvSave.setVisibility(View.GONE);
        }
        // An orderStatus of 1 shows 已同步 and 2 shows 未同步; any other value leaves the text the view
        // already had.
        if (mo.order.orderStatus == 1) {
            mTvStatus.setText("配送状态：已同步");
        } else if (mo.order.orderStatus == 2) {
            mTvStatus.setText("配送状态：未同步");
        }
        mTvDName.setText("配送单位：" + mo.order.supplierName);
        mTvDelivery.setText("送货人：" + mo.order.leaderName);
        mTvDContact.setText("送货人手机：" + mo.order.leaderTel);

        // 配送物料
        if (mo.foodList != null && mo.foodList.size() > 0) {
            mFoodLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Clearing first keeps a refetch, for example after setStatus, from adding the rows a
            // second time.
            mMoList.clear();
            // Each server item is mapped to the adapter's row type: cgcount becomes num,
            // modelNames becomes specification, and codes becomes fileNumber.
            for (ServiceDistributeDetailMo.FoodListMo foodMo : mo.foodList) {
                DistributeDetailMo detailMo = new DistributeDetailMo();
                detailMo.foodId = foodMo.id;
                detailMo.foodName = foodMo.name;
                detailMo.specification = foodMo.modelNames;
                detailMo.num = foodMo.cgcount;
                detailMo.unit = foodMo.unit;
                detailMo.price = foodMo.price;
                detailMo.money = foodMo.money;
                detailMo.provider = foodMo.supplierName;
                detailMo.fileNumber = foodMo.codes;
                mMoList.add(detailMo);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mFoodLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 不通过
     */

    private void notPass() {
        // Unlike tv_save, this runs as soon as the button is tapped, with no confirmation. It
        // posts orderStatus "5" with the delete permission code. On success the caller gets
        // RESULT_OK and the screen closes; on failure only the dialog is hidden.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(mDistributeId));
        map.put("orderStatus", "5");
        map.put("permissionCode", Constants.appcomDistribution_delete);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-service.example/zsacanteen/app/warehous/updateStatus", map,
                new MyStringCallback(Shaoxing_DistributeDetailActivity.this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int allpage, String msg, int returnCode) {
                        progressDialog.cancel();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int allpage, String msg, int returnCode) {
                        progressDialog.cancel();
                    }
                }));
    }

    /**
     * The request code for CheckPassActivity (0x43 is 67); it is only compared in
     * onActivityResult.
     */
    private final int REQUEST = 0x43;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 查验通过后返回
        if (requestCode == REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity; initView makes the same
        // ButterKnife.bind call.
        ButterKnife.bind(this);
    }

}

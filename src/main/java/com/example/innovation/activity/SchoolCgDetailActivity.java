/*
 * Shows one purchase ledger record on screen. It reads a record id from the launching intent and
 * sends two POST requests with it, one for the record's header details and one for its line items.
 * The header fields fill separate text views. The line items are parsed into a list that backs a
 * vertical RecyclerView. Both requests share one loading dialog, which each callback cancels on
 * success and on failure.
 */
package com.example.innovation.activity;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.SchoolPurchaseAllListAdapter;
import com.example.innovation.bean.CgTzBean;
import com.example.innovation.bean.FoodAndRawPRDetailBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The layout comes from setContentViewId. The annotated fields must be bound to views before
 * initData uses tvTitle and ryCgMx.
 */
public class SchoolCgDetailActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.purchasing_time)
    TextView purchasingTime;
    @BindView(R.id.purchasePerson)
    TextView purchasePerson;
    @BindView(R.id.ly_cg_ry)
    LinearLayout lyCgRy;
    @BindView(R.id.procurement_inspection)
    TextView procurementInspection;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.ry_cg_mx)
    RecyclerView ryCgMx;
    /**
     * Record id read from the intent extra "id". It is sent under the key "id" to the detail
     * request and under "aId" to the line-item request. If the extra is missing, the value is null
     * and goes into both maps as null.
     */
    private String id;
    private LoadingDialog progressDialog;
    private FoodAndRawPRDetailBean foodAndRawPRDetailBean;
    /**
     * Backing list handed to the adapter. It is created up front and is only cleared and refilled,
     * never reassigned, so the instance given to the adapter stays the one that changes.
     */
    private List<CgTzBean> beanList=new ArrayList<>();
    private SchoolPurchaseAllListAdapter purchaseAllListAdapter;

    @Override
    public void initView() {
        // Binds this activity's annotated fields to the views of its content layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("台账信息");
        id = getIntent().getStringExtra("id");
        // Created once here so both request methods can show it and their callbacks can cancel it.
        progressDialog = ShowDialog(R.string.please_wait);

        // The adapter starts with the empty list. Rows appear only after getPurchaseList fills the
        // list and notifies the adapter.
        purchaseAllListAdapter = new SchoolPurchaseAllListAdapter(nowActivity, beanList);
        ryCgMx.setLayoutManager(new LinearLayoutManager(nowActivity));
        ryCgMx.setAdapter(purchaseAllListAdapter);

        // Both requests start back to back without waiting for each other. Their callbacks may
        // arrive in either order, and each one writes to different views.
        getFastBillById();
        getPurchaseList();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_school_cg_detail;
    }

    @Override
    public void setOnListener() {

    }

    // 获得详情
    private void getFastBillById() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        NetWorkUtil.loadDataPost(nowActivity,"https://cyaq.amr.shandong.gov.cn/zsacom/app/purchaseCount/getDetail",map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();

                Gson gson = new Gson();
                // The whole response body is parsed as a single detail object. If parsing gives
                // null, no view is updated.
                foodAndRawPRDetailBean = gson.fromJson(response, new TypeToken<FoodAndRawPRDetailBean>(){}.getType());

                if(foodAndRawPRDetailBean!=null){
                    purchasingTime.setText(foodAndRawPRDetailBean.getpDate());
                    purchasePerson.setText(foodAndRawPRDetailBean.getCgrkperson());

                    // The status is turned into text so the cases match "0" or "1". Any other
                    // value falls through and leaves the inspection label showing its layout text.
                    switch ( String.valueOf(foodAndRawPRDetailBean.getStaus())){
                        case "0":
                            procurementInspection.setText("合格");
                            break;
                        case "1":
                            procurementInspection.setText("不合格");
                            break;
                    }

                    description.setText(foodAndRawPRDetailBean.getExplains());
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
            }
        }));
    }


    private void getPurchaseList() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        // Same record id as the detail request, but this endpoint expects it under the key "aId".
        map.put("aId", id);
        NetWorkUtil.loadDataPost(nowActivity,"https://cyaq.amr.shandong.gov.cn/zsacom/app/warehousDetail/selectSelective1", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();

                Gson gson = new Gson();
                // The response body is expected to be a JSON array of line items.
                List<CgTzBean> banList = gson.fromJson(response, new TypeToken<List<CgTzBean>>(){}.getType());

                // The list is cleared before adding, so a repeated call replaces the rows instead
                // of appending to them. A null parse result leaves the list empty.
                beanList.clear();
                if (banList != null) beanList.addAll(banList);
                // A full refresh is used because the list contents were replaced as a whole.
                purchaseAllListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // On failure only the dialog is cancelled, so any rows already shown stay as they
                // were.
                progressDialog.cancel();
            }
        }));
    }
}

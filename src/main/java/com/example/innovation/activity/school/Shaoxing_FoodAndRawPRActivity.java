/*
 * Shows a paged list of food purchase registrations fetched from the server, filtered by two
 * spinners: purchased or not purchased, and confirmed or pending. initData builds the adapter over
 * a shared list, sets up the spinners and sends the first request; a spinner choice or a pull-down
 * goes through refresh(), which resets to page 1 and clears the list, while loadMore() asks for
 * the next page. loadSellerList picks one of two endpoints from the current filters and appends
 * the rows of only the newest response. Deleting an item asks for confirmation, posts the id and
 * removes the bean locally on success.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.SxFRMPAdapter;
import com.example.innovation.bean.FoodRawMaterialPurchasingListBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MySpinner2;
import com.example.innovation.widgets.RulesDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :食材采购登记列表，可按采购状态和确认状态筛选
 */
public class Shaoxing_FoodAndRawPRActivity extends BaseActivity implements BaseRefreshListener {

    /**
     * The layout's showView is called with 1 on the first load, 0 when rows are added, 2 for an
     * empty first page or error 25000, and 3 for other failures.
     */
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.sp1)
    MySpinner2 sp1;//下拉列表1
    @BindView(R.id.sp2)
    MySpinner2 sp2;//下拉列表2
    /**
     * Makes loadSellerList call showView(1) only once; onActivityResult sets it back to true so
     * the next load shows it again.
     */
    private boolean isFirst = true;
    /**
     * One-based page number sent with each request: refresh() and onActivityResult reset it to 1,
     * loadMore() raises it, and a failed load above page 1 lowers it again.
     */
    private int page = 1;
    private SxFRMPAdapter frmpAdapter;
    private LoadingDialog progressDialog;
    /**
     * The list handed to the adapter; it is only changed in place (clear, addAll, remove), each
     * time followed by notifyDataSetChanged.
     */
    private List<FoodRawMaterialPurchasingListBean> foodRawMaterialPurchasingListBeanList;
    private String userId;
    private RulesDialog rulesDialog;
    /**
     * Sent to the server only while isSure is "1"; choosing "未采购" also forces isSure back to "1".
     */
    private String isPurchase = "1";//1:已采购  2:未采购
    /**
     * Chooses the endpoint in loadSellerList: "1" uses the purchase list with isPurchase, "2" uses
     * the unconfirmed-bill list without it.
     */
    private String isSure="1";//1：已确认  2：待确认
    private String url="";
    /**
     * Incremented for each list request; only the response of the latest one is added to the list.
     */
    private int loadSeq = 0;


    @Override
    protected int setContentViewId() {
        return R.layout.activity_food_sx_and_raw;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The add button appears only when checkAuthority passes for the same code that deletItem
        // checks.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPurchase_delete)) {
            ibAdd.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        //初始化recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //改变banner 的宽高  (宽:高=45:14)
        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.food_and_raw_materials_purchase_registration));
        //等待框
        progressDialog = this.ShowDialog(R.string.please_wait);
        // Kept for the delete request, which sends it as "userId".
        userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        //初始化数据
        foodRawMaterialPurchasingListBeanList = new ArrayList<>();

        // The adapter is set before the spinner listeners exist, so any refresh they trigger
        // already has an adapter to notify.
        frmpAdapter = new SxFRMPAdapter(nowActivity, foodRawMaterialPurchasingListBeanList);
        recyclerView.setAdapter(frmpAdapter);

        //下拉列表选项
        purchaseStatusTexts.add("已采购");
        purchaseStatusTexts.add("未采购");
        confirmStatusTexts.add("已确认");
        confirmStatusTexts.add("待确认");

        //加载下拉列表
        sp1.setDatastrs(purchaseStatusTexts);
        sp2.setDatastrs(confirmStatusTexts);

        // The first labels match the starting values "1" of isPurchase and isSure, so the first
        // request uses the purchased and confirmed filters.
        sp1.setText(purchaseStatusTexts.get(0));
        sp2.setText(confirmStatusTexts.get(0));

        sp1.setM(new MySpinner2.SelectionLister() {
            @Override
            public void onSelected(int i, View view, String value) {
                // Index 1 is "未采购": isPurchase becomes "2", and the confirmation spinner is hidden
                // and reset to "已确认" so the purchase-list endpoint is used. Index 0 shows it
                // again.
                if(i==1) {
                    isPurchase="2";
                    sp2.setVisibility(View.GONE);
                    isSure="1";
                    sp2.setText(confirmStatusTexts.get(0));
                }else{
                    sp2.setVisibility(View.VISIBLE);
                    isPurchase="1";
                }
                sp1.setText(value);
                // Starts a pull-to-refresh after the filter fields change, so the reload reads the
                // new values.
                pullToRefreshLayout.setRefeshing();
            }
        });

        sp2.setM(new MySpinner2.SelectionLister() {
            @Override
            public void onSelected(int i, View view, String value) {
                // Index 0 is "已确认" ("1"); any other index selects "2", the unconfirmed-bill
                // endpoint.
                if(i==0){
                    //已确认
                    isSure="1";
                }else{
                    isSure="2";
                }
                sp2.setText(value);
                pullToRefreshLayout.setRefeshing();
            }
        });

        //加载数据
        loadSellerList();
    }

    /**
     * Filled once in initData; the spinner callbacks rely on their order, index 0 and index 1.
     */
    List<String> purchaseStatusTexts=new ArrayList<>();
    List<String> confirmStatusTexts=new ArrayList<>();

    /**
     * 改变banner 的宽高  (宽:高=45:14)
     */
    private void autoFitBannerWH() {
        int screenWidth = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        layoutParams.width = screenWidth;
        // Height keeps the 45:14 ratio of the width: a 1080 px wide screen gives 1080 / 45 × 14 =
        // 336 px.
        layoutParams.height = (int) (screenWidth / 45f * 14);
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        ibAdd.setOnClickListener(this);
        btnFoodRawMaterialPurchasing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_food_raw_material_purchasing:
                // Created on the first tap and reused afterwards.
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.taizhang_ks);
                }
                rulesDialog.show();
                break;
            case R.id.ib_add:
                // Only the result code is checked on return: onActivityResult reloads when it is
                // 1, whatever the request code.
                startActivityForResult(new Intent(nowActivity, Shaoxing_AddFoodAndRawPRActivity.class), 1);
                break;
        }
    }


    /**
     * 获取采购登记列表
     */

    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        // Page size is fixed at 10, and the organization id is read from shared preferences on
        // every call.
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");  //当前页码
        map.put("pageSize", "10");     //每一页的数量
        map.put("organizationId",SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));

        if(isSure.equals("1")) {
            map.put("isPurchase", isPurchase);
            url="https://canteen.example/zsacanteen/app/purchaseCount/getPurchaseOrganizationLst";
        }else{
            url="https://canteen.example/zsacanteen/app/purchaseCount/selectUnconfirmedRequireBill";
        }
        //权限数据
        map.put("permissionCode",Constants.appcomPurchase_select);//权限编码
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", ""))); //权限用户id
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));//权限组织ID
        // Each call takes the next number. A response whose number is no longer the latest is not
        // added. For example, refresh sends request 4 and a filter change sends request 5; if
        // request 4 answers last, its rows are dropped.
        final int seq = ++loadSeq;
        NetWorkUtil.loadDataPost(nowActivity,url, map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        if (seq == loadSeq) {
                            processSellerList(response);
                        }
                        // Whether to end a refresh or a load-more depends on the page value when
                        // the response arrives, not when it was sent.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();// 结束加载刷新
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();// 结束加载更多
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        // Error 25000 shows view 2 and the server message; any other failure shows
                        // view 3 without the message.
                        if (error == 25000) {
                            pullToRefreshLayout.showView(2);
                            ToastUtil.showToast(nowActivity, msg);
                        } else {
                            pullToRefreshLayout.showView(3);
                        }

                        pullToRefreshLayout.finishRefresh();// 结束加载刷新
                        pullToRefreshLayout.finishLoadMore();// 结束加载更多
                        // A failed load-more steps page back, so the next load-more asks for the
                        // same page again.
                        if (page > 1) {
                            page--;
                        }
                    }

                }));
    }

    private void processSellerList(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // The "rows" value is read as text and parsed by Gson into beans; if the key is
            // missing, JSONException leads to the failure toast.
            String Rows = json.getString("rows");
            Gson gson = new Gson();
            List<FoodRawMaterialPurchasingListBean> foodRawMaterialPurchasingListBeans = gson.fromJson(Rows,
                    new TypeToken<List<FoodRawMaterialPurchasingListBean>>() {
                    }.getType());
            // An empty result on page 1 shows view 2; on later pages it only shows a "no more
            // data" toast, and page keeps its raised value.
            if (foodRawMaterialPurchasingListBeans == null || foodRawMaterialPurchasingListBeans.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                pullToRefreshLayout.showView(0);
                //添加新数据到列表中
                foodRawMaterialPurchasingListBeanList.addAll(foodRawMaterialPurchasingListBeans);
                //更新页面刷新界面
                frmpAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Does nothing unless the user holds the delete permission. After confirmation it posts the id
     * with the user and permission fields. On success it removes the given bean from the list
     * without reloading; on failure it shows two toasts, the generic error and then the server
     * message.
     */
    public void deletItem(final String id, final FoodRawMaterialPurchasingListBean s) {
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPurchase_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    map.put("userId", userId);
                    //权限数据
                    map.put("permissionCode",Constants.appcomPurchase_delete);//权限编码
                    map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", ""))); //权限用户id
                    map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));//权限组织ID
                    NetWorkUtil.loadDataPost(nowActivity, "https://canteen.example/zsacanteen/app/purchaseCount/delete", map,
                            new MyStringCallback(nowActivity, new DealCallBacks() {
                                @Override
                                public void onSuccess(String response, int total, String msg, int error) {
                                    progressDialog.cancel();
                                    ToastUtil.showToast(nowActivity, R.string.del_success);
                                    foodRawMaterialPurchasingListBeanList.remove(s);
                                    frmpAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(String response, int total, String msg, int error) {
                                    progressDialog.cancel();
                                    ToastUtil.showToast(nowActivity, R.string.del_error);
                                    ToastUtil.showToast(nowActivity, msg);
                                }

                            }));
                }

                @Override
                public void cancle() {

                }
            });
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload. It resets the page, clears the rows and shows the
        // first-load view again.
        if (resultCode == 1) {//返回上一页时需要更新界面
            isFirst = true;//用于初始化等待框
            page = 1;
            foodRawMaterialPurchasingListBeanList.clear();//把之前的添加的数据先全都清除了
            if (frmpAdapter != null) {
                frmpAdapter.notifyDataSetChanged();
            }
            loadSellerList();//来获取最新的数据列表
        }
    }

    @Override
    public void refresh() {
        // The list is cleared before loading, so page 1 is not appended to rows left from an
        // earlier filter or page.
        page = 1;
        foodRawMaterialPurchasingListBeanList.clear();//把之前的添加的数据先全都清除了
        if (frmpAdapter != null) {
            frmpAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request; onFailure lowers it again, so a retry asks for
        // the same page.
        page++;
        loadSellerList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 each time the activity comes back after being stopped; if
        // onActivityResult also loads, loadSeq keeps only the newer response's rows.
        refresh();
    }
}

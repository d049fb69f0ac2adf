/*
 * Shows a paged list of food and raw material purchase records for the organization stored in
 * shared preferences, filtered by two dropdowns. Pull-to-refresh and the dropdowns lead to
 * refresh() or loadMore(), which set page and call loadSellerList. That method posts to one of two
 * endpoints chosen by isSure, and processSellerList parses the "rows" array into the single list
 * instance the adapter was built with. initData must run before any load or delete, because it
 * creates the list, the adapter and the progress dialog they use. Returning from an add screen
 * with result code 1, or restarting the activity, reloads from page 1.
 */
package com.example.innovation.activity;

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
import com.example.innovation.adapter.FRMPAdapter;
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
 * Registered with the refresh layout as its BaseRefreshListener, so the layout's pull and
 * load-more gestures call refresh() and loadMore() here.
 */
public class FoodAndRawPRActivity  extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;//自定义刷新控件
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//台账数据列表
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.sp1)
    MySpinner2 sp1;
    @BindView(R.id.sp2)
    MySpinner2 sp2;

    private RulesDialog rulesDialog; //规则弹窗
    /**
     * loadSellerList shows layout view 1 only while this is true and then clears it;
     * onActivityResult sets it again so that view is shown once more after an add.
     */
    private boolean isFirst = true;//是否第一次进入页面
    private LoadingDialog progressDialog;
    /**
     * Only cleared and appended to in place, and each change is followed by notifyDataSetChanged
     * on the adapter built from this list.
     */
    private List<FoodRawMaterialPurchasingListBean> foodRawMaterialPurchasingListBeanList;//列表数据
    private FRMPAdapter frmpAdapter;
    /**
     * 1-based page number sent with each request; page 1 replaces the list, higher pages append to
     * it.
     */
    private int page = 1;//页码
    private String userId;
    /**
     * isPurchase is "1" for sp1 position 0 and "2" for position 1; isSure is "1" for sp2 position
     * 0 and "2" otherwise, and "2" switches loadSellerList to the unconfirmed-bill endpoint.
     */
    private String isPurchase = "1",isSure = "1";//是否采购筛选：1，2
    List<String> purchaseStatusOptions = new ArrayList<>();//筛选是否已采购类型数据类
    List<String> confirmStatusOptions = new ArrayList<>();//筛选确认状态数据类
    private String url = "";//地址拼接

    @Override
    protected  int setContentViewId() {
        return R.layout.activity_food_and_raw;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //权限控制新增按钮
        if(CommonUtils.checkAuthority(this, "code", Constants.appcomPurchase_delete)){
            ibAdd.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs after ButterKnife.bind because it reads the bound banner's layout params.
        autoFitBannerWH();
    }


    @Override
    public void initData() {
        //筛选是否已采购数据设置
        purchaseStatusOptions.add("已采购");
        purchaseStatusOptions.add("未采购");
        //筛选确认状态数据设置
        confirmStatusOptions.add("已确认");
        confirmStatusOptions.add("待确认");
        sp1.setDatastrs(purchaseStatusOptions);
        sp2.setDatastrs(confirmStatusOptions);
        // Both dropdowns start on option 0, which matches the initial isPurchase "1" and isSure
        // "1".
        sp1.setText(purchaseStatusOptions.get(0));
        sp2.setText(confirmStatusOptions.get(0));
        //先选取  已采购、未采购
        sp1.setM(new MySpinner2.SelectionLister() {
            @Override
            public void onSelected(int pos, View v, String text) {
                // Position 1 is the not-purchased option: it forces isSure back to "1" and hides
                // sp2, so loadSellerList takes the isPurchase branch; e.g. choosing it sends
                // isPurchase "2" to the organization list endpoint.
                if(pos == 1){
                    isPurchase = "2";
                    sp2.setVisibility(View.GONE);//未采购是不显示确认状态
                    isSure = "1";//不显示时默认传 1
                    sp2.setText(confirmStatusOptions.get(0));
                }else {
                    sp2.setVisibility(View.VISIBLE);
                    isPurchase = "1";
                }
                sp1.setText(text);
                // Starts a refresh on the layout, which reaches refresh() through this activity as
                // its listener, so the list reloads from page 1 under the new filter.
                pullToRefreshLayout.setRefeshing();
            }
        });
        //再选取已确定与待确定
        sp2.setM(new MySpinner2.SelectionLister() {
            @Override
            public void onSelected(int pos, View v, String text) {
                if(pos == 0){
                    isSure = "1";
                }else {
                    isSure = "2";
                }
                sp2.setText(text);
                pullToRefreshLayout.setRefeshing();
            }
        });

        tvTitle.setText(getResources().getString(R.string.food_and_raw_materials_purchase_registration));
        // Created once here; deletItem shows it during a delete request and cancels it in both
        // callbacks.
        progressDialog = ShowDialog(R.string.please_wait);
        // Read once and sent by deletItem, while the permission fields re-read preferences on
        // every request.
        userId = SharedPrefUtils.getString(nowActivity, "userId", "");
        //数据源
        foodRawMaterialPurchasingListBeanList = new ArrayList<>();
        //列表适配器绑定
        frmpAdapter = new FRMPAdapter(nowActivity, foodRawMaterialPurchasingListBeanList);
        recyclerView.setAdapter(frmpAdapter);
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        //布局中按钮点击实现
        ibAdd.setOnClickListener(this);
        btnFoodRawMaterialPurchasing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // A stored "isNewCg" of "1" opens AddSchoolCgActivity; any other value, including the
            // default when the key is absent, opens AddFoodAndRawPRActivity. Both use request code
            // 1, but onActivityResult checks only the result code.
            case R.id.ib_add:
                //新增  按isNewCg选择新增页面
                if(SharedPrefUtils.getString(nowActivity,"isNewCg","").equals("1")){
                    Intent intent = new Intent(nowActivity, AddSchoolCgActivity.class);
                    startActivityForResult(intent, 1);
                }else{
                    Intent intent = new Intent(nowActivity, AddFoodAndRawPRActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.btn_food_raw_material_purchasing:
                //提示规则
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.taizhang_ks);
                }
                rulesDialog.show();

                break;
        }

    }

    //按钮设置
    private void autoFitBannerWH() {
        int screenWidth = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams p = btnFoodRawMaterialPurchasing.getLayoutParams();
        p.width = screenWidth;
        // Keeps the banner at a 45:14 width-to-height ratio across the full screen width; e.g. a
        // 1080 px wide screen gives 1080 / 45 * 14 = 336 px height.
        float height = screenWidth / 45F * 14;
        p.height = (int) height;
        btnFoodRawMaterialPurchasing.setLayoutParams(p);
    }
    //数据加载
    private void loadSellerList() {

        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Page size is fixed at 10; only an empty response is treated as the end of data, a short
        // page is simply appended.
        map.put("pageSize", "10");
        // isSure "1" loads the organization purchase list filtered by isPurchase; any other value
        // loads unconfirmed bills and sends no isPurchase field.
        if(isSure.equals("1")){
            //加载已采购或未采购数据
            map.put("isPurchase", isPurchase);
            url = "https://cyaq.amr.shandong.gov.cn/zsacom/app/purchaseCount/getPurchaseOrganizationLst";
        }else{
            //加载待确认数据
            url = "https://cyaq.amr.shandong.gov.cn/zsacom/app/purchaseCount/selectUnconfirmedRequireBill";
        }
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        //权限校验
        map.put("permissionCode",Constants.appcomPurchase_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(FoodAndRawPRActivity.this , "userId" , "")));
        map.put("permissionOrgId",SharedPrefUtils.getString(nowActivity, "organizationId",""));
        // Asynchronous post; only the callbacks below update the list and end the refresh or
        // load-more animation.
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                processSellerList(response);
                // Page 1 means a refresh or the initial load, so it ends the refresh animation;
                // later pages come from loadMore() and end load-more instead.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // Error code 25000 shows layout view 2, the same one used for an empty first page,
                // plus the server message; any other error shows view 3.
                if (error == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                // Both animations are ended because the failure path does not know whether a
                // refresh or a load-more was running.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // A failed request steps paging back, so a following load-more asks for the failed
                // page again instead of moving past it.
                if (page > 1) page -= 1;
            }
        }));

    }

    //处理列表数据
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A response without a "rows" field throws JSONException, which is caught below and
            // reported with a toast.
            String jsonArray = jsonObject.getString("rows");

            Gson gson = new Gson();
            List<FoodRawMaterialPurchasingListBean> foodRawMaterialPurchasingListBeans = gson.fromJson(jsonArray, new TypeToken<List<FoodRawMaterialPurchasingListBean>>() {
            }.getType());
            // A non-empty page switches to layout view 0; page 1 clears the list first so refresh
            // results replace it, later pages append; e.g. page 3 with 10 rows grows a 20-row list
            // to 30.
            if (foodRawMaterialPurchasingListBeans != null && foodRawMaterialPurchasingListBeans.size() != 0) {
                pullToRefreshLayout.showView(0);
                if (page == 1) foodRawMaterialPurchasingListBeanList.clear();
                foodRawMaterialPurchasingListBeanList.addAll(foodRawMaterialPurchasingListBeans);
                frmpAdapter.notifyDataSetChanged();
            } else {
                // An empty later page keeps the existing rows and only shows a toast, and page is
                // not stepped back here, so the next load-more asks for the page after it; an
                // empty first page shows view 2.
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }


    //删除列表item
    public void deletItem(final String id, final FoodRawMaterialPurchasingListBean bean) {

        // Does nothing unless the delete authority check passes; otherwise asks for confirmation
        // before posting the delete for the given id.
        if(CommonUtils.checkAuthority(this, "code", Constants. appcomPurchase_delete)){
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {

                @Override
                public void sure() {
                    //确定，网络请求通知接口，移除该条item，并刷新适配器
                    progressDialog.show();
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    map.put("userId", userId);
                    //权限校验
                    map.put("permissionCode",Constants.appcomPurchase_delete);
                    map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity , "userId" , "")));
                    map.put("permissionOrgId",SharedPrefUtils.getString(nowActivity, "organizationId",""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/purchaseCount/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int total, String msg, int code) {
                            //删除成功，提示删除成功，修改显示列表
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            // Removes the bean from the local list instead of reloading, so other
                            // rows and the current page stay; remove matches by equals and drops
                            // only the first match.
                            foodRawMaterialPurchasingListBeanList.remove(bean);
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
                    //取消

                }
            });
        }
    }

    //处理其他界面返回后数据显示
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any started screen that returns 1 triggers this
        // reload; isFirst is reset so view 1 is shown again.
        if (resultCode == 1) {//填写台账返回
            isFirst = true;
            refresh();
        }
    }


    @Override
    public void refresh() {
        page = 1;
        // The list is emptied and the adapter notified before the request, so rows disappear while
        // the reload runs; the null check covers a refresh before initData has built the adapter.
        foodRawMaterialPurchasingListBeanList.clear();
        if (frmpAdapter != null) {
            frmpAdapter.notifyDataSetChanged();
        }

        loadSellerList();
    }

    @Override
    public void loadMore() {
        // Moves to the next page before requesting it; processSellerList appends what comes back.
        page += 1;
        loadSellerList();
    }

    @Override
    protected void onRestart() {
        // Each restart, such as coming back from another activity, reloads from page 1 and drops
        // rows already loaded by load-more.
        super.onRestart();
        refresh();
    }
}

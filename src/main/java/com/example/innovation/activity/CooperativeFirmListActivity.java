/*
 * Shows a paged list of suppliers fetched by POST, with pull-to-refresh, load-more, a name search
 * and two type filters. The fields page, fullName, type and goodsType hold the query state, and
 * loadSellerList reads all of them on each call. Refresh, load-more, the filter dialogs, search,
 * the "update" broadcast and a result of 1 from the add screens all change that state and then
 * lead to a new load. Parsed rows are appended to one list that the adapter shows; page 1 paths
 * clear it first. Deleting asks for confirmation, posts the id, then reloads from page 1.
 */
package com.example.innovation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.CooperativeFirmListAdapter;
import com.example.innovation.adapter.SimpleListAdapter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.SupplierListBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.NullStringToEmptyAdapterFactory;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.EnterpriseTypeAlertDialog;
import com.example.innovation.widgets.IconCenterEditText;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.ProviderManageDialog;
import com.example.innovation.widgets.flowlayout.BaseFlowLayout;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
 * Acts as the pull-to-refresh listener and as the click listener for the rows of the filter
 * dialogs.
 */
public class CooperativeFirmListActivity extends BaseActivity implements BaseRefreshListener, SimpleListAdapter.OnItemClickListener {

    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.icet_search)
    IconCenterEditText icetSearch;
    @BindView(R.id.labelGridView)
    BaseFlowLayout labelGridView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private LoadingDialog progressDialog;
    /**
     * Lets only the first successful response after creation, or after an add screen returns
     * result 1, call showView(1).
     */
    private boolean isFirst = true;
    private CooperativeFirmListAdapter adapter;
    private List<SupplierListBean> cooperativeFirmListAdapterList;
    /**
     * The page number is 1-based and is sent with a fixed pageSize of 10. On page 1 the list is
     * replaced. On any later page the rows are appended.
     */
    private int page = 1;
    /**
     * Empty means no filter. Otherwise it holds the index chosen in the dialog as a decimal
     * string: the third entry of the provider-type array gives "2".
     */
    private String type = "";
    private String goodsType = "";
    /**
     * Sent as supplierName, and empty means no name filter.
     */
    private String fullName = "";
    private List<DictionaryBean> dictionaryBeanList;
    @BindView(R.id.provider_type_tv)
    TextView tvProviderType;
    @BindView(R.id.goods_type_tv)
    TextView tvGoodsType;
    /**
     * Keeps the most recently opened filter dialog so onItemClick can dismiss it after a pick.
     */
    private ProviderManageDialog dialog;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        //监听广播信息
        @Override
        public void onReceive(Context context, Intent intent) {

            // Any broadcast with action "update" puts the layout into its refreshing state, the
            // same call the search uses.
            if(intent.getAction().equals("update")){      //如果满足某个广播状态
                pullToRefreshLayout.setRefeshing(); //刷新
            }
        }
    };

    @Override
    public void initView() {
        // Binding must run before any of the bound view fields are read below.
        ButterKnife.bind(this);

        // The add button is made visible only when this authority check passes; otherwise it keeps
        // the visibility set in the layout.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPartnership_delete)){
            ibAdd.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The receiver registered here is unregistered in onDestroy, so the two must stay paired.
        registerBoradcastReceiver();
    }

    //注册广播
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("update");
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver); }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_cooperative_firm_list;
    }

    @Override
    public void initData() {
        tvTitle.setText("供应商管理");
        progressDialog = ShowDialog(R.string.please_wait);

        // Refresh, filtering and paging all clear or refill this same list instance instead of
        // replacing it.
        cooperativeFirmListAdapterList = new ArrayList<>();

        adapter = new CooperativeFirmListAdapter(nowActivity, cooperativeFirmListAdapterList);
        recyclerView.setAdapter(adapter);

        dictionaryBeanList = new ArrayList<>();

        // The first load runs with page 1 and every filter empty.
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);

        icetSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // This path keeps the text untrimmed, while the tv_search button trims it.
                if (Util.isEmpty(icetSearch.getText().toString())){
                    fullName = "";
                }else {
                    fullName = icetSearch.getText().toString();
                }
                pullToRefreshLayout.setRefeshing();
            }
        });
    }

    private void loadSellerList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", "10");
        // Uses the organization id stored in shared preferences, or an empty string if none was
        // saved.
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(),"organizationId",""));
        params.put("supplierName", fullName);
        params.put("supplierType", goodsType);
        params.put("type", type);

        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/ScSupplier/getPage", params, new MyStringCallback(nowActivity,  new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String errorMsg, int error) {

                // The isFinishing check keeps the layout from being touched while the activity is
                // closing.
                if (!nowActivity.isFinishing() && isFirst){

                    pullToRefreshLayout.showView(1);
                    isFirst = false;
                }

                // Rows are parsed and shown before the refresh or load-more indicator is stopped.
                processSellerList(result);

                if (!nowActivity.isFinishing() && page == 1){
                    pullToRefreshLayout.finishRefresh();
                }
                // Any page above 1 came from load-more, so only that indicator is stopped here.
                if (page != 1){
                    pullToRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onFailure(String result, int total, String errorMsg, int error) {

                // This failure cannot tell which gesture started the load, so both indicators are
                // stopped. Stepping page back by one makes the next load-more ask for the page that
                // failed again, while the rows already shown stay.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                if (page > 1){
                    page--;
                }
                ToastUtil.showToast(nowActivity, errorMsg);
            }
        }));
    }

    private void processSellerList(String result) {
        try {
            // The response must be a JSON object with a "rows" key. getString turns a JSON array
            // into its text for Gson, and a missing key throws JSONException.
            JSONObject object = new JSONObject(result);
            String listString = object.getString("rows");

            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .create();

            List<SupplierListBean> sellerList = gson.fromJson(listString, new TypeToken<List<SupplierListBean>>() {
            }.getType());

            // An empty page 1 shows view 2. An empty later page only shows a toast, and the rows
            // already loaded stay.
            if (sellerList == null || sellerList.size() == 0){
                if (page != 1){
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }else {

                    pullToRefreshLayout.showView(2);
                }
            } else {
                // View 0 shows the list content, and the new rows are added after the existing
                // ones.
                pullToRefreshLayout.showView(0);
                cooperativeFirmListAdapterList.addAll(sellerList);

                adapter.notifyDataSetChanged();

            }
        } catch (JSONException e) {
            // When parsing fails, both indicators are stopped and page goes back to 1 so the next
            // load-more asks for page 2.
            e.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ib_add, R.id.tv_search, R.id.provider_type_tv, R.id.goods_type_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                //新增企业按钮
                showSelectEnterpriseDialog();
                break;
            case R.id.tv_search:
                //搜索按钮
                fullName = icetSearch.getText().toString().trim();
                pullToRefreshLayout.setRefeshing();
                break;
            case R.id.provider_type_tv:
                //供应商类型
                String[] providerTypeArray = {"不限", "企业或者个体商户", "个人供应商"};
                dialog = new ProviderManageDialog(providerTypeArray);
                dialog.showDialog(nowActivity);
                // The dialog's row clicks come back to onItemClick, whose isGoods flag decides
                // which filter field changes.
                dialog.adapter.setOnClickListener(this);
                break;
            case R.id.goods_type_tv:
                //货物类型
                String[] goodsTypeArray = {"不限", "原辅料供应商", "添加剂供应商", "其他供应商", "废弃物接收单位"};
                dialog = new ProviderManageDialog(goodsTypeArray);
                dialog.showDialog(nowActivity);
                dialog.adapter.setOnClickListener(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh() {
            // Page is reset and the rows are cleared before the request, so page 1 results do not
            // land after old rows.
            page = 1;
        cooperativeFirmListAdapterList.clear();
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        loadSellerList();

    }

    @Override
    public void loadMore() {
        // page is incremented before the request. A failed load moves it back.
        page++;
        loadSellerList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked. Both add screens are started with request code 1, and a
        // result of 1 reloads from page 1 and lets showView(1) run again.
        if (resultCode == 1){
            isFirst = true;
            page = 1;
            cooperativeFirmListAdapterList.clear();
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
            loadSellerList();

        }
    }

    private void showSelectEnterpriseDialog() {
        EnterpriseTypeAlertDialog alert = new EnterpriseTypeAlertDialog(nowActivity).builder();
        // The dialog is not cancelable, so it can only close through the buttons this dialog class
        // provides.
        alert.setNegativeButton(null);
        alert.setCancelable(false).setPersonalButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(nowActivity, AddCooperativePersonalActivity.class);
                // A result of 1 from either add screen triggers the reload in onActivityResult.
                startActivityForResult(intent, 1);
            }
        }).setEnterPriselButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(nowActivity, AddCooperativeFirmActivity.class);
                startActivityForResult(intent, 1);
            }
        }).show();
    }

    /**
     * Nothing is deleted until the positive button is pressed, and cancel only closes the dialog.
     */
    public void deletItem(SupplierListBean bean) {
        AlertDialog alert = new AlertDialog(nowActivity).builder();
        alert.setNegativeButton(getResources().getString(R.string.cancel), null);
        alert.setCancelable(false).setTitle("提示").setMsg("是否删除？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteThisData(bean);
                    }
                }).show();
    }

    private void deleteThisData(SupplierListBean bean) {
        Map<String, String> params = new HashMap<>();
        // The supplier id is sent along with the stored organization id as updateBy.
        params.put("id", bean.getId());
        params.put("updateBy", SharedPrefUtils.getString(getApplicationContext(),"organizationId",""));

        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/ScSupplier/deleteScSupplier", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String errorMsg, int error) {
                // After a successful delete the list reloads from page 1 through refresh.
                refresh();
            }

            @Override
            public void onFailure(String result, int total, String errorMsg, int error) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                ToastUtil.showToast(nowActivity, errorMsg);
            }
        }));
    }

    @Override
    public void onItemClick(int pos, boolean isGoods) {
        // Example: picking pos 3 in the goods dialog sets goodsType to "3", while pos 0 in either
        // dialog sets the matching field back to empty.
        if (pos != 0){
            if (isGoods){
                goodsType = "" + pos;
            }else {
                type = "" + pos;
            }
        }else {
            if (isGoods){
                goodsType = "";
            }else {
                type = "";
            }
        }

        // a new filter always starts again from the first page
        page = 1;
        cooperativeFirmListAdapterList.clear();
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        loadSellerList();
        if (dialog != null){
            // The dialog closes only after the new load has started.
            dialog.mAlertDialog.dismiss();
        }
    }
}

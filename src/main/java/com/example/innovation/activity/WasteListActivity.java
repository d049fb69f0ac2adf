/*
 * Shows a paged list of waste records in a pull-to-refresh RecyclerView, fetching ten rows per
 * POST request. The page counter and wasteListBeanList are shared state. Refresh and a result from
 * the add screen reset page to 1 and clear the list, loadMore increments page, and each successful
 * response appends its rows and notifies the adapter. initData relies on the views bound and the
 * layout manager set in initView. A delete asks for confirmation, posts the id, then drops the
 * matching bean from the local list instead of reloading.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.WasteListAdapter;
import com.example.innovation.bean.WasteListBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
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
 * The activity is its own pull-to-refresh listener, so refresh and loadMore below are the layout's
 * callbacks.
 */
public class WasteListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    private LoadingDialog progressDialog;
    private RulesDialog rulesDialog;
    /**
     * Makes loadSellerList show the loading view only on the first load, and again after
     * onActivityResult sets it back; pull refresh and load-more skip that view.
     */
    private boolean isFirst = true;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private WasteListAdapter wasteListAdapter;
    /**
     * One-based page sent to the server; page 1 means the list was just cleared, and the callbacks
     * use this to tell a refresh from a load-more.
     */
    private int page = 1;
    /**
     * The adapter holds this same instance, so it is only changed in place with addAll, remove and
     * clear, never reassigned.
     */
    private List<WasteListBean> wasteListBeanList = new ArrayList<>();
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_waste_list;
    }

    @Override
    public void initView() {

         ButterKnife.bind(this);

        // The add button is made visible only when the user holds the delete permission code;
        // otherwise it keeps the layout's own visibility.
        boolean flag = CommonUtils.checkAuthority(WasteListActivity.this,"code",Constants.appcomWaste_delete);
        if (flag == true){
            ibAdd.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.waste_registration));
        // Created once here, dismissed by the load callbacks and shown again by a confirmed
        // delete.
        progressDialog = ShowDialog(R.string.please_wait);
        wasteListAdapter = new WasteListAdapter(nowActivity,wasteListBeanList);
        recyclerView.setAdapter(wasteListAdapter);

        loadSellerList();
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);

    }

    /**
     * 自适应宽度
     */
    private void autoFitBannerWH() {
        int screenWidth = CommonUtils.getScreenWidth(this);//获取屏幕宽度
        //获取控件布局参数
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        //设置控件宽度为手机屏幕宽度
        layoutParams.width = screenWidth;
        //设置控件高度,保持宽高比
        layoutParams.height = (int) (screenWidth / 45f * 14);

        //设置控件布局参数
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    /**
     * Requests the current page with the user's organization and permission ids read from shared
     * preferences, which fall back to empty strings when unset.
     */
    private void loadSellerList() {
        if (isFirst) {
            // 1: loading view
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", ""+page);
        params.put("pageSize", "10");
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        params.put("permissionCode", Constants.appcomWaste_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));

        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/wasteBill/select",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tatal, String msg, int state) {
                Log.e("waste", response);
                processSellerList(response);
                // A response for page 1 came from initData, refresh or onActivityResult, so it
                // ends the refresh spinner; any higher page came from loadMore.
                if (page == 1) pullToRefreshLayout.finishRefresh();
                if (page != 1) pullToRefreshLayout.finishLoadMore();
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(String response, int tatal, String msg, int state) {
                // 2: empty view, 3: error view
                if (state == 25000) {
                    // State 25000 shows the empty view plus the server's message; any other
                    // failure state shows the error view with no toast.
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                // Both spinners are stopped whatever the page, since only one of them is running.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // The rows already shown are kept. The next load-more asks for the failed page again.
                if (page > 1) page--;
                progressDialog.dismiss();
            }
        }));

    }

    /**
     * Reads the rows value as a string and lets Gson map it to beans. A missing rows key throws
     * JSONException, which ends in the failure toast and leaves the list untouched.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String rowsStr = jsonObject.getString("rows");
            List<WasteListBean> sellerList = new Gson().fromJson(rowsStr, new TypeToken<List<WasteListBean>>() {
            }.getType());

            // An empty first page shows the empty view; an empty later page only toasts and keeps
            // the rows already shown.
            if (sellerList == null || sellerList.size() == 0) {

                if(page != 1){
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }else{
                    pullToRefreshLayout.showView(2);
                }
            } else {
                // 0: content view
                pullToRefreshLayout.showView(0);
                // Rows are appended, so the list must be cleared before page 1 is requested again,
                // as refresh and onActivityResult do.
                wasteListBeanList.addAll(sellerList);
                wasteListAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();

            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Takes the record id sent to the server and the bean to drop locally. It does nothing unless
     * the user holds the delete permission, and then posts only after the dialog's sure button.
     */
    public void deletItem(final String id, final WasteListBean wasteListBean) {

        boolean flag = CommonUtils.checkAuthority(nowActivity,"code",Constants.appcomWaste_delete);
        if (flag == true){
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    // personId is stored as an int and defaults to 0 when absent.
                    params.put("userId", "" + SharedPrefUtils.getInt(getApplicationContext(), "personId", 0));
                    params.put("ids", id);
                    params.put("permissionCode", Constants.appcomWaste_delete);
                    params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    params.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));

                    NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/wasteBill/del", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int tatal, String msg, int state) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            // Removes the bean by equals instead of reloading, so page and the
                            // other loaded rows stay as they are.
                            wasteListBeanList.remove(wasteListBean);
                            wasteListAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String response, int tatal, String msg, int state) {
                            progressDialog.cancel();
                            Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();

                        }
                    }));
                }

                @Override
                public void cancle() {

                }
            });
        }
    }

    @OnClick({R.id.btn_food_raw_material_purchasing, R.id.ib_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_food_raw_material_purchasing:
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.taizhang_fqw);
                }
                rulesDialog.show();
                break;
            case R.id.ib_add:
                // Request code 1; onActivityResult checks only resultCode, not this value.
                startActivityForResult(new Intent(nowActivity, AddWasteActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 reloads. isFirst goes back to true so the loading view appears again,
        // page resets and the list is cleared before the fetch.
        if (resultCode == 1) {
            // 进行刷新数据
            isFirst = true;
            page = 1;
            wasteListBeanList.clear();
            if(wasteListAdapter != null){
                wasteListAdapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }

    @Override
    public void refresh() {
        // Clearing before the fetch keeps page 1 from being appended after the old rows.
        page = 1;
        wasteListBeanList.clear();
        if(wasteListAdapter != null){
            wasteListAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // Moves to the next page before fetching; onFailure steps it back so the same page is
        // asked for again.
        page++;
        loadSellerList();
    }
}

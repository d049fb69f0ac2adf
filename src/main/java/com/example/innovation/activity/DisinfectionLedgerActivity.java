/*
 * Shows a paged list of cleaning and disinfection ledger records for the user's organization, with
 * pull-to-refresh, load-more, a rules dialog, navigation to add and settings screens, and
 * deletion. initView binds views and sizes the banner, initData builds the adapter over the shared
 * list and loads page 1, and setOnListener registers this activity for refresh and load-more
 * callbacks. Every load goes through loadSellerList, which posts the current page and permission
 * parameters and hands the reply to processSellerList, which appends rows to
 * disinfectionLedgerListBeanList. refresh, the add-screen result and deletion all change that one
 * list and notify the adapter, while page tracks the last page requested.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.DisinfectionLedgerAdapter;
import com.example.innovation.bean.DisinfectionLedgerListBean;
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

public class DisinfectionLedgerActivity extends BaseActivity implements BaseRefreshListener {

    /**
     * Bound to tv_save but used as the settings entry; it is made visible only when the user holds
     * the delete permission.
     */
    @BindView(R.id.tv_save)
    TextView tvSet;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    private LoadingDialog progressDialog;
    private DisinfectionLedgerAdapter disinfectionLedgerAdapter;
    private RulesDialog rulesDialog;
    /**
     * True until the first request of a list, so view 1 of the refresh layout is shown once and
     * not on every page or pull.
     */
    private boolean isFirst = true;
    /**
     * Page number sent to the server, starting at 1; loadMore raises it before a request and a
     * failed request lowers it back.
     */
    private int page = 1;
    /**
     * Single backing list shared with the adapter; it is changed in place so the adapter sees
     * every addition and removal after notifyDataSetChanged.
     */
    private List<DisinfectionLedgerListBean> disinfectionLedgerListBeanList = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_disinfection_ledger;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Visibility is only ever set to VISIBLE here, so when the check fails the button keeps
        // whatever visibility the layout gives it.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomDftion_delete)) {
            tvSet.setVisibility(View.VISIBLE);
        }
        tvSet.setText("智能台账设置");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Needs the banner view bound above, so it must follow ButterKnife.bind.
        autoFitBannerWH();

    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.cleaning_and_disinfection));
        progressDialog = ShowDialog(R.string.please_wait);
        disinfectionLedgerAdapter = new DisinfectionLedgerAdapter(nowActivity, disinfectionLedgerListBeanList);
        recyclerView.setAdapter(disinfectionLedgerAdapter);
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    private void autoFitBannerWH() {
        // Gives the banner the full screen width and a 45:14 height ratio; for a 1080 px wide
        // screen the height is 1080 / 45 * 14 = 336 px.
        int width = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width / 45f * 14);
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    private void loadSellerList() {
        // Runs only on the first request after start or after the add-screen result resets the
        // flag.
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Ten rows per page, sent with the organization and user ids read from shared preferences.
        map.put("pageSize", "10");
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("permissionCode", Constants.appcomDftion_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/dftionStatistics/selectDftionList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String message, int code) {
                // Only the gesture that matches the request is finished: load-more for later
                // pages, refresh for page 1.
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                processSellerList(result);
            }

            @Override
            public void onFailure(String result, int total, String message, int code) {
                ToastUtil.showToast(nowActivity, message);
                progressDialog.cancel();
                // Ends both refresh and load-more, so the indicator stops whichever gesture
                // started the request.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // Undoes the increment from loadMore so the next pull-up asks for the same page
                // again; a failed page 3 leaves page at 2, and the next loadMore requests 3 again.
                // Page never drops below 1.
                if (page > 1) {
                    page -= 1;
                }
            }
        }));
    }

    @OnClick({R.id.iv_add_account, R.id.btn_food_raw_material_purchasing, R.id.tv_save})
    public void onViewClicked(View view) {
        // One handler for the three bound views, dispatched by view id.
        switch (view.getId()) {
            case R.id.tv_save:
                startActivity(new Intent(nowActivity, TablewareDisinfectionSetActivity.class));
                break;
            case R.id.iv_add_account:
                // Opens the add screen with request code 1; onActivityResult reloads when that
                // screen returns result code 1.
                startActivityForResult(new Intent(nowActivity, AddDisinfectionLedgerActivity.class), 1);
                break;
            case R.id.btn_food_raw_material_purchasing:
                // The dialog is created on the first tap and reused afterwards.
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.taizhang_xiaodu_sm);
                }
                rulesDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 causes a reload; it resets paging and the first-load flag and empties
        // the list before asking for page 1, so rows are not duplicated.
        switch (resultCode) {
            case 1://刷新
                isFirst = true;
                page = 1;
                disinfectionLedgerListBeanList.clear();
                if (disinfectionLedgerAdapter != null) {
                    disinfectionLedgerAdapter.notifyDataSetChanged();
                }
                loadSellerList();
                break;
        }
    }

    private void processSellerList(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            // Expects a "rows" field holding a JSON array of records; a reply without it raises
            // JSONException and ends in the failure toast.
            String rows = obj.getString("rows");
            Gson gson = new Gson();
            List<DisinfectionLedgerListBean> reportList = gson.fromJson(rows, new TypeToken<List<DisinfectionLedgerListBean>>() {
            }.getType());
            // An empty or null page past page 1 keeps the list and shows a toast, while an empty
            // page 1 switches the layout to view 2.
            if (reportList == null || reportList.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                // Appends rather than replaces, relying on refresh and the add-screen result
                // having already cleared the list before page 1 is loaded.
                pullToRefreshLayout.showView(0);
                disinfectionLedgerListBeanList.addAll(reportList);
                disinfectionLedgerAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void refresh() {
        page = 1;
        // Clears the list before the request so the page 1 rows appended by processSellerList
        // don't sit after stale rows.
        disinfectionLedgerListBeanList.clear();
        if (disinfectionLedgerAdapter != null) {
            disinfectionLedgerAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // Advances before the request; onFailure steps back if the request fails.
        page += 1;
        loadSellerList();
    }

    /**
     * Takes the record id sent to the server and the bean shown in the list; nothing happens
     * without the delete permission, otherwise a confirm dialog comes first.
     */
    public void deletItem(final String id, final DisinfectionLedgerListBean listBean) {
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomDftion_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> map = new HashMap<>();
                    map.put("ids", id);
                    map.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
                    map.put("permissionCode", Constants.appcomDftion_delete);
                    map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/dftionStatistics/deleteById", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String result, int total, String message, int code) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            // Removes the bean from the local list instead of reloading, so paging
                            // state and the other rows stay as they are; removal matches by
                            // equals, so listBean must be the instance held in the list or equal
                            // to it.
                            disinfectionLedgerListBeanList.remove(listBean);
                            disinfectionLedgerAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String result, int total, String message, int code) {
                            progressDialog.cancel();
                            Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
                        }
                    }));
                }

                // Cancel sends no request and leaves the list unchanged.
                @Override
                public void cancle() {

                }
            });
        }
    }
}

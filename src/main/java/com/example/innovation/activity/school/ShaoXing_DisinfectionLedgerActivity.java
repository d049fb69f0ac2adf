/*
 * Shows a paged list of cleaning and disinfection ledger records from the server, with
 * pull-to-refresh, load-more, deletion and links to an add screen and a settings screen. initData
 * builds the adapter over disinfectionLedgerListBeanList and starts the first request. Refresh,
 * loadMore and a returning screen with result code 1 all lead into loadSellerList, which posts the
 * current page and passes the body to processSellerList to append rows. The list is shared with
 * the adapter, so each change to it is followed by notifyDataSetChanged. deletItem is public and
 * takes a record with its id; after the server deletes it, the record is dropped from the same
 * list.
 */
package com.example.innovation.activity.school;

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
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.TablewareDisinfectionSetActivity;
import com.example.innovation.adapter.Sx_DisinfectionLedgerAdapter;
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

public class ShaoXing_DisinfectionLedgerActivity extends BaseActivity implements BaseRefreshListener {
    private Sx_DisinfectionLedgerAdapter disinfectionLedgerAdapter;
    /**
     * Backing list shared with the adapter by reference. It is appended on each successful page
     * and cleared on refresh or when a screen returns result code 1, so it holds every page loaded
     * since the last reset.
     */
    private List<DisinfectionLedgerListBean> disinfectionLedgerListBeanList = new ArrayList<>();
    private RulesDialog rulesDialog;
    @BindView(R.id.tv_save)
    TextView tvSet;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    /**
     * True until the first request of a load cycle starts. While it is true, loadSellerList
     * switches the refresh layout to state 1 before posting. onActivityResult sets it back so that
     * a reload shows the same state.
     */
    private boolean isFirst = true;
    /**
     * 1-based page number sent to the server. refresh() resets it to 1, loadMore() increments it,
     * and a failed load-more steps it back by one.
     */
    private int page = 1;
    private LoadingDialog progressDialog;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The settings entry is made visible only here, when the user passes the same authority
        // check that gates deletItem.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomDftion_delete)) {
            tvSet.setVisibility(View.VISIBLE);
        }
        tvSet.setText("智能台账设置");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.cleaning_and_disinfection));
        // The dialog is created once here and then cancelled or shown again by the request
        // callbacks and by deletion.
        progressDialog = this.ShowDialog(R.string.please_wait);
        disinfectionLedgerAdapter = new Sx_DisinfectionLedgerAdapter(nowActivity, disinfectionLedgerListBeanList);
        recyclerView.setAdapter(disinfectionLedgerAdapter);
        // First load: page is still 1 and isFirst is still true.
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    private void autoFitBannerWH() {
        int width = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams lps = btnFoodRawMaterialPurchasing.getLayoutParams();
        lps.width = width;
        // Keeps the banner at a 45:14 width-to-height ratio of the full screen width; for a
        // 1080-pixel-wide screen the height is 1080 / 45 * 14 = 336.
        lps.height = (int) (width / 45f * 14f);
        btnFoodRawMaterialPurchasing.setLayoutParams(lps);
    }

    /**
     * Requests one page of ten records for the stored organization, using whatever page holds at
     * call time, so callers must set page before calling.
     */
    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", "10");
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        params.put("permissionCode", Constants.appcomDftion_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen.example/zsacom/app/dftionStatistics/selectDftionList", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int totalCount, String message, int totalPage) {
                // Which indicator to stop depends on page. Page 1 comes from initData, refresh or
                // a reset, and any later page comes from loadMore.
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                processSellerList(result);
            }

            @Override
            public void onFailure(String errorResult, int totalCount, String message, int code) {
                // Code 25000 shows layout state 2 along with the server message; every other
                // failure code shows state 3.
                if (code == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, message);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                progressDialog.cancel();
                // Both indicators are stopped because this path does not know which gesture
                // started the request.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failed load-more the counter steps back, so the next load-more asks for
                // the same page again.
                if (page > 1) {
                    // For example, if loadMore moved page from 2 to 3 and that request fails, page
                    // returns to 2 and the next loadMore asks for 3 again.
                    page--;
                }
            }
        }));
    }

    /**
     * Reads the "rows" string field of the response and parses it with Gson as a list of records.
     * A null or empty list on page 1 shows layout state 2; on a later page it only shows a
     * no-more-data toast and keeps the rows already loaded. A response without "rows" throws
     * JSONException, which is caught and shown as a load-failure toast.
     */
    private void processSellerList(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String rows = object.getString("rows");
            Gson gson = new Gson();
            List<DisinfectionLedgerListBean> listBean = gson.fromJson(rows, new TypeToken<List<DisinfectionLedgerListBean>>() {
            }.getType());
            if (listBean == null || listBean.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                pullToRefreshLayout.showView(0);
                // Rows are appended, not replaced. Refresh and onActivityResult clear the list
                // first, so page 1 always starts from an empty list.
                disinfectionLedgerListBeanList.addAll(listBean);
                disinfectionLedgerAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs only when the delete authority check passes and the user confirms; otherwise nothing
     * happens. On success, List.remove(Object) drops the matching item by equals, so the row
     * disappears without a reload. On failure the list is left unchanged.
     */
    public void deletItem(final String id, final DisinfectionLedgerListBean item) {
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomDftion_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    params.put("ids", id);
                    params.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
                    params.put("permissionCode", Constants.appcomDftion_delete);
                    params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://canteen.example/zsacanteen/app/dftionStatistics/deleteById", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String result, int totalCount, String message, int totalPage) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            disinfectionLedgerListBeanList.remove(item);
                            disinfectionLedgerAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String errorResult, int totalCount, String message, int code) {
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

    /**
     * One handler for three bound views. The add screen is started with request code 1, but the
     * reload in onActivityResult checks the result code, not the request code.
     */
    @OnClick({R.id.iv_add_account, R.id.btn_food_raw_material_purchasing,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_account:
                startActivityForResult(new Intent(nowActivity, Shaoxing_AddDisinfectionLedgerActivity.class), 1);
                break;
            case R.id.btn_food_raw_material_purchasing:
                // The rules dialog is built on the first tap and reused after that.
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.taizhang_xiaodu_sm);
                }
                rulesDialog.show();
                break;
            case R.id.tv_save://清洗消毒设置
                Intent intent=new Intent(nowActivity, TablewareDisinfectionSetActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity that sets result code 1 triggers a full reset: page goes back to
        // 1, the list is cleared, and isFirst is set so the first-load state shows again before
        // the request.
        if (resultCode == 1) {
            isFirst = true;
            page = 1;
            disinfectionLedgerListBeanList.clear();
            if (disinfectionLedgerAdapter != null) {
                disinfectionLedgerAdapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }

    @Override
    public void refresh() {
        // Resets to page 1 and empties the list before the request, so rows from earlier
        // load-mores are not kept. The null check covers the case where the adapter has not yet
        // been created in initData.
        page = 1;
        disinfectionLedgerListBeanList.clear();
        if (disinfectionLedgerAdapter != null) {
            disinfectionLedgerAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // Advances before the request. onFailure steps it back.
        page++;
        loadSellerList();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_disinfection_ledger;
    }
}

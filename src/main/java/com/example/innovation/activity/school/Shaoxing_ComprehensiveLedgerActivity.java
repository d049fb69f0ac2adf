/*
 * Shows a paged ledger list for the organization saved in preferences, fetched ten records per
 * POST and appended into a RecyclerView adapter. initData creates the empty list and adapter, then
 * requests the first page. Pull-to-refresh resets page to 1 and clears the list, load-more
 * increments page, and both go through loadSellerList, whose success callback parses the body in
 * processSellerList. page is shared state: the callbacks read it to decide which gesture to
 * finish, and a failure steps it back. deletItem confirms, posts a delete and removes the row
 * locally, while returning from the add screen with result code 1 reloads from page one.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.SxComprehensiveLedgerAdapter;
import com.example.innovation.bean.GeneraledgerListBean;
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
 * @Description: 绍兴版      综合账本列表
 */
public class Shaoxing_ComprehensiveLedgerActivity extends BaseActivity implements BaseRefreshListener {

    /**
     * True until a load shows loading state 1; onActivityResult sets it back so a reload after
     * adding shows that state again, but refresh does not.
     */
    private boolean isFirst = true;
    private LoadingDialog progressDialog;


    private PullToRefreshLayout pullToRefreshLayout;
    private AutoScrollBackLayout autoScrollBackLayout;
    private RecyclerView recyclerView;
    private List<GeneraledgerListBean> generaledgerListBeanList;
    private SxComprehensiveLedgerAdapter comprehensiveLedgerAdapter;
    /**
     * 1-based page number sent with every list request; refresh and onActivityResult reset it,
     * loadMore raises it before requesting, and a failure above page 1 lowers it again.
     */
    private int page = 1;
    /**
     * Read once in initData and sent as organizationId, while permissionOrgId is read from
     * preferences again on every request.
     */
    private String organizationId;
    private ImageButton ib_add;
    private RelativeLayout btn_rules_regulations_direction_of_use;
    /**
     * Built on the first tap of the rules button and reused afterwards.
     */
    private RulesDialog rulesDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_comprehensive_ledger;
    }

    @Override
    public void initView() {
        ib_add = findViewById(R.id.ib_add);
        // The add button only becomes visible when the delete permission code passes the authority
        // check; otherwise it keeps its layout visibility.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomSynthetical_delete)) {
            ib_add.setVisibility(View.VISIBLE);
        }
        btn_rules_regulations_direction_of_use = findViewById(R.id.btn_rules_regulations_direction_of_use);
        pullToRefreshLayout = findViewById(R.id.activity_recycler_view);
        autoScrollBackLayout = findViewById(R.id.scroll_layout);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.comprehensive_ledger));
        // Only deletItem shows this dialog; list loads report progress through the refresh
        // layout's view states instead.
        progressDialog = ShowDialog(R.string.please_wait);
        organizationId = SharedPrefUtils.getString(getApplicationContext(), "organizationId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list, and later code changes it in place with addAll, clear
        // and remove before notifying, so the field must not be reassigned.
        generaledgerListBeanList = new ArrayList<>();
        comprehensiveLedgerAdapter = new SxComprehensiveLedgerAdapter(this, generaledgerListBeanList);
        recyclerView.setAdapter(comprehensiveLedgerAdapter);
        // isFirst is still true here, so the first request also switches the layout to state 1.
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        ib_add.setOnClickListener(this);
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        btn_rules_regulations_direction_of_use.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_rules_regulations_direction_of_use:
                //使用规则说明
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.taizhang_zh);
                }
                rulesDialog.show();
                break;
            case R.id.ib_add:
                // Request code 1 is not checked on return; onActivityResult reacts only to result
                // code 1 from the add screen.
                startActivityForResult(new Intent(nowActivity, Shaoxing_AddLedgerActivity.class), 1);
                break;

        }
    }


    /**
     * Posts the current page with the permission fields; on success the body goes to
     * processSellerList, then the refresh gesture is finished when page is 1 and the load-more
     * gesture otherwise.
     */
    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("pageSize", "10");
        map.put("organizationId", "" + organizationId);
        map.put("permissionCode", Constants.appcomSynthetical_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/syntheticalBill/selectSyntheticalList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String backData, int totalPage, String msg, int totalRecord) {
                processSellerList(backData);
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String code, int totalPage, String msg, int totalRecord) {
                // A totalRecord of 25000 shows state 2, the same state used for an empty first
                // page, and toasts the server message; every other failure shows state 3.
                if (totalRecord == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                // Both gestures are finished because the failed request may have come from either
                // refresh or load-more.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failed load-more the page steps back while the list is kept, so the next
                // loadMore asks for the same page again.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * Reads the "rows" field as a string and lets Gson turn it into beans. A null or empty result
     * on page 1 shows state 2; on a later page it only toasts that there is no more data and
     * leaves page raised, so after an empty page 3 the next loadMore asks for page 4. A
     * JSONException, such as a missing "rows" field, only logs and toasts.
     */
    private void processSellerList(String redStr) {
        try {
            JSONObject jsonObject = new JSONObject(redStr);
            String rows = jsonObject.getString("rows");
            Gson gson = new Gson();
            List<GeneraledgerListBean> sellerList = gson.fromJson(rows, new TypeToken<List<GeneraledgerListBean>>() {
            }.getType());
            if (sellerList == null || sellerList.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                pullToRefreshLayout.showView(0);
                // Rows are appended, never replaced, which is why refresh and onActivityResult
                // clear the list before requesting.
                generaledgerListBeanList.addAll(sellerList);
                comprehensiveLedgerAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing without the delete permission. After confirmation it sends id as "ids", and on
     * success drops s from the local list without reloading any page.
     */
    public void deletItem(final String id, final GeneraledgerListBean s) {
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomSynthetical_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    // Cancelled in both callbacks, so it does not stay on screen after either
                    // outcome.
                    progressDialog.show();
                    Map<String, String> deletcard = new HashMap<>();
                    deletcard.put("ids", id);
                    deletcard.put("userId", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
                    deletcard.put("permissionCode", Constants.appcomSynthetical_delete);
                    deletcard.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    deletcard.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/syntheticalBill/deleteById", deletcard, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String backData, int totalPage, String msg, int totalRecord) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            // List.remove(Object) drops the first element equal to s; nothing
                            // changes if none matches.
                            generaledgerListBeanList.remove(s);
                            comprehensiveLedgerAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String code, int totalPage, String msg, int totalRecord) {
                            progressDialog.cancel();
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
        // Reloads for result code 1 whatever the request code, clearing and notifying first so
        // stale rows disappear before the new page arrives.
        if (resultCode == 1) {
            isFirst = true;
            page = 1;
            generaledgerListBeanList.clear();
            if (comprehensiveLedgerAdapter != null) {
                comprehensiveLedgerAdapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }

    @Override
    public void refresh() {
        // The list is cleared before the request because processSellerList appends; isFirst is not
        // reset, so no state 1 is shown here.
        page = 1;
        generaledgerListBeanList.clear();
        if (comprehensiveLedgerAdapter != null) {
            comprehensiveLedgerAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // Raised before the request; onFailure lowers it again so a retry asks for the same page.
        page++;
        loadSellerList();
    }

}

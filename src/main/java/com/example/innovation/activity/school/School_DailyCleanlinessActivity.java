/*
 * Lists cleaning ledger entries ten per page from the list endpoint, with a banner sized to the
 * screen width. The add button is made visible when CommonUtils.checkAuthority accepts the delete
 * permission code. Loading follows one path: getDataList posts page and ids, the callback closes
 * an indicator, and processSellerList adds the parsed rows to list, which the adapter shows. The
 * add button opens School_AddDailyClaeanLinessActivity, and a result code of 1 clears the list and
 * reloads from page 1. refresh, loadMore, the network callbacks and the parse-error branch all
 * change the shared page field.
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
import com.example.innovation.adapter.School_DailyCleanLinessAdapter;
import com.example.innovation.bean.CleanContentListBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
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

public class School_DailyCleanlinessActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    private LoadingDialog progressDialog;
    private boolean isFirst = true;
    private int page = 1;
    private List<CleanContentListBean> list;
    private School_DailyCleanLinessAdapter adapter;
    private RulesDialog rulesDialog;

    private String jydId = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must run after ButterKnife.bind, because it reads the banner's layout params.
        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText("清洗消毒");

        //权限控制
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomCleanDisinfect_delete)) {
            ibAdd.setVisibility(View.VISIBLE);
        }

        progressDialog = ShowDialog(R.string.please_wait);
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        list = new ArrayList<>();
        adapter = new School_DailyCleanLinessAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);

        getDataList();
    }

    /**
     * Sets the banner width to the screen width and the height to a 45:14 ratio. Dividing by 45f
     * keeps the fraction: 1000 px gives 1000/45f*14 = 311.1, stored as 311, while integer division
     * would give 22*14 = 308. 1080 px gives 336.
     */
    private void autoFitBannerWH() {
        int width = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) ((width / 45f) * 14f);
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    /**
     * Uses the same parameter set as the detail request, minus cleanDate, so the whole
     * organization's entries are paged.
     */
    private void getDataList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", String.valueOf(jydId));
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));

        //权限参数
        params.put("permissionCode", Constants.appcomCleanDisinfect_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-platform.example/zsacanteen/app/cleanLedger/list", params,
                new MyStringCallback(nowActivity,
                        new DealCallBacks() {
                            @Override
                            public void onSuccess(String result, int total, String msg, int error) {
                                // page is read when the response arrives. Page 1 closes the
                                // refresh indicator and any later page closes load-more; parsing
                                // happens after that.
                                if (page == 1)
                                    pullToRefreshLayout.finishRefresh();

                                if (page != 1)
                                    pullToRefreshLayout.finishLoadMore();
                                processSellerList(result);
                            }

                            @Override
                            public void onFailure(String result, int total, String msg, int error) {
                                // Error 25000 is shown like an empty first page, with the server's
                                // msg as a toast. Any other error switches to showView(3). Either
                                // way both indicators close and page steps back to the last loaded
                                // page.
                                if (error == 25000) {
                                    pullToRefreshLayout.showView(2);
                                    ToastUtil.showToast(nowActivity, msg);
                                } else {
                                    pullToRefreshLayout.showView(3);
                                }
                                pullToRefreshLayout.finishRefresh();
                                pullToRefreshLayout.finishLoadMore();
                                if (page > 1)
                                    page--;
                            }
                        }));
    }

    /**
     * Parses "rows" into CleanContentListBean items. An empty or null result on page 1 switches to
     * view 2; on a later page it only shows a toast. Rows that parse are added to the end of the
     * list and the adapter is notified.
     */
    private void processSellerList(String result) {
        try {
            String content = new JSONObject(result).getString("rows");
            List<CleanContentListBean> searchLists = new Gson().fromJson(content,
                    new TypeToken<List<CleanContentListBean>>() {
                    }.getType());

            if (searchLists == null || searchLists.size() == 0) {
                if (page != 1)
                    Toast.makeText(School_DailyCleanlinessActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                else pullToRefreshLayout.showView(2);
            } else {
                pullToRefreshLayout.showView(0);
                list.addAll(searchLists);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The parse-error branch closes both indicators itself, because onSuccess has already
            // closed only one of them.
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            // The list keeps its rows here while page goes back to 1. A later loadMore then asks
            // for page 2.
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {

        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
        // Both views send clicks to this activity. onClick handles only ib_add, so a banner click
        // gets only the handling in BaseActivity.onClick.
        ibAdd.setOnClickListener(this);
        btnFoodRawMaterialPurchasing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Runs the base handling first for every clicked view, then the ib_add case.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ib_add:
                // Request code 1. onActivityResult checks only resultCode, so any child returning
                // result code 1 triggers a reload.
                startActivityForResult(new Intent(nowActivity, School_AddDailyClaeanLinessActivity.class), 1);
                break;
        }
    }

    @Override
    public void refresh() {
        // Starting over at page 1 with an empty list keeps old rows from mixing with the new first
        // page.
        page = 1;
        list.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        getDataList();
    }

    @Override
    public void loadMore() {
        // page is advanced before the request. A failed request steps it back; a response that
        // fails to parse resets it to 1.
        page++;
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 1 from the add screen repeats the refresh steps. isFirst stays false
        // here, so view 1 is not shown again for this reload.
        if (resultCode == 1) {
            page = 1;
            list.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            getDataList();
        }
    }

    @Override
    protected int setContentViewId() {
        // Layout resource handed to BaseActivity through this override.
        return R.layout.activity_school_daily_cleanliness;
    }
}

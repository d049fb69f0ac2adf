/*
 * Lists the organization's daily cleaning records ten per page, and opens a screen for adding a
 * record from the add button. initData makes that button visible only when
 * CommonUtils.checkAuthority passes for Constants.appcomClean_delete, then creates the shared list
 * and adapter and loads page 1. Pull-to-refresh, load-more and a result code of 1 from the add
 * screen all go through getDataList. Its callback finishes the active indicator and passes the
 * body to processSellerList, which appends rows. refresh and onActivityResult reset page to 1 and
 * clear the list before they request again.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.DailyCleanLinessAdapter;
import com.example.innovation.bean.DailyCleanlinessBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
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

public class DailyCleanlinessActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LoadingDialog progressDialog;
    /**
     * The same object is given to the adapter and is only changed in place.
     */
    private List<DailyCleanlinessBean> list;
    private DailyCleanLinessAdapter adapter;
    /**
     * Makes view state 1 appear only before the first request.
     */
    private boolean isFirst = true;
    /**
     * The 1-based page number, sent as pageNo.
     */
    private int page = 1;
    private String jydId = "";


    @Override
    protected int setContentViewId() {
        return R.layout.activity_daily_cleanliness;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("日常清洁");
        // The button is only ever made visible here; otherwise it keeps whatever visibility the
        // layout gives it.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomClean_delete)) {
            ibAdd.setVisibility(View.VISIBLE);
        }
        progressDialog = ShowDialog(R.string.please_wait);
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        list = new ArrayList<>();
        adapter = new DailyCleanLinessAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getDataList();
    }

    private void getDataList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        // Besides paging, the request carries the select permission code and the user and
        // organization ids from shared preferences. The paging key here is pageNo, while the
        // detail screen sends page.
        Map<String, String> map = new HashMap();
        map.put("organizationId", String.valueOf(jydId));
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("permissionCode", Constants.appcomClean_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/daily/getDailyList", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String returnData, int count, String intentFlag, int code) {
                        // Page 1 means a refresh or the first load is running, and anything higher
                        // means a load-more; for example, page 2 finishes the load-more indicator.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                        processSellerList(returnData);
                    }


                    @Override
                    public void onFailure(String returnData, int count, String intentFlag, int code) {
                        // Code 25000 shows the same view as an empty first page and toasts the
                        // text passed in intentFlag. Any other failure shows view 3. Both
                        // indicators are then stopped and page steps back to the last page loaded.
                        if (code == 25000) {
                            pullToRefreshLayout.showView(2);
                            ToastUtil.showToast(nowActivity, intentFlag);
                        } else {
                            pullToRefreshLayout.showView(3);
                        }
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }

    /**
     * Reads the rows value with org.json, then maps it to beans with Gson; a body that is not JSON
     * or has no rows throws JSONException.
     */
    private void processSellerList(String returnDataLogin) {
        try {
            JSONObject jsonObject = new JSONObject(returnDataLogin);
            String dataList = jsonObject.getString("rows");
            List<DailyCleanlinessBean> list = new Gson().fromJson(dataList, new TypeToken<List<DailyCleanlinessBean>>() {
            }.getType());
            // When rows is null or empty, page 1 shows view state 2, and a later page shows a
            // toast that there is no more data while the existing rows stay.
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
                return;
            }
            pullToRefreshLayout.showView(0);
            // Qualified with the activity because the local list hides the field of the same name.
            DailyCleanlinessActivity.this.list.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (JSONException e1) {
            e1.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();

            // After a malformed response paging restarts from 1, so a following loadMore requests
            // page 2.
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
        ibAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ib_add:
                // Started for a result so that onActivityResult can reload when this screen
                // finishes with result code 1.
                Intent intent = new Intent(nowActivity, AddDailyClaeanLinessActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void refresh() {
        page = 1;
        // Clearing before the request keeps the page-1 rows from being appended after the stale
        // ones.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getDataList();
    }

    @Override
    public void loadMore() {
        // Advanced before the request; a failed request steps it back, a malformed response resets it to 1.
        page++;
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 triggers a reload, and requestCode is not checked, so any child that
        // finishes with 1 does the same. The reload works like refresh: page 1, a cleared list and
        // a new request.
        if (resultCode == 1) {
            page = 1;
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            getDataList();
        }
    }
}

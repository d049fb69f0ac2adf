/*
 * Shows a paged list of detail rows for one date, fetched ten at a time from the listDetail
 * endpoint. initData reads the date from the launching Intent and the organization id from shared
 * preferences, builds the row list and its adapter, then requests page 1. The pull-to-refresh
 * layout calls refresh, which clears the list and asks for page 1 again, and loadMore, which asks
 * for the next page. Each response is parsed by processSellerList and added to the end of the
 * list. The page field is shared by all of these: it picks which indicator to close and whether an
 * empty result shows a toast or empty view 2.
 */
package com.example.innovation.activity.school;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.School_DailyCleanLinessDetailAdapter;
import com.example.innovation.bean.CleanContentDetailBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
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

public class School_DailyCleanLinessDetailActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    private LoadingDialog progressDialog;
    /**
     * Only the first request switches the layout to view 1. Later requests leave the current view
     * until their response arrives.
     */
    private boolean isFirst = true;
    /**
     * One-based page number sent with every request. refresh sets it to 1, loadMore raises it, and
     * failures lower it but not below 1.
     */
    private int page = 1;
    private List<CleanContentDetailBean> list;
    private School_DailyCleanLinessDetailAdapter adapter;

    /**
     * Both are set once in initData and reused by every page request. getStringExtra returns null
     * when the Intent has no "date" extra.
     */
    private String date = "";
    private String jydId = "";

    @Override
    public void initView() {
        // Binding must happen before any @BindView field is used, starting with recyclerView on
        // the next line.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // tvTitle is not declared here, so it comes from BaseActivity.
        tvTitle.setText("台账详情");
        progressDialog = ShowDialog(R.string.please_wait);
        date = getIntent().getStringExtra("date");
        // The same preference key also fills permissionOrgId, so both parameters are read from the
        // same stored entry.
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");

        list = new ArrayList<>();
        // The adapter gets this list. The class then only changes list in place, with addAll or
        // clear, and calls notifyDataSetChanged so the RecyclerView picks up the change.
        adapter = new School_DailyCleanLinessDetailAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);

        getDetailList();
    }

    /**
     * Builds the POST parameters from page, date and the stored ids. The callback closes the
     * indicator that matches page, then passes the body to processSellerList; on failure it rolls
     * page back.
     */
    private void getDetailList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", String.valueOf(jydId));
        params.put("page", String.valueOf(page));
        // The page size is fixed at 10, so page n asks for the n-th block of ten.
        params.put("pageSize", String.valueOf(10));
        params.put("cleanDate", date);

        //权限参数
        params.put("permissionCode", Constants.appcomCleanDisinfect_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-platform.example/zsacanteen/app/cleanLedger/listDetail", params,
                new MyStringCallback(nowActivity,
                        new DealCallBacks() {
                            @Override
                            public void onSuccess(String result, int total, String msg, int error) {
                                // page is read when the response arrives. Page 1 means an initial
                                // load or a refresh, so only the refresh indicator is closed; any
                                // later page closes the load-more indicator.
                                if (page == 1)
                                    pullToRefreshLayout.finishRefresh();

                                if (page != 1)
                                    pullToRefreshLayout.finishLoadMore();
                                processSellerList(result);
                            }

                            @Override
                            public void onFailure(String result, int total, String msg, int error) {
                                // Both indicators are closed because either may be open. page
                                // steps back to the last loaded page while the rows in list stay.
                                pullToRefreshLayout.showView(3);
                                pullToRefreshLayout.finishRefresh();
                                pullToRefreshLayout.finishLoadMore();
                                if (page > 1) page--;
                            }
                        }));
    }

    /**
     * Reads the "rows" value as text and lets Gson turn it into beans. Example: page 1 with []
     * switches to view 2; page 3 with [] shows a toast and leaves the list alone; page 3 with 4
     * rows makes 24 rows after two full pages.
     */
    private void processSellerList(String result) {
        try {
            String content = new JSONObject(result).getString("rows");
            List<CleanContentDetailBean> searchLists = new Gson().fromJson(content,
                    new TypeToken<List<CleanContentDetailBean>>() {
                    }.getType());

            if (searchLists == null || searchLists.size() == 0) {
                if (page != 1)
                    Toast.makeText(School_DailyCleanLinessDetailActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                else pullToRefreshLayout.showView(2);
            } else {
                // The layout switches to view 0 before the rows are added, so a screen left on
                // view 1 or 2 shows the list again.
                pullToRefreshLayout.showView(0);
                list.addAll(searchLists);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // A result that is not a JSON object or has no "rows" key ends here. page steps back
            // one and a load-failure toast is shown.
            e.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            if (page > 1) page--;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {

        // Registers this activity as the target of refresh and loadMore.
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
    }

    @Override
    public void refresh() {
        page = 1;
        // Clearing the list before the request keeps old pages from mixing with the new page 1.
        // Notifying at once stops the RecyclerView from keeping positions for rows that were
        // removed.
        list.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        getDetailList();
    }

    @Override
    public void loadMore() {
        // page is advanced before the request, so the request asks for the next page. On failure
        // it is decremented.
        page++;
        getDetailList();
    }

    @Override
    protected int setContentViewId() {
        // Layout resource handed to BaseActivity through this override.
        return R.layout.activity_school_daily_clean_liness_detail;
    }
}

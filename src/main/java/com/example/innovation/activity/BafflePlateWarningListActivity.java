/*
 * Shows a paged list of warning records for the stored organization, with pull-to-refresh and
 * load-more. initData builds an empty list shared with the adapter and fetches page 1. refresh
 * resets to page 1 and clears the list, loadMore advances the page, and both go through getData. A
 * successful response is parsed into rows appended to the shared list, and the refresh or
 * load-more indicator matching the current page is closed.
 */
package com.example.innovation.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.BafflePlateWarningListAdapter;
import com.example.innovation.bean.BafflePlateWarningListBean;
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

public class BafflePlateWarningListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    //        获取布局上的的PullToRefreshLayout
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    /**
     * The adapter and list share one collection. Rows are only added to list, and then the adapter
     * is told to redraw.
     */
    private BafflePlateWarningListAdapter adapter;
    private List<BafflePlateWarningListBean> list;
    private LoadingDialog progressDialog;
    /**
     * Page number, starting at 1, sent with each request. It also decides whether a response
     * closes the refresh indicator or the load-more indicator.
     */
    private int page = 1;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("挡鼠板预警");
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new BafflePlateWarningListAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getData();
    }

    /**
     * Posts the organization id from shared preferences, the current page, a fixed stockType and a
     * page size of 10. An empty string is sent if no organization id is stored.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", String.valueOf(page));
        map.put("stockType", "401");
        map.put("pageSize", String.valueOf(10));
        NetWorkUtil.loadDataPost(nowActivity, "https://app-server.example/zsacom/app/stock/getEarlyWarningList", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String jsonObject, int count, String message, int flag) {
                processSellerList(jsonObject);
                // Runs after the rows are processed, so page still holds the number this request
                // asked for; for example, page 3 closes the load-more indicator.
                if (page == 1)
                    pullToRefreshLayout.finishRefresh();
                if (page != 1)
                    pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(String jsonObject, int count, String message, int flag) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // Either indicator may be running, so both are closed. The page steps back to the
                // last one loaded while the rows already shown stay.
                if (page > 1)
                    page = page - 1;
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 处理逻辑
     *
     * @param jsonObject
     */
    private void processSellerList(String jsonObject) {
        try {
            // The response must carry a rows field holding a JSON array. If the field is missing,
            // getString throws JSONException and the failure toast is shown.
            JSONObject object = new JSONObject(jsonObject);
            String rows = object.getString("rows");
            Gson gson = new Gson();
            List<BafflePlateWarningListBean> mTypes = gson.fromJson(rows, new TypeToken<List<BafflePlateWarningListBean>>() {
            }.getType());
            // An empty page past the first only shows a no-more-data toast and leaves the list
            // untouched. An empty first page switches the layout to state 2, while any rows switch
            // it to state 0.
            if (mTypes == null || mTypes.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                pullToRefreshLayout.showView(0);
                list.addAll(mTypes);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        //下拉刷新加载更多的监听器
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_baffle_plate_warning_list;
    }

    @Override
    public void refresh() {
        page = 1;
        // The list is cleared and redrawn before the request is sent. The screen is empty while
        // refreshing and stays empty if the request fails.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getData();
    }

    @Override
    public void loadMore() {
        // Advanced before the request; a failure steps it back.
        page = page + 1;
        getData();
    }

}

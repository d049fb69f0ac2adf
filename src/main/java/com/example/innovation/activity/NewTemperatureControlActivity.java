/*
 * Lists node records for the stored organization page by page in a pull-to-refresh RecyclerView.
 * initData creates the adapter over list and makes the first getDataList call. refresh resets page
 * and clears the list, and loadMore advances page, before each fetch. processSellerList parses
 * each response's rows and appends them. A result for request code 10 reloads everything from page
 * 1.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.TemperatureControlListAdapter;
import com.example.innovation.bean.NewTemperatureControlBean;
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

public class NewTemperatureControlActivity extends BaseActivity implements BaseRefreshListener {
    /**
     * One-based page number sent with each request. loadMore raises it, refresh resets it to 1,
     * and a failed request above page 1 lowers it.
     */
    private int page = 1;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * Backing list shared with the adapter. It is mutated in place and then the adapter is
     * notified.
     */
    private List<NewTemperatureControlBean> list;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LoadingDialog progressDialog;
    private TemperatureControlListAdapter adapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_new_temperature_control;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("温湿监管");
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new TemperatureControlListAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getDataList();
    }


    private void getDataList() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", "" + page);
        map.put("pageSize", "" + 10);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/wkNode/list",  map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String json, int total, String msg, int code) {
                progressDialog.cancel();
                // A first-page response clears the list again in the callback, so page 1 always
                // replaces the rows. This holds even on the initial load that did not go through
                // refresh.
                if (page == 1) {
                    list.clear();
                }
                // A null body skips parsing, but the indicators below are still finished so the
                // gesture does not hang.
                if (json != null) {
                    processSellerList(json);
                }
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onFailure(String json, int total, String msg, int code) {
                progressDialog.cancel();
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // Both indicators are finished and page steps back one, because the failing
                // request may have come from either gesture.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Logs the raw body, then parses the "rows" value into beans. A non-empty page shows view
     * state 0 and appends. An empty first page shows state 2, and an empty later page only toasts.
     * A missing "rows" key or malformed JSON is caught and shown as a failure toast.
     */
    private void processSellerList(String json) {
        Log.e("response", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String result = jsonObject.getString("rows");
            List<NewTemperatureControlBean> list = new Gson().fromJson(result, new TypeToken<List<NewTemperatureControlBean>>() {
            }.getType());
            if (list != null && list.size() != 0) {
                pullToRefreshLayout.showView(0);
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void refresh() {
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getDataList();
    }

    @Override
    public void loadMore() {
        page++;
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 10 triggers a full refresh, whatever the resultCode is.
        if (requestCode==10){
            refresh();
        }
    }
}

/*
 * Shows a paged message list with pull-to-refresh and load-more. page holds the page last
 * requested: refresh resets it to 1 and clears the list, loadMore increments it, and getDataList
 * posts it with a page size of 10 and the stored organization and user ids. processSellerList
 * parses the response's rows and appends them to the list the adapter reads. A result for request
 * code 1 triggers a full refresh.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.MsgListAdapter;
import com.example.innovation.bean.MsgListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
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

public class MsgListActivity extends BaseActivity implements BaseRefreshListener {


    /**
     * The adapter holds this same list, so rows are added or cleared here in place and the adapter
     * is then notified.
     */
    private List<MsgListBean> list;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    private LoadingDialog progressDialog;

    private MsgListAdapter adapter;
    private boolean isFirst = true;
    /**
     * 1-based page number; it is raised before each load-more request and lowered again when that
     * request fails.
     */
    private int page = 1;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_msg_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("我的消息");
        progressDialog = DialogUtils.createLoadingDialog(nowActivity, getString(R.string.please_wait));
        list = new ArrayList<>();
        adapter = new MsgListAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getDataList();
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
    }

    private void getDataList() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", String.valueOf(page));
        // The page size is fixed at 10.
        map.put("pageSize", String.valueOf(10));
        map.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/informationConfig/selectAppPage",
                map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int badge) {
                        progressDialog.cancel();
                        processSellerList(response);
                        // page tells which gesture started the request: page 1 comes from refresh
                        // or the first load, so only the refresh indicator is stopped; any later
                        // page stops the load-more indicator.
                        if (page == 1) pullToRefreshLayout.finishRefresh();
                        if (page != 1) pullToRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int badge) {
                        progressDialog.cancel();
                        // On failure both indicators stop and page goes back to the last loaded
                        // page. The next load-more then requests the failed page again.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        if (page > 1) page--;
                    }
                }));
    }


    private void processSellerList(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException when the response has no rows key; the catch below
            // then shows a failure toast.
            String rows = jsonObject.getString("rows");
            Gson gson = new Gson();
            List<MsgListBean> newList = gson.fromJson(rows, new TypeToken<List<MsgListBean>>() {
            }.getType());
            // An empty result on page 1 switches the layout with showView(2), and on a later page
            // it only shows a toast. page is not lowered here, so after an empty page 3 the next
            // load-more requests page 4.
            if (newList == null || newList.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                pullToRefreshLayout.showView(0);
                // New rows are appended rather than replacing the list, and refresh clears it
                // first.
                list.addAll(newList);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refresh() {
        page = 1;
        list.clear();
        // The old rows vanish before the new request returns; the null check covers a refresh
        // arriving before initData has built the adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
        getDataList();
    }

    @Override
    public void loadMore() {
        // The increment happens before the request, so getDataList sends the new page.
        page++;
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1 reloads from page 1, whatever the result code.
        if (requestCode == 1) {
            refresh();
        }
    }
}

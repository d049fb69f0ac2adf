/*
 * Shows a device's history records as a paged list with pull-to-refresh and load-more. initData
 * creates the backing list and adapter, then loads page 1. refresh resets to page 1 and clears the
 * list, while loadMore advances the page; both go through loadSellerList. A successful response is
 * parsed from its "rows" array and appended to the shared list. The page counter, list and adapter
 * are shared by all of these methods.
 */
package com.example.innovation.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.GasSensorWarningAdapter;
import com.example.innovation.bean.GasSensorWarningBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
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

//气体传感器历史记录
public class GasSensorWarningHisActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * This list is the adapter's backing list: it is appended to or cleared in place, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<GasSensorWarningBean> list;

    private GasSensorWarningAdapter adapter;
    private String devId = "";
    /**
     * A 1-based page number, sent with a fixed page size of 10.
     */
    private int page = 1;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    /**
     * Comes from the caller's "type" extra and is passed straight to the adapter.
     */
    private String type = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_gas_sensor_warning_his;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The layout manager is set here, before initData attaches the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

    @Override
    public void initData() {
        tvTitle.setText("历史记录");
        devId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        list = new ArrayList<>();
        adapter = new GasSensorWarningAdapter(nowActivity, list, type);
        recyclerView.setAdapter(adapter);
        loadSellerList();
    }

    private void loadSellerList() {
        Map<String, String> map = new HashMap<>();
        map.put("stockId", devId);
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", page + "");
        map.put("pageSize", "10");
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/selectStockHistoryStament",
                map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String str, int state, String msg, int isLogin) {
                        processSellerList(str);
                        // The page number decides which indicator to stop: refresh for page 1,
                        // load-more for any later page.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String str, int state, String msg, int isLogin) {
                        // On failure both indicators are stopped, because the caller may have been
                        // either a refresh or a load-more.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // After a failure the counter steps back, so the next load-more asks for
                        // the same page again.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();

                    }
                }));
    }

    //数据解析
    private void processSellerList(String list1) {
        try {
            JSONObject jsonObject = new JSONObject(list1);
            // A response without "rows" throws JSONException, which ends in the parse-failure
            // toast.
            String newsss = jsonObject.getString("rows");
            Gson gson = new Gson();
            List<GasSensorWarningBean> sList = gson.fromJson(newsss, new TypeToken<List<GasSensorWarningBean>>() {
            }.getType());
            // An empty or missing result on page 1 switches the layout to view 2. On a later page
            // it only shows a "no more data" toast, and the rows already shown stay in place.
            if (sList == null || sList.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
                return;
            } else {
                // When rows are present, the layout is set back to view 0 before they are
                // appended.
                pullToRefreshLayout.showView(0);
            }
            // Appends rather than replaces, so page 2 follows page 1; refresh is what empties the
            // list.
            list.addAll(sList);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "数据解析失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        autoScrollBackLayout.bindScrollBack();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refresh() {
        page = 1;
        // Clearing and notifying before the request makes the old rows disappear at once, instead
        // of mixing with page 1's results.
        list.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        loadSellerList();
    }

    /**
     * 上拉加载
     */
    @Override
    public void loadMore() {
        // Advances the page before loading; onFailure steps it back.
        page++;
        loadSellerList();
    }
}

/*
 * Shows a paged list of cleaning detail rows for one date and the signed-in organization, ten rows
 * per request. initData reads the date from the launching intent and the organization id from
 * shared preferences, gives an empty list to the adapter and starts the first request. refresh and
 * loadMore from the pull-to-refresh layout reset or advance page and then call the same request.
 * The network callback finishes whichever indicator matches page, then processSellerList appends
 * the parsed rows to the list the adapter was built with. page, list and isFirst are shared by all
 * these methods, so the list must exist before any request is made.
 */
package com.example.innovation.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.DailyCleanLinessDetailAdapter;
import com.example.innovation.bean.DailyCleanLinessDetailBean;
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

//日常清洁详情
public class DailyCleanLinessDetailActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private LoadingDialog progressDialog;
    /**
     * The same object is passed to the adapter, and later changes go through addAll and clear on
     * it rather than through a new list.
     */
    private List<DailyCleanLinessDetailBean> list;
    private DailyCleanLinessDetailAdapter adapter;
    /**
     * Makes view state 1 appear only before the very first request, not on later refreshes or
     * load-mores.
     */
    private boolean isFirst = true;
    /**
     * The page number sent with each request starts at 1: page 1 is a fresh load, and anything
     * higher is a load-more.
     */
    private int page = 1;
    private String date = "";
    private String jydId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_daily_clean_liness_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("清洁详情");
        progressDialog = ShowDialog(R.string.please_wait);
        date = getIntent().getStringExtra("date");
        // Falls back to an empty string when no organization id is stored, and that value is still
        // sent as is.
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        list = new ArrayList<>();
        adapter = new DailyCleanLinessDetailAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        // The first request goes out here with page 1.
        getDetailList();
    }

    private void getDetailList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        // Each call asks for 10 rows of page page for cleanTime date; for example, after two
        // load-mores the request carries page=3.
        Map<String, String> map = new HashMap();
        map.put("organizationId", String.valueOf(jydId));
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("cleanTime", date);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/daily/getDailyDetail", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String returnData, int count, String intentFlag, int code) {
                        // page shows which indicator is running: page 1 means a refresh or the
                        // first load, and page 3, for example, means a load-more, so only that one
                        // is finished.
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
                        // Either indicator may be running, so both are stopped, and a load-more
                        // page number is stepped back so the same page is requested again.
                        pullToRefreshLayout.showView(3);
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }

    /**
     * Parses the response's rows value into beans and appends them; a body that is not JSON or has
     * no rows raises JSONException and lands in the catch.
     */
    private void processSellerList(String returnDataLogin) {
        try {
            JSONObject jsonObject = new JSONObject(returnDataLogin);
            String dataList = jsonObject.getString("rows");
            List<DailyCleanLinessDetailBean> list = new Gson().fromJson(dataList, new TypeToken<List<DailyCleanLinessDetailBean>>() {
            }.getType());
            // A null result from Gson counts as empty. An empty page 1 shows view state 2, while
            // an empty later page only shows a toast that there is no more data and leaves the
            // list unchanged.
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
                return;
            }
            // Appending instead of replacing is what lets load-more pages pile up; refresh clears
            // the list first.
            pullToRefreshLayout.showView(0);
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (JSONException e1) {
            e1.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();

            // A malformed response restarts paging, so the next loadMore asks for page 2.
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
    }

    @Override
    public void refresh() {
        page = 1;
        // Cleared and notified before the request so the page-1 result is not appended after the
        // old rows.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getDetailList();
    }

    @Override
    public void loadMore() {
        // Advanced before the request; onFailure steps it back.
        page++;
        getDetailList();
    }
}

/*
 * Shows a paged list of rows for one topic, whose id comes from the intent extra "id". Each
 * request posts that id as topicId, along with the current page and a page size of 10. Parsed rows
 * are appended to a list that the adapter holds, and the adapter is then notified. Pull-to-refresh
 * sets page back to 1 and clears the list before reloading. Load-more raises page before it
 * requests, and onFailure lowers it again.
 */
package com.example.innovation.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.IlikesListAdapter;
import com.example.innovation.bean.IlikesListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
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

public class ILikesListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private LoadingDialog progressDialog;

    private IlikesListAdapter adapter;
    /**
     * Created once in initData and handed to the adapter; later loads only clear it or add to it,
     * so the adapter always sees the same instance.
     */
    private List<IlikesListBean> list;
    /**
     * One-based page number; the value 1 marks a first-page load, which decides whether the
     * refresh or the load-more indicator is closed and whether an empty result shows the no-data
     * view.
     */
    private int page = 1;
    private String id = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        tvTitle.setText("我的点赞");
        // A single dialog is created here and reused; each request shows it and each callback
        // cancels it.
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        // The list must exist before the adapter is built, because the adapter is given this
        // instance.
        list = new ArrayList<>();
        adapter = new IlikesListAdapter(nowActivity, list);
        mRecyclerView.setAdapter(adapter);
        // First load runs with page 1.
        getListData();
    }

    private void getListData() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("topicId", id);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/foodSafety/getLikesList", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        // Page 1 means the request came from initData or refresh(), so only the
                        // refresh indicator is closed; any other page came from loadMore().
                        if (page == 1) pullToRefreshLayout.finishRefresh();
                        if (page != 1) pullToRefreshLayout.finishLoadMore();
                        progressDialog.cancel();

                        processSellerList(response);
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        // Error code 25000 shows the no-data view and the server message; every
                        // other code shows the error view without a toast.
                        if (error == 25000) {
                            pullToRefreshLayout.showView(2);//显示无数据界面
                            ToastUtil.showToast(nowActivity, msg);
                        } else {
                            pullToRefreshLayout.showView(3);//显示错误
                        }
                        progressDialog.cancel();
                        // Both indicators are finished because the callback cannot tell which
                        // gesture started the request.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // Any failure steps paging back one page, so the next load-more asks for
                        // the failed page again.
                        if (page > 1) page--;
                    }
                }));
    }

    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The rows arrive as a JSON array under "rows" and are re-read by Gson into beans; a
            // missing "rows" key throws JSONException and lands in the catch below.
            String listStr = jsonObject.getString("rows");
            Gson gson = new Gson();
            List<IlikesListBean> benList = gson.fromJson(listStr, new TypeToken<List<IlikesListBean>>() {
            }.getType());
            // An empty result on a later page only shows a toast and leaves page as it is; on page
            // 1 it shows the no-data view.
            if (benList == null || benList.size() == 0) {
                if (page != 1) {
                    Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);//显示无数据界面
                }
            } else {
                pullToRefreshLayout.showView(0);//显示正常界面
                list.addAll(benList);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            // A parse error resets paging to the first page but keeps rows already in the list.
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void refresh() {
        page = 1;
        // Old rows are cleared and the adapter is notified before the request, so stale rows are
        // not shown while page 1 loads.
        list.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        getListData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. A failed request steps it back.
        page++;
        getListData();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_ilikes_list;
    }

}

/*
 * Shows a paged list of distribution orders loaded from a POST endpoint and opens a detail screen
 * when a row is tapped. initView creates the adapter over mMoList, and initData starts the first
 * load. refresh and loadMore only set page and then call loadData, whose callback appends each
 * returned page to that same list. onRestart clears the list and reloads page 1, so returning from
 * the detail screen shows fresh data.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.SxDistributeManageRvAdapter;
import com.example.innovation.bean.DistributeListMo;
import com.example.innovation.bean.DistributeMo;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shaoxing_NewDistributeActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.scroll_layout) AutoScrollBackLayout autoScrollBackLayout;
    @BindView(R.id.activity_recycler_view) PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    private SxDistributeManageRvAdapter mAdapter;
    private List<DistributeMo> mMoList;
    /**
     * Makes only the very first request switch the layout to view state 1; later refreshes and
     * pages rely on the pull-to-refresh indicator instead.
     */
    private boolean isFirst = true;
    /**
     * The 1-based page currently requested. loadMore advances it before the request, and onFailure
     * steps it back.
     */
    private int page = 1;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sx_new_distribute;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("配送台账");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMoList = new ArrayList<>();
        // The adapter holds the same list instance that loadData appends to and refresh clears, so
        // notifyDataSetChanged is enough to show changes.
        mAdapter = new SxDistributeManageRvAdapter(this, mMoList);
        mAdapter.setListener(new SxDistributeManageRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DistributeMo mo) {
                Intent intent = new Intent(Shaoxing_NewDistributeActivity.this, Shaoxing_DistributeDetailActivity.class);
                // The detail activity receives the row id plus a showBottom flag that is always
                // true from this list.
                intent.putExtra("id", mo.id);
                intent.putExtra("showBottom", true);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    private void loadData() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        // Builds a request for 10 rows of the current page with orderStatus fixed at 1. The
        // organization id is sent both as the query key jyd and as the permission org id.
        Map<String, String> params = new HashMap<>();
        params.put("jyd", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        params.put("page", "" + page);
        params.put("pageSize", "10");
        params.put("orderStatus", "1");
        // 鉴权参数
        params.put("permissionCode", Constants.appcomDistribution_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/warehous/selectorderType", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int status, String msg, int code) {
                // Ends whichever gesture started this request: page 1 comes from refresh or the
                // first load, and any other page comes from loadMore.
                if (page == 1) pullToRefreshLayout.finishRefresh();
                if (page != 1) pullToRefreshLayout.finishLoadMore();

                DistributeListMo listMo = new Gson().fromJson(result, DistributeListMo.class);
                if (listMo != null) {
                    List<DistributeMo> moList = listMo.rows;
                    // An empty or missing rows array adds nothing, so a loadMore past the last
                    // page leaves the current rows and view state unchanged.
                    if (moList != null && moList.size() > 0) {
                        pullToRefreshLayout.showView(0);
                        mMoList.addAll(moList);
                    }
                }
                // The empty state 2 is chosen from the accumulated list, not from this response.
                // An empty first page shows it, but an empty later page does not.
                if (mMoList == null || mMoList.size() == 0) {
                    pullToRefreshLayout.showView(2);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String result, int status, String msg, int code) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // Rolls back the increment made by loadMore so the same page is asked for again.
                // For example, page 3 failing returns page to 2, and the next loadMore requests 3
                // again. Page 1 is never lowered.
                if (page > 1) page--;
                // A failure code of 25000 shows state 2 and toasts the server message; any other
                // code shows state 3.
                if (code == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
            }
        }));
    }

    @Override
    public void refresh() {
        page = 1;
        // The list is cleared before the request, so rows disappear immediately and page 1
        // rebuilds the list from scratch.
        mMoList.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refresh();
    }

    @Override
    public void loadMore() {
        page++;
        loadData();
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a paged delivery ledger fetched for the stored organization with orderStatus 1 and
 * permission fields, and opens a detail screen for a tapped entry. initView creates the adapter
 * over mMoList, and initData makes the first loadData call. refresh, loadMore and onRestart all go
 * through loadData using the shared page counter. Each successful response appends its rows, and
 * the pull-to-refresh view state is 1 during the first load, 0 once rows arrive and 2 while the
 * whole list is empty.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.DistributeManageRvAdapter;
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

public class NewDistributeActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private DistributeManageRvAdapter mAdapter;
    /**
     * Passed to the adapter with a cast to ArrayList, so it must remain an ArrayList. It is
     * appended to and cleared in place.
     */
    private List<DistributeMo> mMoList;
    /**
     * Ensures the loading view state 1 is shown only before the very first request.
     */
    private boolean isFirst = true;
    private int page = 1;


    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_new_distribute;
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void initData() {
        loadData();
    }
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("配送台账");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMoList = new ArrayList<>();
        mAdapter = new DistributeManageRvAdapter(this, (ArrayList<DistributeMo>) mMoList);
        mAdapter.setListener(new DistributeManageRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DistributeMo distributeMo) {
                    Intent intent = new Intent(NewDistributeActivity.this, DistributeDetailActivity.class);
                    // The detail screen receives the entry id and showBottom set to true.
                    intent.putExtra("id",distributeMo.id);
                    intent.putExtra("showBottom",true);
                    startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }
    private void loadData() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> map = new HashMap<>();
        // The organization id is sent twice, as jyd and as permissionOrgId. The stored userId and
        // a permission code constant are sent alongside it.
        map.put("jyd", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", page + "");
        map.put("pageSize", 10 + "");
        map.put("orderStatus", "1");
        map.put("permissionCode", Constants.appcomDistribution_select);
        map.put("permissionUserId", SharedPrefUtils.getString(this, "userId", "") + "");
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/warehous/selectorderType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String json, int total, String msg, int code) {
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                // The whole body is parsed as DistributeListMo. A null result or null or empty
                // rows appends nothing.
                DistributeListMo mDistributeListMo = new Gson().fromJson(json, DistributeListMo.class);
                if (mDistributeListMo != null) {
                    List<DistributeMo> rows = mDistributeListMo.rows;
                    if (rows != null && rows.size() > 0) {
                        pullToRefreshLayout.showView(0);
                        mMoList.addAll(rows);
                    }
                }
                // The empty check looks at the accumulated list, so an empty later page keeps
                // earlier rows visible. View state 2 appears only when nothing has been loaded at
                // all.
                if(null==mMoList||mMoList.size()==0){
                    pullToRefreshLayout.showView(2);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String json, int total, String msg, int code) {
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // A failed load-more steps page back so the next load-more requests it again. Code
                // 25000 shows view state 2 with the server message, and every other code shows view state 3.
                if (page > 1) {
                    page--;
                }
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
    protected void onRestart() {
        super.onRestart();
        refresh();
    }
    @Override
    public void refresh() {
        // Clearing and notifying before loadData drops old rows at once, and the null check guards
        // a call made before initView built the adapter.
        page = 1;
        mMoList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        loadData();
    }

    @Override
    public void loadMore() {
        // Advances page before fetching, and onFailure steps it back when the request fails.
        page++;
        loadData();
    }
}

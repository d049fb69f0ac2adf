/*
 * Shows a paged list of purchase detail rows for the purchase id passed in the launching intent.
 * Each page is fetched by a POST with a page number, a page size of 10 and permission values read
 * from shared preferences. The response rows are appended to mMoList, which the adapter displays.
 * A pull-to-refresh resets the page to 1 and clears the list before reloading. A load-more raises
 * the page before loading, and a failed load lowers it again.
 */
package com.example.innovation.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PurchaseListAdapter;
import com.example.innovation.bean.PurchaseDetailMo;
import com.example.innovation.bean.PurchaseListMo;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseListActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private PurchaseListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; pages are appended to it and only refresh clears it, so
     * every change is followed by a notify.
     */
    private List<PurchaseDetailMo> mMoList;
    /**
     * Lets only the first call of loadSellerList switch the refresh layout to view 1; later loads
     * skip that switch.
     */
    private boolean isFirst = true;
    /**
     * One-based page number; refresh sets it to 1, loadMore raises it before loading, and
     * onFailure lowers it when it is above 1.
     */
    private int page = 1;
    private String mPurchaseId;

    @Override
    protected int setContentViewId() {
        // Sent as aId with every page request; if the extra is absent the value is null.
        mPurchaseId = getIntent().getStringExtra("id");
        return R.layout.ac_purchase_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("采购明细");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created here and handed to the adapter, so the adapter and the callbacks in
        // loadSellerList work on the same list; loading needs initView to have run first.
        mMoList = new ArrayList<>();
        mAdapter = new PurchaseListAdapter(this, mMoList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    @OnClick({R.id.titlesacne_rel_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * 分页加载采购明细列表
     */
    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("aId", mPurchaseId);
        map.put("permissionCode", Constants.appcomPurchase_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/warehousDetail/selectSelective", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // 结束下拉刷新请求
                if (page == 1) pullToRefreshLayout.finishRefresh();
                // The page number tells which gesture started the request: page 1 comes from the
                // first load or a refresh, and any later page comes from load-more.
                if (page != 1) pullToRefreshLayout.finishLoadMore();

                PurchaseListMo mo = new Gson().fromJson(response, PurchaseListMo.class);
                if (mo != null) {
                    List<PurchaseDetailMo> list = mo.rows;
                    // An empty or missing rows list adds nothing and does not step the page back,
                    // so further load-mores keep asking for higher pages.
                    if (list != null && list.size() > 0) {
                        pullToRefreshLayout.showView(0);
                        mMoList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                // Checked after appending, so view 2 appears only when nothing is loaded at all;
                // for example, an empty third page leaves the existing rows visible.
                if (mMoList == null || mMoList.size() == 0) {
                    pullToRefreshLayout.showView(2);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                pullToRefreshLayout.showView(3);
                // Both finish calls run because the failed request may have come from either a
                // refresh or a load-more.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failure the counter steps back to the last loaded page, so the next
                // load-more asks for the failed page again.
                if (page > 1) page--;
            }
        }));
    }

    @Override
    public void refresh() {
        // 下拉刷新时重置页码，清空已有数据后重新从接口中取数据
        page = 1;
        mMoList.clear();
        // Notifying right after clearing keeps the adapter in step with the empty list until the
        // new first page arrives.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // Raised before requesting, so the success callback sees a page above 1 and ends the
        // load-more gesture instead of the refresh.
        page++;
        loadSellerList();
    }
}

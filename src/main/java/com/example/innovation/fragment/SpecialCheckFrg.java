/*
 * Lists special check results for the organization id stored in shared preferences, ten per page,
 * with pull-to-refresh and load-more. onCreateView only inflates and binds views.
 * onActivityCreated builds the adapter around list_data and the data and chosedId maps, then makes
 * the first getEnterpriseList call. Each successful response goes through processSellerList, which
 * appends to list_data and records in data the ids of rows whose isOpen is not "1". page is the
 * shared cursor: refresh resets it, loadMore advances it and a failed load-more steps it back.
 */
package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.adapter.SpecialCheckAdapter;
import com.example.innovation.bean.SelfheckList;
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

public class SpecialCheckFrg extends MyBaseFragment implements BaseRefreshListener {

    /**
     * 1-based page number sent with every request.
     */
    private int page = 1;
    /**
     * Rows the adapter displays; processSellerList appends and refresh clears, each followed by
     * notifyDataSetChanged.
     */
    private List<SelfheckList> list_data = new ArrayList<>();

    private boolean isFirst = true;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private LoadingDialog progressDialog;
    private SpecialCheckAdapter specialCheckAdapter;
    Unbinder unbinder;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollLayout;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * Maps id to the same id for every loaded row whose isOpen is not "1"; filled by
     * processSellerList and handed to the adapter.
     */
    private Map<String, String> data;
    /**
     * Handed to the adapter alongside data; nothing in this class writes to it.
     */
    private Map<String, String> chosedId;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_supervise_check, container, false);
        // The dialog is created here but shown in onActivityCreated.
        progressDialog = ShowDialog(R.string.please_wait);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTvTips.setText("对不合格问题整改反馈后未获监管部门审核通过的，请继续反馈整改情况");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // New maps are made each time the view is rebuilt, so ids recorded for an earlier view are
        // dropped along with the old adapter.
        data = new HashMap<>();
        chosedId = new HashMap<>();
        specialCheckAdapter = new SpecialCheckAdapter(getActivity(), list_data, data, chosedId, 0);
        mRecyclerView.setAdapter(specialCheckAdapter);
        mScrollLayout.bindScrollBack();
        // Pull-down calls refresh and pull-up calls loadMore.
        pullToRefreshLayout.setRefreshListener(this);
        progressDialog.show();
        // list_data and page are created with the fragment and outlive its view. Resetting them
        // before the first load keeps a rebuilt view from showing a later page or duplicate rows.
        page = 1;
        list_data.clear();
        getEnterpriseList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getEnterpriseList() {
        Map<String, String> map = new HashMap<>();
        // Request filters: the stored organization id (empty when none), type "0" and isOpen "2",
        // with 10 rows per page.
        map.put("organizationId", SharedPrefUtils.getString(getActivity(),"organizationId",""));
        map.put("type", "0");
        map.put("isOpen", "2");
        map.put("page", page + "");
        map.put("pageSize", "10");
        NetWorkUtil.loadDataPost(getActivity(), "https://api.foodcheck.example/zsacom/app/check/getResultListForSpecial", map, new MyStringCallback(getActivity(), new DealCallBacks() {

            @Override
            public void onSuccess(String msgResponse, int flag, String msg, int currentCount) {
                // The dialog is cancelled on both outcomes before any view is touched.
                progressDialog.cancel();
                // Bound views are null once onDestroyView unbinds, hence the check before each use
                // of pullToRefreshLayout.
                if (page == 1 && pullToRefreshLayout != null)
                    pullToRefreshLayout.finishRefresh();
                if (page != 1 && pullToRefreshLayout != null)
                    pullToRefreshLayout.finishLoadMore();
                // Rows are parsed only after the refresh or load-more animation has been ended.
                processSellerList(msgResponse);

            }

            @Override
            public void onFailure(String msgResponse, int flag, String msg, int currentCount) {
                progressDialog.cancel();
                if (isFirst)
                    isFirst = false;
                // A fixed network-error toast is shown rather than the message passed to the
                // callback.
                Toast.makeText(getActivity(), "网络连接错误！", Toast.LENGTH_SHORT).show();
                // Both animations are ended, whatever page was requested.
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                // A failed load-more steps the counter back, so the next loadMore asks for the
                // same page again.
                if (page > 1)
                    page--;

            }
        }));
    }


    /**
     * Decodes the "rows" field of the response with Gson into SelfheckList objects. A non-empty
     * batch switches the layout to view 0 and is appended to list_data. Each row whose isOpen is
     * not "1", a null isOpen included, adds its id to data; a repeated id just overwrites the same
     * entry. An empty batch toasts on later pages and shows view 2 on page 1. A response without
     * "rows" is only logged.
     */
    private void processSellerList(String msgSecondResponse) {
        try {
            JSONObject js = new JSONObject(msgSecondResponse);
            String rows = js.getString("rows");
            Gson gson = new Gson();
            List<SelfheckList> sellerDataList = gson.fromJson(rows, (new TypeToken<List<SelfheckList>>() {
            }).getType());
            if (sellerDataList != null && sellerDataList.size() != 0) {
                if (pullToRefreshLayout != null)
                    pullToRefreshLayout.showView(0);
                list_data.addAll(sellerDataList);
                for (int i = 0; i < sellerDataList.size(); i++) {
                    if (!"1".equals(sellerDataList.get(i).getIsOpen())) {
                        data.put(sellerDataList.get(i).getId(), sellerDataList.get(i).getId());
                    }
                }
                specialCheckAdapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    if (pullToRefreshLayout != null)
                        pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        page = 1;
        list_data.clear();
        // The adapter exists only after onActivityCreated, so a refresh before then clears
        // list_data without notifying anything.
        if(specialCheckAdapter != null){
            specialCheckAdapter.notifyDataSetChanged();
        }
        getEnterpriseList();
    }

    @Override
    public void loadMore() {
        // Increments before requesting; after page 1 has loaded, this asks for page 2.
        page++;
        getEnterpriseList();
    }
}

/*
 * Shows the current user's patrol records as a paged list that pulls down to reload and pulls up
 * to fetch the next page. onActivityCreated wires the adapter and refresh listener, then requests
 * page 1. refresh and loadMore change the shared page counter and call the same request method.
 * Each response is parsed and appended to list_data, the list the adapter was built on, so
 * clearing or appending it and then calling notifyDataSetChanged is how the screen changes. page
 * must be set before a request starts, because the callbacks read it to decide which indicator to
 * stop.
 */
package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.adapter.PatrolRecordAdapter;
import com.example.innovation.bean.PatrolRecordListBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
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

public class PatrolMyFragment extends MyBaseFragment implements BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollLayout;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views. After that the
     * bound fields are null, which is why the callbacks check pullToRefreshLayout.
     */
    Unbinder unbinder;

    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    private PatrolRecordAdapter mAdapter;
    /**
     * 1-based page number sent with each request. refresh resets it to 1, loadMore increments it,
     * and a failed later page steps it back.
     */
    private int page = 1;

    /**
     * Shared by reference with the adapter. It accumulates every loaded page in request order.
     */
    private List<PatrolRecordListBean> list_data = new ArrayList<>();
    private LoadingDialog progressDialog;

    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here but shown only in onActivityCreated, which runs after this method; both
        // request callbacks cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
        View rootView = inflater.inflate(R.layout.fragment_patrol_my, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter holds list_data itself, so later addAll and clear calls on that list appear
        // after notifyDataSetChanged.
        mAdapter = new PatrolRecordAdapter(getActivity(), list_data);
        mRecyclerView.setAdapter(mAdapter);
        mScrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        // The loading dialog is shown only for this first load. Later refreshes and pages rely on
        // the layout's own indicators.
        progressDialog.show();
        getEnterpriseList();
    }

    /**
     * Posts one page request of 10 rows. The stored organization and user ids are sent twice: once
     * as filters, and once as permission fields together with the patrol-select permission code. A
     * missing preference is sent as an empty string.
     */
    private void getEnterpriseList() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        params.put("createUser", String.valueOf(SharedPrefUtils.getString(getActivity(), "userId", "")));

        params.put("permissionCode", Constants.appcomPatrolSelect);//权限id
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(getActivity(), "userId", "")));//当前用户id
        params.put("permissionOrgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://service.example/zsacanteen/app/patrolSpot/selectAction", params,
                new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int code, String msg, int total) {
                        progressDialog.cancel();
                        processSellerList(response);

                        // page is read when the response arrives. On page 1 the pull-down
                        // indicator stops; on any other page the pull-up indicator stops.
                        if(page==1)
                        {
                            if (pullToRefreshLayout != null)
                                pullToRefreshLayout.finishRefresh();
                        }
                        if(page!=1)
                        {
                            if (pullToRefreshLayout != null)
                                pullToRefreshLayout.finishLoadMore();
                        }

                        isFirst = false;
                    }

                    @Override
                    public void onFailure(String response, int code, String msg, int total) {
                        progressDialog.cancel();
                        if(pullToRefreshLayout != null)
                        {
                            pullToRefreshLayout.finishRefresh();
                            pullToRefreshLayout.finishLoadMore();
                        }
                        // A failed first page shows state 2, the same as an empty first page. A
                        // failed later page shows state 0, as after rows are appended, so the rows
                        // already loaded stay visible, and steps page back so the next load-more
                        // asks for it again.
                        if (page == 1) {
                            if (pullToRefreshLayout != null)
                                pullToRefreshLayout.showView(2);
                        } else {
                            if (pullToRefreshLayout != null)
                                pullToRefreshLayout.showView(0);
                            page--;
                        }
                        ToastUtil.showToast(getActivity(),msg);
                    }
                }));
    }

    /**
     * Reads the "rows" array from the response and lets Gson map it to beans. A null or empty
     * result on page 1 shows state 2 and leaves the list unchanged. On a later page it only shows
     * a no-more-data toast. Otherwise the rows are appended, so two full pages give 20 rows. A
     * missing or malformed "rows" field lands in the catch block and shows a load-failure toast.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("rows");
            List<PatrolRecordListBean> list = new Gson().fromJson(result, new TypeToken<List<PatrolRecordListBean>>() {
            }.getType());
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (pullToRefreshLayout != null)
                        pullToRefreshLayout.showView(2);
                    return;
                }
            }
            if (pullToRefreshLayout != null)
                pullToRefreshLayout.showView(0);
            list_data.addAll(list);

            mAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void refresh() {
        // The old rows are cleared before the request, so page 1 does not get appended after them.
        page = 1;
        list_data.clear();
        if(mAdapter!=null)
          mAdapter.notifyDataSetChanged();
        getEnterpriseList();
    }

    @Override
    public void loadMore() {
        // Advanced before the request, so the success callback sees page != 1 and stops the
        // load-more indicator.
        page++;
        getEnterpriseList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

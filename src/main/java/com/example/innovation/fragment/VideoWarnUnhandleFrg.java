/*
 * Shows the same paged, pull-to-refresh warning list as VideoWarnHandledFrg, but requested with
 * postStatus "2" and with a per-row action. The adapter's handle click calls setComplete with the
 * row's id. setComplete posts that id to an update endpoint and, on success, reloads everything
 * through refresh. Loading otherwise works the same way: refresh and loadMore set page,
 * getMatureDetail sends the request, and processSellerList appends parsed rows to the list shared
 * with the adapter. isEmpty lets callers ask whether any rows are currently held.
 */
package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.adapter.WarningDetailAdapter;
import com.example.innovation.bean.WarningDetailBean;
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

/**
 * 报警记录 未处理
 */
public class VideoWarnUnhandleFrg extends MyBaseFragment implements BaseRefreshListener {
    /**
     * Set in onCreateView and released in onDestroyView; unbind sets the bound view fields back to
     * null, and the callbacks test pullToRefreshLayout for that.
     */
    Unbinder unbinder;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    /**
     * Only the first request switches the layout to view state 1; later loads keep the current
     * state until a response changes it.
     */
    private boolean isFirst = true;
    /**
     * 1-based page sent to the server: refresh resets it to 1, loadMore advances it and a failed
     * load steps it back. The callbacks also read it to pick finishRefresh or finishLoadMore.
     */
    private int page = 1;
    private WarningDetailAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * The same instance the adapter displays; it is null before onActivityCreated, which isEmpty
     * accounts for.
     */
    private List<WarningDetailBean> list;
    private String type = "";
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_additive_warn, container, false);
        // getArguments() must be non-null; a missing "type" key yields null, which is then sent as
        // linkDataModel.
        type = getArguments().getString("type");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new WarningDetailAdapter(getActivity(),list);
        // Each row's handle action is routed to setComplete with that row's id.
        adapter.setListener(new WarningDetailAdapter.OnHandleClickListener() {
            @Override
            public void onHandleClick(WarningDetailBean bean) {
                setComplete(bean.getId());
            }
        });
        recyclerView.setAdapter(adapter);
        // Must run after list and adapter are created, because the success path appends to list
        // and notifies adapter.
        getMatureDetail();
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Requests one page of 10 rows; the callback reads page again on arrival, so it relies on page
     * not changing while the request is in flight.
     */
    private void getMatureDetail() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", "10");
        params.put("receiveOrgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        params.put("linkDataModel", type);
        // This is the only request parameter that differs from VideoWarnHandledFrg, which sends
        // "1".
        params.put("postStatus", "2");
        NetWorkUtil.loadDataPost(getActivity(), "https://cyaq.amr.shandong.gov.cn/zsacom/app/messageData/selectNewWarningList", params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String object, int total, String msg, int code) {
                // Cancelled before the null check, so the dialog closes even when the destroyed
                // view makes the rest of the response be dropped.
                progressDialog.cancel();
                if (pullToRefreshLayout == null) {
                    return;
                }
                processSellerList(object);
                // Example: after refresh page is 1, so the pull indicator is closed; after two
                // loadMore calls page is 3, so the footer is closed instead.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String object, int total, String msg, int code) {
                progressDialog.cancel();
                if (pullToRefreshLayout == null) {
                    return;
                }
                // Both indicators are closed because the failed request may have come from either
                // a refresh or a load-more.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // A failed load-more steps page back but does not clear list, so rows already shown
                // stay visible and the next loadMore asks for the same page again.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Posts a single record id and does not change list itself; the displayed rows only change
     * through the refresh that follows a success.
     */
    public void setComplete(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        NetWorkUtil.loadDataPost(getActivity(), "https://cyaq.amr.shandong.gov.cn/zsacom/app/messageData/updateWarning", params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String object, int total, String msg, int code) {
                // After the view is destroyed, a late success is ignored entirely, including the
                // toast and the reload.
                if (pullToRefreshLayout == null) {
                    return;
                }
                ToastUtil.showMessage("操作成功");
                // Reloading from page 1 clears the list and discards any later pages already
                // loaded, so only the first page is shown again.
                refresh();
            }

            @Override
            public void onFailure(String object, int total, String msg, int code) {
                // The failure path has no view check; it only shows the server message and leaves
                // the list as it is.
                ToastUtil.showMessage(msg);
            }
        }));
    }

    /**
     * Expects a JSON object whose "rows" value holds the records; getString returns an array as
     * JSON text for Gson to parse. A missing key or a malformed body goes to the catch and only
     * shows a toast.
     */
    private void processSellerList(String json) {
        try {
            JSONObject rootObject = new JSONObject(json);
            String rows = rootObject.getString("rows");
            Gson gson = new Gson();
            List<WarningDetailBean> rows1 = gson.fromJson(rows, new TypeToken<List<WarningDetailBean>>() {
            }.getType());
            // A non-empty page is appended to earlier pages. An empty page 1 switches to view
            // state 2, while an empty later page only shows a toast and page stays advanced.
            if (rows1 != null && rows1.size() != 0) {
                pullToRefreshLayout.showView(0);
                list.addAll(rows1);
                adapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refresh() {
        page = 1;
        // Clearing and notifying first makes old rows vanish at once, rather than staying beside
        // the new page 1 results.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getMatureDetail();
    }

    @Override
    public void loadMore() {
        // Advances before requesting; onFailure steps it back so a retry asks for the same page.
        page++;
        getMatureDetail();
    }

    /**
     * Returns true before onActivityCreated has created the list, when no rows are loaded, and
     * right after refresh clears the list while its request is still pending.
     */
    public boolean isEmpty(){
        if(list == null || list.size() <= 0){
            return true;
        }
        return false;
    }
}

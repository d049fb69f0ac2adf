/*
 * Shows a paged list of check results for the stored organization, ten rows per request, with
 * pull-to-refresh and load-more. onCreateView builds the wait dialog and binds the views.
 * onActivityCreated hands list_data to the adapter, resets paging and starts the first request.
 * getEnterpriseList posts the current page, and its success callback passes the body to
 * processSellerList, which appends to list_data and notifies the adapter. refresh and loadMore
 * change page before each request, and a failed later page steps page back.
 */
package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.adapter.QuantizationRateAdapter;
import com.example.innovation.bean.SelfheckListMo;
import com.example.innovation.network.DealCallBackError;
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

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *量化分级
 */
public class QuantizationRateFragment extends MyBaseFragment implements BaseRefreshListener {
    /**
     * Views are injected by ButterKnife.bind in onCreateView and cleared by unbinder.unbind in
     * onDestroyView, which is why the callbacks check pullToRefreshLayout for null.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollLayout;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    /**
     * The adapter reads list_data directly, so every change to list_data must be followed by
     * notifyDataSetChanged.
     */
    private QuantizationRateAdapter mAdapter;
    Unbinder unbinder;
    /**
     * 1-based page number: set to 1 by onActivityCreated and refresh, raised by loadMore before
     * the request, and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * This one list object is shared with the adapter and is only cleared or appended to, never
     * replaced.
     */
    private List<SelfheckListMo> list_data = new ArrayList<>();
    /**
     * Created in onCreateView, shown once in onActivityCreated, and cancelled in each callback of
     * getEnterpriseList.
     */
    private LoadingDialog progressDialog;
    private boolean isFirst = true; //是否是初次加载

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog must exist before onActivityCreated calls show on it.
        progressDialog = ShowDialog(R.string.please_wait);
        View view = inflater.inflate(R.layout.frg_supervise_check, container, false);
        // Binding has to come before the field uses below; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTvTips.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The adapter is created only once the activity exists, over the shared list_data.
        mAdapter = new QuantizationRateAdapter(getActivity(), list_data);
        mRecyclerView.setAdapter(mAdapter);

        mScrollLayout.bindScrollBack();
        // Registers this fragment so that pull gestures call refresh and loadMore.
        pullToRefreshLayout.setRefreshListener(this);

        progressDialog.show();
        // list_data and page outlive the view, so a rebuilt view starts again from page 1.
        page = 1;
        list_data.clear();
        getEnterpriseList();
    }


    /**
     * 请求量化分级列表
     */
    private void getEnterpriseList() {

        // isFirst is cleared only on success, so after a failed first load the next request also
        // calls showView(1).
        if(isFirst){
            pullToRefreshLayout.showView(1);
        }
        // Request body: organizationId from shared preferences (empty if unset), fixed filters,
        // the current page and a page size of 10.
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        map.put("type", "0");
        map.put("isOpen", "2");
        map.put("page", "" + page);
        map.put("pageSize", "10");
        NetWorkUtil.loadDataPost(getActivity(), "https://app-server.example/zsacom/app/check/getResultListForLhfj", map,
                new MyStringCallback(getActivity(), new DealCallBackError() {

                    @Override
                    public void onSuccess(String response, int total, String msg, int errorStatus) {
                        progressDialog.cancel();
                        processSellerList(response);
                        // The page number decides which indicator to stop: page 1 means a refresh,
                        // and for example page 3 means a load-more, so finishLoadMore runs.
                        if (page == 1 && pullToRefreshLayout != null) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1 && pullToRefreshLayout != null) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                        isFirst=false;

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int errorStatus) {
                        // On failure both indicators stop. Page 1 shows state 2. A later page
                        // shows state 0 and steps page back, so after page 3 fails the next
                        // loadMore asks for page 3 again.
                        progressDialog.cancel();
                        if (pullToRefreshLayout != null) {
                            pullToRefreshLayout.finishRefresh();
                            pullToRefreshLayout.finishLoadMore();
                        }
                        if(page == 1){
                            if (pullToRefreshLayout != null) {
                                pullToRefreshLayout.showView(2);
                            }
                        }else{
                            if (pullToRefreshLayout != null) {
                                pullToRefreshLayout.showView(0);
                            }
                            page--;
                        }
                        ToastUtil.showToast(getActivity(), msg);
                    }
                    @Override
                    public void onError(Call call, Exception e) {
                        // Handles transport errors the same way as onFailure, but with a fixed
                        // toast text in place of the server message.
                        progressDialog.cancel();
                        if (pullToRefreshLayout != null) {
                            pullToRefreshLayout.finishRefresh();
                            pullToRefreshLayout.finishLoadMore();
                        }
                        if(page == 1){
                            if (pullToRefreshLayout != null) {
                                pullToRefreshLayout.showView(2);
                            }
                        }else{
                            if (pullToRefreshLayout != null) {
                                pullToRefreshLayout.showView(0);
                            }
                            page--;
                        }
                        ToastUtil.showToast(getActivity(), "请求超时，请稍后重试");
                    }
                }));

    }

    /**
     * Parses the body as a JSON object, reads "rows" as a string and converts it with Gson. Rows
     * are appended to list_data; nothing here removes existing rows.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String strs = jsonObject.getString("rows");
            List<SelfheckListMo> list = new Gson().fromJson(strs, new TypeToken<List<SelfheckListMo>>() {
            }.getType());
            // An empty or null page appends nothing. On page 1 it shows state 2; on a later page
            // it shows a toast.
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                }else{
                    if (pullToRefreshLayout != null) {
                        pullToRefreshLayout.showView(2);
                    }
                }

                return;
            }
            if (pullToRefreshLayout != null) {
                pullToRefreshLayout.showView(0);
            }
            list_data.addAll(list);
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refresh() {
        // Clears the list and notifies at once so old rows vanish before the reply arrives;
        // mAdapter is null until onActivityCreated has run.
        page = 1;
        list_data.clear();
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        getEnterpriseList();

    }

    @Override
    public void loadMore() {
        // page is raised before the request so getEnterpriseList sends it; after page 2 has
        // loaded, this asks for page 3.
        page++;
        getEnterpriseList();
    }

}

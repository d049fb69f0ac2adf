/*
 * Lists third-party check results page by page for the stored organization id, with
 * pull-to-refresh and load-more, in the same layout the supervise check list inflates.
 * onActivityCreated fires the first request, refresh restarts from page 1 with an empty list, and
 * loadMore advances page; each then calls getEnterpriseList. On success the callback appends the
 * parsed rows to list_data, which the adapter shares. On a server failure or a failed call it
 * stops the spinners, sets the layout state by page and steps page back. isFirst turns false after
 * the first success, and only requests made before that switch the layout to state 1.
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
import com.example.innovation.adapter.ThirdPartyCheckAdapter;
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
 * Registered as its own refresh listener in onActivityCreated.
 */
public class ThirdPartyCheckFragment extends MyBaseFragment implements BaseRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    Unbinder unbinder;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    private LoadingDialog progressDialog;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollLayout;
    private ThirdPartyCheckAdapter mAdapter;
    private  int page =1;
    /**
     * Shared with the adapter by reference. It is cleared and appended to in place.
     */
    private List<SelfheckListMo> list_data = new ArrayList<>();

    /**
     * Stays true until a request succeeds, so after a failed first load the next attempt switches
     * to state 1 again.
     */
    private boolean isFirst = true; //是第一次请求后台判断

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Created before inflating. It is shown only once, in onActivityCreated, and every
        // callback path cancels it.
        progressDialog = ShowDialog(R.string.please_wait);
        View view = inflater.inflate(R.layout.frg_supervise_check, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTvTips.setText("对不合格问题整改反馈后未获监管部门审核通过的，请继续反馈整改情况");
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
        // The adapter gets the list instance itself, so later appends appear after
        // notifyDataSetChanged.
        mAdapter = new ThirdPartyCheckAdapter(getActivity(), list_data);
        mRecyclerView.setAdapter(mAdapter);
        mScrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        progressDialog.show();
        // list_data and page outlive the view, so a rebuilt view starts again from page 1.
        page = 1;
        list_data.clear();
        getEnterpriseList();
    }

    private void getEnterpriseList() {
        // Only before the first success does a request switch the layout to state 1. Later
        // refreshes and load-mores rely on the spinners instead.
        if (isFirst) {
            if (pullToRefreshLayout != null) {
                pullToRefreshLayout.showView(1);
            }
        }
        // Page 2 is sent as "2", with 10 rows per page and an empty organizationId if none is
        // stored.
        Map<String, String> map = new HashMap<>();
        map.put("organizationId",SharedPrefUtils.getString(getActivity(),"organizationId",""));
        map.put("type","0");
        map.put("isOpen","2");
        map.put("page",page+"");
        map.put("pageSize","10");

        NetWorkUtil.loadDataPost(getActivity(), "https://food-check.example/zsacom/app/checkDsf/getResultList", map,
                new MyStringCallback(getActivity(), new DealCallBackError(){
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        // Rows are parsed before a spinner is stopped, and the current page
                        // chooses which one: 1 ends a refresh, and anything higher ends a
                        // load-more.
                        processSellerList(response);
                        if(page==1&&pullToRefreshLayout!=null){
                            pullToRefreshLayout.finishRefresh();
                        }
                        if(page!=1&&pullToRefreshLayout!=null){
                            pullToRefreshLayout.finishLoadMore();
                        }
                        // Set even when the response had no rows or could not be parsed.
                        isFirst = false;
                    }

                    // A failed load more steps page back, so the next load more asks for it again.
                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        if(pullToRefreshLayout!=null){
                            pullToRefreshLayout.finishRefresh();
                            pullToRefreshLayout.finishLoadMore();;
                        }
                        // On page 1 the list was emptied before the request, so the layout goes to
                        // state 2. On a later page the rows already loaded stay visible under
                        // state 0.
                        if(page==1){
                            if(pullToRefreshLayout!=null){
                                pullToRefreshLayout.showView(2);
                            }
                        }else{
                            if(pullToRefreshLayout!=null){
                                pullToRefreshLayout.showView(0);
                            }
                            page--;
                        }
                        // The toast text is the msg handed in by MyStringCallback.
                        ToastUtil.showToast(getActivity(), msg);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        progressDialog.cancel();
                        if(pullToRefreshLayout!=null){
                            pullToRefreshLayout.finishRefresh();
                            pullToRefreshLayout.finishLoadMore();;
                        }
                        if(page==1){
                            if(pullToRefreshLayout!=null){
                                pullToRefreshLayout.showView(2);
                            }
                        }else{
                            if(pullToRefreshLayout!=null){
                                pullToRefreshLayout.showView(0);
                            }
                            page--;
                        }

                        ToastUtil.showToast(getActivity(), "请求超时，请稍后重试");
                    }

                }


                ));
    }


    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String rows = jsonObject.getString("rows");
            List<SelfheckListMo> mRepertoryList = new Gson().fromJson(rows, new TypeToken<List<SelfheckListMo>>() {
            }.getType());
            // An empty page 1 switches to state 2. An empty later page only shows a toast and
            // leaves page at its raised value, so the next load-more asks for the page after it.
            if (mRepertoryList == null || mRepertoryList.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    ;
                } else {
                    if (pullToRefreshLayout != null) {
                        pullToRefreshLayout.showView(2);
                    }
                }
            } else {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.showView(0);
                }
                // Appended in arrival order. When page is 1, the list was already emptied before
                // the request.
                list_data.addAll(mRepertoryList);
                mAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(),"加载失败，请稍后再试！",Toast.LENGTH_SHORT).show();

        }
    }
    @Override
    public void refresh() {
        // Resetting and notifying before the request clears the screen while page 1 loads.
        page=1;
        list_data.clear();
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        getEnterpriseList();
    }
    @Override
    public void loadMore() {
        // The page is advanced before the request and is stepped back when the request fails.
        page++;
        getEnterpriseList();
    }
}

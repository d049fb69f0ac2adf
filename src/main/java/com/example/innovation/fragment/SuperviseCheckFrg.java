/*
 * Shows a paged list of check results for the organization id kept in shared preferences, with
 * pull-to-refresh and load-more. onActivityCreated builds the adapter and fires the first request.
 * refresh resets to page 1 and clears the list, loadMore advances page, and both then call
 * getEnterpriseList. The success callback parses the rows, appends them to list_data, records ids
 * in the data map and notifies the adapter, which holds both collections by reference. page is
 * shared between the listeners and the callbacks, and the callbacks decide between refresh and
 * load-more by its current value.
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
import com.example.innovation.adapter.SelfheckAdapter;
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

/**
 * Registers itself as the pull-to-refresh listener in onActivityCreated, so the layout calls
 * refresh and loadMore below.
 */
public class SuperviseCheckFrg extends MyBaseFragment implements BaseRefreshListener{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * Pages are 1-based. The page goes back to 1 on refresh and steps back after a failed load-more.
     */
    private int page = 1;
    private LoadingDialog progressDialog;
    private SelfheckAdapter selfheckAdapter;
    /**
     * Handed to the adapter, which reads this same list instance. It is cleared and refilled in
     * place and never replaced, so the adapter keeps seeing it.
     */
    private List<SelfheckList> list_data = new ArrayList<SelfheckList>();
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollLayout;
    /**
     * Receives each loaded row's id, as both key and value, whenever the row's isOpen is anything
     * other than "1". Shared with the adapter.
     */
    private Map<String, String> data;//是否开启
    private boolean isFirst = true; //是第一次请求后台判断
    private Map<String, String> chosedId;//是否选择

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_supervise_check, container, false);
        // Created once per view and shown only in onActivityCreated. Both callbacks cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTvTips.setText("对不合格问题整改反馈后未获监管部门审核通过的，请继续反馈整改情况");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both maps are created just before the adapter, so the adapter gets the same instances
        // this class later fills.
        data = new HashMap<>();
        chosedId = new HashMap<>();
        selfheckAdapter  = new SelfheckAdapter(getActivity(), list_data, data,chosedId,0);
        mRecyclerView.setAdapter(selfheckAdapter);
        mScrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        progressDialog.show();
        // list_data and page outlive the view, so a rebuilt view starts again from page 1.
        page = 1;
        list_data.clear();
        getEnterpriseList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A response arriving after this still reaches the
        // callbacks, which check pullToRefreshLayout for null before using it.
        unbinder.unbind();
    }

    private void getEnterpriseList() {
        // Every parameter is a string. Page 4 is sent as "4" with 10 rows per page, and
        // organizationId is empty when none is stored.
        Map<String, String> map = new HashMap<>();
        map.put("organizationId",SharedPrefUtils.getString(getActivity(),"organizationId",""));
        map.put("type","0");
        map.put("isOpen","2");
        map.put("page",page+"");
        map.put("pageSize","10");
        NetWorkUtil.loadDataPost(getActivity(), "https://food-check.example/zsacom/app/check/getResultList", map,
                new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        // The current page picks which spinner to stop before parsing. Page 1
                        // means a first load or a refresh, and anything higher means a load-more.
                        if(page==1&&pullToRefreshLayout!=null){
                            pullToRefreshLayout.finishRefresh();
                        }
                        if(page!=1&&pullToRefreshLayout!=null){
                            pullToRefreshLayout.finishLoadMore();
                        }
                        processSellerList(response);
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        if (isFirst) {
                            isFirst = false;
                        }
                        Toast.makeText(getActivity(), "网络连接错误！", Toast.LENGTH_SHORT).show();
                        if(pullToRefreshLayout!=null){
                            pullToRefreshLayout.finishRefresh();
                            pullToRefreshLayout.finishLoadMore();;
                        }
                        // A failed load-more steps page back and keeps the rows already shown.
                        if(page>1){
                            page--;
                        }
                    }


                }));
    }
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            String rows = jsonObject.getString("rows");

            List<SelfheckList> mRepertoryList = new Gson().fromJson(rows, new TypeToken<List<SelfheckList>>() {}.getType());
            // An empty page 1 switches the layout to state 2. An empty later page only shows a
            // toast, and page keeps its raised value.
            if (mRepertoryList == null || mRepertoryList.size() == 0) {
                if(page!=1){
                    Toast.makeText(getActivity(),"没有更多数据了",Toast.LENGTH_SHORT).show();;
                }else {
                    if(pullToRefreshLayout!=null){
                        pullToRefreshLayout.showView(2);
                    }
                }
            } else {
                if (pullToRefreshLayout != null) {
                    pullToRefreshLayout.showView(0);
                }
                // Rows are appended, not replaced. refresh and onActivityCreated empty the list
                // first, so page 1 starts from nothing.
                list_data.addAll(mRepertoryList);
                for (int i = 0; i < mRepertoryList.size(); i++) {
                    // "1".equals means a null isOpen also gets its id recorded.
                    if (!"1".equals(mRepertoryList.get(i).getIsOpen())) {
                        data.put(mRepertoryList.get(i).getId(),mRepertoryList.get(i).getId());
                    }
                }
                selfheckAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void refresh() {
        // Clearing and notifying before the request empties the list on screen while page 1 loads.
        page=1;
        list_data.clear();
        if (null != selfheckAdapter) {
            selfheckAdapter.notifyDataSetChanged();
        }
        getEnterpriseList();
    }

    @Override
    public void loadMore() {
        // page is raised before the request, and onFailure lowers it again. For example, it goes
        // from 2 to 3 and back to 2.
        page++;
        getEnterpriseList();
    }
}

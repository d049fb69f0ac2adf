/*
 * Shows the organisation's patrol records in a paged pull-to-refresh list. The first load starts
 * in onActivityCreated. After that, refresh restarts from page 1 and loadMore asks for the next
 * page, both through getEnterpriseList, whose callback passes the response to processSellerList to
 * append rows to list_data. Failures and empty pages switch the layout's view, and a failed later
 * page steps page back. Callbacks check the bound layout for null because it is cleared when the
 * view is destroyed.
 */
package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

public class PatrolAllFragment extends MyBaseFragment implements BaseRefreshListener {


    /**
     * Releases the ButterKnife bindings in onDestroyView, after which the bound fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollLayout;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private PatrolRecordAdapter mAdapter;
    private LoadingDialog progressDialog;
    /**
     * 1-based page number; 1 means a fresh load, higher numbers append.
     */
    private int page = 1;
    private boolean isFirst=true;

    /**
     * Shared with the adapter by reference and changed in place, never replaced.
     */
    private List<PatrolRecordListBean> list_data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is built before inflation and shown only for the first load in
        // onActivityCreated; refresh and loadMore rely on the pull-to-refresh indicators.
        progressDialog = ShowDialog(R.string.please_wait);
        View view = inflater.inflate(R.layout.fragment_patrol_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter, scroll-back and refresh listener are set up here, and the first load starts
        // here rather than in onResume.
        // list_data and page outlive the view, so a rebuilt view starts again from page 1.
        page = 1;
        list_data.clear();
        mAdapter=new PatrolRecordAdapter(getActivity(),list_data);
        mRecyclerView.setAdapter(mAdapter);
        mScrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(PatrolAllFragment.this);
        progressDialog.show();
        getEnterpriseList();
    }

    private void getEnterpriseList() {
        // Posts the organisation, the page, pageSize 10 and the patrol select permission code,
        // with the user and organisation sent again as the permission scope.
        Map<String, String> strValuePairs = new HashMap<>();
        strValuePairs.put("organizationId", SharedPrefUtils.getString(getActivity(),"organizationId",""));
        strValuePairs.put("page", String.valueOf(page));
        strValuePairs.put("pageSize", String.valueOf(10));
        strValuePairs.put("permissionCode", Constants.appcomPatrolSelect);
        strValuePairs.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(getActivity(),"userId","")));
        strValuePairs.put("permissionOrgId", SharedPrefUtils.getString(getActivity(),"organizationId",""));
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.example/zsacanteen/app/patrolSpot/selectAction", strValuePairs, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int code, String msg,  int total) {
                progressDialog.cancel();
                // processSellerList runs before the null checks below. It guards the layout itself
                // but uses mAdapter directly.
                processSellerList(jsonStr);
                // Page 1 stops the refresh spinner; later pages stop the load-more indicator.
                if (page == 1&& pullToRefreshLayout!=null) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1&& pullToRefreshLayout!=null) {
                    pullToRefreshLayout.finishLoadMore();
                }
                isFirst = false;
            }

            @Override
            public void onFailure(String jsonStr, int code, String msg,  int total) {
                progressDialog.cancel();
                if(pullToRefreshLayout!=null){
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
                // If the first page fails, the layout shows view 2. If a later page fails, it
                // returns to view 0, keeps the rows already loaded and steps page back.
                if (page == 1) {
                    if(pullToRefreshLayout!=null){
                        pullToRefreshLayout.showView(2);
                    }
                } else {
                    if(pullToRefreshLayout!=null){
                        pullToRefreshLayout.showView(0);
                    }
                    page--;
                }
                ToastUtil.showToast(getActivity(),msg);
            }
        }));
    }

    private void processSellerList(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException when "rows" is missing, and so does the JSONObject
            // constructor on an empty or non-JSON body. Both cases end in the failure toast below
            // without touching the list.
            String json = jsonObject.getString("rows");
            List<PatrolRecordListBean> data = new Gson().fromJson(json, new TypeToken<List<PatrolRecordListBean>>() {
            }.getType());
            // Example: on page 3, an empty "rows" array leaves the list as it is and shows a
            // no-more-data toast, and page stays 3, so the next loadMore asks for page 4. On page
            // 1 the layout switches to view 2 instead.
            if (data == null || data.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    if(pullToRefreshLayout!=null){
                        pullToRefreshLayout.showView(2);
                    }
                }
                return;
            }
            if(pullToRefreshLayout!=null){
                pullToRefreshLayout.showView(0);
            }
            list_data.addAll(data);
            mAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            // Parse errors are logged and reported by toast; page and list_data keep their values.
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refresh() {
        page = 1;
        list_data.clear();
        // mAdapter is created only in onActivityCreated, hence the null check.
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        getEnterpriseList();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request and is stepped back if the request fails.
        page++;
        getEnterpriseList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null, which the callbacks above check before use.
        unbinder.unbind();
    }

}

/*
 * Shows a paged list of quick warnings for the stored organization, with pull-to-refresh,
 * load-more, tap-to-open and long-press-to-delete. superviseListBeans is shared with the adapter;
 * page is shared by the list request, refresh, loadMore and onActivityResult. A tap marks the item
 * read on the server and opens RapidWarningDetailActivity with request code 1, and any return with
 * that code reloads from page 1. A long press asks for confirmation, posts a delete and removes
 * the row locally on success.
 */
package com.example.innovation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.example.innovation.activity.RapidWarningDetailActivity;
import com.example.innovation.adapter.RapidWarningListAdapter;
import com.example.innovation.bean.SuperviseListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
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
 * 快速预警
 */
public class RapidWarningListFrg extends MyBaseFragment implements BaseRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollLayout;
    /**
     * Created anew in onActivityCreated and handed to the adapter; loads append to it and deletes
     * remove from it.
     */
    private List<SuperviseListBean> superviseListBeans;
    Unbinder unbinder;

    private RapidWarningListAdapter rapidWarningListAdapter;

    private int page = 1;
    /**
     * Shared by list loading and deletion; each callback dismisses or cancels it.
     */
    private LoadingDialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_supervise_check, container, false);
        progressDialog = ShowDialog(R.string.please_wait);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTvTips.setText("对不合格问题整改反馈后未获监管部门审核通过的，请继续反馈整改情况。");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // A new list each time the activity is created, so the adapter built below starts with no
        // rows.
        superviseListBeans = new ArrayList<>();
        // page outlives the view, so a rebuilt view starts again from page 1 with its new list.
        page = 1;
        rapidWarningListAdapter = new RapidWarningListAdapter(getActivity(), superviseListBeans);
        // A long press only opens a confirmation through deletItem; nothing is deleted until the
        // user confirms.
        rapidWarningListAdapter.setLongClickListener(new RapidWarningListAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(SuperviseListBean superviseListBean) {
                deletItem(superviseListBean);
            }
        });
        // updateRead is not awaited: the detail screen opens at once, and request code 1 ties its
        // return to onActivityResult.
        rapidWarningListAdapter.setListener(new RapidWarningListAdapter.OnClickListener() {
            @Override
            public void onClick(String qkId) {
                updateRead(qkId);
                startActivityForResult(new Intent(getActivity(), RapidWarningDetailActivity.class)
                        .putExtra("qkId", qkId),1);

            }
        });

        mRecyclerView.setAdapter(rapidWarningListAdapter);
        mScrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);

        // First load; the dialog is dismissed in either callback of getEnterpriseList.
        progressDialog.show();
        getEnterpriseList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so late callbacks stop at their pullToRefreshLayout
        // null checks.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code, cancel included, clears the list and reloads from page 1.
        if (requestCode == 1 ){
            page = 1;
            superviseListBeans.clear();
            if(rapidWarningListAdapter != null){
                rapidWarningListAdapter.notifyDataSetChanged();
            }
            getEnterpriseList();
        }
    }

    /**
     * 获取快速预警列表
     */
    private void getEnterpriseList() {
        // Request body: the current page, a page size of 10 and the organizationId from shared
        // preferences (empty if unset).
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("pageSize", "10");
        map.put("organizationId",SharedPrefUtils.getString(getActivity(),"organizationId",""));
        Log.e("jingshi",map.toString());
        NetWorkUtil.loadDataPost(getActivity(), "https://app-server.example/zsacom/app/qucikWarning/selectListByOrganizationId", map,
                new MyStringCallback(getActivity(), new DealCallBacks() {

                    @Override
                    public void onSuccess(String response, int total, String msg, int errorStatus) {
                        // The null check returns before processSellerList, which uses
                        // pullToRefreshLayout without checking it.
                        progressDialog.dismiss();
                        if (pullToRefreshLayout == null) {
                            return;
                        }
                        processSellerList(response);
                        // The page number tells a refresh (page 1) from a load-more, so only the
                        // matching indicator is stopped.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int errorStatus) {
                        // On failure, state 3 is shown and both indicators are stopped.
                        progressDialog.dismiss();
                        if (pullToRefreshLayout == null) {
                            return;
                        }
                        // On a failed load-more, page steps back. For example, if loading page 4
                        // fails, the next loadMore asks for page 4 again.
                        pullToRefreshLayout.showView(3);
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // The guard keeps page from dropping below 1 when the first page fails.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.showToast(getActivity(), msg);
                    }
                }));
    }


    /**
     * Parses the body as a JSON object, converts its "rows" string with Gson and appends the rows
     * to superviseListBeans.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String strs = jsonObject.getString("rows");
            List<SuperviseListBean> list = new Gson().fromJson(strs, new TypeToken<List<SuperviseListBean>>() {
            }.getType());
            // An empty or null page appends nothing and leaves page as it is. On page 1 it shows
            // state 2; on a later page it shows a toast.
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
                return;
            }
            // State 0 is shown before the new rows are appended and the adapter is notified.
            pullToRefreshLayout.showView(0);
            superviseListBeans.addAll(list);
            rapidWarningListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            // A response without "rows" stops both indicators here and resets page to 1.
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            page = 1;
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refresh() {
        // Clears the list and notifies at once so old rows vanish while page 1 is fetched; the
        // adapter is null until onActivityCreated has run.
        page = 1;
        superviseListBeans.clear();
        if(rapidWarningListAdapter != null){
            rapidWarningListAdapter.notifyDataSetChanged();
        }
        getEnterpriseList();

    }

    @Override
    public void loadMore() {
        // Raised before the request so getEnterpriseList sends the next page number.
        page++;
        getEnterpriseList();
    }


    /**
     * Shows a confirmation dialog. sure posts the item's id and, on success, removes that item
     * from the local list without reloading, so the page count does not change. cancle does
     * nothing.
     */
    private void deletItem(final SuperviseListBean superviseListBean) {

        DialogUtils.showAlertDialog(getActivity(), "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                progressDialog.show();
                Map<String, String> map = new HashMap<>();
                map.put("id", superviseListBean.getId());
                NetWorkUtil.loadDataPost(getActivity(), "https://app-server.example/zsacom/app/qucikWarning/delete", map,
                        new MyStringCallback(getActivity(), new DealCallBacks() {

                            @Override
                            public void onSuccess(String response, int total, String msg, int errorStatus) {
                                progressDialog.cancel();
                                ToastUtil.showToast(getActivity(), R.string.del_success);
                                // List.remove(Object) drops the first element equal to this bean
                                // and then the adapter is notified.
                                superviseListBeans.remove(superviseListBean);
                                rapidWarningListAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String response, int total, String msg, int errorStatus) {
                                // A failed delete leaves the row in the list and only shows a
                                // toast.
                                progressDialog.cancel();
                                Toast.makeText(getActivity(), "网络连接错误！", Toast.LENGTH_SHORT).show();
                            }
                        }));


            }

            @Override
            public void cancle() {

            }
        });
    }


    /**
     * Posts the item id and the stored userId to mark the warning read. Success is ignored,
     * failure is only logged, and the UI is never changed.
     */
    private void updateRead(String id ){

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("updateUser", "" + SharedPrefUtils.getString(getActivity(), "userId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://app-server.example/zsacom/app/qucikWarning/updateMessageStatus", map,
                new MyStringCallback(getActivity(), new DealCallBacks() {

                    @Override
                    public void onSuccess(String response, int total, String msg, int errorStatus) {

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int errorStatus) {
                        Log.i("updateRead",  response );
                    }
                }));
    }

}

/*
 * Shows a paged list of warning entries fetched by POST, with pull-to-refresh and load-more, and
 * lets the user clear a single entry after a confirmation dialog. onActivityCreated wires the
 * list, adapter and listeners and sends the first request. refresh and loadMore set the page
 * number and both go through getMatureDetail, whose success callback hands the response to
 * processSellerList to append rows. The list instance is shared with the adapter, so it is cleared
 * and appended in place and never reassigned. Network callbacks return early once onDestroyView
 * has unbound the views, because pullToRefreshLayout is then null.
 */
package com.example.innovation.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.example.innovation.adapter.BartenderListAdapter;
import com.example.innovation.bean.BartenderListBean;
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

public class AdditiveWarnFrg extends MyBaseFragment implements BaseRefreshListener {

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    Unbinder unbinder;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LoadingDialog progressDialog;
    private BartenderListAdapter adapter;
    private List<BartenderListBean> list;
    /**
     * True only until the first getMatureDetail call, so showView(1) runs on the initial load and
     * not on later refreshes or load-mores.
     */
    private boolean isFristF = true;
    /**
     * 1-based number of the page last requested. loadMore raises it before the request; refresh
     * sets it back to 1 and a failed load-more steps it back by one.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_additive_warn, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each list and status request callback cancels this dialog, whether the request succeeds
        // or fails.
        progressDialog = ShowDialog(R.string.please_wait);
        // The adapter keeps this same instance, so later code must mutate it and must not replace
        // it.
        list = new ArrayList<>();
        adapter = new BartenderListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        // The first request goes out with page still at 1, so its result is handled like a
        // refresh.
        getMatureDetail();
        scrollLayout.bindScrollBack();

        pullToRefreshLayout.setRefreshListener(this);
        adapter.setListener(new BartenderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BartenderListBean bean) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认消除该预警？"); //设置内容
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { //设置确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the tapped bean's id together with the fixed status value "1".
                        progressDialog.show();
                        Map<String, String> map = new HashMap<>();
                        map.put("id", bean.getId());
                        map.put("staus", "1");
                        NetWorkUtil.loadDataPost(getActivity(),
                                "https://backend.example/zsacom/app/additiveCount/editAdditiveStatus", map, new MyStringCallback(getActivity(), new DealCallBacks() {
                                    @Override
                                    public void onSuccess(String response, int total, String msg, int error) {
                                        progressDialog.cancel();
                                        // The view may have been destroyed while the request was
                                        // pending; in that case stop before showing a toast or
                                        // reloading.
                                        if (pullToRefreshLayout == null) {
                                            return;
                                        }
                                        ToastUtil.showToast(getActivity(), "修改成功");
                                        // Reloads from page 1 so that the whole list reflects the
                                        // server's state after the change.
                                        refresh();
                                    }

                                    @Override
                                    public void onFailure(String response, int total, String msg, int error) {
                                        progressDialog.cancel();
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                    }
                                }));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() { //设置取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                //参数都设置完成了，创建并显示出来
                builder.show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getMatureDetail() {
        if (isFristF) {
            pullToRefreshLayout.showView(1);
            isFristF = false;
        }
        Map<String, String> map = new HashMap<>();
        // pageSize is fixed at 10, and organizationId is read from shared preferences with an
        // empty string as the default.
        map.put("page", "" + page);
        map.put("pageSize", "10");
        map.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(),
                "https://backend.example/zsacom/app/warningCenter/additiveMatureDetail2", map, new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        if (pullToRefreshLayout == null) {
                            return;
                        }
                        processSellerList(response);
                        // page 1 comes from the initial load or from refresh, so only the refresh
                        // indicator needs finishing; any higher page came from loadMore.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        if (pullToRefreshLayout == null) {
                            return;
                        }
                        // The failure path does not check which gesture started the request, so it
                        // finishes both indicators.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // After a failed load-more the next loadMore asks for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Reads the "rows" string from the response, parses it with Gson into beans and either appends
     * them or handles the empty case. An empty or null result on page 1 switches the layout to
     * state 2. On a later page it only shows a toast, and page is not stepped back.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jbData = new JSONObject(response);
            // getString throws JSONException when "rows" is absent; the catch below turns that
            // into a load-failure toast and leaves the list unchanged.
            String rows = jbData.getString("rows");
            Gson gson = new Gson();
            List<BartenderListBean> beans = gson.fromJson(rows,
                    new TypeToken<List<BartenderListBean>>() {
                    }.getType());
            if (beans == null || beans.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }

            } else {
                pullToRefreshLayout.showView(0);
                // Rows are appended rather than replaced; for page 1 the list was already emptied
                // by refresh, or it was still empty on the first load.
                list.addAll(beans);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Resets page to 1 and empties the list, notifying the adapter before the request so that old
     * rows are not shown while it runs. The adapter null check protects against a call before
     * onActivityCreated has created it.
     */
    @Override
    public void refresh() {
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getMatureDetail();
    }

    /**
     * Raises page before the request, for example from 2 to 3. If that request fails, onFailure
     * lowers it back to 2 so the same page is asked for again.
     */
    @Override
    public void loadMore() {
        page = page + 1;
        getMatureDetail();
    }
}

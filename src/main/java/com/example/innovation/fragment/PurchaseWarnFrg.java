/*
 * Shows a paged list of purchase warnings for the stored organization. It supports pull-down
 * reload and pull-up paging, and each row opens a confirm dialog that asks the server to clear
 * that warning and then reloads from page 1. onActivityCreated builds the adapter over the list
 * field and starts the first request. refresh, loadMore and a successful clear all go through
 * getMatureDetail, using the shared page counter. Parsed rows are appended to the list the adapter
 * holds. The callbacks return early when pullToRefreshLayout is null, as it is once onDestroyView
 * has unbound the views.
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
import com.example.innovation.adapter.PuchaseListAdapter;
import com.example.innovation.bean.PurchaseBean;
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

public class PurchaseWarnFrg extends MyBaseFragment implements BaseRefreshListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_additive_warn, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    /**
     * Set in onCreateView and used by onDestroyView to release the bound views, which nulls the
     * fields the callbacks check.
     */
    Unbinder unbinder;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * Created in onActivityCreated and shared with the adapter. The local variable of the same
     * name in processSellerList shadows it, hence this.list there.
     */
    private List<PurchaseBean> list;
    private PuchaseListAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * Makes getMatureDetail show state 1 only before its first request.
     */
    private boolean isFirst = true;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new PuchaseListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        getMatureDetail();
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);

        // Tapping a row asks for confirmation before clearing it. The negative button does nothing
        // beyond closing the dialog.
        adapter.setListener(new PuchaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, final PurchaseBean bean) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                //设置对话框的内容
                builder.setMessage("确认消除该预警？");
                //按下确定键后的事件
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> map = new HashMap<>();
                        // The row id is sent as the "ids" value in string form.
                        map.put("ids", "" + bean.getId());
                        NetWorkUtil.loadDataPost(getActivity(), "https://service.example/zsacom/app/additiveCount/updateWarehousDetail",
                                map, new MyStringCallback(getActivity(), new DealCallBacks() {
                                    @Override
                                    public void onSuccess(String response, int code, String msg, int total) {
                                        // After a successful clear, the whole list reloads from
                                        // page 1 instead of removing just the one row, so the
                                        // shown rows follow the server. The null check skips the
                                        // reload once the view is gone.
                                        if (pullToRefreshLayout == null) {
                                            return;
                                        }
                                        refresh();
                                    }

                                    @Override
                                    public void onFailure(String response, int code, String msg, int total) {
                                        ToastUtil.showToast(getContext(), msg);
                                    }
                                }));

                    }
                });
                //按下取消键后的事件
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Posts a request for the current page, 10 rows at a time, filtered by the stored organization
     * id. The id is sent as an empty string if none is saved. page must already hold the wanted
     * value, because the callbacks read it again.
     */
    private void getMatureDetail() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://service.example/zsacom/app/warningCenter/warehousDetail",
                map, new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int code, String msg, int total) {
                        progressDialog.cancel();
                        // The view may already be destroyed, leaving the bound views null.
                        if (pullToRefreshLayout == null) {
                            return;
                        }
                        processSellerList(response);
                        // With page 1 the pull-down indicator stops; with any later page the
                        // pull-up indicator stops.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String response, int code, String msg, int total) {
                        progressDialog.cancel();
                        if (pullToRefreshLayout == null) {
                            return;
                        }
                        // Both indicators stop, since which one is running is not tracked. A
                        // failed load-more steps page back while shown rows stay. For example,
                        // after failing on page 3, the next pull-up requests page 3 again.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                    }
                }));
    }

    /**
     * Parses the "rows" array with Gson. A null or empty result on page 1 shows state 2. On a
     * later page it shows a no-more-data toast and keeps the shown rows. Any other result shows
     * state 0 and appends the rows, so after two full pages the list holds 20 rows. A missing or
     * malformed "rows" field is caught and reported with a load-failure toast.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("rows");
            List<PurchaseBean> list = new Gson().fromJson(result, new TypeToken<List<PurchaseBean>>() {
            }.getType());
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    pullToRefreshLayout.showView(2);
                    return;
                }
            }
            pullToRefreshLayout.showView(0);
            this.list.addAll(list);
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 1-based page counter shared by every request path. It is set by refresh, loadMore and the
     * failure callback.
     */
    private int page = 1;

    @Override
    public void refresh() {
        // The old rows are cleared before the request, since processSellerList only appends.
        page = 1;
        list.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        getMatureDetail();
    }

    @Override
    public void loadMore() {

        // Incremented before the request, so the success callback stops the load-more indicator
        // rather than the refresh one.
        page++;
        getMatureDetail();
    }
}

/*
 * Shows a paged list of quick-warning records for the organization id stored in shared
 * preferences, ten rows per request, with pull-to-refresh, load-more, delete and mark-as-read.
 * Control runs from initData or a pull gesture into loadSellerList, whose success callback passes
 * the body to processSellerList, which appends parsed rows to the list given to the adapter. The
 * page counter is shared state: refresh and onActivityResult reset it to 1 and clear the list,
 * loadMore increments it, and the callbacks read it to pick which pull animation to end. deletItem
 * removes a row locally only after the server accepts the delete.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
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
 * The activity registers itself as the refresh listener in setOnListener, so refresh and loadMore
 * below are driven by the PullToRefreshLayout.
 */
public class RapidWarningListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private LoadingDialog progressDialog;
    private RapidWarningListAdapter rapidWarningListAdapter;
    /**
     * True until the first load starts; loadSellerList uses it to show view state 1 only once, and
     * onActivityResult sets it back so a reload shows that state again.
     */
    private boolean isFirst = true;
    /**
     * 1-based page number sent with each request; changed by refresh, loadMore, the failure
     * callback and the JSON error path, and read by the success callback.
     */
    private int page = 1;
    /**
     * The same instance is handed to the adapter in initData and is only cleared or appended to in
     * place, each time followed by notifyDataSetChanged.
     */
    private List<SuperviseListBean> superviseListBeans;
    private String jydId;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_rapid_warning_list;
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.rapid_warning_list));
        // Created once here and reused by deletItem, so deletItem depends on initData having run.
        progressDialog = ShowDialog(R.string.please_wait);
        superviseListBeans = new ArrayList<>();
        // Must exist before loadSellerList runs, because processSellerList calls
        // notifyDataSetChanged on it.
        rapidWarningListAdapter = new RapidWarningListAdapter(nowActivity, superviseListBeans);
        recyclerView.setAdapter(rapidWarningListAdapter);

        loadSellerList();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * Posts one page request with the current page, a fixed page size of 10 and the stored
     * organization id (empty string if none). Rows are appended, not replaced, so a caller wanting
     * a fresh list must clear superviseListBeans first, as refresh and onActivityResult do.
     */
    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", "10");
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/qucikWarning/selectListByOrganizationId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                processSellerList(response);

                // Page 1 comes from the first load or a refresh, so the refresh animation ends;
                // any later page came from loadMore. E.g. after two pulls up page is 3 and only
                // finishLoadMore runs.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                if (isFirst) {
                    isFirst = false;
                }
                // Both animations are finished because this callback does not know which gesture
                // started the request.
                pullToRefreshLayout.showView(3);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failure the next loadMore asks for the same page again, while rows already
                // shown stay in the list.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * 解析列表数据
     *
     * @param response
     */
    private void processSellerList(String response) {
        // Expects a JSON object whose rows field holds an array of SuperviseListBean; getString
        // throws JSONException when rows is absent, which lands in the catch below.
        try {
            JSONObject object = new JSONObject(response);
            String rows = object.getString("rows");
            List<SuperviseListBean> list = new Gson().fromJson(rows, new TypeToken<List<SuperviseListBean>>() {
            }.getType());
            // A null or empty rows list on a later page means no more data and only a toast
            // appears; on page 1 it means an empty result and view state 2 is shown.
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                // View state 0 is set before appending, and new rows go after the ones already
                // shown.
                pullToRefreshLayout.showView(0);
                superviseListBeans.addAll(list);
                rapidWarningListAdapter.notifyDataSetChanged();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refresh() {
        // Resets to the first page and empties the list before loading, so refreshed rows are not
        // appended after stale ones; the null check covers a refresh before initData built the
        // adapter.
        page = 1;
        superviseListBeans.clear();
        if (rapidWarningListAdapter != null) {
            rapidWarningListAdapter.notifyDataSetChanged();
        }
        loadSellerList();

    }

    @Override
    public void loadMore() {
        // Incremented before the request, so the success callback sees page != 1 and finishes the
        // load-more animation.
        page++;
        loadSellerList();
    }

    /**
     * 删除该item
     */
    public void deletItem(final SuperviseListBean superviseListBean) {
        // Asks for confirmation first; only sure() sends the delete request with the item's id,
        // and cancle does nothing.
        DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                progressDialog.show();

                Map<String, String> params = new HashMap<>();
                params.put("id", superviseListBean.getId());

                NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/qucikWarning/delete", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                    //删除成功的操作
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, R.string.del_success);
                        // A failed delete leaves the list untouched because removal happens only
                        // here; remove matches the bean by equals.
                        superviseListBeans.remove(superviseListBean);
                        rapidWarningListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
                    }
                }));

            }

            @Override
            public void cancle() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 triggers a full reload like refresh and also sets isFirst, so
        // loadSellerList shows view state 1 again; other request codes are ignored.
        if (requestCode == 1) {
            isFirst = true;
            page = 1;
            superviseListBeans.clear();
            if (rapidWarningListAdapter != null) {
                rapidWarningListAdapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }

    /**
     * Posts the item id and the stored user id to mark a message as read; success needs no
     * handling here and failure only logs the raw response.
     */
    public void updateRead(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("updateUser", SharedPrefUtils.getString(this, "userId", "") + "");
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/qucikWarning/updateMessageStatus", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                Log.i("updateRead", response);
            }
        }));
    }
}

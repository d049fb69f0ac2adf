/*
 * Lists hand-disinfection warnings, either for one device or for the whole organization, with one
 * tab for unhandled and one for handled warnings, pull-to-refresh, and paged load-more. initData
 * reads the intent extras, builds the adapter over the shared list and requests page 1.
 * getWarningList posts the current page and warnHandle, and processSellerList appends the parsed
 * rows to list. Tab changes, pull-to-refresh and a successful handle request all go through
 * refresh, which resets page to 1 and empties list before reloading. loadMore advances page
 * instead.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.HandDisinfectionWarningAdapter;
import com.example.innovation.bean.HandDisinfectionWarningBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.android.material.tabs.TabLayout;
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

public class HandDisinfectionWarningActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.tab_warning)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    /**
     * Shared by list loads and handle requests. It is created in initData, so getWarningList must
     * not run before that.
     */
    private LoadingDialog progressDialog;
    /* 1未处理  2已处理*/
    private String warnHandle = "1";

    /**
     * The same instance is handed to the adapter. Rows change only through clear/addAll followed
     * by notifyDataSetChanged, and reassigning the field would detach it from the adapter.
     */
    private List<HandDisinfectionWarningBean> list;
    private HandDisinfectionWarningAdapter adapter;
    /**
     * One-based page number. refresh sets it to 1, loadMore increments it before the request, and
     * a failed load-more steps it back.
     */
    private int page = 1;
    private String devId = "";
    /**
     * When this extra is empty, the list is queried by device id; otherwise it is queried by the
     * stored organization id.
     */
    private String isFrom = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_hand_disinfection_warning;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("洗手消毒预警");
        devId = getIntent().getStringExtra("devId");
        isFrom = getIntent().getStringExtra("isFrom");
        // The dialog must exist before the first getWarningList call below, because that call
        // shows it straight away.
        progressDialog = ShowDialog(R.string.please_wait);
        initTab(tabLayout);

        list = new ArrayList<>();
        adapter = new HandDisinfectionWarningAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);

        getWarningList();
    }

    private void getWarningList() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        // An empty isFrom sends stockId with devId. Any other value sends organizationId from
        // shared preferences instead, so the list covers the whole organization.
        if (Util.isEmpty(isFrom)) {
            map.put("stockId", devId);
        }else {
            String orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
            map.put("organizationId", orgId);
        }
        map.put("warnHandle", warnHandle);
        map.put("page", String.valueOf(page));
        // The page size is fixed at 10, so page 3 asks for the third block of ten warnings.
        map.put("pageSize", String.valueOf(10));
        NetWorkUtil.loadDataPost(nowActivity, "https://app.example/zsacom/app/stock/getDisinfectWarnPage", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String backdata, int count, String retMsg, int code) {
                progressDialog.cancel();
                // Page 1 replaces the list: it is cleared here, before processSellerList appends
                // the new rows.
                if(page==1){
                    list.clear();
                }
                // Only the indicator matching this request is finished: refresh for page 1,
                // load-more for later pages.
                if(page == 1){
                    pullToRefreshLayout.finishRefresh();
                }
                if(page!=1){
                    pullToRefreshLayout.finishLoadMore();
                }
                processSellerList(backdata);
            }

            @Override
            public void onFailure(String backdata, int count, String retMsg, int code) {
                progressDialog.cancel();
                // Both indicators are finished here because the failed request could have come
                // from either gesture.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failed load-more the page steps back, so the next request fetches the
                // failed page again and does not leave a gap in the paging.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(nowActivity,retMsg);
            }
        }));
    }

    /**
     * Reads the "rows" field as a JSON array of beans. A non-empty result is appended and the
     * content state (showView(0)) is shown. An empty page 1 shows state 2 of the layout, and an
     * empty later page only shows a toast.
     */
    private void processSellerList(String backdata) {
        try {
            JSONObject jsonObject = new JSONObject(backdata);
            String rows = jsonObject.getString("rows");
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds
            // HandDisinfectionWarningBean objects rather than maps.
            List<HandDisinfectionWarningBean> beans = gson.fromJson(rows, new TypeToken<List<HandDisinfectionWarningBean>>() {
            }.getType());
            if(beans!=null&&beans.size()!=0){
                pullToRefreshLayout.showView(0);
                list.addAll(beans);
                adapter.notifyDataSetChanged();
            }else {
                if (page!= 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            }

        } catch (JSONException e) {
            // A missing "rows" field or malformed JSON ends here. On page 1 the list was already
            // cleared in onSuccess, so the screen is left empty.
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tab order matters: positions 0 and 1 become warnHandle "1" and "2" through position + 1 in
     * onTabSelected.
     */
    private void initTab(TabLayout tb) {
        tb.addTab(tb.newTab().setText("未处理"));
        tb.addTab(tb.newTab().setText("已处理"));
        tb.setSelectedTabIndicatorColor(Color.parseColor("#FFFC7A5A"));
        tb.setTabMode(TabLayout.MODE_FIXED);
        tb.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    public void startVideo(HandDisinfectionWarningBean bean) {
        startActivity(new Intent(nowActivity, StockVideoPlayerActivity.class)
                .putExtra("url", bean.getVideo()));
    }

    /**
     * Asks for confirmation before handling. Because the dialog is not cancelable, only its
     * buttons close it. The negative button has a null listener and just closes the dialog; the
     * positive one sends the bean's id to handler.
     */
    public void handleWarning(HandDisinfectionWarningBean bean) {
        AlertDialog alertDialog = new AlertDialog(nowActivity).builder()
                .setNegativeButton(getResources().getString(R.string.cancel), null);
        alertDialog.setCancelable(false)
                .setTitle("提示")
                .setMsg("确认处理该预警？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler(bean.getId());
                    }
                }).show();
    }

    /**
     * Posts the warning id to the handle endpoint. On success, refresh reloads the current tab
     * from page 1 so the list shows the server's updated state.
     */
    private void handler(String id) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        NetWorkUtil.loadDataPost(nowActivity, "https://app.example/zsacom/app/stock/updateWarnHandle", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String backdata, int count, String retMsg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity,"处理成功");
                refresh();
            }

            @Override
            public void onFailure(String backdata, int count, String retMsg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, retMsg);
            }
        }));
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 gives "1" and position 1 gives "2". Reselecting the current tab
                // does not reload.
                warnHandle = String.valueOf(tab.getPosition() + 1);
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void refresh() {
        page = 1;
        // Clearing and notifying at once empties the screen while the request runs. The adapter
        // check covers a refresh that arrives before initData has created it.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getWarningList();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; a failure steps it back.
        page++;
        getWarningList();
    }
}

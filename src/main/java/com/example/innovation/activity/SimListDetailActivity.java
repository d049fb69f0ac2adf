/*
 * Shows one device's current status and a paged history list, refreshes the status every 30
 * seconds, and lets a user with delete permission rename or remove the device. initData reads the
 * device id, title and nature from the launching intent and loads page 1 through getDetailList.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page. Each successful load
 * queues message 1 on mhandler after 30 seconds. The handler calls getDetail, which redraws only
 * the header fields and queues the next poll, until onDestroy sets isDestory and clears the queue.
 */
package com.example.innovation.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.SimListDetailAdapter;
import com.example.innovation.bean.WifiOutLetDetailBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the refresh listener of its own PullToRefreshLayout, so the refresh and loadMore methods
 * below are driven by the user's pull gestures.
 */
public class SimListDetailActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.tv_wifi_out_let_detail_length_time)
    TextView tvLengthTime;
    @BindView(R.id.tv_wifi_out_let_detail_status)
    TextView tvStatus;
    @BindView(R.id.tv_wifi_out_let_detail_opening_time)
    TextView tvOpeningTime;
    @BindView(R.id.tv_wifi_out_let_detail_opening_lentgth)
    TextView tvOpeningLength;
    @BindView(R.id.tv_save)
    TextView tvModiyName;

    /**
     * The adapter holds this same list object, so it is only ever cleared or appended in place and
     * never replaced.
     */
    private List<WifiOutLetDetailBean.WifiOutLetDetailListBean> list;
    private SimListDetailAdapter adapter;
    /**
     * One-based page index sent with each history request; refresh sets it back to 1.
     */
    private int page = 1;

    private LoadingDialog progressDialog;

    /**
     * Set once in onDestroy; every place that queues a status poll checks it first.
     */
    private boolean isDestory = false;

    /**
     * Most recent parsed response, overwritten by both the paged load and the status poll.
     */
    private WifiOutLetDetailBean wifiOutLetDetailBean;
    private MyAlertDialog myAlertDialog;
    /**
     * Labels of the edit dialog; an index into this array is what the positive button's switch
     * acts on.
     */
    private String[] items = new String[]{"修改名称","移除设备"};
    /**
     * The chosen index is kept in a field, so reopening the dialog preselects the previous choice.
     */
    private int check = 0;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sim_list_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        // Shown before the first load; every success and failure callback of both loaders cancels
        // it.
        progressDialog = ShowDialog(R.string.please_wait);//加载弹窗
        tvModiyName.setText("编辑");
        // The edit button is only made visible here when the user holds the delete permission;
        // otherwise it keeps the layout's own visibility.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomIntelligent_delete)){
            tvModiyName.setVisibility(View.VISIBLE);
        }
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        if (Util.isEmpty(title)){
            title = "设备状态";
        }
        tvTitle.setText(title);
        // For nature "21" the dialog offers a single entry, the remove action.
        if ("21".equals(getIntent().getStringExtra("nature"))){
            items = new String[]{"移除设备"};
        }
        list = new ArrayList<>();
        adapter = new SimListDetailAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        progressDialog.show();
        getDetailList();
    }

    private String id = "";
    private String title = "";

    /**
     * Posts id, page and a page size of 10 with the user's permission fields. On success it
     * overwrites the header from the response and appends the returned rows to the list.
     */
    private void getDetailList() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        //权限
        map.put("permissionCode", Constants.appcomIntelligent_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(this,"userId","")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity,"https://api.example/zsacom/app/stock/getStockHistory", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg,int error) {
                progressDialog.cancel();
                // Only the gesture that matches the page is finished: page 1 comes from the
                // initial load or a pull-to-refresh, later pages from load-more.
                if (page == 1)
                    pullToRefreshLayout.finishRefresh();
                if (page != 1)
                    pullToRefreshLayout.finishLoadMore();
                Log.e("wifiOutLetDetailBean", response);
                wifiOutLetDetailBean = new Gson().fromJson(response, new TypeToken<WifiOutLetDetailBean>() {
                }.getType());
                tvLengthTime.setText(wifiOutLetDetailBean.getSumTime());
                String stockStatus = wifiOutLetDetailBean.getStockStatus();
                String status = "";
                // A status other than "1", "2" or "3" leaves the text empty and keeps the previous
                // text colour.
                switch (stockStatus) {
                    case "1":
                        status = "用电器使用中";
                        tvStatus.setTextColor(Color.parseColor("#84C246"));
                        break;
                    case "2":
                        status = "用电器未使用";
                        tvStatus.setTextColor(Color.parseColor("#B1B1B1"));
                        break;
                    case "3":
                        status = "插座已离线";
                        tvStatus.setTextColor(Color.parseColor("#B1B1B1"));
                        break;
                }
                tvStatus.setText(status);
                tvOpeningTime.setText(wifiOutLetDetailBean.getStartTime());
                tvOpeningLength.setText(wifiOutLetDetailBean.getUseTimeStr());
                List<WifiOutLetDetailBean.WifiOutLetDetailListBean> list1 = wifiOutLetDetailBean.getList();

                    // Rows are appended, not replaced, so earlier pages stay visible. An empty
                    // result on a later page only shows a toast. On page 1 the layout is switched
                    // with showView(2) instead of the list.
                    if (list1!=null&&list1.size()!=0){
                        pullToRefreshLayout.showView(RecyclerView.VISIBLE);
                        list.addAll(list1);
                        adapter.notifyDataSetChanged();
                    }else {
                        if (page != 1)
                            Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        else
                            pullToRefreshLayout.showView(2);
                    }


                // Each successful page load queues a status poll for 30 seconds later.
                if (!isDestory)
                    mhandler.sendEmptyMessageDelayed(1, 30 * 1000);
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // Steps paging back, so the next load-more asks for the failed page again. Both
                // gestures are finished because this path does not know which one started the
                // request.
                if (page > 1) {
                    page--;
                }
                pullToRefreshLayout.finishLoadMore();
                pullToRefreshLayout.finishRefresh();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Polls the same endpoint with page 1 and a page size of 1, and only redraws the header
     * fields. The history list and the page counter are left untouched.
     */
    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", "1");
        map.put("pageSize", "1");
        //权限
        map.put("permissionCode", Constants.appcomIntelligent_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(this,"userId","")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/getStockHistory", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg,int error) {
                progressDialog.cancel();
                wifiOutLetDetailBean = new Gson().fromJson(response, new TypeToken<WifiOutLetDetailBean>() {
                }.getType());
                Log.e("wifiOutLetDetailBean", response);
                tvLengthTime.setText(wifiOutLetDetailBean.getSumTime());
                String stockStatus = wifiOutLetDetailBean.getStockStatus();
                String status = "";
                switch (stockStatus) {
                    case "1":
                        status = "用电器使用中";
                        tvStatus.setTextColor(Color.parseColor("#84C246"));
                        break;
                    case "2":
                        status = "用电器未使用";
                        tvStatus.setTextColor(Color.parseColor("#B1B1B1"));
                        break;
                    case "3":
                        status = "插座已离线";
                        tvStatus.setTextColor(Color.parseColor("#B1B1B1"));
                        break;
                }
                tvStatus.setText(status);
                tvOpeningTime.setText(wifiOutLetDetailBean.getStartTime());
                tvOpeningLength.setText(wifiOutLetDetailBean.getUseTimeStr());

                // Queues another poll; handleMessage removes any pending message 1 before queuing
                // its own, which keeps queued polls from piling up.
                if (!isDestory)
                    mhandler.sendEmptyMessageDelayed(1, 30 * 1000);
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        tvModiyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is checked again at click time, not only when the button was made
                // visible.
                if (!CommonUtils.checkAuthority(SimListDetailActivity.this,"code",Constants.appcomIntelligent_delete)){
                    Toast.makeText(nowActivity, "暂无权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                new AlertDialog.Builder(nowActivity)
                        .setCancelable(true)
                        .setTitle("请选择")
                        .setSingleChoiceItems(items, check, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                check = which;
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // With a single entry its index 0 would reach the rename case, so
                                // the index is forced to 1. For example, with nature "21" items is
                                // only the remove entry, so check 0 becomes 1 and deletItem runs.
                                switch (items.length == 1 ? 1 : check) {
                                    case 0:
                                        //修改名称
                                        modiyName();
                                        break;
                                    case 1:
                                        //移除设备
                                        deletItem();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();

            }
        });
    }

    /**
     * Opens a text dialog filled with the current title and sends the new name to the sync
     * endpoint. The dialog closes and the title changes only on success; on failure it stays open
     * with the typed text.
     */
    private void modiyName(){
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                // Blank input is rejected before any request, and the dialog stays open.
                if (Util.isEmpty(content)){
                    ToastUtil.showToast(nowActivity,"请输入设备名称！");
                    return;
                }
                Map<String,String> map = new HashMap<>();
                map.put("id",id);
                map.put("stockName",content);
                NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/syncStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity,"修改成功！");
                        myAlertDialog.dismiss();
                        tvTitle.setText(content);
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity,msg);
                    }
                }));
            }

            @Override
            public void cancle() {

            }
        }).builder();

        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        // Input is capped at 20 characters; longer typed or pasted text is cut by the filter.
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        myAlertDialog.show();
    }

    /**
     * 移除设备
     */
    public void deletItem() {
        // Asks for confirmation, then posts the device id with the organization values to the
        // delete endpoint. On success the activity finishes; on failure it stays open and shows
        // the server message.
        DialogUtils.showAlertDialog(nowActivity, "提示", "是否删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

                NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
            }

            @Override
            public void cancle() {

            }
        });
    }

    /**
     * The list is cleared and the adapter notified before the request, so old rows disappear while
     * page 1 reloads.
     */
    @Override
    public void refresh() {
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getDetailList();
    }

    /**
     * Moves to the next page; getDetailList appends its rows to the current list.
     */
    @Override
    public void loadMore() {
        // Incremented before the request. A failure steps it back.
        page++;
        getDetailList();
    }

    // 每30秒刷新一次设备状态，页面销毁后停止
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                getDetail();
                // Drops any other pending poll, such as one queued by getDetail's success
                // callback, so only the poll queued below stays in the queue.
                removeMessages(1);
                if (!isDestory) {
                    mhandler.sendEmptyMessageDelayed(1, 30 * 1000);
                }
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null)
            progressDialog.cancel();
        // Stops callbacks that arrive after destruction from queuing new polls.
        isDestory = true;
        // A null token removes every pending message and callback of this handler, including a
        // poll already queued.
        mhandler.removeCallbacksAndMessages(null);
    }
}

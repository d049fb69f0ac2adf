/*
 * Shows a paged list of core-temperature results for the stored organization over a day range
 * picked with two date views. initData fills both date views with today, builds the adapter over a
 * shared list and asks for page 1. Pull-to-refresh and the search view reset the page to 1 and
 * clear the list; load-more raises the page and appends. getListData reads the dates from the two
 * TextViews and the page from the field, so both must be set before it is called.
 * processSellerList then adds the parsed records into the same list the adapter draws from.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.CoreTemperatureListAdapter;
import com.example.innovation.bean.CoreTemperatureListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.TimeComPareUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreTemperatureListActivity extends BaseActivity implements BaseRefreshListener {


    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Built once in initData over the list below, so later changes must be made to that list in
     * place and followed by a notify call.
     */
    private CoreTemperatureListAdapter adapter;
    /**
     * Shared with the adapter: refresh clears it and processSellerList appends to it, so
     * reassigning it would leave the adapter showing a stale list.
     */
    private List<CoreTemperatureListBean> list;
    /**
     * The pattern yields the date, a space, then hours and minutes, so splitting a formatted value
     * on the space and taking part [0] keeps just the date.
     */
    private SimpleDateFormat sdf;
    private LoadingDialog progressDialog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private NewCustomDatePicker startCustomDatePicker;
    private String startTime = "";
    private String endTime = "";
    private String now = "";
    /**
     * One-based page number: 1 means the first page or a refresh. Its value when a reply arrives
     * decides which spinner is stopped and whether an empty reply shows the empty state or a "no
     * more data" toast.
     */
    private int page = 1;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_core_temperature_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = ShowDialog(R.string.please_wait);
    }

    @Override
    public void initData() {
        tvTitle.setText("中心测温");

        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // These fields only seed the two date views. Each request reads the dates back from the
        // views, not from these fields.
        startTime = now.split(" ")[0];
        endTime = now.split(" ")[0];
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);

        list = new ArrayList<>();
        adapter = new CoreTemperatureListAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);

        getListData();
    }

    private void getListData() {
        // The dialog is shown for every request and cancelled in both callbacks.
        progressDialog.show();
        Map<String, String> tasks = new HashMap<String, String>();
        tasks.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        // The dates are taken from whatever the views show now, trimmed, so a date picked but not
        // yet searched is still sent on the next load-more.
        tasks.put("startDate", tvStartTime.getText().toString().trim());
        tasks.put("endDate", tvEndTime.getText().toString().trim());
        tasks.put("page", page + "");
        // The page size is fixed at 10 and travels with the page number on each call.
        tasks.put("pageSize", 10 + "");
        NetWorkUtil.loadPostCampus(nowActivity, "school-canteen-base/foodRecipeTemperatureResult/getResultListByDayInterval",
                tasks, new MyStringCallback(nowActivity, new DealCallBacks() {

                    @Override
                    public void onSuccess(String response, int total, String msg, int errcode) {
                        progressDialog.cancel();
                        processSellerList(response);
                        // Page 1 can only come from initData or refresh, so its spinner is the
                        // refresh one; any other page came from loadMore.
                        if (page == 1)
                            pullToRefreshLayout.finishRefresh();
                        if (page != 1)
                            pullToRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int errcode) {
                        progressDialog.cancel();
                        // Both spinners are stopped, since either request may have failed. A failed
                        // later page is stepped back so the next load-more asks for it again.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        if (page > 1)
                            page--;
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Takes the "records" value as a JSON string and has Gson turn it into beans. A non-empty
     * result is appended. An empty or null result on page 1 switches the layout to view 2, and on
     * a later page only shows a toast. A missing "records" key or bad JSON throws JSONException,
     * which is caught and shown as a load-failed toast.
     */
    private void processSellerList(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String records = jsonObject.getString("records");
            List<CoreTemperatureListBean> newList = new Gson().fromJson(records, new TypeToken<List<CoreTemperatureListBean>>() {
            }.getType());
            if (newList != null && newList.size() != 0) {
                pullToRefreshLayout.showView(0);
                // This appends instead of replacing, so a refresh has to clear the list first, as
                // refresh does.
                list.addAll(newList);
                adapter.notifyDataSetChanged();
            } else {
                if (page != 1)
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                else
                    pullToRefreshLayout.showView(2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }


    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time,R.id.tv_search})
    public void onClickedView(View v) {
        // Both date views share one picker path, and the search view starts a full refresh.
        switch (v.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                selectedTime(v);
                break;
            case R.id.tv_search:
                refresh();
                break;
        }
    }

    /**
     * Opens a date picker that limits choices to a fixed earliest time through the current time,
     * and keeps only the date part of the pick. An end date is written only when
     * TimeComPareUtil.timeCompare(start text, picked date) returns true; otherwise a toast is
     * shown and the view keeps its old text. A start date is written without any check.
     */
    private void selectedTime(View v) {
        startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (R.id.tv_end_time == v.getId()) {
                    try {
                        if (TimeComPareUtil.timeCompare(tvStartTime.getText().toString(), time.split(" ")[0])) {
                            ((TextView) v).setText(time.split(" ")[0]);
                        } else {
                            ToastUtil.showToast(nowActivity, "结束时间不得小于开始时间");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    ((TextView) v).setText(time.split(" ")[0]);
                }
            }
        }, "2010-01-01 00:00", sdf.format(new Date()), true);
        startCustomDatePicker.showSpecificTime(false);
        startCustomDatePicker.setIsLoop(false);
        // The picker opens at the date the tapped view shows now.
        startCustomDatePicker.show(((TextView) v).getText().toString());
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        // This activity is the listener, so pulls and load-more gestures come back as refresh and
        // loadMore.
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void refresh() {
        // The page is reset and the list emptied before the request, so the reply lands as page 1.
        // The notify call keeps the RecyclerView from holding positions that no longer exist.
        page = 1;
        list.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        getListData();
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request goes out. The failure callback steps it
        // back by one.
        page++;
        getListData();
    }
}

/*
 * Shows an organization's air-disinfection records as a paged, pull-to-refresh list beneath a line
 * chart. Both are loaded by POST requests keyed on the organization id read from shared
 * preferences. initData sets up the shared lists and the adapter and hides the chart, then starts
 * the chart request and the first list page; refresh and loadMore reuse the same two loaders. The
 * page counter, the record list and the isRefresh flag are shared between the loaders and the
 * pull-to-refresh callbacks. One loading dialog is shown by the list request and cancelled by the
 * list callbacks or by a chart failure.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.AirDisinfectionAdapter;
import com.example.innovation.bean.AirDisinfectionChartListBean;
import com.example.innovation.bean.AirDisinfectionListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.MPChartHelper;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.github.mikephil.charting.charts.LineChart;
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

public class AirDisinfectionActivity extends BaseActivity implements BaseRefreshListener {

    /**
     * Created once in initData. getListData shows it, and the list callbacks or the chart failure
     * path cancel it.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.tv_save)
    TextView tvSet;

    /**
     * Backing list handed to the adapter. Each page is appended to it, and only refresh empties
     * it.
     */
    private List<AirDisinfectionListBean> list;
    private String orgId;

    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.iv_bg_df)
    ImageView ivBgDf;

    @BindView(R.id.lineChart)
    LineChart mLineChart;
    /**
     * Chart data: x labels plus a list of y series, with one title per series in titles.
     */
    private List<String> xAxisValues;
    private List<List<Integer>> yAxisValues;
    private List<String> titles;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private AirDisinfectionAdapter adapter;
    /**
     * One-based page index sent with each list request. refresh resets it to 1 and loadMore
     * increments it.
     */
    private int page = 1;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    @BindView(R.id.error_refresh)
    ImageView ivEmpty;

    /**
     * True for the first chart draw after the screen opens or refreshes. The chart success
     * callback passes it to MPChartHelper and then clears it, so later draws pass false.
     */
    private boolean isRefresh = true;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_air_disinfection;
    }

    @Override
    public void initView() {
        //绑定控件
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

    }

    @Override
    public void initData() {
        //设置标题
        tvTitle.setText("空气消毒");

        tvSet.setText("设置");
        tvSet.setVisibility(View.VISIBLE);

        // The dialog is only created here. It is shown when a list request starts.
        loadingDialog = ShowDialog(R.string.please_wait);

        orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");

        xAxisValues = new ArrayList<String>();
        yAxisValues = new ArrayList<List<Integer>>();
        titles = new ArrayList<String>();
        titles.add("温度");

        list = new ArrayList<>();

        adapter = new AirDisinfectionAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);

        // The chart container starts hidden and becomes visible only after chart data arrives.
        setNoDataText();

        // The chart and list requests run independently, so their callbacks may arrive in either
        // order.
        getLineChartData();

        getListData();
    }

    private void getListData() {

        loadingDialog.show();

        // Asks for a fixed page size of 10 rows at the current page index.
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", orgId);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));

        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety-portal.example/zsacom/app/dftionAir/selectDftionAirList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String call, int code, String data, int count) {

                        loadingDialog.cancel();

                        processSellerList(call);

                        // Page 1 means an initial load or a pull-refresh, so the refresh indicator
                        // is closed. Any later page closes the load-more indicator instead.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }

                    }

                    @Override
                    public void onFailure(String call, int code, String data, int count) {

                        loadingDialog.cancel();

                        // The empty image is shown on any failure, whatever rows are already
                        // listed.
                        ivEmpty.setVisibility(View.VISIBLE);

                        // Both indicators are finished because this callback does not track which
                        // gesture started the request.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();

                        // The failed page is stepped back, so the next load-more requests it again.
                        if (page > 1) {
                            page--;
                        }

                        Toast.makeText(nowActivity, data, Toast.LENGTH_SHORT).show();

                    }
                })
        );

    }

    /**
     * Reads the "rows" array out of the raw response and appends its records to the shared list. A
     * missing "rows" key or malformed JSON raises JSONException, which shows a failure toast and
     * leaves the list unchanged.
     */
    private void processSellerList(String call) {
        try {

            JSONObject jsonObject = new JSONObject(call);
            String msg = jsonObject.getString("rows");

            List<AirDisinfectionListBean> b = new Gson().fromJson(msg,
                    new TypeToken<List<AirDisinfectionListBean>>() {
                    }.getType());

            // A null or empty page means there is no data. On page 1 the empty image is shown; on
            // later pages a "no more data" toast appears instead.
            if (b != null && b.size() != 0) {

                ivEmpty.setVisibility(View.GONE);
                pullToRefreshLayout.showView(0);

                list.addAll(b);

                // A full data-set notification is used because new rows were appended at the end.
                adapter.notifyDataSetChanged();

            } else {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the per-day series, parses the whole response into AirDisinfectionChartListBean and
     * rebuilds the axis lists before drawing. A null bean hides the chart again.
     */
    private void getLineChartData() {

        Map<String, String> map = new HashMap<>();
        map.put("organizationId", orgId);

        NetWorkUtil.loadDataPost(nowActivity,
                "https://food-safety-portal.example/zsacom/app/dftionAir/selectStepLengthByDay", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String call, int code, String data, int count) {

                        AirDisinfectionChartListBean bean = new Gson().fromJson(call, new TypeToken<AirDisinfectionChartListBean>() {
                        }.getType());

                        // Both lists are cleared before filling, so a refresh replaces the old
                        // series instead of adding a second one.
                        yAxisValues.clear();
                        xAxisValues.clear();

                        if (bean != null) {

                            llChart.setVisibility(View.VISIBLE);

                            List<Integer> yValues = new ArrayList<>();

                            for (int i = 0; i < bean.getYlist().size(); i++) {

                                // Each y value is raised by one before plotting. For example,
                                // ylist [0, 2, 5] plots as [1, 3, 6].
                                yValues.add(bean.getYlist().get(i) + 1);

                            }
                            xAxisValues.addAll(bean.getXlist());
                            // Exactly one series is added, matching the single entry in titles.
                            yAxisValues.add(yValues);

                            // The flag is consumed here, so only the first draw after a load or
                            // refresh passes true.
                            if (isRefresh) {
                                MPChartHelper.setLinesChartDisinfection(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, 0, 3, 0, 0);
                                isRefresh = false;
                            } else {
                                MPChartHelper.setLinesChartDisinfection(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, 0, 3, 0, 0);
                            }

                        } else {

                            setNoDataText();

                        }

                    }

                    @Override
                    public void onFailure(String call, int code, String data, int count) {

                        // On failure the chart is hidden, and the shared loading dialog is
                        // cancelled as well.
                        setNoDataText();

                        ToastUtil.showToast(nowActivity, data);

                        loadingDialog.cancel();

                    }
                }));

    }

    /**
     * Hides the chart container and sets the placeholder text and colour the chart shows when it
     * has no data. invalidate redraws the chart with them.
     */
    private void setNoDataText() {
        llChart.setVisibility(View.GONE);
        mLineChart.setNoDataText("暂无数据...");
        mLineChart.setNoDataTextColor(Color.parseColor("#97A0B1"));
        mLineChart.invalidate();
    }

    @Override
    public void setOnListener() {

        pullToRefreshLayout.setRefreshListener(this);

    }

    @Override
    public void refresh() {

        // The page is reset and the rows are cleared before the request, so page 1 replaces the
        // list instead of extending it.
        page = 1;
        list.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        getListData();

        // The flag is set before the chart request so that its success callback draws with
        // isRefresh true.
        isRefresh = true;
        getLineChartData();

    }

    @Override
    public void loadMore() {

        // The page is advanced before the request, so getListData sends the next index.
        page++;
        getListData();

    }

    /**
     * Settings opens without expecting a result. The add screen opens with request code 1001 so
     * that its result can trigger a reload.
     */
    @OnClick({R.id.tv_save, R.id.iv_add_account})
    public void onClickedView(View view) {
        switch (view.getId()) {

            case R.id.tv_save:

                startActivity(new Intent(nowActivity, AirDisinfectionSetActivity.class));

                break;

            case R.id.iv_add_account:

                startActivityForResult(new Intent(nowActivity, AirDisinfectionAddActivity.class), 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from any request code triggers a full refresh of both the list and the chart.
        if (resultCode == RESULT_OK) {
            refresh();
        }

    }

}

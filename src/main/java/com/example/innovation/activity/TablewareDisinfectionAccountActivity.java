/*
 * Shows tableware disinfection records for the organization id kept in shared preferences, as a
 * paged list in a RecyclerView and as a line chart for one selected device. initData requests the
 * device list, whose first entry becomes the selected device and triggers the chart request, and
 * also requests page one of the records for the default seven-day range. The range radio buttons,
 * the custom-range confirm button, the device chooser and pull-to-refresh all go through refresh,
 * which resets the page, the record list and the chart series before asking for both again.
 * loadMore only advances the page and appends. startTime, endTime, deviceId, page and the list and
 * axis collections are shared state, written by click handlers and by network callbacks.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.HighPowerDeviceDetailAdapter;
import com.example.innovation.bean.DisinfectionChartListBean;
import com.example.innovation.bean.HighPowerDeviceBean;
import com.example.innovation.bean.HighPowerDeviceDetailBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.GetWantDateUtil;
import com.example.innovation.utils.MPChartHelper;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.TimeComPareUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.lang.reflect.Type;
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

/**
 * Desc:餐具消毒账户
 * <p>
 */
public class TablewareDisinfectionAccountActivity extends BaseActivity implements BaseRefreshListener {
    /**
     * Made visible when a record request fails or page one comes back empty, and hidden again as
     * soon as a page with rows arrives.
     */
    @BindView(R.id.error_refresh)
    ImageView ivEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private HighPowerDeviceDetailAdapter adapter;
    /**
     * The same instance is handed to the adapter, so rows are added here and followed by
     * notifyDataSetChanged rather than by replacing the adapter's data.
     */
    private List<HighPowerDeviceDetailBean> list;
    @BindView(R.id.tv_save)
    TextView tvSet;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.start_date)
    TextView tvStartDate;
    @BindView(R.id.end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_select_dev)
    TextView tvSelectDev;
    @BindView(R.id.ll_diy)
    LinearLayout llDiy;
    @BindView(R.id.rg_type_date)
    RadioGroup rgTypeDate;
    @BindView(R.id.rb_diy)
    RadioButton rbDiy;
    /**
     * The pattern puts a single space between date and time, so split(" ")[0] throughout this
     * class yields just the yyyy-MM-dd part.
     */
    private SimpleDateFormat sdf;
    private String title = "";
    /**
     * Set once in initData and never refreshed, so the week, month and year options all end at the
     * date the screen was opened, not at the moment the option is tapped.
     */
    private String now = "";
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    private List<String> xAxisValues; //表示着在坐标轴上有多少个值(作为横轴显示)
    private List<List<Integer>> yAxisValues;   //列表集合 -- 如果列表集合中只有一个元素，表示只有一条线路
    private List<String> titles;  //线路标题(表示lables)
    private NewCustomDatePicker startCustomDatePicker;
    private NewCustomDatePicker endCustomDatePicker;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * 是否是第一次加载，默认为true
     */
    private boolean isRefresh = true;
    /**
     * One-based page number sent with a fixed page size of 10; refresh resets it to 1 and loadMore
     * increments it.
     */
    private int page = 1;
    private LoadingDialog progressDialog;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_year)
    RadioButton rbYear;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_bg_df)
    ImageView ivBgDf;
    /**
     * 设备id
     */
    private String deviceId = "";
    /**
     * 机构id
     */
    private String orgId;
    /**
     * 设备列表
     */
    private List<HighPowerDeviceBean> highPowerDeviceBeanList;

    /**
     * Built lazily on the first tap of the device field and reused afterwards, bound to
     * highPowerDeviceBeanList itself.
     */
    private MyChoseView choseDev;

    /**
     * 开始时间
     */
    private String startTime = "";
    /**
     * 结束时间
     */
    private String endTime = "";

    /**
     * Binding must happen before any bound view is touched, including the RecyclerView just below.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // The order of steps matters: the dialog must exist before getDeviceList calls show, sdf
        // before now, and the lists and orgId before either request, because the callbacks write
        // into those lists.
        tvTitle.setText("餐具消毒");
        tvSet.setText("设置");
        tvSet.setVisibility(View.VISIBLE);
        progressDialog = ShowDialog(R.string.please_wait);
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // Both date fields start at today while startTime goes back six days; the field texts only
        // become the query range once the confirm button is pressed.
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);
        //默认近7天
        startTime = GetWantDateUtil.getPastDate(6);
        // With getPastDate(6) as start and today as end, the default range is the same as the
        // seven-day radio option.
        endTime = now.split(" ")[0];
        //设备列表
        highPowerDeviceBeanList = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new HighPowerDeviceDetailAdapter(nowActivity, list, 2);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        //图表数据
        xAxisValues = new ArrayList<>();
        yAxisValues = new ArrayList<>();
        titles = new ArrayList<>();
        // One title for the single series that each chart load adds to yAxisValues.
        titles.add("温度");
        orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        //暂无数据
        setNoDataText();
        // The two requests run independently; the chart request is only started from the
        // device-list callback, once a deviceId is known.
        getDeviceList();
        getDataList();

    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        rgTypeDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each fixed range overwrites startTime and endTime and then reloads through
                // refresh; the custom option only reveals the date panel and loads nothing until
                // confirm is pressed.
                switch (checkedId) {
                    case R.id.rb_week: //近7天
                        llDiy.setVisibility(View.GONE);
                        endTime = now.split(" ")[0];
                        startTime = GetWantDateUtil.getPastDate(6);
                        refresh();
                        break;
                    case R.id.rb_month: //近30天
                        llDiy.setVisibility(View.GONE);
                        startTime = GetWantDateUtil.getPastDate(29);
                        endTime = now.split(" ")[0];
                        refresh();
                        break;
                    case R.id.rb_year: //本年
                        llDiy.setVisibility(View.GONE);
                        // Splitting the date part of now on "-" leaves the year as the first
                        // piece, so appending "-01-01" gives the first day of the current year.
                        startTime = now.split(" ")[0].split("-")[0] + "-01-01";
                        endTime = now.split(" ")[0];
                        refresh();
                        break;

                    case R.id.rb_diy:
                        llDiy.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取餐具消毒列表数据
     */
    private void getDataList() {
        // Sends the organization, page and the current startTime and endTime; results are appended
        // by processSellerList, so callers must clear list first when starting over, as refresh
        // does.
        Map<String, String> map = new HashMap<>();
        //机构id
        map.put("organizationId", orgId);
        //page
        map.put("page", String.valueOf(page));
        //每页条数
        map.put("pageSize", String.valueOf(10));
        //开始时间
        map.put("startDate", startTime);
        //结束时间
        map.put("endDate", endTime);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/dftionStatistics/cjDetailList", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        processSellerList(response);
                        // Page one came from a refresh, later pages from loadMore, so only the
                        // matching pull-to-refresh indicator is stopped.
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
                        ivEmpty.setVisibility(View.VISIBLE);
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // After a failure page steps back to the last page loaded, so the next
                        // loadMore asks again for the page that failed.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Reads the rows field of the response as a JSON array of records and appends it to list.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String rows = jsonObject.getString("rows");
            Gson gson = new Gson();
            Type type = new TypeToken<List<HighPowerDeviceDetailBean>>() {
            }.getType();
            List<HighPowerDeviceDetailBean> temp = gson.fromJson(rows, type);
            // An empty later page only raises a "no more data" toast and leaves rows already shown
            // in place; an empty first page shows the empty image.
            if (temp == null || temp.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ivEmpty.setVisibility(View.GONE);
                pullToRefreshLayout.showView(0);
                list.addAll(temp);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取原设备列表
     */
    private void getDeviceList() {
        // The dialog shown here is cancelled by the record or chart callbacks, not by this
        // request's success path.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", orgId);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/stock/getCqListByUser", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        // Cleared and refilled in place rather than reassigned, so the chooser
                        // adapter built over this same list object sees the new entries.
                        highPowerDeviceBeanList.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String rows = jsonObject.getString("rows");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<HighPowerDeviceBean>>() {
                            }.getType();
                            List<HighPowerDeviceBean> temp = gson.fromJson(rows, type);
                            // When devices exist, the first one becomes the selected device and
                            // its name is shown before the chart is requested; with none, the
                            // content area is swapped for the background image and no chart
                            // request is made.
                            if (temp != null && temp.size() > 0) {
                                llContent.setVisibility(View.VISIBLE);
                                ivBgDf.setVisibility(View.GONE);
                                highPowerDeviceBeanList.addAll(temp);
                                if (highPowerDeviceBeanList != null && highPowerDeviceBeanList.size() > 0) {
                                    deviceId = highPowerDeviceBeanList.get(0).getId();
                                    tvSelectDev.setText(highPowerDeviceBeanList.get(0).getStockName());
                                    getLineChartData();
                                }
                            } else {
                                llContent.setVisibility(View.GONE);
                                ivBgDf.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));
    }

    /**
     * 获取折线图数据
     */
    private void getLineChartData() {
        // Only deviceId and organizationId are sent, so the selected date range does not change
        // this request's parameters.
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("organizationId", orgId);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/dftionStatistics/getStepChartInfo", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        DisinfectionChartListBean temp = new Gson().fromJson(response, new TypeToken<DisinfectionChartListBean>() {
                        }.getType());
                        if (temp != null) {
                            List<Integer> list = new ArrayList<>();
                            // Each y value is raised by 1 before plotting, so a server value of 0
                            // is drawn as 1 and 4 as 5.
                            for (int i = 0; i < temp.getyAxis().size(); i++) {
                                //每个y值加1
                                list.add(temp.getyAxis().get(i) + 1);
                            }
                            // Values are appended, not replaced; refresh clears both axis lists
                            // first, otherwise a second call would add a second line and duplicate
                            // x labels.
                            xAxisValues.addAll(temp.getxAxis());
                            yAxisValues.add(list);
                            // The first successful draw passes true to the chart helper and then
                            // flips the flag, so every later redraw passes false.
                            if (isRefresh) {
                                MPChartHelper.setLinesChartDisinfection(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, 0, 3, 0, 0);
                                isRefresh = false;
                            } else {
                                MPChartHelper.setLinesChartDisinfection(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, 0, 3, 0, 0);
                            }
                        } else {
                            // A null parse result leaves the chart showing its no-data text
                            // instead of plotting.
                            setNoDataText();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        setNoDataText();
                        ToastUtil.showToast(nowActivity, msg);
                        progressDialog.cancel();
                    }
                }));
    }

    /**
     * 暂无数据
     */
    private void setNoDataText() {
        // This text is what the chart draws whenever it holds no data; invalidate makes the change
        // visible at once.
        mLineChart.setNoDataText("暂无数据...");
        mLineChart.setNoDataTextColor(Color.parseColor("#97A0B1"));
        mLineChart.invalidate();
    }

    @Override
    public void refresh() {
        // Called by pull-to-refresh and by every range, confirm and device change; it resets the
        // page, empties the record list and both chart axes, then requests the chart and page one
        // again.
        page = 1;
        list.clear();
        // The adapter is notified right away so the emptied list is shown while the new requests
        // are in flight.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        xAxisValues.clear();
        yAxisValues.clear();
        getLineChartData();
        getDataList();
    }

    @Override
    public void loadMore() {
        // If this page fails, the failure callback steps page back down.
        page++;
        getDataList();
    }


    @OnClick({R.id.end_date, R.id.start_date, R.id.tv_sure, R.id.tv_select_dev, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                startActivity(new Intent(nowActivity, TablewareDisinfectionSetActivity.class));
                break;
            case R.id.end_date://结束时间
                // Each picker is created on first use and then reused, so its upper bound stays at
                // the time of that first creation.
                if (endCustomDatePicker == null) {
                    endCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            try {
                                // The picked end date is kept only when timeCompare accepts the
                                // current start text against it; otherwise a toast asks for an end
                                // after the start, and the field keeps its old value.
                                if (TimeComPareUtil.timeCompare(tvStartDate.getText().toString(), time.split(" ")[0])) {
                                    tvEndDate.setText(time.split(" ")[0]);
                                } else {
                                    ToastUtil.showToast(nowActivity, "结束时间需大于开始时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    endCustomDatePicker.showSpecificTime(false);
                    endCustomDatePicker.setIsLoop(false);
                }
                // The picker opens on the date currently shown in the field.
                endCustomDatePicker.show(tvEndDate.getText().toString());
                break;
            case R.id.start_date://开始时间
                if (startCustomDatePicker == null) {
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // The start picker takes any date in its range without checking it
                            // against the end date.
                            tvStartDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    startCustomDatePicker.showSpecificTime(false);
                    startCustomDatePicker.setIsLoop(false);
                }
                startCustomDatePicker.show(tvStartDate.getText().toString());
                break;
            // Copies the two field texts into the query range and reloads; this is the only path
            // by which hand-picked dates reach a request.
            case R.id.tv_sure:
                //开始时间
                startTime = tvStartDate.getText().toString();
                //结束时间
                endTime = tvEndDate.getText().toString();
                refresh();
                break;
            case R.id.tv_select_dev://设备
                // The chooser can only be offered after the device list has loaded at least one
                // device; before that a "no devices" toast is shown.
                if (highPowerDeviceBeanList != null && highPowerDeviceBeanList.size() > 0) {
                    if (choseDev == null) {
                        choseDev = new MyChoseView(nowActivity, new BaseWheelAdapter<HighPowerDeviceBean>(nowActivity, highPowerDeviceBeanList) {
                            @Override
                            protected CharSequence getItemText(int i) {
                                // Looks the item up by position in highPowerDeviceBeanList and
                                // returns null for a null entry.
                                HighPowerDeviceBean addressBean = highPowerDeviceBeanList.get(i);
                                if (addressBean != null) {
                                    return (addressBean.getStockName());
                                } else {
                                    return null;
                                }
                            }
                        }, new OnChangeListener() {
                            @Override
                            public void onChange(Object mdata) {
                                // The chooser passes back an element of highPowerDeviceBeanList,
                                // so the cast holds; the new device's id and name replace the
                                // current ones and everything reloads.
                                HighPowerDeviceBean addressBean = (HighPowerDeviceBean) mdata;
                                deviceId = addressBean.getId();
                                tvSelectDev.setText(addressBean.getStockName());
                                refresh();
                            }
                        });
                        choseDev.bindData(highPowerDeviceBeanList);
                    }
                    // The keyboard is hidden before the wheel is shown.
                    Utils.hideKeyBoard(TablewareDisinfectionAccountActivity.this);
                    choseDev.show(view);
                } else {
                    ToastUtil.showToast(nowActivity, "无相关设备");
                }
                break;
        }
    }

    @Override
    protected int setContentViewId() {
        // Layout resource that the base class uses to build this screen.
        return R.layout.activity_tableware_disinfection_account;
    }
}

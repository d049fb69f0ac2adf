/*
 * Shows one temperature device's readings as a 24-point line chart and a paged list, and lets the
 * user rename, configure or delete the device from a bottom popup. initData reads the intent
 * extras, sets both dates to today, builds the popup, and then starts two independent POST
 * requests: getLineChartData for the chart and getDataList for the list. The radio group and the
 * custom date pickers change startTime and endTime, and refresh() resets paging and the chart
 * buffers before it repeats both requests. The pull-to-refresh layout calls refresh() and
 * loadMore(), which share the page counter with the list callbacks.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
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
import com.example.innovation.adapter.TemperatureDetailAdapter;
import com.example.innovation.bean.TemperatureListBean;
import com.example.innovation.bean.TemperatureStatLineBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.GetWantDateUtil;
import com.example.innovation.utils.MPChartHelper;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.TimeComPareUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.github.mikephil.charting.charts.LineChart;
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

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class TemperatureDetailActivity extends BaseActivity implements BaseRefreshListener {
    /**
     * Created lazily on the first tap and then reused, so each picker keeps the upper date bound
     * it had when first opened.
     */
    private NewCustomDatePicker startCustomDatePicker, endCustomDatePicker;
    /**
     * Its "yyyy-MM-dd HH:mm" pattern lets split(" ")[0] pull out the date part, for example
     * "2024-03-05" from "2024-03-05 14:30".
     */
    private SimpleDateFormat sdf;
    private boolean isFirst = true;

    private LoadingDialog progressDialog;
    @BindView(R.id.error_refresh)
    ImageView ivEmpty;
    @BindView(R.id.lineChart)
    LineChart mLineChart;

    /**
     * Holds the chart's series names. It is rebuilt on each chart request and has one entry per
     * series in yAxisValues.
     */
    private List<String> titles;
    /**
     * The 24 hour labels "0:00" to "23:00". refresh() must clear this list, because
     * getLineChartData appends another 24 labels on every call.
     */
    private List<String> xAxisValues;
    /**
     * Each inner list is one temperature series from the server. One is appended per chart
     * response, so the list is cleared before each new request.
     */
    private List<List<Integer>> yAxisValues;

    @BindView(R.id.rg_type_date)
    RadioGroup rgTypeDate;

    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_diy)
    RadioButton rbDiy;

    @BindView(R.id.ll_diy)
    LinearLayout llDiy;
    @BindView(R.id.start_date)
    TextView tvStartDate;
    @BindView(R.id.end_date)
    TextView tvEndDate;

    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private List<TemperatureListBean> list;
    private TemperatureDetailAdapter adapter;

    /**
     * Starts true and is passed to the chart helper. It turns false after the first chart has been
     * drawn and is never set back to true.
     */
    private boolean isRefresh = true;
    /**
     * The 1-based page number sent to the list API. Page 1 replaces the list and higher pages
     * append to it.
     */
    private int page = 1;
    /**
     * The y-axis bounds passed to the chart, taken from the server's max and min values and then
     * widened by 5 on each side.
     */
    private int leftMax;
    private int leftMin;

    private String title = "";//页面标题传递
    private String type = "";
    private String deviceId = "";//设备Id传递
    private String wkcgqnum = "";
    private String nodeId = "";
    /**
     * All three hold "yyyy-MM-dd" dates, except now, which also keeps the time and is fixed when
     * initData runs. Because of that, "today" in the range buttons means the day the screen was
     * opened.
     */
    private String startTime = "", endTime = "", now = "";
    /**
     * A null value means the screen was not opened from a warning. In that case the more-actions
     * button is shown, and nodeId is not added to the list query.
     */
    private String isWarn;//设备是否异常
    private MyAlertDialog myAlertDialog;
    private QuickPopup popupBuilder;

    /**
     * Bound to the same view as the ly_more case in onViewClicked, so both handlers receive the
     * click.
     */
    @OnClick(R.id.ly_more)
    public void cc() {
        popupBuilder.showPopupWindow(lyMore);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_temperature_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Any missing extra comes through as null. deviceId is later sent as "" through
        // Util.isEmpty, but nodeId is sent as it is.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        deviceId = getIntent().getStringExtra("deviceId");
        nodeId = getIntent().getStringExtra("nodeId");
        isWarn = getIntent().getStringExtra("isWarn");

        if (title != null) {
            tvTitle.setText(title);
        }

        // The dialog is created here and cancelled by the chart callback. deleteDevice shows it
        // again while its request is running.
        progressDialog = ShowDialog(R.string.please_wait);
        if (isWarn == null) {
            lyMore.setVisibility(View.VISIBLE);
        }

        // Locale.CHINA only affects formatting. With only digits in the pattern, the output stays
        // numeric, such as "2024-03-05 14:30".
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);

        startTime = now.split(" ")[0];
        endTime = now.split(" ")[0];

        list = new ArrayList<>();

        // The adapter keeps a reference to this same list object. Later code clears it and calls
        // addAll on it in place, never replacing it, so notifyDataSetChanged sees the new rows.
        adapter = new TemperatureDetailAdapter(nowActivity, list, type);
        recyclerView.setAdapter(adapter);

        // Turning off nested scrolling suggests the list sits inside an outer scrolling container,
        // which then handles the scroll gestures.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        xAxisValues = new ArrayList<>();
        yAxisValues = new ArrayList<>();

        // The popup must exist before any tap on ly_more, because both click handlers call
        // popupBuilder.showPopupWindow.
        initPop();
        // The two requests run independently and are not ordered, so the chart and the list can
        // finish in either order.
        getLineChartData();
        getDataList();
    }


    private void getLineChartData() {
        // Replacing titles here, instead of clearing it, gives the chart a fresh one-entry series
        // name list for each request.
        titles = new ArrayList<>();
        titles.add("温度");
        // Produces exactly 24 labels, "0:00" to "23:00". This fits the hourly shape expected of
        // getTempList.
        for (int i = 0; i < 24; i++) {
            xAxisValues.add(String.valueOf(i) + ":00");
        }


        Map<String, String> map = new HashMap<>();
        map.put("deviceId", Util.isEmpty(deviceId) ? "" : deviceId);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-monitor.example/zsacom/app/wkNode/selectStatLine", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        TemperatureStatLineBean bean = new Gson().fromJson(response,
                                new TypeToken<TemperatureStatLineBean>() {
                                }.getType());

                        // A null bean, or a failed request, leaves the chart showing the no-data
                        // text instead of a line.
                        if (bean != null) {
                            // Integer.valueOf needs whole-number text here. A value such as "3.5"
                            // would throw NumberFormatException inside the callback.
                            leftMin = Integer.valueOf(bean.getMinNum());
                            leftMax = Integer.valueOf(bean.getMaxNum());

                            // The comparison is true for every value, so the padding is always
                            // applied. For example, min 2 and max 8 become an axis from -3 to 13.
                            if (leftMax == leftMax) {
                                leftMax = leftMax + 5;
                                leftMin = leftMin - 5;
                            }
                            yAxisValues.add(bean.getTempList());

                            // Both branches make the same call and differ only in the isRefresh
                            // value passed. Only the first successful draw sees true.
                            if (isRefresh) {
                                MPChartHelper.setLinesChartTemperature(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, leftMin, leftMax, 0, 0);
                                isRefresh = false;
                            } else {
                                MPChartHelper.setLinesChartTemperature(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, leftMin, leftMax, 0, 0);
                            }

                        } else {
                            setNoDataText();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        setNoDataText();
                    }
                }));

    }

    private void setNoDataText() {

        mLineChart.setNoDataText("暂无数据...");
        // The colour is parsed from a hex string, so the no-data message is drawn in a muted
        // grey-blue.
        mLineChart.setNoDataTextColor(Color.parseColor("#97A0B1"));
        mLineChart.invalidate();
    }

    /**
     * Builds a bottom popup with three actions. Each action first dismisses the popup, so it is
     * not left open behind the dialog or the next screen.
     */
    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_temperature_cotro_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupBuilder.dismiss();
                                modiyName();
                            }
                        })
                        .withClick(R.id.setting, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupBuilder.dismiss();
                                Intent intent = new Intent(nowActivity, TemperatureWarningSettingActivity.class);
                                // The settings screen is given deviceId under the key "id", while
                                // rename and delete send nodeId as "id".
                                intent.putExtra("id", deviceId);
                                startActivity(intent);
                            }
                        })
                        .withClick(R.id.delte, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupBuilder.dismiss();
                                deletItem();
                            }
                        }))
                .build();
    }

    public void deletItem() {
        // A cancel button with a null listener only closes the dialog. The delete request is sent
        // only from the confirm button.
        AlertDialog builder = new AlertDialog(nowActivity).builder();
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        // setCancelable(false) stops the dialog from being dismissed by a tap outside it or by the
        // back key, so the user must choose one of the two buttons.
        builder.setCancelable(false).setTitle("提示").setMsg("是否删除？").setPositiveButton("确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDevice();
                    }
                }).show();
    }

    private void deleteDevice() {
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        // The device is deleted by nodeId, together with the userId stored in shared preferences.
        // If no userId is stored, "" is sent.
        map.put("id", nodeId);
        map.put("userId", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        NetWorkUtil.loadDataPost(nowActivity, "https://food-monitor.example/zsacom/app/stock/delWkNode", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        ToastUtil.showMessage("删除成功");
                        // After a successful delete, finish() closes this screen, because the
                        // device it shows no longer exists.
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        ToastUtil.showMessage(msg);
                    }
                }));

    }

    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                // On empty input, ok returns without sending a request, so the dialog stays open
                // for another try.
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("wkname", content);
                map.put("id", nodeId);
                NetWorkUtil.loadDataPost(nowActivity, "https://food-monitor.example/zsacom/app/wkNode/updateName",
                        map, new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String response, int total, String msg, int error) {
                                ToastUtil.showToast(nowActivity, "修改成功！");
                                myAlertDialog.dismiss();
                                // The title is changed only after the server confirms, and it uses
                                // the text that was submitted.
                                tvTitle.setText(content);
                            }

                            @Override
                            public void onFailure(String response, int total, String msg, int error) {
                                ToastUtil.showToast(nowActivity, msg);
                                myAlertDialog.dismiss();
                            }
                        }));
            }

            @Override
            public void cancle() {

            }
        });

        // builder() must run before the title and message views are used. The message view starts
        // filled with the current title.
        myAlertDialog.builder().getTxt_title().setText("输入设备名称");
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());

        // Limits the new name to 20 characters as it is typed.
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();
    }

    private void getDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", Util.isEmpty(deviceId) ? "" : deviceId);

        // Filtering by nodeId is added only when the screen was opened from a warning, which is
        // when isWarn equals "yes".
        if (isWarn != null && isWarn.equals("yes")) {
            map.put("nodeId", nodeId);
        }

        map.put("page", String.valueOf(page));
        // Asks for 10 rows per page. Paging stops when a later page returns no rows.
        map.put("pageSize", String.valueOf(10));
        map.put("beginTime", startTime);
        map.put("endTime", endTime);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-monitor.example/zsacom/app/wkNode/wkDetailList", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        // On page 1 the old rows are dropped before new ones are added. Higher
                        // pages only end the load-more spinner and append.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                            list.clear();
                        }

                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                        processSellerList(response);
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // Undoes the increment made in loadMore, so the failed page is requested
                        // again. For example, a failure on page 3 sets page back to 2, and the
                        // next loadMore asks for 3 again.
                        if (page > 1) page -= 1;
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void processSellerList(String msg) {
        Log.e("response", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // The rows are read from the "rows" key. A missing key throws JSONException and leads
            // to the load-failure toast below.
            String deviceListJson = jsonObject.getString("rows");
            List<TemperatureListBean> deviceList = new Gson().fromJson(deviceListJson,
                    new TypeToken<List<TemperatureListBean>>() {
                    }.getType());

            //判断是否加载成功
            if (deviceList != null && deviceList.size() != 0) {
                ivEmpty.setVisibility(View.GONE);
                pullToRefreshLayout.showView(0);
                list.addAll(deviceList);
                adapter.notifyDataSetChanged();
            } else if (page != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                // The list was already cleared in onSuccess, so an empty first page leaves only
                // the empty image on screen.
                ivEmpty.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ly_more, R.id.start_date, R.id.end_date, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.start_date:
                if (startCustomDatePicker == null) {
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            tvStartDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    // Because hours and minutes are hidden, only the date part of the returned
                    // string is kept.
                    startCustomDatePicker.showSpecificTime(false); // 不显示时和分
                    startCustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                // Opens the picker at the date already shown, so the last choice is kept between
                // openings.
                startCustomDatePicker.show(tvStartDate.getText().toString());
                break;
            case R.id.end_date:
                if (endCustomDatePicker == null) {
                    endCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            try {
                                // The end date is accepted only when timeCompare returns true for
                                // the shown start date and the picked date. Otherwise the text
                                // stays unchanged and a toast is shown.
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
                    endCustomDatePicker.showSpecificTime(false); // 不显示时和分
                    endCustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                endCustomDatePicker.show(tvEndDate.getText().toString());
                break;
            case R.id.tv_sure:
                // Dates chosen in the pickers are applied only here. Both are then read back from
                // the text views, which hold "yyyy-MM-dd" values.
                startTime = tvStartDate.getText().toString();
                endTime = tvEndDate.getText().toString();
                refresh();
                break;
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        rgTypeDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_week:
                        llDiy.setVisibility(View.GONE);
                        endTime = now.split(" ")[0];
                        // The week range starts at getPastDate(6) and ends today. The month range
                        // below uses getPastDate(29).
                        startTime = GetWantDateUtil.getPastDate(6);
                        refresh();
                        break;

                    case R.id.rb_month:
                        llDiy.setVisibility(View.GONE);
                        startTime = GetWantDateUtil.getPastDate(29);
                        endTime = now.split(" ")[0];
                        refresh();

                        break;

                    case R.id.rb_day:
                        llDiy.setVisibility(View.GONE);
                        startTime = now.split(" ")[0];
                        endTime = now.split(" ")[0];
                        refresh();
                        break;

                    case R.id.rb_diy:
                        // The custom range only shows the date row. No request is sent until the
                        // confirm button is tapped.
                        llDiy.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Paging restarts at 1, so the list callback clears the list again and ends the refresh
        // spinner, not the load-more one.
        page = 1;
        list.clear();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // These must be cleared before getLineChartData runs. Otherwise the labels would grow by
        // 24 each time, and old series would stay drawn next to the new one.
        xAxisValues.clear();
        yAxisValues.clear();
        // titles is created only in getLineChartData, so refresh() can run only after initData has
        // made the first chart request.
        titles.clear();
        getLineChartData();
        getDataList();
    }

    @Override
    public void loadMore() {
        // Increments page before the request. onFailure undoes this if that page fails to load.
        page += 1;
        getDataList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after the base class's onCreate. initView also calls
        // ButterKnife.bind.
        ButterKnife.bind(this);
    }
}

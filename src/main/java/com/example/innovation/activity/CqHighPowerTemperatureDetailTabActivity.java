package com.example.innovation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.HighPowerDeviceDetailAdapter;
import com.example.innovation.adapter.WdJlListAdapter;
import com.example.innovation.bean.HighPowerDeviceDetailBean;
import com.example.innovation.bean.TemperatureHighLineBean;
import com.example.innovation.bean.TemperatureListBean;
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

/**
 * Acts as the pull-to-refresh listener: the layout calls refresh() on pull-down and loadMore() on
 * pull-up, and the same two methods are reused for every reload in the screen.
 */
public class CqHighPowerTemperatureDetailTabActivity extends BaseActivity implements BaseRefreshListener {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_xd_jl)
    TextView tvXdJl;
    @BindView(R.id.tv_wd_jl)
    TextView tvWdJl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.lineChart)
    LineChart mLineChart;

    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.ll_diy)
    LinearLayout llDiy;
    @BindView(R.id.start_date)
    TextView tvStartDate;
    @BindView(R.id.end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_year)
    RadioButton rbYear;
    @BindView(R.id.rb_diy)
    RadioButton rbDiy;
    @BindView(R.id.rg_type_date)
    RadioGroup rgTypeDate;

    @BindView(R.id.iv_search)
    ImageView ivSearch;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.error_refresh)
    ImageView ivEmpty;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;


    private MyAlertDialog myAlertDialog;
    private LoadingDialog progressDialog;
    private QuickPopup popupBuilder;
    /**
     * Both pickers are created on the first tap of their date field and then reused for either
     * tab, because their callbacks read type when a date is picked.
     */
    private NewCustomDatePicker startCustomDatePicker, endCustomDatePicker;
    /**
     * Pattern "yyyy-MM-dd HH:mm"; splitting a formatted value on the space gives the "yyyy-MM-dd"
     * date part that every range field stores.
     */
    private SimpleDateFormat sdf;

    /**
     * The type 0 list and adapter are created in initData. list2 and adapter2 stay null until
     * tv_wd_jl is first tapped.
     */
    private List<HighPowerDeviceDetailBean> list;
    private List<TemperatureListBean> list2;
    private HighPowerDeviceDetailAdapter adapter;
    private WdJlListAdapter adapter2;
    /**
     * True until the chart is first drawn, then false; the value is passed on to MPChartHelper.
     */
    private boolean isRefresh = true;
    /**
     * Page counters are 1-based. They go back to 1 on refresh; a failed load-more steps the
     * tab's counter back by one.
     */
    private int page = 1;
    private int page2 = 1;
    private String title = "";//设备名
    private String deviceId = "";//设备ID
    private String nodeId = "";//节点id
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    private String now = "";//当前时间
    /**
     * A null extra makes the more-menu visible. The value "yes" adds nodeId to the type 1 list
     * request.
     */
    private String isWarn = "";
    private int type = 0;//0：消毒记录,1:温度记录
    /**
     * Chart buffers: x labels as hour and minute joined by a colon, and one y series per load.
     * refresh() clears them because getLineChartData only appends.
     */
    private List<String> xAxisValues;
    private List<List<Integer>> yAxisValues;
    /**
     * Holds a single series name, matching the single series that each chart load adds.
     */
    private List<String> titles;

    /**
     * Custom-range dates for each tab in "yyyy-MM-dd". They start as today and are written by the
     * date pickers.
     */
    private String temStartTimeXd = "";
    private String temStartTimeWd = "";
    private String temEndTimeXd = "";
    private String temEndTimeWd = "";

    /**
     * Set when tv_sure is pressed on that tab and never cleared. Together with the custom preset
     * (3), it makes requests use the tab's own temStart/temEnd dates.
     */
    private boolean isXdClick = false;
    private boolean isWdClick = false;

    /**
     * Y-axis bounds taken from the chart response, widened when they are equal.
     */
    private int leftMin;
    private int leftMax;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_cq_high_power_temperature_detail_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Binds the views, then gives the list a vertical LinearLayoutManager before initData attaches
     * an adapter.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Extras must be read first: tvTitle, the more-menu visibility and every request depend on
        // them.
        title = getIntent().getStringExtra("title");
        deviceId = getIntent().getStringExtra("deviceId");
        nodeId = getIntent().getStringExtra("nodeId");
        isWarn = getIntent().getStringExtra("isWarn");
        // Created before getLineChartData and getDataList, which show and cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
        tvTitle.setText(title);
        if (isWarn == null) {
            lyMore.setVisibility(View.VISIBLE);
        }
        // now is fixed once here. The week, month and year presets all use its date part as the
        // end date, so the end does not move while the screen stays open.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);
        temStartTimeXd = now.split(" ")[0];
        temEndTimeXd = now.split(" ")[0];
        temStartTimeWd = now.split(" ")[0];
        temEndTimeWd = now.split(" ")[0];
        // Passes 6 as the rb_week preset does, so the first load matches the checked week button
        // without firing the listener.
        startTime = GetWantDateUtil.getPastDate(6);
        endTime = now.split(" ")[0];
        list = new ArrayList<>();
        adapter = new HighPowerDeviceDetailAdapter(nowActivity, list, 0);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        xAxisValues = new ArrayList<>();
        yAxisValues = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("温度");
        initPop();
        // Puts the placeholder text on the chart before the first response arrives.
        setNoDataText();
        getLineChartData();
        getDataList();
    }

    /**
     * Requests one page of 10 type 0 records. The custom dates are sent only when this tab was
     * confirmed and its preset is custom; otherwise the shared startTime and endTime go out.
     */
    private void getDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        if (isXdClick && typeXd == 3) {
            map.put("startDate", temStartTimeXd);
            map.put("endDate", temEndTimeXd);
        } else {
            map.put("startDate", startTime);
            map.put("endDate", endTime);
        }
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/dftionStatistics/wkDetailList", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        processSellerList(response);
                        // Page 1 means the call came from refresh(), so the pull-down spinner is
                        // stopped. Any later page came from loadMore(), so the pull-up spinner is
                        // stopped.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        // Both spinners are stopped because this handler does not know which
                        // gesture started the request.
                        progressDialog.cancel();
                        ivEmpty.setVisibility(View.VISIBLE);
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // The rows already shown stay in list. The page number steps back, so
                        // the next load-more asks for the same page again.
                        if (page > 1) page--;
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /**
     * Reads the "rows" array from the response into beans and appends them. The list is never
     * cleared here; refresh() empties it before page 1 is requested. A missing "rows" key or
     * malformed JSON ends in a JSONException and a failure toast.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String tempResponse = jsonObject.getString("rows");
            Gson gson = new Gson();
            List<HighPowerDeviceDetailBean> packageSell = gson.fromJson(tempResponse, new TypeToken<List<HighPowerDeviceDetailBean>>() {
            }.getType());
            // A non-empty page hides the empty image and appends the rows.
            if (packageSell != null && packageSell.size() != 0) {
                recyclerView.removeAllViews();
                ivEmpty.setVisibility(View.GONE);
                pullToRefreshLayout.showView(0);
                list.addAll(packageSell);
                adapter.notifyDataSetChanged();
            } else if (page != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors getDataList for type 1, but sends its dates as beginTime and endTime. It shows the
     * progress dialog itself and adds nodeId only for the "yes" warning case.
     */
    private void getDataList2() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        // Sends an empty string in place of deviceId when Util.isEmpty reports it empty.
        map.put("deviceId", Util.isEmpty(deviceId) ? "" : deviceId);
        if (isWarn != null && isWarn.equals("yes")) {
            map.put("nodeId", nodeId);
        }
        map.put("page", String.valueOf(page2));
        map.put("pageSize", String.valueOf(10));
        if (isWdClick && typeWd == 3) {
            map.put("beginTime", temStartTimeWd);
            map.put("endTime", temEndTimeWd);
        } else {
            map.put("beginTime", startTime);
            map.put("endTime", endTime);
        }
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/wkNode/wkDetailList", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        processSellerList2(response);
                        if (page2 == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page2 != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        ivEmpty.setVisibility(View.VISIBLE);
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // Steps the page back only when the failed request was a load-more, so the
                        // next pull-up asks for the same page again.
                        if (page2 > 1) page2--;
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /**
     * Same parsing and empty-page rules as processSellerList, applied to list2 and adapter2. Those
     * exist by the time this runs, because type becomes 1 only in the tv_wd_jl case, after both
     * are created.
     */
    private void processSellerList2(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String tempResponse = jsonObject.getString("rows");
            Gson gson = new Gson();
            List<TemperatureListBean> packageSell = gson.fromJson(tempResponse, new TypeToken<List<TemperatureListBean>>() {
            }.getType());
            if (packageSell != null && packageSell.size() != 0) {
                recyclerView.removeAllViews();
                ivEmpty.setVisibility(View.GONE);
                pullToRefreshLayout.showView(0);
                list2.addAll(packageSell);
                adapter2.notifyDataSetChanged();
            } else if (page2 != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends only deviceId, so the chart does not follow the tab's date preset. The whole response
     * is parsed as one TemperatureHighLineBean; a null result leaves the no-data text in place.
     */
    private void getLineChartData() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/wkNode/selectMinuteStatLine", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        TemperatureHighLineBean temperatureLineBean = new Gson().fromJson(response, new TypeToken<TemperatureHighLineBean>() {
                        }.getType());
                        if (temperatureLineBean != null) {
                            // The bounds arrive as strings and are parsed as integers before being
                            // handed to the chart helper.
                            leftMin = Integer.valueOf(temperatureLineBean.getMinNum());
                            leftMax = Integer.valueOf(temperatureLineBean.getMaxNum());
                            // widen a flat range so the line is not drawn on the axis edge
                            if (leftMax == leftMin) {
                                // For example, a minimum and maximum of 30 become an axis from 25
                                // to 35.
                                leftMax = leftMax + 5;
                                leftMin = leftMin - 5;
                            }
                            List<Integer> yValues = new ArrayList<>();
                            // Each point adds its reading to the single y series and its hour and
                            // minute, joined by a colon, as the matching x label, so both lists
                            // keep the same length.
                            for (int i = 0; i < temperatureLineBean.getTempList().size(); i++) {
                                yValues.add(temperatureLineBean.getTempList().get(i).getNum());
                                xAxisValues.add(temperatureLineBean.getTempList().get(i).getHour() + ":" + temperatureLineBean.getTempList().get(i).getMinute());
                            }
                            // Adds one series per load. Because refresh() clears yAxisValues
                            // first, the chart holds exactly one line, matching titles.
                            yAxisValues.add(yValues);
                            // Both branches make the same call. The first draw passes true and
                            // clears the flag, so later reloads pass false.
                            if (isRefresh) {
                                MPChartHelper.setLinesChartHighTemperature(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, leftMin, leftMax, 0, 0);
                                isRefresh = false;
                            } else {
                                MPChartHelper.setLinesChartHighTemperature(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, leftMin, leftMax, 0, 0);
                            }
                        } else {
                            setNoDataText();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        setNoDataText();
                    }
                }));
    }


    /**
     * The chart shows this grey text only while it has no data; invalidate makes it redraw with
     * the new text.
     */
    private void setNoDataText() {
        mLineChart.setNoDataText("暂无数据...");
        mLineChart.setNoDataTextColor(Color.parseColor("#97A0B1"));
        mLineChart.invalidate();
    }


    /**
     * Builds the bottom popup once; tapping ly_more shows it. Each action dismisses the popup
     * before opening its own dialog.
     */
    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_stock_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                modiyName();
                            }
                        })
                        .withClick(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                deletItem();
                            }
                        }))
                .build();
    }

    /**
     * Asks for confirmation first. Cancel has a null listener and does nothing; only the positive
     * button sends the delete request.
     */
    public void deletItem() {
        AlertDialog dialog = new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        dialog.setCancelable(false).setTitle("提示").setMsg("是否删除？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDevice();
                    }
                }).show();
    }

    /**
     * Deletes by nodeId together with the userId stored in shared preferences, which is "" when
     * absent. On success the activity closes, because the node it shows is gone.
     */
    private void deleteDevice() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", nodeId);
        map.put("userId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/stock/delWkNode", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        ToastUtil.showMessage("删除成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        ToastUtil.showMessage(msg);
                    }
                }));
    }

    /**
     * Opens an input dialog filled with the current title and capped at 20 characters. Empty input
     * shows a toast and returns, leaving the dialog open. The rename is sent for nodeId, and only
     * success copies the new name into tvTitle.
     */
    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(String content) {
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("wkname", content);
                map.put("id", CqHighPowerTemperatureDetailTabActivity.this.nodeId);
                NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/wkNode/updateName", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, "修改成功！");
                        myAlertDialog.dismiss();
                        tvTitle.setText(content);
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, msg);
                        // The dialog is closed on failure too, so a failed rename has to be
                        // retyped.
                        myAlertDialog.dismiss();
                    }
                }));
            }

            @Override
            public void cancle() {
            }
        }).builder();
        myAlertDialog.getTxt_title().setText("输入设备名称");
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//限制最大输入
        myAlertDialog.show();

    }

    @OnClick({R.id.start_date, R.id.end_date, R.id.ly_more, R.id.tv_sure, R.id.tv_xd_jl, R.id.tv_wd_jl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                // The allowed range runs from 2010-01-01 00:00 up to the moment the picker is
                // created, and the hour and minute columns are hidden.
                if (startCustomDatePicker == null) {
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            // type is read when a date is picked, so the one picker writes to
                            // whichever tab is active at that time.
                            if (type == 0) {
                                temStartTimeXd = time.split(" ")[0];
                            } else {
                                temStartTimeWd = time.split(" ")[0];
                            }
                            tvStartDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    startCustomDatePicker.showSpecificTime(false);
                    startCustomDatePicker.setIsLoop(false);
                }
                // Opens on the active tab's stored start date and puts that value back into the
                // field, discarding any unconfirmed text left from the other tab.
                if (type == 0) {
                    startCustomDatePicker.show(temStartTimeXd);
                    tvStartDate.setText(temStartTimeXd);
                } else {
                    startCustomDatePicker.show(temStartTimeWd);
                    tvStartDate.setText(temStartTimeWd);
                }
                break;
            case R.id.end_date:
                if (endCustomDatePicker == null) {
                    endCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            try {
                                // Compares against the start date currently shown. The end date is
                                // kept only when TimeComPareUtil.timeCompare returns true;
                                // otherwise the stored end date stays unchanged and a toast
                                // explains. A ParseException is only logged.
                                if (TimeComPareUtil.timeCompare(tvStartDate.getText().toString(), time.split(" ")[0])) {

                                    if (type == 0) {
                                        temEndTimeXd = time.split(" ")[0];
                                    } else {
                                        temEndTimeWd = time.split(" ")[0];
                                    }
                                    tvEndDate.setText(time.split(" ")[0]);
                                } else {
                                    ToastUtil.showToast(nowActivity, "结束时间需大于开始时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    // 不显示时和分
                    endCustomDatePicker.showSpecificTime(false);
                    // 不允许循环滚动
                    endCustomDatePicker.setIsLoop(false);
                }
                if (type == 0) {
                    endCustomDatePicker.show(temEndTimeXd);
                    tvEndDate.setText(temEndTimeXd);
                } else {
                    endCustomDatePicker.show(temEndTimeWd);
                    tvEndDate.setText(temEndTimeWd);
                }
                break;
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            // Confirms the custom range for the active tab, copies the shown dates into the shared
            // request range and reloads.
            case R.id.tv_sure:
                if (type == 0) {
                    isXdClick = true;
                } else {
                    isWdClick = true;
                }
                startTime = tvStartDate.getText().toString();
                endTime = tvEndDate.getText().toString();
                refresh();
                break;
            case R.id.tv_xd_jl:
                type = 0;
                // list was created in initData, so this block only matters if that did not happen.
                if (list == null) {
                    list = new ArrayList<>();
                    adapter = new HighPowerDeviceDetailAdapter(nowActivity, list, 0);
                }
                recyclerView.setAdapter(adapter);
                changeType();
                break;
            case R.id.tv_wd_jl:
                type = 1;
                // list2 and adapter2 must exist before changeType, because the refresh it triggers
                // clears list2 and notifies adapter2.
                if (list2 == null) {
                    list2 = new ArrayList<>();
                    adapter2 = new WdJlListAdapter(nowActivity, list2);
                }
                recyclerView.setAdapter(adapter2);
                changeType();
                break;
        }
    }

    /**
     * Preset per tab: 0 week, 1 month, 2 year, 3 custom. changeType reads these to re-check the
     * tab's radio button.
     */
    private int typeXd = 0;
    private int typeWd = 0;

    /**
     * Restores the selected tab's dates, tip, tab colours and preset button. Checking a different
     * preset fires the radio listener, which sets the range and reloads on its own.
     */
    private void changeType() {
        int checkedBefore = rgTypeDate.getCheckedRadioButtonId();
        if (type == 0) {
            tvStartDate.setText(temStartTimeXd);
            tvEndDate.setText(temEndTimeXd);
            tvTip.setText("注：当设备温度剧烈变化时，记录该过程为一次消毒记录");
            tvXdJl.setTextColor(getResources().getColor(R.color.color_fc7a5a));
            tvWdJl.setTextColor(getResources().getColor(R.color.black_text));
            // For example, tab 1 on week and tab 0 on month: switching to tab 0 checks rb_month,
            // the ids differ and the listener reloads, so no delayed refresh is posted.
            if (typeXd == 0) {
                rgTypeDate.check(R.id.rb_week);
            } else if (typeXd == 1) {
                rgTypeDate.check(R.id.rb_month);
            } else if (typeXd == 2) {
                rgTypeDate.check(R.id.rb_year);
            } else if (typeXd == 3) {
                // Restores the confirmed custom dates into the shared range; without a confirm the
                // shared range keeps its last values.
                if (isXdClick) {
                    startTime = temStartTimeXd;
                    endTime = temEndTimeXd;
                }
                rgTypeDate.check(R.id.rb_diy);
            }
        } else {
            tvStartDate.setText(temStartTimeWd);
            tvEndDate.setText(temEndTimeWd);
            tvTip.setText("注：记录设备的所有温度变化记录");
            tvXdJl.setTextColor(getResources().getColor(R.color.black_text));
            tvWdJl.setTextColor(getResources().getColor(R.color.color_fc7a5a));
            if (typeWd == 0) {
                rgTypeDate.check(R.id.rb_week);
            } else if (typeWd == 1) {
                rgTypeDate.check(R.id.rb_month);
            } else if (typeWd == 2) {
                rgTypeDate.check(R.id.rb_year);
            } else if (typeWd == 3) {
                if (isWdClick) {
                    startTime = temStartTimeWd;
                    endTime = temEndTimeWd;
                }
                rgTypeDate.check(R.id.rb_diy);
            }
        }
        // RadioGroup.check does nothing when that button is already checked, and rb_diy does not
        // reload, so this delayed refresh loads the newly shown tab when the listener did not.
        int checkedAfter = rgTypeDate.getCheckedRadioButtonId();
        if (checkedBefore == checkedAfter || checkedAfter == R.id.rb_diy) {
            handler.postDelayed(runnable, 300);
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        rgTypeDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                // Week, month and year set the shared range ending today, store the preset for the
                // current tab, hide the custom row and reload.
                switch (radioId) {
                    case R.id.rb_week:
                        llDiy.setVisibility(View.GONE);
                        endTime = now.split(" ")[0];
                        startTime = GetWantDateUtil.getPastDate(6);
                        if (type == 0) {
                            typeXd = 0;
                        } else {
                            typeWd = 0;
                        }
                        refresh();
                        break;
                    case R.id.rb_month:
                        llDiy.setVisibility(View.GONE);
                        // Passes 29, where the week preset passes 6.
                        startTime = GetWantDateUtil.getPastDate(29);
                        endTime = now.split(" ")[0];
                        if (type == 0) {
                            typeXd = 1;
                        } else {
                            typeWd = 1;
                        }
                        refresh();
                        break;
                    case R.id.rb_year:
                        llDiy.setVisibility(View.GONE);
                        // Keeps the year part of today's date and appends "-01-01", so the range
                        // runs from the first day of the current year to today.
                        startTime = now.split(" ")[0].split("-")[0] + "-01-01";
                        endTime = now.split(" ")[0];
                        if (type == 0) {
                            typeXd = 2;
                        } else {
                            typeWd = 2;
                        }
                        refresh();
                        break;
                    // Custom only shows the date row and restores confirmed dates. Nothing loads
                    // until tv_sure is pressed, or until changeType posts its delayed refresh.
                    case R.id.rb_diy:
                        if (type == 0) {
                            typeXd = 3;
                            if (isXdClick) {
                                startTime = temStartTimeXd;
                                endTime = temEndTimeXd;
                            }
                        } else {
                            typeWd = 3;
                            if (isWdClick) {
                                startTime = temStartTimeWd;
                                endTime = temEndTimeWd;
                            }
                        }
                        llDiy.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Created with the activity on the main thread, so the delayed runnable runs there and may
     * touch views.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    /**
     * Runs for pull-down, every preset change, tv_sure and the delayed runnable. It reloads the
     * chart each time, clearing its buffers first because getLineChartData appends to them.
     */
    @Override
    public void refresh() {
        recyclerView.removeAllViews();
        xAxisValues.clear();
        yAxisValues.clear();
        getLineChartData();
        // Only the visible tab is reset to page 1 and emptied. The other tab keeps its rows and
        // page counter until it is shown again.
        if (type == 0) {
            page = 1;
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            getDataList();
        } else {
            page2 = 1;
            // list2 is non-null here because type becomes 1 only after tv_wd_jl creates it.
            list2.clear();
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            getDataList2();
        }
    }

    /**
     * Raises the active tab's counter before the request. A failure lowers it again, so page 2
     * going to 3 and failing returns to 2.
     */
    @Override
    public void loadMore() {
        if (type == 0) {
            page++;
            getDataList();
        } else {
            page2++;
            getDataList2();
        }
    }

}

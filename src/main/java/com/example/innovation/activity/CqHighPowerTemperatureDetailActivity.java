/*
 * Shows one device's temperature detail screen: a line chart of per-minute readings and a paged,
 * pull-to-refresh list of detail records filtered by a date range, plus a bottom popup to rename
 * or delete the node. initData reads the intent extras, sets a default range ending today, and
 * issues the chart and list requests. refresh resets the page, the list and both chart series,
 * then reissues both requests. loadMore only advances the page and requests the list. The range
 * comes either from week/month/year radio presets, which reload at once, or from two custom date
 * pickers that take effect when the confirm button is pressed.
 */
package com.example.innovation.activity;

import android.graphics.Color;
import android.text.InputFilter;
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
import com.example.innovation.adapter.HighPowerDeviceDetailAdapter;
import com.example.innovation.bean.HighPowerDeviceDetailBean;
import com.example.innovation.bean.TemperatureHighLineBean;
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
 * Registered as the pull-to-refresh listener in setOnListener, so pull gestures land in refresh
 * and loadMore below.
 */
public class CqHighPowerTemperatureDetailActivity extends BaseActivity implements BaseRefreshListener {

    /**
     * Hidden unless the intent carries no isWarn extra; it also serves as the anchor view for the
     * rename/delete popup.
     */
    @BindView(R.id.ly_more)        LinearLayout lyMore;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.recycler_view)     RecyclerView recyclerView;
    @BindView(R.id.error_refresh)     ImageView    ivEmpty;
    @BindView(R.id.activity_recycler_view)     PullToRefreshLayout  pullToRefreshLayout;
    @BindView(R.id.tv_sure)         TextView tvSure;
    @BindView(R.id.start_date) TextView tvStartDate;
    @BindView(R.id.end_date)   TextView tvEndDate;
    @BindView(R.id.rg_type_date)    RadioGroup  rgTypeDate;
    @BindView(R.id.rb_week)  RadioButton rbWeek;
    @BindView(R.id.rb_month)   RadioButton rbMonth;
    @BindView(R.id.rb_year)  RadioButton rbYear;
    @BindView(R.id.rb_diy)  RadioButton rbDiy;
    @BindView(R.id.ll_diy)     LinearLayout llDiy;

    private LoadingDialog       progressDialog;
    /**
     * The same list instance is handed to the adapter, so rows are appended here page by page and
     * cleared in refresh, followed by notifyDataSetChanged.
     */
    private List<HighPowerDeviceDetailBean> list;
    private HighPowerDeviceDetailAdapter adapter;

    /**
     * Stays true until the first chart response is drawn; its value is passed to MPChartHelper and
     * then set to false for every later draw.
     */
    private boolean             isRefresh=true;
    /**
     * One-based page index for the list request, which always asks for 10 rows per page.
     */
    private int     page=1;

    private String title="";
    private String deviceId="";
    private String nodeId="";
    /**
     * Range sent as startDate/endDate in "yyyy-MM-dd" form; it is replaced by the presets or by
     * the confirm button.
     */
    private String startTime="";
    private String endTime="";
    /**
     * Formatted once in initData and never updated, so every preset range is computed relative to
     * the moment the screen was opened.
     */
    private String now="";
    /**
     * Null when the intent has no isWarn extra, which is the only case in which the more menu is
     * shown.
     */
    private String isWarn="";

    /**
     * Outer list holds one inner list per chart series; refresh clears it before the chart
     * reloads, so normally it holds a single series.
     */
    private List<List<Integer>> yAxisValues;
    private List<String> titles;
    private List<String> xAxisValues;

    private SimpleDateFormat sdf;
    /**
     * Y-axis bounds taken from the chart response and widened when they are equal.
     */
    private int leftMax;
    private int leftMin;

    private NewCustomDatePicker startCustomDatePicker;
    private NewCustomDatePicker endCustomDatePicker;
     //删除或修改名称
    private QuickPopup popupBuilder;
    private MyAlertDialog myAlertDialog;
    @Override
    public void initView() {
        // Fills every @BindView field of this activity from the inflated layout.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        title=getIntent().getStringExtra("title");
        deviceId=getIntent().getStringExtra("deviceId");
        nodeId=getIntent().getStringExtra("nodeId");
        isWarn=getIntent().getStringExtra("isWarn");

        // Dialog created once here; the chart, delete and list requests show or cancel this same
        // instance.
        progressDialog = ShowDialog(R.string.please_wait);
        tvTitle.setText(title);
        if (isWarn == null) {
            lyMore.setVisibility(View.VISIBLE);
        }
        // The same pattern also sets the upper bound of both date pickers.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // Splitting "yyyy-MM-dd HH:mm" on the space keeps only the date part, so both labels start
        // at today's date.
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);
        // Same call as the week preset, so the initial range matches what rbWeek would load.
        startTime = GetWantDateUtil.getPastDate(6);
        endTime=now.split(" ")[0];
        list=new ArrayList<>();
         adapter = new HighPowerDeviceDetailAdapter(nowActivity, list, 0);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        xAxisValues = new ArrayList<>();
        yAxisValues = new ArrayList<>();
        titles=new ArrayList<>();
        // Single series title, matching the single value list added to yAxisValues per chart load.
        titles.add("温度");
        initPop();
        // Sets the placeholder first so the chart shows it until (or unless) data arrives.
        setNoDataText();
        getLineChartData();
        getDataList();
    }
    /**
     * Posts the current page with the current range; on success the rows go through
     * processSellerList, and the spinner that matches the page (refresh for page 1, load-more
     * otherwise) is stopped.
     */
    private void getDataList(){
        Map<String,String> map=new HashMap<>();
        map.put("deviceId",deviceId);
        map.put("page",String.valueOf(page));
        map.put("pageSize",String.valueOf(10));
        map.put("startDate",startTime);
        map.put("endDate",endTime);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dftionStatistics/wkDetailList", map, new MyStringCallback(
                nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String message, int total) {
                progressDialog.cancel();
                processSellerList(result);
                if (page==1){
                    pullToRefreshLayout.finishRefresh();
                }
                if (page!=1){
                    pullToRefreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onFailure(String result, int code, String message, int total) {
                progressDialog.cancel();
                ivEmpty.setVisibility(View.VISIBLE);
                pullToRefreshLayout.finishRefresh();
                // Both animations are stopped because the failure may come from either gesture.
                pullToRefreshLayout.finishLoadMore();
                // After a failed load-more the page steps back, so the next load-more asks for
                // the same page again.
                if (page>1){
                    page--;
                }
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }
    /**
     * Reads the "rows" array from the response and maps it to beans with Gson. An empty or null
     * result shows the empty image on page 1, or a "no more data" toast on later pages, and leaves
     * the list untouched; otherwise the rows are appended and the empty image hidden.
     */
    private  void processSellerList(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String json = jsonObject.getString("rows");
            List<HighPowerDeviceDetailBean> bases = new Gson().fromJson(json, new TypeToken<List<HighPowerDeviceDetailBean>>() { }.getType());
            if (bases == null || bases.size() == 0) {
                if (page!=1){
                    Toast.makeText(this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                }else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                return;
            }
            ivEmpty.setVisibility(View.GONE);
            pullToRefreshLayout.showView(0);
            list.addAll(bases);
            //刷新数据
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            // Only JSON parsing errors are caught here, for example a response without a "rows"
            // key.
            Toast.makeText(nowActivity,"加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Requests per-minute statistics for the device and appends its points to xAxisValues and one
     * new series to yAxisValues; refresh clears both lists first, so calling this without that
     * reset would stack a second series on the chart.
     */
    private void getLineChartData(){
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/wkNode/selectMinuteStatLine", params,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int code, String message, int total) {
                        TemperatureHighLineBean temperatureHighLineBean = new Gson().fromJson(result, new TypeToken<TemperatureHighLineBean>() { }.getType());
                       if (temperatureHighLineBean != null ){
                           // For example, a min and max of both 20 become a 15..25 axis, so a flat
                           // line is not drawn on a zero-height range.
                           leftMin=Integer.valueOf(temperatureHighLineBean.getMinNum());
                           leftMax=Integer.valueOf(temperatureHighLineBean.getMaxNum());
                           // 最大值与最小值相同时扩大纵轴范围
                           if (leftMax==leftMin){
                               leftMax+=5;
                               leftMin-=5;
                           }
                           List<Integer> list = new ArrayList<>();
                           for (int i = 0; i < temperatureHighLineBean.getTempList().size(); i++) {
                               list.add(temperatureHighLineBean.getTempList().get(i).getNum());
                               // Label joins hour and minute as returned with a colon; no zero
                               // padding is added here, so integer values 9 and 5 yield "9:5".
                               xAxisValues.add(temperatureHighLineBean.getTempList().get(i).getHour() + ":" + temperatureHighLineBean.getTempList().get(i).getMinute());
                           }
                           yAxisValues.add(list);
                           // Both branches make the same call; only the isRefresh flag differs,
                           // true on the first draw and false afterwards.
                           if (isRefresh){
                               MPChartHelper.setLinesChartHighTemperature(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, leftMin, leftMax, 0, 0);
                               isRefresh = false;
                           }else {
                               MPChartHelper.setLinesChartHighTemperature(mLineChart, xAxisValues, yAxisValues, titles, false, false, isRefresh, null, leftMin, leftMax, 0, 0);
                           }
                       }else {
                           // A null body leaves the chart without data, so the placeholder text is
                           // shown instead.
                           setNoDataText();
                       }
                    }

                    @Override
                    public void onFailure(String result, int code, String message, int total) {
                        progressDialog.cancel();
                        setNoDataText();
                    }
                }));
    }
    /**
     * Sets the chart's empty-state text and colour and redraws so the change shows immediately.
     */
    private void setNoDataText(){
        mLineChart.setNoDataText("暂无数据...");
        mLineChart.setNoDataTextColor(Color.parseColor("#97A0B1"));
        mLineChart.invalidate();
    }
    /**
     * Builds the bottom popup once; each item dismisses the popup before opening its own dialog,
     * so the two never overlap.
     */
    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_stock_pop)
                .config(new QuickPopupConfig().gravity(Gravity.BOTTOM).withClick(R.id.modiy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupBuilder.dismiss();
                        modiyName();
                    }
                }).withClick(R.id.delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupBuilder.dismiss();
                        deletItem();
                    }
                })).build();
    }
    /**
     * Non-cancelable confirmation; only the positive button proceeds to deleteDevice, while the
     * negative button just closes the dialog.
     */
    public void deletItem(){
        AlertDialog dialog=new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        dialog.setCancelable(false).setTitle("提示").setMsg("是否删除？").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDevice();
            }
        }).show();
    }
    /**
     * Posts the node id together with the stored userId, which falls back to an empty string when
     * none is saved; success closes this screen, failure shows the server message.
     */
    private void deleteDevice(){
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", nodeId);
        params.put("userId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/delWkNode", params,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int code, String message, int total) {
                        progressDialog.cancel();
                        ToastUtil.showMessage("删除成功");
                        finish();
                    }
                    @Override
                    public void onFailure(String result, int code, String message, int total) {
                        progressDialog.cancel();
                        ToastUtil.showMessage(message);
                    }
                }));
    }
    /**
     * Opens an input dialog prefilled with the current title. Empty input is rejected with a toast
     * and the dialog stays open; on success the new name replaces the screen title, and on either
     * outcome of the request the dialog is dismissed.
     */
    private void modiyName() {
        //弹出对话框修改设备名称
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("wkname", content);
                params.put("id", nodeId);
                NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/wkNode/updateName", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int code, String message, int total) {
                        ToastUtil.showToast(nowActivity, "修改成功！");
                        myAlertDialog.dismiss();
                        tvTitle.setText(content);
                    }
                    @Override
                    public void onFailure(String result, int code, String message, int total) {
                        ToastUtil.showToast(nowActivity, message);
                        myAlertDialog.dismiss();
                    }
                }));
            }
            @Override
            public void cancle() { }
        }).builder();
        myAlertDialog.getTxt_title().setText("输入设备名称");
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        // Caps the typed name at 20 characters.
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();
    }

    @OnClick({R.id.end_date, R.id.ly_more,  R.id.start_date, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.end_date:
                // Each picker is built lazily on first tap and then reused; its selectable range
                // runs from 2010 up to the time it was created.
                if (endCustomDatePicker == null) {
                    endCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            try {
                                // The chosen end date is applied only when the comparison with the
                                // current start label returns true; otherwise a toast is shown and
                                // the label keeps its old value.
                                if (TimeComPareUtil.timeCompare(tvStartDate.getText().toString(), time.split(" ")[0])){
                                    tvEndDate.setText(time.split(" ")[0]);
                                }else {
                                    ToastUtil.showToast(nowActivity,"结束时间需大于开始时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    endCustomDatePicker.showSpecificTime(false); // 不显示时和分
                    endCustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                // Opens the picker positioned on the date currently displayed.
                endCustomDatePicker.show(tvEndDate.getText().toString());
                break;
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.start_date:
                if (startCustomDatePicker == null) {
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // Updates only the label; the range takes effect on the confirm
                            // button.
                            tvStartDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    startCustomDatePicker.showSpecificTime(false); // 不显示时和分
                    startCustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                startCustomDatePicker.show(tvStartDate.getText().toString());
                break;
            case R.id.tv_sure:
                // Copies the displayed labels into the request range and reloads both chart and
                // list; picking dates alone never triggers a reload.
                startTime=tvStartDate.getText().toString();
                endTime=tvEndDate.getText().toString();
                refresh();
                break;
            default:
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);

        rgTypeDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Presets recompute the range from the stored now and reload at once; rb_diy only
                // reveals the custom date row.
                switch (checkedId) {
                    case R.id.rb_diy:
                        llDiy.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_week:
                        llDiy.setVisibility(View.GONE);
                        endTime=now.split(" ")[0];
                        startTime = GetWantDateUtil.getPastDate(6);
                        refresh();
                        break;
                    case R.id.rb_month:
                        llDiy.setVisibility(View.GONE);
                        // Month preset uses the same helper as the week preset with 29 instead of
                        // 6.
                        startTime = GetWantDateUtil.getPastDate(29);
                        endTime=now.split(" ")[0];
                        refresh();
                        break;
                    case R.id.rb_year:
                        llDiy.setVisibility(View.GONE);
                        // Year preset keeps the year part of today's date and appends "-01-01", so
                        // the range starts at the first day of the current year.
                        startTime = now.split(" ")[0].split("-")[0]+"-01-01";
                        endTime=now.split(" ")[0];
                        refresh();
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    public void refresh() {
        page = 1;
        list.clear();
        // Guarded because the radio listener can fire before initData has created the adapter.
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
        // Page is advanced before the request; the failure callback in getDataList steps it back.
        page++;
        getDataList();
    }
    @Override
    protected int setContentViewId() {
        return R.layout.activity_cq_high_power_temperature_detail;
    }
}

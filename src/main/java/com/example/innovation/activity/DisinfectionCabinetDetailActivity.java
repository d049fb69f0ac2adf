/*
 * Shows one device's detail screen. A header holds its image, status and usage times, and below it
 * is a paged history list filtered by a date range. initData reads the intent extras, sets both
 * ends of the range to today and sends the first request. refresh, loadMore, the day/week/month
 * radio buttons and the confirm button each change page, startTime or endTime and then call
 * getLampDetailHis again. Every successful response rewrites the header and appends its rows to
 * the list the adapter shows. When the screen is opened with from equal to "345", a bottom popup
 * lets the user rename the device through a dialog and a second POST.
 */
package com.example.innovation.activity;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.adapter.UltravooletLampDetailAdapter;
import com.example.innovation.bean.MoreDeviceListBean;
import com.example.innovation.bean.UltravoletLampDetailBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.GetWantDateUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.TimeComPareUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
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

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 消毒柜详情
 */
public class DisinfectionCabinetDetailActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.iv_lamp)
    ImageView ivLamp;
    @BindView(R.id.tv_duration_user)
    TextView tvDurationUser;
    @BindView(R.id.tv_lamp_status)
    TextView tvLampStatus;
    @BindView(R.id.tv_open_duration)
    TextView tvOPenDuration;
    @BindView(R.id.tv_lamp_open_time)
    TextView tvLampOpenTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built in initData over list, so the list must exist before the adapter is created.
     */
    private UltravooletLampDetailAdapter adapter;
    @BindView(R.id.ll_diy)
    LinearLayout llDiy;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.error_refresh)
    ImageView ivEmpty;
    @BindView(R.id.rg_type_date)
    RadioGroup rgTypeDate;
    @BindView(R.id.start_date)
    TextView tvStartDate;
    @BindView(R.id.end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.rb_diy)
    RadioButton rbDiy;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.tv_time_type)
    TextView tvTimeType;
    /**
     * One-based page number sent to the server; page 1 decides whether a reply ends the refresh or
     * the load-more indicator, and whether an empty reply shows the empty image or a toast.
     */
    private int page = 1;
    private NewCustomDatePicker startCustomDatePicker, endCustomDatePicker;
    private LoadingDialog progressDialog;
    private SimpleDateFormat sdf;
    /**
     * getStringExtra returns null for a missing extra, so these may hold null after initData;
     * startTime and endTime always hold the date part only, in yyyy-MM-dd form.
     */
    private String id = "", groupNo = "", title = "", itemId = "", itemType = "", startTime = "", endTime = "", now = "", from = "";
    /**
     * Cleared by refresh and appended to by processSellerList, with the adapter notified after
     * each change.
     */
    private List<UltravoletLampDetailBean.LampDetail> list;
    private QuickPopup popupBuilder;
    private MyAlertDialog myAlertDialog;
    private String type = "";
    /**
     * Stays null until the first successful response; the image click checks for this before
     * opening the picture viewer.
     */
    UltravoletLampDetailBean ultravoletLampDetailBean;//存储详情内容

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Order matters here: progressDialog and sdf must be set before getLampDetailHis runs, because
     * the request shows the dialog and now is formatted with sdf.
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        from = getIntent().getStringExtra("from");
        itemId = getIntent().getStringExtra("itemId");
        itemType = getIntent().getStringExtra("itemType");
        groupNo = getIntent().getStringExtra("groupNo");
        type = getIntent().getStringExtra("type");
        tvTitle.setText(title);
        // The rename entry point is reachable only when from is exactly "345"; otherwise lyMore
        // keeps its layout visibility.
        if ("345".equals(from)) {
            lyMore.setVisibility(View.VISIBLE);
        }
        // The same type string is also passed to the adapter below, so it can shape the rows as
        // well as this label.
        if ("8051".equals(type)) {
            tvTimeType.setText("累计排烟时长");
        }
        // A single dialog is created here and reused for every detail request.
        progressDialog = ShowDialog(R.string.please_wait);
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // now is captured once, so the day, week and month ranges always end on the day the screen
        // opened, even if it stays open past midnight.
        now = sdf.format(new Date());
        // Splitting "yyyy-MM-dd HH:mm" at the space keeps the date, so the initial range runs from
        // today to today.
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);
        startTime = now.split(" ")[0];
        endTime = now.split(" ")[0];
        list = new ArrayList<>();
        adapter = new UltravooletLampDetailAdapter(nowActivity, list, type);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        getLampDetailHis();
        initPop();
    }

    /**
     * Posts the current id, the organizationId stored in shared preferences, an optional groupNo,
     * the date range and page, with a fixed page size of 10, then hands the JSON reply to
     * processSellerList.
     */
    private void getLampDetailHis() {
        progressDialog.show();
        Map<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // groupNo is added only when it is non-empty, so the server then gets no groupNo key at
        // all.
        if (!Util.isEmpty(groupNo)) {
            parmas.put("groupNo", groupNo != null ? groupNo : "");
        }
        parmas.put("startDate", startTime);
        parmas.put("endDate", endTime);
        parmas.put("page", String.valueOf(page));
        parmas.put("pageSize", String.valueOf(10));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/stock/selectDetails1", parmas, new MyStringCallback(nowActivity, new DealCallBacks() {
            // Parses before ending the indicator; page 1 comes from refresh or a filter change,
            // and higher pages come from loadMore.
            @Override
            public void onSuccess(String result, int rows, String message, int code) {
                progressDialog.cancel();
                processSellerList(result);
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String status, int rows, String message, int code) {
                progressDialog.cancel();
                // Steps page back so the next loadMore asks for the failed page again.
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped because the failed call may have come from either
                // refresh or loadMore.
                pullToRefreshLayout.finishLoadMore();
                pullToRefreshLayout.finishRefresh();
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * The whole reply is one bean: the header fields are overwritten on every page, while its list
     * rows are appended to the existing ones.
     */
    private void processSellerList(String response) {
        Gson gson = new Gson();
        ultravoletLampDetailBean = gson.fromJson(response, new TypeToken<UltravoletLampDetailBean>() {
        }.getType());
        // An empty image path hides the thumbnail; otherwise the path is joined to
        // HttpUrl.RESOURCE_PREFIX to form the address Glide loads.
        if (Util.isEmpty(ultravoletLampDetailBean.getStockImg())) {
            ivLamp.setVisibility(View.GONE);
        }
        Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + ultravoletLampDetailBean.getStockImg()).into(ivLamp);
        String lampStatus = ultravoletLampDetailBean.getStockStatus();
        if (!Util.isEmpty(lampStatus)) {
            // Status "1", "2" and "3" map to in use, not in use and offline; any other value
            // clears the label, and an empty status leaves the previous text.
            switch (lampStatus) {
                case "1":
                    tvLampStatus.setText("使用中");
                    break;
                case "2":
                    tvLampStatus.setText("未使用");
                    break;
                case "3":
                    tvLampStatus.setText("离线");
                    break;
                default:
                    tvLampStatus.setText(null);
            }
        }
        tvDurationUser.setText(ultravoletLampDetailBean.getUseSumTime());
        tvOPenDuration.setText(ultravoletLampDetailBean.getUseTime());
        tvLampOpenTime.setText(ultravoletLampDetailBean.getStartTime());
        List<UltravoletLampDetailBean.LampDetail> list1 = ultravoletLampDetailBean.getList();
        // An empty page returns before touching list, so rows already shown stay; page 1 shows the
        // empty image, and later pages only toast that there is no more data.
        if (list1 == null || list1.size() == 0) {
            if (page != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached only with at least one row, so the empty image from an earlier empty reply is
        // hidden again.
        ivEmpty.setVisibility(View.GONE);
        pullToRefreshLayout.showView(0);
        list.addAll(list1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        rgTypeDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Choosing the custom option only reveals the date row; no request is sent
                    // until tv_sure is tapped.
                    case R.id.rb_diy:
                        llDiy.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_day:
                        llDiy.setVisibility(View.GONE);
                        startTime = now.split(" ")[0];
                        endTime = now.split(" ")[0];
                        refresh();
                        break;
                    case R.id.rb_week:
                        // Week and month keep today as the end and take the start from
                        // GetWantDateUtil.getPastDate with offsets 6 and 29; each choice restarts
                        // from page 1 through refresh.
                        llDiy.setVisibility(View.GONE);
                        endTime = now.split(" ")[0];
                        startTime = GetWantDateUtil.getPastDate(6);
                        refresh();
                        break;
                    case R.id.rb_month:
                        llDiy.setVisibility(View.GONE);
                        startTime = GetWantDateUtil.getPastDate(29);
                        endTime = now.split(" ")[0];
                        refresh();
                        break;
                }
            }
        });
    }

    /**
     * Dispatches the bound clicks; the date texts are the only place the custom range is held
     * until tv_sure copies them into startTime and endTime.
     */
    @OnClick({R.id.ly_more, R.id.start_date, R.id.end_date, R.id.tv_sure, R.id.iv_lamp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.tv_sure:
                // The texts were filled by the pickers or by initData, so both are always in
                // yyyy-MM-dd form.
                startTime = tvStartDate.getText().toString();
                endTime = tvEndDate.getText().toString();
                refresh();
                break;
            case R.id.start_date:
                // Each picker is created on first use and then reused; its selectable range runs
                // from 2010-01-01 00:00 to the moment it was created.
                if (startCustomDatePicker == null) {
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            tvStartDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    startCustomDatePicker.showSpecificTime(false);
                    startCustomDatePicker.setIsLoop(false);
                }
                // Opening with the current text selects the date already shown.
                startCustomDatePicker.show(tvStartDate.getText().toString());
                break;
            case R.id.end_date:
                if (endCustomDatePicker == null) {
                    endCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            try {
                                // The picked end date is accepted only when timeCompare returns
                                // true for the start text and the pick; otherwise a toast is shown
                                // and tvEndDate keeps its old value. A ParseException is only
                                // printed. The start picker does no matching check against the end
                                // date.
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
                endCustomDatePicker.show(tvEndDate.getText().toString());
                break;
            case R.id.iv_lamp:
                // Before any reply has arrived, tapping the image does nothing.
                if (ultravoletLampDetailBean == null) {
                    break;
                }
                startActivity(new Intent(nowActivity, ShowPicDetailActivity.class).putExtra("pics", ultravoletLampDetailBean.getStockImg()).putExtra("position", 0));
                break;
        }

    }

    /**
     * Resetting page and clearing the list before the request means a failed refresh leaves the
     * screen empty, not showing stale rows.
     */
    @Override
    public void refresh() {
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getLampDetailHis();
    }

    /**
     * page is raised before the request; the failure path steps it back.
     */
    @Override
    public void loadMore() {
        page++;
        getLampDetailHis();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_disinfection_cabinet_detail;
    }

    /**
     * The popup is built once and reused; its rename item dismisses the popup before opening the
     * name dialog, so the two never stack.
     */
    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_modiy_name_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)//显示位置
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                modiyName();
                            }
                        })).build();
    }

    /**
     * A new dialog is built each time, prefilled with the current title and limited to 20
     * characters.
     */
    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                modiyMyName(content);
            }

            @Override
            public void cancle() {
            }
        }).builder();
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();
    }

    /**
     * Empty input is rejected with a toast and leaves the dialog open. null ids are sent as empty
     * strings, and userId comes from shared preferences.
     */
    private void modiyMyName(final String content) {
        if (Util.isEmpty(content)) {
            ToastUtil.showToast(nowActivity, "请输入设备名称！");
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("itemId", itemId != null ? itemId : "");
        maps.put("itemName", content);
        maps.put("itemType", itemType != null ? itemType : "");
        maps.put("groupNo", groupNo != null ? groupNo : "");
        maps.put("stockId", id != null ? id : "");
        maps.put("userId", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/stockItem/insertOrUpdate", maps, new MyStringCallback(nowActivity, new DealCallBacks() {
            // On success the title is changed locally without reloading the detail, and the dialog
            // is closed on both outcomes.
            @Override
            public void onSuccess(String result, int rows, String message, int code) {
                ToastUtil.showToast(nowActivity, "修改成功！");
                tvTitle.setText(content);
                myAlertDialog.dismiss();
            }

            @Override
            public void onFailure(String status, int rows, String message, int code) {
                ToastUtil.showToast(nowActivity, message);
                myAlertDialog.dismiss();
            }
        }));
    }


    /**
     * 获取设备列表中第一项的 itemId，whichFlag 为 "name" 时随后修改名称
     */
    private void getItemId(final String whichFlag, final String changeName) {
        // itemId is replaced only when the list has at least one entry; otherwise the rename still
        // runs with the previous itemId, and a null result skips both steps.
        Map<String, String> params = new HashMap<>();
        params.put("stockId", id);
        params.put("groupNo", groupNo);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/stockItem/selectList", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int rows, String message, int code) {
                progressDialog.cancel();
                if (result != null) {
                    List<MoreDeviceListBean> beanList = new Gson().fromJson(result, new TypeToken<List<MoreDeviceListBean>>() {
                    }.getType());
                    if (beanList != null && beanList.size() > 0) {
                        MoreDeviceListBean moreDeviceListBean = beanList.get(0);
                        itemId = moreDeviceListBean.getId();
                    }
                    if ("name".equals(whichFlag)) {
                        modiyMyName(changeName);
                    }
                }
            }

            @Override
            public void onFailure(String status, int rows, String message, int code) {
                progressDialog.cancel();
            }
        }));
    }
}

/*
 * Shows the detail history of one lamp record, reached with ids passed in the launching Intent.
 * getLampDetailHis posts a paged query for the selected date range, and processSellerList fills
 * the header views and appends rows to a list that the adapter displays. The date range comes from
 * three preset radio buttons, or from two custom pickers confirmed with tv_sure; each of these
 * goes through refresh(), which restarts at page 1, while pull-up loadMore() asks for the next
 * page. A bottom popup offers renaming, which first looks up an item id when none was passed in.
 * The fields page, list, startTime and endTime are shared by these paths.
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
 * 描述：灯管详情
 *
 */
public class FloodlightDetailActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.iv_lamp)
    ImageView ivLamp;
    @BindView(R.id.tv_duration_user)
    TextView tvDurationUser;  //使用时长
    @BindView(R.id.tv_lamp_status)
    TextView tvLampStatus;    //灯管状态
    @BindView(R.id.tv_lamp_open_time)
    TextView tvLampOpenTime;  //灯管启动时间
    @BindView(R.id.tv_open_duration)
    TextView tvOPenDuration;   //开启时长
    @BindView(R.id.rg_type_date)
    RadioGroup rgTypeDate;    //时间类型
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_diy)
    RadioButton rbDiy;
    @BindView(R.id.ll_diy)
    LinearLayout llDiy;
    @BindView(R.id.start_date)
    TextView tvStartDate;   //开始日期
    @BindView(R.id.end_date)
    TextView tvEndDate;    //结束日期
    @BindView(R.id.tv_sure)
    TextView tvSure;      //确定
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.error_refresh)
    ImageView ivEmpty;  //空图片
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * One-based page index. refresh() sets it to 1, loadMore() increments it, and a failed request
     * steps it back, so the next load-more asks for the same page again.
     */
    private int page = 1;
    private NewCustomDatePicker startCustomDatePicker, endCustomDatePicker;
    private SimpleDateFormat sdf;
    private QuickPopup popupBuilder;
    /**
     * The same list instance is handed to the adapter and is then filled and cleared in place, so
     * every change must be followed by notifyDataSetChanged.
     */
    private List<UltravoletLampDetailBean.LampDetail> list;
    private UltravooletLampDetailAdapter adapter;
    private LoadingDialog progressDialog;
    private String id = "";   //整体id
    private String groupNo = "";  //灯串编号
    private String title = "";
    /**
     * May arrive empty or null. getItemId fills it from the server before a rename when it is
     * empty.
     */
    private String itemId = "";
    private String itemType = "";
    private MyAlertDialog myAlertDialog;
    private String startTime = "";
    private String endTime = "";
    /**
     * Captured once in initData. The day, week and month presets take its date part, so they stay
     * anchored to the moment the screen opened.
     */
    private String now = "";
    private String from="";


    @Override
    protected int setContentViewId() {
        return R.layout.activity_floodlight_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra, which replaces the "" defaults. The
        // later request builders guard some of these fields against null.
        id = getIntent().getStringExtra("id");
        groupNo = getIntent().getStringExtra("groupNo");
        title = getIntent().getStringExtra("title");
        itemId = getIntent().getStringExtra("itemId");
        itemType = getIntent().getStringExtra("itemType");
        from = getIntent().getStringExtra("from");
        tvTitle.setText(title);
        // The more button, and with it the rename popup, is made visible here unless from is "1".
        if (!"1".equals(from)) {
            lyMore.setVisibility(View.VISIBLE);
        }
        progressDialog = ShowDialog(R.string.please_wait);
        // The pattern has a single space between date and time, so split(" ")[0] yields the
        // yyyy-MM-dd part that is used both for the labels and for the request range.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // Both pickers' labels and the initial query range start as today, giving a single-day
        // range.
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);
        startTime = now.split(" ")[0];
        endTime = now.split(" ")[0];
        list = new ArrayList<>();
        adapter = new UltravooletLampDetailAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        getLampDetailHis();
        initPop();

    }

    /**
     * Issues one page of the detail query with a fixed page size of 10. The organization id comes
     * from shared preferences, and the result is handed to processSellerList.
     */
    private void getLampDetailHis() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);   //整体的ID
        // A null or empty groupNo is sent as "".
        map.put("groupNo", Util.isEmpty(groupNo) ? "" : groupNo);   //灯管编号
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/selectDetails4", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                processSellerList(response);
                // Only the gesture that matches the page is finished: page 1 comes from initData,
                // refresh or a preset, and any later page comes from loadMore.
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
                // Page 1 is never decremented below 1. Both gestures are finished because the
                // failing call may have come from either one.
                if (page > 1) page--;
                pullToRefreshLayout.finishLoadMore();
                pullToRefreshLayout.finishRefresh();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * The last parsed response. It stays null until the first success, and the lamp image click
     * reads its stockImg.
     */
    UltravoletLampDetailBean ultravoletLampDetailBean;

    /**
     * Header fields are overwritten on every page, because each response repeats them. Rows are
     * appended, so the replacement on a new range relies on refresh() having cleared the list
     * first.
     */
    private void processSellerList(String response) {
        Gson gson = new Gson();
        ultravoletLampDetailBean = gson.fromJson(response, new TypeToken<UltravoletLampDetailBean>() {
        }.getType());
        // The image path is relative and is prefixed with HttpUrl.RESOURCE_PREFIX. When it is
        // absent, the image view is hidden.
        if (!Util.isEmpty(ultravoletLampDetailBean.getStockImg())) {
            Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + ultravoletLampDetailBean.getStockImg()).into(ivLamp);
        } else ivLamp.setVisibility(View.GONE);
        String status = ultravoletLampDetailBean.getStockStatus();
        // An empty status leaves the previous label untouched. A value other than "1", "2" or "3"
        // clears it.
        if (!Util.isEmpty(status)) {
            switch (status) {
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
                    break;
            }
        }
        tvDurationUser.setText(ultravoletLampDetailBean.getUseSumTime());
        tvOPenDuration.setText(ultravoletLampDetailBean.getUseTime());
        tvLampOpenTime.setText(ultravoletLampDetailBean.getStartTime());

        List<UltravoletLampDetailBean.LampDetail> lampDetail = ultravoletLampDetailBean.getList();
        // An empty result on a later page only shows a toast. An empty page 1 means nothing
        // matched the range, so the empty image is shown over the already cleared list.
        if (lampDetail == null || lampDetail.size() == 0) {
            if (page != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else ivEmpty.setVisibility(View.VISIBLE);

        } else {
            ivEmpty.setVisibility(View.GONE);
            pullToRefreshLayout.showView(0);
            list.addAll(lampDetail);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the popup once, with a single clickable item that closes the popup before opening the
     * rename dialog.
     */
    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_modiy_name_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                modiyName();
                            }
                        }))
                .build();
    }

    /**
     * Prefills the dialog with the current title and caps the input at 20 characters. The cancel
     * callback does nothing.
     */
    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {   //修改灯串名字
                // Without a known itemId, the id is fetched first, and getItemId then calls
                // modiyMyName for type "name". Otherwise the rename is posted directly.
                if (Util.isEmpty(itemId)) getItemId("name", content);
                else modiyMyName(content);
            }

            @Override
            public void cancle() {

            }
        }).builder();
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();

    }

    private void modiyMyName(final String content) {
        // An empty name is rejected with a toast and leaves the dialog open. Null ids are sent as
        // "".
        if (Util.isEmpty(content)) {
            ToastUtil.showToast(nowActivity, "请输入设备名称！");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("itemId", itemId != null ? itemId : "");
        map.put("itemName", content);
        map.put("itemType", itemType != null ? itemType : "");
        map.put("groupNo", groupNo != null ? groupNo : "");
        map.put("stockId", id != null ? id : "");
        map.put("userId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stockItem/insertOrUpdate", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, "修改成功！");
                // The title changes only after the server accepts the name. The dialog is
                // dismissed on both outcomes.
                tvTitle.setText(content);
                myAlertDialog.dismiss();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, msg);
                myAlertDialog.dismiss();
            }

        }));
    }

    /**
     * Looks up the item by stockId and groupNo and takes the first entry's id. If the list comes
     * back empty, itemId keeps its old value and the rename still proceeds. A null response skips
     * the rename.
     */
    private void getItemId(final String type, final String content) {
        Map<String, String> map = new HashMap<>();
        map.put("stockId", id);  //ID
        map.put("groupNo", groupNo);    //灯管号
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stockItem/selectList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                if (response != null) {
                    Gson gson = new Gson();
                    List<MoreDeviceListBean> moreDeviceList = gson.fromJson(response, new TypeToken<List<MoreDeviceListBean>>() {
                    }.getType());
                    if (moreDeviceList != null && !moreDeviceList.isEmpty()) {
                        itemId = moreDeviceList.get(0).getId();
                    }
                    if ("name".equals(type)) modiyMyName(content);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
            }
        }));

    }

    @OnClick({R.id.ly_more, R.id.start_date, R.id.end_date, R.id.tv_sure, R.id.iv_lamp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.iv_lamp:
                // Clicks are ignored until the first detail response has been parsed.
                if (ultravoletLampDetailBean == null) break;
                startActivity(new Intent(nowActivity, ShowPicDetailActivity.class).putExtra("pics", ultravoletLampDetailBean.getStockImg()).putExtra("position", 0));
                break;
            case R.id.start_date:
                // Each picker is created on its first click and reused afterwards. Its selectable
                // range runs from 2010-01-01 00:00 to the time it was created, and
                // showSpecificTime(false) hides the time part.
                if (startCustomDatePicker == null) {
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间

                            // Picking a start date only updates the label. The query range changes
                            // when tv_sure is pressed.
                            tvStartDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    startCustomDatePicker.showSpecificTime(false);
                    startCustomDatePicker.setIsLoop(false);
                }
                startCustomDatePicker.show(tvStartDate.getText().toString());
                break;
            case R.id.end_date:
                if (endCustomDatePicker == null) {
                    endCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            try {
                                // The end date is accepted only when timeCompare(start, end)
                                // returns true. Otherwise a toast is shown and the label keeps its
                                // old value. A ParseException is printed and the label is left
                                // unchanged.
                                if (TimeComPareUtil.timeCompare(tvStartDate.getText().toString(), time.split(" ")[0]))
                                    tvEndDate.setText(time.split(" ")[0]);
                                else ToastUtil.showToast(nowActivity, "结束时间需大于开始时间");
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
            case R.id.tv_sure:
                // Copies both labels into the query range and reloads from page 1.
                startTime = tvStartDate.getText().toString();
                endTime = tvEndDate.getText().toString();
                refresh();
                break;
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        // Each preset recomputes the range from now and reloads at once. The week preset uses
        // offset 6 and the month preset offset 29, both with today as the end date. rb_diy only
        // reveals the custom row and keeps the current range until tv_sure is pressed.
        rgTypeDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_day:
                        llDiy.setVisibility(View.GONE);
                        startTime = now.split(" ")[0];
                        endTime = now.split(" ")[0];
                        refresh();
                        break;
                    case R.id.rb_week:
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
                    case R.id.rb_diy:
                        llDiy.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Resets the page and empties the list before the request, so that processSellerList's
        // append replaces the old rows instead of mixing two ranges.
        page = 1;
        list.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        getLampDetailHis();
    }

    @Override
    public void loadMore() {
        page++;
        getLampDetailHis();
    }
}

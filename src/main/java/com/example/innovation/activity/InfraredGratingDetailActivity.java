/*
 * Shows the detail and history of one device, using the intent extras "deviceId" and "title".
 * Records are loaded page by page within a date range. The date range comes from three preset
 * radio buttons, or from the two date pickers once the confirm button is pressed. Each preset or
 * confirm calls refresh(), which resets page and the list. getDetailHis() then posts the current
 * startTime, endTime and page. Every response redraws the device image and the relay animation,
 * and appends the rows it returns. A bottom popup offers rename, which posts the new name and
 * updates the title, and delete, which posts a delete after a confirm dialog and closes the
 * screen.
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
import com.example.innovation.adapter.InfraredGratingDetailAdapter;
import com.example.innovation.bean.InfraredGratingDetailBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.GetWantDateUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.TimeComPareUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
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

public class InfraredGratingDetailActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.rg_type_date)
    RadioGroup rgTypeDate;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_diy)
    RadioButton rbDiy;
    @BindView(R.id.start_date)
    TextView tvStartDate;
    @BindView(R.id.end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_diy)
    LinearLayout llDiy;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.error_refresh)
    ImageView ivEmpty;
    @BindView(R.id.iv_lamp)
    ImageView ivLamp;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    private LoadingDialog progressDialog;
    /**
     * Current time formatted by sdf when the screen opens; the part before the space serves as
     * "today" for the default range and the presets, and it is not updated afterwards.
     */
    private String now = "";
    /**
     * Date strings sent as startDate and endDate; they change only through a preset or tv_sure, so
     * edits in the picker text views have no effect until confirmed.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * One-based page number; the value 1 selects finishRefresh over finishLoadMore and decides
     * whether an empty result shows ivEmpty or a toast.
     */
    private int page = 1;
    /**
     * Built once in initPop and reused for every tap on ly_more.
     */
    private QuickPopup popupBuilder;
    private MyAlertDialog myAlertDialog;
    /**
     * Both pickers are created on the first tap of their text view and reused afterwards.
     */
    private NewCustomDatePicker startCustomDatePicker;
    private NewCustomDatePicker endCustomDatePicker;
    private SimpleDateFormat sdf;
    private InfraredGratingDetailAdapter adapter;
    /**
     * Owned here and passed to the adapter once; refresh clears it and each response appends to
     * it.
     */
    private List<InfraredGratingDetailBean.WarningRowsBean> list;
    /**
     * The last parsed response; null until the first successful load, which the iv_lamp click
     * checks.
     */
    private InfraredGratingDetailBean bean;
    private String title;
    private String deviceId;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        deviceId = getIntent().getStringExtra("deviceId");
        progressDialog = ShowDialog(R.string.please_wait);
        tvTitle.setText(title);
        lyMore.setVisibility(View.VISIBLE);
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // Splitting on the space keeps only the date part of the "yyyy-MM-dd HH:mm" string, so
        // both pickers and the request range start as a single day, today.
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);
        startTime = now.split(" ")[0];
        endTime = now.split(" ")[0];
        list = new ArrayList<>();
        adapter = new InfraredGratingDetailAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // First load runs with page 1 and today as both bounds.
        getDetailHis();

        initPop();
    }

    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_infrared_grating_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup is dismissed before the next dialog opens, so the two
                                // are not shown together.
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
     * 删除项
     */
    public void deletItem() {
        AlertDialog alertDialog = new AlertDialog(nowActivity).builder();
        // A null listener on the negative button means cancel only closes the dialog; deleteMy
        // runs only from the positive button.
        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        alertDialog.setCancelable(false)
                .setTitle("提示")
                .setMsg("是否删除？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteMy();
                    }
                }).show();
    }

    private void deleteMy() {
        Map<String, String> map = new HashMap<>();
        map.put("id", deviceId);
        // Both userId and organizationId take the stored "organizationId" value, falling back to
        // an empty string when none is saved.
        map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/delete", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {

                        Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        // On success the screen is closed, because the device it shows has been
                        // removed.
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void modiyName() {

        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                // An empty name is rejected before any request, and the dialog stays open for
                // another try.
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", deviceId);
                map.put("stockName", content);

                NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/syncStock", map,
                        new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String response, int total, String msg, int error) {
                                ToastUtil.showToast(nowActivity, "修改成功！");
                                // The title is set from the text the user typed, not from the
                                // response.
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

            @Override
            public void cancle() {

            }
        }).builder();
        // Input is capped at 20 characters and prefilled with the current title, so the user edits
        // the existing name.
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.show();
    }

    private void getDetailHis() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("stockId", deviceId);
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/selectDetails20", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // The response is parsed before the indicators close, so rows are already in the
                // list when the refresh or load-more animation ends.
                processSellerList(response);
                if (page == 1) pullToRefreshLayout.finishRefresh();
                if (page != 1) pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // After a failed load-more the page steps back, so the next load-more asks for
                // the same page again.
                if (page > 1) page--;
                // Both indicators are finished because the failure may come from either gesture.
                pullToRefreshLayout.finishLoadMore();
                pullToRefreshLayout.finishRefresh();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void processSellerList(String response) {
        Gson gson = new Gson();
        // The whole response body is mapped onto one bean that holds the image, the relay state
        // and the page of rows.
        bean = gson.fromJson(response, new TypeToken<InfraredGratingDetailBean>() {
        }.getType());
        // An empty image path hides the lamp view; the Glide load below still runs with the prefix
        // alone.
        if (Util.isEmpty(bean.getImage())) ivLamp.setVisibility(View.GONE);
        Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + bean.getImage()).into(ivLamp);
        // Only the exact string "on" selects the open animation; any other relay value, including
        // null, selects the close animation.
        if ("on".equals(bean.getRelay())) {
            Glide.with(nowActivity)
                    .asGif()
                    .load("file:///android_asset/open.gif")
                    .into(ivSwitch);
        } else {
            Glide.with(nowActivity)
                    .asGif()
                    .load("file:///android_asset/close.gif")
                    .into(ivSwitch);
        }
        // Image and relay state are redrawn on every page, including load-more pages, while rows
        // are only appended.
        List<InfraredGratingDetailBean.WarningRowsBean> benList = bean.getList();
        if (benList == null || benList.size() == 0) {
            // An empty later page only shows a toast and leaves page unchanged; an empty first
            // page shows ivEmpty.
            if (page != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // ivEmpty is hidden again here because a range that was empty earlier may now return
            // rows.
            ivEmpty.setVisibility(View.GONE);
            pullToRefreshLayout.showView(0);//显示正常界面
            list.addAll(benList);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.end_date, R.id.iv_lamp, R.id.ly_more, R.id.start_date, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.end_date:
                if (endCustomDatePicker == null) {
                    endCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            try {
                                // The picked end date is kept only when timeCompare accepts it
                                // against the start date now shown; otherwise tvEndDate keeps its
                                // old value and a toast is shown.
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
                // The picker opens on the end date currently displayed.
                endCustomDatePicker.show(tvEndDate.getText().toString());
                break;
            case R.id.iv_lamp:
                // Until the first response is parsed there is no image to open, so the tap does
                // nothing.
                if (bean == null) break;
                // Opens the viewer with the single image path, starting at index 0.
                startActivity(new Intent(nowActivity, ShowPicDetailActivity.class)
                        .putExtra("pics", bean.getImage())
                        .putExtra("position", 0));
                break;
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.start_date:
                if (startCustomDatePicker == null) {
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // The start picker does not compare against the end date; tvEndDate's
                            // own check runs only when the end date is picked.
                            tvStartDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    startCustomDatePicker.showSpecificTime(false);
                    startCustomDatePicker.setIsLoop(false);
                }
                startCustomDatePicker.show(tvStartDate.getText().toString());
                break;
            case R.id.tv_sure:
                // The confirm button copies the displayed dates into the request range; this is
                // the only way a custom range reaches getDetailHis.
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
                // Each preset sets both bounds from the opening-day date and reloads from page 1;
                // the week and month presets take their start from GetWantDateUtil.getPastDate
                // with offsets 6 and 29.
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
                        // The custom choice only reveals the pickers and sends no request.
                        llDiy.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Page, list and adapter are reset before loading, so rows from the previous range or page
        // are dropped.
        page = 1;
        list.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        getDetailHis();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. A failure steps it back.
        page++;
        getDetailHis();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_infrared_grating_detail;
    }

}

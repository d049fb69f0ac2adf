/*
 * Shows one sterilizer's detail screen: a warning count, a usage count, an optional video, and a
 * paged list of records filtered by a date range. initData reads the title and id from the
 * launching Intent, sets both ends of the range to today's date and calls getDetailList.
 * getDetailList posts the id, page, a page size of 10, the range and the stored organizationId,
 * then fills the counts, the video and the list from the parsed reply. The radio buttons, the date
 * pickers with the confirm button, and pull-to-refresh each change startTime, endTime or page,
 * then go back into getDetailList through refresh or loadMore. The list field is shared with the
 * adapter, so it is appended to and cleared in place and the adapter is notified after each
 * change.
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

import cn.jzvd.JZVideoPlayer;

import com.example.innovation.R;
import com.example.innovation.adapter.SterilizerDetailAdapter;
import com.example.innovation.bean.SterilizerNewDetailBean;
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
import com.example.innovation.widgets.jzvideo.IPalyLister;
import com.example.innovation.widgets.jzvideo.MyJZVideoPlayerStandard;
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

public class SterilizerNewDetailActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.videoplayer)
    MyJZVideoPlayerStandard myJZVideoPlayerStandard;
    @BindView(R.id.tv_warning_num)
    TextView tvWarningNum;
    @BindView(R.id.tv_use_num)
    TextView tvUseNum;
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
    @BindView(R.id.ll_diy)
    LinearLayout llDiy;
    @BindView(R.id.start_date)
    TextView tvStartDate;
    @BindView(R.id.end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.error_refresh)
    ImageView ivEmpty;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    private String title = "";
    /**
     * Sent as "id" in every list request and passed to the warning list screen as "devId".
     */
    private String id = "";

    private QuickPopup popupBuilder;
    private MyAlertDialog myAlertDialog;
    /**
     * The adapter receives this same instance, so it is changed in place and never reassigned.
     */
    private List<SterilizerNewDetailBean.SterilizerListBean> list;
    private SterilizerDetailAdapter adapter;
    /**
     * 1-based page number; the value 1 marks a refresh and any higher value marks a load-more in
     * the success callback.
     */
    private int page = 1;
    /**
     * yyyy-MM-dd strings sent as startDate and endDate. Picking dates only changes the text views;
     * these fields change only in initData, on a radio choice, or when tv_sure is tapped.
     */
    private String startTime = "";
    private String endTime = "";
    private LoadingDialog progressDialog;
    private SimpleDateFormat sdf;
    private NewCustomDatePicker startCustomDatePicker;
    private NewCustomDatePicker endCustomDatePicker;
    /**
     * Taken once in initData, so the day, week and month choices keep using the date on which the
     * screen was opened.
     */
    private String now = "";

    @Override
    public void initView() {
        // Must run before any @BindView field is used, including the layout manager set on the
        // next line.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        id = getIntent().getStringExtra("id");


        lyMore.setVisibility(View.GONE);

        progressDialog = ShowDialog(R.string.please_wait);


        // Same pattern the pickers are built with, so sdf.format(new Date()) can also serve as
        // their upper bound.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
//        获得当前日期
        Date date = new Date();
//        格式化当前日期
        now = sdf.format(date);

        // split(" ")[0] keeps the yyyy-MM-dd part before the space, so both range ends start on
        // today's date.
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);

        startTime = now.split(" ")[0];
        endTime = now.split(" ")[0];

        list = new ArrayList<>();
        adapter = new SterilizerDetailAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // The first load therefore asks for today only, page 1.
        getDetailList();
        initPop();
    }

    /**
     * Results are appended to list, so a caller that starts over must clear list first, as refresh
     * does. The dialog shown here is cancelled in both callbacks.
     */
    private void getDetailList() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        // Falls back to an empty string when no organizationId has been stored.
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.sterilizer.example/zsacom/app/stock/selectDetails8", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();

                        // Stops only the indicator for the action that ran: page 1 comes from a
                        // refresh, any later page from a load-more.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }
                        SterilizerNewDetailBean sterilizerNewDetailBean = new Gson().fromJson(response, new TypeToken<SterilizerNewDetailBean>() {
                        }.getType());


                        tvWarningNum.setText(sterilizerNewDetailBean.getWarnCount());
                        tvUseNum.setText(sterilizerNewDetailBean.getDayCount());

                        // The player is shown only when isVideo is "1" and stockVideo is
                        // non-empty; every other case hides it.
                        if ("1".equals(sterilizerNewDetailBean.getIsVideo())) {
                            if (!Util.isEmpty(sterilizerNewDetailBean.getStockVideo())) {
                                myJZVideoPlayerStandard.setVisibility(View.VISIBLE);
                            } else {
                                myJZVideoPlayerStandard.setVisibility(View.GONE);
                            }
                        } else {
                            myJZVideoPlayerStandard.setVisibility(View.GONE);
                        }

                        // Playback is set up whenever stockVideo is non-empty, even if isVideo hid
                        // the player. Values without "http" are treated as relative paths and
                        // prefixed with HttpUrl.RESOURCE_PREFIX.
                        if (!Util.isEmpty(sterilizerNewDetailBean.getStockVideo())) {
                            if(sterilizerNewDetailBean.getStockVideo().contains("http")){
                                startPlay(sterilizerNewDetailBean.getStockVideo());
                            }else{
                                startPlay(HttpUrl.RESOURCE_PREFIX + sterilizerNewDetailBean.getStockVideo());
                            }
                        }

                        List<SterilizerNewDetailBean.SterilizerListBean> sterilizerList = sterilizerNewDetailBean.getList();

                        // An empty or null page shows the empty image on page 1; on later pages it
                        // shows a toast and leaves the rows already loaded in place.
                        if (sterilizerList != null && sterilizerList.size() != 0) {
                            ivEmpty.setVisibility(View.GONE);
                            pullToRefreshLayout.showView(0);
                            list.addAll(sterilizerList);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page != 1) {
                                Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        // A failed load-more steps page back by one. Both indicators are stopped
                        // because either a refresh or a load-more may have failed.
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
     * Builds the bottom popup once. Its modiy item closes the popup, then opens the rename dialog.
     * The popup is anchored to lyMore, which initData hides.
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
                        })
                )
                .build();
    }

    /**
     * Pre-fills the dialog with the current title and limits the input to 10 characters through
     * the LengthFilter.
     */
    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void cancle() {

            }

            @Override
            public void ok(final String content) {

            }
        }).builder();
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        myAlertDialog.show();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sterilizer_new_detail;
    }

    /**
     * Routes the taps bound in the binding class by view id.
     */
    @OnClick({R.id.start_date, R.id.end_date, R.id.ll_warning_list, R.id.ly_more, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                popupBuilder.showPopupWindow(lyMore);
                break;
            case R.id.start_date:
                // Each picker is created on the first tap and reused afterwards. Its range runs
                // from 2010-01-01 00:00 to the time it was created, so that upper bound stays
                // fixed while the screen is open.
                if (startCustomDatePicker == null) {
                    //通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            // Only the date part is shown; startTime is not updated until tv_sure
                            // is tapped.
                            tvStartDate.setText(time.split(" ")[0]);
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true); // 初始化日期格式请用：yyyy-MM-dd HH:mm
                    startCustomDatePicker.showSpecificTime(false); // 不显示时和分
                    startCustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                // Opens the picker at the date currently shown in the text view.
                startCustomDatePicker.show(tvStartDate.getText().toString());
                break;


            case R.id.end_date:
                if (endCustomDatePicker == null) {
                    //通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
                    endCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间

                            try {
                                // The end date is accepted only when timeCompare returns true for
                                // the shown start date and the picked date. Otherwise a toast is
                                // shown and the end text stays as it was; a ParseException is
                                // logged and also leaves it unchanged.
                                if (TimeComPareUtil.timeCompare(tvStartDate.getText().toString(), time.split(" ")[0])) {
                                    tvEndDate.setText(time.split(" ")[0]);
                                } else {
                                    ToastUtil.showToast(nowActivity, "结束时间需大于开始时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true); // 初始化日期格式请用：yyyy-MM-dd HH:mm
                    endCustomDatePicker.showSpecificTime(false); // 不显示时和分
                    endCustomDatePicker.setIsLoop(false); // 不允许循环滚动
                }
                endCustomDatePicker.show(tvEndDate.getText().toString());
                break;
            case R.id.tv_sure:
                // Copies the displayed dates into the request range, then reloads from page 1.
                startTime = tvStartDate.getText().toString();
                endTime = tvEndDate.getText().toString();
                refresh();
                break;
            case R.id.ll_warning_list:
                // Opens the warning list for this device under the extra key "devId".
                startActivity(new Intent(nowActivity, HandDisinfectionWarningActivity.class)
                        .putExtra("devId", id)
                );
                break;


        }
    }

    /**
     * Each radio choice other than rb_diy sets the range from now and reloads at once. rb_diy only
     * reveals the custom-date row, and no request is made until tv_sure is tapped.
     */
    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);

        rgTypeDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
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
                        // The week range ends today and starts at getPastDate(6); the month range
                        // uses 29 the same way.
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

    /**
     * Releases any video already playing before the new URL is set up, so two players never run at
     * the same time.
     */
    public void startPlay(String vedioUrl) {
        JZVideoPlayer.releaseAllVideos();
        myJZVideoPlayerStandard.setUp(vedioUrl
                , 0
                , "");

        myJZVideoPlayerStandard.setiPalyLister(new IPalyLister() {
            @Override
            public void onStatePlaying() {

            }

            @Override
            public void onStateError() {

            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onAutoCompletion(long currentPlayPosition) {

            }

        });
    }

    @Override
    public void onBackPressed() {
        // Returns early when the video player handles the back press itself, so the activity
        // closes only otherwise.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Resets to page 1 and empties the shared list before loading, so old rows are not kept beside
     * the new ones. The null check covers a call made before initData has created the adapter.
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

    @Override
    public void loadMore() {
        // Advanced before the request; a failure steps it back by one.
        page++;
        getDetailList();
    }
}

/*
 * Shows one stock device's detail screen: its relay state, battery level, optional video and a
 * paged list of records filtered by a date range. initData reads the device id from the Intent,
 * sets the range to today and loads page 1 through getlist, whose response processSellerList
 * parses into the header views and the shared list behind the adapter. The range buttons, the
 * custom date pickers and pull-to-refresh all end in refresh or loadMore, which adjust page before
 * calling getlist. A bottom popup offers renaming, opening the warning settings, or deleting the
 * device both on the backend and in the Tuya SDK.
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
import com.example.innovation.adapter.BafflePlateDetailAdapter;
import com.example.innovation.bean.BafflePlateDetailBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.GetWantDateUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.TimeComPareUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.example.innovation.widgets.jzvideo.IPalyLister;
import com.example.innovation.widgets.jzvideo.MyJZVideoPlayerStandard;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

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

public class BafflePlateDetailActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.tv_baffle_plate_state)
    TextView tvState;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.error_refresh)
    ImageView ivEmpty;
    @BindView(R.id.tv_baffle_plate_quantity)
    TextView tvQuantity;
    @BindView(R.id.iv_baffle_plate_quantity)
    ImageView ivQuantity;
    @BindView(R.id.videoplayer)
    MyJZVideoPlayerStandard myJZVideoPlayerStandard;
    @BindView(R.id.iv_baffle_plate_state)
    ImageView ivState;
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
    /**
     * Device id taken from the Intent; it is sent as stockId when listing, as id when renaming or
     * deleting, and is also used as the Tuya device id on delete.
     */
    private String id = "";
    /**
     * Only checked for null: when the Intent carries no "isWarn" extra, the more-actions menu may
     * be shown.
     */
    private String isWarn;
    /**
     * One-based page number for getlist; refresh resets it to 1, loadMore raises it, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    private QuickPopup popupBuilder;
    private MyAlertDialog myAlertDialog;
    /**
     * Query range as "yyyy-MM-dd" strings, taken from the date part of now, from the preset
     * buttons, or from the picker text when tv_sure is clicked.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Time formatted once in initData; the day, week and month presets reuse its date part, so
     * they end on the day the screen was opened, not on the current day.
     */
    private String now = "";
    private SimpleDateFormat sdf;
    private NewCustomDatePicker startCustomDatePicker, endCustomDatePicker;
    @BindView(R.id.ly_more)
    LinearLayout llMore;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_diy)
    LinearLayout llDiy;
    private String title;
    /**
     * Same list instance the adapter was built with, so filling or clearing it and then notifying
     * the adapter is what updates the rows.
     */
    private List<BafflePlateDetailBean.BafflePlateDetailList> list;
    private BafflePlateDetailAdapter adapter;
    BafflePlateDetailBean bafflePlateDetailBean;
    private LoadingDialog progressDialog;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // These Intent extras may be absent; title is then null and id becomes null, replacing the
        // empty default.
        isWarn = getIntent().getStringExtra("isWarn");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        // The menu stays hidden unless both no isWarn extra was passed and the user has the delete
        // permission code.
        if (isWarn == null && CommonUtils.checkAuthority(this, "code", Constants.appcomIntelligent_delete)) {
            llMore.setVisibility(View.VISIBLE);
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // Splitting "yyyy-MM-dd HH:mm" on the space keeps only the date part, so both labels and
        // both range bounds start as today's date.
        tvStartDate.setText(now.split(" ")[0]);
        tvEndDate.setText(now.split(" ")[0]);
        startTime = now.split(" ")[0];
        endTime = now.split(" ")[0];
        list = new ArrayList<>();
        // The adapter must exist before getlist runs, because a successful response appends to
        // list and notifies this adapter.
        adapter = new BafflePlateDetailAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getlist();
        initPop();
    }

    private void initPop() {
        // Popup is built once here and shown from the ly_more click; each action dismisses it
        // before acting so it does not stay over the next dialog or screen.
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_baffle_plate_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                modiyName();
                            }
                        })
                        .withClick(R.id.setting, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                startActivity(new Intent(nowActivity, BafflePlateWarningSettingActivity.class).putExtra("id", id));
                            }
                        })
                        .withClick(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                deletItem();
                            }
                        })
                )
                .build();
    }

    /**
     * Sends one page request with the current page and range; every caller sets page and, for a
     * refresh, clears list before calling.
     */
    private void getlist() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("stockId", id);
        map.put("page", page + "");
        // Fixed page size of 10, so page 3 asks for records 21 to 30 of the range, if the server
        // counts pages that way.
        map.put("pageSize", "10");
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        map.put("permissionCode", Constants.appcomIntelligent_select);
        map.put("permissionUserId", SharedPrefUtils.getString(this, "userId", "") + "");
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/stock/selectDetails7", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                processSellerList(response);
                // The layout's pending gesture is closed to match the request: a finished refresh
                // for page 1, a finished load-more for later pages.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // Error code 25000 also switches the layout to view 2 and shows msg, before the
                // generic handling below that every failure gets.
                if (error == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                }
                progressDialog.cancel();
                // After a failed load-more the page counter steps back to the last loaded page.
                if (page > 1) {
                    page--;
                }
                // Both pending gestures are closed because a failure can come from either refresh
                // or load-more.
                pullToRefreshLayout.finishLoadMore();
                pullToRefreshLayout.finishRefresh();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Parses the whole response into one bean and refreshes the header views on every page, then
     * appends that page's rows.
     */
    private void processSellerList(String response) {
        bafflePlateDetailBean = new Gson().fromJson(response, new TypeToken<BafflePlateDetailBean>() {
        }.getType());
        String relay = bafflePlateDetailBean.getRelay();
        // Only "on" and "off" change the state views; an empty or any other relay value leaves
        // whatever was shown before.
        if (!Util.isEmpty(relay)) {
            switch (relay) {
                case "on":
                    ivState.setImageResource(R.mipmap.dakai);
                    tvState.setText("打开");
                    break;
                case "off":
                    ivState.setImageResource(R.mipmap.dsguan);
                    tvState.setText("关闭");
                    break;
            }
        }
        String battery = bafflePlateDetailBean.getBattery();
        if (!Util.isEmpty(battery)) {
            // The battery string must be a plain integer. For "35" the text becomes "35%" and the
            // icon falls in the 21 to 50 band; a negative value sets the text but leaves the icon
            // unchanged.
            int batteryLevel = Integer.valueOf(battery);
            tvQuantity.setText(battery + "%");
            if (batteryLevel == 0) {
                ivQuantity.setImageResource(R.mipmap.meidianle);
            } else if (batteryLevel > 0 && batteryLevel <= 20) {
                ivQuantity.setImageResource(R.mipmap.yidiandian);
            } else if (batteryLevel > 20 && batteryLevel <= 50) {
                ivQuantity.setImageResource(R.mipmap.haiyoudian);
            } else if (batteryLevel > 50) {
                ivQuantity.setImageResource(R.mipmap.mandian);
            }
        } else {
            // With no battery value the text is "0" without a percent sign and the empty-battery
            // icon is used.
            tvQuantity.setText("0");
            ivQuantity.setImageResource(R.mipmap.meidianle);
        }
        // The player is visible only when isVideo is "1" and a video path is present; any other
        // case hides it.
        if ("1".equals(bafflePlateDetailBean.getIsVideo())) {
            if (!Util.isEmpty(bafflePlateDetailBean.getStockVideo())) {
                myJZVideoPlayerStandard.setVisibility(View.VISIBLE);
            } else {
                myJZVideoPlayerStandard.setVisibility(View.GONE);
            }
        } else {
            myJZVideoPlayerStandard.setVisibility(View.GONE);
        }
        // Playback is set up whenever a video path exists, even if the player was hidden above. A
        // value containing "http" anywhere is used as is; otherwise HttpUrl.RESOURCE_PREFIX is put
        // in front of it.
        if (!Util.isEmpty(bafflePlateDetailBean.getStockVideo())) {
            if (bafflePlateDetailBean.getStockVideo().contains("http")) {
                startPlay(bafflePlateDetailBean.getStockVideo());
            } else {
                startPlay(HttpUrl.RESOURCE_PREFIX + bafflePlateDetailBean.getStockVideo());
            }
        }
        List<BafflePlateDetailBean.BafflePlateDetailList> newlist = bafflePlateDetailBean.getList();
        // An empty page 1 shows the empty-state image; an empty later page only shows a toast, and
        // the rows already loaded stay.
        if (newlist == null || newlist.size() == 0) {
            if (page != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            ivEmpty.setVisibility(View.GONE);
            pullToRefreshLayout.showView(0);
            // Appending is correct for every page because refresh clears list before page 1 is
            // requested.
            list.addAll(newlist);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Releases any player that is already set up before loading the new URL, so repeated refreshes
     * don't keep several players alive.
     */
    public void startPlay(String vedioUrl) {
        JZVideoPlayer.releaseAllVideos();
        myJZVideoPlayerStandard.setUp(vedioUrl, 0, "");
        // All listener callbacks are empty; the player reports its states but nothing on this
        // screen reacts to them.
        myJZVideoPlayerStandard.setiPalyLister(new IPalyLister() {
            @Override
            public void onAutoCompletion(long position) {

            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onStateError() {

            }

            @Override
            public void onStatePlaying() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, for example to leave full screen, the
        // activity is not closed.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players when the screen pauses stops playback in the background;
        // processSellerList sets the player up again on the next load.
        JZVideoPlayer.releaseAllVideos();
    }


    @Override
    protected int setContentViewId() {
        return R.layout.activity_baffle_plate_detail;
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        // Each preset rewrites the range and reloads from page 1; the custom choice only reveals
        // the pickers, and nothing loads until tv_sure is clicked.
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
                        // The range ends today and starts at GetWantDateUtil.getPastDate(6); the
                        // month preset below uses 29 the same way.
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
     * Asks for confirmation first; on confirm it starts the backend delete and, separately, asks
     * the Tuya SDK to remove the device with the same id.
     */
    public void deletItem() {
        AlertDialog dialog = new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        dialog.setCancelable(false).setTitle("提示").setMsg("是否删除？").setPositiveButton("确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteMy();
                        ITuyaDevice mDevice = TuyaHomeSdk.newDeviceInstance(id);
                        mDevice.removeDevice(new IResultCallback() {
                            // The Tuya result is ignored either way; only the backend response
                            // decides whether the screen closes.
                            @Override
                            public void onError(String code, String error) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                }).show();
    }

    /**
     * Posts the delete request; on success the screen finishes, while on failure it stays open and
     * shows the server's message.
     */
    private void deleteMy() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/stock/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Opens an input dialog prefilled with the current title and limited to 20 characters, then
     * posts the new name for this id.
     */
    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                // An empty name only shows a toast and returns, leaving the dialog open so the
                // user can type again.
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                map.put("stockName", content);
                NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/stock/syncStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, "修改成功！");
                        // Only the title on this screen is updated; the record list is not
                        // reloaded after a rename.
                        tvTitle.setText(content);
                        // The dialog is dismissed on both success and failure, so after a server
                        // error the name must be entered again.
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
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.show();
    }

    @OnClick({R.id.end_date, R.id.ly_more, R.id.start_date, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                // Each picker is created on first use and then reused; its latest allowed value is
                // the time at which it was created, and it opens at the date currently shown.
                if (startCustomDatePicker == null) {
                    startCustomDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String timeString) {
                            // The start date is not checked against the end date here; only the
                            // end picker compares the two.
                            tvStartDate.setText(timeString.split(" ")[0]);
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
                        public void handle(String timeString) {
                            try {
                                // The new end date is kept only when TimeComPareUtil.timeCompare
                                // accepts the shown start date with it; otherwise a toast appears
                                // and the old end date stays.
                                if (TimeComPareUtil.timeCompare(tvStartDate.getText().toString(), timeString.split(" ")[0])) {
                                    tvEndDate.setText(timeString.split(" ")[0]);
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
            case R.id.ly_more:
                popupBuilder.showPopupWindow(llMore);
                break;
            case R.id.tv_sure:
                // Copying the labels into the range only happens here, so picking dates alone
                // never changes the query.
                startTime = tvStartDate.getText().toString();
                endTime = tvEndDate.getText().toString();
                refresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the dialog in case a request is still pending when the screen is destroyed.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override
    public void refresh() {
        // Old rows are cleared and the adapter notified before the request, so the list is empty
        // while page 1 loads.
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getlist();
    }

    @Override
    public void loadMore() {
        // Asks for the next page; if that request fails, getlist lowers page again, so after a
        // failed page 3 the next load-more asks for page 3 once more.
        page++;
        getlist();
    }
}

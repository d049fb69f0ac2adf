/*
 * Shows one storage site's PM2.5 sensor: its latest reading, a 24-hour line chart of PM2.5 and
 * temperature, and a paged grid of past records, plus actions to rename or remove the device.
 * initData reads the site id and title from the intent and starts three POST requests: the chart
 * series, the latest detail, and page 1 of the records. All three share one progress dialog.
 * Pull-to-refresh resets the page to 1 and reruns all three requests, while load-more raises the
 * page and fetches only the records. The more button opens a bottom popup whose entries lead to
 * the rename and remove flows; initData makes it visible when the user holds the delete authority
 * code.
 */
package com.example.innovation.activity;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PM25RecordAdapter;
import com.example.innovation.bean.PM25CurrentDetailBean;
import com.example.innovation.bean.PM25RecordBean;
import com.example.innovation.bean.PM25StatLineBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.MPChartHelper;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 仓库 PM2.5 传感器详情
 */
public class PM25SensorActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;   //下拉刷新
    @BindView(R.id.tv_pm25_current_temp)
    TextView tvTemp;
    @BindView(R.id.tv_pm25_current_pm)
    TextView tvPm;
    @BindView(R.id.tv_pm25_current_quality)
    TextView tvQuality;
    @BindView(R.id.tv_pm25_quality_explain)
    TextView tvExplain;
    @BindView(R.id.ly_more)
    LinearLayout llMore;
    private MyAlertDialog myAlertDialog;


    /**
     * Series names in the same order as yAxisValues, so index 0 labels the PM2.5 list and index 1
     * the temperature list.
     */
    private List<String> titles;         //折线的名称
    private List<String> xAxisValues;    //X轴坐标的值
    /**
     * Rebuilt on each successful chart reply, holding pmList then tempList, each plotted against
     * the hour labels in xAxisValues.
     */
    private List<List<Integer>> yAxisValues;    //Y轴坐标的值list集合
    private boolean isFirst = true;
    private PM25RecordAdapter adapter;
    private List<PM25RecordBean> list;
    /**
     * 1-based page of the record list: loadMore raises it, refresh resets it to 1, and a failed
     * load steps it back.
     */
    private int page = 1;
    private String id = "";   //仓库id
    /**
     * Axis bounds parsed from the chart reply: the left pair comes from the PM2.5 min/max and the
     * right pair from the temperature min/max, and both are handed to the chart helper.
     */
    private int leftMin;
    private int leftMax;
    private int rightMin;
    private int rightMax;
    private LoadingDialog progressDialog;
    private QuickPopup popupBuilder;
    /**
     * Indices match the cases in modiy's confirm switch: 0 renames, 1 removes.
     */
    private String[] items = {"修改名称", "移除设备"};
    /**
     * Index chosen in modiy's dialog, kept between openings so the last choice is preselected next
     * time.
     */
    private int check = 0;
    private String title = "";
    private DeviceBean mDevBean;
    /**
     * True until the first chart reply that parses cleanly, then false for every later draw; the
     * helper receives the current value.
     */
    private boolean isRefresh = true;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Records are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void initData() {
        // The same id serves as the stock id in every request and as the Tuya device id for the
        // lookup and removal below.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // Each of the three loaders cancels this dialog on success and on failure, so the first
        // reply hides it for all of them.
        progressDialog = ShowDialog(R.string.please_wait);
        // The more button appears only for users holding the delete authority code.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomIntelligent_delete)) {
            llMore.setVisibility(View.VISIBLE);
        }
        mDevBean = TuyaHomeSdk.getDataInstance().getDeviceBean(id);
        getData();
        getCurrentData();
        // The list must exist before getPM25DataList's reply arrives, because processSellerList
        // appends into it and the adapter wraps this same instance.
        list = new ArrayList<>();
        adapter = new PM25RecordAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        // Leaves scrolling to the enclosing pull-to-refresh layout, so the grid scrolls as part of
        // the page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        getPM25DataList();
        initPop();
    }

    /**
     * Builds the bottom popup once. Each entry dismisses it before opening its own dialog, so the
     * popup never stays under the rename or confirm dialog.
     */
    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity).contentView(R.layout.item_stock_pop).config(new QuickPopupConfig()
                .gravity(Gravity.BOTTOM)
                .withClick(R.id.modiy, new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        popupBuilder.dismiss();
                        modiyName();
                    }
                })
                .withClick(R.id.delete, new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        popupBuilder.dismiss();
                        deletItem();
                    }
                })
        ).build();
    }

    /**
     * Fetches the newest reading for the site and fills the four summary text views.
     */
    private void getCurrentData() {
        Map<String, String> map = new HashMap<>();
        map.put("stockId", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/stockPm/getLatestDetail", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String stateMsg, int state) {
                progressDialog.cancel();
                Gson gson = new Gson();
                // Gson yields null for an empty body, and the check below then leaves the views
                // unchanged.
                PM25CurrentDetailBean mBean = gson.fromJson(data, new TypeToken<PM25CurrentDetailBean>() {
                }.getType());

                if (mBean != null) {
                    tvTemp.setText(mBean.getTemperature() + "℃");
                    tvPm.setText(mBean.getParticulate() + "μg/m3");
                    String pmQua=mBean.getPmQua();
                    tvQuality.setText(pmQua);
                    tvExplain.setText("提示：" + mBean.getNote());
                }
            }

            @Override
            public void onFailure(String data, int total, String stateMsg, int state) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, stateMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Requests one page of 10 records, passing the select permission code and the user and
     * organization ids stored in shared preferences.
     */
    private void getPM25DataList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("stockId", id);
        map.put("permissionCode", Constants.appcomIntelligent_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/stockPm/getStockPmList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String stateMsg, int state) {
                progressDialog.cancel();
                processSellerList(data);
                // Page 1 comes from initial load or pull-to-refresh, so that spinner is closed;
                // any later page came from load-more.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }

                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String data, int total, String stateMsg, int state) {
                // Both spinners are closed on failure, since the failing request could have come
                // from either gesture.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                progressDialog.cancel();
                // On failure the page counter steps back, so after a failed load of page 3 the
                // next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(nowActivity,stateMsg,Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Expects a JSON object whose "rows" field holds the record array. A missing field or
     * malformed JSON raises JSONException and shows the load-failure toast.
     */
    private void processSellerList(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String rows = object.getString("rows");
            Gson gson = new Gson();
            List<PM25RecordBean> temp = gson.fromJson(rows, new TypeToken<List<PM25RecordBean>>() {
            }.getType());
            if (temp != null && temp.size() != 0) {
                pullToRefreshLayout.showView(0);
                // Records are appended, never replaced, so refresh has to clear the list before
                // asking for page 1 again.
                list.addAll(temp);
                adapter.notifyDataSetChanged();
            } else {
                // An empty page 1 shows nothing, while an empty later page shows the no-more-data
                // toast.
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Loads the chart series; the hour labels and series names are rebuilt on every call,
     * including each refresh.
     */
    private void getData() {
        titles = new ArrayList<>();
        titles.add("PM2.5");
        titles.add("温度");
        xAxisValues = new ArrayList<>();


        // Builds 24 labels, "0:00" through "23:00", one per hour.
        for (int i = 0; i < 24; i++) {
            xAxisValues.add(String.valueOf(i) + ":00");
        }
        Map<String, String> map = new HashMap<>();
        map.put("stockId", id);
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/stockPm/selectStatLine", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String stateMsg, int state) {
                progressDialog.cancel();
                Gson gson = new Gson();
                PM25StatLineBean mBean = gson.fromJson(data, new TypeToken<PM25StatLineBean>() {
                }.getType());
                if (mBean != null) {
                    // Bounds arrive as strings and must parse as integers. A null or non-numeric
                    // value skips the chart update.
                    try {
                        leftMin = Integer.valueOf(mBean.getMinPm());
                        leftMax = Integer.valueOf(mBean.getMaxPm());

                        rightMin = Integer.valueOf(mBean.getMinTemp());
                        rightMax = Integer.valueOf(mBean.getMaxTemp());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    // The order here must match titles: PM2.5 first, temperature second.
                    yAxisValues = new ArrayList<>();
                    yAxisValues.add(mBean.getPmList());
                    yAxisValues.add(mBean.getTempList());
                    // Both branches make the same call. The only difference is that the first
                    // successful draw passes true and then clears the flag, so a later refresh
                    // passes false.
                    if (isRefresh) {
                        MPChartHelper.setLinesChart(mLineChart, xAxisValues, yAxisValues, titles, false, true, isRefresh, null, leftMin, leftMax, rightMin, rightMax);
                        isRefresh = false;
                    } else {
                        MPChartHelper.setLinesChart(mLineChart, xAxisValues, yAxisValues, titles, false, true, isRefresh, null, leftMin, leftMax, rightMin, rightMax);
                    }
                }
            }

            @Override
            public void onFailure(String data, int total, String stateMsg, int state) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, stateMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @OnClick({R.id.ly_more})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                // The popup is anchored to the more button and opens at the bottom, as set in
                // initPop.
                popupBuilder.showPopupWindow(llMore);
                break;
        }
    }


    /**
     * Re-checks the delete authority, then offers rename or remove in a single-choice dialog, and
     * the OK button acts on the stored choice.
     */
    private void modiy() {


        if (!CommonUtils.checkAuthority(this, "code", Constants.appcomIntelligent_delete)) {
            Toast.makeText(nowActivity, "暂无权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(nowActivity)
                .setCancelable(true)

                .setTitle("请选择")
                .setSingleChoiceItems(items, check, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Picking an item only records it; nothing runs until OK is pressed.
                        check = which;
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Dispatches on the saved index, so opening the dialog and pressing OK at
                        // once repeats the previous choice (rename on the first opening).
                        switch (check) {
                            case 0: //修改名称
                                modiyName();

                                break;


                            case 1: //移除设备
                                deletItem();
                                break;


                        }
                    }
                }).create().show();
    }

    /**
     * Opens an input dialog prefilled with the current title and capped at 20 characters. Empty
     * input shows a toast and keeps the dialog open. A successful save closes the dialog and shows
     * the new name as the title; a failure leaves it open with the server message.
     */
    private void modiyName() {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void cancle() {

            }

            @Override
            public void ok(final String content) {
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                map.put("stockName", content);
                // Sends the site id with the new name; the screen title changes only after the
                // server accepts it.
                NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/stock/syncStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String data, int total, String stateMsg, int state) {
                        ToastUtil.showToast(nowActivity, "修改成功！");

                        myAlertDialog.dismiss();
                        tvTitle.setText(content);
                    }

                    @Override
                    public void onFailure(String data, int total, String stateMsg, int state) {
                        ToastUtil.showToast(nowActivity, stateMsg);
                    }
                }));


            }
        }).builder();
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        myAlertDialog.show();
    }

    /**
     * Asks for confirmation. On yes, it starts the backend delete and the Tuya device removal
     * together, without waiting for either; the Tuya callbacks do nothing, so only the backend
     * reply shows a toast.
     */
    public void deletItem() {


        DialogUtils.showAlertDialog(nowActivity, "提示", "是否删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                deleteMy();
                TuyaHomeSdk.newDeviceInstance(id).removeDevice(new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(String code, String error) {
                    }
                });
            }

            @Override
            public void cancle() {

            }
        });
    }

    /**
     * Deletes the site record on the backend. Success shows a toast and closes this screen;
     * failure shows the server message and stays.
     */
    private void deleteMy() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/stock/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String stateMsg, int state) {
                Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(String data, int total, String stateMsg, int state) {
                Toast.makeText(nowActivity, stateMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void setOnListener() {
        // This activity receives both gestures: refresh() for pull-down and loadMore() for
        // pull-up.
        pullToRefreshLayout.setRefreshListener(this);

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_pm25_sensor;
    }

    /**
     * Clears the list and notifies the adapter before reloading, so old rows are gone before the
     * fresh page 1 is appended. The progress dialog is not shown again here; only the layout's
     * spinner shows.
     */
    @Override
    public void refresh() {
        page=1;
        list.clear();
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        getPM25DataList();
        getData();
        getCurrentData();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request, so the callbacks see the new value; a failure
        // lowers it back.
        page++;
        getPM25DataList();
    }
}

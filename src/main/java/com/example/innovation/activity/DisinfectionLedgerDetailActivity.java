/*
 * Shows one cleaning-and-disinfection record, chosen by the "id" extra of the launching intent.
 * initData sets up the photo grid, the room list and a hidden chart, then calls getFastBillById.
 * That method's success callback fills the text fields and then calls getLineChartData with the
 * record's device id and date, so the chart request always follows a loaded record. The record's
 * entries split two ways: those with a room go into mList for AirDisinfectAdapter, and the rest
 * become one text line each in the number view. Photo URLs come from a comma-separated image field
 * into listPath, which PhotoAdapter reads after being notified.
 */
package com.example.innovation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.AirDisinfectAdapter;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DisinfectionChartListBean;
import com.example.innovation.bean.DisinfectionLedgerDetailBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.MPChartHelper;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisinfectionLedgerDetailActivity extends BaseActivity {

    @BindView(R.id.purchasing_time)
    TextView purchasingTime;
    @BindView(R.id.personnel)
    TextView personnel;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.varieties)
    TextView varieties;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    private PhotoAdapter photoAdapter;
    /**
     * Kept empty here; it is passed to PhotoAdapter together with listPath.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Filled by getFastBillById after the adapter is built, followed by
     * photoAdapter.notifyDataSetChanged.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    /**
     * Record id read from the intent; getStringExtra gives null when the extra is absent, and that
     * null is put into the request map as is.
     */
    private String id;
    private LoadingDialog progressDialog;
    @BindView(R.id.airDisinfect)
    TextView airDisinfect;
    @BindView(R.id.airDisinfect_rv)
    RecyclerView mRvAirDisinfect;
    @BindView(R.id.airDisinfect_view)
    View mAirDisinfectView;
    @BindView(R.id.start_time)
    TextView tvStartTime;
    @BindView(R.id.end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    /**
     * Chart series for MPChartHelper: xAxisValues holds the labels, yAxisValues one list per line
     * and titles one name per line; initData adds a single title to match the single y list each
     * chart response adds.
     */
    private List<String> xAxisValues;
    private List<List<Integer>> yAxisValues;
    private List<String> titles;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    /**
     * Entries that have a room; the same list object is given to mAdapter in initData and is
     * filled in place before mAdapter is notified.
     */
    private List<DisinfectionLedgerDetailBean.XdjlVo> mList;
    private DisinfectionLedgerDetailBean bean;
    private AirDisinfectAdapter mAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_disinfection_ledger_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.cleaning_and_disinfection_detail));
        // Created here, shown in getFastBillById and cancelled in its callbacks.
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        // Hidden from the start, although getFastBillById still sets its text.
        companyName.setVisibility(View.GONE);
        // Three-column grid built over the still-empty lists; the photos arrive later with the
        // record.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, 3, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);
        mList = new ArrayList<>();
        mRvAirDisinfect.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AirDisinfectAdapter(this, mList);
        mRvAirDisinfect.setAdapter(mAdapter);

        xAxisValues = new ArrayList<>();
        yAxisValues = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("温度");
        // Chart area stays hidden until a chart response with both axes non-empty shows it.
        setNoDataText();

        // Starts the request chain; the chart request needs the device id and date that this
        // response supplies.
        getFastBillById();

    }

    @Override
    public void setOnListener() {

    }


    /**
     * Posts the device id (left out when empty), the record's date and the stored organizationId,
     * then plots the returned axes. A null parsed body hides the chart area.
     */
    private void getLineChartData(String deviceId, String startTime) {
        Map<String, String> map = new HashMap<>();
        if (!Util.isEmpty(deviceId)) {
            map.put("deviceId", Util.isEmpty(deviceId) ? "" : deviceId);
        }
        map.put("dateTime", startTime);
        // organizationId is read from shared preferences, with an empty string when none is
        // stored.
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        String url = "https://food-safety.example/zsacom/app/dftionStatistics/getStepChartInfo";
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String path, int status) {
                DisinfectionChartListBean bean = new Gson().fromJson(result, new TypeToken<DisinfectionChartListBean>() {
                }.getType());
                if (bean != null) {
                    // This only ever makes the area visible; setNoDataText in initData hid it
                    // beforehand, so empty axes leave it hidden.
                    if (bean.getyAxis().size() > 0 && bean.getxAxis().size() > 0) {
                        llChart.setVisibility(View.VISIBLE);
                    }
                    // Each y value is raised by one before plotting, e.g. a response of [0, 1, 0]
                    // is drawn as [1, 2, 1].
                    List<Integer> yAxisValue = new ArrayList<>();
                    for (int i = 0; i < bean.getyAxis().size(); i++) {
                        yAxisValue.add(bean.getyAxis().get(i) + 1);
                    }
                    // addAll and add append to the activity-level lists instead of replacing them;
                    // this runs once per loaded record.
                    xAxisValues.addAll(bean.getxAxis());
                    yAxisValues.add(yAxisValue);
                    MPChartHelper.setLinesChartDisinfection(mLineChart,
                            xAxisValues, yAxisValues, titles, false, false, false, null, 0, 3, 0, 0);
                } else {
                    setNoDataText();

                }
            }

            @Override
            public void onFailure(String result, int total, String path, int status) {
                // On failure the chart area is hidden, the path argument is shown as the toast
                // text, and the dialog is cancelled.
                setNoDataText();
                ToastUtil.showToast(nowActivity, path);
                progressDialog.cancel();
            }
        }));

    }

    /**
     * Hides the chart container; called from initData, for a null chart body and for a failed
     * chart request.
     */
    private void setNoDataText() {
        llChart.setVisibility(View.GONE);

    }

    /**
     * Posts the record id and, on success, fills every view from the parsed
     * DisinfectionLedgerDetailBean, then triggers the chart request.
     */
    private void getFastBillById() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://food-safety.example/zsacom/app/dftionStatistics/selectDftionDetail";
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String path, int status) {
                // The dialog is closed first, so it closes on success whatever the body holds.
                progressDialog.cancel();
                bean = new Gson().fromJson(result, new TypeToken<DisinfectionLedgerDetailBean>() {
                }.getType());
                if (bean != null) {
                    purchasingTime.setText(bean.getDateTime());
                    tvStartTime.setText(bean.getBeginPoint());
                    tvEndTime.setText(bean.getEndPoint());
                    personnel.setText(bean.getDftionUserName());
                    companyName.setText(bean.getOrganizationName());
                    varieties.setText(bean.getTypeName());
                    // An empty duration is set unchanged; any other value gets "min" appended,
                    // e.g. "30" shows as "30min".
                    if (Util.isEmpty(bean.getDisinfectionLong())) {
                        tvTimes.setText(bean.getDisinfectionLong());
                    } else {
                        tvTimes.setText(bean.getDisinfectionLong() + "min");
                    }
                    // "1".equals also handles a null dataType: only "1" selects ic_dz, and any
                    // other value, null included, selects ic_zn.
                    if ("1".equals(bean.getDataType())) {
                        ivType.setImageResource(R.mipmap.ic_dz);
                    } else {
                        ivType.setImageResource(R.mipmap.ic_zn);
                    }
                    getLineChartData(bean.getDeviceId(), bean.getDateTime());
                    List<DisinfectionLedgerDetailBean.XdjlVo> xdjlVo = bean.getDftionRecord();
                    if (xdjlVo != null) {
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < xdjlVo.size(); i++) {
                            // Entries with an empty number are skipped entirely and appear in
                            // neither the list nor the text.
                            if (!Util.isEmpty(xdjlVo.get(i).getNumber())) {
                                // Entries with a room go to the room list; the others become a
                                // text line.
                                if (!TextUtils.isEmpty(xdjlVo.get(i).getRoom())) {
                                    mList.add(xdjlVo.get(i));
                                } else {
                                    // The unit between number and method depends on typeName: "套"
                                    // for the first literal, "人份" for the next two, "件" otherwise.
                                    // For example, another type with number 2 and method M gives
                                    // "T  2  件  M".
                                    if (xdjlVo.get(i).getTypeName().equals("刀具砧板")) {
                                        buffer.append(xdjlVo.get(i).getTypeName() + "  " + xdjlVo.get(i).getNumber() + "  套  " + xdjlVo.get(i).getMethod());
                                    } else if (xdjlVo.get(i).getTypeName().equals("清洁抹布") || xdjlVo.get(i).getTypeName().equals("双手消毒")) {
                                        buffer.append(xdjlVo.get(i).getTypeName() + "  " + xdjlVo.get(i).getNumber() + "  人份  " + xdjlVo.get(i).getMethod());
                                    } else {
                                        buffer.append(xdjlVo.get(i).getTypeName() + "  " + xdjlVo.get(i).getNumber() + "  件  " + xdjlVo.get(i).getMethod());
                                    }
                                    // A newline follows each text entry unless it is at the last
                                    // index of the whole list.
                                    if (i != xdjlVo.size() - 1) {
                                        buffer.append("\n");
                                    }
                                }
                            }
                        }
                        // A trailing newline remains when the last entry was skipped or went to
                        // the room list. For example, a text entry at index 0 and a room entry at
                        // index 1 give "…\n", and that newline is cut here; at most one can trail.
                        if (buffer.toString().endsWith("\n")) {
                            number.setText(buffer.toString().substring(0, buffer.toString().length() - 1));
                        } else {
                            number.setText(buffer.toString());
                        }
                        // The room header, divider and list are shown only when at least one room
                        // entry was collected.
                        if (mList != null && mList.size() != 0) {
                            mAdapter.notifyDataSetChanged();
                            airDisinfect.setVisibility(View.VISIBLE);
                            mAirDisinfectView.setVisibility(View.VISIBLE);
                            mRvAirDisinfect.setVisibility(View.VISIBLE);
                        } else {
                            airDisinfect.setVisibility(View.GONE);
                            mAirDisinfectView.setVisibility(View.GONE);
                            mRvAirDisinfect.setVisibility(View.GONE);
                        }
                    }
                    // The image field is split on commas and empty pieces are dropped, e.g.
                    // "a.jpg,,b.jpg" yields two entries, each with its URL in textUrl and an empty
                    // valueUrl.
                    if (!TextUtils.isEmpty(bean.getImg())) {
                        String[] arr = bean.getImg().split(",");
                        if (arr != null) {
                            for (int i = 0; i < arr.length; i++) {
                                if (!TextUtils.isEmpty(arr[i])) {
                                    ImgUrl str = new ImgUrl();
                                    str.setValueUrl("");
                                    str.setTextUrl(arr[i]);
                                    listPath.add(str);
                                }
                            }
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String result, int total, String path, int status) {
                // Failure only closes the dialog; the views keep the values they had from the
                // layout.
                progressDialog.cancel();
            }
        }));

    }
}

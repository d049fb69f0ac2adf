/*
 * Shows one cleaning and disinfection ledger entry. initView binds the views and initData sets up
 * the adapters, hides the chart and requests the entry's details. When the detail request
 * succeeds, it fills the text fields, the record list and the photo grid, then starts a second
 * request for the device's step chart using the entry's device id and date. The adapters and chart
 * read from list fields held by this activity, so each response changes those lists and then
 * refreshes the adapter or redraws the chart.
 */
package com.example.innovation.activity.school;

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
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.AirDisinfectAdapter;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DisinfectionChartListBean;
import com.example.innovation.bean.DisinfectionLedgerDetailBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.common.Constants;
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

public class Shaoxing_DisinfectionLedgerDetailActivity extends BaseActivity {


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
    @BindView(R.id.tv_detail_type)
    TextView tvType;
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
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    /**
     * Shows the photos held in listPath and networkListPath; the detail response fills listPath
     * and then notifies this adapter.
     */
    private PhotoAdapter photoAdapter;
    private LoadingDialog progressDialog;
    /**
     * Set only by a successful detail response; stays null if the request fails.
     */
    private DisinfectionLedgerDetailBean bean;
    private String id;
    private ArrayList<String> networkListPath = new ArrayList<>();
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    /**
     * Holds only the records that have both a number and a room, and is shown by the air
     * disinfection list; other records become lines of text instead.
     */
    private List<DisinfectionLedgerDetailBean.XdjlVo> mList;
    private AirDisinfectAdapter mAdapter;
    /**
     * Chart data kept across responses: each chart success appends its x values and adds one more
     * y series, with titles holding the single series name.
     */
    private List<String> xAxisValues;
    private List<List<Integer>> yAxisValues;
    private List<String> titles;

    @Override
    public void initView() {
        // Every @BindView field stays null until this bind runs, and initData uses those fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.cleaning_and_disinfection_detail));
        // The dialog is shown when the detail request starts and cancelled in both of its
        // callbacks.
        progressDialog = ShowDialog(R.string.please_wait);
        // Entry id from the launching intent, sent as the "id" parameter of the detail request.
        id = getIntent().getStringExtra("id");

        // The organization name is still set later but stays hidden.
        companyName.setVisibility(View.GONE);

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
        // The chart stays hidden until a chart response has points on both axes.
        setNoDataText();
        getFastBillById();
    }

    /**
     * Requests step chart data for one device and day and draws it into mLineChart; deviceId is
     * left out of the request when it is empty.
     */
    private void getLineChartData(String deviceId, String dateTime) {
        Map<String, String> map = new HashMap<>();
        if (!Util.isEmpty(deviceId)) {
            map.put("deviceId", Util.isEmpty(deviceId) ? "" : deviceId);
        }
        map.put("dateTime", dateTime);
        // Organization id from shared preferences, or "" if none is stored.
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        //设置URL和请求的参数类型，用于联网访问
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dftionStatistics/getStepChartInfo", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                DisinfectionChartListBean mData = new Gson().fromJson(response, new TypeToken<DisinfectionChartListBean>() {
                }.getType());
                if (mData != null) {
                    // The chart is shown only when both axes have points; otherwise it stays
                    // hidden.
                    if (mData.getyAxis().size() > 0 && mData.getxAxis().size() > 0) {
                        llChart.setVisibility(View.VISIBLE);
                    }
                    List<Integer> tList = new ArrayList<>();
                    for (int i = 0; i < mData.getyAxis().size(); i++) {
                        // Each y value is plotted one higher than received, so 0 becomes 1 and 2
                        // becomes 3.
                        tList.add(mData.getyAxis().get(i) + 1);
                    }
                    xAxisValues.addAll(mData.getxAxis());
                    yAxisValues.add(tList);
                    // Redraws with everything collected in xAxisValues and yAxisValues so far, not
                    // just this response.
                    MPChartHelper.setLinesChartDisinfection(mLineChart, xAxisValues, yAxisValues, titles, false, false
                            , false, null, 0, 3, 0, 0);

                } else {
                    setNoDataText();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                setNoDataText();
                ToastUtil.showToast(nowActivity, msg);
                progressDialog.cancel();
            }
        }));
    }

    private void setNoDataText() {
        llChart.setVisibility(View.GONE);
    }

    /**
     * Loads the ledger entry for id, fills the screen from it, and chains the chart request from
     * its success callback.
     */
    private void getFastBillById() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("permissionCode", Constants.appcomDftion_select);
        // The user and organization ids come from shared preferences, defaulting to "" when
        // absent.
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        //设置URL和请求的参数类型，用于联网访问
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dftionStatistics/selectDftionDetail", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                bean = new Gson().fromJson(response, new TypeToken<DisinfectionLedgerDetailBean>() {
                }.getType());
                if (bean != null) {
                    purchasingTime.setText(bean.getDateTime());
                    tvStartTime.setText(bean.getBeginPoint());
                    tvEndTime.setText(bean.getEndPoint());
                    personnel.setText(bean.getDftionUserName());
                    companyName.setText(bean.getOrganizationName());
                    varieties.setText(bean.getTypeName());
                    // An empty duration is shown as it is; any other value gets "min" added, so 30
                    // shows as "30min".
                    if (Util.isEmpty(bean.getDisinfectionLong())) {
                        tvTimes.setText(bean.getDisinfectionLong());
                    } else {
                        tvTimes.setText(bean.getDisinfectionLong() + "min");
                    }
                    // Data type "1" picks the ic_dz icon; any other value, including null, picks
                    // ic_zn.
                    if ("1".equals(bean.getDataType())) {
                        ivType.setImageResource(R.mipmap.ic_dz);
                    } else {
                        ivType.setImageResource(R.mipmap.ic_zn);
                    }
                    // The chart needs the device id and date from this response, so it can only be
                    // requested here.
                    getLineChartData(bean.getDeviceId(), bean.getDateTime());

                    bean.getIsSupply();
                    String type = "";
                    // The detail type label is always set to an empty string.
                    tvType.setText(type);


                    List<DisinfectionLedgerDetailBean.XdjlVo> dftionRecord = bean.getDftionRecord();
                    if (dftionRecord != null) {
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < dftionRecord.size(); i++) {

                            // Records with an empty number are skipped; those with a room go to
                            // the list, the rest become one text line each.
                            if (!Util.isEmpty(dftionRecord.get(i).getNumber())) {
                                if (!TextUtils.isEmpty(dftionRecord.get(i).getRoom())) {
                                    mList.add(dftionRecord.get(i));
                                } else {
                                    if (dftionRecord.get(i).getTypeName().equals("刀具砧板")) {
                                        // Builds a line as type, number, unit and method with
                                        // two-space gaps; the unit is chosen from the type name.
                                        buffer.append(dftionRecord.get(i).getTypeName() + "  " + dftionRecord.get(i).getNumber() + "  套  " + dftionRecord.get(i).getMethod());
                                    } else if (dftionRecord.get(i).getTypeName().equals("清洁抹布") || dftionRecord.get(i).getTypeName().equals("双手消毒")) {
                                        buffer.append(dftionRecord.get(i).getTypeName() + "  " + dftionRecord.get(i).getNumber() + "  人份  " + dftionRecord.get(i).getMethod());
                                    } else {
                                        buffer.append(dftionRecord.get(i).getTypeName() + "  " + dftionRecord.get(i).getNumber() + "  件  " + dftionRecord.get(i).getMethod());
                                    }
                                    // A newline is added after every line except one from the last
                                    // record.
                                    if (i != dftionRecord.size() - 1) {
                                        buffer.append("\n");
                                    }
                                }
                            }
                        }

                        // If the last record was skipped or went to the list, the text ends with a
                        // newline, so one trailing newline is cut off.
                        if (buffer.toString().endsWith("\n")) {
                            number.setText(buffer.toString().substring(0, buffer.toString().length() - 1));
                        } else {
                            number.setText(buffer.toString());
                        }

                        // With no room records, the list, its heading and its divider view are
                        // hidden.
                        if (mList == null || mList.size() == 0) {
                            airDisinfect.setVisibility(View.GONE);
                            mAirDisinfectView.setVisibility(View.GONE);
                            mRvAirDisinfect.setVisibility(View.GONE);
                        } else {
                            mAdapter.notifyDataSetChanged();
                            airDisinfect.setVisibility(View.VISIBLE);
                            mAirDisinfectView.setVisibility(View.VISIBLE);
                            mRvAirDisinfect.setVisibility(View.VISIBLE);
                        }
                    }
                    //显示图片
                    if (!TextUtils.isEmpty(bean.getImg())) {
                        // The image field is a comma-separated list; empty parts are skipped, so
                        // "a.jpg,,b.jpg" gives two photos.
                        String[] split = bean.getImg().split(",");
                        if (split != null) {
                            for (int i = 0; i < split.length; i++) {
                                if (!TextUtils.isEmpty(split[i])) {
                                    ImgUrl imgUrl = new ImgUrl();
                                    // Each photo keeps its path as the text url and an empty value
                                    // url.
                                    imgUrl.setValueUrl("");
                                    imgUrl.setTextUrl(split[i]);
                                    listPath.add(imgUrl);
                                }
                            }
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // On failure only the dialog is closed; the fields keep their initial contents.
                progressDialog.cancel();
            }
        }));
    }

    /**
     * No click or other listeners are set up on this screen.
     */
    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_disinfection_ledger_detail;
    }


}

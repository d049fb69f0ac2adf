/*
 * Lists the organization's food-safety reports year by year and opens each one in a web view.
 * initView records today's year as both the upper bound and the starting value of mCurrent, and
 * fills the previous, current and next year labels. getList posts mCurrent with the saved
 * organizationId, parses the JSON array with Gson into mMoList and refreshes the adapter. The
 * previous and next labels move mCurrent between 2017 and the current year and reload, and
 * returning from a report reloads the same year.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.ShianReportAdapter;
import com.example.innovation.bean.ShianReportMo;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 食安报告列表页面
 */
public class ShiAnReportListActivity extends BaseActivity {

    @BindView(R.id.ib_add)
    ImageButton mIbAdd;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.month_rv)
    RecyclerView mMonthRv;
    @BindView(R.id.no_report)
    LinearLayout mNoReport;

    /**
     * Backing list shared with mAdapter; getList clears and refills it in place, so the adapter
     * keeps the same list instance.
     */
    private List<ShianReportMo> mMoList;
    private ShianReportAdapter mAdapter;
    /**
     * Today's year, set once in initView and used as the upper bound for navigation.
     */
    private int mCurrentYear;
    private int mCurrentMonth;
    /**
     * Year being shown and sent as reportDate; onViewClicked keeps it between 2017 and
     * mCurrentYear.
     */
    private int mCurrent;
    private LoadingDialog progressDialog;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_shian_report_list;
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        progressDialog = ShowDialog(R.string.please_wait);
        mTvTitle.setText("食安报告");

        Calendar instance = Calendar.getInstance();
        mCurrentYear = instance.get(Calendar.YEAR);
        mCurrentMonth = instance.get(Calendar.MONTH);
        mCurrent = mCurrentYear;
        mTvCurrent.setText(mCurrentYear + "年");
        mTvPre.setText(mCurrentYear - 1 + "年");
        mTvNext.setText(mCurrentYear + 1 + "年");
        // The next label starts hidden because the starting year is already the latest one
        // allowed.
        mTvNext.setVisibility(View.INVISIBLE);
        mMonthRv.setLayoutManager(new LinearLayoutManager(this));
        mMoList = new ArrayList<>();
        mAdapter = new ShianReportAdapter(this, mMoList);
        mMonthRv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        progressDialog.show();
        // Clearing before the request makes the previous year's rows disappear at once; a failed
        // or empty reply leaves the list empty.
        mMoList.clear();
        mAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        // Sent as the bare year digits, for example "2019".
        map.put("reportDate", mCurrent + "");
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.catering-portal.example/zsacom/app/organizationReportData/list", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // An empty body changes nothing further, so mNoReport keeps whatever visibility
                // the previous load left.
                if (!TextUtils.isEmpty(response)){
                    Gson gson = new Gson();
                    List<ShianReportMo> list = gson.fromJson(response, new TypeToken<List<ShianReportMo>>() {
                    }.getType());
                    if (list!=null && list.size()>0){
                        mNoReport.setVisibility(View.GONE);
                        // Only when viewing the current year is the first parsed item flagged
                        // isNew; the server's order decides which report that is.
                        if (mCurrent == mCurrentYear){
                            list.get(0).isNew = true;
                        }
                        mMoList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        mNoReport.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // Failure only hides the dialog; the list stays cleared.
                progressDialog.cancel();
            }
        }));
    }

    @OnClick({R.id.ib_add, R.id.tv_pre, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
                // Stepping back stops at 2017. From 2018, a press gives 2017 and hides the
                // previous label, so no earlier year can be reached. The next label is always
                // shown again because a later year now exists.
                mCurrent--;
                if (mCurrent <= 2017){
                    mCurrent = 2017;
                    mTvPre.setVisibility(View.INVISIBLE);
                }
                mTvCurrent.setText(mCurrent + "年");
                mTvPre.setText(mCurrent - 1 + "年");
                mTvNext.setText(mCurrent + 1 + "年");
                mTvNext.setVisibility(View.VISIBLE);
                getList();
                break;
            case R.id.tv_next:
                // Stepping forward stops at mCurrentYear and hides the next label there; the
                // previous label is shown again because an earlier year exists.
                mCurrent++;
                if (mCurrent >= mCurrentYear){
                    mCurrent = mCurrentYear;
                    mTvNext.setVisibility(View.INVISIBLE);
                }
                mTvCurrent.setText(mCurrent + "年");
                mTvPre.setText(mCurrent - 1 + "年");
                mTvNext.setText(mCurrent + 1 + "年");
                mTvPre.setVisibility(View.VISIBLE);
                getList();
                break;
        }
    }

    /**
     * 查看报告页面
     */
    public void readReport(ShianReportMo mo) {
        // The report page receives the report id, the API base address and the saved node as query
        // parameters.
        Intent intent = new Intent(nowActivity, EduTrainWebViewActivity.class)
                .putExtra("isHidTitle", true)
                .putExtra("url", "https://www.report-portal.example/statusweb/h5/report/index.html?id=" + mo.id + "&BASEURL=https://api.catering-portal.example/zsacom/&node=" + SharedPrefUtils.getString(nowActivity, "node", ""));
        // Request code 67 ties the return to onActivityResult, which reloads the current year.
        startActivityForResult(intent,67);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every result code, including a plain Back, so the rows and the isNew flag
        // are rebuilt from the server.
        if (requestCode == 67){
            getList();
        }
    }
}

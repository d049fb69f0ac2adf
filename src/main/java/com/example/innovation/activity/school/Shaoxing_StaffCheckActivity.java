/*
 * Shows a paged list of staff morning-check records, with a summary header taken from the first
 * row. initView wires the views and an adapter over mData, and initData loads page 1. The
 * pull-to-refresh layout then calls refresh, which clears mData and reloads page 1, or loadMore,
 * which bumps page and appends the next page. getALlRecord is the only loader: it posts the page
 * request, appends the parsed rows, fills the header and switches the layout's displayed view.
 * Deleting a record, or a result code of 1 from the content screen, asks the layout to refresh
 * instead of editing mData directly.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.StaffCheckSetActivity;
import com.example.innovation.adapter.SxMyAllRecordAdapter;
import com.example.innovation.bean.MyAllRecordBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Shaoxing_StaffCheckActivity extends BaseActivity implements View.OnClickListener, BaseRefreshListener {

    private final String TAG = "StaffCheck";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * Rows shown by the adapter. refresh clears it and each successful non-empty page is appended,
     * so the positions passed to toNextActivity index into it.
     */
    private ArrayList<MyAllRecordBean> mData = new ArrayList<>();
    private SxMyAllRecordAdapter adapter;
    /**
     * True until the first successful response, which is the only one that calls showView(1).
     */
    private boolean isFirst = true;
    /**
     * 页码数
     */
    private int page = 1;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.tv_save)
    TextView tvSet;
    @BindView(R.id.iv_add_account)
    ImageView ivAdd;
    private ImageButton ivBack;
    private TextView title;

    private TextView tvCheckTime;
    private TextView tvShouldCount;
    private TextView tvActualCount;
    private TextView tvQualifiedCount;

    private boolean boolFv;
    private boolean boolChargePerson;
    /**
     * Message 1 closes the progress dialog only when both flags are true; onSuccess sets boolFv
     * before sending it.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && boolChargePerson && boolFv) {

                progressDialog.cancel();

            }
        }

    };

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_staff_check;
    }

    @Override
    public void initView() {
        // Must run before any of the @BindView fields below are used.
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        progressDialog = ShowDialog(R.string.please_wait);

        ivBack = findViewById(R.id.ib_back);
        title = findViewById(R.id.tv_title);

        tvCheckTime = findViewById(R.id.tv_check_time);
        tvShouldCount = findViewById(R.id.tv_should_count);
        tvActualCount = findViewById(R.id.tv_actual_count);
        tvQualifiedCount = findViewById(R.id.tv_qualified_count);

        title.setText("人员晨检");
        ivBack.setOnClickListener(this);
        // The add button stays at its layout visibility unless the user holds the permission code
        // checked here; its click listener is attached either way.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomInspection_delete)) {
            ivAdd.setVisibility(View.VISIBLE);
        }
        ivAdd.setOnClickListener(this);
        tvSet.setText("设置");
        tvSet.setVisibility(View.VISIBLE);
        tvSet.setOnClickListener(this);

        adapter = new SxMyAllRecordAdapter(nowActivity, mData);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // getALlRecord(true) below calls show() again on the same dialog.
        progressDialog.show();

        getALlRecord(true);
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        // From here on, the layout calls this activity's refresh and loadMore.
        pullToRefreshLayout.setRefreshListener(this);
    }

    private LoadingDialog progressDialog;

    /**
     * Sends the current page and a fixed page size of 10, with the organization and user ids from
     * shared preferences, so the caller must set page first. isShowDialog decides whether the
     * dialog is shown before the request and cancelled on success; onFailure cancels it in every
     * case.
     */
    private void getALlRecord(final boolean isShowDialog) {
        // 网络请求数据
        if (isShowDialog) {
            progressDialog.show();

        }

        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("permissionCode", Constants.appcomInspection_select);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        String url = "https://inspection-service.example/zsacanteen/app/InspectionStatistics/selectInspectionList";

        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                if (isShowDialog) {
                    progressDialog.cancel();
                }
                boolFv = true;
                handler.sendEmptyMessage(1);

                try {
                    JSONObject object = new JSONObject(response);

                    // getString throws JSONException when the response has no "rows" key; the
                    // catch block turns that into the placeholder header.
                    String content = object.getString("rows");

                    Gson gson = new Gson();
                    List<MyAllRecordBean> list = gson.fromJson(content, new TypeToken<List<MyAllRecordBean>>() {
                    }.getType());

                    if (isFirst) {
                        pullToRefreshLayout.showView(1);
                        isFirst = false;

                    }

                    // Page 1 comes from initData or refresh and later pages from loadMore, so this
                    // ends whichever gesture started the request.
                    if (page == 1) {
                        pullToRefreshLayout.finishRefresh();
                    }
                    if (page != 1) {
                        pullToRefreshLayout.finishLoadMore();
                    }

                    // 判断有无数据
                    if (list != null && list.size() != 0) {

                        pullToRefreshLayout.showView(0);

                        // Rows are appended, not replaced, so mData.get(0) in the header below
                        // stays the first row of page 1 while later pages load.
                        mData.addAll(list);

                        if (mData != null && mData.size() > 0) {
                            tvCheckTime.setText(mData.get(0).getDateTime());
                            tvShouldCount.setText(mData.get(0).getShouldCount());
                            tvActualCount.setText(mData.get(0).getActualCount());
                            // The qualified count is actual minus unqualified: with actualCount
                            // "30" and unqualifiedCount "2" the header shows 28. Both strings must
                            // parse as integers.
                            tvQualifiedCount.setText(Integer.parseInt(mData.get(0).getActualCount()) - Integer.parseInt(mData.get(0).getUnqualifiedCount()) + "");
                        } else {
                            tvCheckTime.setText("");
                            tvShouldCount.setText("0");
                            tvActualCount.setText("0");
                            tvQualifiedCount.setText("0");
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty later page keeps the rows already shown and only tells the user
                        // there is no more data. An empty first page switches to showView(2) and
                        // zeroes the header.
                        if (page != 1) {
                            Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT).show();

                        } else {
                            pullToRefreshLayout.showView(2);
                            tvCheckTime.setText("");
                            tvShouldCount.setText("0");
                            tvActualCount.setText("0");
                            tvQualifiedCount.setText("0");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvCheckTime.setText("暂无检查记录");
                    tvShouldCount.setText("-");
                    tvActualCount.setText("-");
                    tvQualifiedCount.setText("-");

                    Toast.makeText(Shaoxing_StaffCheckActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();

                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // Error 25000 shows the server message together with showView(2), the same view an
                // empty first page uses; any other error shows showView(3).
                if (error == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // A failed later page steps page back one, so the next load-more asks for it again.
                // mData keeps whatever rows it already holds.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * position must be a valid index into mData, which refresh can clear.
     */
    public void toNextActivity(int position) {
        Intent intent = new Intent(this, Shaoxing_StaffCheckContentActivity.class);
        intent.putExtra("isNewAdd", false);
        intent.putExtra("id", mData.get(position).getId());
        startActivity(intent);
    }

    String Namess = "";


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ib_back:
                finish();
                break;
            // Started for a result so that onActivityResult can reload the list when the content
            // screen returns code 1.
            case R.id.iv_add_account:

                Intent intent = new Intent(this, Shaoxing_StaffCheckContentActivity.class);
                intent.putExtra("isNewAdd", true);
                startActivityForResult(intent, 0);

                break;

            case R.id.tv_save:
                startActivity(new Intent(nowActivity, StaffCheckSetActivity.class));
                break;
        }
    }

    /**
     * Does nothing unless the user holds the delete permission; otherwise it asks for confirmation
     * and then posts the record id.
     */
    public void deletItem(final MyAllRecordBean s) {

        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomInspection_delete)) {

            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();

                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("ids", s.getId());
                    mMap.put("userId", SharedPrefUtils.getString(nowActivity, "userId", "") + "");

                    mMap.put("permissionCode", Constants.appcomInspection_delete);
                    mMap.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
                    mMap.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    String url = "https://inspection-service.example/zsacanteen/app/InspectionStatistics/deleteById";
                    NetWorkUtil.loadDataPost(nowActivity, url, mMap, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int total, String msg, int error) {
                            progressDialog.cancel();

                            ToastUtil.showToast(Shaoxing_StaffCheckActivity.this, R.string.del_success);

                            // mData still holds the deleted row at this point; the layout refresh
                            // requested next is what reloads the rows.
                            adapter.notifyDataSetChanged();

                            pullToRefreshLayout.setRefeshing();
                        }

                        @Override
                        public void onFailure(String response, int total, String msg, int error) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, msg);
                        }
                    }));


                }

                @Override
                public void cancle() {


                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other result code, including RESULT_OK (-1) and RESULT_CANCELED (0), leaves the list
        // unchanged.
        if (resultCode == 1) {
            pullToRefreshLayout.setRefeshing();
        }
    }

    @Override
    public void refresh() {
        // The list is emptied and the adapter notified before the request, so RecyclerView holds
        // no positions beyond the cleared data while page 1 loads.
        mData.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getALlRecord(false);
    }

    @Override
    public void loadMore() {
        // Incremented before the request; onFailure steps it back if that page fails.
        page++;
        getALlRecord(false);
    }
}

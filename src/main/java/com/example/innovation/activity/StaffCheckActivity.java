/*
 * Shows the paged list of staff morning-check records for the organization saved in shared
 * preferences, with a header summing up the first record. Both initData and refresh go through
 * getALlRecord. It posts the organization, page and permission fields and appends the parsed rows
 * to mData, which is the list the adapter draws from. refresh clears mData and resets the page,
 * while loadMore advances it. The add button and toNextActivity open StaffCheckContentActivity for
 * a new or an existing record, and the settings text opens StaffCheckSetActivity.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.MyAllRecordAdapter;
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

/**
 * description:
 * 人员晨检
 */

public class StaffCheckActivity  extends BaseActivity implements View.OnClickListener , BaseRefreshListener {
    private final String TAG = "StaffCheck";
    @BindView(R.id.iv_add_account)
    ImageView ivAdd           ;//新建
    private ImageButton ivBack;
    @BindView(R.id.tv_save)
    TextView tvSet;
    private TextView tv_bm, tv_bz;
    private EditText et_sousuoyg_name;
    private TextView title;
    private MyAllRecordAdapter adapter;
    /**
     * The adapter receives this same list object, so it is filled and cleared in place and each
     * change is followed by notifyDataSetChanged rather than by replacing the list.
     */
    private ArrayList<MyAllRecordBean> mData = new ArrayList();//主列表数据
    private ImageView iv_ss;
    private LinearLayout ll_xzbm, ll_xzbz;
    private LoadingDialog progressDialog;
    /**
     * The handler cancels the progress dialog only when this flag and boolFv are both true; boolFv
     * is set on each successful list load.
     */
    private boolean boolChargePerson;
    private boolean boolFv;
    /**
     * True until the first successful response, so the layout is switched to view 1 exactly once.
     */
    private boolean isFirst = true;
    /**
     * 1-based page number sent to the server. loadMore() raises it before the request, refresh()
     * sets it back to 1, and onFailure steps a failed load-more back by one.
     */
    private int page = 1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    private TextView tvCheckTime,tvShouldCount,tvActualCount,tvQualifiedCount;
    @Override
    protected int setContentViewId() {
        return R.layout.activity_staff_check;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = ShowDialog(R.string.please_wait);//extends baseActivity 已有dialog
        ivBack = findViewById(R.id.ib_back);
        title = findViewById(R.id.tv_title);
        tvCheckTime = findViewById(R.id.tv_check_time);
        tvShouldCount = findViewById(R.id.tv_should_count);
        tvActualCount = findViewById(R.id.tv_actual_count);
        tvQualifiedCount = findViewById(R.id.tv_qualified_count);
        title.setText("人员晨检");
        // Shown only when checkAuthority passes for Constants.appcomInspection_delete; otherwise
        // its visibility stays as the layout defines it.
        if(CommonUtils.checkAuthority(this, "code", Constants.appcomInspection_delete)){
            ivAdd.setVisibility(View.VISIBLE);
        }
        ivAdd.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvSet.setText("设置");
        tvSet.setVisibility(View.VISIBLE);
        tvSet.setOnClickListener(this);
        adapter = new MyAllRecordAdapter(nowActivity, mData);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        progressDialog.show();
        getALlRecord(true);
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * Requests one page of records and merges the reply into mData and the header. isShowDialog
     * decides whether the progress dialog is shown here and cancelled on success. initData passes
     * true; refresh and loadMore pass false.
     */
    private void getALlRecord(final boolean isShowDialog) {
        if (isShowDialog) {
            progressDialog.show();
        }
        // Every value is sent as text: the page counter as a string and a fixed page size of 10.
        Map map = new HashMap();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId",""));//公司ID
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("permissionCode", Constants.appcomInspection_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-check.example/zsacom/app/InspectionStatistics/selectInspectionList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                if (isShowDialog) {
                    progressDialog.cancel();
                }
                // Marks the list as loaded and posts message 1, so the handler can cancel the
                // dialog once boolChargePerson is also true.
                boolFv = true;
                handler.sendEmptyMessage(1);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The records are the JSON text under "rows"; a body without that key throws
                    // JSONException and ends in the catch below.
                    String rows = jsonObject.getString("rows");
                    List<MyAllRecordBean> beans = new Gson().fromJson(rows, new TypeToken<List<MyAllRecordBean>>() {}.getType());
                    if (isFirst) {
                        pullToRefreshLayout.showView(1);
                        isFirst = false;
                    }
                    // Page 1 ends a refresh and any later page ends a load-more, so exactly one of
                    // the two finishing calls runs here.
                    if (page == 1) {
                        pullToRefreshLayout.finishRefresh();
                    }
                    if (page != 1) {
                        pullToRefreshLayout.finishLoadMore();
                    }
                    // An empty later page only tells the user there is nothing more and keeps the
                    // loaded rows. An empty first page shows view 2 and resets the header to an
                    // empty time and zero counts.
                    if (beans == null || beans.size() == 0) {//没数据
                        if (page != 1) {
                            Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT ).show();
                        } else {//第一页
                            pullToRefreshLayout.showView(2);
                            tvCheckTime.setText("");
                            tvShouldCount.setText("0");
                            tvActualCount.setText("0");
                            tvQualifiedCount.setText("0");
                        }
                    } else {
                        pullToRefreshLayout.showView(0);
                        // Rows are appended, so after page 2 mData holds up to 20 items, while the
                        // header keeps reading item 0 from the first page.
                        mData.addAll(beans);

                        if (mData != null && mData.size() > 0) {//有数据时显示第一条记录的统计
                            tvCheckTime.setText(mData.get(0).getDateTime());
                            tvShouldCount.setText(mData.get(0).getShouldCount());
                            tvActualCount.setText(mData.get(0).getActualCount());
                            // The qualified count is actual minus unqualified, both parsed from
                            // strings: actual "12" and unqualified "2" give "10".
                            tvQualifiedCount.setText((Integer.parseInt(mData.get(0).getActualCount()) - Integer.parseInt(mData.get(0).getUnqualifiedCount()))+"");
                        }else{//没数据时时间置空，人数显示0
                            tvCheckTime.setText(  "");
                            tvShouldCount.setText("0");
                            tvActualCount.setText("0");
                            tvQualifiedCount.setText("0");
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // Reached when the body is not JSON or lacks "rows". Both finishing calls run
                    // because this block does not know whether a refresh or a load-more started
                    // the request.
                    e.printStackTrace();
                    tvCheckTime.setText("暂无检查记录");
                    tvShouldCount.setText("-");
                    tvActualCount .setText("-");
                    tvQualifiedCount.setText("-");
                    Toast.makeText(StaffCheckActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    pullToRefreshLayout.finishRefresh();
                    pullToRefreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // Unlike onSuccess, this cancels the dialog whatever isShowDialog was.
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failed load-more the next loadMore asks for the same page again, while
                // mData keeps whatever it already held.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * Opens the detail screen in edit mode for the row at positon. That must be a valid index into
     * mData as currently loaded, which a refresh empties.
     */
    public void toNextActivity(int positon) {

        Intent intent = new Intent(this, StaffCheckContentActivity.class);
        intent.putExtra("isNewAdd", false);//是否为新增   false为编辑
        intent.putExtra("id", mData.get(positon).getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_save:
                startActivity(new Intent(nowActivity, StaffCheckSetActivity.class));
                break;
            // onActivityResult reloads the list when this screen returns result code 1.
            case R.id.iv_add_account:
                Intent intent = new Intent(this, StaffCheckContentActivity.class);
                intent.putExtra("isNewAdd", true);//是否为新增   false为编辑
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * 删除的方法
     *
     * @param item 要删除的记录
     */
    public void deletItem(final MyAllRecordBean item) {
        // Without the delete permission the call does nothing, not even a message.
        if(CommonUtils.checkAuthority(this, "code", Constants.appcomInspection_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map map = new HashMap();
                    // The single record id is sent under the key "ids".
                    map.put("ids", item.getId());
                    map.put("userId", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
                    map.put("permissionCode", Constants.appcomInspection_delete);
                    map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://food-check.example/zsacom/app/InspectionStatistics/deleteById", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int total, String msg, int error) {
                            progressDialog.cancel();
                            ToastUtil.showToast(StaffCheckActivity.this,R.string.del_success);
                            // The deleted row is not removed from mData here; the list is left to
                            // the refreshing state started on the next line.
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
    /**
     * Created on the main thread, so messages run there. For message 1 it cancels the dialog only
     * when both boolChargePerson and boolFv are true.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (boolChargePerson && boolFv) {
                    progressDialog.cancel();
                }
            }
        }
    };



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; only result code 1 triggers the reload.
        if (resultCode == 1) {
            pullToRefreshLayout.setRefeshing();
        }
    }


    @Override
    public void refresh() {
        mData.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getALlRecord(false);
    }

    @Override
    public void loadMore() {
        // The page number goes up before the request. A failure then steps it back in onFailure.
        page++;
        getALlRecord(false);
    }

    String Namess = "";
}

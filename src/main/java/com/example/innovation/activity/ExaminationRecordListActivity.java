/*
 * Shows a paged list of exam records for one task, fetched from the server ten rows at a time and
 * appended to a list that the RecyclerView adapter shares. The task name and ID arrive as intent
 * extras. The name becomes the title and the ID goes into every request. Pull-to-refresh and
 * returning to the screen both restart at page 1, while load-more advances the page counter. Every
 * path ends in getListData, whose success callback hands the JSON to processSellerList.
 */
package com.example.innovation.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.ExaminationRecordListAdapter;
import com.example.innovation.bean.SiteMo;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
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

public class ExaminationRecordListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Page number sent with each request. It starts at 1, is raised by loadMore and is lowered
     * again when a later page fails.
     */
    private int page = 1;
    private ExaminationRecordListAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * This is the same list instance the adapter displays, so rows added here appear once
     * notifyDataSetChanged runs.
     */
    private List<SiteMo> list;
    private String taskName="";
    private String taskId="";
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_examination_record_list;
    }

    @Override
    public void initView() {
        // Binding must come first, because every @BindView field is null until it runs.
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        taskName = getIntent().getStringExtra("taskName");
        taskId = getIntent().getStringExtra("taskId");
        tvTitle.setText(taskName);
        // The dialog must exist before getListData runs, since that method shows it immediately.
        progressDialog=ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        // The adapter is handed this list itself, so later clear and addAll calls change what it
        // shows.
        adapter = new ExaminationRecordListAdapter(nowActivity,list);
        mRecyclerView.setAdapter(adapter);
        getListData();
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        // Registers this activity as the pull layout's listener, so pulling calls refresh and
        // reaching the end calls loadMore.
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void refresh() {
        // Clearing and notifying before the fetch empties the screen while page 1 reloads.
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getListData();
    }

    @Override
    public void loadMore(){
       page++;
       getListData();
   }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this activity reloads from page 1. Fresh rows arrive through
        // processSellerList, which appends them and notifies the adapter.
        page = 1;
        list.clear();
        getListData();
    }
    //获取考试记录列表
    private void getListData(){
        progressDialog.show();
        Map<String, String> pamMap = new HashMap<>();
        pamMap.put("orgId", SharedPrefUtils.getString(this,"organizationId",""));
        pamMap.put("sysUserId", SharedPrefUtils.getString(this,"userId","")+"");
        pamMap.put("taskId", taskId);
        pamMap.put("page", String.valueOf(page));
        // Page size is fixed at 10 rows per request.
        pamMap.put("pageSize", String.valueOf(10));

        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/exam/getExamImRecord",pamMap, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int num, String msg,int fromType){
                // Page 1 comes from the first load, a refresh or a restart, so only the refresh
                // indicator is closed. Later pages close the load-more indicator instead.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                progressDialog.cancel();
                processSellerList(response);

            }

            @Override
            public void onFailure(String response, int num, String msg,int fromType) {
                // A fromType of 25000 shows state 2, the same state used for an empty first page,
                // together with the message. Any other failure shows state 3 with no toast.
                if(fromType==25000){
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity,msg);
                }else{
                    pullToRefreshLayout.showView(3);
                }
                progressDialog.cancel();
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failure the next load-more asks for the failed page again.
                if (page > 1) {
                    page--;
                }

            }
        }));
    }

    private void processSellerList(String result){

        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only the rows field is read, and it is parsed as a JSON array of SiteMo.
            String rows = jsonObject.getString("rows");
            List<SiteMo> txList = new Gson().fromJson(rows, new TypeToken<List<SiteMo>>() {
            }.getType());
            // Non-empty rows are appended. An empty later page only shows a no-more-data toast and
            // keeps the current rows. An empty first page switches the layout to state 2.
            if (txList != null && txList.size() != 0) {
                pullToRefreshLayout.showView(0);
                list.addAll(txList);
                adapter.notifyDataSetChanged();
            } else if (page != 1) {
                Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                pullToRefreshLayout.showView(2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            // A malformed response puts page back to 1 and shows a load-failed toast.
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows a paged list of ultraviolet disinfection records for the stored organization, ten per
 * request. The adapter is built once over mMoList, and every load (initial, pull to refresh, load
 * more) goes through getList, which sends the current page number. The reply is parsed by
 * processList and appended to the shared list. The page field ties the gestures to the callbacks:
 * it chooses which animation to finish, what to show when nothing comes back, and whether a
 * failure rolls the page back.
 */
package com.example.innovation.activity.school;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.UltravioletRecordAdapter;
import com.example.innovation.bean.UltravioletRecordMo;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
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

//紫外线记录
public class UltravioletRecordActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.rv_refresh)
    PullToRefreshLayout mRvRefresh;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<UltravioletRecordMo> mMoList;
    private UltravioletRecordAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    /**
     * Starts at 1, so the request from initData fetches the first page.
     */
    private int page = 1;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_ultraviolet_record;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("紫外线消毒记录");
        progressDialog = ShowDialog(R.string.please_wait);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMoList = new ArrayList<>();
        // Passing mMoList itself means the adapter reads whatever this activity adds to or clears
        // from that list; the list must be changed in place, not replaced.
        mAdapter = new UltravioletRecordAdapter(this, (ArrayList<UltravioletRecordMo>) mMoList);

        mRecyclerView.setAdapter(mAdapter);

        mRvRefresh.setRefreshListener(this);
    }

    /**
     * 添加事件
     */
    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        getList();
    }

    @Override
    public void refresh() {
        // Clearing and notifying before the request keeps stale rows from staying on screen or
        // ending up in front of the refreshed first page.
        page = 1;
        mMoList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void loadMore() {
        // The page moves forward before the request is sent and is moved back if it fails.
        page++;
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        map.put("page", String.valueOf(page));
        // Each request asks for ten records; page 2 therefore covers the 11th to 20th.
        map.put("pageSize", String.valueOf(10));

        map.put("permissionCode", Constants.appcomUltraviolet);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen.example/zsacanteen/app/stock/getUltravioletRecord", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String msg, int codeInt) {
                progressDialog.cancel();
                // The first load and a pull to refresh both run with page 1, so both stop the
                // refresh indicator; any later page stops the load-more indicator.
                if (page == 1) {
                    mRvRefresh.finishRefresh();
                } else {
                    mRvRefresh.finishLoadMore();
                }
                processList(result);

            }

            @Override
            public void onFailure(String result, int code, String msg, int codeInt) {
                progressDialog.cancel();
                // Both indicators are stopped because this callback cannot tell which one is
                // running.
                mRvRefresh.finishRefresh();
                mRvRefresh.finishLoadMore();
                if (codeInt == 25000) {
                    mRvRefresh.showView(2);
                }
                // A first page with no data falls back to view 2. A later page keeps the loaded
                // rows and steps the page back, so a page that failed once, for example page 4, is
                // requested again on the next load-more.
                if (page == 1) {
                    mRvRefresh.showView(2);
                } else {
                    mRvRefresh.showView(0);
                    page--;
                }
                ToastUtil.showToast(UltravioletRecordActivity.this, msg);
            }
        }));

    }

    private void processList(String mOriginJson) {
        try {
            JSONObject object = new JSONObject(mOriginJson);
            // The records are read from the "rows" field; if it is absent, JSONException is thrown
            // and caught below.
            String rows = object.getString("rows");
            ArrayList<UltravioletRecordMo> list = new Gson().fromJson(rows, new TypeToken<List<UltravioletRecordMo>>() {
            }.getType());
            // Records are only ever added to the list here. An empty reply on page 1 shows view 2,
            // and on later pages it just shows a toast while the page number stays where loadMore
            // moved it.
            if (list != null && list.size() != 0) {
                mRvRefresh.showView(0);
                mMoList.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    mRvRefresh.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the success path, a parse failure always shows a toast, and view 2 only on
            // the first page.
            Toast.makeText(this, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
            if (page == 1) {
                mRvRefresh.showView(2);
            }
        }
    }

}

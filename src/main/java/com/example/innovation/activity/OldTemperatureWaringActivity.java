/*
 * Shows the organization's temperature records in pages, always requesting isWarn "1". initData
 * builds the adapter and asks for page 1; pull-down resets to page 1 and empties the list, pull-up
 * requests the next page. Each reply's "rows" array is appended to the shared list.
 */
package com.example.innovation.activity;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.OldTemperatureWaringAdapter;
import com.example.innovation.bean.TemperatureListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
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

public class OldTemperatureWaringActivity extends BaseActivity implements BaseRefreshListener{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private LoadingDialog progressDialog;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;


    /**
     * Lets getDataList show the state-1 view only on the first request; later loads rely on the
     * pull indicators.
     */
    private boolean isFirst=true;
    /**
     * One-based page number: refresh sets it to 1, loadMore raises it, and a failed request lowers
     * it.
     */
    private int page=1;
    private List<TemperatureListBean> list;
    private OldTemperatureWaringAdapter adapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_temperature_warning;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("温度预警");


        progressDialog = ShowDialog(R.string.please_wait);

        list = new ArrayList<>();

        adapter = new OldTemperatureWaringAdapter( nowActivity,list );
        recyclerView.setAdapter(adapter);
        getDataList();





    }

    /**
     * Posts organization id, isWarn, page and a page size of 10, then hands a successful reply to
     * processSellerList and ends the indicator that matches the page.
     */
    private void getDataList(){

        if(isFirst){
            pullToRefreshLayout.showView(1);
            isFirst=false;
        }

        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        map.put("isWarn", "1");
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));

        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/wkNode/list", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        // Page 1 is not cleared here; refresh empties the list before it asks for
                        // page 1.
                        processSellerList(response);
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }

                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {

                        // Which gesture was active is not tracked, so both indicators are ended
                        // and paging steps back to the last page that was requested before.
                        pullToRefreshLayout.finishRefresh();

                        pullToRefreshLayout.finishLoadMore();

                        if (page > 1) {
                            // e.g. a failed request for page 4 leaves page at 3, so the next
                            // pull-up asks for page 4 again; page 1 stays 1.
                            page = page - 1;
                        }
                        Toast.makeText( nowActivity,msg,Toast.LENGTH_SHORT ).show();
                    }
                }));
    }


    /**
     * Parses the "rows" text of the reply with Gson. An empty first page switches to state 2, and
     * an empty later page only shows a toast. Otherwise the rows are appended and the adapter
     * redrawn. A missing "rows" raises JSONException, which shows a load-failure toast.
     */
    private void processSellerList(String response) {
        // Writes the whole raw reply to the log at error level.
        Log.e( "ee ",response );
        try {
            JSONObject o = new JSONObject(response);
            String rows = o.getString("rows");
            List<TemperatureListBean> temperatureListBeans = new Gson().fromJson(rows, new TypeToken<List<TemperatureListBean>>(){}.getType());

            if (temperatureListBeans == null || temperatureListBeans.size() == 0) {
                if( page != 1 ){
                    Toast.makeText( this,"没有更多数据了" ,Toast.LENGTH_SHORT).show();
                }else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                pullToRefreshLayout.showView(0);
                list.addAll(temperatureListBeans);
                adapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener( this );
        scrollLayout.bindScrollBack();

    }

    @Override
    public void refresh() {
        // Resets paging and clears the list before the request, so the page-1 rows replace the old
        // ones instead of being appended.
        page=1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getDataList();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request so getDataList sends the next page number.
        page=page+1;
        getDataList();
    }
}

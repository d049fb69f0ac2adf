/*
 * Shows a paged list of JfGlBean records and two summary values, fetched ten per page from a POST
 * endpoint with checkType "40" and the stored organizationId. initData(), run from onViewCreated,
 * sets up the scroll-back and pull-to-refresh layouts, builds the adapter over mList and starts
 * the first load. refresh() and loadMore() move the page counter and call getDataList(), whose
 * success callback passes the reply to processSellerList(). The item click and long-click handlers
 * are registered with empty bodies.
 */
package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.adapter.JfJlListAdapter;
import com.example.innovation.bean.JfGlBean;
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

public class JfJlFrg extends MyBaseFragment implements BaseRefreshListener {
    Unbinder unbinder;
    @BindView(R.id.tv_bnd_df)
    TextView tvBndDf;
    @BindView(R.id.tv_snd_df)
    TextView tvSndDf;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout activityRecyclerView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    private JfJlListAdapter mAdapter;
    private LoadingDialog progressDialog;
    /**
     * 1-based page index: reset by refresh(), raised by loadMore() and lowered again by a failed
     * load-more.
     */
    private int page=1;
    private boolean isFirst=true;

    /**
     * Created with the fragment rather than with its view, filled in place by processSellerList()
     * and emptied by refresh().
     */
    private List<JfGlBean> mList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView= inflater.inflate(R.layout.frg_jf_jl,container,false);
        unbinder= ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        scrollLayout.bindScrollBack();
        activityRecyclerView.setRefreshListener(this);

        //显示弹框
        progressDialog=ShowDialog(R.string.please_wait);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over mList, so appending to mList and calling notifyDataSetChanged
        // updates the rows on screen.
        mAdapter=new JfJlListAdapter(getActivity(),mList);
        recyclerView.setAdapter(mAdapter);

        //事件
        mAdapter.setListener(new JfJlListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(JfGlBean gl) {

            }

            @Override
            public void onItemLongClick(JfGlBean gl) {

            }
        });

        //网络请求列表
        getDataList();
    }

    private void getDataList() {
        // Shown on every request, including refresh and load-more, and cancelled in both
        // callbacks.
        progressDialog.show();
        Map<String,String> map=new HashMap<>();
        map.put("checkType","40");
        map.put("organizationId",SharedPrefUtils.getString(getActivity(),"organizationId",""));
        map.put("page",String.valueOf(page));
        map.put("pageSize","10");
        NetWorkUtil.loadDataPost(getActivity(), "https://service.example/zsacom/app/checkDsf/getJfjlResultList",
                map,
                new MyStringCallback(getActivity(),new DealCallBacks(){
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        progressDialog.cancel();
                        //解析
                        processSellerList(response);
                        // Page 1 ends the refresh animation; any later page ends the load-more
                        // animation.
                        if (page==1) activityRecyclerView.finishRefresh();
                        if (page!=1) activityRecyclerView.finishLoadMore();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {
                        progressDialog.cancel();
                        if(isFirst){
                            isFirst=false;
                        }
                        // Both animations are stopped because either a refresh or a load-more may
                        // have failed.
                        activityRecyclerView.finishRefresh();
                        activityRecyclerView.finishLoadMore();
                        // A failed load-more steps page back, so the next loadMore requests it again.
                        if (page>1) page--;
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Every page's reply sets tvBndDf and tvSndDf from "bndjf" and "sndjf" before "rows" is parsed
     * with Gson, so each load-more overwrites them. A missing field or malformed JSON switches to
     * view state 2 and shows a toast.
     */
    private void processSellerList(String response) {
        try {
            JSONObject obj=new JSONObject(response);
            String rows=obj.getString("rows");
            tvBndDf.setText(obj.getString("bndjf"));
            tvSndDf.setText(obj.getString("sndjf"));
            Gson gson=new Gson();
            List<JfGlBean> res=gson.fromJson(rows,new TypeToken<List<JfGlBean>>(){}.getType());
            // A null or empty page: later pages only show a toast, and page 1 switches to view
            // state 2.
            if (res==null||res.size()==0){
                if (page!=1){
                    Toast.makeText(getActivity(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                }else {
                    activityRecyclerView.showView(2);
                }
                return;
            }

            // Otherwise the layout switches to view state 0 and the rows are appended.
            activityRecyclerView.showView(0);
            mList.addAll(res);
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            activityRecyclerView.showView(2);
            e.printStackTrace();
            Toast.makeText(getActivity(),"加载失败，请稍后再试！",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress dialog and runs refresh(), whose getDataList() shows it again.
     */
    private void refreshList(){
        progressDialog.show();
        refresh();
    }

    @Override
    public void refresh() {
        // The page is reset and the list cleared before the request, so page 1 is not appended to
        // old rows.
        page=1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getDataList();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; onFailure steps it back if the request fails.
        page++;
        getDataList();
    }
}

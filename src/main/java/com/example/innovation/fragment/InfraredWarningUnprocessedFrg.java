/*
 * Shows a paged list of warning records for the warnHandle value "1", loaded ten per page from a
 * POST endpoint into a RecyclerView. onActivityCreated sets up the adapter and pull-to-refresh
 * listener and triggers the first load. refresh() and loadMore() move the page counter and call
 * getWaringDetail(), whose success callback parses the reply in processSellerList() and appends
 * it. An item tap confirms with a dialog, posts the item id to an update endpoint and reloads page
 * 1 when that succeeds; an image tap opens a picture viewer.
 */
package com.example.innovation.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.bean.InfraredWarningAdapter;
import com.example.innovation.bean.InfraredWarningBean;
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

public class InfraredWarningUnprocessedFrg extends MyBaseFragment implements BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * Changed in place by the fragment: refresh() empties it and each successful page is appended
     * to it before the adapter is notified.
     */
    private List<InfraredWarningBean> list;
    private InfraredWarningAdapter adapter;

    private LoadingDialog progressDialog;
    /**
     * Cleared by the first request, so only that request calls showView(1).
     */
    private boolean isFirst=true;
    /**
     * 1-based page number. refresh() sets it to 1, loadMore() raises it and a failed load-more
     * lowers it again.
     */
    private int page=1;
    /**
     * Posted as warnHandle with each list request and passed into the adapter.
     */
    private String type="1";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView=inflater.inflate(R.layout.frg_infrared_warn,container,false);
        unbinder= ButterKnife.bind(this,mView);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Has to exist before the first request, because both request callbacks cancel it.
        progressDialog=ShowDialog(R.string.please_wait);

        list=new ArrayList<>();
        // Built before getWaringDetail() runs, because the success callback appends to list and
        // calls notifyDataSetChanged on adapter.
        adapter=new InfraredWarningAdapter(getActivity(),list,type);
        recyclerView.setAdapter(adapter);

        //网络获取消息数据
        getWaringDetail();
        //事件
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);

        adapter.setListener(new InfraredWarningAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final String id) { //确定消除该预警
                AlertDialog.Builder dialog=new AlertDialog.Builder(getActivity());
                dialog.setMessage("确认消除该预警？");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog.show();
                        Map<String,String> map=new HashMap<>();
                        map.put("id",id);
                        NetWorkUtil.loadDataPost(getActivity(),"https://service.example/zsacom/app/stock/updateWarnHandle",map,new MyStringCallback(getActivity(),new DealCallBacks(){

                            @Override
                            public void onSuccess(String response, int total, String msg, int code) {
                                // The dialog closes whatever happens. If the view was destroyed
                                // the bound layout is null, and the toast and reload are skipped.
                                progressDialog.cancel();
                                if (pullToRefreshLayout==null) return;
                                ToastUtil.showToast(getActivity(),"处理成功");
                                // Resets to page 1 and reloads, so the list reflects the server
                                // after the update.
                                refresh();
                            }

                            @Override
                            public void onFailure(String str, int total, String msg, int code) {
                                progressDialog.cancel();
                                ToastUtil.showToast(getActivity(),msg);
                            }

                        }));
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.show();
            }
        });

        adapter.setImageListener(new InfraredWarningAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(String str) {
                // The image string goes through unchanged as "pics", with the viewer starting at
                // position 0.
                startActivity(new Intent(getActivity(), ShowPicDetailActivity.class)
                        .putExtra("pics",str)
                        .putExtra("position",0));
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the network callbacks check pullToRefreshLayout for exactly this.
        unbinder.unbind();
    }

    /**
     * Posts page, pageSize 10, the warnHandle type and the stored organizationId, which defaults
     * to an empty string. For example, after two load-mores page is 3, requesting rows 21 to 30.
     */
    private void getWaringDetail() {
        if (isFirst){
            pullToRefreshLayout.showView(1);
            isFirst=false;
        }
        Map<String,String> map=new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("pageSize",String.valueOf(10));
        map.put("warnHandle",type);//根据安稳状态类型获取数据
        map.put("organizationId",SharedPrefUtils.getString(getActivity(),"organizationId",""));
        NetWorkUtil.loadDataPost(getActivity(), "https://service.example/zsacom/app/stock/getRasterWarnList",
                map,
                new MyStringCallback(getActivity(),new DealCallBacks(){
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        progressDialog.cancel();
                        // The view may already be destroyed, leaving the bound views null.
                        if (pullToRefreshLayout==null) return;
                        processSellerList(response);
                        // A page-1 reply ends the refresh animation; any other page ends the
                        // load-more animation.
                        if (page==1) pullToRefreshLayout.finishRefresh();
                        if (page!=1) pullToRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {
                        progressDialog.cancel();
                        if (pullToRefreshLayout==null) return;
                        // Both animations are stopped because either refresh() or loadMore() could
                        // have issued the request.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // A failed load-more steps page back, so the next loadMore requests the
                        // same page again.
                        if (page>1) page--;
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Takes the "rows" field as a string and parses it with Gson into InfraredWarningBean objects.
     * A missing "rows" field or malformed JSON goes to the catch block, which shows a toast and
     * leaves the list untouched.
     */
    private void processSellerList(String response) {
        try {
            JSONObject obj=new JSONObject(response);
            String rows=obj.getString("rows");
            Gson gson=new Gson();
            List<InfraredWarningBean> res=gson.fromJson(rows,new TypeToken<List<InfraredWarningBean>>(){}.getType());
            // A null or empty result means no more data. On a later page only a toast appears; on
            // page 1 the layout switches to view state 2.
            if (res==null||res.size()==0){
                if (page!=1){
                    Toast.makeText(getActivity(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                }else {
                    pullToRefreshLayout.showView(2);
                }
               return;
            }

            // Rows are present, so the layout switches to view state 0 and the page is added after
            // the existing rows.
            pullToRefreshLayout.showView(0);
            list.addAll(res);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(),"加载失败，请稍后再试！",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refresh() {
        // The reset and clear happen before the request, so page 1 does not land after stale rows.
        page=1;
        list.clear();
        // Skips the notification if the adapter has not been built yet.
        if (adapter!=null) adapter.notifyDataSetChanged();
        getWaringDetail();
    }

    @Override
    public void loadMore() {
        // Raised before the request; a failure lowers it again in onFailure.
        page++;
        getWaringDetail();
    }

}

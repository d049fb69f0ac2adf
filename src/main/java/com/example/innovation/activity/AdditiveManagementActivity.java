/*
 * Lists additives for the stored organization in pages of ten and lets the user add one, delete
 * one or mark one as used up. initData creates a list shared with the adapter and loads page 1.
 * refresh restarts from page 1, and loadMore raises page before fetching; a failed later page is
 * stepped back. Each reply's rows are parsed with Gson and appended, while the layout switches
 * between its loading, content and empty states. Delete and mark-used-up each confirm in a dialog
 * and post a single request, and on success they update the local list in place instead of
 * reloading it.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.AdditiveManagementAdapter;
import com.example.innovation.bean.AdditiveManagementBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.AlertDialog;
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

public class AdditiveManagementActivity extends BaseActivity implements BaseRefreshListener {
    /**
     * True until a page request succeeds; it is cleared only in onSuccess. Every loadSellerList
     * call made before the first success therefore shows layout state 1 again.
     */
    private boolean isFirst = true;
    /**
     * Built with additiveManagementBeanList. That list is only changed in place and never
     * reassigned, so notifyDataSetChanged reflects each change.
     */
    public AdditiveManagementAdapter adapter;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private List<AdditiveManagementBean> additiveManagementBeanList;
    /**
     * Next 1-based page to request; refresh and onActivityResult set it to 1, and loadMore raises
     * it.
     */
    private int page = 1;
    /**
     * Created in initData; deletItem and updateStaus show it and cancel it in both callbacks.
     */
    private LoadingDialog progressDialog;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_additive_management;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
            // The add button is made visible only when the user passes the additive
            // delete-permission check.
            if (CommonUtils.checkAuthority(nowActivity,"code",Constants.appcomAdditive_delete)){
                ibAdd.setVisibility(View.VISIBLE);
            }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
            tvTitle.setText("添加剂管理");
        progressDialog = ShowDialog(R.string.please_wait);
        additiveManagementBeanList = new ArrayList<>();
        adapter = new AdditiveManagementAdapter(nowActivity, additiveManagementBeanList);
        recyclerView.setAdapter(adapter);
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * Opens the add screen with request code 1; the screen's result is handled in
     * onActivityResult.
     */
    @OnClick(R.id.ib_add)
    public void onViewClicked() {
        Intent intent = new Intent(nowActivity, AddAdditiveManagementActivity.class);
        startActivityForResult(intent,1);
    }

    @Override
    public void refresh() {
        // Empties the list before page 1 is requested, so the old rows vanish at once rather than
        // when the reply arrives.
        page = 1;
        additiveManagementBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // page advances before the request is sent, and a failure steps it back one page.
        page++;
        loadSellerList();
    }

    /**
     * Posts the current page with a page size of 10, the organization id and the select-permission
     * fields. On success, page 1 ends the refresh indicator and later pages end the load-more
     * indicator. On failure, both indicators are ended and page is stepped back: for example, a
     * failed page 3 leaves page at 2, so the next pull-up asks for page 3 again.
     */
    private void loadSellerList() {
        if (isFirst){
            pullToRefreshLayout.showView(1);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", 10 + "");
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        params.put("permissionCode",Constants.appcomAdditive_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/additiveCount/getAdditiveList", params, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int errorCode, String msg, int total) {
                processSellerList(response);
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                // Set only after the reply has been processed, so a failed first load keeps the
                // loading state for the next attempt.
                isFirst = false;
            }

            @Override
            public void onFailure(String response, int errorCode, String msg, int total) {
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * Reads the rows field as a JSON string and lets Gson build AdditiveManagementBean items from
     * it. Non-empty rows are appended and the content state is shown. An empty page 1 shows state
     * 2, and a reply without rows toasts a failure and leaves the list unchanged.
     */
    private void processSellerList(String response) {
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String rows = jsonObject.getString("rows");
            List<AdditiveManagementBean> tempList = gson.fromJson(rows, new TypeToken<List<AdditiveManagementBean>>() {
            }.getType());
            if (tempList != null &&tempList.size()!=0) {
                pullToRefreshLayout.showView(0);
                additiveManagementBeanList.addAll(tempList);
                adapter.notifyDataSetChanged();
            }else if(page!=1){
                Toast.makeText(AdditiveManagementActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
            }else{
                pullToRefreshLayout.showView(2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing unless the additive delete-permission check passes. It then asks for
     * confirmation, and only the sure branch sends the request.
     */
    public void deletItem(final AdditiveManagementBean s) {
        if (CommonUtils.checkAuthority(nowActivity,"code",Constants.appcomAdditive_delete)){
            DialogUtils.showAlertDialog(AdditiveManagementActivity.this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    // The additive's id is sent under the ids key.
                    params.put("ids", s.getId());
                    params.put("permissionCode", Constants.appcomAdditive_delete);
                    params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
                    params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/additiveCount/deleteAdditive", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int errorCode, String msg, int total) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            // Removes s from the local list instead of reloading it, so the pages
                            // already loaded stay.
                            additiveManagementBeanList.remove(s);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String response, int errorCode, String msg, int total) {
                            progressDialog.cancel();
                            Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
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
     * Asks for confirmation, then posts id with staus set to 1; unlike the list and delete calls,
     * no permission fields are sent. On success the item at position is set to staus 1 and
     * redrawn, so position must still index that item in additiveManagementBeanList when the reply
     * arrives.
     */
    public void updateStaus(final int position,final AdditiveManagementBean s) {
        final AlertDialog dialog = new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        dialog.setCancelable(false).
                setTitle("提示").
                setMsg("是否确认添加剂已使用完？").
                setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        progressDialog.show();
                        Map<String, String> params = new HashMap<>();
                        params.put("id",s.getId());
                        params.put("staus","1");
                        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/additiveCount/editAdditiveStatus", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String response, int errorCode, String msg, int total) {
                                progressDialog.cancel();
                                ToastUtil.showToast(nowActivity, "修改成功");
                                additiveManagementBeanList.get(position).setStaus(1);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String response, int errorCode, String msg, int total) {
                                progressDialog.cancel();
                                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                            }
                        }));
                    }
                }).show();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A result of 1 resets isFirst and page, empties the list
        // and reloads page 1 with the loading state shown.
        if (resultCode == 1) {
            isFirst = true;
            page=1;
            additiveManagementBeanList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of records fetched for the organization id stored in shared
 * preferences, with a button to an add screen and a confirmed delete for each entry. getDataList
 * posts the current page with a fixed size of 10, and processSellerList parses the response's
 * "rows" array with Gson and appends it to the one list the adapter displays. refresh and a return
 * from the add screen clear that list and restart at page 1, while loadMore advances page before
 * fetching. The request callbacks share page, list and isFirst with these methods, and they read
 * page when the response arrives, not when it was sent.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.SxLeftoverLettuceAdapter;
import com.example.innovation.bean.LeftoverLettuceListBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.RulesDialog;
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

public class ShaoXing_LeftoverLettuceListActivity extends BaseActivity implements BaseRefreshListener{

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;

    /**
     * Built over the same list instance as the field below, so it only shows changes when list is
     * mutated in place and notifyDataSetChanged is called.
     */
    private SxLeftoverLettuceAdapter adapter;
    private LoadingDialog progressDialog;
    private RulesDialog rulesDialog;
    /**
     * True only until the first getDataList call shows state view 1; onActivityResult sets it back
     * so a reload after adding shows that view again.
     */
    private boolean isFirst = true;
    /**
     * Created once in initData and never reassigned, because the adapter holds this exact
     * instance; clear and addAll are used instead of replacing it.
     */
    private List<LeftoverLettuceListBean> list;
    /**
     * The 1-based page sent with each request. loadMore increments it before fetching. refresh, a
     * return from the add screen and an unparsable response set it back to 1; a failed request
     * steps it back one page.
     */
    private int page=1;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_leftover_lettuce_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The add button's visibility is set here only when the check passes, and the check uses
        // the delete permission constant; otherwise the layout's own visibility stays.
        if(CommonUtils.checkAuthority(nowActivity,"code", Constants.appcomLeftovers_delete)){
            ibAdd.setVisibility(View.VISIBLE);
        }
        // 1.设置布局和布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must run after ButterKnife.bind, since it resizes a bound view.
        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText("剩菜剩饭台账");
        // This dialog is only cancelled in the delete callbacks; nothing else here uses it.
        progressDialog = ShowDialog(R.string.please_wait);
        list=new ArrayList<>();
        // 设置适配器
        adapter = new SxLeftoverLettuceAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        // First fetch, with page still at its initial value of 1.
        getDataList();
    }

    /**
     * 自适应宽高适配不同分辨率手机
     */
    private void autoFitBannerWH() {
        int screenWidth = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams lp = btnFoodRawMaterialPurchasing.getLayoutParams();
        lp.width = screenWidth;
        // Keeps a 45:14 width-to-height ratio, e.g. a 1080 px screen gives 1080 / 45 = 24, times
        // 14 = 336 px high.
        lp.height = (int) (screenWidth / 45f * 14);
        btnFoodRawMaterialPurchasing.setLayoutParams(lp);
    }

    /**
     * Sends one POST for the current page; success hands the body to processSellerList, failure
     * shows an error state and rolls page back.
     */
    private void getDataList(){
        if (isFirst){
            pullToRefreshLayout.showView(1);
            isFirst=false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        map.put("page", String.valueOf(page));
        // Each request asks for 10 rows; the page number and this size together pick the slice the
        // server returns.
        map.put("pageSize", String.valueOf(10));
        map.put("permissionCode", Constants.appcomLeftovers_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity,"organizationId",""));

        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/billLeftovers/list", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int tag, String msg, int count) {
                // Page 1 means the request came from the initial load, refresh or a reload after
                // adding, so the refresh indicator is the one to stop; any later page stops the
                // load-more indicator instead.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                processSellerList(response);
            }

            @Override
            public void onFailure(String response, int tag, String msg, int count) {
                // getDataList already clears isFirst before sending, so this only repeats that
                // reset.
                if (ShaoXing_LeftoverLettuceListActivity.this.isFirst) {
                    ShaoXing_LeftoverLettuceListActivity.this.isFirst = false;
                }

                // A count of 25000 shows state view 2 and toasts the server's message; any other
                // count shows state view 3.
                if (count == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // Stepping back lets the next loadMore retry the same page, never going below 1: a
                // loadMore to page 3 that fails leaves page 2, and the next loadMore asks for 3
                // again.
                page = Math.max(1, page - 1);
            }
        }));
    }

    /**
     * Parses the "rows" field into beans and appends them. A missing "rows" field throws
     * JSONException and lands in the catch, and the null check covers Gson returning null. An
     * empty result on page 1 shows state view 2; an empty result on a later page only shows a
     * toast and keeps the rows already loaded.
     */
    private void processSellerList(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String rows = object.getString("rows");
            List<LeftoverLettuceListBean> list1 = new Gson().fromJson(rows, new TypeToken<List<LeftoverLettuceListBean>>() {
            }.getType());
            if (list1 != null && list1.size() != 0) {
                pullToRefreshLayout.showView(0);
                // Appends rather than replaces, so earlier pages stay; refresh and
                // onActivityResult clear the list before page 1 is fetched again.
                list.addAll(list1);
                adapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A response that can't be parsed ends loading and resets the page to 1.
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {
        // Routes the layout's pull and load gestures to refresh and loadMore below.
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    @OnClick({R.id.ib_add,R.id.btn_food_raw_material_purchasing})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                // Request code 0x01 is the one onActivityResult checks to reload the list.
                startActivityForResult(new Intent(nowActivity, ShaoXing_AddLeftoverLettuceActivity.class), 0x01);
                break;
            case R.id.btn_food_raw_material_purchasing:
                // Created on first tap and reused on later taps.
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.leftover);
                }
                rulesDialog.show();
                break;
        }
    }

    /**
     * Does nothing unless the delete permission check passes. After the user confirms, it posts
     * the id, and on success removes the given bean from list (List.remove matches by equals) and
     * redraws. The page counter is left unchanged.
     */
    public void deletItem(final String id,final LeftoverLettuceListBean bean) {
        if (CommonUtils.checkAuthority(nowActivity,"code", Constants.appcomLeftovers_delete)) {
            DialogUtils.showAlertDialog(nowActivity, "提示", "是否删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    Map<String, String> map = new HashMap<>();
                    // Sends a single id as the "ids" value.
                    map.put("ids", id);
                    map.put("updateUser", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
                    map.put("permissionCode", Constants.appcomLeftovers_delete);
                    map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/billLeftovers/deleteByPrimaryKey", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int tag, String msg, int count) {
                            progressDialog.cancel();
                            list.remove(bean);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(nowActivity,"删除成功",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String response, int tag, String msg, int count) {
                            progressDialog.cancel();
                            Toast.makeText(nowActivity,msg,Toast.LENGTH_SHORT).show();
                        }
                    }));
                }

                // Cancelling the confirmation leaves the list as it is.
                @Override
                public void cancle() {

                }

            });
        }

    }

    @Override
    public void refresh() {
        // Resetting to page 1 before fetching makes the success callback finish the refresh
        // indicator and not the load-more one.
        page = 1;
        list.clear();
        // Guarded because refresh could in principle run before initData creates the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getDataList();
    }

    @Override
    public void loadMore() {
        // Incremented before the request so getDataList sends the next page; a failure rolls it
        // back.
        page += 1;
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for this request, including a cancelled add, clears the list and reloads
        // from page 1 with the first-load view shown again.
        if (requestCode == 0x01){
            isFirst = true;
            page = 1;
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            getDataList();
        }
    }

}

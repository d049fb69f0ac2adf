/*
 * Paged list of waste records with pull-to-refresh, load-more, a rules banner, an add menu and
 * deletion. page and wasteListBeanList are the shared state: refresh sets page to 1 and clears the
 * list, loadMore increments page, and loadSellerList requests ten rows for the current page. A
 * successful load hands the response to processSellerList, which appends the rows. deletItem asks
 * for confirmation, posts the delete and removes the item locally when it succeeds. When the add
 * screen returns result code 1, the list is cleared and reloaded from page 1.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.util.Log;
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
import com.example.innovation.adapter.SxWasteListAdapter;
import com.example.innovation.bean.WasteListBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.BottomMenuDialog;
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

public class Shaoxing_WasteListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout autoScrollBackLayout;

    /**
     * Makes loadSellerList call showView(1) only on the first load, or on the first load after a
     * return from the add screen, which sets it again.
     */
    private boolean isFirst = true;
    /**
     * Page number sent to the server, starting at 1. refresh and onActivityResult reset it,
     * loadMore raises it, and a failed load-more lowers it.
     */
    private int page = 1;
    /**
     * The same list passed to the adapter: appended on success, cleared on refresh or reload,
     * shortened on delete.
     */
    private List<WasteListBean> wasteListBeanList = new ArrayList<>();
    private SxWasteListAdapter wasteListAdapter;
    private RulesDialog rulesDialog;
    /**
     * Rebuilt on every add tap and kept in a field so that the menu item listeners can dismiss it.
     */
    private BottomMenuDialog dialog;
    private LoadingDialog progressDialog;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The add button is made visible only when checkAuthority passes for the delete permission
        // code; otherwise it keeps the layout's visibility.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomWaste_delete)) {
            ibAdd.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.waste_registration));
        progressDialog = ShowDialog(R.string.please_wait);
        wasteListAdapter = new SxWasteListAdapter(nowActivity, wasteListBeanList);
        recyclerView.setAdapter(wasteListAdapter);
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    private void autoFitBannerWH() {
        int screenWidth = CommonUtils.getScreenWidth(this);
        // The banner keeps a 45:14 width-to-height ratio; a width of 1080 gives 1080 / 45 * 14 =
        // 336, computed as a float and then truncated.
        int screenHeight = (int) (screenWidth / 45.0F * 14.0F);
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // The page size is fixed at 10. A short page is not treated as the end; the end shows up
        // only when a page comes back empty.
        map.put("pageSize", 10 + "");
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("permissionCode", Constants.appcomWaste_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/wasteBill/select", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Log.e("waste", response);
                processSellerList(response);
                // page tells which gesture started the request: page 1 ends a refresh, and any
                // later page ends a load-more.
                if (page == 1)
                    pullToRefreshLayout.finishRefresh();
                if (page != 1)
                    pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // Error code 25000 shows view 2 together with the server message, while any other
                // error shows view 3. Both finish calls run because a failure can follow either
                // gesture.
                if (error == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failed load-more the page steps back, so the next load-more asks for the
                // same page again.
                if (page > 1)
                    page--;
            }
        }));
    }

    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when "rows" is missing. That is caught below with a
            // toast, and the list is left unchanged.
            String rows = jsonObject.getString("rows");
            List<WasteListBean> list = new Gson().fromJson(rows, new TypeToken<List<WasteListBean>>() {
            }.getType());
            // A non-empty page is appended to what is already shown. An empty page 1 shows view 2,
            // and an empty later page only shows a toast and leaves page as it is.
            if (list != null && list.size() != 0) {
                pullToRefreshLayout.showView(0);
                wasteListBeanList.addAll(list);
                wasteListAdapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    //删除该条记录
    public void deletItem(final String id, final WasteListBean s) {
        // Without this authority the method does nothing and no dialog opens.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomWaste_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {

                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> map = new HashMap<>();
                    // The stored int "personId" (0 when absent) is sent as userId, and the record
                    // id goes in "ids".
                    map.put("userId", "" + SharedPrefUtils.getInt(getApplicationContext(), "personId", 0));
                    map.put("ids", id);
                    map.put("permissionCode", Constants.appcomWaste_select);
                    map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/wasteBill/del", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int total, String msg, int error) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            // Removes s through List.remove(Object). If the list no longer holds
                            // an equal object, for example after a refresh replaced its entries,
                            // nothing is removed.
                            wasteListBeanList.remove(s);
                            wasteListAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String response, int total, String msg, int error) {
                            // On failure the list is left unchanged, and only the dialog is closed
                            // and a toast shown.
                            progressDialog.cancel();
                            Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();

                        }
                    }));
                }

                @Override
                public void cancle() {

                }
            });
        }
    }

    @OnClick({R.id.btn_food_raw_material_purchasing, R.id.ib_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_food_raw_material_purchasing:
                // Created on the first tap and reused afterwards.
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.taizhang_fqw);
                }
                rulesDialog.show();
                break;
            case R.id.ib_add:
                // Both menu items share this Intent and differ only in the "type" extra: 0 for the
                // swill ledger item, 1 for the waste-oil ledger item. Both use request code 1.
                final Intent intent = new Intent(nowActivity, Shaoxing_AddWasteActivity.class);
                dialog = new BottomMenuDialog.BottomMenuBuilder().addItem("泔水台账", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intent.putExtra("type", 0);
                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                    }
                }).addItem("废油台账", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                    }
                }).addItem("取消", null).build();
                dialog.show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. isFirst and page are reset and the list is
        // cleared before loading, so the new page-1 rows do not land after the old ones.
        if (resultCode == 1) {
            isFirst = true;
            page = 1;
            wasteListBeanList.clear();
            if (wasteListAdapter != null)
            wasteListAdapter.notifyDataSetChanged();
            loadSellerList();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refresh() {
        // Clearing before the request keeps the page-1 response from being appended to rows that
        // are already shown.
        page = 1;
        wasteListBeanList.clear();
        if (wasteListAdapter != null)
            wasteListAdapter.notifyDataSetChanged();
        loadSellerList();
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        // Incremented before the request, so the page sent is the next one after what is already
        // loaded.
        page++;
        loadSellerList();
    }


    @Override
    protected int setContentViewId() {
        // Layout resource for this list screen, supplied to BaseActivity through this override.
        return R.layout.activity_sx_waste_list;
    }

}

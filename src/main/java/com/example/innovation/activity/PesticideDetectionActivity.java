/*
 * Lists pesticide sampling records for the current organization page by page, 10 rows per request.
 * loadSellerList posts the page and permission fields, and processSellerList reads the "rows"
 * array from the reply and appends it to the adapter's list. Pull-to-refresh resets page to 1 and
 * clears the list; load-more increments page, and a failed load steps it back. deletItem asks for
 * confirmation, posts the id for deletion and removes the row locally on success. Returning from
 * the add screen with result code 1 reloads from the first page.
 */
package com.example.innovation.activity;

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
import com.example.innovation.adapter.PesticideDetectionAdapter;
import com.example.innovation.bean.PesticideDetectionBean;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 农药抽样检测结果登记表
 */
public class PesticideDetectionActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    private RulesDialog rulesDialog;

    /**
     * Page number starting at 1 and sent to the server; refresh and the add-screen result reset
     * it, and loadMore increments it.
     */
    private int page = 1;
    private PesticideDetectionAdapter adapter;
    /**
     * Accumulates rows across pages; it is cleared only on refresh or after returning from the add
     * screen.
     */
    private List<PesticideDetectionBean> pesticideDetectionBeanList = new ArrayList<>();
    private LoadingDialog progressDialog;
    private int mScreenWidth;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_pesticide_detection;
    }

    @Override
    public void initView() {
        mScreenWidth = CommonUtils.getScreenWidth(this);
        ButterKnife.bind(this);
        // The add button is made visible only when the user holds the delete permission code;
        // otherwise it keeps the layout's visibility.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomPesticides_delete)) {
            ibAdd.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        layoutParams.width = mScreenWidth;
        // Keeps a 45:14 width-to-height ratio at full screen width; e.g. a screen 1080 px wide
        // gives 1080 / 45 * 14 = 336 px high.
        layoutParams.height = (int) (((float) mScreenWidth / 45f) * 14f);
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.pesticide_residue_registration));
        progressDialog = ShowDialog(R.string.please_wait);
        adapter = new PesticideDetectionAdapter(nowActivity, pesticideDetectionBeanList);
        recyclerView.setAdapter(adapter);
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * True until the first load starts, so loading view 1 is shown once rather than on every
     * refresh or page; onActivityResult sets it again.
     */
    private boolean isFirst = true;

    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "10");
        // organizationId and permissionOrgId come from the same preference, and permissionCode is
        // the select permission for this list.
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("permissionCode", Constants.appcomPesticides_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/pesticidesBill/selectPesticidesBillList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int body, String message, int value) {
                processSellerList(result);
                // Page 1 comes from the first load or a refresh, so the refresh indicator is
                // stopped; later pages come from load-more, so that indicator is stopped instead.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String result, int body, String message, int value) {
                // Result code 25000 shows view 2 together with the server message; any other
                // failure shows view 3 with no toast.
                if (value == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, message);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                // Both indicators are stopped, because a failure can follow either a refresh or a
                // load-more.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // On a failed load-more the page steps back to the last loaded one, so the rows
                // already loaded are kept and the next load-more asks for the same page again.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    private void processSellerList(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException when the reply has no "rows" field, which leads to
            // the toast below rather than a crash.
            String rows = jsonObject.getString("rows");
            Type type = new TypeToken<List<PesticideDetectionBean>>() {
            }.getType();

            List<PesticideDetectionBean> bean = new Gson().fromJson(rows, type);
            // On an empty page 1 the layout shows view 2; on an empty later page only a toast
            // appears and the rows already loaded stay.
            if (bean != null && bean.size() != 0) {
                pullToRefreshLayout.showView(0);
                pesticideDetectionBeanList.addAll(bean);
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
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing unless the user holds the delete permission; the request is sent only from the
     * dialog's sure callback.
     */
    public void deletItem(final String id, final PesticideDetectionBean bean) {
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomPesticides_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> map = new HashMap<>();
                    // The record id is sent as dels, together with the delete permission code and
                    // the current user and organization.
                    map.put("dels", id);
                    map.put("permissionCode",Constants.appcomPesticides_delete);
                    map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/pesticidesBill/del", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String result, int body, String message, int value) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            // The row is removed locally, matched through the bean's equals,
                            // instead of reloading, so the current page and scroll position are
                            // kept.
                            pesticideDetectionBeanList.remove(bean);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String result, int body, String message, int value) {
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

    @Override
    public void refresh() {
        // Reset before the list is cleared, so the next success is handled as a first page and
        // stops the refresh indicator.
        page = 1;
        pesticideDetectionBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // The new page number is set before the request, so the success handler sees page != 1 and
        // stops the load-more indicator.
        ++page;
        loadSellerList();
    }

    @OnClick({R.id.btn_food_raw_material_purchasing, R.id.ib_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                // Uses request code 1; onActivityResult decides by the result code rather than
                // this request code.
                startActivityForResult(new Intent(nowActivity, AddPesticideDetectionActivity.class), 1);
                break;
            case R.id.btn_food_raw_material_purchasing:
                // Created on the first tap and reused on later taps.
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.nongyaonongyao);
                }
                rulesDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload; it repeats what refresh does and also sets
        // isFirst, so the loading view shows again.
        if (resultCode == 1) {
            isFirst = true;
            page = 1;
            pesticideDetectionBeanList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }
}

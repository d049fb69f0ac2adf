/*
 * Shows a paged list of additive-use records for the stored organization, fetched ten at a time
 * into a list that is shared with the adapter. initData builds the list and adapter and loads page
 * 1. Pull-to-refresh clears the list and restarts at page 1, and pull-up raises page before it
 * fetches. Each reply's rows are parsed with Gson and appended, and the layout switches between
 * its loading, content and empty states. A record can be deleted after a confirmation dialog, and
 * a result code of 1 from the add screen reloads everything from page 1.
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
import com.example.innovation.adapter.AdditiveListAdapter;
import com.example.innovation.bean.AdditiveBean;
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

public class AdditiveListActivity extends BaseActivity implements BaseRefreshListener {
    /**
     * True until the first load starts; while true, loadSellerList shows layout state 1 before it
     * sends the request. onActivityResult sets it again, so a reload after adding shows that state
     * too.
     */
    private boolean isFirst = true;
    AdditiveListAdapter adapter;
    /**
     * Same list instance that initData hands to the adapter. It is only cleared, appended to or
     * removed from in place and never reassigned, so notifyDataSetChanged reflects each change.
     */
    private List<AdditiveBean> additiveBeanList;
    /**
     * 1-based page to request. It is 1 for the initial load, a refresh or a reload after adding,
     * and loadMore raises it.
     */
    private int page = 1;
    /**
     * Created in initData, so the confirm step in deletItem relies on initData having run first.
     */
    private LoadingDialog progressDialog;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_additive_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
            // The add button is made visible only when the user passes the authority check for the
            // delete-permission constant; otherwise it keeps the visibility set in the layout.
            if (CommonUtils.checkAuthority(AdditiveListActivity.this,"code",Constants.appcomAdditiveBill_delete)){
                ibAdd.setVisibility(View.VISIBLE);
            }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        autoFitBannerWH();
    }

    @Override
    public void initData() {
            tvTitle.setText(getString(R.string.use_of_additive_records));
        progressDialog = ShowDialog(R.string.please_wait);
        additiveBeanList = new ArrayList<>();
        adapter = new AdditiveListAdapter(nowActivity, additiveBeanList);
        recyclerView.setAdapter(adapter);
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * Stretches the banner to the full screen width and derives its height from that width; for
     * example, 1080 px wide gives 1080 / 45 * 14 = 336 px high.
     */
    private void autoFitBannerWH() {
            int width = CommonUtils.getScreenWidth(this);
            ViewGroup.LayoutParams lp = btnFoodRawMaterialPurchasing.getLayoutParams();
            lp.width = width;
            //保持横幅 45:14 的宽高比
            lp.height = (int) (width / 45.0f * 14.0f);
            btnFoodRawMaterialPurchasing.setLayoutParams(lp);
    }
    /**
     * Posts the current page with a page size of 10, the stored organization id and the
     * select-permission fields, then hands the reply to processSellerList. After a successful
     * reply, page 1 ends the refresh indicator and any later page ends the load-more indicator.
     */
    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst=false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", 10 + "");
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        params.put("permissionCode", Constants.appcomAdditiveBill_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/additiveCount/getList", params, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int errorCode, String msg, int total) {
                processSellerList(response);
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onFailure(String response, int errorCode, String msg, int total) {
                // Either gesture may be pending, so both indicators are finished and a failed
                // later page is stepped back so it is requested again.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // For example, a failed page 3 leaves page at 2, so the next pull-up asks for page
                // 3 again.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Reads the rows field as a JSON string and lets Gson build AdditiveBean items from it.
     * Non-empty rows are appended and the content state is shown. An empty later page only shows a
     * no-more-data toast, and an empty page 1 shows state 2. A reply that is not JSON, or that has
     * no rows field, ends in the catch block with a failure toast and the list unchanged.
     */
    private void processSellerList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String rows = jsonObject.getString("rows");
            Gson gson = new Gson();
            List<AdditiveBean> tempList = gson.fromJson(rows, new TypeToken<List<AdditiveBean>>() {
            }.getType());
            if (tempList != null &&tempList.size()!=0) {
                pullToRefreshLayout.showView(0);
                additiveBeanList.addAll(tempList);
                adapter.notifyDataSetChanged();
            }else if(page!=1) {
                Toast.makeText(AdditiveListActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
            }else{
                pullToRefreshLayout.showView(2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing unless the delete-permission check passes. It then asks for confirmation, and
     * only the sure branch posts the record's aId as ids.
     */
    public void deletItem(final AdditiveBean s) {
        if (CommonUtils.checkAuthority(AdditiveListActivity.this,"code",Constants.appcomAdditiveBill_delete)){
            DialogUtils.showAlertDialog(AdditiveListActivity.this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    params.put("ids", s.getaId());
                    params.put("permissionCode", Constants.appcomAdditiveBill_delete);
                    params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
                    params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/additiveCount/delete", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int errorCode, String msg, int total) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            // The local list is updated instead of being reloaded, so the pages
                            // already loaded and the page counter stay as they are.
                            additiveBeanList.remove(s);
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

    @Override
    public void refresh() {
        page = 1;
        additiveBeanList.clear();
        // adapter is non-null only after initData has created it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // page advances before the request is sent, and a failure steps it back by one.
        page++;
        loadSellerList();
    }

    /**
     * Both views route here: ib_add opens the add screen with request code 1, and the banner shows
     * the rules dialog.
     */
    @OnClick({R.id.ib_add, R.id.btn_food_raw_material_purchasing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                Intent intent = new Intent(nowActivity, AddAdditiveActivity.class);
                startActivityForResult(intent,1);
                break;
            case R.id.btn_food_raw_material_purchasing:
                // Created on the first tap and reused on later taps.
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(AdditiveListActivity.this, R.mipmap.additive);
                }
                rulesDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A result of 1 resets isFirst and
        // page, empties the list and reloads page 1 with the loading state.
        if (resultCode == 1) {
            isFirst = true;
            page = 1;
            additiveBeanList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }
    /**
     * Holds the rules dialog between taps; it stays null until the banner is first tapped.
     */
    private RulesDialog rulesDialog;
}

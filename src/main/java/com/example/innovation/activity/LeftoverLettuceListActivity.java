/*
 * Lists leftover-food ledger records from the server one page at a time, and lets the user
 * refresh, load more, add a record, view the rules and delete. initData creates the list and
 * adapter. getDataList posts the organisation, page, page size and permission fields, and on
 * success processSellerList parses the "rows" value and appends it to the list that the adapter
 * shows. refresh, loadMore and the return from the add screen each set page and then call
 * getDataList, so page must be correct before each request. isFirst makes the first load, and each
 * reload after the add screen, show the refresh layout's state 1.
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
import com.example.innovation.adapter.LeftoverLettuceAdapter;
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

/**
 * @ClassName: LeftoverLettuceListActivity
 * @Description: ${剩菜剩饭台账列表}
 */
public class LeftoverLettuceListActivity extends BaseActivity implements BaseRefreshListener {
    /**
     * Paged list of leftover records, 10 per page. page is 1-based and goes back to 1 on refresh,
     * on an unreadable response and after the add screen returns; a failed request steps it back.
     */
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    /**
     * Banner that opens the rules dialog when tapped; autoFitBannerWH sizes it to the screen
     * width.
     */
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    private LoadingDialog progressDialog;

    /**
     * Passed to the adapter in initData and never replaced. Each add, remove or clear here is
     * followed by notifyDataSetChanged.
     */
    private List<LeftoverLettuceListBean> list;
    private LeftoverLettuceAdapter adapter;
    /**
     * Created on the first banner tap and reused for every later tap.
     */
    private RulesDialog rulesDialog;

    /**
     * Cleared after the first request shows state 1, or when a request fails; onActivityResult
     * sets it again.
     */
    private boolean isFirst = true;
    private int page = 1;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // The add button is shown only when checkAuthority passes for the appcomLeftovers_delete
        // code; no branch hides it again.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomLeftovers_delete))
            ibAdd.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must run after bind, because it resizes the bound banner view.
        autoFitBannerWH();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_leftover_lettuce_list;
    }

    @Override
    public void initData() {
        tvTitle.setText("剩菜剩饭台账");
        progressDialog = ShowDialog(R.string.please_wait);

        list = new ArrayList<>();
        adapter = new LeftoverLettuceAdapter(nowActivity,list);
        recyclerView.setAdapter(adapter);

        getDataList();
    }

    private void autoFitBannerWH(){
        int width = CommonUtils.getScreenWidth(this);

        // For a 1080-pixel screen the banner is set to 1080 by 336 (1080 / 45 = 24, × 14 = 336).
        // The float division keeps any fraction until the int cast truncates it.
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        layoutParams.width = width;
        // banner keeps a 45:14 aspect ratio
        layoutParams.height = (int) (width / 45f * 14f);
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    private void getDataList(){
        if (isFirst){
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        // The current page is sent as it stands, with the page size fixed at 10, so callers change
        // page before calling.
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        params.put("permissionCode", Constants.appcomLeftovers_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        params.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://leftovers-api.example/zsacom/app/billLeftovers/list", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int dataLen, String msg, int code) {
                // Page 1 comes from refresh or a reset, so only the refresh indicator is stopped;
                // later pages stop the load-more indicator.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                processSellerList(response);
            }

            @Override
            public void onFailure(String response, int dataLen, String msg, int code) {
                // Cleared so that a later request does not show state 1 again.
                if (isFirst) {
                    isFirst = false;
                }
                // Error code 25000 shows state 2 together with the server message; any other code
                // shows state 3 with no message.
                if (code == 25000){
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity,msg);
                }else {
                    pullToRefreshLayout.showView(3);
                }
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // Page never drops below 1, and after the step back the next load-more asks for
                // the same page again.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * 列表
     * @param response
     */
    private void processSellerList(String response) {
        try {
            // getString returns the "rows" value as JSON text, which Gson then turns into beans. A
            // body that is not an object, or has no "rows" key, raises JSONException.
            JSONObject result = new JSONObject(response);
            String data = result.getString("rows");
            Gson gson = new Gson();
            List<LeftoverLettuceListBean> b = gson.fromJson(data, new TypeToken<List<LeftoverLettuceListBean>>() {
            }.getType());
            // Empty result: on page 1 the layout shows state 2; on a later page only a toast
            // appears, and page keeps its advanced value.
            if (b == null || b.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                // Rows are appended, so a fresh page 1 depends on refresh or onActivityResult
                // having cleared the list first.
                pullToRefreshLayout.showView(0);
                list.addAll(b);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        // Registers this activity so that pull and load-more gestures call refresh and loadMore.
        pullToRefreshLayout.setRefreshListener(this);
    }

    @OnClick({R.id.ib_add, R.id.btn_food_raw_material_purchasing})
    public void onClickedView(View view){
        switch (view.getId()){
            case R.id.ib_add:
                Intent addIntent = new Intent(nowActivity,AddLeftoverLettuceActivity.class);
                // Request code 1 matches the check in onActivityResult.
                startActivityForResult(addIntent,1);
                break;
            case R.id.btn_food_raw_material_purchasing:
                if (rulesDialog == null){
                    rulesDialog = new RulesDialog(this, R.mipmap.leftover);
                }
                rulesDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing without the delete permission. After the user confirms, it posts the id under
     * "ids" with the user id as updateUser. On success the given bean is removed from the list by
     * equals and the adapter is redrawn.
     */
    public void deletItem(String id, LeftoverLettuceListBean bean) {
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomLeftovers_delete)) {
            DialogUtils.showAlertDialog(nowActivity, "提示", "是否删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    Map<String, String> params = new HashMap<>();
                    params.put("ids", id);
                    params.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
                    NetWorkUtil.loadDataPost(nowActivity, "https://leftovers-api.example/zsacom/app/billLeftovers/deleteByPrimaryKey", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int dataLen, String msg, int code) {
                            progressDialog.cancel();
                            list.remove(bean);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String response, int dataLen, String msg, int code) {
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
        // Page is reset and the list emptied before the request, so the new first page replaces
        // the old rows instead of being appended to them.
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getDataList();
    }

    @Override
    public void loadMore() {
        // Advances before requesting. A failed request steps page back by one.
        page++;
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the add screen, including a cancel, reloads from page 1 and sets isFirst
        // again so that state 1 shows during the reload.
        if (requestCode == 1) {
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

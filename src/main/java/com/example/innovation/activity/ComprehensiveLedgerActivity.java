/*
 * Shows a paged list of ledger entries that is fetched from a POST endpoint 10 rows at a time,
 * with pull-to-refresh, load-more, and add and delete actions. The page field and
 * generaledgerListBeanList are shared by every path: refresh and onActivityResult reset page to 1
 * and clear the list, while loadMore bumps page before calling loadSellerList. Each successful
 * response goes through processSellerList, which appends rows and picks the empty or content view
 * of pullToRefreshLayout. Deletion confirms in a dialog, posts the id, then removes the bean from
 * the list locally without refetching.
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

import com.example.innovation.R;
import com.example.innovation.adapter.ComprehensiveLedgerAdapter;
import com.example.innovation.bean.GeneraledgerListBean;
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

//综合台账界面
public class ComprehensiveLedgerActivity extends BaseActivity implements BaseRefreshListener {
    /**
     * Hidden unless the user passes the authority check in initView; click handling is attached
     * regardless in setOnListener.
     */
    private ImageButton ib_add ;
    private RelativeLayout btn_rules_regulations_direction_of_use;
    private PullToRefreshLayout pullToRefreshLayout;
    private AutoScrollBackLayout autoScrollBackLayout;
    private RecyclerView recyclerView;//列表control
    private boolean isFirst = true ;//是否是第一次加载数据
    /**
     * One-based page index sent to the server; loadMore raises it before the request, and
     * onFailure lowers it back when it is above 1.
     */
    private int page = 1;
    private ComprehensiveLedgerAdapter comprehensiveLedgerAdapter;
    /**
     * The adapter holds this same list instance, so it is only cleared or appended to and never
     * reassigned after initData.
     */
    private List<GeneraledgerListBean> generaledgerListBeanList;
    private RulesDialog rulesDialog;
    /**
     * Created in initData, so deletItem must not run before initData or progressDialog.show()
     * would hit null.
     */
    private LoadingDialog progressDialog ;
    private String organizationId;
    @Override
    protected int setContentViewId() {
        return R.layout.activity_comprehensive_ledger;
    }

    @Override
    public void initView() {
        ib_add = findViewById(R.id.ib_add);
        // The add button's visibility is gated on the delete permission code, so users without
        // that code never see it.
        if (CommonUtils.checkAuthority(this,"code", Constants.appcomSynthetical_delete)){
            ib_add.setVisibility(View.VISIBLE);
        }
        btn_rules_regulations_direction_of_use = findViewById(R.id.btn_rules_regulations_direction_of_use);
        pullToRefreshLayout = findViewById(R.id.activity_recycler_view);
        autoScrollBackLayout = findViewById(R.id.scroll_layout);
        recyclerView = findViewById(R.id.recycler_view);
        // Runs after the findViewById calls, because it reads the banner's layout params.
        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.comprehensive_ledger));
        progressDialog = ShowDialog(R.string.please_wait);
        // Read once per activity instance; the list and delete requests read userId and
        // organizationId again from SharedPrefUtils at call time.
        organizationId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        generaledgerListBeanList = new ArrayList<>();
        comprehensiveLedgerAdapter = new ComprehensiveLedgerAdapter(this, generaledgerListBeanList);
        recyclerView.setAdapter(comprehensiveLedgerAdapter);
        // The first request runs only after the adapter is attached, so the rows it returns have
        // somewhere to appear.
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        ib_add.setOnClickListener(this);
        autoScrollBackLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        btn_rules_regulations_direction_of_use.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ib_add:
                Intent intent = new Intent(nowActivity,AddLedgerActivity.class);
                // Request code 1 is not checked on return; onActivityResult reacts only to
                // resultCode 1.
                startActivityForResult(intent,1);
                break;
            case R.id.btn_rules_regulations_direction_of_use:
                // Built lazily on the first tap and reused after that.
                if (rulesDialog == null){
                    rulesDialog = new RulesDialog(this,R.mipmap.taizhang_zh);
                }
                rulesDialog.show();
                break;
        }
    }

    private void autoFitBannerWH(){
        int screenW = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams mpLayoutParams = btn_rules_regulations_direction_of_use.getLayoutParams();
        mpLayoutParams.width = screenW;
        // Keeps a 45:14 width-to-height ratio across the full screen width, e.g. screenW 1080
        // gives 1080/45*14 = 336 px high.
        mpLayoutParams.height = (int) (screenW/45.0f*14);
        btn_rules_regulations_direction_of_use.setLayoutParams(mpLayoutParams);
    }

    private void loadSellerList(){
        // showView(1) is shown only on the first load or after a result reload, not on
        // pull-to-refresh, because refresh leaves isFirst false.
        if(isFirst){
            pullToRefreshLayout.showView(1);
            isFirst = false ;
        }
        Map<String,String> params = new HashMap<>();
        params.put("page",""+page);
        // Page size is fixed at 10, so page 3 asks for rows 21 to 30.
        params.put("pageSize","10");
        params.put("organizationId", "" + organizationId);
        params.put("permissionCode", Constants.appcomSynthetical_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        String url = "https://ledger-service.example/zsacom/app/syntheticalBill/selectSyntheticalList";
        NetWorkUtil.loadDataPost(nowActivity, url, params,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int total, String str, int code) {
                        processSellerList(result);
                        // Only the indicator that started this request is closed: page 1 comes
                        // from initData, refresh or result reload, and higher pages come from
                        // loadMore.
                        if (page == 1){
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1 ){
                            pullToRefreshLayout.finishLoadMore();
                        }
                    }
                    @Override
                    public void onFailure(String result, int total, String str, int code) {
                        ToastUtil.showToast(nowActivity, str);
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // Any failure closes both indicators and steps page back to the last loaded
                        // page but keeps the rows already shown, so the next loadMore asks again.
                        if (page > 1) {
                            page-- ;
                        }
                    }
                }));
    }
    private void processSellerList(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString reads the "rows" value as raw JSON text, which Gson then parses into the
            // bean list. A missing key throws JSONException and goes to the catch below.
            String goodsJson = jsonObject.getString("rows");
            Gson gson = new Gson();
            List<GeneraledgerListBean> shoppingListBeans = gson.fromJson(goodsJson,
                    new TypeToken<List<GeneraledgerListBean>>() {
                    }.getType());
            // Non-empty pages are appended rather than replacing the list, which is why refresh
            // clears the list before loading page 1.
            if (shoppingListBeans!=null && shoppingListBeans.size()!=0){
                pullToRefreshLayout.showView(0);
                generaledgerListBeanList.addAll(shoppingListBeans);
                comprehensiveLedgerAdapter.notifyDataSetChanged();
            }else {
                // An empty page after the first means the end was reached; page stays at its
                // increased value here.
                if(page != 1){
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }else {
                    pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            // On a parse failure the list is left as it was, and no refresh or load-more indicator
            // is closed here beyond what onSuccess does after this returns.
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }

    public void deletItem(final String id, final GeneraledgerListBean bean){
        // Without the delete permission the call does nothing: no dialog and no feedback.
        if (CommonUtils.checkAuthority(this,"code", Constants.appcomSynthetical_delete)){
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？",
                    new DialogUtils.DialogOnClickSureOrCancle() {
                        @Override
                        public void sure() {
                            // The dialog is cancelled in both callbacks, so every request that
                            // starts also ends it.
                            progressDialog.show();
                            Map<String, String> params = new HashMap<>();
                            params.put("ids", id);
                            params.put("userId", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
                            params.put("permissionCode", Constants.appcomSynthetical_delete);
                            params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                            params.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
                            String url = "https://ledger-service.example/zsacom/app/syntheticalBill/deleteById";
                            NetWorkUtil.loadDataPost(nowActivity, url, params,
                                    new MyStringCallback(nowActivity, new DealCallBacks() {
                                        @Override
                                        public void onSuccess(String result, int total, String str, int code) {
                                            progressDialog.cancel();
                                            ToastUtil.showToast(nowActivity, R.string.del_success);
                                            // Removes the row by equals on the bean object passed
                                            // in, and only after the server reports success; the
                                            // list is not refetched.
                                            generaledgerListBeanList.remove(bean);
                                            comprehensiveLedgerAdapter.notifyDataSetChanged();
                                        }
                                        @Override
                                        public void onFailure(String result, int total, String str, int code) {
                                            progressDialog.cancel();
                                            ToastUtil.showToast(nowActivity, str);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks a custom resultCode of 1 and ignores requestCode, so any child that returns 1
        // triggers a full reload.
        if(resultCode == 1){
            isFirst = true ;
            // The same reset as refresh(), with isFirst also set back to true, so the first-load
            // view shows again.
            page = 1 ;
            generaledgerListBeanList.clear();
            if (comprehensiveLedgerAdapter!=null){
                comprehensiveLedgerAdapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }

    @Override
    public void refresh() {
        // isFirst is not reset here, so the pull-to-refresh indicator stays the only progress
        // shown.
        page = 1 ;
        generaledgerListBeanList.clear();
        if (comprehensiveLedgerAdapter!=null){
            comprehensiveLedgerAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; onFailure undoes this so that a retry asks for the same
        // page.
        page ++ ;
        loadSellerList();
    }
}

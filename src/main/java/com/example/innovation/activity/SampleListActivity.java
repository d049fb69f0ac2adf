/*
 * Shows a paged list of sample records loaded from a server, with pull-to-refresh, load-more,
 * single-item deletion and batch destruction of selected samples. initData creates the adapter
 * over sampleBeanList and chosedId and starts the first load. loadSellerList posts the current
 * page, and processSellerList appends the parsed results. refresh, loadMore and onActivityResult
 * change page before reloading, and the request callbacks read page when they run, not when the
 * request was sent. The popup switches the adapter's edit mode, and pinType sends the ids held in
 * chosedId, a list shared with the adapter, as one comma-joined string.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.SampleListAdapter;
import com.example.innovation.bean.SampleBean;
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

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class SampleListActivity extends BaseActivity implements BaseRefreshListener{


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.ly_more)
    LinearLayout llMore;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.iv_add_account)
    ImageView ivAdd;

    /**
     * True until the first loadSellerList call shows the loading view. onActivityResult sets it
     * again so that a reload after adding a sample shows the loading view once more.
     */
    private boolean isFirst = true;
    /**
     * One-based page number sent with each request. refresh() and an unreadable response reset it
     * to 1, a failed request steps it back by one; loadMore() advances it before requesting.
     */
    private int page = 1;

    /**
     * Owned here and handed to the adapter. refresh clears it, each non-empty page is appended to
     * it, and a successful delete removes one element. The adapter only needs notifyDataSetChanged
     * after these changes.
     */
    private List<SampleBean> sampleBeanList = new ArrayList<>();
    private SampleListAdapter sampleListAdapter;
    /**
     * Selected ids while edit mode is on. The same list instance is given to the adapter, so its
     * changes are visible here. It is cleared on cancel, on leaving edit mode from the popup, and
     * after a successful destruction.
     */
    private List<String> chosedId = new ArrayList<>();
    private RulesDialog rulesDialog;
    /**
     * Reused buffer for the joined ids; pinType empties it before each use so earlier ids never
     * leak into a new request.
     */
    private StringBuffer sb = new StringBuffer();
    private QuickPopup popupBuilder;
    /**
     * Created in initData. deletItem and pinType show it, and both outcomes of their requests
     * cancel it.
     */
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sample_list;
    }

    @Override
    public void initView() {
        // Must run before any bound view is touched, because the view fields stay null until the
        // binding assigns them.
        ButterKnife.bind(this);

        // The add icon is made visible only when the user holds the delete permission code.
        // Otherwise it keeps its layout visibility.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomSample_delete)) {
            ivAdd.setVisibility(View.VISIBLE);
        }
        llMore.setVisibility(View.VISIBLE);

        RecyclerView.LayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);
        autoFitBannerWH();
    }


    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.title_sample));

        progressDialog = ShowDialog(R.string.please_wait);

        // The adapter receives the activity's own lists, so later addAll, clear and remove calls
        // on them take effect after notifyDataSetChanged.
        sampleListAdapter = new SampleListAdapter(nowActivity, sampleBeanList, chosedId);
        recyclerView.setAdapter(sampleListAdapter);

        loadSellerList();
        initPop();

    }

    /**
     * Sizes the banner to the full screen width, with a height of 14/45 of that width. For
     * example, a width of 1080 gives 1080 / 45 = 24, and 24 × 14 = 336 px.
     */
    private void autoFitBannerWH() {
        int width = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams params = btnFoodRawMaterialPurchasing.getLayoutParams();
        params.width = width;
        params.height = (int) (width / (float) 45 * 14);
        btnFoodRawMaterialPurchasing.setLayoutParams(params);
    }

    private void initPop() {
        // Built once and reused. "set" opens SampleSetActivity, and "destruction" switches edit
        // mode when the user holds the delete permission; otherwise it shows a no-permission
        // toast.
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_sample_set_pop)//资源布局文件
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.set, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                startActivity(new Intent(nowActivity,SampleSetActivity.class));
                            }
                        })
                        .withClick(R.id.destruction, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                if (CommonUtils.checkAuthority(SampleListActivity.this, "code", Constants.appcomSample_delete)) {
                                    // The toolbar's visibility serves as the edit-mode flag.
                                    // Hidden means enter edit mode; any other state means leave
                                    // it.
                                    if (llTool.getVisibility() == View.GONE) {
                                        llTool.setVisibility(View.VISIBLE);
                                        sampleListAdapter.setEditStaue(true);
                                        sampleListAdapter.notifyDataSetChanged();
                                    }else {
                                        // Selections are dropped before leaving edit mode, so the
                                        // next edit session starts with no ids carried over.
                                        chosedId.clear();

                                        llTool.setVisibility(View.GONE);
                                        sampleListAdapter.setEditStaue(false);
                                        sampleListAdapter.notifyDataSetChanged();
                                    }
                                }else {
                                    ToastUtil.showToast(nowActivity, "无权限操作");
                                }
                            }
                        })
                )
                .build();

    }


    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        // Pull and load-more gestures from the layout call refresh() and loadMore() on this
        // activity.
        pullToRefreshLayout.setRefreshListener(this);
    }


    @OnClick({R.id.ly_more, R.id.btn_cancle, R.id.btn_sure, R.id.btn_food_raw_material_purchasing, R.id.iv_add_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                popupBuilder.showPopupWindow(llMore);
                break;
            case R.id.btn_cancle:
                // Same exit path as the popup's second toggle: clear the selection, hide the
                // toolbar and turn off edit mode.
                chosedId.clear();

                llTool.setVisibility(View.GONE);
                sampleListAdapter.setEditStaue(false);
                sampleListAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sure:
                // With an empty selection nothing is sent; the user only sees a toast.
                if (chosedId.size()==0) {
                    ToastUtil.showToast(nowActivity, "请选择销样选项");
                    return;
                }
                // pinType runs only from the confirm button's listener. A null cancel listener
                // means cancelling only closes the dialog.
                showTipsTitleAndBtnDialog(
                        getString(R.string.prompt),
                        getString(R.string.really_want_to_sample),
                        getString(R.string.ok),
                        true,
                        null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               pinType();
                            }
                        }
                );
                break;
            case R.id.btn_food_raw_material_purchasing:
                // Created lazily on the first tap, then reused for later taps.
                if (rulesDialog == null) {
                    rulesDialog = new RulesDialog(this, R.mipmap.liuyangliuyang);
                }
                rulesDialog.show();
                break;
            case R.id.iv_add_account:
                // Request code 1. onActivityResult reloads only on result code 1 and does not
                // check the request code.
                startActivityForResult(new Intent(nowActivity,AddSampleActivity.class),1);
                break;
        }
    }

    /**
     * 获取列表
     */
    private void loadSellerList() {
        if (isFirst) {
            // 1: loading view
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }

        // Requests pages of 10 for the organization id stored in preferences. A missing id is sent
        // as the default empty value.
        final Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("yydId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));



        map.put("permissionCode", Constants.appcomSample_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));


        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/enSample/select", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int successCode) {
                Log.e("liuyang", response);
                // page is read when the response arrives, which decides whether the refresh or the
                // load-more indicator is finished.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                processSellerList(response);
            }


            @Override
            public void onFailure(String response, int total, String msg, int successCode) {
                Log.e("liuyang", "failure");
                // A successCode of 25000 shows the empty view with the server's message. Any other
                // failure shows the error view.
                if (successCode == 25000) {
                    // 2: empty view, 3: error view
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                // Both indicators are finished because either one may be active when the request
                // fails.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failed page the counter steps back, so the next load-more requests the
                // same page again.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * Reads the "list" value from the response and lets Gson turn it into SampleBean objects. An
     * empty page after the first shows "no more data" and leaves page raised, so each further
     * load-more asks for a higher page. An empty first page shows the empty view.
     */
    private void processSellerList(String response){

        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "list" key throws JSONException, which lands in the catch below.
            String dataJson = jsonObject.getString("list");
            Gson gson1 = new Gson();
            List<SampleBean> sampleBeans = gson1.fromJson(dataJson, new TypeToken<List<SampleBean>>() {
            }.getType());

            if (sampleBeans == null || sampleBeans.size() == 0) {
                if (page != 1) {
                    Toast.makeText(SampleListActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }else {
                    pullToRefreshLayout.showView(2);
                }
            }else {
                // 0: content view
                pullToRefreshLayout.showView(0);
                sampleBeanList.addAll(sampleBeans);
                sampleListAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            // An unreadable response resets page to 1 but keeps the rows already loaded, so the
            // next load-more asks for page 2.
            page = 1;
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Does nothing, and shows no message, when the user lacks the delete permission. After
     * confirmation it posts the single id. On success it removes s with List.remove(Object), which
     * drops the first element equal to s.
     */
    public void deletItem(final String id,final SampleBean s){

        if (CommonUtils.checkAuthority(this, "code", Constants.appcomSample_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();

                    Map<String, String> map = new HashMap<>();
                    map.put("ids", id);

                    map.put("permissionCode", Constants.appcomSample_delete);
                    map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));


                    NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/enSample/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                        @Override
                        public void onSuccess(String response, int total, String msg, int successCode) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            sampleBeanList.remove(s);
                            sampleListAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String response, int total, String msg, int successCode) {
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


    private void pinType(){
        // Joins the ids with a trailing comma each: ["a", "b"] becomes "a,b,".
        sb.delete(0, sb.length());
        for (String s : chosedId
        ) {
            sb.append(s);
            sb.append(",");
        }
        progressDialog.show();
        //销样
        Map<String, String> map = new HashMap<>();
        map.put("ids", sb.toString());
        map.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/enSample/update", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int successCode) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "销样成功");
                chosedId.clear();

                llTool.setVisibility(View.GONE);
                sampleListAdapter.setEditStaue(false);

                // After success the list is not reloaded directly. Instead the refresh layout is
                // put into its refreshing state, and the adapter's edit mode is changed without a
                // notifyDataSetChanged here.
                pullToRefreshLayout.setRefeshing();
            }

            @Override
            public void onFailure(String response, int total, String msg, int successCode) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));

    }

    @Override
    public void refresh() {
        // Restarts from page 1 with an empty list. The adapter check covers a refresh that arrives
        // before initData has created the adapter.
        page = 1;
        sampleBeanList.clear();
        if (sampleListAdapter != null) {
            sampleListAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request is made. A failed request steps it back, and an
        // empty page leaves it raised.
        page++;
        loadSellerList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        //重新加载列表
        if (resultCode == 1) {
            // Same reset as refresh, plus isFirst, so the loading view is shown again for this
            // reload.
            isFirst = true;
            page = 1;
            sampleBeanList.clear();
            if (sampleListAdapter != null) {
                sampleListAdapter.notifyDataSetChanged();
            }
            loadSellerList();
        }
    }
}

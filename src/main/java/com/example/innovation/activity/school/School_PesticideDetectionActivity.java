/*
 * Lists pesticide residue records ten per page and lets a user with the delete permission code add
 * or delete records. loadSellerList posts page and organization ids; its callback passes the body
 * to processSellerList, which adds parsed beans to pesticideDetectionBeanList, and then closes an
 * indicator based on page. deletItem asks for confirmation, posts the record id, and on success
 * removes that bean from the same list. The banner and add button are wired through @OnClick.
 * Coming back from the add screen with result code 1 resets isFirst, page and the list before
 * reloading, so view 1 is shown again.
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
import com.example.innovation.adapter.School_PesticideDetectionAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 农药残留检测台账页面
 */
public class School_PesticideDetectionActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout btnFoodRawMaterialPurchasing;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    private LoadingDialog progressDialog;
    private boolean isFirst = true;
    private int page = 1;
    private School_PesticideDetectionAdapter adapter;
    /**
     * Created on the first banner click and reused on every later click.
     */
    private RulesDialog rulesDialog;

    /**
     * Created at declaration, so it exists before initData and stays the one instance given to the
     * adapter. refresh, the delete callback and onActivityResult only change it in place.
     */
    private List<PesticideDetectionBean> pesticideDetectionBeanList = new ArrayList<>();

    @Override
    public void initView() {
        // Binding also wires onViewClicked through @OnClick. It must happen before checkAuthority
        // touches ibAdd.
        ButterKnife.bind(this);

        //权限控制
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPesticides_delete)) {
            ibAdd.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.pesticide_residue_registration));
        // Used only by deletItem: it is shown before the delete request and cancelled in both
        // callbacks.
        progressDialog = ShowDialog(R.string.please_wait);
        adapter = new School_PesticideDetectionAdapter(nowActivity, pesticideDetectionBeanList);
        recyclerView.setAdapter(adapter);
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    private void loadSellerList() {

        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", 10 + "");
        // Read through the application context, but with the same key used for permissionOrgId.
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        //权限参数
        params.put("permissionCode", Constants.appcomPesticides_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        //网络请求
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-platform.example/zsacom/app/pesticidesBill/selectPesticidesBillList", params
                , new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int total, String msg, int error) {
                        // The body is parsed first and the indicator is closed afterwards.
                        // processSellerList's error branch closes no indicator here, so this step
                        // closes it whether or not parsing succeeds.
                        processSellerList(result);
                        if (page == 1)
                            pullToRefreshLayout.finishRefresh();

                        if (page != 1)
                            pullToRefreshLayout.finishLoadMore();

                    }

                    @Override
                    public void onFailure(String result, int total, String msg, int error) {
                        // Error 25000 is shown like an empty first page with the server's msg
                        // toasted. Other errors switch to showView(3). Both indicators close and
                        // page steps back by one.
                        if (error == 25000) {
                            pullToRefreshLayout.showView(2);
                            ToastUtil.showToast(nowActivity, msg);
                        } else {
                            pullToRefreshLayout.showView(3);
                        }
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        if (page > 1)
                            page--;
                    }
                })
        );
    }

    /**
     * Sets the banner width to the screen width and the height to 45:14. A 720 px screen gives
     * 720/45f = 16.0, times 14 = 224 px high.
     */
    private void autoFitBannerWH() {
        int width = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) ((width / 45f) * 14f);
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    /**
     * 处理服务器返回的结果
     */
    private void processSellerList(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String content = jsonObject.getString("rows");
            List<PesticideDetectionBean> searchLists = new Gson().fromJson(content, new TypeToken<List<PesticideDetectionBean>>() {
            }.getType());

            if (searchLists == null || searchLists.size() == 0) {
                if (page != 1)
                    Toast.makeText(School_PesticideDetectionActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                else pullToRefreshLayout.showView(2);

            } else {
                pullToRefreshLayout.showView(0);
                pesticideDetectionBeanList.addAll(searchLists);
                adapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 删除农残检测记录
     */
    public void deletItem(final String id, final PesticideDetectionBean pesticideDetectionBean) {
        //权限控制
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPesticides_delete)){
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    // "dels" carries the single id exactly as given.
                    params.put("dels", id);
                    //权限参数
                    params.put("permissionCode", Constants.appcomPesticides_delete);
                    params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://canteen-platform.example/zsacom/app/pesticidesBill/del", params
                            , new MyStringCallback(nowActivity, new DealCallBacks() {
                                @Override
                                public void onSuccess(String result, int total, String msg, int error) {
                                    progressDialog.cancel();
                                    ToastUtil.showToast(nowActivity, R.string.del_success);
                                    // List.remove(Object) drops the first element equal to this
                                    // bean; if none matches, the list stays the same. The adapter
                                    // is notified either way.
                                    pesticideDetectionBeanList.remove(pesticideDetectionBean);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(String result, int total, String msg, int error) {
                                    // Every failure shows the same toast, and the list keeps the
                                    // bean.
                                    progressDialog.cancel();
                                    Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
                                }
                            })
                    );
                }

                @Override
                public void cancle() {

                }
            });

        }
    }

    @Override
    public void refresh() {
        // Starting over at page 1 with an empty list keeps old rows from mixing with the new first
        // page.
        page = 1;
        pesticideDetectionBeanList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // page is advanced before the request. A failed request steps it back.
        page++;
        loadSellerList();
    }

    @OnClick({R.id.btn_food_raw_material_purchasing, R.id.ib_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_food_raw_material_purchasing:
                if (rulesDialog == null)
                    rulesDialog = new RulesDialog(School_PesticideDetectionActivity.this, R.mipmap.nongyaonongyao);
                rulesDialog.show();
                break;
            case R.id.ib_add:
                // Request code 1. onActivityResult checks only resultCode.
                startActivityForResult(new Intent(nowActivity, School_AddPesticideDetectionActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1) {
            // Resetting isFirst makes the next loadSellerList switch to view 1 again before the
            // reload.
            isFirst = true;
            page = 1;
            pesticideDetectionBeanList.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            loadSellerList();
        }
    }

    @Override
    protected int setContentViewId() {
        // Layout resource handed to BaseActivity through this override.
        return R.layout.activity_school_pesticide_detection;
    }
}

/*
 * Lists retained food samples page by page and lets the user add, delete or mark several samples
 * as destroyed. loadSellerList posts the current page and passes the reply to processSellerList,
 * which appends rows to sampleBeanList, the list the adapter displays. The bottom popup's
 * destruction entry toggles an edit mode that shows llTool. chosedId is the selection list handed
 * to the adapter and is sent by pinType when the sure button is confirmed. After a successful
 * destruction, after adding a sample (result code 1) or on pull-down, page resets to 1 and the
 * list is reloaded.
 */
package com.example.innovation.activity.school;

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
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.SampleSetActivity;
import com.example.innovation.adapter.SxSampleListAdapter;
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

/**
 * 留样列表
 */

public class Shaoxing_SampleListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout      scrollLayout;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout       pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView              recyclerView;
    @BindView(R.id.btn_food_raw_material_purchasing)
    RelativeLayout            btnFoodRawMaterialPurchasing;
    @BindView(R.id.ly_more)
    LinearLayout              llMore;
    @BindView(R.id.ll_tool)
    LinearLayout              llTool;
    @BindView(R.id.btn_cancle)
    TextView                  btnCancle;
    @BindView(R.id.btn_sure)
    TextView                  btnSure;
    @BindView(R.id.iv_add_account)
    ImageView                 ivAdd;

    /**
     * Set true again by onActivityResult so a reload after adding a sample shows view state 1
     * again, just as the first load does.
     */
    private boolean                      isFirst        = true;
    private int                          page           = 1;
    private List<SampleBean>             sampleBeanList = new ArrayList<>();
    private SxSampleListAdapter sampleListAdapter;
    private QuickPopup                   popupBuilder;
    private RulesDialog                  rulesDialog;
    /**
     * The same instance is passed to the adapter constructor. It is emptied on cancel, when edit
     * mode is switched off and after a successful update, so no stale ids carry into the next
     * selection.
     */
    private List<String>                 chosedId       = new ArrayList<>();
    /**
     * A reusable buffer that pinType empties before joining the selected ids.
     */
    private StringBuffer sb = new StringBuffer();
    private LoadingDialog progressDialog;

    @OnClick({R.id.ly_more, R.id.btn_cancle, R.id.btn_sure, R.id.btn_food_raw_material_purchasing, R.id.iv_add_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                // The popup is built in initPop, which initData calls, so the more button depends
                // on initData having run.
                popupBuilder.showPopupWindow(llMore);
                break;
            case R.id.btn_cancle:
                chosedId.clear();
                llTool.setVisibility(View.GONE);
                sampleListAdapter.setEditStaue(false);
                sampleListAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sure:
                // The delete permission controls this bulk update as well as adding and single
                // deletion. Without it only a toast appears, and with it an empty selection is
                // rejected before any dialog.
                if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomSample_delete)) {
                    if (chosedId.size() == 0) {
                        ToastUtil.showToast(nowActivity, "请选择销样选项");
                        return;
                    }
                    showTipsTitleAndBtnDialog(getString(R.string.prompt), getString(R.string.really_want_to_sample), getString(R.string.ok)
                            , true, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pinType();
                                }
                    });
                } else {
                    ToastUtil.showToast(nowActivity, "暂无权限！");
                }

                break;
            //添加留样
            case R.id.iv_add_account:
                Intent intent = new Intent(nowActivity, Shaoxing_AddSampleActivity.class);
                // Request code 1 is not checked on return; onActivityResult reacts only to result
                // code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_food_raw_material_purchasing:
                if(rulesDialog == null){
                    // The dialog is created on first use and kept, so later taps show the same
                    // instance.
                    rulesDialog = new RulesDialog(this, R.mipmap.liuyangliuyang);
                }
                rulesDialog.show();

                break;
            default:
                break;
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_sample_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The add button becomes visible only with the delete permission; otherwise it keeps
        // whatever visibility the layout gives it.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomSample_delete)){
            ivAdd.setVisibility(View.VISIBLE);
        }
        llMore.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        autoFitBannerWH();
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.title_sample));
        progressDialog = ShowDialog(com.example.innovation.R.string.please_wait);
        //留样list
        sampleListAdapter = new SxSampleListAdapter(nowActivity, sampleBeanList, chosedId);
        recyclerView.setAdapter(sampleListAdapter);

        loadSellerList();
        initPop();
    }

    private void initPop() {
        // set-留样设置, destruction-留样销毁
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_sample_set_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.set, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupBuilder.dismiss();
                                startActivity(new Intent(nowActivity, SampleSetActivity.class));
                            }
                        })
                        .withClick(R.id.destruction, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupBuilder.dismiss();
                                if(CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomSample_delete)) {
                                    // The destruction entry acts as a toggle on llTool's
                                    // visibility. Entering edit mode keeps any earlier selection,
                                    // and leaving it clears the selection, just like the cancel
                                    // button.
                                    if (llTool.getVisibility() == View.GONE) {
                                        llTool.setVisibility(View.VISIBLE);
                                        sampleListAdapter.setEditStaue(true);
                                        sampleListAdapter.notifyDataSetChanged();
                                    } else {
                                        chosedId.clear();
                                        llTool.setVisibility(View.GONE);
                                        sampleListAdapter.setEditStaue(false);
                                        sampleListAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    ToastUtil.showToast(nowActivity, "无权限操作");
                                }
                            }
                        }))
                .build();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * 按屏幕宽度调整banner尺寸
     */
    private void autoFitBannerWH() {
        int screenWidth = CommonUtils.getScreenWidth(Shaoxing_SampleListActivity.this);
        ViewGroup.LayoutParams layoutParams = btnFoodRawMaterialPurchasing.getLayoutParams();
        layoutParams.width = screenWidth;
        // Keeps a 45:14 width-to-height ratio at full screen width. For example, 1080 px wide
        // gives 1080/45 = 24, times 14 = 336 px high.
        layoutParams.height = (int)((screenWidth/45f)*14);
        btnFoodRawMaterialPurchasing.setLayoutParams(layoutParams);
    }

    private void loadSellerList() {
        if (isFirst) {
            pullToRefreshLayout.showView(1);
            isFirst = false;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", "10");
        // The organization id is sent as yydId for the query and again below as the permission org
        // id.
        params.put("yydId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));

        // 鉴权参数
        params.put("permissionCode", Constants.appcomSample_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/enSample/select", params, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String result, int status, String msg, int succeed) {
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }

                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                // The indicator is stopped before parsing, so a parse error still leaves the
                // layout idle.
                processSellerList(result);
            }

            @Override
            public void onFailure(String result, int status, String msg, int error) {
                Log.e("liuyang", "failure");

                // A code of 25000 shows state 2 with the server message, and any other code shows
                // state 3. The page is then stepped back so a failed loadMore can be retried with
                // the same page number.
                if (error == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }

                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    private void processSellerList(String data) {
        List<SampleBean> Slists;
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The reply must be a JSON object with a list field. That field's text is then parsed
            // by Gson into SampleBean objects, so a reply without list goes to the JSONException
            // branch.
            String list = jsonObject.getString("list");
            Gson gson = new Gson();
            Slists = gson.fromJson(list, new TypeToken<List<SampleBean>>() {
            }.getType());

            if (Slists == null || Slists.size() == 0) {

                // An empty later page only toasts and keeps the rows already shown. Only an empty
                // first page switches to the empty state 2.
                if (page != 1) {
                    Toast.makeText(Shaoxing_SampleListActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    return;
                }
                pullToRefreshLayout.showView(2);
                return;
            }

            pullToRefreshLayout.showView(0);

            sampleBeanList.addAll(Slists);
            sampleListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            // On a parse error page resets to 1 but the existing rows stay, so the next loadMore
            // asks for page 2.
            page = 1;

            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes one sample after the user confirms. On success it removes that exact object from the
     * local list instead of reloading, so positions update without a network round trip. Without
     * the delete permission the call does nothing and shows no message.
     */
    public void deletItem(final String id, final SampleBean s){
        if(CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomSample_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> hs = new HashMap<String, String>();
                    // Only the single id is sent as ids; no userId is included, unlike the bulk
                    // update in pinType.
                    hs.put("ids", id);
                    // 鉴权
                    hs.put("permissionCode", Constants.appcomSample_delete);
                    hs.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                    hs.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/enSample/delete", hs, new MyStringCallback(nowActivity, new DealCallBacks() {

                        @Override
                        public void onSuccess(String result, int status, String msg, int error) {
                            progressDialog.cancel();
                            ToastUtil.showToast(nowActivity, R.string.del_success);
                            sampleBeanList.remove(s);
                            sampleListAdapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onFailure(String result, int status, String msg, int error) {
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

    private void pinType() {
        // The buffer is emptied first because the field outlives each call. The ids are joined
        // with a trailing comma, so chosedId ["a","b"] produces "a,b,".
        sb.delete(0, sb.length());
        for(String s: chosedId) {
            sb.append(s);
            sb.append(",");
        }

        progressDialog.show();
        Map<String, String> hm = new HashMap<String, String>();
        hm.put("ids", sb.toString());
        hm.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        // 鉴权
        hm.put("permissionCode", Constants.appcomSample_delete);
        hm.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        hm.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // The comma-joined ids are posted to the update endpoint, which is how selected samples
        // are marked as destroyed.
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/enSample/update", hm, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String result, int status, String msg, int succeed) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "销样成功");
                chosedId.clear();
                llTool.setVisibility(View.GONE);
                sampleListAdapter.setEditStaue(false);
                // Instead of calling refresh directly, this starts the layout's refresh state,
                // which reloads page 1 through the refresh listener. A failure leaves the
                // selection and edit mode as they were, so the user can retry.
                pullToRefreshLayout.setRefeshing();
            }

            @Override
            public void onFailure(String result, int status, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void refresh() {
        page = 1;
        // The list is cleared and the adapter notified before the request, so the old rows are
        // gone while page 1 loads.
        sampleBeanList.clear();
        if (sampleListAdapter != null) {
            sampleListAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        // Advancing the page before the request means onFailure must undo it; an empty reply does
        // not undo it.
        page++;
        loadSellerList();
    }

    /**
     * 添加留样后刷新列表
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload, whatever the request code. Other results keep the
        // current list and page.
        if(resultCode == 1) {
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

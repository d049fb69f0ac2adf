/*
 * Shows a paged list of ledger warnings for one ledger kind, given by the "type" intent extra, and
 * opens the matching ledger screen when a row is tapped. initView builds the adapter over mMoList
 * and shows the wait dialog. onResume, the pull-down refresh and loadMore each call getList, which
 * posts organizationId, type, page and pageSize and passes the reply to processList. The shared
 * page field chooses which page is requested, which refresh animation is ended, and how an empty
 * or failed reply is shown. Rows are always appended to the one list the adapter holds, so
 * clearing it before page 1 is what keeps old rows from showing again.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.AdditiveListActivity;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.ComprehensiveLedgerActivity;
import com.example.innovation.activity.DisinfectionLedgerActivity;
import com.example.innovation.activity.FoodAndRawPRActivity;
import com.example.innovation.activity.LeftoverLettuceListActivity;
import com.example.innovation.activity.PesticideDetectionActivity;
import com.example.innovation.activity.SampleListActivity;
import com.example.innovation.activity.StaffCheckActivity;
import com.example.innovation.activity.WasteListActivity;
import com.example.innovation.adapter.BillWarningAdapter;
import com.example.innovation.bean.BillWarningMo;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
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
 * 台账预警列表
 */
public class BillWarningListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private LoadingDialog progressDialog;
    @BindView(R.id.rv_refresh)
    PullToRefreshLayout mRvRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BillWarningAdapter mAdapter;
    /**
     * Backing list given to the adapter in initView; it is cleared and appended in place and never
     * reassigned, so the adapter and this activity always share the same instance.
     */
    private List<BillWarningMo> mMoList;
    /**
     * Page number of the next or last request, starting at 1; getList sends it unchanged, so
     * callers set it before calling.
     */
    private int page = 1;
    /**
     * Ledger kind from the "type" extra, sent with each request and used by the row click switch;
     * only "1" to "11" open a screen, and any other value does nothing.
     */
    private String mType;
    /**
     * Read once in initView from shared preferences; only the exact value "1" selects the
     * alternate screen in the row click switch.
     */
    private String isCity="";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_bill_warning_list;
    }

    @Override
    public void initView() {
        mType = getIntent().getStringExtra("type");

        isCity= SharedPrefUtils.getString(this,"isCity","");

        // Binding must run before mTvTitle, mRvRefresh and mRecyclerView are used below, because
        // these fields are filled by it.
        ButterKnife.bind(this);

        progressDialog = ShowDialog(R.string.please_wait);

        mTvTitle.setText("食安台账预警详情");
        mRvRefresh.setRefreshListener(this);

        mMoList = new ArrayList<>();
        mAdapter = new BillWarningAdapter(this, mMoList);
        // The tapped bean is not read: the target screen depends only on mType and isCity, so
        // every row leads to the same ledger screen, after a permission check against the "code"
        // authority with that case's constant.
        mAdapter.setListener(new BillWarningAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BillWarningMo bean) {

                // mType must be non-null by the time a row is tapped, since a switch on a null
                // String throws NullPointerException; an unlisted value falls to default and
                // nothing opens.
                switch (mType) {
                    case "1": //消毒情况记录台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_dftionStatist)) {
                            // For cases 1 to 8 and 11, isCity equal to "1" opens the alternate
                            // activity and any other value opens the common one; cases 9 and 10
                            // have a single target and ignore isCity.
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, ShaoXing_DisinfectionLedgerActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, DisinfectionLedgerActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "2": //食品原辅料验收台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_purchase)) {
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, Shaoxing_FoodAndRawPRActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, FoodAndRawPRActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "3": //留样台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_sample)) {
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, Shaoxing_SampleListActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, SampleListActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "4": //食品农药残留检测台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_pesticidesBil)) {
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, School_PesticideDetectionActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, PesticideDetectionActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "5": //职工健康检查记录台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_InspectionSta)) {
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, Shaoxing_StaffCheckActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, StaffCheckActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "6": //食品添加剂使用管理台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_additive)) {
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, Shaoxing_AdditiveListActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, AdditiveListActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "7": //餐厨废弃物处置台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_wasteBill)) {
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, Shaoxing_WasteListActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, WasteListActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "8": //剩菜台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_leftovers)) {
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, ShaoXing_LeftoverLettuceListActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, LeftoverLettuceListActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "9": //烘焙台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcomBake)) {
                            startActivity(new Intent(BillWarningListActivity.this, BakeBookListActivity.class));
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "10": //日常清洁消毒记录台账
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcomCleanDisinfect)) {
                            startActivity(new Intent(BillWarningListActivity.this, School_DailyCleanlinessActivity.class));
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    case "11": //综合台账记录
                        if (CommonUtils.checkAuthority(BillWarningListActivity.this, "code", Constants.appcom_syntheticalSt)) {
                            if ("1".equals(isCity)) {
                                startActivity(new Intent(BillWarningListActivity.this, Shaoxing_ComprehensiveLedgerActivity.class));
                            } else {
                                startActivity(new Intent(BillWarningListActivity.this, ComprehensiveLedgerActivity.class));
                            }
                        } else {
                            ToastUtil.showToast(BillWarningListActivity.this, "暂无权限！");
                        }
                        break;

                    default:
                        break;
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The dialog stays up until the first getList reply, success or failure, cancels it; that
        // request is sent from onResume, which runs after initView.
        progressDialog.show();

    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first start and the return from a ledger screen, reloads
        // from page 1; the list is emptied first so the new rows replace the old ones instead of
        // following them.
        page = 1;
        if (mMoList != null && mMoList.size() > 0) {
            mMoList.clear();
        }
        getList();
    }

    @Override
    public void refresh() {
        page = 1;
        // Unlike onResume, the adapter is told at once, so the old rows disappear while the
        // request is in flight.
        mMoList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request, and onFailure steps it back: page 3 failing
        // returns page to 2, so the next loadMore asks for page 3 again.
        page++;
        getList();
    }

    /**
     * 获取列表
     */
    private void getList() {
        // Each request carries the stored organization id (an empty string if none is saved), the
        // ledger type, the page and a fixed page size of 10.
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        map.put("type", mType);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-api.example/zsacanteen/app/schoolLedgerWarn/getWarnBillList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                Log.i("GET_BILL_WARNING_LIST",response);
                // A page-1 reply ends the pull-down refresh animation; any later page ends the
                // load-more animation.
                if (page == 1) {
                    mRvRefresh.finishRefresh();
                } else {
                    mRvRefresh.finishLoadMore();
                }
                processList(response);
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // Both animations are ended on failure because which one is running is not
                // tracked; page 1 switches the layout to view 2, while a later page calls
                // showView(0), as processList does when rows arrive, and rolls page back by one.
                mRvRefresh.finishRefresh();
                mRvRefresh.finishLoadMore();
                if (page == 1) {
                    mRvRefresh.showView(2);
                } else {
                    mRvRefresh.showView(0);
                    page--;
                }

                ToastUtil.showToast(BillWarningListActivity.this, msg);
            }
        }));
    }

    /**
     * 集合解析
     */
    private void processList(String response) {
        try {
            // The reply must be a JSON object whose "rows" field holds the array of warnings; a
            // missing "rows" key raises JSONException, which is handled below.
            JSONObject info = new JSONObject(response);
            String rows = info.getString("rows");
            List<BillWarningMo> list = new Gson().fromJson(rows, new TypeToken<List<BillWarningMo>>() {
            }
                    .getType());
            // An empty page is read by position: on page 1 there is nothing to show, so the layout
            // switches to view 2; on a later page it marks the end, so only a toast is shown and
            // page keeps its advanced value.
            if (null == list || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    mRvRefresh.showView(2);
                }
            } else {
                mRvRefresh.showView(0);
                // New rows are appended after those already loaded, so a page 2 of 10 rows after a
                // full page 1 gives 20 items.
                mMoList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure on page 1 switches the layout to view 2, as an empty reply does; on
            // a later page the rows already shown stay.
            Toast.makeText(this, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
            if (page == 1) {
                mRvRefresh.showView(2);
            }
        }
    }

}

/*
 * Drives the app's home screen: a rounded banner carousel, three grids of feature tiles, five
 * fixed module entries and several prompt dialogs. Tiles come from a column list cached in shared
 * preferences. showApplication keeps only columns whose code has an icon in imageMap and files
 * them by column type; that icon id later serves as the click key. Server calls made through
 * NetWorkUtil.loadDataPost refresh the permission string, banners, column list and two warning
 * flags, and their callbacks redraw the grids. initData must run after ButterKnife binding, and it
 * fills imageMap and builds the adapters before it calls showApplication.
 */
package com.example.innovation.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation.R;
import com.example.innovation.activity.AddApplicationActivity;
import com.example.innovation.activity.AdditiveListActivity;
import com.example.innovation.activity.AirDisinfectionActivity;
import com.example.innovation.activity.AnimationTrainingActivity;
import com.example.innovation.activity.CompanyEvaluateActivity;
import com.example.innovation.activity.ComprehensiveLedgerActivity;
import com.example.innovation.activity.DailyCleanlinessActivity;
import com.example.innovation.activity.DisinfectionLedgerActivity;
import com.example.innovation.activity.EduTrainWebViewActivity;
import com.example.innovation.activity.FoodAndRawPRActivity;
import com.example.innovation.activity.InspectPublicityActivity;
import com.example.innovation.activity.LeftoverLettuceListActivity;
import com.example.innovation.activity.MainActivity;
import com.example.innovation.activity.MyWarningActivity;
import com.example.innovation.activity.NewDistributeActivity;
import com.example.innovation.activity.NewTemperatureControlActivity;
import com.example.innovation.activity.NewWarnSummarActivity;
import com.example.innovation.activity.NewWebViewActivity;
import com.example.innovation.activity.ObjectAssociationListActivity;
import com.example.innovation.activity.OrderTabActivity;
import com.example.innovation.activity.PesticideDetectionActivity;
import com.example.innovation.activity.RelatedModuleActivity;
import com.example.innovation.activity.ReunionDinnerListActivity;
import com.example.innovation.activity.SampleListActivity;
import com.example.innovation.activity.SelfCheckActivity;
import com.example.innovation.activity.ShiAnReportListActivity;
import com.example.innovation.activity.ShianTeamActivity;
import com.example.innovation.activity.StaffCheckActivity;
import com.example.innovation.activity.SupervisionExaminationActivity;
import com.example.innovation.activity.TablewareDisinfectionAccountActivity;
import com.example.innovation.activity.WasteListActivity;
import com.example.innovation.activity.WebSPViewActivity;
import com.example.innovation.activity.school.BakeBookListActivity;
import com.example.innovation.activity.school.DailyRecordActivity;
import com.example.innovation.activity.school.School_DailyCleanlinessActivity;
import com.example.innovation.activity.school.School_PesticideDetectionActivity;
import com.example.innovation.activity.school.ShaoXing_DisinfectionLedgerActivity;
import com.example.innovation.activity.school.ShaoXing_LeftoverLettuceListActivity;
import com.example.innovation.activity.school.Shaoxing_AdditiveListActivity;
import com.example.innovation.activity.school.Shaoxing_ComprehensiveLedgerActivity;
import com.example.innovation.activity.school.Shaoxing_FoodAndRawPRActivity;
import com.example.innovation.activity.school.Shaoxing_NewDistributeActivity;
import com.example.innovation.activity.school.Shaoxing_SampleListActivity;
import com.example.innovation.activity.school.Shaoxing_StaffCheckActivity;
import com.example.innovation.activity.school.Shaoxing_WasteListActivity;
import com.example.innovation.activity.school.SiteInspectionActivity;
import com.example.innovation.adapter.HomeAdpterNoeAdapter;
import com.example.innovation.adapter.HomeAdpterThirdAdapter;
import com.example.innovation.adapter.ViewPagerGridAdapter;
import com.example.innovation.bean.AppColumn;
import com.example.innovation.bean.LoginUserBean;
import com.example.innovation.bean.MyEvent;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.bean.NewBannerBean;
import com.example.innovation.bean.NewWarnBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBackError;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.GetLocationUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.video.xm.XMDeviceListActivity;
import com.example.innovation.widgets.MyGridView;
import com.example.innovation.widgets.MyViewPager;
import com.example.innovation.widgets.ShianTeamGoAlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.stx.xhb.xbanner.XBanner;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

/**
 * Acts as its own XBanner image loader (loadBanner), its own pull-to-refresh listener (refresh and
 * an empty loadMore) and the click listener for the five fixed module layouts, so all those
 * callbacks work on the fields declared below. The host activity is cast to MainActivity in
 * several places, so the fragment only works inside that activity.
 */
public class FragmentMain extends MyBaseFragment implements XBanner.XBannerAdapter, BaseRefreshListener, View.OnClickListener {
    @BindView(R.id.risk_control_ll)
    LinearLayout riskControlLL;
    @BindView(R.id.train_test_ll)
    LinearLayout trainTestLL;
    @BindView(R.id.food_link_trace_ll)
    LinearLayout foodLinkTraceLL;
    @BindView(R.id.food_ledger_ll)
    LinearLayout foodLedgerLL;
    @BindView(R.id.bright_kitchen_ll)
    LinearLayout brightKitchenLL;

    @BindView(R.id.active_state_tv)
    TextView activeStateTv;
    /**
     * Root view inflated in onCreateView and returned to the framework; ButterKnife binds the
     * annotated fields against it.
     */
    private View fragmentView;
    /**
     * Grid for columns whose columnType is "4", backed by neal1Adapter over neal1List.
     */
    @BindView(R.id.meal)
    MyGridView meal1;
    /**
     * Only shown or hidden by showApplication; the type "1" columns it stands for are actually
     * laid out as pages of mViewPager.
     */
    @BindView(R.id.meal2)
    MyGridView meal2;
    /**
     * Grid for columns whose columnType is "2", backed by meal3Adapter over neal3List.
     */
    @BindView(R.id.meal3)
    MyGridView meal3;
    /**
     * Pager holding one GridView per page of type "1" columns; magicIndicator is bound to it once
     * there is more than one page.
     */
    @BindView(R.id.view_pager)
    MyViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After unbinding, the
     * bound view fields read null, and the network callbacks detect this by testing
     * pullToRefreshLayout.
     */
    Unbinder unbinder;
    /**
     * Banner entries shared by parseBannerList, which writes them, and by loadBanner and the
     * banner click listener, which read them by position. After any parse it holds at least one
     * entry, because empty results fall back to a default image.
     */
    private List<NewBannerBean> imgUrls = new ArrayList<>();
    private HomeAdpterNoeAdapter neal1Adapter;
    private HomeAdpterThirdAdapter meal3Adapter;
    /**
     * Tiles per pager page. showApplication divides the type "1" count by this to get totalPage,
     * and MyGridViewAdapter uses it to take one page's slice of the list.
     */
    private int mPageSize = 8;
    private List<View> viewPagerList;
    /**
     * Page count from the last showApplication run. The indicator adapter's getCount returns it,
     * so it must be set before initMagicIndicator is called.
     */
    private int totalPage;
    /**
     * showApplication clears and refills the three column lists in place. The adapters hold these
     * same list objects, so replacing a list instead of clearing it would leave its adapter
     * showing stale data.
     */
    private List<AppColumn> neal1List;
    private List<AppColumn> neal2List;
    private List<AppColumn> neal3List;
    /**
     * Maps a column code to an icon resource id. A code missing here hides its column entirely,
     * and the click callbacks switch on the icon id, so a new column needs both an entry here and
     * a matching case. Two codes share the animation-training icon and so reach the same case.
     */
    private Map<String, Integer> imageMap = new HashMap<>();
    /**
     * Holds the most recent AppColumn seen for each column code; every showApplication run
     * overwrites entries and never removes them.
     */
    private Map<String, AppColumn> mapResose = new HashMap<>();
    /**
     * True when any warning-center item reported a count above zero. getWarnSummar sets it;
     * showApplication reads it for the "appcom:warning" badge, and dealScaClick passes it to
     * module pages.
     */
    private boolean hasWarning = false;
    /**
     * True when the quick-warning state call returned anything other than "0". It feeds the
     * "appcom:warn" badge and the module page extras.
     */
    private boolean hasWarnManage = false;
    /**
     * Coordinates copied from MainActivity in initData. They are not refreshed until initData runs
     * again, on the next view creation or pull-to-refresh.
     */
    private double lng;
    private double lat;
    /**
     * Preference flag read in initData. Only the exact value "1" sends ledger tiles to their
     * Shaoxing_ or School_ activity variants; any other value, including the empty default, uses
     * the standard ones.
     */
    private String isCity = "";

    /**
     * Attaches the given arguments before the fragment is added, so the framework keeps them when
     * it recreates the fragment.
     */
    public static FragmentMain newInstance(Bundle args) {
        FragmentMain fra = new FragmentMain();
        fra.setArguments(args);
        return fra;
    }

    /**
     * Order matters here. The two network calls at the start need only preferences, but everything
     * after inflation touches bound views, so ButterKnife.bind must follow inflate directly.
     * initXBanner runs before initData, so the banner already has its adapter and click handler
     * when banner data arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The EventBus registration is undone in onDestroy, and the broadcast receiver registered
        // below is undone in onDestroyView. A rebuilt view finds the fragment still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The new-task check shows a dialog when the answer is "1". getAllCode rewrites the stored
        // permission string in its callback, so taps handled before that callback read the
        // previously stored value.
        ifHasNewTask();
        getAllCode();
        // Inflated without a parent, so the root's layout attributes from the XML are not applied
        // against a container here.
        fragmentView = inflater.inflate(R.layout.fragment_main, null);
        unbinder = ButterKnife.bind(this, fragmentView);
        // Only pull-down is enabled, so loadMore never has work to do.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setRefreshListener(this);
        initXBanner(fragmentView);
        // Registered on the activity each time the view is built and unregistered in
        // onDestroyView, which keeps the two calls paired for each view lifetime.
        registerBoradcastReceiver();
        initData();
        isShowShianTeamDialog();
        initListener();
        return fragmentView;
    }

    /**
     * Shows the status label when MainActivity.isActive is true. INVISIBLE, rather than GONE,
     * keeps the label's space so the layout does not shift. Callers must wait until the view is
     * bound, since activeStateTv is null before onCreateView and after onDestroyView.
     */
    public void updateSLZSState() {
        if(((MainActivity) getActivity()).isActive){
            activeStateTv.setVisibility(View.VISIBLE);
        }else {
            activeStateTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks the server how many food-safety managers the organization has. The response body is
     * read as an integer, and a count of zero or less triggers the prompt to add one. Empty
     * responses and failures show nothing.
     */
    private void isShowShianTeamDialog() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("loginName", SharedPrefUtils.getString(getActivity(), "loginName", ""));
        paramsMap.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.catering.example/zsacom/app/safetyGroup/safetyCount", paramsMap, new MyStringCallback(
                getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                Log.e("isShow",items);
                if(!Util.isEmpty(items)){

                    if(Integer.valueOf(items)<=0){
                        showShianTeamDialog();
                    }
                }
            }

            @Override
            public void onFailure(String msg, int total, String message, int code) {

            }
        }));
    }

    private void showShianTeamDialog() {
        // The negative button gets a null listener and the dialog is not cancelable, so the user
        // leaves it only through its buttons; the positive button opens ShianTeamActivity.
        ShianTeamGoAlertDialog dialog = new ShianTeamGoAlertDialog(getActivity()).builder();
        dialog.setNegativeButton(null);
        dialog.setCancelable(false).setTitle("食安管理人员")
                .setMsg("为企业添加食安管理人员，更明确落实食品安全责任！").setPositiveButton("去添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ShianTeamActivity.class));
            }
        }).show();
    }

    /**
     * All five layouts share onClick below. It first makes sure the location and phone permissions
     * are granted, then routes by view id in dealScaClick.
     */
    public void initListener(){
        // 食链追溯
        foodLinkTraceLL.setOnClickListener(this);
        // 培训考试
        trainTestLL.setOnClickListener(this);
        // 食安台账
        foodLedgerLL.setOnClickListener(this);
        // 风险管控
        riskControlLL.setOnClickListener(this);
        // 明厨亮灶
        brightKitchenLL.setOnClickListener(this);
    }

    /**
     * Runs on view creation and again on every pull-to-refresh. It reloads isCity and the
     * coordinates and refills imageMap; putting the same keys again just overwrites them. It then
     * starts the warning and banner requests, rebuilds the three lists and their adapters, and
     * ends with showApplication, which needs both imageMap and the adapters in place.
     */
    public void initData() {
        isCity = SharedPrefUtils.getString(getActivity(), "isCity", "");
        // Both casts assume the host is MainActivity. The values are snapshots, used later as
        // intent extras.
        lng = ((MainActivity) getActivity()).getLng();
        lat = ((MainActivity) getActivity()).getLat();
        // 栏目编码 -> 图标
        imageMap.put("appcom:organizationReport", R.mipmap.ic_shian_report); // 食安风采
        imageMap.put("appcom:video", R.mipmap.shipin_new); // 视频监控
        imageMap.put("appcom:humiture", R.mipmap.wenshi_new);  // 温湿控
        imageMap.put("appcom:warning", R.mipmap.yujing_new); // 预警总览
        imageMap.put("appcom:ydjd", R.mipmap.ic_yd_jd); // 移动厨房
        imageMap.put("appcom:aiVideo", R.mipmap.ai_video); // AI视频

        imageMap.put("appcom:dailyRecord", R.mipmap.ic_daily_record);  // 食学食管每日记录
        imageMap.put("appcom:bake", R.mipmap.ic_bake_bill);  // 食学食管烘焙店
        imageMap.put("appcom:dftionStatist", R.mipmap.xiaodu);  // 每日消毒
        imageMap.put("appcom:sample", R.mipmap.liyang);  // 留样记录
        imageMap.put("appcom:purchase", R.mipmap.caigou);  // 采购记录
        imageMap.put("appcom:InspectionSta", R.mipmap.chenjian);  // 每日晨检
        imageMap.put("appcom:wasteBill", R.mipmap.feiqiwu);  // 餐厨废弃物
        imageMap.put("appcom:additive", R.mipmap.tianjiaji);  // 添加剂
        imageMap.put("appcom:syntheticalSt", R.mipmap.zonghe);  // 综合台账
        imageMap.put("appcom:pesticidesBil", R.mipmap.nongyao);  // 农药残留
        imageMap.put("appcom:supplyBil", R.mipmap.ic_peisongguanli);  // 配送管理
        imageMap.put("appcom:intelligence", R.mipmap.icon_tableware_disinfection);  // 智慧厨房
        imageMap.put("appcom:statEnterpris", R.mipmap.zijian);  //企业自检
        imageMap.put("appcom:surveillan", R.mipmap.gongshi);  //企业公示
        imageMap.put("appcom:warn", R.mipmap.shijing);  //24小时警报
        imageMap.put("appcom:pj", R.mipmap.pingjia);  // 行风评价
        imageMap.put("appcom:socket", R.mipmap.zhineng_new);  // 智能插座
        imageMap.put("appcom:surveillanbak", R.mipmap.dongmanpeixun);  // 动画培训
        imageMap.put("appcom:cartoon", R.mipmap.dongmanpeixun);  // 动画培训
        imageMap.put("appcom:clean", R.mipmap.qingjie);  // 每日清洁
        imageMap.put("appcom:leftovers", R.mipmap.shengcai);  // 每日剩菜
        imageMap.put("appcom:employee", R.mipmap.jiaoyu);  // 从业人员
        imageMap.put("appcom:yeardinner",R.mipmap.year_dinner); // 年夜饭报备
        imageMap.put("appcom:cleanDisinfect", R.mipmap.ic_clean_conteng); //每日清洁消毒
        imageMap.put("appcom:patrolSpot", R.mipmap.zhinengxuncha); //智能巡查

        imageMap.put("appcom:test", R.mipmap.duchakaohe_home); //督查考核
        imageMap.put("appcom:airDisinfectionLedger", R.mipmap.ic_air_disinfect); //环境消毒记录

        imageMap.put("appcom:onlineordering", R.mipmap.ic_wl_dc); //微联订餐跳转链接
        imageMap.put("appcom:zdhdbz", R.mipmap.ic_zd_bz); //重大活动保障
        imageMap.put("appcom:psck", R.mipmap.ic_ck_h5); //配送出库
        imageMap.put("appcom:szcg", R.mipmap.ic_cg_h5);// 食材采购
        imageMap.put("appcom:drk", R.mipmap.ic_drk_h5); //待入库
        imageMap.put("appcom:kccl", R.mipmap.ic_kc_cl); //库存处理


        // The warning requests start before the lists exist. showApplication below applies the
        // flag values current at that moment. When each response arrives, its callback patches the
        // matching list entry and notifies the adapter, so the badge ends up reflecting the
        // response whichever finishes first.
        getWarnSummar();
        getWarnManage();
        getBannerImage();
        neal1List = new ArrayList<>();
        // The callback receives an int that the switch compares with icon resource ids, the same
        // values imageMap assigns. Most cases check the permission string stored under "code"
        // before starting an activity, and show a toast when the permission is missing.
        neal1Adapter = new HomeAdpterNoeAdapter(getActivity(), neal1List, new HomeAdpterNoeAdapter.SetOnMyItemClick() {
            @Override
            public void onClickItem(int res) {
                switch (res) {
                    // The "more" icon is not in imageMap, so it does not come from a server
                    // column. Request code 1 makes onActivityResult reload the column list and
                    // both warning flags when the user returns.
                    case R.mipmap.more_new: {
                        Intent intent = new Intent(getActivity(), AddApplicationActivity.class);
                        startActivityForResult(intent, 1);
                        break;
                    }
                    case R.mipmap.wenshi_new: {
                        //温湿控
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_humiture)) {
                            Intent intent = new Intent(getActivity(), NewTemperatureControlActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.yujing_new: {
                        //预警总览
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_wanring)) {
                            // Request code 67 makes onActivityResult refresh only the
                            // warning-summary badge on return.
                            Intent intent = new Intent(getActivity(), NewWarnSummarActivity.class);
                            startActivityForResult(intent, 67);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.ai_video: {
                        //AI视频
                        Intent intent = new Intent(getActivity(), XMDeviceListActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case R.mipmap.shipin_new: {
                        // Video is offered only when the stored monitorStatus equals 1. With the
                        // default 0, or any other value, a short toast is shown and no permission
                        // check happens. The page URL carries organizationId and node from
                        // preferences.
                        int monitorStatus = SharedPrefUtils.getInt(getActivity(), "monitorStatus", 0);
                        if (monitorStatus == 1) {
                            if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_video)) {
                                startActivity(new Intent(getActivity(), WebSPViewActivity.class).putExtra("isHidTitle", true).putExtra("url", "http://portal.catering.example/statusweb/h5/comWebappnew/index.html?organizationId=" +
                                        SharedPrefUtils.getString(getActivity(), "organizationId", "") + "&BASEURL=http://portal.catering.example/zsaOperate/&node=" + SharedPrefUtils.getString(getActivity(), "node", "")));
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限");
                            }
                        } else {
                            Toast.makeText(getActivity(), "无监控", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case R.mipmap.zhineng_new: {
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_socket)) {
                            // Passes the coordinates captured in initData, not a fresh location.
                            Intent intent = new Intent(getActivity(), ObjectAssociationListActivity.class);
                            intent.putExtra("lng", lng);
                            intent.putExtra("lat", lat);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.ic_shian_report: {
                        Intent intent = new Intent(getActivity(), ShiAnReportListActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case R.mipmap.ic_yd_jd: {
                        // Opens OrderTabActivity with request code 67, so returning from it also
                        // refreshes the warning-summary badge.
                        Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_ydjd);
                        if (checkAccess) {
                            Intent intent = new Intent(getActivity(), OrderTabActivity.class);
                            startActivityForResult(intent, 67);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                    }
                }
            }
        });
        meal1.setAdapter(neal1Adapter);

        neal2List = new ArrayList<>();
        neal3List = new ArrayList<>();
        // Dispatch for the type "2" grid, keyed the same way by icon resource id.
        meal3Adapter = new HomeAdpterThirdAdapter(getActivity(), neal3List, new HomeAdpterThirdAdapter.SetOnMyItemClick() {
            @Override
            public void onClickItem(int res) {
                switch (res) {
                    case R.mipmap.shijing: {
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_warn)) {
                            // Request code 77 makes onActivityResult refresh the quick-warning
                            // badge and count on return.
                            startActivityForResult(new Intent(getActivity(), MyWarningActivity.class), 77);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.jiaoyu: {
                        Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_employee);
                        if (checkAccess) {
                            // The training page receives the user, user-organization and
                            // organization ids, and regionId repeats organizationId. dealScaClick
                            // builds a near-identical URL that also carries allotType=4.
                            String userId = SharedPrefUtils.getString(getActivity(), "userId", "");
                            String organizationId = SharedPrefUtils.getString(getActivity(), "organizationId", "");
                            String userOrId = SharedPrefUtils.getString(getActivity(), "userOrId", "");
                            startActivity(new Intent(getActivity(), EduTrainWebViewActivity.class).putExtra("url",
                                    "https://portal.catering.example/statusweb/comwebEduTrainingSd/#/sdTrain?" +
                                            "sysUserId=" + userId +
                                            "&userOrganizationId=" + userOrId +
                                            "&organizationId=" + organizationId +
                                            "&_ishtml5=1" + "&regionId=" + SharedPrefUtils.getString(getActivity(), "organizationId", "") +
                                            "&BASEURL=https://portal.catering.example/zsacom/" +
                                            "&URL=https://www.vendor-platform.example/htmlApi/app/" +
                                            "&node=" + SharedPrefUtils.getString(getActivity(), "node", "")
                            ).putExtra("isHidTitle", true));
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.pingjia: {
                        Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_pj);
                        if (checkAccess) {
                            Intent intent = new Intent(getActivity(), CompanyEvaluateActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.gongshi: {
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_surveillan)) {
                            Intent intent = new Intent(getActivity(), InspectPublicityActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.zijian: {
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_statEnterpris)) {
                            Intent intent = new Intent(getActivity(), SelfCheckActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.zhinengxuncha: {
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcomPatrolSpot)) {
                            Intent intent = new Intent(getActivity(), SiteInspectionActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }

                    case R.mipmap.dongmanpeixun: {
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_cartoon)) {
                            Intent intent = new Intent(getActivity(), AnimationTrainingActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;
                    }
                    case R.mipmap.qingjie: {
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_clean)) {
                            Intent intent = new Intent(getActivity(), DailyCleanlinessActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;

                    }
                    case R.mipmap.year_dinner: {
                        if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcomYeardinner)) {

                            Intent intent = new Intent(getActivity(), ReunionDinnerListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getActivity(), "暂无权限");
                        }
                        break;

                    }

                    case R.mipmap.duchakaohe_home:
                        // No permission check here. jumpToTask asks the server first and opens the
                        // exam screen only when the server answers "1".
                        jumpToTask();
                        break;
                }
            }
        });
        meal3.setAdapter(meal3Adapter);
        showApplication();
    }

    /**
     * Requests banners with allotType 2 and the organization id as regionId. Both outcomes end the
     * refresh spinner, and a failure passes an empty string so the default banner appears. The
     * null check skips everything once the view has been unbound, since the response can arrive
     * after onDestroyView.
     */
    private void getBannerImage() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("allotType", "2");
        paramsMap.put("regionId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        paramsMap.put("_ishtml5", "1");
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.catering.example/zsagov/app/article/selectBanners", paramsMap, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                if (pullToRefreshLayout == null) {
                    return;
                }
                pullToRefreshLayout.finishRefresh();
                parseBannerList(items);
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                if (pullToRefreshLayout == null) {
                    return;
                }
                pullToRefreshLayout.finishRefresh();
                parseBannerList("");
            }
        }));
    }

    /**
     * Rebuilds all three tile areas from the cached "appColumnList" JSON. A column is kept only if
     * it is non-null and its code is in imageMap. A kept column gets its icon, may get a warning
     * badge, and is filed by columnType: "1" goes to the paged grid, "2" to meal3 and "4" to
     * meal1; any other type is dropped.
     */
    private void showApplication() {
        neal1List.clear();
        neal2List.clear();
        neal3List.clear();
        String appolicationList = SharedPrefUtils.getString(getActivity(), "appColumnList", "");
        // Gson returns null for an empty string. With no cached list, the method therefore stops
        // after clearing the lists, without notifying the adapters or rebuilding the pager.
        List<AppColumn> localColumnList = new Gson().fromJson(appolicationList, new TypeToken<List<AppColumn>>() {
        }.getType());
        if (localColumnList != null) {
            for (AppColumn appolication : localColumnList) {
                if (appolication != null && imageMap.containsKey(appolication.getColumnCode())) {
                    appolication.setImageReso(imageMap.get(appolication.getColumnCode()));
                    mapResose.put(appolication.getColumnCode(), appolication);
                    // columnTemp is the object just stored, so the badge changes below land on the
                    // same instance that goes into the lists.
                    AppColumn columnTemp = mapResose.get(appolication.getColumnCode());
                    // Badges are only turned on here, never off; the warning callbacks are what
                    // set them back to false.
                    if (appolication.getColumnCode().equals("appcom:warning")) {
                        if (hasWarning) {
                            columnTemp.setHasWarning(true);
                        }
                    }
                    if (appolication.getColumnCode().equals("appcom:warn")) {
                        if (hasWarnManage) {
                            columnTemp.setHasWarning(true);
                        }
                    }
                    switch (columnTemp.getColumnType()) {
                        case "1": {
                            neal2List.add(columnTemp);
                            break;
                        }
                        case "2": {
                            neal3List.add(columnTemp);
                            break;
                        }
                        case "4": {
                            neal1List.add(columnTemp);
                            break;
                        }
                    }
                }
            }

            // Visibility of meal2 and meal3 follows whether their lists received any columns;
            // meal1 stays visible even when empty.
            if (neal2List.size() > 0) {
                meal2.setVisibility(View.VISIBLE);
            } else {
                meal2.setVisibility(View.GONE);
            }

            if (neal3List.size() > 0) {
                meal3.setVisibility(View.VISIBLE);
            } else {
                meal3.setVisibility(View.GONE);
            }

            neal1Adapter.notifyDataSetChanged();
            meal3Adapter.notifyDataSetChanged();

            // 每页显示 mPageSize 个
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Example: 11 type "1" columns at 8 per page give ceil(1.375) = 2 pages; 8 columns
            // give 1 page; 0 columns give 0 pages and an empty pager.
            totalPage = (int) Math.ceil(neal2List.size() * 1.0 / mPageSize);
            // The indicator is configured only for two or more pages. With one page or none, it
            // keeps whatever width and navigator it had before.
            if (totalPage > 1) {
                ViewGroup.LayoutParams layoutParams = magicIndicator.getLayoutParams();
                // Allows 14 dp per page marker plus 3 dp per gap: 2 pages give 14*2 + 3*1 = 31 dp,
                // and 3 pages give 48 dp.
                layoutParams.width = CommonUtils.dpToPx(14 * totalPage + 3 * (totalPage - 1));//底部指示器宽度
                magicIndicator.setLayoutParams(layoutParams);
                initMagicIndicator();
            }
            viewPagerList = new ArrayList<>();
            // Each page gets its own GridView, whose adapter sees the whole neal2List but only the
            // slice for its page index. The pager adapter is replaced on every run.
            for (int i = 0; i < totalPage; i++) {
                GridView gridView = (GridView) inflater.inflate(R.layout.item_grid, mViewPager, false);

                MyGridViewAdapter gridViewAdapter = new MyGridViewAdapter(getActivity(), neal2List, i, mPageSize);
                gridView.setAdapter(gridViewAdapter);
                viewPagerList.add(gridView);
            }
            ViewPagerGridAdapter viewPagerAdapter = new ViewPagerGridAdapter(viewPagerList);
            mViewPager.setAdapter(viewPagerAdapter);
        }
    }

    /**
     * Turns the banner JSON into imgUrls and hands the list to XBanner. An empty response string
     * and an empty parsed list both fall back to one entry with the image path "/banner_def.png".
     * loadBanner prefixes that path like any other, so the carousel always has at least one entry.
     */
    private void parseBannerList(String detail) {
        if (detail.length() == 0) {
            NewBannerBean backmodel = new NewBannerBean();
            backmodel.setImgs("/banner_def.png");
            imgUrls.clear();
            imgUrls.add(backmodel);
            xBanner.setData(imgUrls, null);
            return;
        }
        List<NewBannerBean> bannerList = new Gson().fromJson(detail, new TypeToken<List<NewBannerBean>>() {
        }.getType());
        imgUrls.clear();
        imgUrls.addAll(bannerList);
        if (imgUrls.size() > 0) {
            xBanner.setData(imgUrls, null);
        } else {
            NewBannerBean backmodel = new NewBannerBean();
            backmodel.setImgs("/banner_def.png");
            imgUrls.add(backmodel);
            xBanner.setData(imgUrls, null);
        }
    }

    private void initXBanner(View view) {
        xBanner = view.findViewById(R.id.xBanner);
        // The fragment itself supplies images through loadBanner. Autoplay flips every 5000 ms;
        // onResume starts it and onStop stops it.
        xBanner.setmAdapter(this);
        xBanner.setPointsIsVisible(true);
        xBanner.setmAutoPalyTime(5000);
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(final XBanner banner, final int position) {
                // Reads the tapped entry by its position in imgUrls, and entries without a link do
                // nothing. Article type "1", "2" or "3" selects which web-view route opens, each
                // carrying the entry id and the stored node. Any other or empty type leaves
                // skipUrl empty, and the tap is ignored.
                String articlesTypeS = imgUrls.get(position).getArticletype();
                String title = imgUrls.get(position).getTitle();
                if (TextUtils.isEmpty(imgUrls.get(position).getLink())) {
                    return;
                }
                String skipUrl = "";
                if (!Util.isEmpty(articlesTypeS)) {
                    switch (articlesTypeS) {
                        case "1":
                            skipUrl = "https://www.vendor-platform.example/statusweb/h5/hyzx/#/imgText?alloType=3&isBanner=true&id=" + imgUrls.get(position).getId() +
                                    "&BASEURL=https://www.vendor-platform.example/htmlApi/app/&node=" + SharedPrefUtils.getString(getActivity(), "node", "");
                            break;
                        case "2":
                            skipUrl = "https://www.vendor-platform.example/statusweb/h5/hyzx/#/linkage?alloType=3&isBanner=true&id=" + imgUrls.get(position).getId() +
                                    "&BASEURL=https://www.vendor-platform.example/htmlApi/app/&node=" + SharedPrefUtils.getString(getActivity(), "node", "");
                            break;
                        case "3":
                            skipUrl = "https://www.vendor-platform.example/statusweb/h5/hyzx/#/advert?alloType=3&isBanner=true&id=" + imgUrls.get(position).getId() +
                                    "&BASEURL=https://www.vendor-platform.example/htmlApi/app/&node=" + SharedPrefUtils.getString(getActivity(), "node", "");
                            break;
                    }
                }
                if (!Util.isEmpty(skipUrl)) {
                    Intent intent = new Intent(getActivity(), NewWebViewActivity.class);
                    intent.putExtra("url", skipUrl);
                    // Sharing is enabled, and the banner title becomes the page title.
                    intent.putExtra("share", true);
                    intent.putExtra("title_text", title);
                    startActivity(intent);
                }
            }
        });

        // Clips the banner to a rectangle with rounded corners. The 20 radius is in pixels, not
        // dp, and the outline uses the view's current width and height.
        xBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        xBanner.setClipToOutline(true);
    }

    /**
     * Autoplay runs only while the fragment is resumed; onStop halts it so the carousel stops
     * scrolling once the fragment is no longer visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        xBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }

    /**
     * Required by BaseRefreshListener, but not reached while onCreateView keeps
     * setCanLoadMore(false).
     */
    @Override
    public void loadMore() {
        //do nothing
    }

    /**
     * XBanner calls this for each page. The stored path is appended to HttpUrl.RESOURCE_PREFIX,
     * and the default banner image shows both while loading and if loading fails.
     */
    @Override
    public void loadBanner(XBanner banner, View view, int position) {
        ImageView imageView = (ImageView) view;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.banner_def)
                .error(R.mipmap.banner_def)
                .priority(Priority.HIGH);
        // Glide.with(getActivity()) ties the image request to the activity's lifecycle rather than
        // the fragment's.
        Glide.with(getActivity())
                .load(HttpUrl.RESOURCE_PREFIX + imgUrls.get(position).getImgs())
                .apply(options)
                .into(imageView);
    }

    /**
     * Unbinding sets the bound view fields to null, which the callbacks' pullToRefreshLayout null
     * checks detect. The receiver field is assigned at construction and never cleared, so the
     * receiver is unregistered on each teardown, matching the registration in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * Adapter for one page of the type "1" grid. It holds the full column list plus its page index
     * and page size, and maps a page position to list index index*pagerSize + position. It is an
     * inner class because its click handler uses the fragment's activity, isCity and openGPS.
     */
    public class MyGridViewAdapter extends BaseAdapter {
        private Context context;
        private List<AppColumn> mAppColumns;
        private int mIndex;
        private int mPagerSize;
        private LayoutInflater inflater;

        public MyGridViewAdapter(Context context, List<AppColumn> appColumns, int index, int pagerSize) {
            this.context = context;
            this.mAppColumns = appColumns;
            this.mIndex = index;
            this.mPagerSize = pagerSize;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Example with 11 columns and 8 per page: on page 0, 11 > 8 holds, so the page has 8
            // items; on page 1, 11 > 16 fails, so it has 11 - 8 = 3 items.
            return mAppColumns.size() > (mIndex + 1) * mPagerSize ? mPagerSize : (mAppColumns.size() - mIndex * mPagerSize);
        }

        @Override
        public Object getItem(int position) {
            return mAppColumns.get(position + mIndex * mPagerSize);
        }

        @Override
        public long getItemId(int position) {
            return position + mIndex * mPagerSize;
        }

        /**
         * Recycles rows through ViewHolder tags. The click listener is attached on every bind, so
         * a recycled view always acts on its current position; pos is the absolute list index
         * after adding the page offset.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_home_adpter_second, parent, false);
                holder.proName = (TextView) convertView.findViewById(R.id.text);
                holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final int pos = position + mIndex * mPagerSize;
            AppColumn appolication = mAppColumns.get(pos);
            holder.proName.setText(appolication.getColumnName());
            // showApplication filled getImageReso from imageMap, so every shown column has a
            // drawable id from that map.
            holder.imgIcon.setImageDrawable(context.getResources().getDrawable(appolication.getImageReso()));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Routes by icon resource id, so each imageMap icon that can belong to a type
                    // "1" column needs a case here; an icon without a case makes its tile do
                    // nothing.
                    switch (mAppColumns.get(pos).getImageReso()) {
                        case R.mipmap.ic_wl_dc:{
                            // Asks GetLocationUtil for a location and opens the ordering page only
                            // from its callback. A null location, or one whose district is null,
                            // counts as no fix and brings up the GPS settings prompt. The address
                            // passed on joins the district, street and street number without
                            // separators, skipping null parts.
                            new GetLocationUtil(context, new GetLocationUtil.AddressImpl() {
                                @Override
                                public void getAddress(AMapLocation location, MyLngLat myLngLat) {
                                    if (location != null) {
                                        //判断district是否为null，若为null则判断为没有获取到位置信息
                                        if (location.getDistrict() != null) {
                                            String fullAddress = "";
                                            if (location.getDistrict() != null) {
                                                fullAddress += location.getDistrict();
                                            }
                                            if (location.getStreet() != null) {
                                                fullAddress += location.getStreet();
                                            }
                                            if (location.getStreetNum() != null) {
                                                fullAddress += location.getStreetNum();
                                            }
                                            startActivity(new Intent(getActivity(), NewWebViewActivity.class)
                                                    .putExtra("isHidTitle", false).putExtra("isHidXc", true).putExtra("url",
                                                            "https://www.vendor-platform.example/statusweb/vendorH5/#/?resource=vendor&userId="+
                                                                    SharedPrefUtils.getString(getActivity(),"userId","")+"&organizationId="+
                                                                    SharedPrefUtils.getString(getActivity(),"organizationId","")+
                                                                    "&userOrganizationId="+
                                                                    SharedPrefUtils.getString(getActivity(),"organizationId","")+
                                                                    "&organizationName="+
                                                                    SharedPrefUtils.getString(getActivity(), "name", "")+
                                                                    "&node="+
                                                                    SharedPrefUtils.getString(getActivity(),"node","")+
                                                                    "&userName="+
                                                                    SharedPrefUtils.getString(getActivity(),"username","")+
                                                                    "&detailAddress="+fullAddress
                                                    ));
                                        } else {
                                            openGPS();
                                        }
                                    } else {
                                        openGPS();
                                    }

                                }
                            });
                            break;
                        }
                        // Opens the major-activity page with the license number, supervise id,
                        // organization id and name, and node from preferences; this tile has no
                        // permission check.
                        case R.mipmap.ic_zd_bz:
                            startActivity(new Intent(getActivity(), NewWebViewActivity.class)
                                    .putExtra("isHidTitle", false).putExtra("isHidXc", true).putExtra("url",
                                            "https://activities.vendor-platform.example/statusweb/majorActivityGuarantee/#/?"+
                                            "licenseno="+SharedPrefUtils.getString(getActivity(),"licenseno","")+"&"+
                                            "superviseId="+SharedPrefUtils.getString(getActivity(),"superviseId","")+"&"+
                                            "organizationId="+SharedPrefUtils.getString(getActivity(),"organizationId","")+"&"+
                                            "organizationName="+SharedPrefUtils.getString(getActivity(),"name","")+"&"+
                                            "node="+ SharedPrefUtils.getString(getActivity(),"node","")
                                    ));
                            break;
                        // The inventory page takes node from preferences, while the three
                        // food-chain pages below send node=1 whatever value is stored. All four
                        // pass port=scaAndroid and hide the title bar.
                        case R.mipmap.ic_kc_cl:
                            startActivity(new Intent(getActivity(), NewWebViewActivity.class)
                                    .putExtra("isHidTitle", true).putExtra("isHidXc", true).putExtra("url",
                                            "https://portal.catering.example/sdFoodChainH5/inventoryStock?" +
                                                    "organizationId=" + SharedPrefUtils.getString(getActivity(), "organizationId", "") +
                                                    "&userId=" + SharedPrefUtils.getString(getActivity(), "userId", "") +
                                                    "&userName=" + SharedPrefUtils.getString(getActivity(), "username", "") +
                                                    "&port=scaAndroid&node=" + SharedPrefUtils.getString(getActivity(), "node", "")
                                    ));
                            break;
                        case R.mipmap.ic_drk_h5:
                            startActivity(new Intent(getActivity(), NewWebViewActivity.class)
                                    .putExtra("isHidTitle", true).putExtra("isHidXc", true).putExtra("url",
                                            "https://portal.catering.example/sdFoodChainH5/awaitWarehousing?" +
                                                    "organizationId=" + SharedPrefUtils.getString(getActivity(), "organizationId", "") +
                                                    "&organizationName=" + SharedPrefUtils.getString(getActivity(), "name", "") +
                                                    "&userId=" + SharedPrefUtils.getString(getActivity(), "userId", "") +
                                                    "&userName=" + SharedPrefUtils.getString(getActivity(), "username", "") +
                                                    "&userMobile=" + SharedPrefUtils.getString(getActivity(), "phone", "") +
                                                    "&newEnterpriseNature=" + SharedPrefUtils.getString(getActivity(), "operatScale", "") +
                                                    "&node=1" +
                                                    "&port=scaAndroid"
                                    ));
                            break;
                        // The purchase page also sends enterpriseType. Here and in the warehousing
                        // page, the stored operatScale goes out as newEnterpriseNature.
                        case R.mipmap.ic_cg_h5:
                            startActivity(new Intent(getActivity(), NewWebViewActivity.class)
                                    .putExtra("isHidTitle", true).putExtra("isHidXc", true).putExtra("url",
                                            "https://portal.catering.example/sdFoodChainH5/rawMaterialPurchase?" +
                                                    "organizationId=" + SharedPrefUtils.getString(getActivity(), "organizationId", "") +
                                                    "&organizationName=" + SharedPrefUtils.getString(getActivity(), "name", "") +
                                                    "&userId=" + SharedPrefUtils.getString(getActivity(), "userId", "") +
                                                    "&userName=" + SharedPrefUtils.getString(getActivity(), "username", "") +
                                                    "&userMobile=" + SharedPrefUtils.getString(getActivity(), "phone", "") +
                                                    "&enterpriseType=" + SharedPrefUtils.getString(getActivity(), "enterpriseType", "") +
                                                    "&newEnterpriseNature=" + SharedPrefUtils.getString(getActivity(), "operatScale", "") +
                                                    "&node=1" +
                                                    "&port=scaAndroid"
                                    ));
                            break;
                        case R.mipmap.ic_ck_h5:
                            startActivity(new Intent(getActivity(), NewWebViewActivity.class)
                                    .putExtra("isHidTitle", true).putExtra("isHidXc", true).putExtra("url",
                                            "https://portal.catering.example/sdFoodChainH5/delivery?" +
                                                    "organizationId=" + SharedPrefUtils.getString(getActivity(), "organizationId", "") +
                                                    "&organizationName=" + SharedPrefUtils.getString(getActivity(), "name", "") +
                                                    "&userId=" + SharedPrefUtils.getString(getActivity(), "userId", "") +
                                                    "&userName=" + SharedPrefUtils.getString(getActivity(), "username", "") +
                                                    "&userMobile=" + SharedPrefUtils.getString(getActivity(), "phone", "") +
                                                    "&node=1" +
                                                    "&port=scaAndroid"
                                    ));
                            break;

                        // Ledger tiles from here on follow one pattern. Each checks its permission
                        // constant against the stored "code" string, then opens the Shaoxing_ or
                        // School_ activity when isCity is "1" and the standard one otherwise. A
                        // missing permission gives a toast.
                        case R.mipmap.feiqiwu: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_wasteBill);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), Shaoxing_WasteListActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), WasteListActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.caigou: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_purchase);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), Shaoxing_FoodAndRawPRActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), FoodAndRawPRActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.chenjian: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_InspectionSta);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), Shaoxing_StaffCheckActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), StaffCheckActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.shengcai: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_leftovers);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), ShaoXing_LeftoverLettuceListActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), LeftoverLettuceListActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.tianjiaji: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_additive);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), Shaoxing_AdditiveListActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), AdditiveListActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.zonghe: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_syntheticalSt);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), Shaoxing_ComprehensiveLedgerActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), ComprehensiveLedgerActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.nongyao: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_pesticidesBil);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), School_PesticideDetectionActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), PesticideDetectionActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        // Always opens the school activity, whatever isCity holds.
                        case R.mipmap.ic_clean_conteng: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcomCleanDisinfect);
                            if (checkAccess) {
                                Intent intent = new Intent(getActivity(), School_DailyCleanlinessActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.ic_peisongguanli: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_supplyBil);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), Shaoxing_NewDistributeActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), NewDistributeActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.xiaodu: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_dftionStatist);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), ShaoXing_DisinfectionLedgerActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), DisinfectionLedgerActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        // This tile and the air-disinfection tile open without any permission
                        // check.
                        case R.mipmap.icon_tableware_disinfection: {
                            Intent intent = new Intent(getActivity(), TablewareDisinfectionAccountActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case R.mipmap.ic_bake_bill: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcomBake);
                            if (checkAccess) {
                                Intent intent = new Intent(getActivity(), BakeBookListActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.liyang: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_sample);
                            if (checkAccess) {
                                if ("1".equals(isCity)) {
                                    startActivity(new Intent(getActivity(), Shaoxing_SampleListActivity.class));
                                } else {
                                    Intent intent = new Intent(getActivity(), SampleListActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.ic_daily_record: {
                            Boolean checkAccess = CommonUtils.checkAuthority(getActivity(), "code", Constants.appcomDailyRecord);
                            if (checkAccess) {
                                Intent intent = new Intent(getActivity(), DailyRecordActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(getActivity(), "暂无权限！");
                            }
                            break;
                        }
                        case R.mipmap.ic_air_disinfect: {
                            Intent intent = new Intent(getActivity(), AirDisinfectionActivity.class);
                            startActivity(intent);
                            break;
                        }
                    }
                }
            });

            return convertView;
        }

        /**
         * Caches the two child views of a recycled row, so getView does not call findViewById
         * again for that row.
         */
        class ViewHolder {
            private ImageView imgIcon;
            private TextView proName;

        }
    }

    /**
     * Listens for the "rushovwe" broadcast on the activity's context; receiving it stops the
     * pull-to-refresh animation.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("rushovwe");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Created once with the fragment and reused across view rebuilds. onDestroyView unregisters it
     * on the main thread, where this receiver is also called, so onReceive does not run after the
     * refresh layout has been unbound.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("rushovwe")) {
                pullToRefreshLayout.finishRefresh();
            }
        }
    };

    /**
     * Pull-down refresh: fetch permissions again, rebuild the tiles and warnings through initData,
     * request banners (initData has already started one banner request too), then call
     * MainActivity's findInformation. The spinner stops when a banner callback or the "rushovwe"
     * broadcast arrives.
     */
    @Override
    public void refresh() {
        getAllCode();
        initData();
        getBannerImage();
        ((MainActivity)requireActivity()).findInformation();

    }

    /**
     * 获取权限
     */
    private void getAllCode() {
        // Fetches the user's permission data and stores the raw response under "code", the key
        // that every CommonUtils.checkAuthority call in this fragment is given. Failures and
        // errors are ignored, so the last stored value stays in use.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", String.valueOf(SharedPrefUtils.getString(getActivity(), "userId", "")));
        paramsMap.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.catering.example/zsacom/app/permission/getSysPermissionsNew", paramsMap, new MyStringCallback(getActivity(), new DealCallBackError() {
            @Override
            public void onFailure(String msg, int total, String msg1, int error) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                SharedPrefUtils.setString(getActivity(), "code", items);
            }
        }));
    }

    /**
     * Reloads the column list after the user returns from the application editor. appColumnList is
     * saved only when the response contains one, so a missing list keeps the old cache, while
     * appColumnAll is always overwritten. showApplication then redraws from the cache, and the
     * null check drops responses that arrive after the view is gone.
     */
    private void getChangeAppColumnList() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        paramsMap.put("userId", String.valueOf(SharedPrefUtils.getString(getActivity(), "userId", "")));
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.catering.example/zsacom/app/sysColumn/select", paramsMap, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                if (pullToRefreshLayout == null) {
                    return;
                }
                LoginUserBean loginUserBean = new Gson().fromJson(items, LoginUserBean.class);
                if (loginUserBean.getAppColumnList() != null) {
                    SharedPrefUtils.setString(getActivity(), "appColumnList", new Gson().toJson(loginUserBean.getAppColumnList()));
                }
                SharedPrefUtils.setString(getActivity(), "appColumnAll", new Gson().toJson(loginUserBean.getAppColumnAll()));
                showApplication();
            }

            @Override
            public void onFailure(String msg, int total, String message, int code) {

            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from these screens refreshes even when the user
        // backed out. Code 1 (the application editor) reloads the columns and both warnings, 67
        // the warning summary, and 77 the quick warning.
        switch (requestCode) {
            case 1:
                getChangeAppColumnList();
                getWarnSummar();
                getWarnManage();
                break;
            case 67:
                getWarnSummar();
                break;
            case 77:
                getWarnManage();
                break;
        }
    }

    /**
     * Fetches per-category warning counts, and hasWarning becomes true if any count is above zero.
     * For example, counts [0, 2, 0] give true, while [] or a null parse give false. Only neal1List
     * is patched, so the badge updates immediately only where "appcom:warning" is a type "4"
     * column; other copies pick up the flag on the next showApplication.
     */
    private void getWarnSummar() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.catering.example/zsacom/app/warningCenter/selectWarningCenterData", paramsMap, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                hasWarning = false;
                List<NewWarnBean> list = new Gson().fromJson(items, new TypeToken<List<NewWarnBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    for (NewWarnBean therein : list) {
                        if (therein.getWarningCount() > 0) {
                            hasWarning = true;
                            continue;
                        }
                    }
                }
                if (neal1List != null && neal1List.size() > 0) {
                    for (AppColumn appColumn : neal1List) {
                        if (appColumn.getColumnCode().equals("appcom:warning")) {
                            appColumn.setHasWarning(hasWarning);
                        }
                    }
                    neal1Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg, int total, String message, int code) {

            }
        }));
    }

    /**
     * The response body is compared as text. Anything but "0", such as "3" or an empty string,
     * sets hasWarnManage, and the raw body is also stored as the tile's count. Only neal3List is
     * patched, which holds "appcom:warn" when that column's type is "2".
     */
    private void getWarnManage() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.catering.example/zsacom/app/qucikWarning/selectState", paramsMap, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                hasWarnManage = false;
                if (!"0".equals(items)) {
                    hasWarnManage = true;
                }
                if (neal3List != null && neal3List.size() > 0) {
                    for (AppColumn appColumn : neal3List) {
                        if (appColumn.getColumnCode().equals("appcom:warn")) {
                            appColumn.setHasWarning(hasWarnManage);
                            appColumn.setCount(items);
                        }
                    }
                    meal3Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg, int total, String message, int code) {
            }
        }));
    }

    /**
     * Gate for the five fixed layouts. If MainActivity reports its permissions granted, the click
     * is handled at once. Otherwise PermissionX explains and then requests location and phone
     * state, plus notifications on Android 13 and later. Only when all are granted does it start
     * location and third-party setup in MainActivity and then replay the same click.
     */
    @Override
    public void onClick(View v) {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity.checkPermissionIsGranted()) {
            dealScaClick(v);
        }else {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Added only when the device runs API 33 or later, the first level that has this
                // runtime permission.
                permissionList.add("android.permission.POST_NOTIFICATIONS");
            }
            final String[] permissionArray = new String[permissionList.size()];
            PermissionX.init(getActivity()).permissions(permissionList.toArray(permissionArray))
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                        scope.showRequestReasonDialog(deniedList, "即将申请以下权限用于获取当前位置", "我已明白", "取消");
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                MainActivity mainActivity = (MainActivity) getActivity();
                                mainActivity.getMyLocation();
                                mainActivity.initThirdSdk();
                                dealScaClick(v);
                            } else {
                                ToastUtil.showToast(getContext(), "请打开软件运行需要的权限,否则系统部分功能将因权限原因无法正常使用。");
                            }
                        }
                    });
        }
    }

    // 处理移动数字圈
    private void dealScaClick(View v) {
        // Four layouts open RelatedModuleActivity with a display name and module type "1", "3",
        // "4" or "5". Training instead checks the employee permission and opens its web page
        // directly, leaving intent null so the shared extras below are skipped.
        Intent intent = null;
        switch (v.getId()){
            case R.id.food_link_trace_ll:
                // 食链追溯
                intent = new Intent(getContext(), RelatedModuleActivity.class);
                intent.putExtra("moudleName","食链追溯");
                intent.putExtra("moudleType","1");
                break;
            case R.id.train_test_ll:
                // 培训考试
                if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_employee)) {
                    String userId = SharedPrefUtils.getString(getActivity(), "userId", "");
                    String organizationId = SharedPrefUtils.getString(getActivity(), "organizationId", "");
                    String userOrId = SharedPrefUtils.getString(getActivity(), "userOrId", "");
                    startActivity(new Intent(getActivity(), EduTrainWebViewActivity.class).putExtra("url",
                            "https://portal.catering.example/statusweb/comwebEduTrainingSd/#/sdTrain?" +
                                    "sysUserId=" + userId +
                                    "&userOrganizationId=" + userOrId +
                                    "&organizationId=" + organizationId +
                                    "&_ishtml5=1" + "&regionId=" + SharedPrefUtils.getString(getActivity(), "organizationId", "") +
                                    "&BASEURL=https://portal.catering.example/zsacom/" +
                                    "&URL=https://www.vendor-platform.example/htmlApi/app/" +
                                    "&allotType=4" +
                                    "&node=" + SharedPrefUtils.getString(getActivity(), "node", "")
                    ).putExtra("isHidTitle", true));
                } else {
                    ToastUtil.showToast(getActivity(), "暂无权限");
                }
                break;
            case R.id.food_ledger_ll:
                // 食安台账
                intent = new Intent(getContext(), RelatedModuleActivity.class);
                intent.putExtra("moudleName","食安台账");
                intent.putExtra("moudleType","3");
                break;
            case R.id.risk_control_ll:
                // 风险管控
                intent = new Intent(getContext(), RelatedModuleActivity.class);
                intent.putExtra("moudleName","风险管控");
                intent.putExtra("moudleType","4");
                break;
            case R.id.bright_kitchen_ll:
                // 明厨亮灶
                intent = new Intent(getContext(),RelatedModuleActivity.class);
                intent.putExtra("moudleName","明厨亮灶");
                intent.putExtra("moudleType","5");
                break;
        }

        // Module pages receive the coordinates captured in initData and the current values of both
        // warning flags.
        if (null != intent) {
            intent.putExtra("lng", lng);
            intent.putExtra("lat", lat);
            intent.putExtra("hasWarning", hasWarning);
            intent.putExtra("hasWarnManage", hasWarnManage);
            startActivity(intent);
        }
    }


    //申请GPS权限
    private void openGPS() {
        // Shows a prompt whose positive button opens the system location-source settings; cancel
        // just closes it. The ordering tile calls this when it gets no usable location.
        AlertDialog.Builder builder3 = new AlertDialog.Builder(getActivity());

        builder3.setIcon(android.R.drawable.ic_dialog_info).setTitle("提示").setMessage("为了更好的使用该模块功能，请打开位置权限。")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        dialog.dismiss();

                    }
                }).show();
    }

    /////////////////指示器///////////////////////////

    private void initMagicIndicator() {
        // Builds one title view per pager page, totalPage in all, and no sliding indicator, since
        // getIndicator returns null. The selected page's marker takes title_color and the rest
        // turn white. Tapping a marker moves the pager to that page, and ViewPagerHelper.bind
        // keeps the selection in step with swipes. Adjust mode spreads the markers across the
        // width set in showApplication.
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return totalPage;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_welcome_indicator, null);
                final TextView titleTextView = (TextView) customLayout.findViewById(R.id.tv_indicator);

                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleTextView.setBackgroundColor(getResources().getColor(R.color.title_color));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleTextView.setBackgroundColor(getResources().getColor(R.color.white));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Dividers are drawn only between markers, which matches the (totalPage - 1) gap term in
        // the width showApplication sets.
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.welcome_indicator_split_line));
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * EventBus 2 delivers events to methods named onEventMainThread on the main thread. Message
     * code 67 clears both flags, starts fresh warning requests and redraws the tiles at once, so
     * the badges disappear until the responses set them again.
     */
    public void onEventMainThread(MyEvent msg) {
        if (msg.getMsgcode() == 67) {
            hasWarning = false;
            hasWarnManage = false;
            getWarnSummar();
            getWarnManage();
            showApplication();
        }
    }

    // 判定是否有新的培训任务
    private void ifHasNewTask() {
        // Checks for a new training task; only the exact response "1" shows the reminder dialog,
        // and failures are ignored.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        paramsMap.put("sysUserId", SharedPrefUtils.getString(getActivity(), "userId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.catering.example/zsacom/app/exam/getExamMessage", paramsMap, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                if ("1".equals(items)) {
                    showRemindDialog();
                }
            }

            @Override
            public void onFailure(String msg, int total, String message, int code) {

            }
        }));
    }

    // 有新培训任务提示框
    private void showRemindDialog() {
        // 1. 填充布局
        ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_msg_remind, null);
        // Builds the dialog from a custom layout with the Dialog_Alert style; a tap outside the
        // dialog closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Alert);
        builder.setView(root);
        // 2. 创建AlertDialog
        AlertDialog alertDialog = builder.create();
        // 3. 点击非根部，消失
        alertDialog.setCanceledOnTouchOutside(true);
        // 4. 显示AlertDialog
        alertDialog.show();
        // 5. 设置AlertDialog显示尺寸
        alertDialog.getWindow().setLayout(CommonUtils.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both buttons dismiss the dialog first. Join then calls jumpToTask, which asks the server
        // before opening the exam screen.
        ImageView cancel = root.findViewById(R.id.iv_cancel);
        TextView joinTest = root.findViewById(R.id.tv_joinTest);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        joinTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                jumpToTask();
            }
        });
    }

    /**
     * Posts the organization and user ids to the exam update endpoint. It starts
     * SupervisionExaminationActivity only when the reply is exactly "1"; any other reply, or a
     * failure, leaves the user on the home screen.
     */
    private void jumpToTask() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        paramsMap.put("sysUserId", SharedPrefUtils.getString(getActivity(), "userId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://portal.catering.example/zsacom/app/exam/updateExamData", paramsMap, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                if ("1".equals(items)) {
                    startActivity(new Intent(getActivity(), SupervisionExaminationActivity.class));
                }
            }

            @Override
            public void onFailure(String msg, int total, String message, int code) {

            }
        }));
    }
}

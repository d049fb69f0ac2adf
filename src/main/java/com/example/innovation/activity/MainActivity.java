/*
 * Hosts the main screen after login. It builds the bottom tabs, the side drawer and a pop-up menu,
 * and restores the saved organization, user name and avatar from shared preferences. It sends
 * network requests for the unread count, home notices, activation state, version check and
 * permission flags. During initData it routes push payloads to detail screens and starts the
 * third-party SDKs once their permissions are granted. Request codes tie the screens it launches
 * back into onActivityResult. A Handler re-polls notices hourly until the activity is destroyed.
 * Switching organization re-saves the organization data, notifies other components, and logs the
 * Tuya account out, re-registers it and logs it back in.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.app.DialogFragment;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation.R;
import com.example.innovation.bean.CheckActiveBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.HomeMsgBean;
import com.example.innovation.bean.LoginUserBean;
import com.example.innovation.bean.MyEvent;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.bean.QiyeMo;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.fragment.CheckActivDialogFragment;
import com.example.innovation.fragment.EnterpriseDynamicFragment;
import com.example.innovation.fragment.FoodSafetyFragment;
import com.example.innovation.fragment.FragmentInformation;
import com.example.innovation.fragment.FragmentMain;
import com.example.innovation.fragment.PromptDialogFragment;
import com.example.innovation.fragment.UpdateDialogFragment;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.service.MyDownloadManager;
import com.example.innovation.service.MyLocationListener;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.NotificationUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.helper.BuglyHelper;
import com.example.innovation.utils.helper.DHHelper;
import com.example.innovation.utils.helper.HKHelper;
import com.example.innovation.utils.helper.MapHelper;
import com.example.innovation.utils.helper.PushHelper;
import com.example.innovation.utils.helper.TbsHelper;
import com.example.innovation.utils.helper.TuyaHelper;
import com.example.innovation.utils.print.DeviceConnFactoryManager;
import com.example.innovation.widgets.HomeMsgDialog;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：主界面
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        PromptDialogFragment.OnClickListener, UpdateDialogFragment.OnClickListener, MyLocationListener.GetLocationListener,
        BottomNavigationBar.OnTabSelectedListener {
    /**
     * Request code for the scanner screen; onActivityResult parses the returned "barCode" extra
     * under this code.
     */
    private static final int REQUEST_SCAN = 0;
    @BindView(R.id.drawer_ly)
    DrawerLayout drawerLy;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.tv_home_msg)
    TextView tvHomeMsg;
    @BindView(R.id.tv_msg_num_p)
    TextView tvMsgNumP;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.ll_per)
    LinearLayout llPer;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_release_first)
    RelativeLayout rlReleaseFirst;
    @BindView(R.id.ll_home_msg)
    LinearLayout llHomeMsg;
    /**
     * Read from the "isFrom" preference in initData; the value "1" makes initData run the
     * initial-password prompt.
     */
    private String isFrom = "";
    /**
     * title holds the saved enterprise name from "titleName". The version fields are filled by
     * getVersionCode and read later by isNeedUpdate, onConfirm and onCancel. zoomPhoto is the
     * avatar path appended to the resource prefix for Glide.
     */
    private String title, minMatchVersion = "", downloadAddress = "", isforceupdate = "", zoomPhoto = "", photo = "";
    private TextView tvMsgCount, tvName;
    private LinearLayout llHeader;
    private RoundedImageView ivHeadIcon;
    private LinearLayout llMsg;
    private NotificationUtils mNotificationUtils;
    private Notification notification;
    private Intent updataService;
    /**
     * Mirrors the "isRelease" preference; while true, switching to tab 3 shows the release tip
     * overlay, and tapping that overlay or the release button sets it false in memory and in
     * preferences.
     */
    private boolean isRelease = true;
    private boolean isFirstInManage = true;
    private FragmentManager fragmentManager;
    private MyLocationListener myLocationListener = null;
    /**
     * Tab fragments in tab order, so a tab position is also an index here; index 0 is always
     * FragmentMain, which ShowActivationRegisterDlg relies on when it casts.
     */
    private List<Fragment> fragments;
    /**
     * Kept so a later activation check with isShow false, or onPause, can dismiss the dialog shown
     * by an earlier check.
     */
    private CheckActivDialogFragment checkActivDialogFragment = null;
    /**
     * Organization currently selected; it is sent to the enterprise-switch screen and replaced by
     * the id that screen returns under request code 67.
     */
    private String mQiyeId = "";
    /**
     * Filled by onGetLocationSuccess and sent as "lon" and "lat" in the scanned-link JSON; they
     * stay at 0.0 until a location arrives.
     */
    private double lat = 0.00, lng = 0.00;
    /**
     * Becomes true once the server reports no activation dialog is needed; onResume then stops
     * re-querying activation.
     */
    public boolean isActive = false;
    private PushAgent mPushAgent;
    /**
     * Message 3 drives the hourly refresh of notices and unread counts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    findInformation();
                    // findInformation has just queued a new message 3, so removing all pending 3s
                    // here and queuing one afterwards leaves exactly one refresh pending, even if
                    // onResume queued extra ones.
                    removeMessages(3);
                    if (!isDestory)
                        mHandler.sendEmptyMessageDelayed(3, 60 * 60 * 1000);
                    break;
            }
        }
    };
    /**
     * Set in onDestroy so the handler stops rescheduling the hourly refresh.
     */
    private boolean isDestory;
    /**
     * Latest scrolling notices; marqueeVisible and the marquee click handler read it, and an empty
     * list keeps the marquee hidden.
     */
    private List<HomeMsgBean.ScrollMsg> scrollMsgs;
    /**
     * Held so a new popup notice can dismiss the previous dialog instead of stacking one per
     * refresh.
     */
    private HomeMsgDialog homeMsgDialog;
    @BindView(R.id.menu_bg)
    ImageView mMenuBg;
    @BindView(R.id.menu_layout)
    LinearLayout mMenuLayout;
    @BindView(R.id.shadow_view)
    View shadow;
    /**
     * Request codes handled in onRequestPermissionsResult: the location set triggers SDK init, and
     * the storage one starts the pending download service.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 0x65;
    private static final int REQUEST_INSTALL_STORAGE_PERMISSION = 0x6e;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Index of the fragment now shown; -1 means none has been added yet, so switchFragment has
     * nothing to hide.
     */
    private int currentSelectindex = -1;

    /**
     * Runs after initView has bound the views, so the drawer header and menu action views can be
     * looked up here. Order matters: saved values are read first because getBundleInfo, initInfo
     * and setTitle use them. The bottom tabs are built before getCgStutas so that fragmentManager
     * and fragments exist when the activation callback fires.
     */
    @Override
    public void initData() {

        drawerLy.setScrimColor(Color.parseColor("#40000000"));
        llHeader = (LinearLayout) navView.getHeaderView(0);
        tvName = llHeader.findViewById(R.id.tv_name);
        ivHeadIcon = llHeader.findViewById(R.id.iv_headIcon);
        llMsg = (LinearLayout) navView.getMenu().findItem(R.id.nav_my_msg).getActionView();
        tvMsgCount = llMsg.findViewById(R.id.tv_msg_num);

        // Saved name of the enterprise being switched to; setTitle prefers it over "name" when at
        // most one enterprise is stored.
        title = SharedPrefUtils.getString(this, "titleName", "");//即将切换的企业名称
        isFrom = SharedPrefUtils.getString(this, "isFrom", "");//来自修改密码
        isRelease = SharedPrefUtils.getBooelan(this, "isRelease", true);
        isFirstInManage = SharedPrefUtils.getBooelan(this, "isFirstInManage", true);
        photo = SharedPrefUtils.getString(this, "icons", "");
        mQiyeId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        // Routes a push payload carried in the launch intent before the rest of the screen loads;
        // onNewIntent repeats this for later intents.
        getBundleInfo();
        initInfo();
        getVersionCode();

        // Only a launch flagged as coming from a password change shows the initial-password
        // prompt, and modiyPwd shows it only when "initial" is also "1".
        if ("1".equals(isFrom)) {
            modiyPwd();
        }

        pushStatistics();
        getCanDiscern();
        // SDK init and location run only when every permission checked by checkPermissionIsGranted
        // is already granted. Once "isSdkInited" is stored true, later launches skip this block,
        // including the location request.
        if (checkPermissionIsGranted()) {

            if (!SharedPrefUtils.getBooelan(this, "isSdkInited", false)) {
                //初始化第三方SDK并定位
                this.initThirdSdk();
                this.getMyLocation();
            }

        }


        //底部导航栏
        initBottomNavigationBar();

        getCgStutas();
        //初始化oss 上传服务通道
        NetWorkUtil.getUpLoadPicUrl(this);
    }

    /**
     * Saves the server's "warehousCgStatus" string into the "isMust" preference for other screens
     * to read.
     */
    private void getCgStutas() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/system/getWarehousCgStatus", paramMap, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String message, int resultCode) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing key or bad JSON throws, is caught below, and leaves the previously
                    // saved "isMust" unchanged.
                    String warehousCgStatus = jsonObject.getString("warehousCgStatus");
                    SharedPrefUtils.setString(nowActivity, "isMust", warehousCgStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result, int count, String message, int resultCode) {
                // A failed request resets "isMust" to an empty string rather than keeping the old
                // value.
                SharedPrefUtils.setString(nowActivity, "isMust", "");
            }
        }));
    }

    /**
     * 获取经度
     *
     * @return
     */
    public double getLng() {
        return lng;
    }

    /**
     * 获取纬度
     *
     * @return
     */
    public double getLat() {
        return lat;
    }

    /**
     * 加载底部fragments
     */
    private void initBottomNavigationBar() {
        // Tab labels; the first three tabs are the same for every account, and the fourth is added
        // only in the general branch.
        String[] title = new String[]{getResources().getString(R.string.fragment_main_button),
                getString(R.string.fragment_business_button),
                getString(R.string.fragment_information_button),
                getString(R.string.fragment_find_button)};
        // One stored userId gets three tabs and three fragments, while everyone else gets four. In
        // both branches the fragment order matches the tab order, so a tab position can index this
        // list directly.
        fragments = new ArrayList<>();

        //该账号不显示发现页
        if (SharedPrefUtils.getString(this, "userId", "").equals("695893")) {
            bottomNavigationBar.setTabSelectedListener(this);
            bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
            bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);//设置底部背景样式
            // The bar is hidden, so tabs change only through code that calls the tab listener; the
            // first tab is still selected and shown by switchFragment(0) below.
            bottomNavigationBar.hide();
            bottomNavigationBar
                    .addItem(new BottomNavigationItem(R.mipmap.shouye_sel, title[0]).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.shouye_def))).setActiveColor(R.color.title_color).setInActiveColor(R.color.title_bar_color)
                    .addItem(new BottomNavigationItem(R.mipmap.shian_sel, title[1]).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.shian_def))).setActiveColor(R.color.title_color).setInActiveColor(R.color.title_bar_color)
                    .addItem(new BottomNavigationItem(R.mipmap.xuexi_sel, title[2]).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.xuexi_def))).setActiveColor(R.color.title_color).setInActiveColor(R.color.title_bar_color)
                    .setFirstSelectedPosition(0).initialise();

            fragments.add(FragmentMain.newInstance(null));
            fragments.add(FoodSafetyFragment.newInstance(null));
            fragments.add(FragmentInformation.newInstance(null));

        } else {

            bottomNavigationBar.setTabSelectedListener(this);
            bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
            bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);//设置底部背景样式
            bottomNavigationBar.hide();
            bottomNavigationBar
                    .addItem(new BottomNavigationItem(R.mipmap.shouye_sel, title[0]).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.shouye_def))).setActiveColor(R.color.title_color).setInActiveColor(R.color.title_bar_color)
                    .addItem(new BottomNavigationItem(R.mipmap.shian_sel, title[1]).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.shian_def))).setActiveColor(R.color.title_color).setInActiveColor(R.color.title_bar_color)
                    .addItem(new BottomNavigationItem(R.mipmap.xuexi_sel, title[2]).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.xuexi_def))).setActiveColor(R.color.title_color).setInActiveColor(R.color.title_bar_color)
                    .addItem(new BottomNavigationItem(R.mipmap.faxian_sel, title[3]).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.faxian_def))).setActiveColor(R.color.title_color).setInActiveColor(R.color.title_bar_color)
                    .setFirstSelectedPosition(0).initialise();

            fragments.add(FragmentMain.newInstance(null));
            fragments.add(FoodSafetyFragment.newInstance(null));
            fragments.add(FragmentInformation.newInstance(null));
            fragments.add(EnterpriseDynamicFragment.newInstance(null));
        }
        // Assigned only here, after fragments is filled, so a non-null fragmentManager also means
        // the tab fragments exist.
        fragmentManager = getSupportFragmentManager();
        switchFragment(0);
    }

    /**
     * Adds a tab fragment lazily on its first selection and afterwards only hides and shows
     * fragments, so each fragment keeps its state. For example, going from 0 to 2 the first time
     * hides fragment 0 and adds fragment 2 under tag "2"; going back to 0 hides 2 and shows 0.
     */
    private void switchFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragments.get(index).isAdded()) {
            // On the very first call there is no current fragment to hide.
            if (currentSelectindex != -1) {
                transaction.hide(fragments.get(currentSelectindex));
            }
            currentSelectindex = index;
            // The release tip overlay appears only on tab 3 while isRelease is still true; every
            // other tab hides it.
            if (isRelease && index == 3) { //第一次进入
                rlReleaseFirst.setVisibility(View.VISIBLE);
            } else {
                rlReleaseFirst.setVisibility(View.GONE);
            }
            // The tag is the tab index as a string.
            transaction.add(R.id.frame_content, fragments.get(index), "" + index);
        } else if (currentSelectindex != index) {
            if (isRelease && index == 3) { //第一次进入
                rlReleaseFirst.setVisibility(View.VISIBLE);
            } else {
                rlReleaseFirst.setVisibility(View.GONE);
            }
            // Reached only when the target is already added and differs from the current one;
            // selecting the current tab again makes no change.
            transaction.hide(fragments.get(currentSelectindex));
            transaction.show(fragments.get(index));
            currentSelectindex = index;
        }
        // Commits even when nothing was queued, which happens on reselecting the current tab.
        transaction.commit();
    }

    // 显示跑马灯
    private void marqueeVisible(int pos) {
        // With no notices the marquee keeps its current hidden state; with notices it shows only
        // on tab 0.
        if (scrollMsgs != null && scrollMsgs.size() > 0) {
            llHomeMsg.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        }
    }

    //展示顶部展示框
    private void showViewStub() {
        // Inflates the top banner once and hides it when tapped. Once inflated, the stub is
        // removed from the layout, so a later lookup returns null and a repeat call does nothing.
        ViewStub stub = (ViewStub) findViewById(R.id.view_stub);
        if (stub != null) {
            final View inflatedView = stub.inflate();
            inflatedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inflatedView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Creates the location listener once and reuses it; results come back through
     * onGetLocationSuccess or onGetLocationFail.
     */
    public void getMyLocation() {
        if (myLocationListener == null) {
            myLocationListener = new MyLocationListener(nowActivity, this);
        }
        myLocationListener.getMyLocation();
    }

    /**
     * Initializes each helper with the application context.
     */
    public void initThirdSdk() {
        TuyaHelper.init(getApplicationContext());
        TbsHelper.init(getApplicationContext());
        PushHelper.init(getApplicationContext());
        DHHelper.init(getApplicationContext());
        HKHelper.init(getApplicationContext());
        MapHelper.init(getApplicationContext());
        BuglyHelper.init(getApplicationContext());
        // Stored flag that keeps initData from re-running this on later launches and tells
        // qiyeChange and logoutSys that the Tuya and push SDKs are available.
        SharedPrefUtils.setBoolean(this, "isSdkInited", true);
    }

    /**
     * Handles a new push intent delivered to the running activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would still return the original launch intent and getBundleInfo
        // would re-route the old payload.
        setIntent(intent);
        getBundleInfo();
    }

    /**
     * Reads the "args" bundle and opens the screen for its "type"; an intent without that bundle,
     * or with an unlisted type, opens nothing.
     */
    private void getBundleInfo() {
        Intent intent1 = getIntent();
        Bundle bundle1 = intent1.getBundleExtra("args");
        //跳转到不同的APP 界面
        if (bundle1 != null) {
            String type = bundle1.getString("type");
            String id = bundle1.getString("id");

            // Types "2" and "3" open the same warning summary screen, passing their type. "20",
            // "21" and "22" open detail screens with the pushed "id", and "21" also passes the
            // current organization as "yydId".
            if ("2".equals(type)) {
                //预警消息
                Intent intent = new Intent(this, NewWarnSummarActivity.class);
                intent.putExtra("isFromPush", true);
                intent.putExtra("type", "2");
                startActivity(intent);
            } else if ("1".equals(type)) {
                //自查消息
                startActivity(new Intent(this, SelfheckActivity.class).putExtra("type", 0));
            } else if ("3".equals(type)) {
                Intent intent = new Intent(this, NewWarnSummarActivity.class);
                intent.putExtra("isFromPush", true);
                intent.putExtra("type", "3");
                startActivity(intent);
            } else if ("20".equals(type)) {
                //信息公示
                Intent intent = new Intent(this, PublicityDetailActivity.class);
                intent.putExtra("isFromPush", true);
                intent.putExtra("type", "20");
                intent.putExtra("id", id);
                startActivity(intent);
            } else if ("21".equals(type)) {
                //信息公示
                Intent intent = new Intent(this, ThirdPublicityDetailActivity.class);
                intent.putExtra("isFromPush", true);
                intent.putExtra("type", "21");
                intent.putExtra("id", id);
                intent.putExtra("yydId", SharedPrefUtils.getString(this, "organizationId", ""));
                startActivity(intent);
            } else if ("22".equals(type)) {
                //量化分级
                Intent intent = new Intent(this, QuantizationRateDetailActivity.class);
                intent.putExtra("isFromPush", true);
                intent.putExtra("type", "22");
                intent.putExtra("id", id);
                startActivity(intent);
            } else if ("99".equals(type)) {
                Intent intent = new Intent(this, MyWarningActivity.class);
                startActivity(intent);
            } else if ("107".equals(type)) {
                // Type "107" opens the warning screen for one record when an id is present, and
                // falls back to the warning summary otherwise.
                if (!TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(this, MyWarningActivity.class);
                    intent.putExtra("isFromPush", true);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, NewWarnSummarActivity.class);
                    intent.putExtra("isFromPush", true);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }

            } else if ("222".equals(type)) {
                Intent intent = new Intent(this, SupervisionExaminationActivity.class);
                startActivity(intent);

            }


        }
    }

    /**
     * Shows the unread count on both the drawer menu badge and the title badge. A blank result
     * hides both badges.
     */
    private void getMsgCount() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        paramMap.put("userId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        NetWorkUtil.loadDataPost(this, "https://platform.example/zsacom/app/informationConfig/selectUnread", paramMap, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String message, int resultCode) {
                if (!Util.isEmpty(result)) {
                    tvMsgCount.setVisibility(View.VISIBLE);
                    tvMsgNumP.setVisibility(View.VISIBLE);
                    // A result such as "150" becomes "99+". "0" hides both badges, and any other
                    // value, such as "7", is shown as it is.
                    if (Integer.valueOf(result) > 99) {
                        result = "99+";
                    } else if ("0".equals(result)) {
                        tvMsgCount.setVisibility(View.GONE);
                        tvMsgNumP.setVisibility(View.GONE);
                    }
                    tvMsgCount.setText(result);
                    tvMsgNumP.setText(result);
                } else {
                    tvMsgCount.setVisibility(View.GONE);
                    tvMsgNumP.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String result, int count, String message, int resultCode) {

            }
        }));
    }

    /**
     * Refreshes notices on the server, then on success reloads the unread count and the home
     * notices. It also schedules the next run in one hour through message 3.
     */
    public void findInformation() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        paramMap.put("userId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/informationConfig/findInformationOrg", paramMap,
                new MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int count, String message, int resultCode) {
                        // Both follow-up requests run only after this call succeeds; a failure
                        // leaves the badges and notices as they were.
                        getMsgCount();
                        getAppHomeMessages();
                    }

                    @Override
                    public void onFailure(String result, int count, String message, int resultCode) {

                    }
                }));
        // Each call, including the one from onResume, queues another message; handleMessage clears
        // the duplicates when one fires.
        mHandler.sendEmptyMessageDelayed(3, 60 * 60 * 1000);
    }

    /**
     * Loads the scrolling notices for the marquee and an optional popup notice.
     */
    private void getAppHomeMessages() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        paramMap.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/informationConfig/getAppHomeMessages", paramMap,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int count, String message, int resultCode) {
                        HomeMsgBean bean = new Gson().fromJson(result, HomeMsgBean.class);
                        if (bean != null) {
                            scrollMsgs = bean.getScrollList();
                            if (scrollMsgs != null && scrollMsgs.size() > 0) {
                                llHomeMsg.setVisibility(View.VISIBLE);
                                tvHomeMsg.setSelected(true);
                                // Joins every notice as title, full-width colon, content and four
                                // spaces; for example, two notices A and B become "A：a    B：b
                                // ".
                                StringBuilder sb = new StringBuilder();
                                for (HomeMsgBean.ScrollMsg scrollMsg : scrollMsgs) {
                                    sb.append(scrollMsg.getTitle()).append("：").append(scrollMsg.getContent())
                                            .append("    ");
                                }
                                tvHomeMsg.setText(sb);
                                // Whatever notice is shown, a tap always opens the first notice in
                                // the list.
                                llHomeMsg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(nowActivity, MsgDetailActivity.class)
                                                .putExtra("id", scrollMsgs.get(0).getId()));
                                    }
                                });
                            } else {
                                llHomeMsg.setVisibility(View.GONE);
                            }
                            // The popup is shown independently of the marquee, so a response may
                            // produce both, one or neither.
                            HomeMsgBean.PopupMsg popupVo = bean.getPopupVo();
                            if (popupVo != null) {
                                // 显示弹窗
                                showMsgDialog(popupVo);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String result, int count, String message, int resultCode) {

                    }
                }));
    }

    /**
     * Dismisses any earlier popup before building a new one. Confirming opens the notice detail
     * and then closes the dialog.
     */
    private void showMsgDialog(final HomeMsgBean.PopupMsg popupMsg) {
        if (homeMsgDialog != null) {
            homeMsgDialog.dismiss();
        }
        homeMsgDialog = new HomeMsgDialog(nowActivity).builder();
        homeMsgDialog.setTitle(popupMsg.getTitle());
        homeMsgDialog.setMsg(popupMsg.getContent());
        homeMsgDialog.setOnListener(new HomeMsgDialog.MyOnListener() {
            @Override
            public void sure() {
                startActivity(new Intent(nowActivity, MsgDetailActivity.class)
                        .putExtra("id", popupMsg.getId()));
                homeMsgDialog.dismiss();
            }
        });
        homeMsgDialog.show();
    }

    /**
     * 功能：获取是否能进行检测
     */
    private void getCanDiscern() {
        // Asks whether the organization may run checks and records the answer in the "canDiscern"
        // preference.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/user/isPermission", paramMap, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String message, int resultCode) {
                // Only a result of "1" writes true; any other answer leaves the stored flag as it
                // was.
                if ("1".equals(result)) {
                    SharedPrefUtils.setBoolean(nowActivity, "canDiscern", true);
                }
            }

            @Override
            public void onFailure(String result, int count, String message, int resultCode) {

            }
        }));
    }

    /**
     * 功能：初始化个人信息
     */
    private void initInfo() {
        // Fills the drawer header with the saved enterprise title, avatar and user name.
        setTitle();
        photo = SharedPrefUtils.getString(this, "icons", "");
        if (!Util.isEmpty(photo)) {
            zoomPhoto = new StringBuilder(photo).insert(photo.lastIndexOf("."), "").toString();
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.touxiang_def)
                .error(R.mipmap.touxiang_def)
                .priority(Priority.HIGH);
        // The default avatar is used while loading and when the load fails.
        Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + zoomPhoto)
                .apply(options).into(ivHeadIcon);
        String username = SharedPrefUtils.getString(this, "username", "");
        tvName.setText(username);

    }

    /**
     * 设置企业名称
     */
    private void setTitle() {
        // Chooses the title text from the stored enterprise list. With at most one enterprise, or
        // no readable list, the saved switch target title comes first, then "name". With two or
        // more, "name" comes first, then title. If both are empty the home label is used. For
        // example, with three enterprises, name "B" and title "A", the title shows "B".
        String qiyeJson = SharedPrefUtils.getString(nowActivity, "qiyeList", "");
        List<QiyeMo> qiyeMos = new Gson().fromJson(qiyeJson, new TypeToken<List<QiyeMo>>() {
        }.getType());
        String name = SharedPrefUtils.getString(this, "name", "");
        if (qiyeMos == null || qiyeMos.size() <= 1) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            } else if (!TextUtils.isEmpty(name)) {
                tvTitle.setText(name);
            } else {
                tvTitle.setText("首页");
            }
        } else {
            if (!TextUtils.isEmpty(name)) {
                tvTitle.setText(name);
            } else if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText("首页");
            }
        }
    }

    /**
     * Registers app start with the push agent. It removes the organization alias of type "qiye"
     * and adds a user alias of type "zsacom"; both callbacks ignore the result.
     */
    private void pushStatistics() {
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
        mPushAgent.deleteAlias(SharedPrefUtils.getString(this, "organizationId", ""),
                "qiye",
                new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                    }
                });
        // logoutSys deletes this same alias and type, so the two strings must stay in step.
        mPushAgent.addAlias("zsa-" + SharedPrefUtils.getString(this, "userId", ""), "zsacom",
                new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                    }
                });
    }

    /**
     * Runs on every return to the screen: it re-checks activation until it succeeds, refreshes
     * notices, and asks about binding a phone.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Once activation is confirmed, later resumes skip the request.
        if (!isActive) {
            //检测是否激活
            checkActivationReslult();
        }
        findInformation();
        bindPhone();
    }

    private void bindPhone() {
        getDictionary("isPhone");
    }

    /**
     * Prompts the user to bind a phone number, using a dictionary entry to decide whether the
     * prompt can be dismissed.
     */
    private void getDictionary(final String type) {
        String phone = SharedPrefUtils.getString(nowActivity, "phone", "");
        // Users who already have a saved phone number are never prompted, and no request is sent.
        if (!Util.isEmpty(phone)) {
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/dictionary/getDictionaryByType", paramMap, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String message, int resultCode) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String items = jsonObject.getString("items");
                    List<DictionaryBean> dictionaryList = new Gson().fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    if (dictionaryList != null && dictionaryList.size() > 0) {
                        String con = "";
                        for (DictionaryBean bean : dictionaryList) {
                            // Only the first entry keyed "zsaCom" counts; without one, con stays
                            // empty and the dismissible dialog is used.
                            if (bean.getKeyName().equals("zsaCom")) {
                                con = bean.getKeyValue();
                                break;
                            }
                        }
                        TextView textView = new TextView(nowActivity);
                        textView.setTextSize(14);
                        textView.setGravity(Gravity.CENTER);
                        String showMsg = "为了提高账户安全性，\n请尽快绑定手机号";
                        textView.setText(showMsg);
                        AlertDialog.Builder builder = new AlertDialog.Builder(nowActivity);
                        // "1" makes binding mandatory: the dialog cannot be cancelled and only
                        // offers the bind action.
                        if ("1".equals(con)) {
                            AlertDialog dialog = builder.setCancelable(false).
                                    setTitle("注意！").setView(textView).
                                    setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(nowActivity, BindPhoneAct.class);
                                            intent.putExtra("flag", 90);
                                            startActivity(intent);
                                        }
                                    }).create();
                            dialog.show();
                        } else {
                            AlertDialog dialog = builder.setCancelable(true).
                                    setTitle("注意！").setView(textView).
                                    setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Declining turns off auto-login, so the user must
                                            // sign in again on the next launch.
                                            SharedPrefUtils.setBoolean(nowActivity, "isAutoLogin", false);
                                        }
                                    }).
                                    setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(nowActivity, BindPhoneAct.class);
                                            intent.putExtra("flag", 90);
                                            startActivity(intent);
                                        }
                                    }).create();
                            dialog.show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Covers responses without an "items" field or with bad JSON.
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String result, int count, String message, int resultCode) {
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 功能说明：检测是否激活
     *
     */
    private void checkActivationReslult() {
        // Asks the server whether the organization still needs activation steps, then hands the
        // parsed result to ShowActivationRegisterDlg.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/organizationActivate/queryByOrganizationId", paramMap, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String message, int resultCode) {
                try {
                    Gson gson = new Gson();
                    // Any parse or display exception is caught and only printed, which leaves
                    // isActive false so the next resume asks again.
                    CheckActiveBean checkActiveBean = gson.fromJson(result, CheckActiveBean.class);
                    ShowActivationRegisterDlg(checkActiveBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result, int count, String message, int resultCode) {
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    /**
     * 功能说明：显示未激活提示弹框
     *
     * @param checkActiveBean
     */
    private void ShowActivationRegisterDlg(CheckActiveBean checkActiveBean) {
        // When the server says to show the dialog, it passes the flags for responsible person,
        // legal person, permit and activation into a non-cancelable dialog. Otherwise it dismisses
        // any earlier dialog and marks the organization active.
        if (checkActiveBean.isShow()) {
            checkActivDialogFragment = new CheckActivDialogFragment();
            //传递数据到fragment
            Bundle bundle = new Bundle();
            bundle.putString("fzr", checkActiveBean.getHasReperson()); // 是否设置负责人信息
            bundle.putString("fr", checkActiveBean.getHasCorporate());// 是否设置法人信息
            bundle.putString("xkz", checkActiveBean.getHasPermitnumberno());// 是否设置许可证管理
            bundle.putString("isActivate", checkActiveBean.getIsActivate());// 是否激活
            checkActivDialogFragment.setArguments(bundle);
            checkActivDialogFragment.setCancelable(false);
            checkActivDialogFragment.show(getFragmentManager(), "CheckActivDialogFragment");
            // 弹框的视图在事务提交前尚未创建
            if (checkActivDialogFragment.getView() != null) {
                checkActivDialogFragment.getView().bringToFront();
            }
            // Staying false makes onResume repeat the check, so after the user completes a step
            // the dialog is refreshed or removed.
            isActive = false;
        } else {
            if (checkActivDialogFragment != null) {
                checkActivDialogFragment.dismiss();
            }
            isActive = true;
        }
        // Guards the cast below: fragments exists only after initBottomNavigationBar, and index 0
        // is always FragmentMain.
        if (fragmentManager != null) {
            //更新首页角标状态
            ((FragmentMain) fragments.get(0)).updateSLZSState();
        }
    }

    /**
     * Dismisses the activation dialog when the screen pauses; because isActive is still false,
     * onResume queries again and shows it afresh.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (checkActivDialogFragment != null) {
            checkActivDialogFragment.dismiss();
        }
    }

    /**
     * 功能：修改初始密码，首次登陆提示
     */
    private void modiyPwd() {
        // Shows the change-initial-password prompt only when the saved "initial" value is "1".
        // Cancel disables auto-login, and confirm opens the password change screen.
        String initial = SharedPrefUtils.getString(this, "initial", "");
        TextView textView = new TextView(this);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        if ("1".equals(initial)) {
            String showMsg = "为了您的账号安全，\n 请尽快修改初始密码";
            textView.setText(showMsg);
            textView.setTextSize(14);
            AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).
                    setTitle("注意！").setView(textView).
                    setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPrefUtils.setBoolean(nowActivity, "isAutoLogin", false);
                        }
                    }).
                    setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(nowActivity, BindPhoneAndUpdatePwd.class);
                            startActivity(intent);
                        }
                    }).create();
            dialog.show();
        }
    }

    /**
     * 获取app版本信息
     */
    private void getVersionCode() {
        // Fetches the latest version record and shows the update dialog when the server version
        // code is higher than the installed one.
        Map<String, String> map = new HashMap<>();
        map.put("node", "1");
        map.put("ftype", "23");
        NetWorkUtil.loadVersion(nowActivity, "https://vendor.example/zsacom/app/version/getLastVersion", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String message, int resultCode) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String versionInfo = jsonObject.getString("versionInfo");
                    String versionNum = jsonObject.getString("versionNum");
                    minMatchVersion = jsonObject.getString("minMatchVersion");
                    downloadAddress = jsonObject.getString("fdownloadaddress");
                    isforceupdate = jsonObject.getString("isforceupdate");
                    if (!Util.isEmpty(String.valueOf(code))) {
                        // isNeedUpdate may change isforceupdate to "1", so it must run before that
                        // value is copied into the dialog arguments.
                        boolean b = isNeedUpdate(code);
                        if (b) {
                            UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
                            Bundle args = new Bundle();
                            args.putSerializable("versionName", versionNum);
                            args.putSerializable("versionContent", versionInfo);
                            // This value decides in onCancel whether the dialog can be dismissed.
                            args.putSerializable("isforceupdate", isforceupdate);
                            updateDialogFragment.setArguments(args);
                            updateDialogFragment.show(getFragmentManager(), "UpdateDialogFragment");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String result, int count, String message, int resultCode) {

            }
        }));
    }

    /**
     * 功能：判断是否需要更新
     *
     * @param code
     * @return
     */
    private boolean isNeedUpdate(int code) {
        // Compares the server version code with the installed versionCode. If the package lookup
        // fails, the installed code stays 0, so any positive server code asks for an update.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, server 12, installed 10 and minimum "11": 12 > 10 asks for an update, and
        // 11 > 10 forces it. With minimum "9", the update stays optional as the server sent it.
        if (code > versionCode) {
            if (!Util.isEmpty(minMatchVersion)) {
                int matchCode = Integer.parseInt(minMatchVersion);
                if (matchCode > versionCode) {
                    isforceupdate = "1";
                }
            }
            return true;
        } else {
            return false;
        }
    }

    //检查所有需要的权限是否开启
    public boolean checkPermissionIsGranted() {
        // Only checks and never requests. It returns true when none of location, phone state and,
        // on newer systems, notification permission is missing.
        List<String> permissionList = new ArrayList<>();
        if (!checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!checkPermission(Manifest.permission.READ_PHONE_STATE)) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        // Notification permission exists as a runtime permission only from API 33, so older
        // systems skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                permissionList.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        if (permissionList.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取某项权限是否授权
     *
     * @param permission :权限名
     * @return : true已授权，false未授权
     */
    private boolean checkPermission(final String permission) {
        // Anything other than PERMISSION_DENIED counts as granted.
        int result = ContextCompat.checkSelfPermission(this, permission);
        return result != PackageManager.PERMISSION_DENIED;//没有权限-1，有权限-0
    }

    /**
     * 打开APP的详情设置
     */
    private void openAppDetails() {
        // Explains that a permission is missing and offers to open this app's system settings
        // page; cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("“权限不足，将无法访问”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The settings page starts in its own task and leaves no history or recents entry.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Wires the drawer menu, refreshes the unread count each time the drawer opens, and opens the
     * profile from the avatar.
     */
    @Override
    public void setOnListener() {
        navView.setNavigationItemSelectedListener(this);
        drawerLy.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);

                // Refreshing on open keeps the drawer badge current without polling while the
                // drawer is closed.
                getMsgCount();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
        ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1001 makes onActivityResult reload the name and avatar after the
                // profile screen returns.
                startActivityForResult(new Intent(nowActivity, PersonalInfoActivity.class), 1001);
                drawerLy.closeDrawer(GravityCompat.START);
            }
        });
    }

    /**
     * Handles drawer menu items and always closes the drawer. Returning true marks the item as
     * handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_my_gong_dan:
            case R.id.nav_my_ling_liao:
                // Both of these items only show a no-permission message.
                ToastUtil.showToast(nowActivity, "此账号权限不足，请管理员添加权限");
                break;
            case R.id.nav_my_msg:
                startActivityForResult(new Intent(nowActivity, MsgListActivity.class), 1002);
                break;
            case R.id.nav_self_check:
                // Self-check opens only if the authority check for the self-check code passes;
                // otherwise a no-permission toast is shown.
                if(CommonUtils.checkAuthority(nowActivity, "code", Constants.appcom_ecuritySelfCheck_select)){
                    startActivity(new Intent(this, SelfheckActivity.class));
                }else{
                    ToastUtil.showToast(nowActivity, "暂无权限！");
                }
                break;
            case R.id.nav_set:
                startActivityForResult(new Intent(this, SetActivity.class), 1003);
                break;
        }
        drawerLy.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Dispatches results by request code: scan, enterprise switch (67), profile (1001) and message
     * list (1002). Settings (1003) has no handler here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SCAN:
                if (resultCode == RESULT_OK) {
                    String barCode = data.getStringExtra("barCode");
                    // A comma-separated code is a login code. For example, "uuid=ab12,type=3"
                    // becomes CodeLogin("ab12", "3"). Links come next, and codes with "yq_id" come
                    // last.
                    if (barCode.contains(",")) {
                        String[] split = barCode.split(",");
                        CodeLogin(split[0].replace("uuid=", ""), split[1].replace("type=", ""));
                    } else if (barCode.startsWith("http") || barCode.startsWith("https")) {
                        try {
                            //扫描二维码跳转h5页面时传json参数
                            Map<String, Object> params = new HashMap<>();
                            params.put("userId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
                            params.put("type", "1");
                            params.put("lon", String.valueOf(lng));
                            params.put("lat", String.valueOf(lat));
                            params.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
                            JSONObject param = new JSONObject(params);
                            // Appends the user, organization and last known coordinates as Base64
                            // JSON in a "jsonStr" query parameter and opens the link externally.
                            // Any exception is swallowed, so a bad link does nothing.
                            Uri u = Uri.parse(barCode + "&jsonStr=" + Base64.encodeToString(param.toString().getBytes("utf-8"), 2));
                            Intent intent = new Intent(Intent.ACTION_VIEW, u);
                            startActivity(intent);
                        } catch (Exception e) {
                        }

                    } else if (barCode.contains("yq_id")) {
                        // Expects at least two "&" parts with "=" in each. For example,
                        // "yq_id=D7&uuid=U9" gives devId "D7" and uuid "U9".
                        String[] split = barCode.split("&");
                        String devId = split[0].substring(split[0].indexOf("=") + 1);
                        String uuid = split[1].substring(split[1].indexOf("=") + 1);
                        bindXDF(devId, uuid);
                    }
                }
                break;
            // Result from the enterprise switch screen: it updates the selected id and title at
            // once, then reloads that organization's data.
            case 67:
                if (resultCode == RESULT_OK && data != null) {
                    mQiyeId = data.getStringExtra("id");
                    tvTitle.setText(data.getStringExtra("name"));
                    qiyeChange();
                }
                break;
            // Runs for any result code, so the name and avatar are refreshed even when the profile
            // screen was simply closed.
            case 1001:
                tvName.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.touxiang_def)
                        .error(R.mipmap.touxiang_def)
                        .priority(Priority.HIGH);
                if (!Util.isEmpty(SharedPrefUtils.getString(this, "icons", ""))) {
                    zoomPhoto = new StringBuilder(SharedPrefUtils.getString(this, "icons", "")).
                            insert(SharedPrefUtils.getString(this, "icons", "").
                                    lastIndexOf("."), "").toString();
                    Glide.with(nowActivity)
                            .load(HttpUrl.RESOURCE_PREFIX + zoomPhoto).apply(options).into(ivHeadIcon);
                }
                break;
            // The message list may have marked messages read, so the badge is reloaded.
            case 1002:
                getMsgCount();
                break;
        }
    }

    /**
     * Binds the scanned device code to the organization and user, and reports success or the
     * server message as a toast.
     */
    private void bindXDF(String devId, String uuid) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("uuid", uuid);
        paramMap.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        paramMap.put("createBy", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        // The base comes from the "wfwUrl" preference, with a fixed default when none is saved.
        String url = SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://platform.example/zsacloud/") + "zsabasedata/sysOrganization/dealXdfUser";
        NetWorkUtil.loadPostWfw(nowActivity, url, paramMap, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String message, int resultCode) {
                ToastUtil.showMessage("绑定成功");
            }

            @Override
            public void onFailure(String result, int count, String message, int resultCode) {
                ToastUtil.showMessage(message);
            }
        }));
    }

    /**
     * Loads columns and organization details for the selected organization and saves them in
     * preferences. It then notifies listeners and, when SDKs are active, re-links the Tuya account
     * to the new organization.
     */
    private void qiyeChange() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", String.valueOf(mQiyeId));
        params.put("userId", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/system/getAppColumns", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String message, int resultCode) {
                LoginUserBean loginBean = new Gson().fromJson(result, LoginUserBean.class);
                if (loginBean.getAppColumnList() != null) {
                    SharedPrefUtils.setString(nowActivity, "appColumnList", new Gson().toJson(loginBean.getAppColumnList()));
                }
                if (loginBean.getAppColumnAll() != null) {
                    SharedPrefUtils.setString(nowActivity, "appColumnAll", new Gson().toJson(loginBean.getAppColumnAll()));
                }
                if (loginBean.getOrganization() != null) {
                    // The saved "organizationId" is replaced here, so every later request in this
                    // class uses the new organization.
                    SharedPrefUtils.setString(nowActivity, "organizationId", String.valueOf(loginBean.getOrganization().getId()));
                    SharedPrefUtils.setString(nowActivity, "fullName", loginBean.getOrganization().getFullName());
                    SharedPrefUtils.setString(nowActivity, "name", loginBean.getOrganization().getName());
                }
                if (loginBean.getOrganizationDetail() != null) {
                    SharedPrefUtils.setInt(nowActivity, "monitorStatus", loginBean.getOrganizationDetail().getMonitorStatus());
                }
                // Other components learn of the switch from the EventBus event with code 67 and
                // from the "update" broadcast.
                EventBus.getDefault().post(new MyEvent(67));
                Intent intent = new Intent("update");
                sendBroadcast(intent);
                // The Tuya calls run only when initThirdSdk has run, since the SDK is otherwise
                // not initialized.
                if (SharedPrefUtils.getBooelan(nowActivity, "isSdkInited", false)) {
                    tuyaLogout();
                }
            }

            @Override
            public void onFailure(String result, int count, String message, int resultCode) {
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    /**
     * Starts the Tuya re-link chain: logout, then register, then login, then upgrade check. Each
     * step continues to the next on both success and error.
     */
    private void tuyaLogout() {
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                registerTuyayun();
            }

            @Override
            public void onError(String code, String error) {
                registerTuyayun();
            }
        });
    }

    /**
     * Uses the current organization id with a "zsa-" prefix as both uid and password. An error,
     * for example an account that already exists, still goes on to login.
     */
    private void registerTuyayun() {
        TuyaHomeSdk.getUserInstance().registerAccountWithUid("86",
                "zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", ""),
                "zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", ""), new IRegisterCallback() {
                    @Override
                    public void onSuccess(User user) {
                        LogInTuyayun();
                    }

                    @Override
                    public void onError(String code, String error) {
                        LogInTuyayun();
                    }
                });
    }

    /**
     * Same uid and password as registration; only a successful login goes on to the upgrade check.
     */
    private void LogInTuyayun() {
        TuyaHomeSdk.getUserInstance().loginWithUid("86",
                "zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", ""),
                "zsa-" + SharedPrefUtils.getString(nowActivity, "organizationId", ""), new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        upgradeVersion();
                    }

                    @Override
                    public void onError(String s, String s1) {

                    }
                });
    }

    /**
     * Starts a Tuya account upgrade only when the SDK reports one is available; both results are
     * ignored.
     */
    private void upgradeVersion() {
        boolean have = TuyaHomeSdk.getUserInstance().checkVersionUpgrade();
        if (have) {
            //判断是否要升级
            TuyaHomeSdk.getUserInstance().upgradeVersion(new IResultCallback() {
                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
    }

    /**
     * Opens the code-login screen with the uuid and type parsed from a scanned code.
     */
    private void CodeLogin(String uuid, String type) {
        Intent intent = new Intent(nowActivity, CodeLogin.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Handles the title bar, pop-up menu, release tip and shadow clicks. Every menu action also
     * hides the three menu views together, because they are shown and hidden as one unit.
     */
    @OnClick({R.id.ll_per, R.id.iv_menu, R.id.tv_scan, R.id.iv_release,
            R.id.rl_release_first, R.id.tv_change, R.id.shadow_view, R.id.ib_personCenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_per:
            case R.id.ib_personCenter:
                if (drawerLy.isDrawerOpen(GravityCompat.START)) {
                    drawerLy.closeDrawer(GravityCompat.START);
                } else {
                    drawerLy.openDrawer(GravityCompat.START);
                }
                break;
            // The menu, its background and the shadow are toggled together, based only on the
            // menu's current visibility.
            case R.id.iv_menu:
                if (mMenuLayout.getVisibility() == View.GONE) {
                    mMenuBg.setVisibility(View.VISIBLE);
                    shadow.setVisibility(View.VISIBLE);
                    mMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    shadow.setVisibility(View.GONE);
                    mMenuBg.setVisibility(View.GONE);
                    mMenuLayout.setVisibility(View.GONE);
                }
                break;
            // Both release paths clear the first-time flag in memory and in preferences, so the
            // tip never returns; only the button also opens the release screen.
            case R.id.iv_release:
                rlReleaseFirst.setVisibility(View.GONE);
                isRelease = false;
                SharedPrefUtils.setBoolean(this, "isRelease", false);
                startActivity(new Intent(this, AddReleaseActivity.class));
                break;
            case R.id.rl_release_first:
                rlReleaseFirst.setVisibility(View.GONE);
                isRelease = false;
                SharedPrefUtils.setBoolean(this, "isRelease", false);
                break;
            // Asks for the camera permission with an explanation before the request, and opens the
            // scanner only when it is granted.
            case R.id.tv_scan:
                mMenuLayout.setVisibility(View.GONE);
                mMenuBg.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                //处理动态权限申请
                PermissionX.init(this)
                        .permissions(Manifest.permission.CAMERA)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "即将申请以下权限用于相机扫码识别", "我已明白", "取消");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    jumpScanPage();
                                } else {
                                    ToastUtil.showToast(MainActivity.this.nowActivity, "请打开软件运行需要的权限,否则系统部分功能将因权限原因无法正常使用。");
                                }
                            }
                        });
                break;
            // Passes the current organization id and expects the result under request code 67.
            case R.id.tv_change:
                mMenuLayout.setVisibility(View.GONE);
                mMenuBg.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                Intent intent = new Intent(nowActivity, QiyeChangeActivity.class);
                intent.putExtra("id", mQiyeId);
                startActivityForResult(intent, 67);
                break;
            case R.id.shadow_view:
                mMenuLayout.setVisibility(View.GONE);
                mMenuBg.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Scanner result returns under REQUEST_SCAN.
     */
    private void jumpScanPage() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * Handles runtime permission results by request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jumpScanPage();
                } else {
                    Toast.makeText(this, "拒绝", Toast.LENGTH_LONG)
                            .show();
                }
            // Any denied entry opens the app settings dialog. When every entry is granted, or
            // grantResults is empty, the SDKs are initialized and location is requested.
            case MY_PERMISSIONS_REQUEST_LOCATION://动态获取定位权限
                boolean isAllGranted = true;
                for (int granted : grantResults) {
                    if (granted != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    initThirdSdk();
                    getMyLocation();
                } else {
                    openAppDetails();
                }
                break;
            // Continues the pending update download with the intent built in upData once storage
            // access is granted.
            case REQUEST_INSTALL_STORAGE_PERMISSION:  //安装App存储权限

                boolean isAllGranted1 = true;
                for (int granted : grantResults) {
                    if (granted != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted1 = false;
                        break;
                    }
                }
                if (isAllGranted1) {
                    ToastUtil.showToast(nowActivity, "正在下载中");
                    startService(updataService);
                } else {
                    openAppDetails();
                }
                break;
        }
    }

    /**
     * The back key never closes the screen directly; it shows an exit prompt with dialog id 1,
     * which onRightBtnClick turns into a logout.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PromptDialogFragment promptDialogFragment = new PromptDialogFragment();
            Bundle args = new Bundle();
            args.putInt("dialogId", 1);
            args.putString("message", "您将退出应用，是否确定？");
            promptDialogFragment.setArguments(args);
            promptDialogFragment.show(getFragmentManager(), "PromptDialogFragment");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For the exit prompt the left button is not passed on to the base class; other dialog ids
     * are.
     */
    @Override
    public void onLeftBtnClick(DialogFragment dialog, int dialogId) {
        if (dialogId != 1) {
            super.onLeftBtnClick(dialog, dialogId);
        }
    }

    /**
     * Confirming the exit prompt logs the user out; other dialog ids go to the base class.
     */
    @Override
    public void onRightBtnClick(DialogFragment dialog, int dialogId) {
        switch (dialogId) {
            case 1:
                logoutSys();
                break;
            default:
                super.onRightBtnClick(dialog, dialogId);
        }

    }

    /**
     * Signs out: it turns off auto-login and clears "node", removes the push alias and shuts down
     * Tuya when SDKs were started, closes all ports, and returns to login as a new task before
     * finishing.
     */
    public void logoutSys() {
        SharedPrefUtils.setBoolean(this, "isAutoLogin", false);
        SharedPrefUtils.setString(this, "node", "");
        // mPushAgent is set in pushStatistics during initData, and the alias here matches the one
        // added there.
        if (SharedPrefUtils.getBooelan(this, "isSdkInited", false)) {
            mPushAgent.deleteAlias("zsa-" + SharedPrefUtils.getString(this, "userId", ""),
                    "zsacom",
                    new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
            tuyaOndestroy();
        }
        // Called on every logout, whether or not the SDKs were started.
        DeviceConnFactoryManager.closeAllPort();
        Intent intent = new Intent(nowActivity, LoginActivity.class);
        // CLEAR_TOP together with NEW_TASK brings login to the front and clears the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Tears down the Tuya SDK and then logs out the user, ignoring the result.
     */
    private void tuyaOndestroy() {
        TuyaHomeSdk.onDestroy();
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    /**
     * Accepting the update dismisses the dialog and starts downloading from the address saved by
     * getVersionCode.
     */
    @Override
    public void onConfirm(DialogFragment dialog) {
        dialog.dismiss();
        upData(downloadAddress);
    }

    /**
     * For a forced update, "1", the dialog stays open and a toast asks the user to update; any
     * other value dismisses it.
     */
    @Override
    public void onCancel(DialogFragment dialog) {
        if (!Util.isEmpty(isforceupdate) && isforceupdate.equals("1")) {
            ToastUtil.showToast(this, "此次更新为强制更新，请进行更新!");
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Saves the download intent in updataService so the storage-permission result can start it
     * again, then starts the download service with the url.
     */
    public void upData(String url) {
        //下载应用
        updataService = new Intent(this, MyDownloadManager.class);
        updataService.setAction("android.intent.action.DOWNLOAD_COMPLETE");
        updataService.putExtra("downloadurl", url);
        ToastUtil.showToast(nowActivity, "正在下载中");
        startService(updataService);
    }

    /**
     * A null location only shows a failure toast and keeps the previous coordinates. Otherwise the
     * coordinates come from lngLat, not from location.
     */
    @Override
    public void onGetLocationSuccess(AMapLocation location, MyLngLat lngLat) {
        if (location == null) {
            Toast.makeText(nowActivity, "定位失败，请重试", Toast.LENGTH_SHORT).show();
        } else {
            lng = lngLat.getLongitude();
            lat = lngLat.getLantitude();
        }
    }

    @Override
    public void onGetLocationFail(String failMsg) {
    }

    /**
     * Shows the selected fragment, then sets up the title bar for that tab. Tab 0 rebuilds the
     * enterprise title with setTitle, and tabs 1 to 3 use fixed titles and close the pop-up menu.
     * Tab 2 hides the whole title bar, and only tab 3 shows the release button.
     */
    @Override
    public void onTabSelected(int position) {
        switchFragment(position);
        marqueeVisible(position);
        switch (position) {
            case 0:
                rlTitle.setVisibility(View.VISIBLE);
                ivMenu.setVisibility(View.VISIBLE);
                ivRelease.setVisibility(View.GONE);
                // Restores the enterprise name, which tabs 1 to 3 replace with their own titles.
                setTitle();
                break;
            case 1:
                rlTitle.setVisibility(View.VISIBLE);
                ivMenu.setVisibility(View.GONE);
                mMenuLayout.setVisibility(View.GONE);
                mMenuBg.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                ivRelease.setVisibility(View.GONE);
                tvTitle.setText("企业管理");
                break;
            case 2:
                ivMenu.setVisibility(View.GONE);
                mMenuLayout.setVisibility(View.GONE);
                mMenuBg.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                rlTitle.setVisibility(View.GONE);
                ivRelease.setVisibility(View.GONE);
                tvTitle.setText("学习");
                break;
            case 3:
                rlTitle.setVisibility(View.VISIBLE);
                ivMenu.setVisibility(View.GONE);
                ivRelease.setVisibility(View.VISIBLE);
                mMenuLayout.setVisibility(View.GONE);
                mMenuBg.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                tvTitle.setText("发现");
                break;
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Refreshes the badge when the screen comes back from the background; onResume still runs
     * afterwards.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getMsgCount();
    }

    /**
     * Stops the hourly rescheduling through isDestory and releases the location listener if one
     * was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestory = true;
        if (myLocationListener != null)
            myLocationListener.destroyLocation();
    }
}

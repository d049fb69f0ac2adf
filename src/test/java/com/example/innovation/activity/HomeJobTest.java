package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.fragment.CheckActivDialogFragment;
import com.example.innovation.service.NotificationBroadcast;
import com.example.innovation.service.UmengNotificationService;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.video.xm.XMDeviceCameraActivity;
import com.example.innovation.video.xm.XMDeviceListActivity;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home, messages and notifications and video, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        if (AppRun.server != null) AppRun.server.stop();
        AppRun.server = null; // a fresh store for each test
        AppRun.signedIn();
        SharedPrefUtils.setString(app(), "appColumnAll", AppRun.server.seededColumns()); // as login stores it
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** Home as login opens it; the permission payload is blanked first so its reload from the server shows. */
    private static MainActivity home() throws Exception {
        SharedPrefUtils.setString(app(), "code", "[]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> !"[]".equals(SharedPrefUtils.getString(main, "code", "[]"))));
        return main;
    }

    private static void grant(String... codes) {
        StringBuilder all = new StringBuilder(AppRun.server.seededPermissions().replace("]", ""));
        for (String code : codes) all.append(",\"").append(code).append('"');
        SharedPrefUtils.setString(app(), "code", all.append(']').toString());
    }

    private static List<String> texts(View view) {
        return AppRun.visibleTexts(view);
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view carrying exactly this text, or null. */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps what a person taps to hit this text: the text itself or the row/tile holding it. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home tile (of the grid with this id) named so. */
    private static View tile(Activity main, int grid, String name) {
        TextView label = find(main.findViewById(grid), name);
        return label == null ? null : (View) label.getParent();
    }

    private static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) return dialog;
        return null;
    }

    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static ViewPager banner(Activity main) {
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.xBanner)).getChildAt(0);
    }

    @Test
    public void homeShowsTheCompanyItsBannersAndAWarningBadgeAndReloadsPermissions() throws Exception {
        AppRun.server.store("article", fields("title", "食安宣传周", "imgs", "/a.png", "link", "x", "articletype", "1"));
        AppRun.server.store("article", fields("title", "明厨亮灶", "imgs", "/b.png"));
        AppRun.server.store("warningCenter", fields("warningName", "健康证预警", "warningCount", "3", "warningIndex", "0"));
        MainActivity main = home();
        assertTrue(SharedPrefUtils.getString(main, "code", "").contains("appcomSecuritySelfCheck:select"));
        assertEquals("示范食堂", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppRun.waitUntil(() -> banner(main).getAdapter() != null && banner(main).getAdapter().getCount() == 2));
        assertTrue(AppRun.waitUntil(() -> tile(main, R.id.meal, "预警总览").findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, tile(main, R.id.meal, "视频监控").findViewById(R.id.iv_dot).getVisibility());
        assertTrue(AppRun.waitUntil(() -> main.findViewById(R.id.active_state_tv).getVisibility() == View.VISIBLE)); // the seeded firm is active
        assertNull(main.getFragmentManager().findFragmentByTag("CheckActivDialogFragment"));
        assertFalse(ShadowToast.showedToast("暂无数据"));
    }

    @Test // how the home tiles and shortcut cards route, and what refuses them
    public void homeTilesOpenTheirScreensUnlessPermissionOrMonitoringIsMissing() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = home();
        tile(main, R.id.meal, "预警总览").performClick();
        assertEquals(NewWarnSummarActivity.class.getName(), started(main));
        tap(main.findViewById(R.id.view_pager), "留样记录");
        assertEquals(SampleListActivity.class.getName(), started(main));
        tile(main, R.id.meal3, "企业自检").performClick();
        assertEquals(SelfCheckActivity.class.getName(), started(main));
        main.findViewById(R.id.food_ledger_ll).performClick();
        Intent module = shadowOf(main).getNextStartedActivity();
        assertEquals(RelatedModuleActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("3", module.getStringExtra("moudleType"));

        SharedPrefUtils.setString(main, "code", "[\"appcom:video\"]");
        tile(main, R.id.meal3, "企业自检").performClick();
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        SharedPrefUtils.setInt(main, "monitorStatus", 0);
        tile(main, R.id.meal, "视频监控").performClick();
        assertEquals("无监控", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));
    }

    @Test
    public void bannerTapOpensItsArticlePage() throws Exception {
        JsonObject article = AppRun.server.store("article", fields("title", "食安宣传周", "imgs", "/a.png", "link", "x", "articletype", "2"));
        MainActivity main = home();
        assertTrue(AppRun.waitUntil(() -> banner(main).getAdapter() != null && banner(main).getChildCount() > 0));
        banner(main).getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(NewWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("/hyzx/#/linkage?alloType=3&isBanner=true&id=" + article.get("id").getAsString()));
        assertTrue(page.getStringExtra("url").endsWith("&node=4"));
        assertTrue(page.getBooleanExtra("share", false));
        assertEquals("食安宣传周", page.getStringExtra("title_text"));
    }

    @Test
    public void moreTileOpensTheAppEditorWhereARemovedColumnIsSavedAndHomeReloadsColumns() throws Exception {
        MainActivity main = home();
        tile(main, R.id.meal, "更多").performClick();
        ShadowActivity.IntentForResult editorStart = shadowOf(main).getNextStartedActivityForResult();
        Activity editor = Robolectric.buildActivity(AddApplicationActivity.class, editorStart.intent).setup().get();
        View chosen = editor.findViewById(R.id.existing_application);
        View warning = (View) find(chosen, "预警总览").getParent();
        warning.findViewById(R.id.btn_image).performClick();
        assertTrue(AppRun.waitUntil(() -> find(chosen, "预警总览") == null));
        assertTrue(AppRun.server.requests().contains("/zsacom/app/system/deleteColumn"));
        assertTrue(texts(editor.findViewById(R.id.wl_application)).contains("预警总览"));
        ((View) find(editor.findViewById(R.id.wl_application), "预警总览").getParent()).findViewById(R.id.btn_image).performClick();
        assertTrue(AppRun.waitUntil(() -> find(chosen, "预警总览") != null)); // added back, as the server stored it
        ((View) find(chosen, "视频监控").getParent()).findViewById(R.id.btn_image).performClick();
        assertTrue(AppRun.waitUntil(() -> find(chosen, "视频监控") == null));

        shadowOf(main).receiveResult(editorStart.intent, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitUntil(() -> !SharedPrefUtils.getString(main, "appColumnList", "").contains("视频监控")
                && SharedPrefUtils.getString(main, "appColumnList", "").contains("预警总览"))); // home reloads the user's columns
    }

    @Test // a message opened from 我的消息 is read, and leaves the count of the unread
    public void myMessageOpenedWithItsFileLeavesTheUnreadCount() throws Exception {
        AppRun.server.store("informationConfig", fields("title", "关于开展食品安全检查的通知", "content", "请各单位<br/>自查", // a regulator's notice
                "organizationName", "示范区市场监管局", "sendTime", "2024-06-01", "fileUrl", "files/notice.pdf", "fileName", "通知.pdf"));
        AppRun.server.store("informationConfig", fields("title", "节假日值班安排", "content", "按排班表执行", "organizationName", "示范区市场监管局", "sendTime", "2024-05-01"));
        MainActivity main = home();
        TextView unread = main.findViewById(R.id.tv_msg_num_p); // the drawer's count of the messages unread
        assertTrue(AppRun.waitUntil(() -> "2".contentEquals(unread.getText())));
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_my_msg));
        Activity list = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> texts(list).contains("关于开展食品安全检查的通知")));
        tap(list.getWindow().getDecorView(), "节假日值班安排");
        Activity plain = AppRun.follow(list); // a message with no file offers none
        assertTrue(AppRun.waitUntil(() -> texts(plain).contains("按排班表执行")));
        assertEquals(View.GONE, plain.findViewById(R.id.tv_save).getVisibility());
        tap(list.getWindow().getDecorView(), "关于开展食品安全检查的通知");
        Activity detail = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("请各单位\n自查")));
        assertTrue(texts(detail).contains("发布单位：示范区市场监管局"));
        tap(detail.getWindow().getDecorView(), "相关文件");
        Intent file = shadowOf(detail).getNextStartedActivity();
        assertEquals(FileViewActivity.class.getName(), file.getComponent().getClassName());
        assertEquals(HttpUrl.RESOURCE_PREFIX + "files/notice.pdf", file.getStringExtra("fileUrl"));
        shadowOf(main).receiveResult(list.getIntent(), Activity.RESULT_CANCELED, null); // back home from 我的消息
        assertTrue(AppRun.waitUntil(() -> "0".contentEquals(unread.getText()) && unread.getVisibility() == View.GONE));
    }

    @Test // a message's file whose download breaks off says so and keeps no part of it
    public void messageFileWhoseDownloadBreaksOffSaysItFailed() throws Exception {
        com.zhy.http.okhttp.OkHttpUtils.initClient(new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.create(null, 1024, okio.Okio.buffer(new okio.ForwardingSource(new okio.Buffer()) {
                    @Override
                    public long read(okio.Buffer sink, long count) throws java.io.IOException {
                        throw new java.net.SocketException("Connection reset"); // the connection drops
                    }
                }))).build()).build());
        Activity file = Robolectric.buildActivity(FileViewActivity.class, new Intent(app(), FileViewActivity.class)
                .putExtra("fileUrl", HttpUrl.RESOURCE_PREFIX + "files/notice.pdf").putExtra("fileName", "通知.pdf")).setup().get();
        TextView state = file.findViewById(R.id.tv_download);
        assertTrue(AppRun.waitUntil(() -> "下载失败".contentEquals(state.getText())));
        assertFalse(new java.io.File(file.getExternalCacheDir(), "通知.pdf").exists());
    }

    private static Intent push(String extra) {
        UmengNotificationService service = Robolectric.buildService(UmengNotificationService.class).create().get();
        service.onMessage(service, new Intent().putExtra("body",
                "{\"body\":{\"title\":\"温度预警\",\"text\":\"冷库温度超标\",\"ticker\":\"温度预警\"},\"extra\":" + extra + "}"));
        List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertTrue(texts(shown.get(0).contentView.apply(app(), new FrameLayout(app()))).contains("冷库温度超标"));
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void pushShowsANotificationWhoseTapStartsTheAppOnTheWarnings() throws Exception {
        Intent tap = push("{\"type\":\"2\"}");
        new NotificationBroadcast().onReceive(app(), tap);
        Intent launch = shadowOf(app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SharedPrefUtils.setBoolean(app(), "isAutoLogin", true);
        Activity main = AppRun.follow(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        assertEquals(NewWarnSummarActivity.class.getName(), started(main));
    }

    @Test // with the app running, a tap opens the push's screen over home, by its type
    public void pushTapWhileTheAppRunsOpensItsScreenOverHome() throws Exception {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), MainActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        new NotificationBroadcast().onReceive(app(), push("{\"type\":\"21\",\"id\":\"55\"}"));
        Intent detail = shadowOf(app()).getNextStartedActivity(); // the last started, on top of home
        assertEquals(ThirdPublicityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("55", detail.getStringExtra("id"));
        assertEquals("789", detail.getStringExtra("yydId")); // the organisation, posted as organizationId
        Robolectric.buildActivity(ThirdPublicityDetailActivity.class, detail).setup();
        assertTrue(AppRun.waitUntil(() -> AppRun.server.requests().contains("/zsacom/app/organization/selectBaseOrganizationDetail")));
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static void scan(MainActivity main, String code) {
        main.findViewById(R.id.iv_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per loop
        main.findViewById(R.id.tv_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("barCode", code));
    }

    @Test
    public void scannedLinkOpensThePartnerPageAndATerminalCodeIsBound() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home();
        scan(main, "https://partner.example/h5?from=qr");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://partner.example/h5?from=qr&jsonStr="));

        scan(main, "yq_id=D7&uuid=U42");
        assertTrue(AppRun.waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject bound = AppRun.server.records("zsabasedata").get(0);
        assertEquals("U42", bound.get("uuid").getAsString());
        assertEquals("789", bound.get("organizationId").getAsString());
        assertEquals("123", bound.get("createBy").getAsString());
    }

    @Test
    public void activationPromptShowsWhatIsMissingAndOpensTheEditor() throws Exception {
        AppRun.server.store("organizationActivate", fields("id", "789", "show", "true", "isActivate", "0",
                "hasReperson", "0", "hasCorporate", "1", "hasPermitnumberno", "0"));
        MainActivity main = home();
        assertTrue(AppRun.waitUntil(() -> dialogWith("(已上传)") != null));
        View prompt = ((CheckActivDialogFragment) main.getFragmentManager().findFragmentByTag("CheckActivDialogFragment"))
                .getDialog().getWindow().getDecorView();
        assertEquals("(未上传)", ((TextView) prompt.findViewById(R.id.tv_fzr_state)).getText().toString());
        assertEquals("(已上传)", ((TextView) prompt.findViewById(R.id.tv_fr_state)).getText().toString());
        assertEquals("(未上传)", ((TextView) prompt.findViewById(R.id.tv_xkz_state)).getText().toString());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.active_state_tv).getVisibility()); // home shows it not active
        grant("appcomEnterpriseInformation:select");
        prompt.findViewById(R.id.ll_fzr_go).performClick();
        assertEquals(EnterpriseInformationEditorActivity.class.getName(), started(main));
    }

    @Test
    public void homeOfAFirmWithoutFoodSafetyManagersPromptsToAddThem() throws Exception {
        MainActivity main = home();
        assertTrue(AppRun.waitUntil(() -> dialogWith("为企业添加食安管理人员，更明确落实食品安全责任！") != null));
        tap(dialogWith("去添加").getWindow().getDecorView(), "去添加");
        assertEquals(ShianTeamActivity.class.getName(), started(main));
    }

    @Test
    public void newExamTaskIsRemindedAndTheReminderOpensTheExams() throws Exception {
        AppRun.server.store("exam", fields("orgId", "789", "sysUserId", "123", "taskName", "春季食品安全考核")); // a task set for the user
        MainActivity main = home();
        assertTrue(AppRun.waitUntil(() -> dialogWith("您有新的培训考核任务") != null));
        tap(dialogWith("立即参加").getWindow().getDecorView(), "立即参加");
        assertTrue(AppRun.waitUntil(() -> SupervisionExaminationActivity.class.getName().equals(started(main))));
        long asked = AppRun.server.requests().stream().filter(p -> p.endsWith("exam/getExamMessage")).count();
        home(); // the next sign-in: the task taken up is not reminded again
        assertTrue(AppRun.waitUntil(() -> AppRun.server.requests().stream().filter(p -> p.endsWith("exam/getExamMessage")).count() > asked));
        AppRun.settle();
        assertNull(dialogWith("您有新的培训考核任务"));
    }

    @Test
    public void videoTileOpensTheKitchenVideoPageWhosePickedCameraPlaysNatively() throws Exception {
        AppRun.server.store("monitor", fields("monitorName", "仓库", "monitorType", "7906", "monitorBranchId", "B-303")); // a branch with no stream
        AppRun.server.store("monitorUser", fields("organizationId", "789", "monitorType", "3215", "extranetIp", "10.0.0.9", // the firm's outside account
                "extranetProt", "8000", "monitorUser", "admin", "monitorPwd", "pw"));
        MainActivity main = home();
        tile(main, R.id.meal, "视频监控").performClick();
        Activity video = AppRun.follow(main);
        assertTrue(video instanceof WebSPViewActivity);
        String url = video.getIntent().getStringExtra("url");
        assertTrue(url.contains("/statusweb/h5/comWebappnew/index.html?organizationId=789&BASEURL="));
        View web = ((com.tencent.smtt.sdk.WebView) video.findViewById(R.id.webView)).getView();
        assertEquals(url, shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
        Object page = shadowOf((android.webkit.WebView) web).getJavascriptInterface("Android");
        Method pick = page.getClass().getMethod("actionFromJsWithParamToApp", String.class);
        pick.setAccessible(true);
        pick.invoke(page, "{\"monitorType\":\"7907\",\"deviceSn\":\"XM001\",\"vcrPassword\":\"pw\",\"channelNumber\":\"2\",\"monitorName\":\"后厨\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(video).getNextStartedActivity();
        assertEquals(XMDeviceCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("XM001", camera.getStringExtra("devId"));
        assertEquals(2, camera.getIntExtra("chnId", -1));
        String[] streams = {"rtsp://video.example/301", "rtsp://video.example/302"}; // held for the seeded 7906 and 5010 monitors
        for (int i = 0; i < streams.length; i++) {
            pick.invoke(page, AppRun.server.records("monitor").get(i).toString()); // the page hands on the monitor picked
            assertTrue(AppRun.waitUntil(() -> shadowOf(video).peekNextStartedActivity() != null));
            Activity player = AppRun.follow(video);
            assertTrue(player instanceof com.example.innovation.video.eut.YytVideoPlayerActivity);
            assertEquals(streams[i], player.getIntent().getStringExtra("url"));
        }
        pick.invoke(page, AppRun.server.records("monitor").get(2).toString());
        assertTrue(AppRun.waitUntil(() -> "暂无播放源".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(video).peekNextStartedActivity());
        java.lang.reflect.Field ip = WebSPViewActivity.class.getDeclaredField("extranetIp"); // read from the account's one record
        ip.setAccessible(true);
        assertEquals("10.0.0.9", ip.get(video));
    }

    @Test
    public void aiCameraListShowsTheDevicesAndDeletesOneBehindItsPassword() throws Exception {
        AppRun.server.store("xmDevice", fields("deviceName", "后厨摄像头", "deviceSn", "XM001", "onLine", "1"));
        Activity list = Robolectric.buildActivity(XMDeviceListActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(list).containsAll(java.util.Arrays.asList("后厨摄像头", "XM001", "在线"))));
        tap(list.getWindow().getDecorView(), "后厨摄像头");
        assertTrue(AppRun.waitUntil(() -> "登录设备失败，请检查设备是否在线".equals(ShadowToast.getTextOfLatestToast())));

        View row = (View) find(list.getWindow().getDecorView(), "后厨摄像头").getParent();
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.txt_msg)).setText("123456");
        ask.findViewById(R.id.btn_pos).performClick();
        assertEquals("密码错误！", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.server.records("xmDevice").isEmpty());
        ((TextView) ask.findViewById(R.id.txt_msg)).setText("DELETE_PASSWORD_PLACEHOLDER");
        ask.findViewById(R.id.btn_pos).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowToast.showedToast("删除成功")));
        assertTrue(AppRun.server.records("xmDevice").isEmpty());
    }

    @Test // the camera's Wi-Fi step names the phone's network as it is called, without the platform's quotes
    public void cameraWifiStepShowsTheConnectedNetworkByItsName() throws Exception {
        android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("厨房WiFi");
        shadowOf((android.net.wifi.WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        Activity next = Robolectric.buildActivity(com.example.innovation.video.xm.XMDeviceWifiConfigNextActivity.class).setup().get();
        assertEquals("厨房WiFi", ((TextView) next.findViewById(R.id.tv_network)).getText().toString());
    }
}

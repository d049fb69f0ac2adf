package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.ResponseUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Entry, account and session: the account screens around login, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
        SharedPrefUtils.setString(app(), "loginName", "demo");
    }

    @Test
    public void agreementLinksOpenThePolicyPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_protocol_user);
        Activity page = open(login, NativeWebViewActivity.class);
        assertTrue(texts(page).contains("用户协议"));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/sdcyAgreement/index.html"));
        click(login, R.id.tv_protocol);
        assertTrue(started(login, NativeWebViewActivity.class).getStringExtra("url").endsWith("/sdcyAgreement/privacy.html"));

        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.btn_protocol);
        Intent privacy = started(set, NewWebViewActivity.class);
        assertEquals("隐私政策", privacy.getStringExtra("title_text"));
        assertTrue(privacy.getStringExtra("url").endsWith("/sdcyAgreement/privacy.html"));
    }

    @Test
    public void registrationOpensTheRegisterPageOnceAgreed() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.activition_tv);
        assertEquals("请阅读并同意下方《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(true);
        click(login, R.id.activition_tv);
        Activity page = open(login, NewWebViewActivity.class);
        assertTrue(texts(page).contains("企业注册"));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl()
                .endsWith("/sdFoodChainH5/register?allotType=4&port=scaAndroid"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_userName, "demo");
        SharedPrefUtils.setString(app(), "node", "");
        click(login, R.id.tv_forget);
        assertEquals("4", SharedPrefUtils.getString(app(), "node", ""));
        Activity reset = open(login, UpdatePwd.class);

        type(reset, R.id.et_phone, "13800000000");
        click(reset, R.id.tv_getcode);
        assertTrue(AppRun.waitUntil(() -> texts(reset).contains("秒后重新获取")));
        type(reset, R.id.et_code, "135790");
        type(reset, R.id.et_pwd, "Reset2024");
        type(reset, R.id.et_pwd2, "Reset2024");
        click(reset, R.id.tv_ok);

        assertTrue(AppRun.waitUntil(reset::isFinishing));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = saved("system", "code", "135790");
        assertEquals("4", sent.get("node").getAsString());
        started(reset, LoginActivity.class);
        assertTrue(signsIn("Reset2024"));
    }

    @Test
    public void initialPasswordPromptLeadsToChangingIt() throws Exception {
        SharedPrefUtils.setString(app(), "isFrom", "1");
        SharedPrefUtils.setString(app(), "initial", "1");
        SharedPrefUtils.setString(app(), "phone", "13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        confirm(dialogShowing("请尽快修改初始密码"));
        Activity change = open(main, BindPhoneAndUpdatePwd.class);

        type(change, R.id.et_phone, "13800000000");
        click(change, R.id.tv_getcode);
        assertTrue(AppRun.waitUntil(() -> texts(change).contains("秒后重新获取")));
        type(change, R.id.et_code, "246801");
        type(change, R.id.et_pwd, "Change2024");
        type(change, R.id.et_pwd2, "Change2024");
        click(change, R.id.tv_ok);

        assertTrue(AppRun.waitUntil(change::isFinishing));
        JsonObject sent = saved("system", "code", "246801");
        assertEquals("demo", sent.get("userName").getAsString());
        started(change, LoginActivity.class);
        assertTrue(signsIn("Change2024"));
    }

    @Test
    public void passwordIsChangedFromSettings() throws Exception {
        SharedPrefUtils.setBoolean(app(), "isRemPwd", true); // as the login stored them
        SharedPrefUtils.setString(app(), "pwd", "demo123");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.btn_modiy_pwd);
        Activity change = open(set, InnerModiyPwdActivity.class);
        type(change, R.id.et_old_pwd, "wrong123");
        type(change, R.id.et_new_pwd, "Bad2024pwd");
        type(change, R.id.et_confirm_pwd, "Bad2024pwd");
        click(change, R.id.btnSure);
        assertTrue(AppRun.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(change.isFinishing());
        assertTrue(signsIn("demo123"));

        type(change, R.id.et_old_pwd, "demo123");
        type(change, R.id.et_new_pwd, "New2024pwd");
        type(change, R.id.et_confirm_pwd, "New2024pwd");
        click(change, R.id.btnSure);

        assertTrue(AppRun.waitUntil(change::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = saved("system", "encrypt", "1");
        assertEquals("123", sent.get("userId").getAsString());
        assertEquals("New2024pwd", sent.get("password").getAsString()); // sealed with the stand-in's public key
        assertFalse(signsIn("demo123"));
        assertTrue(signsIn(null)); // with the password the login screen fills in: the new one
    }

    @Test
    public void homePromptBindsThePhoneAndKeepsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        confirm(dialogShowing("请尽快绑定手机号"));
        Intent bind = started(main, BindPhoneAct.class);
        assertEquals(90, bind.getIntExtra("flag", 0));
        Activity screen = Robolectric.buildActivity(BindPhoneAct.class, bind).setup().get();

        type(screen, R.id.et_phone, "13900000001");
        click(screen, R.id.tv_getcode);
        assertTrue(AppRun.waitUntil(() -> texts(screen).contains("秒后重新获取")));
        type(screen, R.id.et_code, "8642");
        click(screen, R.id.tv_bind);

        assertTrue(AppRun.waitUntil(screen::isFinishing));
        assertEquals("13900000001", SharedPrefUtils.getString(app(), "phone", ""));
        assertEquals("demo", saved("system", "code", "8642").get("userName").getAsString());
        started(screen, MainActivity.class);
        Activity set = Robolectric.buildActivity(SetActivity.class).setup().get(); // Settings shows the bound phone
        assertTrue(AppRun.waitUntil(() -> texts(set).contains("139****0001")));
    }

    @Test // from Settings: the title decides between binding a first phone and changing the bound one
    public void settingsBindOrChangeThePhoneByTitle() throws Exception {
        String[] paths = {"/zsacom/app/system/bindingCellPhone", "/zsacom/app/system/untieThePhone"};
        String[] results = {"手机号绑定成功", "手机号更绑成功"};
        int[] flags = {200, -1};
        for (int i = 0; i < flags.length; i++) {
            Activity screen = Robolectric.buildActivity(BindPhoneAct.class, new Intent().putExtra("flag", flags[i])).setup().get();
            type(screen, R.id.et_phone, "1390000000" + i);
            type(screen, R.id.et_code, "97531" + i);
            click(screen, R.id.tv_bind);
            assertTrue(AppRun.waitUntil(screen::isFinishing));
            assertEquals("123", saved("system", "code", "97531" + i).get("updateBy").getAsString());
            assertTrue(AppRun.server.requests().contains(paths[i]));
            assertTrue(texts(open(screen, UPdatePhoneActResult.class)).contains(results[i]));
        }
    }

    @Test
    public void scannedWebLoginIsConfirmed() throws Exception {
        SharedPrefUtils.setString(app(), "loginName", "demo"); // as the login stored them
        SharedPrefUtils.setString(app(), "pwd", "demo123");
        Intent scanned = new Intent().putExtra("uuid", "qr-1").putExtra("type", "1");
        Activity confirm = Robolectric.buildActivity(CodeLogin.class, scanned).setup().get();
        assertTrue(texts(confirm), texts(confirm).contains("取消登录") && texts(confirm).contains("确认登录"));
        click(confirm, R.id.tv_login);
        assertTrue(AppRun.waitUntil(confirm::isFinishing));
        assertTrue(AppRun.server.requests().contains("/zsacom/app/scanCode/appScanner"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterpriseIsSwitchedAndHomeReloadsItsColumns() throws Exception {
        SharedPrefUtils.setString(app(), "qiyeList", "[{\"id\":\"789\",\"name\":\"示范食堂\"},{\"id\":\"790\",\"name\":\"第二食堂\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_change);
        Intent pick = started(main, QiyeChangeActivity.class);
        assertEquals("789", pick.getStringExtra("id"));
        Activity list = Robolectric.buildActivity(QiyeChangeActivity.class, pick).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(list).contains("第二食堂")));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals("790", SharedPrefUtils.getString(app(), "organizationId", ""));

        long before = columnCalls();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertTrue(AppRun.waitUntil(() -> columnCalls() > before));
        assertTrue(texts(main).contains("第二食堂"));
        assertTrue(AppRun.waitUntil(() -> "示范第二餐饮有限公司".equals(SharedPrefUtils.getString(app(), "fullName", "")))); // the answer's organisation
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        SharedPrefUtils.setBoolean(app(), "isAutoLogin", true);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.btn_exit);
        dialogShowing("您将退出应用，是否确定？").findViewById(R.id.tv_rightBtn).performClick();

        assertFalse(SharedPrefUtils.getBooelan(app(), "isAutoLogin", true));
        assertEquals("", SharedPrefUtils.getString(app(), "node", "x"));
        assertTrue(set.isFinishing());
        Intent login = started(set, LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void accountCancellationIsRequestedWithItsReason() throws Exception {
        Activity off = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        ((RadioGroup) off.findViewById(R.id.rg_reason)).check(R.id.rb3);
        click(off, R.id.btnSure);
        assertEquals("123", saved("system", "logoutReason", "3").get("userId").getAsString());
        dialogShowing("账号注销申请需要核实，请耐心等待！");
    }

    @Test
    public void aboutUsAsksForTheServicePhones() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(texts(about).contains("关于我们"));
        assertTrue(AppRun.waitUntil(() -> texts(about).contains("客服1：0571-88880000")));
    }

    @Test
    public void versionScreenChecksTheServerVersion() throws Exception {
        Activity version = Robolectric.buildActivity(VersionInformationActivity.class).setup().get();
        assertTrue(texts(version).contains(version.getString(R.string.app_name) + "  1.5.1-prod"));
        assertTrue(AppRun.waitUntil(() -> AppRun.server.requests().contains("/svc/app/version/getLastVersion")));
        assertTrue(AppRun.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing())); // the answer is in
        click(version, R.id.btn_update);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileNameIsEditedAndKept() throws Exception {
        Map<String, String> user = new HashMap<>();
        user.put("id", "123");
        user.put("zhName", "张三丰");
        AppRun.server.store("user", user);
        Activity profile = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        EditText name = profile.findViewById(R.id.et_name);
        assertTrue(AppRun.waitUntil(() -> "张三丰".equals(name.getText().toString())));
        name.setText("李四");
        click(profile, R.id.btnSure);

        assertTrue(AppRun.waitUntil(profile::isFinishing));
        assertEquals("李四", saved("user", "id", "123").get("zhName").getAsString());
        assertEquals("李四", SharedPrefUtils.getString(app(), "username", ""));
    }

    @Test
    public void sessionTimeoutAsksToSignInAgain() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get(); // home hands the prompt to BaseActivity
        ResponseUtil.dealResponse(screen, "{\"code\":40001,\"msg\":\"\"}", IGNORE);
        Dialog prompt = dialogShowing("登录超时，请重新登录!");
        assertTrue(String.valueOf(AppRun.visibleTexts(prompt.getWindow().getDecorView())).contains("重新登录"));
        prompt.findViewById(R.id.tv_rightBtn).performClick();
        started(screen, LoginActivity.class);
    }

    @Test // an account gone or signed in elsewhere goes straight to login with a notice
    public void missingOrDisplacedAccountGoesStraightToLogin() throws Exception {
        String[] answers = {"{\"code\":20001}", "{\"code\":40006}"};
        String[] notices = {"账号不存在", "您的账号已在另一处登录，若非本人操作，请尽快修改密码。"};
        for (int i = 0; i < answers.length; i++) {
            Activity screen = Robolectric.buildActivity(LogOffActivity.class).setup().get();
            ResponseUtil.dealResponse(screen, answers[i], IGNORE);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(notices[i], ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
            started(screen, LoginActivity.class);
        }
    }

    @Test // the password forms refuse a weak or unconfirmed password and a bad phone, sending nothing
    public void passwordFormsRefuseBadInputWithoutSending() throws Exception {
        Activity reset = Robolectric.buildActivity(UpdatePwd.class).setup().get();
        Activity initial = Robolectric.buildActivity(BindPhoneAndUpdatePwd.class).setup().get();
        AppRun.waitUntil(() -> true);
        int before = AppRun.server.requests().size();
        String[][] cases = { // phone, code, password, confirmation, UpdatePwd's notice, BindPhoneAndUpdatePwd's notice
                {"13800000000", "1", "abc12345", "abc12345", reset.getString(R.string.psw_tips), reset.getString(R.string.psw_tips)},
                {"13800000000", "1", "Abc12345", "Abc12346", "新密码与确认密码不一致，核对后再输入。", "两次密码不一致"},
                {"12345", "1", "Abc12345", "Abc12345", "请输入正确的手机号码！", null},
                {"13800000000", "", "Abc12345", "Abc12345", "请输入验证码！", "请输入验证码"}};
        for (String[] c : cases) {
            for (int form = 0; form < 2; form++) {
                Activity screen = form == 0 ? reset : initial;
                if (c[4 + form] == null) continue;
                type(screen, R.id.et_phone, c[0]);
                type(screen, R.id.et_code, c[1]);
                type(screen, R.id.et_pwd, c[2]);
                type(screen, R.id.et_pwd2, c[3]);
                click(screen, R.id.tv_ok);
                assertEquals(c[4 + form], ShadowToast.getTextOfLatestToast());
            }
        }
        AppRun.waitUntil(() -> true);
        assertEquals(before, AppRun.server.requests().size());
    }

    private static final DealCallBacks IGNORE = new DealCallBacks() {
        @Override
        public void onSuccess(String data, int total, String msg, int code) {
        }

        @Override
        public void onFailure(String data, int total, String msg, int code) {
        }
    };

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps the view and lets the screen run (ButterKnife takes one tap a frame). */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as demo at the login screen, with the password given or the one it fills in; true when it lets him in. */
    private static boolean signsIn(String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_userName, "demo");
        if (password != null) type(login, R.id.et_pwd, password);
        type(login, R.id.et_code, "1234");
        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(true);
        ShadowToast.reset();
        click(login, R.id.tv_login);
        AppRun.waitUntil(() -> login.isFinishing() || "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        return login.isFinishing();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String texts(Activity screen) {
        return String.valueOf(AppRun.visibleTexts(screen.getWindow().getDecorView()));
    }

    private static long columnCalls() {
        return AppRun.server.requests().stream().filter(p -> p.endsWith("system/getAppColumns")).count();
    }

    /** The screen of the given type that {@code from} started, skipping others it started on the way. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; )
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        throw new AssertionError(from.getClass().getSimpleName() + " did not start " + type.getSimpleName());
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The dialog on screen showing the text, waiting for it to come up. */
    private static Dialog dialogShowing(String text) throws Exception {
        Dialog[] found = new Dialog[1];
        AppRun.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && String.valueOf(AppRun.visibleTexts(d.getWindow().getDecorView())).contains(text)) found[0] = d;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no dialog shows " + text);
        return found[0];
    }

    private static void confirm(Dialog dialog) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The record of the resource the app saved with key = value, waiting for it. */
    private static JsonObject saved(String resource, String key, String value) throws Exception {
        JsonObject[] found = new JsonObject[1];
        AppRun.waitUntil(() -> {
            for (JsonObject r : AppRun.server.records(resource))
                if (r.has(key) && value.equals(r.get(key).getAsString())) found[0] = r;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError(resource + " has no record with " + key + "=" + value);
        return found[0];
    }
}

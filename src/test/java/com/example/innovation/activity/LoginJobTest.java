package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.utils.SharedPrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The start and signing in: launcher routing, the login form against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.pointAppAtServer();
    }

    private Activity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private LoginActivity openLogin() {
        SharedPrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirst", false);
        return (LoginActivity) AppRun.follow(launch());
    }

    private void fill(Activity login, String name, String password, boolean agreed) {
        ((EditText) login.findViewById(R.id.et_userName)).setText(name);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((EditText) login.findViewById(R.id.et_code)).setText("1234");
        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(agreed);
        login.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunShowsGuideThenLogin() {
        Activity guide = AppRun.follow(launch());
        assertTrue(guide instanceof GuideActivity);
        assertFalse(SharedPrefUtils.getBooelan(guide, "isFirst", true));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick(); // the agreement declined: a notice, and a way back to it
        Activity about = AppRun.follow(guide);
        assertTrue(AppRun.visibleTexts(about.getWindow().getDecorView()).contains("您需要同意《用户协议》和《隐私政策》后才能使用本应用的服务。"));
        ArrayList<View> more = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(more, "了解更多", View.FIND_VIEWS_WITH_TEXT);
        more.get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertTrue(about.isFinishing() && SharedPrefUtils.getBooelan(guide, "isReadXyDialog", false));
        ViewPager pager = guide.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(AppRun.follow(guide) instanceof LoginActivity);
    }

    @Test
    public void seededUserSignsInAndReachesHomeWithItsColumns() throws Exception {
        LoginActivity login = openLogin();
        fill(login, "demo", "demo123", true);
        assertTrue(AppRun.waitUntil(login::isFinishing));
        Activity main = AppRun.follow(login);
        assertTrue(main instanceof MainActivity);
        assertEquals("789", SharedPrefUtils.getString(main, "organizationId", ""));
        assertTrue(SharedPrefUtils.getString(main, "appColumnList", "").contains("appcom:sample"));
        assertTrue(AppRun.waitUntil(() -> AppRun.visibleTexts(main.getWindow().getDecorView()).contains("留样记录")));
    }

    @Test
    public void loginIsRefusedWithoutNameOrAgreementOrKnownUserAndPassword() throws Exception {
        LoginActivity login = openLogin();
        AppRun.waitUntil(() -> true);
        int before = AppRun.server.requests().size();
        fill(login, "demo", "demo123", false);
        assertEquals("请阅读并同意下方《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        fill(login, "", "demo123", true);
        assertEquals("用户名不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppRun.server.requests().size());

        for (String[] who : new String[][]{{"nobody", "demo123"}, {"demo", "demo321"}}) { // an unknown user, a wrong password
            ShadowToast.reset();
            fill(login, who[0], who[1], true);
            assertTrue(AppRun.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        }
        assertFalse(login.isFinishing());
    }

    @Test
    public void autoLoginOpensHomeDirectlyWithPushArgs() {
        SharedPrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirst", false);
        SharedPrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isAutoLogin", true);
        Bundle args = new Bundle();
        args.putString("type", "2");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("args", args)).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getBundleExtra("args").getString("type"));
    }
}

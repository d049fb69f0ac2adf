package com.example.innovation;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.example.innovation.activity.SplashActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app from its launcher against the server stand-in, on a first run, and signs
 * in with the seeded user, printing each screen as it goes. Left out of `mvn test`; run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        // Unlike signedIn, no session is stored, so the launcher goes through a first run and
        // shows the guide.
        AppRun.pointAppAtServer();
        File out = new File("target/screens");
        out.mkdirs();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity guide = AppRun.follow(splash);
        AppRun.show(guide, new File(out, "1-guide.png"));

        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Jumps to the last guide page. The test expects a touch there to start login.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Activity login = AppRun.follow(guide);
        // A condition that is already true idles the main looper once and returns.
        AppRun.waitUntil(() -> true);
        AppRun.show(login, new File(out, "2-login.png"));

        ((EditText) login.findViewById(R.id.et_userName)).setText("demo");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("demo123");
        ((EditText) login.findViewById(R.id.et_code)).setText("1234");
        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // Login finishes once the server has accepted the credentials.
        AppRun.waitUntil(login::isFinishing);
        Activity main = AppRun.follow(login);
        // home is drawn once its banners, permissions and warnings have come back from the server
        AppRun.waitUntil(() -> AppRun.server.requests().containsAll(Arrays.asList("/zsagov/app/article/selectBanners",
                "/zsacom/app/permission/getSysPermissionsNew", "/zsacom/app/warningCenter/selectWarningCenterData")));
        // Runs the callbacks of the last answers, so the picture shows the loaded home.
        AppRun.settle();
        AppRun.show(main, new File(out, "3-home.png"));
    }
}

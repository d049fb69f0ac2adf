package com.example.innovation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.innovation.utils.SharedPrefUtils;

/**
 * 启动页：首次运行进入引导页；开启自动登录时直接进入首页（带上推送传来的 args）；否则进入登录页
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        // The first-run check wins over auto-login. It defaults to true, so a fresh install always
        // sees the guide.
        if (SharedPrefUtils.getBooelan(this, "isFirst", true)) {
            intent = new Intent(this, GuideActivity.class);
        } else if (SharedPrefUtils.getBooelan(this, "isAutoLogin", false)) {
            intent = new Intent(this, MainActivity.class);
            // Push args are forwarded only on the auto-login path. The guide and login paths drop
            // them.
            Bundle args = getIntent().getBundleExtra("args");
            if (args != null) {
                intent.putExtra("args", args);
            }
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        // Finished so that Back never returns to the splash.
        finish();
    }
}

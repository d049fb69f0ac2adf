// Stands in for Umeng analytics' MobclickAgent; no analytics service is behind it, so nothing is reported.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }
}

package com.example.innovation.utils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:界面栈管理，退出应用时关闭所有界面
 */
public class AppManager {
    private static AppManager instance;
    /**
     * Weak references keep the stack from holding destroyed activities alive. Cleared entries are
     * pruned in addActivity.
     */
    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 加入栈中（已销毁的顺便移除）
     */
    public void addActivity(Activity activity) {
        // Walks backwards so removing an entry doesn't skip the next one.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).get() == null) {
                activityStack.remove(i);
            }
        }
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 退出应用：结束栈中所有界面
     */
    public void AppExit(Context context) {
        for (WeakReference<Activity> reference : activityStack) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after finishing, so a later exit doesn't revisit these activities.
        activityStack.clear();
    }
}

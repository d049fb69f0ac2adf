package com.example.innovation.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 功能描述:判断应用是否在运行
 */
public class AppIsAliveUtil {

    /**
     * 1：应用在前台（栈顶是它的界面）；2：在后台但还有界面栈；0：没有运行中的界面
     */
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Index 0 is the most recent task, which is why a match there counts as foreground. Since
        // Android 5.0 only the caller's own tasks are returned.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
        if (tasks == null) {
            return 0;
        }
        for (int i = 0; i < tasks.size(); i++) {
            ActivityManager.RunningTaskInfo task = tasks.get(i);
            if (task.topActivity != null && packageName.equals(task.topActivity.getPackageName())) {
                return i == 0 ? 1 : 2;
            }
            // Our app is at the bottom of a task with another app's screen on top, so it counts as
            // background.
            if (task.baseActivity != null && packageName.equals(task.baseActivity.getPackageName())) {
                return 2;
            }
        }
        return 0;
    }
}

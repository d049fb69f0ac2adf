/*
 * Handles the click and dismiss broadcasts that UmengNotificationService attaches to its
 * notifications. onReceive rebuilds the UMessage from the MSG extra JSON and reports the event to
 * Umeng. On a click it reads the custom type and id extras to decide where to go. When the app
 * process is running, isAppAlive opens a screen chosen by type on top of MainActivity; otherwise
 * it relaunches the app with type and id packed in an args bundle. startAPP is the plain launch
 * used when no type is present.
 */
package com.example.innovation.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.innovation.activity.MainActivity;
import com.example.innovation.activity.MyWarningActivity;
import com.example.innovation.activity.NewWarnSummarActivity;
import com.example.innovation.activity.PublicityDetailActivity;
import com.example.innovation.activity.QuantizationRateDetailActivity;
import com.example.innovation.activity.SelfheckActivity;
import com.example.innovation.activity.SupervisionExaminationActivity;
import com.example.innovation.activity.ThirdPublicityDetailActivity;
import com.example.innovation.utils.AppIsAliveUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.Util;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {

    private static final String TAG = NotificationBroadcast.class.getName();

    /**
     * Extra keys and action codes shared with UmengNotificationService, which writes them into its
     * PendingIntents. A missing action reads as -1 and matches no case.
     */
    public static final String EXTRA_KEY_MSG = "MSG";
    public static final String EXTRA_KEY_ACTION = "ACTION";
    public static final int EXTRA_ACTION_NOT_EXIST = -1;
    public static final int ACTION_CLICK = 10;
    public static final int ACTION_DISMISS = 11;
    /**
     * Set on each click and read later by isAppAlive; this field is the only way the id reaches
     * the intents built there.
     */
    private String id = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra(EXTRA_KEY_MSG);
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);
        try {
            // Malformed JSON fails here and is caught by the outer handlers, so nothing is tracked
            // or opened.
            UMessage message = new UMessage(new JSONObject(msg));
            switch (action) {
                case ACTION_CLICK:
                    // Clears the static last-message field in MyNotificationService before the
                    // click is tracked.
                    MyNotificationService.oldMessage = null;
                    //向友盟发送通知栏点击事件
                    UTrack.getInstance(context).trackMsgClick(message);
                    Log.i("custom", message.custom);
                    try{
                        // Any exception while reading the extras falls back to a plain app launch
                        // instead of abandoning the click.
                        String type = message.extra.get("type");
                        id = message.extra.get("id");
                        if (!Util.isEmpty(type)) {
                            isAppAlive(context, type);
                        }else {
                            startAPP(context, "com.example.innovation");
                        }
                    } catch (Exception e){
                        startAPP(context, "com.example.innovation");
                    }

                    break;
                case ACTION_DISMISS:
                    //向友盟发送通知栏消失事件
                    UTrack.getInstance(context).trackMsgDismissed(message);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void isAppAlive(Context context, String type) {

        // A non-zero result from AppIsAliveUtil is treated as the process running; zero takes the
        // relaunch path.
        int isAppRunning = AppIsAliveUtil.isAppAlive(context, "com.example.innovation");

        if (isAppRunning != 0) {
            Log.i("NotificationReceiver", "the app process is alive");

            //根据自定义参数启动相应的Activity
            // 设置intent
            Intent homeIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TOP
            // reuses an existing MainActivity as the root of the stack.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Every candidate intent is built in advance and one is picked below. Types 20 to 23
            // pass a fixed type string rather than the incoming one, and only the type 21 intent
            // adds yydId from the stored organizationId preference.
            Intent intent_detail2 = new Intent(context, NewWarnSummarActivity.class).putExtra("isFromPush", true).putExtra("type", type);
            Intent intent_detail1 = new Intent(context, SelfheckActivity.class).putExtra("", "");
            Intent intent_uncategory = new Intent(context, PublicityDetailActivity.class).putExtra("isFromPush", true).putExtra("type", "20").putExtra("id", id);
            Intent intent_uncategory_third = new Intent(context, ThirdPublicityDetailActivity.class).putExtra("isFromPush", true).putExtra("type", "21").putExtra("id", id).putExtra("yydId", SharedPrefUtils.getString(context, "organizationId", ""));
            Intent intent_normal = new Intent(context, QuantizationRateDetailActivity.class).putExtra("isFromPush", true).putExtra("type", "22").putExtra("id", id);
            Intent intent_normal_third = new Intent(context, MainActivity.class).putExtra("isFromPush", true).putExtra("type", "23").putExtra("id", id);
            Intent intent_warning = new Intent(context, MyWarningActivity.class).putExtra("isFromPush", true).putExtra("type", type).putExtra("id", id);
            Intent intent_inspection = new Intent(context, SupervisionExaminationActivity.class).putExtra("isFromPush", true).putExtra("type", type);

            // Each branch pairs MainActivity with one target, so Back from the target returns
            // home. For example, type 107 with id "5" opens MyWarningActivity, while 107 with an
            // empty id opens NewWarnSummarActivity. Types 2 and 3 both open NewWarnSummarActivity.
            // A type that matches no branch leaves the array empty.
            Intent[] intentArr = {};
            if ("2".equals(type)) {
                intentArr = new Intent[]{homeIntent, intent_detail2};
            } else if ("1".equals(type)) {
                intentArr = new Intent[]{homeIntent, intent_detail1};
            } else if ("3".equals(type)) {
                intentArr = new Intent[]{homeIntent, intent_detail2};
            } else if ("20".equals(type)) {
                intentArr = new Intent[]{homeIntent, intent_uncategory};
            } else if ("21".equals(type)) {
                intentArr = new Intent[]{homeIntent, intent_uncategory_third};
            } else if ("22".equals(type)) {
                intentArr = new Intent[]{homeIntent, intent_normal};
            } else if ("23".equals(type)) {
                intentArr = new Intent[]{homeIntent, intent_normal_third};
            } else if ("99".equals(type)) {
                intentArr = new Intent[]{homeIntent, intent_warning};
            } else if ("107".equals(type)) {
                if (!TextUtils.isEmpty(id)) {
                    intentArr = new Intent[]{homeIntent, intent_warning};
                }else {
                    intentArr = new Intent[]{homeIntent, intent_detail2};
                }
            } else if ("222".equals(type)) {//监督抽检
                intentArr = new Intent[]{homeIntent, intent_inspection};
            }

            context.startActivities(intentArr);

        } else {

            // When the process is not alive, the app's launcher entry is started instead, and type
            // and id travel in the args bundle for it to read. RESET_TASK_IF_NEEDED brings an
            // existing task back to its launch state.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(
                    "com.example.innovation");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Bundle bd = new Bundle();
            bd.putString("type", type);
            bd.putString("id", id);
            launchIntent.putExtra("args", bd);
            context.startActivity(launchIntent);

        }
    }

    /**
     * Opens the given package's launcher activity; any exception while resolving or starting it
     * shows a not-installed toast.
     */
    public void startAPP(Context context, String appPackageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackageName);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "没有安装", Toast.LENGTH_LONG).show();
        }
    }

}

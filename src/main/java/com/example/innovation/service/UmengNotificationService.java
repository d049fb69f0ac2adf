/*
 * Receives Umeng push payloads and turns each one into a custom system notification whose tap and
 * swipe-away go to NotificationBroadcast. On API levels above M, onMessage parses the body,
 * reports the previously shown message as dismissed, and flags unread state by broadcast and
 * preference. It then calls showNotification. On older levels the raw body is handed to
 * MyNotificationService. The static oldMessage holds the last shown message so the next push can
 * report it dismissed.
 */
package com.example.innovation.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.example.innovation.R;
import com.example.innovation.utils.SharedPrefUtils;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import java.util.Random;

import org.json.JSONObject;

public class UmengNotificationService extends UmengMessageService {

    public static final String ANDROID_CHANNEL_ID = "com.example.innovation";//频道id
    public static final String ANDROID_CHANNEL_NAME = "众食安";//频道名
    public static UMessage oldMessage;

    @Override
    public void onMessage(Context context, Intent intent) {
        String message = intent.getStringExtra("body");
        if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M){

            try {
                UMessage msg = new UMessage(new JSONObject(message));

                // showNotification cancels all earlier notifications, so the previous one is
                // reported dismissed here before it is replaced.
                if(oldMessage != null){
                    //向友盟发送通知栏消失事件
                    UTrack.getInstance(getApplicationContext()).trackMsgDismissed(oldMessage);
                }

                // The broadcast lets running receivers react at once, while the preference records
                // the unread state for later reads.
                Intent intent_notification = new Intent("isHasNotRead");
                sendBroadcast(intent_notification);
                SharedPrefUtils.setBoolean(getApplicationContext(), "isHasNotRead", true);
                showNotification(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Intent intent1 = new Intent();
            intent1.setClass(context,MyNotificationService.class);
            intent1.putExtra("UmengMsg",message);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent1);
            }else {
                context.startService(intent1);
            }
        }
    }


    private void showNotification(UMessage msg){

        Random random = new Random(System.nanoTime());
        // Because the id is random, notify never updates an earlier notification by id. The
        // cancelAll call below is what keeps only the latest notification on screen.
        int notifyID = random.nextInt();
        oldMessage = msg;

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Channels are required from Android O. Creating an existing channel again does not
            // change its importance.
            NotificationChannel notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationManager.cancelAll();

        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_view);
        remoteViews.setTextViewText(R.id.notification_title, msg.title);
        remoteViews.setTextViewText(R.id.notification_text, msg.text);

        // The custom layout replaces the standard content, and auto-cancel removes the
        // notification when it is tapped.
        Notification notification = new NotificationCompat.Builder(this, ANDROID_CHANNEL_ID).setSmallIcon(R.mipmap.ic_notification).setContent(remoteViews).setTicker(msg.ticker).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setWhen(System.currentTimeMillis()).build();

        //设置点击之后的行为
        PendingIntent pendingIntentClick = getClickPendingIntent(this, msg);
        PendingIntent pendingIntentDismiss = getDismissPendingIntent(this, msg);
        // deleteIntent fires when the user clears the notification and contentIntent fires when it
        // is tapped. Both carry the raw message JSON to NotificationBroadcast.
        notification.deleteIntent = pendingIntentDismiss;
        notification.contentIntent = pendingIntentClick;

        mNotificationManager.notify(notifyID, notification);

    }

    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        // The request code is the current time cut to int, and the dismiss intent adds 1, so the
        // two PendingIntents differ even though their intents differ only in extras. With equal
        // codes, FLAG_CANCEL_CURRENT would cancel the first when the second is made. Example: a
        // time truncating to 1000 gives 1000 for click and 1001 for dismiss.
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString());
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_CLICK);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        int requestCode = (int) System.currentTimeMillis() + 1;
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString());
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_DISMISS);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

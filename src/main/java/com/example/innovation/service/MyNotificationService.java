package com.example.innovation.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.example.innovation.R;
import com.example.innovation.utils.SharedPrefUtils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import java.util.Random;

/**
 * Android 6.0 及以下的推送通知：UmengNotificationService 把推送原文（"UmengMsg"）交到这里，
 * 在通知栏只显示最新一条，点击/清除交给 NotificationBroadcast。
 */
public class MyNotificationService extends Service {
    /** 当前显示的那条推送，下一条到来时上报为已清除；点击后由 NotificationBroadcast 置空 */
    public static UMessage oldMessage;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A missing or malformed message throws here and is only logged. The service still
            // stops below.
            UMessage msg = new UMessage(new JSONObject(intent.getStringExtra("UmengMsg")));
            // The previous notification is about to be cleared by cancelAll, so it is reported as
            // dismissed first.
            if (oldMessage != null) {
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(oldMessage);
            }
            // Unread is flagged twice: a broadcast for running screens and a stored preference for
            // later reads.
            sendBroadcast(new Intent("isHasNotRead"));
            SharedPrefUtils.setBoolean(getApplicationContext(), "isHasNotRead", true);
            showNotification(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // stopSelf(startId) stops only if no newer start has arrived, so a message still being
        // handled isn't cut off.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(UMessage msg) {
        oldMessage = msg;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes all of this app's notifications, so only the newest message is shown.
        manager.cancelAll();
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_view);
        remoteViews.setTextViewText(R.id.notification_title, msg.title);
        remoteViews.setTextViewText(R.id.notification_text, msg.text);
        Notification notification = new NotificationCompat.Builder(this, UmengNotificationService.ANDROID_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification).setContent(remoteViews).setTicker(msg.ticker).setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL).setWhen(System.currentTimeMillis()).build();
        // Click and dismiss use different request codes (t and t + 1), so FLAG_CANCEL_CURRENT
        // doesn't let one replace the other. Truncating to int only has to keep them distinct.
        int requestCode = (int) System.currentTimeMillis();
        notification.contentIntent = broadcast(msg, NotificationBroadcast.ACTION_CLICK, requestCode);
        notification.deleteIntent = broadcast(msg, NotificationBroadcast.ACTION_DISMISS, requestCode + 1);
        manager.notify(new Random(System.nanoTime()).nextInt(), notification);
    }

    private PendingIntent broadcast(UMessage msg, int action, int requestCode) {
        Intent intent = new Intent(this, NotificationBroadcast.class);
        // The raw JSON is passed so NotificationBroadcast can rebuild the UMessage.
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString());
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, action);
        return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

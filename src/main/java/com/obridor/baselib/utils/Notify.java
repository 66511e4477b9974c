/*
 * Posts system notifications whose tap fires a broadcast carrying the given intent, and can clear
 * them all. The first notifcation builds the title from a string resource and joins it with the
 * message as ticker text. It then hands off to the second, which builds and posts the
 * notification.
 */
package com.obridor.baselib.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obridor.baselib.R;

import java.util.Random;

/**
 * 通知类
 *
 */
public class Notify {

    private static int MessageID = 0;

    /**
     * Constructor
     */
    public Notify() {
    }

    /**
     * 模拟通知消息
     *
     * @param messageString
     * @param intent        需要启动的Intent
     * @param type          通知类型
     */
    public void notifcation(Context mContext, String messageString, Intent intent, int notificationTitle,
                            String type) {
        // notificationTitle is a string resource id; with the title "Order" and the message
        // "shipped", the ticker is "Order shipped".
        String contentTitle = mContext.getString(notificationTitle);
        String ticker = contentTitle + " " + messageString;
        notifcation(mContext, ticker, contentTitle, messageString, intent, type);
    }

    /**
     * 推送通知消息
     *
     * @param ticker        标题文字
     * @param contentTitle  内容主标题
     * @param messageString 内容消息体
     * @param intent        需要启动的Intent
     * @param type          通知类型
     */
    public void notifcation(Context mContext, String ticker, String contentTitle,
                            String messageString, Intent intent, String type) {
        // One random int serves as both the PendingIntent request code and the notification id, so
        // each call normally gets its own notification and broadcast instead of replacing an
        // earlier one; a repeated random value would replace it.
        int id = new Random(System.nanoTime()).nextInt();
        PendingIntent pi = PendingIntent.getBroadcast(mContext, id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // 加载系统状态栏管理对象
        NotificationManager mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        long mtimeMillis = System.currentTimeMillis();
        // 新建NotificationBuilder实例
        Notification.Builder mNotify = new Notification.Builder(mContext);
        // Auto-cancel removes the notification when it is tapped; DEFAULT_ALL turns on the default
        // sound, vibration and lights.
        mNotify.setAutoCancel(true) // 点击后自动删除通知图标
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(contentTitle) // 设置标题
                .setContentText(messageString) // 设置消息体内容
                .setTicker(ticker) // 设置消息到达提示文字，如内容、标题
                .setWhen(mtimeMillis) // 设置时间
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pi);

        // 生成新实例，代表新定义的通知
        Notification nofity = mNotify.build();
        mNotificationManager.notify(id, nofity);
    }

    /**
     * 取消消息
     */
    public void cancelNotify(Context mContext) {
        // 加载系统状态栏管理对象
        NotificationManager mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification this app has posted, not only those from this class.
        mNotificationManager.cancelAll();
    }

}

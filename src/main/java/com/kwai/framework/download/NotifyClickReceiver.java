package com.kwai.framework.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import download.notify.NotificationConfig;

/**
 * Takes the tap on a download notification ("com.kwai.framework.download.NOTIFICATION_CLICK") and
 * hands it to the notification config that the task carried as its TAG3 tag.
 */
public class NotifyClickReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CLICK = "com.kwai.framework.download.NOTIFICATION_CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_NOTIFICATION_CLICK.equals(intent.getAction())) {
            return;
        }
        Object config = intent.getSerializableExtra("task_tag3");
        if (config instanceof NotificationConfig) {
            int notificationType = intent.getIntExtra("notification_type", 0);
            ((NotificationConfig) config).onNotificationActivityResult(notificationType, Activity.RESULT_OK, intent);
        }
    }
}

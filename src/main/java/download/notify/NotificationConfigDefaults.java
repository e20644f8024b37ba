/*
 * Supplies fixed default answers to each NotificationConfig query for a notification type: show
 * the notification, handle no clicks, give no icon URL, extras or target name, return a zero show
 * time, and take no action on activity results. With these values DownloadNotificationManager
 * falls back to its own icon, the file name, the current time and the open-file intent.
 */
package download.notify;

import android.content.Intent;
import android.os.Bundle;

public final class NotificationConfigDefaults {

    public static boolean shouldShowNotification(NotificationConfig config, int notificationType) {
        return true;
    }

    public static boolean canProcessNotificationClick(NotificationConfig config, int notificationType) {
        return false;
    }

    public static String getNotificationIconUrl(NotificationConfig config, int notificationType) {
        return null;
    }

    public static Bundle getNotificationIntentExtras(NotificationConfig config, int notificationType) {
        return null;
    }

    public static long getNotificationShowWhen(NotificationConfig config, int notificationType) {
        return 0L;
    }

    public static String getNotificationTargetName(NotificationConfig config, int notificationType) {
        return null;
    }

    public static void onNotificationActivityResult(NotificationConfig config, int notificationType, int resultCode, Intent intent) {
    }
}

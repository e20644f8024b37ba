package download.notify;

import android.content.Intent;
import android.os.Bundle;

/**
 * Per-download settings of the download notification; NotificationConfigDefaults holds the
 * answers a config gives when it has nothing of its own.
 */
public interface NotificationConfig {
    boolean canProcessNotificationClick(int notificationType);

    String getNotificationIconUrl(int notificationType);

    Bundle getNotificationIntentExtras(int notificationType);

    long getNotificationShowWhen(int notificationType);

    String getNotificationTargetName(int notificationType);

    void onNotificationActivityResult(int notificationType, int resultCode, Intent intent);
}

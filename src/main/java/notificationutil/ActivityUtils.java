package notificationutil;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Notification;
import android.os.Build;

import appcontext.AppContextHolder;

/** Posts and cancels the app's notifications through the system notification manager. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    private static NotificationManager manager() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void notify(int id, Notification notification) {
        NotificationManager manager = manager();
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    public static void cancel(int id) {
        NotificationManager manager = manager();
        if (manager != null) {
            manager.cancel(id);
        }
    }

    public static void createNotificationChannel(NotificationChannel channel) {
        NotificationManager manager = manager();
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(channel);
        }
    }
}

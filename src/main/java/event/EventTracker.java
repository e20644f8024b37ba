package event;

import android.app.Activity;
import android.app.ActivityManager;

/**
 * Tells whether the app is in the foreground: a live current activity in a foreground process.
 */
public final class EventTracker {
    public static boolean isForeground(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}

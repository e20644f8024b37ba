package activityutil;

import android.app.Activity;

/** Activity state checks. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Whether the activity exists and is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

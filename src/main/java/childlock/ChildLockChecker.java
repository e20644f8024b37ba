package childlock;

import android.content.Context;
import appcontext.AppContextHolder;

/**
 * Whether the child lock (teen mode) is on, as stored in the "child_lock" preferences.
 */
public final class ChildLockChecker {

    private ChildLockChecker() {
    }

    public static boolean isChildLockEnabled() {
        Context context = AppContextHolder.getAppContext();
        return context != null && context.getSharedPreferences("child_lock", Context.MODE_PRIVATE)
                .getBoolean("enabled", false);
    }

    public static boolean isEnabled() {
        return isChildLockEnabled();
    }

    public static boolean isChildLockOn() {
        return isChildLockEnabled();
    }

    public static int check() {
        return isChildLockEnabled() ? 1 : 0;
    }
}

package systembar;

import android.app.Activity;

import app.base2.NavigationBarUtils;

/** Decides whether a panel tints the system navigation bar: only where the device shows one. */
public final class EventTracker {
    private EventTracker() {
    }

    public static boolean shouldTintNavigationBar(Activity activity) {
        return activity != null && NavigationBarUtils.hasNavigationBar(activity);
    }
}

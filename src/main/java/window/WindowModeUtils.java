package window;

import android.app.Activity;

import app.base2.DisplayUtils;

/** Window modes in which the editor runs without its open animation. */
public final class WindowModeUtils {
    private WindowModeUtils() {
    }

    public static boolean isSpecialWindow(Activity activity) {
        return DisplayUtils.isInMultiWindow(activity);
    }
}

/*
 * Static helpers that answer questions about an Activity's window and screen: multi-window mode,
 * whether the visible area is short for its width, lifecycle validity and orientation. It also has
 * thin wrappers over DimensionUtils and ViewUtils for dp conversion, display metrics and bar
 * height.
 */
package app.base2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import util.ViewUtils;

public final class DisplayUtils {
    /**
     * Computed once at class load, so DimensionUtils must already be able to convert dp at that
     * point.
     */
    public static final float MULTI_WINDOW_THRESHOLD =
            DimensionUtils.dpToPx(100.0f);

    public static boolean isInMultiWindow(Activity activity) {
        boolean inMultiWindow = false;
        // Multi-window mode exists only from API 24 (N); below that, for a null activity, or if
        // the call throws, the result stays false.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                inMultiWindow = activity.isInMultiWindowMode();
            } catch (Throwable ignored) {
            }
        }
        return inMultiWindow;
    }

    public static boolean isCompactScreen(Activity activity) {
        int visibleHeight = ViewUtils.getVisibleHeight(activity);
        // In multi-window with under 100dp hidden, the navigation bar height is added to the visible
        // height.
        if (isInMultiWindow(activity) &&
                ((float)(ViewUtils.getRealHeight(activity) - visibleHeight)
                < MULTI_WINDOW_THRESHOLD)) {
            visibleHeight += ViewUtils.getNavigationBarHeight(activity);
        }

        // Compact means the visible height is under 1.2 times the width: 1000 px tall on a 1080 px
        // wide screen gives about 0.93 and is compact, while 1800 px gives about 1.67 and is not.
        float ratio = visibleHeight / (float)ViewUtils.getScreenWidth(activity);
        return ratio < 1.2f;
    }

    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int dpToPx(float dp) {
        return DimensionUtils.dpToPx(dp);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return DimensionUtils.getAppContext().getResources().getDisplayMetrics();
    }

    public static int getSystemBarHeight(Context context) {
        return ViewUtils.getStatusBarHeight(context);
    }
}

package ui.viewops;

import android.app.ActivityThread;
import android.util.DisplayMetrics;

public final class DensityUtil {
    private DensityUtil() {
    }

    private static DisplayMetrics metrics() {
        return ActivityThread.currentApplication().getResources().getDisplayMetrics();
    }

    public static float dpToPx(float dp) {
        return dp * metrics().density;
    }

    public static float toPixel(float dp) {
        return dpToPx(dp);
    }

    public static float toDp(float px) {
        return px / metrics().density;
    }

    public static float toScaledPixel(float sp) {
        return sp * metrics().scaledDensity;
    }
}

package app.base2;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.Toast;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int getDimensionPixelSize(int resId) {
        return getContext().getResources().getDimensionPixelSize(resId);
    }

    public static int getPixelSize(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int pixelSize(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static float getDimension(int resId) {
        return getContext().getResources().getDimension(resId);
    }

    public static int getDimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    public static String string(int resId) {
        return getString(resId);
    }

    /** The string resource with the count put in. */
    public static String formatCount(int resId, int count) {
        return getContext().getString(resId, count);
    }

    public static String formatString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    public static int getColor(int resId) {
        return getContext().getResources().getColor(resId, getContext().getTheme());
    }

    public static Resources res() {
        return getContext().getResources();
    }

    public static int color(int resId) {
        return getColor(resId);
    }

    public static Drawable drawable(int resId) {
        return getDrawable(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getContext().getDrawable(resId);
    }

    public static void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return currentTime();
    }

    public static long timeSince(long start) {
        return currentTime() - start;
    }

    public static long elapsedSince(long start) {
        return timeSince(start);
    }
}

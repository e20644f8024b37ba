package util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;
import java.util.Random;

public final class FloatUtils {
    public static final Random RANDOM = new Random();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FloatUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean shouldLoadAsync() {
        return isMainThread();
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void post(Runnable runnable, Object token) {
        MAIN.postAtTime(runnable, token, SystemClock.uptimeMillis());
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        MAIN.postDelayed(runnable, delayMs);
    }

    public static void removeCallbacks(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    /** Posts runnable under token, so that removeCallbacks(token) drops it. */
    public static void postDelayed(Runnable runnable, Object token, long delayMs) {
        MAIN.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMs);
    }

    /** Drops everything posted under token. */
    public static void removeCallbacks(Object token) {
        MAIN.removeCallbacksAndMessages(token);
    }

    public static void remove(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public static void cancel(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public static void removeUiThreadCallbacks(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public static void open(Runnable opener) {
        runOnUiThread(opener);
    }

    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void execute(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void postToUiThread(Runnable runnable) {
        post(runnable);
    }

    public static void postRunnable(Runnable runnable) {
        post(runnable);
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMs) {
        postDelayed(runnable, delayMs);
    }

    public static void runDelayed(Runnable runnable, long delayMs) {
        postDelayed(runnable, delayMs);
    }

    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    public static long elapsedSince(long start) {
        return now() - start;
    }

    public static String formatCost(long costMs) {
        return costMs + "ms";
    }

    public static boolean shouldSample(float ratio) {
        return RANDOM.nextFloat() < ratio;
    }

    public static boolean hitRatio(float ratio) {
        return shouldSample(ratio);
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getAcceptLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static void check() {
        if (!isMainThread()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

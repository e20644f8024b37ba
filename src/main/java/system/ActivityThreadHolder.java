package system;

import java.lang.reflect.Method;

/**
 * The process's android.app.ActivityThread, read through reflection; null when it can't be had.
 */
public final class ActivityThreadHolder {
    private ActivityThreadHolder() {
    }

    public static Object current() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            return method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

package app.runtime;

import android.app.ActivityManager;
import android.content.Context;

import appcontext.AppContextHolder;

/** The device's RAM in bytes, as the activity manager gives it. */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    /** The RAM still available; context may be null, then the app's context is asked. */
    public static long availableRam(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        return info == null ? 0L : info.availMem;
    }

    public static long totalRam() {
        ActivityManager.MemoryInfo info = memoryInfo(null);
        return info == null ? 0L : info.totalMem;
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        Context source = context != null ? context : AppContextHolder.getAppContext();
        ActivityManager manager = source == null ? null : (ActivityManager) source.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }
}

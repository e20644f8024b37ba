package commonutil;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

public final class SystemUtils {
    private static long lastCpuTime = -1;
    private static long lastWallTime = -1;

    private SystemUtils() {
    }

    public static synchronized float getCpuUsage() {
        long cpuTime = Process.getElapsedCpuTime();
        long wallTime = SystemClock.elapsedRealtime();
        long cpuDelta = lastCpuTime < 0 ? cpuTime : cpuTime - lastCpuTime;
        long wallDelta = lastWallTime < 0 ? wallTime - Process.getStartElapsedRealtime() : wallTime - lastWallTime;
        lastCpuTime = cpuTime;
        lastWallTime = wallTime;
        if (wallDelta <= 0) {
            return 0f;
        }
        return cpuDelta * 100f / (wallDelta * Runtime.getRuntime().availableProcessors());
    }

    public static long getAvailableMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.availMem;
    }
}

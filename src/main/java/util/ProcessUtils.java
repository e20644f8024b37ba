package util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Tells whether the calling process is the app's main process (named after the package).
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** Whether the named process is the main one (named after the package). */
    public static boolean isMainProcess(String processName) {
        return appcontext.AppContextHolder.getAppContext().getPackageName().equals(processName);
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        // A process the system does not list is taken as the only, main one.
        return true;
    }
}

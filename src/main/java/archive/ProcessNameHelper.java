/*
 * Finds the current process name by matching this process's pid against the running app processes,
 * which are fetched through ActivityManagerInterceptor rather than straight from ActivityManager.
 * The first name found is cached in a static field and returned on later calls without another
 * lookup.
 */
package archive;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.kwai.sdk.privacy.interceptors.ActivityManagerInterceptor;

import java.util.List;

public class ProcessNameHelper {
    public static final ProcessNameHelper INSTANCE = new ProcessNameHelper();
    public static String packageName;  //包名
    public static String versionName;
    public static String processName; //当前进程名
    public static String cachedProcessName; //缓存进程名

    public static String getCurrentProcessName(Context context) {
        // Only a non-empty cached name short-circuits, so a lookup that found nothing is retried
        // on the next call.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // This local shadows the static processName field, which the method never updates.
        String processName = "";

        try {
            int pid = Process.myPid();

            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);

            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos =
                        ActivityManagerInterceptor.getRunningAppProcesses(activityManager);

                // A null list or no pid match leaves the empty string as the result and caches
                // nothing.
                if (runningAppProcessInfos != null) {
                    for (ActivityManager.RunningAppProcessInfo pre : runningAppProcessInfos) {
                        if (pre.pid == pid) {
                            cachedProcessName = pre.processName; // 顺带缓存进程名
                            processName = pre.processName;

                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return processName;
    }
}

/*
 * Reports whether the top activity of the most recent running task belongs to this app's package.
 * A PatchProxy value overrides the answer.
 */
package app.preload3;

import android.app.ActivityManager;
import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.text2.StringUtils;

public class ForegroundChecker {

    public static boolean isAppForeground(Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, ForegroundChecker.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        boolean foreground = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only one task is requested. Its top activity's package must be non-empty and equal
            // this context's package name.
            String packageName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
            if (!StringUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
                foreground = true;
            }
        } catch (Exception e) {
            // no running task information, treated as background
        }
        return foreground;
    }
}

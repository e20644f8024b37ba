/*
 * Decides whether an intent resolves to an activity that is exported. An intent nothing handles
 * gives false, a resolved one reports its manifest exported flag, and a failed info lookup gives
 * true.
 */
package app.link;

import android.content.ComponentName;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;

public class ActivityExportChecker {
    public static boolean isExportedActivity(Intent intent) {
        Object result = PatchProxy.applyOneRefs(intent, null, ActivityExportChecker.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // resolveActivity returns the best-matching component, or null when no activity handles
        // the intent.
        ComponentName componentName = intent.resolveActivity(AppContextHolder.getContext().getPackageManager());

        //找不到准确的Activity，默认不可用
        if (componentName == null) {
            return false;
        }
        try {
            return AppContextHolder.getContext().getPackageManager().getActivityInfo(componentName, 0).exported; //能找到的Activity，可用状态遵循AndroidManifest里配置状态
        } catch (Exception e) {
            //找不到Activity，默认可用
            return true;
        }
    }
}

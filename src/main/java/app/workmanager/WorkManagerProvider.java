/*
 * Gives access to WorkManager. getWorkManager runs WorkManagerInitializer first, so the custom
 * configuration is in place before WorkManager.getInstance is called. logError records WorkManager
 * failures under a single log tag.
 */
package app.workmanager;

import android.content.Context;

import androidx.work.WorkManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

public final class WorkManagerProvider {

    public static void logError(Throwable th) {
        if (PatchProxy.applyVoidOneRefs(th, null, WorkManagerProvider.class, "2")) {
            return;
        }
        Log.e("WorkManager", "workmanager error", th);
    }

    @androidx.annotation.NonNull
    public static WorkManager getWorkManager(@androidx.annotation.NonNull Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, null, WorkManagerProvider.class, "1");
        // Any result other than the PatchProxyResult.class sentinel replaces the normal lookup.
        if (applyOneRefs != PatchProxyResult.class) {
            return (WorkManager) applyOneRefs;
        }
        WorkManagerInitializer.instance.initialize(context);
        return WorkManager.getInstance(context);
    }
}

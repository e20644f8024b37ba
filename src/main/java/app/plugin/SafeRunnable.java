/*
 * Wraps one logging task so that, when it runs on the executor, an Exception it throws is caught
 * and written to the log under the "PluginManager" tag rather than propagating.
 * PluginInstallLogger.runInBackground applies it to every task it submits.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a logging task and logs any exception it throws instead of propagating it.
 */
public final class SafeRunnable implements Runnable {
    public final Runnable task;

    @Override
    public void run() {
        Runnable runnable = this.task;
        if (PatchProxy.applyVoidOneRefsWithListener(runnable, null, PluginInstallLogger.class, "15")) {
            return;
        }

        Intrinsics.checkNotNullParameter(runnable, "$task");
        // Only Exception is caught; an Error thrown by the task still propagates out of run.
        try {
            runnable.run();
        } catch (Exception e) {
            // Only the exception's class name and message are written; the stack trace is not
            // logged.
            Log.log("PluginManager", "plugin ui log: " + e.getClass().getName() + ", msg=" + e.getMessage());
        }
        PatchProxy.onMethodExit(PluginInstallLogger.class, "15");
    }

    public SafeRunnable(Runnable runnable) {
        this.task = runnable;
    }
}

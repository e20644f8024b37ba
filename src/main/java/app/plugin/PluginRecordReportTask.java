/*
 * Runnable that completes and reports one finished PluginLaunchStats record, changing the stats
 * object it was given. It fills in fields known only at report time from PluginRecordRegistry and
 * AppLaunchInfo: the new-user flag, the main-process flag, and the app launch and launch-finish
 * timestamps. It then serializes the record with the registry's Gson and sends it as
 * "plugin_install_result_v2" to one of two sinks.
 */
package app.plugin;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import app.context.AppLaunchInfo;
import app.log.EventLogger;

public final class PluginRecordReportTask implements Runnable {

    public final PluginLaunchStats stats;

    public PluginRecordReportTask(PluginLaunchStats stats) {
        this.stats = stats;
    }

    @Override
    public final void run() {
        PluginLaunchStats stats = this.stats;
        if (!PatchProxy.applyVoidOneRefsWithListener(stats, null, PluginRecordRegistry.class, "15")) {
            Intrinsics.checkNotNullParameter(stats, "$event");
            // Any failure is swallowed, and the exit call below still runs.
            try {
                PluginRecordRegistry registry = PluginRecordRegistry.instance;
                // Each registry value comes from PatchProxy when it returns something other than
                // PatchProxyResult.class, and otherwise from the registry's Lazy.
                Object isNewUser = PatchProxy.apply(registry, PluginRecordRegistry.class, "1");
                stats.isNewUser = (Boolean) (isNewUser == PatchProxyResult.class ? PluginRecordRegistry.isNewUserLazy.getValue() : isNewUser);
                Object isMainProcess = PatchProxy.apply(registry, PluginRecordRegistry.class, "2");
                stats.isMainProcess = (Boolean) (isMainProcess == PatchProxyResult.class ? PluginRecordRegistry.isMainProcessLazy.getValue() : isMainProcess);
                stats.appLaunchTimestamp = AppLaunchInfo.launchTimestamp;
                stats.appLaunchFinishTimestamp = PluginRecordRegistry.launchFinishTimestamp;
                Object gson = PatchProxy.apply(registry, PluginRecordRegistry.class, "5");
                String data = (gson != PatchProxyResult.class ? (Gson) gson : (Gson) PluginRecordRegistry.gsonLazy.getValue()).toJson(stats);
                // Successful records go to SessionPageInfoModule.report and all others to
                // EventLogger.logCustomEvent; both use the same event name.
                if (stats.isSuccess) {
                    Intrinsics.checkNotNullExpressionValue(data, "data");
                    SessionPageInfoModule.report("plugin_install_result_v2", data);
                } else {
                    EventLogger.logCustomEvent("plugin_install_result_v2", data);
                }
            } catch (Throwable ignored) {
            }
            PatchProxy.onMethodExit(PluginRecordRegistry.class, "15");
        }
    }
}

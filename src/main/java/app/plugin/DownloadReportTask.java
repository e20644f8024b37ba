/*
 * Runnable that sends one download report for a plugin name through the PluginLogger's API
 * service. It reads its two fields, then lets PatchProxy take over the whole run if PatchProxy
 * reports that it handled the call. Otherwise it runs the body and ends with
 * PatchProxy.onMethodExit. No request is made while the download-report path counts as degraded or
 * when either report parameter is empty, and any failure while sending is swallowed.
 */
package app.plugin;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import app.feature.report.FeatureReporter;
import kotlin.Pair;

public final class DownloadReportTask implements Runnable {

    public final PluginLogger manager;
    public final String name;

    public DownloadReportTask(PluginLogger manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    @Override
    public final void run() {
        PluginLogger pluginLogger = this.manager;
        String name = this.name;
        if (!PatchProxy.applyVoidTwoRefsWithListener(pluginLogger, name, null, PluginLogger.class, "25")) {
            // These checks sit outside the try, so a null manager or name throws out of run
            // instead of being swallowed.
            Intrinsics.checkNotNullParameter(pluginLogger, "this$0");
            Intrinsics.checkNotNullParameter(name, "$name");
            try {
                // A PatchProxy result other than PatchProxyResult.class replaces the degrade
                // check; otherwise FeatureReporter decides for the download report path with
                // default request timing.
                Object degraded = PatchProxy.apply(null, FeatureReporter.class, "3");
                if (degraded != PatchProxyResult.class ? ((Boolean) degraded).booleanValue()
                        : FeatureReporter.isRequestDegraded("/rest/zt/appsupport/plugin/report/download", RequestTiming.DEFAULT)) {
                    PatchProxy.onMethodExit(PluginLogger.class, "25");
                    return;
                }
                Pair<String, String> params = pluginLogger.getReportParams(name);
                // Both parts of the pair must be non-empty, so a pair of ("x", "") sends nothing.
                // subscribe() starts the request without handling its result.
                if (params.getFirst().length() > 0 && params.getSecond().length() > 0) {
                    pluginLogger.api.getService().reportDownload(params.getFirst(), params.getSecond()).subscribe();
                }
            } catch (Throwable ignored) {
            }
            PatchProxy.onMethodExit(PluginLogger.class, "25");
        }
    }
}

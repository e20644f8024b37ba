/*
 * Runnable that reports a fixed "featureRollback" event for a given feature id and name through
 * the PluginLogger's API service. It follows the same order as the other report tasks: PatchProxy
 * may handle the call, the null checks come next, and any failure while sending is swallowed.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import app.feature.report.FeatureReporter;

public final class FeatureRollbackTask implements Runnable {
    public final PluginLogger manager;
    public final int featureId;
    public final String featureName;

    public FeatureRollbackTask(PluginLogger manager, int featureId, String featureName) {
        this.manager = manager;
        this.featureId = featureId;
        this.featureName = featureName;
    }

    @Override
    public final void run() {
        PluginLogger pluginLogger = this.manager;
        int featureId = this.featureId;
        String featureName = this.featureName;
        if (!PatchProxy.applyVoidObjectIntObjectWithListener(PluginLogger.class, "26", (Object)null, pluginLogger, featureId, featureName)) {
            Intrinsics.checkNotNullParameter(pluginLogger, "this$0");
            Intrinsics.checkNotNullParameter(featureName, "$featureName");
            try {
                // No event is sent while this is true; the exit call before returning keeps it
                // paired with the PatchProxy entry.
                if (FeatureReporter.isFeatureReportEnabled()) {
                    PatchProxy.onMethodExit(PluginLogger.class, "26");
                    return;
                }
                pluginLogger.api.getService().reportFeatureEvent(featureId, featureName, "featureRollback").subscribe();
            } catch (Throwable ignored) {
            }
            PatchProxy.onMethodExit(PluginLogger.class, "26");
        }
    }
}

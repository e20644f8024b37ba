/*
 * Runnable that reports one feature event, tagged with a caller-given type, for a feature looked
 * up by feature name and plugin name. The numeric id comes from PluginConfigManager, and without
 * an id nothing is sent. PatchProxy may take over the whole run, and each path through the body
 * ends with onMethodExit.
 */
package app.plugin;

import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import app.feature.report.FeatureReporter;

public final class FeatureLogTask implements Runnable {
    public final String featureName;
    public final String pluginName;
    public final PluginLogger manager;
    public final String type;

    public FeatureLogTask(String featureName, String pluginName, PluginLogger manager, String type) {
        this.featureName = featureName;
        this.pluginName = pluginName;
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final void run() {
        String featureName = this.featureName;
        String pluginName = this.pluginName;
        PluginLogger pluginLogger = this.manager;
        String type = this.type;
        if (!PatchProxy.applyVoidFourRefsWithListener(featureName, pluginName, pluginLogger, type, (Object)null, PluginLogger.class, "27")) {
            // The plugin name is not checked here. featureName, manager and type must be non-null,
            // and because these checks are outside the try, a null throws from run.
            Intrinsics.checkNotNullParameter(featureName, "$featureName");
            Intrinsics.checkNotNullParameter(pluginLogger, "this$0");
            Intrinsics.checkNotNullParameter(type, "$type");
            try {
                // No event is sent while this returns true. onMethodExit is still called, so the
                // early return matches the normal end of the body.
                if (FeatureReporter.isFeatureReportEnabled()) {
                    PatchProxy.onMethodExit(PluginLogger.class, "27");
                    return;
                }
                // A null id, such as a feature with no id for this plugin, skips the report;
                // otherwise the Number is narrowed to an int.
                Number featureId = PluginConfigManager.INSTANCE.getFeatureId(featureName, pluginName);
                if (featureId != null) {
                    int intValue = featureId.intValue();
                    pluginLogger.api.getService().reportFeatureEvent(intValue, featureName, type).subscribe();
                }
            } catch (Throwable ignored) {
            }
            PatchProxy.onMethodExit(PluginLogger.class, "27");
        }
    }
}

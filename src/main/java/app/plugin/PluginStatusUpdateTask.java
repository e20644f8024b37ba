/*
 * Runnable queued by PluginInstallResultLogger that logs a plugin install result on PluginLogger,
 * with the path chosen by the plugin type from PluginConfigManager. Type 0 logs a plain plugin
 * install result. Type 1 logs a feature install result with the Dva version, then a
 * "featureApplied" feature event. Type 2 logs only the feature install result, and other types log
 * nothing. PatchProxy may handle the whole run, and any failure inside is swallowed before
 * onMethodExit.
 */
package app.plugin;

import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class PluginStatusUpdateTask implements Runnable {
    public final String pluginName;
    public final PluginLogger manager;
    public final boolean isDownloaded;
    public final int errorCode;
    public final String source;
    public final long timestamp;
    public final String featureName;

    public PluginStatusUpdateTask(String pluginName, PluginLogger manager, boolean isDownloaded, int errorCode, String source, long timestamp, String featureName) {
        this.pluginName = pluginName;
        this.manager = manager;
        this.isDownloaded = isDownloaded;
        this.errorCode = errorCode;
        this.source = source;
        this.timestamp = timestamp;
        this.featureName = featureName;
    }

    @Override
    public final void run() {
        String pluginName = this.pluginName;
        PluginLogger pluginLogger = this.manager;
        boolean isDownloaded = this.isDownloaded;
        int errorCode = this.errorCode;
        String source = this.source;
        long timestamp = this.timestamp;
        String featureName = this.featureName;
        // The body runs only when PatchProxy does not support or handle this entry, so the exit
        // call pairs with a real run.
        if (!PatchProxy.isSupport2(PluginLogger.class, "28") || !PatchProxy.applyVoid(new Object[]{pluginName, pluginLogger, Boolean.valueOf(isDownloaded), Integer.valueOf(errorCode), source, Long.valueOf(timestamp), featureName}, null, PluginLogger.class, "28")) {
            // featureName is not checked and is passed on as given. The two checks here throw from
            // run, because they are outside the try.
            Intrinsics.checkNotNullParameter(pluginName, "$pluginName");
            Intrinsics.checkNotNullParameter(pluginLogger, "this$0");
            try {
                int pluginType = PluginConfigManager.INSTANCE.getPluginType(pluginName);
                // Type examples: 0 goes to logPluginInstallResult, 1 to the feature path plus the
                // applied event, 2 to the feature path only, and 5 to none of them.
                if (pluginType != 0) {
                    if (pluginType == 1) {
                        Dva instance = Dva.instance();
                        Plugin plugin = instance.getPlugin(pluginName);
                        PluginInfo pluginInfo;
                        String version;
                        // The version stays "" when Dva has no plugin or no info; an installed
                        // version of 7 is logged as "7".
                        String pluginVersion = "";
                        if (!(plugin == null || (pluginInfo = plugin.getPluginInfo()) == null || (version = Integer.valueOf(pluginInfo.version).toString()) == null)) {
                            pluginVersion = version;
                        }
                        pluginLogger.logFeatureInstallResult(pluginName, pluginVersion, timestamp, isDownloaded, errorCode, source, featureName);
                        // The applied event is sent only when PatchProxy does not take over this
                        // logger entry. pluginName is passed first and featureName second.
                        if (!PatchProxy.applyVoidTwoRefs(pluginName, featureName, pluginLogger, PluginLogger.class, "9")) {
                            Intrinsics.checkNotNullParameter(pluginName, "featureName");
                            pluginLogger.logFeatureEvent(pluginName, featureName, "featureApplied");
                        }
                    } else if (pluginType == 2) {
                        Dva instance = Dva.instance();
                        String pluginVersion = "";
                        Plugin plugin = instance.getPlugin(pluginName);
                        PluginInfo pluginInfo;
                        String version;
                        if (!(plugin == null || (pluginInfo = plugin.getPluginInfo()) == null || (version = Integer.valueOf(pluginInfo.version).toString()) == null)) {
                            pluginVersion = version;
                        }
                        // Same version lookup as type 1, but no applied event follows.
                        pluginLogger.logFeatureInstallResult(pluginName, pluginVersion, timestamp, isDownloaded, errorCode, source, featureName);
                    }
                } else {
                    // The plain path takes no version and no feature name.
                    pluginLogger.logPluginInstallResult(pluginName, isDownloaded, errorCode, source, timestamp);
                }
            } catch (Throwable ignored) {
            }
            PatchProxy.onMethodExit(PluginLogger.class, "28");
        }
    }
}

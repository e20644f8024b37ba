/*
 * Runnable that logs a plugin's state change, choosing the logger method by the type
 * PluginConfigManager reports for the plugin name. Type 0 goes to logPluginStateChange. Types 1
 * and 2 go to logFeatureStateChange, along with the installed version read from Dva. Any other
 * type logs nothing. PatchProxy may take over the whole run, and failures inside it are swallowed.
 */
package app.plugin;

import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class PluginStateChangeTask implements Runnable {
    public final String pluginName;
    public final PluginLogger manager;
    public final boolean isDownloaded;
    public final int errorCode;
    public final String source;
    public final long timestamp;
    public final boolean isFeature;

    public PluginStateChangeTask(String pluginName, PluginLogger manager, boolean isDownloaded, int errorCode, String source, long timestamp, boolean isFeature) {
        this.pluginName = pluginName;
        this.manager = manager;
        this.isDownloaded = isDownloaded;
        this.errorCode = errorCode;
        this.source = source;
        this.timestamp = timestamp;
        this.isFeature = isFeature;
    }

    @Override
    public final void run() {
        String pluginName = this.pluginName;
        PluginLogger pluginLogger = this.manager;
        boolean isDownloaded = this.isDownloaded;
        int errorCode = this.errorCode;
        String source = this.source;
        long timestamp = this.timestamp;
        boolean isFeature = this.isFeature;
        // The arguments are boxed into one array for PatchProxy, and the body runs when the entry
        // is unsupported or not handled.
        if (!PatchProxy.isSupport2(PluginLogger.class, "24") || !PatchProxy.applyVoid(new Object[]{pluginName, pluginLogger, Boolean.valueOf(isDownloaded), Integer.valueOf(errorCode), source, Long.valueOf(timestamp), Boolean.valueOf(isFeature)}, null, PluginLogger.class, "24")) {
            Intrinsics.checkNotNullParameter(pluginName, "$pluginName");
            Intrinsics.checkNotNullParameter(pluginLogger, "this$0");
            try {
                int pluginType = PluginConfigManager.INSTANCE.getPluginType(pluginName);
                // For example, type 0 logs a plain plugin change, type 2 logs a feature change,
                // and type 3 matches neither branch and is dropped.
                if (pluginType != 0) {
                    if (pluginType == 1 || pluginType == 2) {
                        // The version defaults to empty: with no Dva plugin or no PluginInfo it
                        // stays "", while an installed version of 12 becomes "12".
                        String pluginVersion = "";
                        Plugin plugin = Dva.instance().getPlugin(pluginName);
                        PluginInfo pluginInfo;
                        String version;
                        if (!(plugin == null || (pluginInfo = plugin.getPluginInfo()) == null || (version = Integer.valueOf(pluginInfo.version).toString()) == null)) {
                            pluginVersion = version;
                        }
                        // The feature path also takes the version, and it passes the timestamp in
                        // a different argument position from the plugin path.
                        pluginLogger.logFeatureStateChange(pluginName, pluginVersion, timestamp, isDownloaded, errorCode, source, isFeature);
                    }
                } else {
                    pluginLogger.logPluginStateChange(pluginName, isDownloaded, errorCode, source, timestamp, isFeature);
                }
            } catch (Throwable ignored) {
            }
            PatchProxy.onMethodExit(PluginLogger.class, "24");
        }
    }
}

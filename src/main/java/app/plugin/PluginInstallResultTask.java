/*
 * Runnable that logs one plugin install result as "plugin_install_result". It builds a
 * PluginLogger.PluginInstallEvent from the timestamp, name, result code, sub code and error
 * message, and serializes it with the logger's Gson. The JSON then goes to one of two sinks,
 * chosen by the result code. Errors while building or sending are swallowed.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import app.log.EventLogger;

public final class PluginInstallResultTask implements Runnable {
    public final long timestamp;
    public final String pluginName;
    public final int resultCode;
    public final int subCode;
    public final String errorMessage;
    public final PluginLogger manager;

    public PluginInstallResultTask(long timestamp, String pluginName, int resultCode, int subCode, String errorMessage, PluginLogger manager) {
        this.timestamp = timestamp;
        this.pluginName = pluginName;
        this.resultCode = resultCode;
        this.subCode = subCode;
        this.errorMessage = errorMessage;
        this.manager = manager;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        String pluginName = this.pluginName;
        int resultCode = this.resultCode;
        int subCode = this.subCode;
        String errorMessage = this.errorMessage;
        PluginLogger pluginLogger = this.manager;
        // The body and its matching onMethodExit run only when PatchProxy does not support or does
        // not handle this entry.
        if (!PatchProxy.isSupport2(PluginLogger.class, "30") || !PatchProxy.applyVoid(new Object[]{Long.valueOf(timestamp), pluginName, Integer.valueOf(resultCode), Integer.valueOf(subCode), errorMessage, pluginLogger}, null, PluginLogger.class, "30")) {
            Intrinsics.checkNotNullParameter(pluginName, "$pluginName");
            Intrinsics.checkNotNullParameter(pluginLogger, "this$0");
            try {
                PluginLogger.PluginInstallEvent pluginInstallEvent = new PluginLogger.PluginInstallEvent(timestamp, pluginName, resultCode, subCode, errorMessage);
                String json = pluginLogger.getGson().toJson(pluginInstallEvent);
                // Result code 10200 goes to SessionPageInfoModule.report. Any other code, for
                // example 500, goes to EventLogger.logCustomEvent under the same event name.
                if (resultCode == 10200) {
                    // A null JSON string would throw here and then be swallowed by the catch, so
                    // nothing would be reported.
                    Intrinsics.checkNotNullExpressionValue(json, "data");
                    SessionPageInfoModule.report("plugin_install_result", json);
                } else {
                    EventLogger.logCustomEvent("plugin_install_result", json);
                }
            } catch (Throwable ignored) {
            }
            PatchProxy.onMethodExit(PluginLogger.class, "30");
        }
    }
}

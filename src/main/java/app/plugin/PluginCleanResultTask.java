/*
 * Runnable that logs one plugin clean result as the custom event "plugin_clean_result". It wraps
 * the name, clean type, forced flag and reason in a PluginLogger.PluginCleanEvent, serializes that
 * with the logger's Gson and hands the JSON to EventLogger.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import app.log.EventLogger;

public final class PluginCleanResultTask implements Runnable {

    public final String pluginName;
    public final int cleanType;
    public final boolean isForced;
    public final String cleanReason;
    public final PluginLogger manager;

    public PluginCleanResultTask(String pluginName, int cleanType, boolean isForced, String cleanReason, PluginLogger manager) {
        this.pluginName = pluginName;
        this.cleanType = cleanType;
        this.isForced = isForced;
        this.cleanReason = cleanReason;
        this.manager = manager;
    }

    @Override
    public final void run() {
        String pluginName = this.pluginName;
        int cleanType = this.cleanType;
        boolean isForced = this.isForced;
        String cleanReason = this.cleanReason;
        PluginLogger pluginLogger = this.manager;
        // The body runs when PatchProxy does not support this entry or declines to handle it, and
        // only then is onMethodExit called.
        if (!PatchProxy.isSupport2(PluginLogger.class, "29") || !PatchProxy.applyVoid(new Object[]{pluginName, Integer.valueOf(cleanType), Boolean.valueOf(isForced), cleanReason, pluginLogger}, null, PluginLogger.class, "29")) {
            // cleanReason is not checked and goes into the event as given. The name and manager
            // checks throw from run, because they are outside the try.
            Intrinsics.checkNotNullParameter(pluginName, "$name");
            Intrinsics.checkNotNullParameter(pluginLogger, "this$0");
            // Any failure while serializing or logging is swallowed, so nothing escapes run and
            // the exit call still happens.
            try {
                PluginLogger.PluginCleanEvent pluginCleanEvent = new PluginLogger.PluginCleanEvent(pluginName, cleanType, isForced, cleanReason);
                EventLogger.logCustomEvent("plugin_clean_result", pluginLogger.getGson().toJson(pluginCleanEvent));
            } catch (Throwable ignored) {
            }
            PatchProxy.onMethodExit(PluginLogger.class, "29");
        }
    }
}

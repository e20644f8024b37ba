/*
 * Builds a JSON record with stage "finish", the installed flag, the success flag and the elapsed
 * time. It logs the record through EventLogger with level 15, then passes the same string to
 * PluginStatusSink. A non-sentinel PatchProxy answer skips all of this.
 */
package plugin.status;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import plugin.report.PluginStatusSink;

import kotlin.jvm.internal.Intrinsics;

public final class PluginStatusReporter {

    @NotNull
    public static final PluginStatusReporter instance = new PluginStatusReporter();

    public final void reportPluginStatus(boolean hasInstalled, boolean isSuccess, long startTime) {
        if (PatchProxy.isSupport(PluginStatusReporter.class) && PatchProxy.applyVoidThreeRefs(Boolean.valueOf(hasInstalled), Boolean.valueOf(isSuccess), Long.valueOf(startTime), this, PluginStatusReporter.class, "2")) {
            return;
        }
        // Time cost stays 0 when the plugin was already installed; otherwise it is milliseconds
        // since startTime, for example a start of 1000 and a current time of 1600 give 600.
        long timeCost = 0;
        if (!hasInstalled) {
            timeCost = System.currentTimeMillis() - startTime;
        }
        JsonBuilder create = JsonBuilder.create();
        create.putString("stage", "finish");
        create.putBoolean("hasInstalled", hasInstalled);
        create.putBoolean("isSuccess", isSuccess);
        create.putNumber("timeCost", Long.valueOf(timeCost));
        String jsonStr = create.toJsonString();
        EventLogger.logEvent("KS_POI_PLUGIN_STATUS", jsonStr, 15);
        // The null check comes after logging, so a null string would be logged before sending
        // fails.
        Intrinsics.checkNotNullExpressionValue(jsonStr, "jsonStr");
        PluginStatusSink.send(jsonStr);
    }
}

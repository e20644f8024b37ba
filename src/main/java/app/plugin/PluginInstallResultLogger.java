/*
 * ResultCallback that turns a delivered PluginInstallResult into background work. It copies the
 * result's fields and queues a PluginStatusUpdateTask on AsyncExecutor, which later chooses the
 * logging path by plugin type. Nothing is logged on the calling thread.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.callback3.PluginInstallResult;
import app.callback3.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.kwai.async.AsyncExecutor;

public final class PluginInstallResultLogger implements ResultCallback {

    @NotNull
    public final PluginLogger logger;

    public PluginInstallResultLogger(@NotNull PluginLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void deliver(@NotNull PluginInstallResult result) {
        // When PatchProxy handles the delivery, nothing is queued.
        if (PatchProxy.applyVoidOneRefs(result, this, PluginInstallResultLogger.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(result, "result");
        // The fields are copied into locals, so the queued task receives plain values rather than
        // the result object.
        PluginLogger manager = this.logger;
        String pluginName = result.pluginName;
        Intrinsics.checkNotNullExpressionValue(pluginName, "result.pluginName");
        boolean isDownloaded = result.isDownloaded;
        int errorCode = result.errorCode;
        String source = result.source;
        long timestamp = result.timestamp;
        String featureName = result.featureName;
        Objects.requireNonNull(manager);
        // PatchProxy may also stand in for the logger's own entry, and the task is queued only
        // when it does not.
        if (!PatchProxy.isSupport(PluginLogger.class) || !PatchProxy.applyVoid(new Object[]{pluginName, Boolean.valueOf(isDownloaded), Integer.valueOf(errorCode), source, Long.valueOf(timestamp), featureName}, manager, PluginLogger.class, "12")) {
            Intrinsics.checkNotNullParameter(pluginName, "pluginName");
            // Only pluginName is null-checked; source and featureName pass through as given.
            AsyncExecutor.execute(new PluginStatusUpdateTask(pluginName, manager, isDownloaded, errorCode, source, timestamp, featureName));
        }
    }
}

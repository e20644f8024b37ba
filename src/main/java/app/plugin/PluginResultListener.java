/*
 * Receives plugin session results and fans each one out two ways. It submits a
 * PluginStateChangeTask to AsyncExecutor for the PluginLogger given at construction. It also marks
 * the matching PluginLaunchStats in the PluginRecordRegistry singleton as installed, stamping the
 * current time. The SessionState field text is the plugin name, and visible is both the last
 * logging argument and the first-install flag.
 */
package app.plugin;

import app.callback3.ItemCallback;
import app.callback3.SessionState;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Listener for plugin download/install status transitions.
 * <p>
 * Forwards installation results to PluginLogger and updates PluginRecordRegistry installation records.
 */
public final class PluginResultListener implements ItemCallback {
    @NotNull
    public final PluginLogger logger;

    public PluginResultListener(@NotNull PluginLogger pluginLogger) {
        Intrinsics.checkNotNullParameter(pluginLogger, "logger");
        this.logger = pluginLogger;
    }

    @Override
    public void deliver(@NotNull SessionState pluginState) {
        if (PatchProxy.applyVoidOneRefs(pluginState, this, PluginResultListener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginState, "result");
        PluginLogger pluginLogger = this.logger;
        String pluginName = pluginState.text;
        Intrinsics.checkNotNullExpressionValue(pluginName, "result.pluginName");
        boolean enabled = pluginState.enabled;
        int count = pluginState.count;
        String label = pluginState.label;
        long timestamp = pluginState.timestamp;
        boolean visible = pluginState.visible;
        Objects.requireNonNull(pluginLogger);
        // When the hook handles the PluginLogger call, no logging task is submitted, but the
        // record update below still runs.
        if (!PatchProxy.isSupport(PluginLogger.class) || !PatchProxy.applyVoid(new Object[]{pluginName, Boolean.valueOf(enabled), Integer.valueOf(count), label, Long.valueOf(timestamp), Boolean.valueOf(visible)}, pluginLogger, PluginLogger.class, "4")) {
            Intrinsics.checkNotNullParameter(pluginName, "pluginName");
            // The task gets only copied primitive and String values from the result, so later
            // changes to pluginState do not reach it.
            AsyncExecutor.submit(new PluginStateChangeTask(pluginName, pluginLogger, enabled, count, label, timestamp, visible));
        }
        PluginRecordRegistry pluginTracker = PluginRecordRegistry.instance;
        String recordPluginName = pluginState.text;
        Intrinsics.checkNotNullExpressionValue(recordPluginName, "result.pluginName");
        boolean isFirstInstall = pluginState.visible;
        Objects.requireNonNull(pluginTracker);
        // A hook that handles the registry update returns early, after the logging task may
        // already have been queued.
        if (PatchProxy.applyVoidObjectBoolean(PluginRecordRegistry.class, "11", pluginTracker, recordPluginName, isFirstInstall)) {
            return;
        }
        Intrinsics.checkNotNullParameter(recordPluginName, "pluginName");
        // A plugin with no record in the registry is skipped silently, so results for untracked
        // plugins change nothing.
        PluginLaunchStats stats = pluginTracker.getRecords().get(recordPluginName);
        if (stats != null) {
            stats.isFirstInstall = isFirstInstall;
            // The timestamp is taken at delivery time on the calling thread, not when the
            // background logging task runs.
            stats.installedTimestamp = System.currentTimeMillis();
        }
    }
}

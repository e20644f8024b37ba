/*
 * EventLogger that writes events to the shared Logger rather than sending them on. logEvent logs
 * "[stat] key -> params", and logEventParams hands the map to the EventLogger.Companion helper
 * with this logger as the target.
 */
package app.kxb;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StatLoggerImpl implements EventLogger {

    @Override
    public void logEvent(@NotNull String key, @NotNull String params, boolean isCdn) {
        if (PatchProxy.applyVoidObjectObjectBoolean(StatLoggerImpl.class, "1", this, key, params, isCdn)) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(params, "params");
        // isCdn reaches PatchProxy but is not read by this body.
        Logger.LoggerDefaults.logDefault(LoggerService.getLogger(), "[stat] " + key + " -> " + params, null, 2, null);
    }

    @Override
    public void logEventParams(@NotNull String key, @NotNull Map<String, ? extends Object> params, boolean isCdn) {
        if (PatchProxy.applyVoidObjectObjectBoolean(StatLoggerImpl.class, "2", this, key, params, isCdn)) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(params, "params");
        // Passes this logger, key, params and isCdn unchanged to the companion helper.
        EventLogger.Companion.logEventParams(this, key, params, isCdn);
    }
}

/*
 * Two-method logging contract with a built-in implementation. DEFAULT_SINK's log checks its
 * arguments and writes through AsyncLogger.logDebugTagged, and its print forwards to that same
 * log, so both methods end at one output. The defaults field exposes the LogDefaults singleton.
 */
package app.log11;

import com.kwai.robust.PatchProxy;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.log10.AsyncLogger;

@Metadata
public interface LogSink {

    public static final LogDefaults defaults = LogDefaults.INSTANCE;

    void log(@NotNull String tag, @NotNull String msg);


    void print(@NotNull String tag, @NotNull String msg);

    final class LogDefaults {
        public static final LogDefaults INSTANCE = new LogDefaults();

        @NotNull
        public static final LogSink DEFAULT_SINK = new LogSink() {
            @Override
            public void log(@NotNull String tag, @NotNull String msg) {
                if (PatchProxy.applyVoidTwoRefs(tag, msg, this, getClass(), "2")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(msg, "message");
                // Reached only after PatchProxy declines the call and both arguments pass the null
                // checks.
                AsyncLogger.logDebugTagged(tag, msg);
            }

            @Override
            public void print(@NotNull String tag, @NotNull String msg) {
                if (PatchProxy.applyVoidTwoRefs(tag, msg, this, getClass(), "1")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(msg, "message");
                // Routing through this object's own log keeps print and log on one output path.
                log(tag, msg);
            }
        };
    }
}

/*
 * Log sink that discards everything: both log methods only check that their required argument is
 * non-null, and withPriority hands back the same instance.
 */
package app.debug.watermark;

import android.view.View;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogSink extends LogSink {
    @org.jetbrains.annotations.NotNull
    @Override
    public LogSink withPriority(int priority) {
        // Returning this lets callers chain withPriority without allocating, and the priority is
        // dropped.
        return this;
    }

    @Override
    public void logView(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.Nullable String tag, @org.jetbrains.annotations.Nullable LogSink.LogFilter filter) {
        // When PatchProxy reports that it handled the call, the method returns before the null
        // check.
        if (PatchProxy.applyVoidThreeRefs(view, tag, filter, this, NoOpLogSink.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void logMessage(@org.jetbrains.annotations.NotNull String msg, @org.jetbrains.annotations.Nullable String tag, @org.jetbrains.annotations.Nullable LogSink.LogFilter shouldLog) {
        if (PatchProxy.applyVoidThreeRefs(msg, tag, shouldLog, this, NoOpLogSink.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}

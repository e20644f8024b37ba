/*
 * Routes exceptions to the static LogSink delegate as errors with an optional tag; while no
 * delegate is set, each exception is dropped.
 */
package app.log2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Logger2 {
    public static final Logger2 instance = new Logger2();

    @Nullable
    public static LogSink delegate;

    public final void logException(@NotNull Throwable e) {
        log(null, e);
    }

    public final void log(@Nullable String tag, @NotNull Throwable e) {
        // Read once into a local so the null check and the call see the same sink even if the
        // static field changes in between.
        LogSink delegate = Logger2.delegate;
        if (delegate != null) {
            delegate.error(tag, e);
        }
    }
}

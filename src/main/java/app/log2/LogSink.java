/*
 * Receives log output at four message levels, plus an error level that always carries a throwable;
 * any message may be null.
 */
package app.log2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogSink {
    void verbose(@Nullable String message);
    void debug(@Nullable String message);
    void info(@Nullable String message);
    void warn(@Nullable String message);
    void error(@Nullable String message, @NotNull Throwable e);
}

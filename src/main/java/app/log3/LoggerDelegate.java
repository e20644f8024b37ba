/*
 * Forwards error and info messages to a replaceable static Logger2, which starts as a NoOpLogger.
 */
package app.log3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerDelegate {
    public static final LoggerDelegate instance;
    @NotNull
    public static Logger2 logger;

    static {
        instance = new LoggerDelegate();
        // Until code assigns a different logger, every call below is silently dropped.
        logger = new NoOpLogger();
    }

    public final void error(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logger.logE(tag, message);
    }

    public final void info(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        logger.logI(tag, message);
    }
}

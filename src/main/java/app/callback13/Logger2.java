/*
 * Logging interface whose convenience overloads funnel into three tagged methods, i, w and e, each
 * taking a nullable tag, a message and an optional throwable. Every default method passes a null
 * tag. An implementer must supply the tagged trio plus e(String), e(String, Throwable) and
 * w(String, Throwable), which have no defaults. The nested LoggerHelper offers static forwarders
 * that call the tagged methods on a given logger.
 */
package app.callback13;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Logger2 {

    /**
     * info, i, debug and d all end at the same i(null, message, null) call, so no separate debug
     * level is ever reached.
     */
    default void info(@NotNull String message) {
        i(null, message, null);
    }

    default void i(@NotNull String message) {
        i(null, message, null);
    }

    default void i(@NotNull String message, @Nullable Throwable throwable) {
        i(null, message, throwable);
    }

    default void w(@NotNull String message) {
        w(null, message, null);
    }

    /**
     * Unlike w(message), this one-argument error call has no default and is not routed through
     * e(tag, message, throwable).
     */
    void e(@NotNull String message);

    void e(@NotNull String message, @Nullable Throwable throwable);

    default void debugWithThrowable(@NotNull String innerMessage, @Nullable Throwable e) {
        i(null, innerMessage, e);
    }

    void w(@NotNull String innerMessage, @Nullable Throwable e);

    void i(@Nullable String tag, @NotNull String message, @Nullable Throwable throwable);

    void w(@Nullable String tag, @NotNull String message, @Nullable Throwable throwable);

    void e(@Nullable String tag, @NotNull String message, @Nullable Throwable throwable);

    default void debug(@NotNull String message) {
        i(null, message, null);
    }

    default void d(@NotNull String message) {
        debug(message);
    }

    final class LoggerHelper {

        public static void info(@NotNull Logger2 logger2, @NotNull String msg) {
            logger2.i(null, msg, null);
        }

        public static void error(@NotNull Logger2 logger2, @NotNull String msg) {
            logger2.e(null, msg, null);
        }

        public static void infoWithThrowable(@NotNull Logger2 logger2, @NotNull String msg, @Nullable Throwable t) {
            logger2.i(null, msg, t);
        }

        public static void warnWithThrowable(@NotNull Logger2 logger2, @NotNull String msg, @Nullable Throwable t) {
            logger2.w(null, msg, t);
        }

        public static void warn(@NotNull Logger2 logger2, @NotNull String msg) {
            logger2.w(null, msg, null);
        }

        public static void errorWithThrowable(@NotNull Logger2 logger2, @NotNull String msg, @Nullable Throwable t) {
            logger2.e(null, msg, t);
        }
    }
}

/*
 * Receiver for Leia log messages and for finished request metrics.
 */
package leia.metrics;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface LeiaLogger {
    void log(@NotNull String message, @Nullable Throwable throwable);

    public void onMetrics(@NotNull LeiaRequestMetrics metrics);

    public static final class Defaults {
        /**
         * Forwards only the message and always passes null as the throwable; the mask and handler
         * arguments are not read.
         */
        public static void log$default(LeiaLogger leiaLogger, String message, Throwable throwable, int mask, Object handler) {
            leiaLogger.log(message, null);
        }
    }
}

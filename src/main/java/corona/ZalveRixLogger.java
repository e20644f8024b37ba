package corona;

import org.jetbrains.annotations.NotNull;

import logging.BaseLogger;

/**
 * Single shared logger with the tag ZalveRix.
 */
public final class ZalveRixLogger extends BaseLogger {
    @NotNull
    public static final ZalveRixLogger instance = new ZalveRixLogger();

    public ZalveRixLogger() {
        super("ZalveRix", false);
    }
}

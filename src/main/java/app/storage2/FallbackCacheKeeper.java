/*
 * A single shared instance of a BaseLogger subclass that passes fixed constructor arguments to
 * BaseLogger.
 */
package app.storage2;

import logging.BaseLogger;

import org.jetbrains.annotations.NotNull;

public final class FallbackCacheKeeper extends BaseLogger {
    @NotNull
    public static final FallbackCacheKeeper instance = new FallbackCacheKeeper();

    public FallbackCacheKeeper() {
        super("", false);
    }
}

package krn.bridge;

import logging.BaseLogger;

import org.jetbrains.annotations.NotNull;

/**
 * Shared single instance, named "KrnApi", with false passed to BaseLogger's second parameter.
 */
public final class KrnApiService extends BaseLogger {
    @NotNull
    public static final KrnApiService INSTANCE = new KrnApiService();

    public KrnApiService() {
        super("KrnApi", false);
    }
}

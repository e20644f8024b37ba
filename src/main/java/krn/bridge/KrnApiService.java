/*
 * A logger singleton named "KrnApi" whose static helpers route info and error messages through
 * INSTANCE to BaseLogger.
 */
package krn.bridge;

import logging.BaseLogger;

import org.jetbrains.annotations.NotNull;

public final class KrnApiService extends BaseLogger {
    @NotNull
    public static final KrnApiService INSTANCE = new KrnApiService();

    public KrnApiService() {
        super("KrnApi", false);
    }

    public static void log(String tag, String msg) {
        INSTANCE.logInfo(tag, msg);
    }

    /**
     * Joins msg and launchModel with a space through string concatenation, so a null model prints
     * as "null".
     */
    public static void logError(String tag, String msg, Object launchModel) {
        INSTANCE.error(tag, msg + " " + launchModel);
    }
}

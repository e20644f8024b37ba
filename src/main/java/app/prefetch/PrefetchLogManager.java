package app.prefetch;

import dynamic.DynamicPrefetcher;

import prefetchmodel.PreloadConfig;
import preloadconfig.PreloadParams;
import prefetchconfig.PrefetchConfigModel;
import prefetchenv.AppEnvironment;

/**
 * Static logging front for prefetching. While logger is null, every call except the report path
 * does nothing.
 */
public final class PrefetchLogManager {
    public static PrefetchLogger logger;
    /** The dynamic prefetcher whose environment is set up; null until then. */
    public static DynamicPrefetcher dynamicPrefetcher;

    public static void logFailure(String str, String str2) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.error("DynamicPrefetcher", str + ": " + str2);
        }
    }

    public static void logDebug(String str) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            // Debug and error lines use the DynamicPrefetcher tag. Info uses PrefetchDebugLogger
            // and test lines use PrefetchTestLogger.
            prefetchLogger.debug("DynamicPrefetcher", str);
        }
    }

    public static void logError(String str) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.error("DynamicPrefetcher", str);
        }
    }

    public static void logPrefetch(String str, String str2) {
        // Unlike the plain log methods, this can throw if the prefetch environment has not been
        // set up.
        logPrefetchEvent(str, str2, "", -1, "", "", "");
    }

    public static void logWithInfo(String str, String str2, PreloadConfig preloadConfig) {
        logWithInfoAndExtra(str, str2, preloadConfig, "");
    }

    public static void logInfo(String str, String str2) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            // Name and message are joined with a colon, for example ("fetch", "done") gives
            // "fetch: done".
            prefetchLogger.info("PrefetchDebugLogger", str + ": " + str2);
        }
    }

    public static void logDebugMessage(String str, String str2) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.debug("DynamicPrefetcher", str + ": " + str2);
        }
    }

    public static void logErrorMessage(String str, String str2) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.error("DynamicPrefetcher", str + ": " + str2);
        }
    }

    public static void logTest(String str, String str2) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.testLog("PrefetchTestLogger", str + ": " + str2);
        }
    }

    public static void logWithInfoAndExtra(String str, String str2, PreloadConfig preloadConfig, String str3) {
        // Without a config or params, the event is sent with an empty photo id, user and caption
        // and a priority of -1.
        if (preloadConfig == null || preloadConfig.getParams() == null) {
            logPrefetchEvent(str, str2, "", -1, "", "", str3);
            return;
        }
        PreloadParams params = preloadConfig.getParams();
        logPrefetchEvent(str, str2, params.photoId, params.priority, params.userName, params.caption, str3);
    }

    /**
     * Checks run in this order. If the environment is not initialized, or its config is null, this
     * throws even when logger is null.
     */
    public static void logPrefetchEvent(String str, String str2, String str3, int i, String str4, String str5, String str6) {
        if (AppEnvironment.initialized) {
            PrefetchConfigModel prefetchConfig = AppEnvironment.prefetchConfig;
            if (prefetchConfig == null) {
                throw new IllegalStateException("prefetch config can not be null, please call Prefetcher.init()");
            } else if (prefetchConfig.enabled && logger != null) {
                logger.reportPrefetch(str, str2, str3, i, str4, str5, str6);
            }
        } else {
            throw new IllegalStateException("PrefetcherEnv is not initialized, please call Prefetcher.init()");
        }
    }
}

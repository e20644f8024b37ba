/*
 * Static logging front end for prefetching that routes everything through the shared logger field.
 * The plain message methods do nothing while logger is null. They tag output "DynamicPrefetcher",
 * except logInfo and logTest, which use their own tags, and they join any given name to the
 * message with ": ". Prefetch event methods all funnel into logPrefetchEvent. That method requires
 * AppEnvironment to be initialized with a prefetch config and forwards only when the config is
 * enabled.
 */
package app.prefetch;

import dynamic.DynamicPrefetcher;

import prefetchmodel.PreloadConfig;
import preloadconfig.PreloadParams;
import prefetchconfig.PrefetchConfigModel;
import prefetchenv.AppEnvironment;

public final class PrefetchLogManager {
    /**
     * Public and mutable; while it is null, every message and event here is dropped, except that
     * logPrefetchEvent still throws when initialization checks fail.
     */
    public static PrefetchLogger logger;
    /** The dynamic prefetcher whose environment is set up; null until then. */
    public static DynamicPrefetcher dynamicPrefetcher;

    public static void logFailure(String name, String message) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.error("DynamicPrefetcher", name + ": " + message);
        }
    }

    public static void logDebug(String message) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.debug("DynamicPrefetcher", message);
        }
    }

    public static void logError(String message) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.error("DynamicPrefetcher", message);
        }
    }

    public static void logPrefetch(String source, String state) {
        // For example, logPrefetch("feed", "start") reports ("feed", "start", "", -1, "", "", "").
        logPrefetchEvent(source, state, "", -1, "", "", "");
    }

    public static void logWithInfo(String source, String state, PreloadConfig preloadConfig) {
        // The network type is passed on as an empty string.
        logWithInfoAndExtra(source, state, preloadConfig, "");
    }

    public static void logInfo(String name, String message) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.info("PrefetchDebugLogger", name + ": " + message);
        }
    }

    public static void logDebugMessage(String name, String message) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.debug("DynamicPrefetcher", name + ": " + message);
        }
    }

    public static void logErrorMessage(String name, String message) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.error("DynamicPrefetcher", name + ": " + message);
        }
    }

    public static void logTest(String name, String message) {
        PrefetchLogger prefetchLogger = logger;
        if (prefetchLogger != null) {
            prefetchLogger.testLog("PrefetchTestLogger", name + ": " + message);
        }
    }

    public static void logWithInfoAndExtra(String source, String state, PreloadConfig preloadConfig, String networkType) {
        // Without a config or its params the event is still reported, with empty photo fields and
        // priority -1 but with the given network type.
        if (preloadConfig == null || preloadConfig.getParams() == null) {
            logPrefetchEvent(source, state, "", -1, "", "", networkType);
            return;
        }
        PreloadParams params = preloadConfig.getParams();
        logPrefetchEvent(source, state, params.photoId, params.priority, params.userName, params.caption, networkType);
    }

    public static void logPrefetchEvent(String source, String state, String photoId, int priority, String userName, String caption, String networkType) {
        // Both checks throw IllegalStateException instead of dropping the event. Any event method
        // called before initialization fails even when logger is null.
        if (AppEnvironment.initialized) {
            PrefetchConfigModel prefetchConfig = AppEnvironment.prefetchConfig;
            if (prefetchConfig == null) {
                throw new IllegalStateException("prefetch config can not be null, please call Prefetcher.init()");
            } else if (prefetchConfig.enabled && logger != null) {
                logger.reportPrefetch(source, state, photoId, priority, userName, caption, networkType);
            }
        } else {
            throw new IllegalStateException("PrefetcherEnv is not initialized, please call Prefetcher.init()");
        }
    }
}

/*
 * Provides static log calls at verbose, debug, info, warn, error and wtf levels, most with and
 * without a Throwable, each taking a BridgeConfigMapImpl first. As shown, every method body is
 * empty, so calls produce no output and change no state.
 */
package app.log6;

public final class Logger2 {
    public static void logVerbose(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message) {
    }

    public static void logVerboseWithThrowable(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message, Throwable throwable) {
    }

    public static void logDebug(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message) {
    }

    public static void logDebugWithThrowable(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message, Throwable throwable) {
    }

    /**
     * Returns an empty string whatever throwable is passed, so callers get no stack text from it.
     */
    public static String getStackTraceString(BridgeConfigMapImpl bridgeConfigMapImpl, Throwable throwable) {
        return "";
    }

    public static void logInfo(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message) {
    }

    public static void logInfoWithThrowable(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message, Throwable throwable) {
    }

    public static void logWarn(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message) {
    }

    public static void logWarnWithThrowable(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message, Throwable throwable) {
    }

    public static void logError(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message) {
    }

    public static void logErrorWithThrowable(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, String message, Throwable throwable) {
    }

    public static void logWtf(BridgeConfigMapImpl bridgeConfigMapImpl, String tag, Throwable throwable) {
    }
}

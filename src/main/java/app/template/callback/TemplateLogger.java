/*
 * Static logging entry points at the debug, info, warning, error and verbose levels, each with a
 * plain variant and a Throwable-taking variant, plus logException and formatThrowable. Every
 * method takes a BridgeConfigMapImpl first. All of the bodies are empty, so calls have no effect,
 * and formatThrowable returns an empty string whatever it receives.
 */
package app.template.callback;

public final class TemplateLogger {

    public static void logDebug(BridgeConfigMapImpl bridgeConfigMap, String tag, String message)
    {
    }

    public static void logDebugWithThrowable(BridgeConfigMapImpl bridgeConfigMap, String tag, String message, Throwable throwable)
    {
    }

    public static void logInfo(BridgeConfigMapImpl bridgeConfigMap, String tag, String message)
    {
    }

    public static void logInfoWithThrowable(BridgeConfigMapImpl bridgeConfigMap, String tag, String message, Throwable throwable)
    {
    }

    /**
     * A message built from this result carries none of the given Throwable's details.
     */
    public static String formatThrowable(BridgeConfigMapImpl bridgeConfigMap, Throwable throwable)
    {
        return "";
    }

    public static void logWarning(BridgeConfigMapImpl bridgeConfigMap, String tag, String message)
    {
    }

    public static void logWarningWithThrowable(BridgeConfigMapImpl bridgeConfigMap, String tag, String message, Throwable throwable)
    {
    }

    public static void logError(BridgeConfigMapImpl bridgeConfigMap, String tag, String message)
    {
    }

    public static void logErrorWithThrowable(BridgeConfigMapImpl bridgeConfigMap, String tag, String message, Throwable throwable)
    {
    }

    public static void logVerbose(BridgeConfigMapImpl bridgeConfigMap, String tag, String message)
    {
    }

    public static void logVerboseWithThrowable(BridgeConfigMapImpl bridgeConfigMap, String tag, String message, Throwable throwable)
    {
    }

    public static void logException(BridgeConfigMapImpl bridgeConfigMap, String tag, Throwable throwable)
    {
    }
}

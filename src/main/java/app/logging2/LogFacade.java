/*
 * Level-named shortcuts over LogDelegateHolder.dispatch. Error sends level 0, warn sends level 1
 * and debug sends level 3, and the tag and message pass through unchanged.
 */
package app.logging2;

public class LogFacade {
    public static void logError(String tag, String message) {
        LogDelegateHolder.dispatch(0, tag, message);
    }

    public static void logDebug(String tag, String message) {
        LogDelegateHolder.dispatch(3, tag, message);
    }

    public static void logWarn(String tag, String message) {
        LogDelegateHolder.dispatch(1, tag, message);
    }
}

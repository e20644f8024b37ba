/*
 * Supplies the module name "event" for any GlobalEventBridge passed in.
 */
package app.hybrid.bridge;

public final class EventModuleHelper {
    public static String moduleName(GlobalEventBridge globalEventBridge) {
        return "event";
    }
}

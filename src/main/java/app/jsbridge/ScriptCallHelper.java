/*
 * Static entry point for one tagged script call through a ScriptBridge.
 */
package app.jsbridge;

public final class ScriptCallHelper {
    public static Object callScript(ScriptBridge scriptBridge, String functionName, String params, String tag, JsCallable jsCallable) {
        return null;
    }
}

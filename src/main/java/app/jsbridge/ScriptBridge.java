/*
 * Calls a named script function with string params, with or without a tag, passing a JsCallable.
 */
package app.jsbridge;

public interface ScriptBridge {

    Object callScriptSimple(String functionName, String params, JsCallable jsCallable);

    Object callScriptWithTag(String functionName, String params, String tag, JsCallable jsCallable);
}

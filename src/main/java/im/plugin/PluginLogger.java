/*
 * Sends IM plugin log lines to Logs under the tag MESSAGE_DVA. Each method first offers the call
 * to a PatchProxy hook, which can suppress it.
 */
package im.plugin;

import com.kwai.robust.PatchProxy;

import logging3.Logs;

public class PluginLogger {

    public static void logPluginNotLoaded(String className, String methodName) {
        if (PatchProxy.applyVoidTwoRefs(className, methodName, null, PluginLogger.class, "1")) {
            return;
        }
        // Produces text such as "Plugin not loaded when call Foo#bar".
        logInfo("Plugin not loaded when call " + className + "#" + methodName);
    }

    public static void logInfo(String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, PluginLogger.class, "2")) {
            return;
        }
        Logs.info("MESSAGE_DVA", msg);
    }

    public static void logError(String msg, Exception e) {
        if (PatchProxy.applyVoidTwoRefs(msg, e, null, PluginLogger.class, "3")) {
            return;
        }
        Logs.error("MESSAGE_DVA", msg, e);
    }

    public static void logThrowable(String methodName, Throwable t) {
        if (PatchProxy.applyVoidTwoRefs(methodName, t, null, PluginLogger.class, "4")) {
            return;
        }
        // The method name becomes the message text that goes with the throwable.
        Logs.error("MESSAGE_DVA", methodName, t);
    }
}

package app.hybrid.bridge;

import android.content.Context;

import app.bridge6.ResultCallback;

public final class PlatformModuleHelper {
    // Opens the url through loadUri with every other flag turned off.
    public static void loadUri(PageBridge pageBridge, Context context, String url, boolean newTask, boolean cancelExitAnim, ResultCallback resultCallback) {
        // BridgeContext is passed as null, while newTask and cancelExitAnim pass through
        // unchanged.
        pageBridge.loadUri(null, context, url, newTask, cancelExitAnim, false, false, false, false, resultCallback);
    }

    /**
     * PageBridge maps to "platform", not "page".
     */
    public static String moduleName(PageBridge pageBridge) {
        return "platform";
    }
}

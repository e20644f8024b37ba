package app.hybrid;

import app.base2.PostLoader;
import app.bridge6.ResultCallback;
import logging.Logger;

/**
 * A call of the post module that the post plugin answers: handed to the plugin's PostBridgeHandler
 * when the plugin is loaded, else answered with error -1.
 */
public class PostPluginCall implements Runnable {
    public final String method;
    public final Object params;
    public final ResultCallback<?> callback;

    public PostPluginCall(String method, Object params, ResultCallback<?> callback) {
        this.method = method;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        dispatch(method, params, callback);
    }

    public static void dispatch(String method, Object params, ResultCallback<?> callback) {
        PostBridgeHandler handler = PostLoader.getPostOrNull(PostBridgeHandler.class);
        if (handler == null) {
            Logger.get().warn("PostBridgeModuleImpl", method + ": post plugin not loaded");
            if (callback != null) {
                callback.onError(-1, "post plugin not loaded", null);
            }
            return;
        }
        handler.handle(method, params, callback);
    }

    /** Answers a failed plugin load or call with error -1 and the failure's message. */
    public static void fail(String method, ResultCallback<?> callback, Throwable throwable) {
        Logger.get().warn("PostBridgeModuleImpl", method + " failed: " + throwable);
        if (callback != null) {
            callback.onError(-1, String.valueOf(throwable.getMessage()), null);
        }
    }
}

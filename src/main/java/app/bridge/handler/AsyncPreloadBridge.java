/*
 * Validates a preload request from the page and runs it off the calling thread. Params are parsed
 * into PreloadParams here, and a PreloadRunnable posted to TaskExecutor performs the preload and
 * sends the success or error reply.
 */
package app.bridge.handler;

import bridge.BaseBridgeHandler;
import common.TaskExecutor;
import app.yoda.model.PreloadParams;
import util.JsonUtils;
import util.Logger2;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.json.JSONException;

public class AsyncPreloadBridge extends BaseBridgeHandler {
    @Override // BaseBridgeHandler
    public void handle(final YodaBaseWebView yodaBaseWebView, final String nameSpace, final String command, String params, final String callbackId) throws YodaException, JSONException {
        if (PatchProxy.isSupport(AsyncPreloadBridge.class) && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, params, callbackId}, this, AsyncPreloadBridge.class, "1")) {
            return;
        }
        PreloadParams preloadParams = null;
        // A parse failure is only logged, leaving preloadParams null so the check below rejects
        // it.
        try {
            preloadParams = JsonUtils.fromJson(params, PreloadParams.class);
        } catch (Exception e) {
            Logger2.warn(AsyncPreloadBridge.class.getSimpleName(), e.getMessage());
        }
        // Reached when parsing threw or produced null; the exception goes to the caller instead of
        // a callback reply, and nothing is posted.
        if (preloadParams == null) {
            throw new YodaException(125007, "The Input is invalid: root params should be object.");
        }
        TaskExecutor.post(new PreloadRunnable(this, yodaBaseWebView, preloadParams, nameSpace, command, callbackId));
    }
}

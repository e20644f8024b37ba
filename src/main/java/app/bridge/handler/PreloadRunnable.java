/*
 * Task posted by AsyncPreloadBridge. It performs the preload on TaskExecutor's thread and answers
 * the bridge call, so it carries everything the reply needs because handle has already returned.
 */
package app.bridge.handler;

import app.yoda.model.PreloadParams;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.Objects;

public final class PreloadRunnable implements Runnable {
    public final AsyncPreloadBridge bridge;
    public final String callbackId;
    public final String command;
    public final PreloadParams model;
    public final String nameSpace;
    public final YodaBaseWebView webView;

    @Override // java.lang.Runnable
    public final void run() {
        AsyncPreloadBridge asyncPreloadBridge = this.bridge;
        YodaBaseWebView yodaBaseWebView = this.webView;
        PreloadParams preloadParams = this.model;
        String nameSpace = this.nameSpace;
        String command = this.command;
        String callbackId = this.callbackId;
        Objects.requireNonNull(asyncPreloadBridge);
        // Any Throwable is turned into error 125002 carrying its message, so a failure still gets
        // a reply. This includes a NullPointerException when the manager provider or lifecycle
        // helper is null, and a failure inside sendSuccess.
        try {
            yodaBaseWebView.getManagerProvider().getLifecycleHelper().preload(preloadParams);
            asyncPreloadBridge.sendSuccess(yodaBaseWebView, nameSpace, command, callbackId);
        } catch (Throwable throwable) {
            asyncPreloadBridge.sendError(yodaBaseWebView, nameSpace, command, 125002, throwable.getMessage(), callbackId);
        }
    }

    public PreloadRunnable(AsyncPreloadBridge asyncPreloadBridge, YodaBaseWebView yodaBaseWebView, PreloadParams preloadParams, String nameSpace, String command, String callbackId) {
        this.bridge = asyncPreloadBridge;
        this.webView = yodaBaseWebView;
        this.model = preloadParams;
        this.nameSpace = nameSpace;
        this.command = command;
        this.callbackId = callbackId;
    }
}

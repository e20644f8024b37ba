/*
 * Error half of the subscription made in DebouncedBridge. It keeps the call's identity (web view,
 * namespace, command, callback id) and turns a stream failure into an error reply.
 */
package app.bridge.handler;

import app.rx.Consumer2;
import app.util.ErrorCodes;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.Objects;

public final class BridgeErrorConsumer implements Consumer2<Throwable> {
    public final DebouncedBridge bridge;
    public final String callbackId;
    public final String command;
    public final String nameSpace;
    public final YodaBaseWebView webView;

    @Override // app.rx.Consumer2
    public final void accept(Throwable error) {
        DebouncedBridge debouncedBridge = this.bridge;
        YodaBaseWebView yodaBaseWebView = this.webView;
        String nameSpace = this.nameSpace;
        String command = this.command;
        String callbackId = this.callbackId;
        Throwable throwable = error;
        // A missing bridge fails here with NullPointerException, before any reply is attempted.
        Objects.requireNonNull(debouncedBridge);
        // The error code is derived from the throwable by ErrorCodes.getYodaErrorCode, and the
        // throwable's own message, possibly null, becomes the reply text.
        debouncedBridge.sendError(yodaBaseWebView, nameSpace, command, ErrorCodes.getYodaErrorCode(throwable), throwable.getMessage(), callbackId);
    }

    public BridgeErrorConsumer(DebouncedBridge debouncedBridge, YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String callbackId) {
        this.bridge = debouncedBridge;
        this.webView = yodaBaseWebView;
        this.nameSpace = nameSpace;
        this.command = command;
        this.callbackId = callbackId;
    }
}

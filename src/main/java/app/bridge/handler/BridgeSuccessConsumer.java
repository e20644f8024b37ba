/*
 * Success half of the subscription made in DebouncedBridge. It takes the integer status emitted by
 * HideLoadingPageSource, wraps it in a HandlerResult and sends it as the bridge call's result.
 */
package app.bridge.handler;

import app.handler.HandlerResult;
import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.Objects;

public final class BridgeSuccessConsumer implements Consumer2<Integer> {
    public final DebouncedBridge bridge;
    public final String callbackId;
    public final String command;
    public final String nameSpace;
    public final YodaBaseWebView webView;

    @Override // app.rx.Consumer2
    public final void accept(Integer status) {
        HandlerResult handlerResult;
        DebouncedBridge debouncedBridge = this.bridge;
        YodaBaseWebView yodaBaseWebView = this.webView;
        String nameSpace = this.nameSpace;
        String command = this.command;
        String callbackId = this.callbackId;
        // Unboxing needs a non-null status from the stream.
        int intValue = status.intValue();
        Objects.requireNonNull(debouncedBridge);
        // A patch on DebouncedBridge entry "2" may supply the whole HandlerResult;
        // PatchProxyResult.class is the marker meaning no patch ran.
        Object applyInt = PatchProxy.applyInt(DebouncedBridge.class, "2", debouncedBridge, intValue);
        if (applyInt != PatchProxyResult.class) {
            handlerResult = (HandlerResult) applyInt;
        } else {
            // The default result carries the status unchanged, e.g. a status of 1 is sent with
            // mResult 1.
            handlerResult = new HandlerResult();
            handlerResult.mResult = intValue;
        }
        // An empty string goes in the argument between command and callback id, where
        // ShowDialogBridge passes null.
        debouncedBridge.sendResult(yodaBaseWebView, handlerResult, nameSpace, command, "", callbackId);
    }

    public BridgeSuccessConsumer(DebouncedBridge debouncedBridge, YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String callbackId) {
        this.bridge = debouncedBridge;
        this.webView = yodaBaseWebView;
        this.nameSpace = nameSpace;
        this.command = command;
        this.callbackId = callbackId;
    }
}

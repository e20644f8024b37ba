/*
 * Runs a script in the web view that calls the page's global bridge callback with a name and an
 * argument. It then tells the invoke context, if one was given, that the callback was sent.
 */
package app.rennotro;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.util.FormatUtils;

public final class BridgeCallbackRunnable implements Runnable {
    public final YodaBaseWebView $webView;
    public final String $callbackName;
    public final String $callbackArgument;
    public final InvokeContext $context;

    public BridgeCallbackRunnable(YodaBaseWebView yodaBaseWebView, String callbackName, String callbackArgument, InvokeContext invokeContext) {
        this.$webView = yodaBaseWebView;
        this.$callbackName = callbackName;
        this.$callbackArgument = callbackArgument;
        this.$context = invokeContext;
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, BridgeCallbackRunnable.class, "1")) {
            // The name is wrapped in single quotes but the argument goes in unquoted, so it must
            // already be valid script text such as JSON. The typeof guard makes the call a no-op
            // on pages that never defined the callback.
            this.$webView.evaluateJavascript(FormatUtils.format("typeof __yodaBridgeCallback__ === 'function' && __yodaBridgeCallback__('%s', %s)", this.$callbackName, this.$callbackArgument));
            InvokeContext invokeContext = this.$context;
            if (invokeContext != null) {
                invokeContext.onCallbackDispatched();
            }
        }
    }
}

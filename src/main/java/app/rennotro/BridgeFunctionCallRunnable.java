/*
 * Calls a named page-side function in the web view with one argument, then notifies the invoke
 * context, if present, that the call was sent. Here the function name itself is written into the
 * script.
 */
package app.rennotro;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.util.FormatUtils;

public final class BridgeFunctionCallRunnable implements Runnable {
    public final YodaBaseWebView $webView;
    public final String $functionName;
    public final String $argument;
    public final InvokeContext $callback;

    public BridgeFunctionCallRunnable(YodaBaseWebView yodaBaseWebView, String functionName, String argument, InvokeContext invokeContext) {
        this.$webView = yodaBaseWebView;
        this.$functionName = functionName;
        this.$argument = argument;
        this.$callback = invokeContext;
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, BridgeFunctionCallRunnable.class, "1")) {
            // Name and argument are inserted verbatim, so the name must be a plain script
            // expression and the argument valid script. Example: name "onReady" and argument "{}"
            // give typeof onReady === 'function' && onReady({}). The guard skips the call when no
            // such function exists.
            this.$webView.evaluateJavascript(FormatUtils.format("typeof %s === 'function' && %s(%s)", this.$functionName, this.$functionName, this.$argument));
            InvokeContext invokeContext = this.$callback;
            if (invokeContext != null) {
                invokeContext.onCallbackDispatched();
            }
        }
    }
}

/*
 * Performs one bridge invocation. First it records the invoke context in the task's registry under
 * its invoke id and under its callback id. Then it passes the namespace, command, params and
 * callback id to the bridge handler for the given web view. Registration always happens before the
 * invoke unless a patch hook skips it.
 */
package app.rennotro;

import kotlin.text.StringsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.concurrent.Callable;

import bridge.BaseBridgeHandler;
import kotlin.Unit;
import yoda.bridge.BridgeHandler;

public final class InvokeCallable<V> implements Callable {
    public final ElapsedTimeTask task;
    public final InvokeContext $context;
    public final BridgeHandler $bridgeHandler;
    public final YodaBaseWebView $webView;

    public InvokeCallable(ElapsedTimeTask elapsedTimeTask, InvokeContext invokeContext, BridgeHandler bridgeHandler, YodaBaseWebView yodaBaseWebView) {
        this.task = elapsedTimeTask;
        this.$context = invokeContext;
        this.$bridgeHandler = bridgeHandler;
        this.$webView = yodaBaseWebView;
    }

    @Override
    public Object call() throws Exception {
        if (!PatchProxy.applyVoid(this, InvokeCallable.class, "1")) {
            InvokeContextRegistry registry = this.task.invokeContextRegistry;
            InvokeContext invokeContext = this.$context;
            // remember the context under each of its non-blank ids
            if (!PatchProxy.applyVoidOneRefs(invokeContext, registry, InvokeContextRegistry.class, "2")) {
                String invokeId = invokeContext.getInvokeId();
                String callbackId = null;
                if (invokeId != null) {
                    // Blank ids (empty or whitespace only) are skipped and never become keys. When
                    // both ids are present the same context is stored twice, and a later context
                    // with the same id replaces the earlier one.
                    if (StringsKt.isBlank(invokeId)) {
                        invokeId = null;
                    }
                    if (invokeId != null) {
                        registry.getContexts().put(invokeId, invokeContext);
                    }
                }
                String rawCallbackId = invokeContext.callbackId;
                if (rawCallbackId != null) {
                    if (!StringsKt.isBlank(rawCallbackId)) {
                        callbackId = rawCallbackId;
                    }
                    if (callbackId != null) {
                        registry.getContexts().put(callbackId, invokeContext);
                    }
                }
            }
            // The handler must be a BaseBridgeHandler; any other BridgeHandler fails here with a
            // ClassCastException.
            BaseBridgeHandler baseBridgeHandler = (BaseBridgeHandler) this.$bridgeHandler;
            // Params are stored on the handler and also passed to invoke, so the handler still
            // holds the last call's params after it returns.
            String params = baseBridgeHandler.params = invokeContext.params;
            baseBridgeHandler.invoke(this.$webView, invokeContext.namespace, invokeContext.command, params, invokeContext.callbackId);
        }
        // Unit is returned on both paths, including when a patch hook skipped the body.
        return Unit.INSTANCE;
    }
}

/*
 * Handles a bridge call that releases the web view's bridge component. The string params are
 * wrapped in an observable built from ParamsSource, HideLoadingConsumer acts on them, and the
 * stream goes to subscribeResult so the page gets its reply.
 */
package app.bridge.handler;

import bridge.BaseBridgeHandler;
import app.bridge.base.ParamsSource;
import app.common.util.NullChecks;
import io.reactivex.Observable;
import schedulers.SchedulerFactory;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public final class HideLoadingBridge extends BaseBridgeHandler {
    @Override // BaseBridgeHandler
    public void handle(@Nullable YodaBaseWebView yodaBaseWebView, @NotNull String nameSpace, @NotNull String command, @NotNull String params, @NotNull String callbackId) throws YodaException, JSONException {
        if (PatchProxy.isSupport(HideLoadingBridge.class) && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, params, callbackId}, this, HideLoadingBridge.class, "1")) {
            return;
        }
        NullChecks.requireArg(nameSpace, "nameSpace");
        NullChecks.requireArg(command, "command");
        NullChecks.requireArg(params, "params");
        NullChecks.requireArg(callbackId, "callbackId");
        HideLoadingConsumer hideLoadingConsumer = new HideLoadingConsumer<>(yodaBaseWebView);
        // same string-params stream BaseBridgeHandler builds, patchable under its entry "9"
        Object applyTwoRefs = PatchProxy.applyTwoRefs(params, hideLoadingConsumer, this, BaseBridgeHandler.class, "9");
        // Without a patch, the source is subscribed on the Android main thread and its results are
        // delivered on the background scheduler from SchedulerFactory, so subscribeResult receives
        // them off the main thread.
        subscribeResult(yodaBaseWebView, nameSpace, command, callbackId,
                applyTwoRefs != PatchProxyResult.class ? (Observable) applyTwoRefs
                : Observable.create(new ParamsSource(this, params, hideLoadingConsumer)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(SchedulerFactory.background()));
    }
}

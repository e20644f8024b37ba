/*
 * Answers a bridge call with the status of the web view's bridge component. The status is read on
 * the main thread and the reply is sent from the background scheduler. The in-flight subscription
 * is kept in disposable, which ClearDisposableAction resets on completion.
 */
package app.bridge.handler;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import schedulers.SchedulerFactory;
import bridge.BaseBridgeHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;

public class DebouncedBridge extends BaseBridgeHandler {
    /**
     * Non-null only while a subscription started by handle has not completed and has not been
     * cleared by a repeat call.
     */
    public Disposable disposable;

    @Override // BaseBridgeHandler
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String params, String callbackId) throws YodaException, JSONException {
        if (PatchProxy.isSupport(DebouncedBridge.class)) {
            if (PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, params, callbackId}, this, DebouncedBridge.class, "1")) {
                return;
            }
        }
        Disposable disposable = this.disposable;
        // A call that arrives while the previous one is still running clears the reference and
        // returns without subscribing or replying; the call after that starts anew.
        if (disposable != null && !disposable.isDisposed()) {
            this.disposable = null;
            return;
        }
        this.disposable = Observable.create(new HideLoadingPageSource(yodaBaseWebView)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(SchedulerFactory.background()).subscribe(new BridgeSuccessConsumer(this, yodaBaseWebView, nameSpace, command, callbackId), new BridgeErrorConsumer(this, yodaBaseWebView, nameSpace, command, callbackId), new ClearDisposableAction(this));
    }
}

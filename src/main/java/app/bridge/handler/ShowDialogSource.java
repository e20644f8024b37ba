/*
 * Observable source for ShowDialogBridge. On subscription it wraps the emitter in a
 * ShowDialogCallback and registers it with the DialogParams on the web view's bridge component, so
 * items appear only when that callback is invoked.
 */
package app.bridge.handler;

import app.common.util.NullChecks;
import io.reactivex.ObservableEmitter;
import app.webview.YodaLoadingKt;
import app.webview3.WebViewBridge;
import app.webview3.WebViewComponents;
import app.yoda.model.DialogParams;
import app.yoda.model.DialogResult;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.ObservableOnSubscribe;

import org.jetbrains.annotations.NotNull;

public final class ShowDialogSource<T> implements ObservableOnSubscribe<DialogResult> {
    public final YodaBaseWebView view;
    public final DialogParams params;

    @Override // ObservableOnSubscribe
    public final void subscribe(@NotNull ObservableEmitter<DialogResult> emitter) {
        // A patch on this class's entry "1" may replace the whole subscription step.
        if (PatchProxy.applyVoidOneRefs(emitter, this, ShowDialogSource.class, "1")) {
            return;
        }
        NullChecks.requireArg(emitter, "emitter");
        YodaBaseWebView yodaBaseWebView = this.view;
        // With a null web view the method returns without emitting or completing, and the stream
        // stays open.
        if (yodaBaseWebView != null) {
            DialogParams dialogParams = this.params;
            ShowDialogCallback showDialogCallback = new ShowDialogCallback<>(emitter);
            // A patch on YodaLoadingKt entry "10" can take over registering the callback.
            if (PatchProxy.applyVoidThreeRefs(yodaBaseWebView, dialogParams, showDialogCallback, null, YodaLoadingKt.class, "10")) {
                return;
            }
            NullChecks.requireArg(yodaBaseWebView, "$this$showDialog");
            NullChecks.requireArg(showDialogCallback, "callback");
            WebViewComponents managerProvider = yodaBaseWebView.getManagerProvider();
            WebViewBridge webViewBridge = null;
            if (managerProvider != null) {
                webViewBridge = managerProvider.getBridge();
            }
            // With no manager provider or bridge, the callback is never registered and the
            // subscriber never hears back.
            if (webViewBridge == null) {
                return;
            }
            webViewBridge.setCallback(dialogParams, showDialogCallback);
        }
    }

    public ShowDialogSource(YodaBaseWebView yodaBaseWebView, DialogParams dialogParams) {
        this.view = yodaBaseWebView;
        this.params = dialogParams;
    }
}

/*
 * Observable source used by DebouncedBridge. On subscribe it reads the status of the web view's
 * bridge component and emits it as a single item followed by completion.
 */
package app.bridge.handler;

import app.common.util.NullChecks;
import io.reactivex.ObservableEmitter;
import app.webview.YodaLoadingKt;
import app.webview3.WebViewBridge;
import app.webview3.WebViewComponents;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.ObservableOnSubscribe;

public final class HideLoadingPageSource implements ObservableOnSubscribe {
    public final YodaBaseWebView webView;

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        WebViewBridge bridge;
        YodaBaseWebView webView = this.webView;
        Integer num = null;
        // A patch on YodaLoadingKt entry "6" may supply the status directly.
        Object applyOneRefs = PatchProxy.applyOneRefs(webView, null, YodaLoadingKt.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            num = (Integer) applyOneRefs;
        } else {
            NullChecks.requireArg(webView, "$this$hideLoadingPage");
            WebViewComponents managerProvider = webView.getManagerProvider();
            // When the manager provider or its bridge is missing, num stays null. RxJava's emitter
            // turns a null onNext into a NullPointerException error, which then reaches
            // BridgeErrorConsumer.
            if (managerProvider != null && (bridge = managerProvider.getBridge()) != null) {
                num = bridge.getStatus();
            }
        }
        emitter.onNext(num);
        emitter.onComplete();
    }

    public HideLoadingPageSource(YodaBaseWebView yodaBaseWebView) {
        this.webView = yodaBaseWebView;
    }
}

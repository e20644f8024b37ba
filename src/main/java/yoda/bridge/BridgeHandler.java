package yoda.bridge;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.bridge8.BridgeRequest;
import io.reactivex.Observable;

public interface BridgeHandler {

    default boolean isActive() {
        return true;
    }

    default Observable<Object> invokeRequest(YodaBaseWebView webView, BridgeRequest request) {
        return Observable.empty();
    }
}

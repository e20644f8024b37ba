package yodahandler;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.handler.HandlerResult;
import io.reactivex.Observable;
import yoda.bridge.BridgeHandler;

public interface MethodBridgeHandler extends BridgeHandler {

    Observable<HandlerResult> invokeMethod(YodaBaseWebView webView, String methodName);
}

// Stand-in for the Yoda web container SDK's base bridge function: handles one JS bridge call and answers the page.
package bridge;

import com.kwai.yoda.bridge.YodaBaseWebView;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public abstract class BaseBridgeHandler {
    public String params;

    // What answers the page for the calls this handler hands on: the handler itself.
    public final BaseBridgeHandler callbackContext = this;

    public void invoke(YodaBaseWebView webView, String namespace, String command, String params, String callbackId) throws Exception {
        handle(webView, namespace, command, params, callbackId);
    }

    public void handle(YodaBaseWebView webView, String namespace, String command, String params, String callbackId) throws Exception {
        handler(webView, command, namespace, params, callbackId);
    }

    public void handler(YodaBaseWebView webView, String methodName, String namespace, String params, String callId) {
    }

    public void setStartTime(long startTime) {
    }

    public void setDuration(long duration) {
    }

    public void callbackSuccess(YodaBaseWebView webView, String namespace, String command, String callbackId) {
        answer(webView, callbackId, "{\"result\":1}");
    }

    public void sendSuccess(YodaBaseWebView webView, String namespace, String command, String callbackId) {
        callbackSuccess(webView, namespace, command, callbackId);
    }

    public void callbackError(YodaBaseWebView webView, String namespace, String command, int code, String message, String callbackId) {
        answer(webView, callbackId, "{\"result\":" + code + ",\"message\":" + JSONObject.quote(message) + "}");
    }

    public void sendError(YodaBaseWebView webView, String namespace, String command, int code, String message, String callbackId) {
        callbackError(webView, namespace, command, code, message, callbackId);
    }

    public void sendResult(YodaBaseWebView webView, Object result, String namespace, String command, String message, String callbackId) {
        answer(webView, callbackId, new Gson().toJson(result));
    }

    public void callBackFunction(YodaBaseWebView webView, Object result, String command, String namespace, String message, String callbackId) {
        sendResult(webView, result, namespace, command, message, callbackId);
    }

    public <T> Observable<T> parseParams(YodaBaseWebView webView, final String params, final Class<T> cls, Consumer<? super T> consumer) {
        return Observable.fromCallable(() -> new Gson().fromJson(params, cls)).doOnNext(consumer);
    }

    public void subscribeResult(final YodaBaseWebView webView, final String namespace, final String command, final String callbackId, Observable<?> observable) {
        observable.subscribe(result -> callbackSuccess(webView, namespace, command, callbackId),
                error -> callbackError(webView, namespace, command, 125002, String.valueOf(error.getMessage()), callbackId));
    }

    private static void answer(final YodaBaseWebView webView, String callbackId, String json) {
        if (webView == null) {
            return;
        }
        final String script = "typeof __yodaBridgeCallback__ === 'function' && __yodaBridgeCallback__("
                + JSONObject.quote(callbackId) + ", " + JSONObject.quote(json) + ")";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}

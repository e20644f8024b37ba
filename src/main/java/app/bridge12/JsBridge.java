/*
 * Abstract bridge contract. BridgeManager keeps one instance in its static handler and forwards
 * isActive, sendEvent and createSession to it. Lifecycle, messaging, state and data-loading
 * operations are only declared here, with no shared code, so each subclass defines its own
 * behaviour and the order in which calls must be made.
 */
package app.bridge12;

import io.reactivex.Observable;

import response.OfflineResponse;

import app.webview.WebViewContext;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public abstract class JsBridge {
    public abstract void start();

    public abstract boolean isActive();

    public abstract boolean isReady();

    public abstract @Nullable WebBridgeSession createSession(@NotNull WebViewContext webView);

    public abstract void sendResponse(@NotNull BridgeResponse koroResponse);

    public abstract void receiveEvent(@NotNull BridgeEvent koroEvent);

    public abstract void sendEvent(@NotNull BridgeEvent koroEvent);

    public abstract void stop();

    public abstract void setDelay(long delay);

    public abstract @Nullable String getToken();

    public abstract @Nullable String getSessionId();

    public abstract void updateState(int state);

    public abstract void loadUrl(@NotNull String url);

    /**
     * These info getters, fetchData and fetchWithParams may return null instead of an Observable,
     * so callers must check for null before subscribing.
     */
    public abstract @Nullable Observable<JSONObject> getCacheInfo();

    public abstract @Nullable Observable<JSONObject> getMetaInfo();

    public abstract @Nullable Observable<JSONObject> getLocalInfo();

    public abstract @Nullable Observable<JSONObject> getExtraInfo();

    public abstract @Nullable Observable<OfflineResponse> fetchData();

    public abstract @Nullable Observable<JSONObject> fetchWithParams(@Nullable JsonObject param);

    /**
     * Unlike the other loaders, requestConfig is declared never to return null.
     */
    public abstract @NotNull Observable<OfflineResponse> requestConfig(@NotNull String type,
                                                               @NotNull String packageTpe,
                                                               @NotNull String url);
    public abstract void reset();

    public abstract void release();
}

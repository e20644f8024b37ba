/*
 * Acts as a do-nothing bridge handler for dev tools. The lifecycle methods are empty, and the
 * getters return null or false. The event, response and loadUrl methods only null-check their
 * argument. The one method with a real outcome, requestConfig, returns an Observable that fails
 * with an error code and message, so a subscriber learns that dev tools are unavailable. Six
 * methods first consult PatchProxy and return or stop early when it supplies a result.
 */
package devtools;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaException;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.bridge12.BridgeEvent;
import app.bridge12.BridgeResponse;
import app.bridge12.JsBridge;
import app.bridge12.WebBridgeSession;

public final class NoOpDevToolsHandler extends JsBridge {
    @Nullable
    @Override
    public Observable<response.OfflineResponse> fetchData() {
      return null;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Nullable
    @Override
    public String getSessionId() {
      return null;
    }

    @Override
    public void updateState(int state) {
    }

    @Override
    public void setDelay(long delay) {
    }

    @Override
    public boolean isReady() {
      return false;
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isActive() {
      return false;
    }

    @Nullable
    @Override
    public String getToken() {
      return null;
    }

    @Nullable
    @Override
    public WebBridgeSession createSession(@NotNull app.webview.WebViewContext webView) {
      // When PatchProxy yields a value other than the PatchProxyResult marker, that value is
      // returned as the session and the null check is skipped.
      Object result = PatchProxy.applyOneRefs(webView, this, NoOpDevToolsHandler.class, "6");
      if (result != PatchProxyResult.class) {
        return (WebBridgeSession) result;
      }
      // Throws on a null webView even though the method then returns null, which enforces the
      // non-null parameter contract.
      Intrinsics.checkParameterIsNotNull(webView, "webView");
      return null;
    }

    @Override
    public void sendEvent(@NotNull BridgeEvent event) {
      // A true result from PatchProxy means the call was handled there, so the null check below is
      // skipped.
      if (PatchProxy.applyVoidOneRefs(event, this, NoOpDevToolsHandler.class, "3")) {
        return;
      }
      Intrinsics.checkParameterIsNotNull(event, "event");
    }

    @Override
    public void receiveEvent(@NotNull BridgeEvent event) {
      if (PatchProxy.applyVoidOneRefs(event, this, NoOpDevToolsHandler.class, "2")) {
        return;
      }
      Intrinsics.checkParameterIsNotNull(event, "event");
    }

    @Nullable
    @Override
    public Observable<JSONObject> fetchWithParams(@Nullable com.google.gson.JsonObject params) {
      return null;
    }

    @Nullable
    @Override
    public Observable<JSONObject> getLocalInfo() {
      return null;
    }

    @Nullable
    @Override
    public Observable<JSONObject> getCacheInfo() {
      return null;
    }

    @Nullable
    @Override
    public Observable<JSONObject> getMetaInfo() {
      return null;
    }

    @Nullable
    @Override
    public Observable<JSONObject> getExtraInfo() {
      return null;
    }

    @NotNull
    @Override
    public Observable<response.OfflineResponse> requestConfig(@NotNull String ip, @NotNull String port, @NotNull String wsAddressPrefix) {
      Object result = PatchProxy.applyThreeRefs(ip, port, wsAddressPrefix, this, NoOpDevToolsHandler.class, "1");
      if (result != PatchProxyResult.class) {
        return (Observable<response.OfflineResponse>) result;
      }
      Intrinsics.checkParameterIsNotNull(ip, "ip");
      Intrinsics.checkParameterIsNotNull(port, "port");
      Intrinsics.checkParameterIsNotNull(wsAddressPrefix, "wsAddressPrefix");
      // The failure is delivered only to subscribers of the returned Observable; with non-null
      // arguments this method itself throws nothing.
      Observable<response.OfflineResponse> error = Observable.error(
          new YodaException(125002, "Dev tool is not support for this apk"));
      // Guards the created Observable against null; the string is only the label reported if that
      // check fails.
      Intrinsics.checkExpressionValueIsNotNull(error, "Observable.error(\n      \u2026r this apk\"\n      )\n    )");
      return error;
    }

    @Override
    public void sendResponse(@NotNull BridgeResponse msg) {
      if (PatchProxy.applyVoidOneRefs(msg, this, NoOpDevToolsHandler.class, "4")) {
        return;
      }
      Intrinsics.checkParameterIsNotNull(msg, "msg");
    }

    @Override
    public void loadUrl(@NotNull String webViewId) {
      if (PatchProxy.applyVoidOneRefs(webViewId, this, NoOpDevToolsHandler.class, "5")) {
        return;
      }
      Intrinsics.checkParameterIsNotNull(webViewId, "webViewId");
    }
  }

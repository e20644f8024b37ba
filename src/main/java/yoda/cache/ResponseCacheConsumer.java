/*
 * Success counterpart of ErrorCacheConsumer: when a WebResourceResponse is emitted, it asks
 * ElapsedTimeTask to finish the request for the stored webview and cache entry, so the success and
 * error paths end the request the same way. The response value itself is not inspected.
 */
package yoda.cache;

import io.reactivex.functions.Consumer;

import android.webkit.WebResourceResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.fensanor.WebRequestInfo;

public final class ResponseCacheConsumer<T> implements Consumer<WebResourceResponse> {
  public final CacheEntry strategy;
  public final String url;
  public final YodaBaseWebView webView;
  public final WebRequestInfo request;

  @Override
  public void accept(WebResourceResponse webResourceResponse) {
    // onMethodExit runs only when the body executes, pairing it with the WithListener entry call.
    if (!PatchProxy.applyVoidOneRefsWithListener(webResourceResponse, this, ResponseCacheConsumer.class, "1")) {
      ElapsedTimeTask.INSTANCE.finishRequest(this.webView, this.strategy);
      PatchProxy.onMethodExit(ResponseCacheConsumer.class, "1");
    }
  }

  public ResponseCacheConsumer(CacheEntry cacheEntry, String url, YodaBaseWebView yodaBaseWebView, WebRequestInfo webRequestInfo) {
    this.strategy = cacheEntry;
    this.url = url;
    this.webView = yodaBaseWebView;
    this.request = webRequestInfo;
  }

}

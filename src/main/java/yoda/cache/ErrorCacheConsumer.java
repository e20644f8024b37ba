/*
 * RxJava error consumer that, on a Throwable, tells ElapsedTimeTask to finish the request for the
 * stored webview and cache entry; the throwable itself is not inspected.
 */
package yoda.cache;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.fensanor.WebRequestInfo;

public final class ErrorCacheConsumer<T> implements Consumer<Throwable> {
  public final CacheEntry strategy;
  public final String url;
  public final YodaBaseWebView webView;
  public final WebRequestInfo request;

  @Override
  public void accept(Throwable th) {
    // The WithListener entry call is paired with onMethodExit, which runs only on the path where
    // the body executes.
    if (!PatchProxy.applyVoidOneRefsWithListener(th, this, ErrorCacheConsumer.class, "1")) {
      ElapsedTimeTask.INSTANCE.finishRequest(this.webView, this.strategy);
      PatchProxy.onMethodExit(ErrorCacheConsumer.class, "1");
    }
  }

  public ErrorCacheConsumer(CacheEntry cacheEntry, String url, YodaBaseWebView yodaBaseWebView, WebRequestInfo webRequestInfo) {
    this.strategy = cacheEntry;
    this.url = url;
    this.webView = yodaBaseWebView;
    this.request = webRequestInfo;
  }

}

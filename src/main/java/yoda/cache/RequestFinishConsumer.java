/*
 * Success consumer that logs the finished request's tag and passes a non-null CachedWebResponse to
 * ProxyCache.onResponseReceived, so the proxy entry picks up the response's Date, Expires and
 * Cache-Control headers; a null response is only logged.
 */
package yoda.cache;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import app.fensanor.CachedWebResponse;
import yodautil.Logger2;

public final class RequestFinishConsumer<T> implements Consumer<CachedWebResponse> {
  public final String tag;
  public final ProxyCache proxy;

  @Override
  public void accept(CachedWebResponse cachedWebResponse) {
    if (PatchProxy.applyVoidOneRefs(cachedWebResponse, this, RequestFinishConsumer.class, "1")) {
      return;
    }
    Logger2.debug("YodaXCache", "[YodaXCache]request finish: " + this.tag);
    if (cachedWebResponse != null) {
      this.proxy.onResponseReceived(cachedWebResponse);
    }
  }

  public RequestFinishConsumer(String tag, ProxyCache proxyCache) {
    this.tag = tag;
    this.proxy = proxyCache;
  }


}

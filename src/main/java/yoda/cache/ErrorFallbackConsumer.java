/*
 * Error consumer that sets the bound ProxyCache's status to 0 on a failure, unless PatchProxy
 * intercepts the call.
 */
package yoda.cache;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

public final class ErrorFallbackConsumer<T> implements Consumer<Throwable> {
  public final ProxyCache proxy;

  @Override
  public void accept(Throwable th) {
    if (PatchProxy.applyVoidOneRefs(th, this, ErrorFallbackConsumer.class, "1")) {
      return;
    }
    proxy.setStatus(0);
  }

  public ErrorFallbackConsumer(ProxyCache proxyCache) {
    this.proxy = proxyCache;
  }

}

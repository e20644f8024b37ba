/*
 * Cache entry of type "hy" with a fixed freshness lifetime of 30, cacheable only for HTML, XML or
 * XHTML responses. When a response arrives, the entry stores the response's cache value as its
 * hyId and subscribes to PackageInfoEvent on the default event bus, filtered by
 * HyIdMatchPredicate. A matching event runs HyEventConsumer, which calls release(), and release()
 * disposes that same subscription, so the entry stops listening once it has released itself.
 */
package yoda.cache;

import io.reactivex.disposables.Disposable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.eventbus3.DefaultEventBus;
import app.fensanor.CachedWebResponse;
import app.fensanor.WebRequestInfo;
import util.HashUtils;
import yoda.offline.PackageInfoEvent;

import org.jetbrains.annotations.NotNull;

public final class HyResourceCache extends CacheEntry {
  public Disposable disposable;
  @NotNull
  public String hyId = "";

  @Override
  public long getFreshnessLifetime() {
    return 30L;
  }

  @Override
  @NotNull
  public String getType() {
    return "hy";
  }

  @Override
  public
  void release() {
    if (PatchProxy.applyVoid(this, HyResourceCache.class, "4")) {
      return;
    }
    // The superclass release runs first. Clearing the field afterwards keeps a repeated release
    // from disposing the subscription again.
    super.release();
    Disposable current = this.disposable;
    if (current != null) {
      if (current.isDisposed()) {
        current = null;
      }
      if (current != null) {
        current.dispose();
      }
    }
    this.disposable = null;
  }

  @Override
  public boolean isCacheable(boolean defaultCachable) {
    Object result = PatchProxy.applyBoolean(HyResourceCache.class, "3", this, defaultCachable);
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // The MIME type is checked with HashUtils.matches against each of the three types;
    // defaultCachable is not consulted.
    return HashUtils.matches(getMimeType(), "text/html") || HashUtils.matches(getMimeType(), "text/xml") || HashUtils.matches(getMimeType(), "application/xhtml+xml");
  }

  @Override
  @NotNull public CacheEntry onResponseReceived(@NotNull CachedWebResponse response) {
    Object result = PatchProxy.applyOneRefs(response, this, HyResourceCache.class, "2");
    if (result != PatchProxyResult.class) {
      return (CacheEntry) result;
    } else {
      String cacheValue = response.getCacheValue();
      if (!PatchProxy.applyVoidOneRefs(cacheValue, this, HyResourceCache.class, "1")) {
        hyId = cacheValue;
        // Errors on the event stream go to ErrorLogConsumer, so a failing event is logged and does
        // not crash the subscriber.
        this.disposable = DefaultEventBus.INSTANCE.observe(PackageInfoEvent.class).filter(new HyIdMatchPredicate<>(this)).subscribe(new HyEventConsumer<>(this), ErrorLogConsumer.INSTANCE);
      }
      return super.onResponseReceived(response);
    }
  }

  public HyResourceCache(@NotNull WebRequestInfo request, @NotNull String url, int cacheMode) {
    super(request, url, cacheMode, 0L, 8, null);
  }
}

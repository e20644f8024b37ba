/*
 * Cache entry of type "proxy" whose cacheability and freshness follow HTTP caching headers. The
 * constructor parses the request's Cache-Control. onResponseReceived later captures the Expires
 * and Date headers and the response Cache-Control before handing the response to CacheEntry, so
 * isCacheable and getFreshnessLifetime see response data only after a response has arrived.
 * Freshness is clamped between the minimum and maximum ages from CacheConfigManager, which fall
 * back to 30 and 7200 when not configured.
 */
package yoda.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;
import app.fensanor.CachedWebResponse;
import app.fensanor.WebRequestInfo;
import app.storage.Storage;
import yoda.cache.CacheConfigManager;
import util.HashUtils;

import java.util.Date;
import java.util.Map;

import kotlin.ranges.RangesKt;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.internal.http.HttpDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 网络中间层缓存
public final class ProxyCache extends CacheEntry {
  public long ageOverride;
  public long maxStaleSeconds;
  public long minFreshSeconds;
  public long staleWhileRevalidate;
  public CacheControl requestCacheControl;
  public CacheControl responseCacheControl;
  @Nullable
  public CacheConfigManager.CacheConfig cacheConfig;
  /**
   * Parsed from the response's date and expires headers; each stays null until such a header
   * arrives, and HttpDate.parse yields null for an unparseable value.
   */
  public Date responseDate, expiresDate;
  /** End time, HTTP status and reason phrase of the last proxied request. */
  public long mRequestEndTime;
  public int mStatusCode;
  public String mReasonPhrase;

  @Override
  @NotNull
  public String getType() {
    return "proxy";
  }

  public final void setAgeOverride(long ageOverride) {
    this.ageOverride = ageOverride;
  }

  @Override
  public
  long getFreshnessLifetime() {
    Object result = PatchProxy.apply(this, ProxyCache.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
    // The result comes from Expires minus Date when Expires is present, otherwise from s-maxage,
    // otherwise from max-age, each clamped to the min..max range. With none of these present, the
    // minimum age is returned.
    long lifetimeHigh = getMaxAge();
    long lifetimeLow = getMinAge();
    // If the configured maximum is below the minimum, the minimum is lowered to it so that
    // coerceIn receives a valid range.
    if (lifetimeHigh < lifetimeLow) {
      lifetimeLow = lifetimeHigh;
    }
    long baseTime;
    if (responseDate != null) {
      baseTime = responseDate.getTime();
    } else {
      // createTime from CacheEntry is the base when no Date header was parsed.
      baseTime = createTime;
    }
    if (expiresDate != null) {
      // Date.getTime gives milliseconds, so an Expires one second after Date yields 1000, which
      // lies inside 30..7200 under the defaults and is returned unchanged.
      lifetimeLow = RangesKt.coerceIn(expiresDate.getTime() - baseTime, lifetimeLow, lifetimeHigh);
    } else if (responseCacheControl != null) {
      // s-maxage takes precedence over max-age; OkHttp reports an absent directive as -1, so 0 or
      // absent falls through. For example, max-age=60 stays 60 and max-age=86400 becomes 7200
      // under the defaults.
      if (responseCacheControl.sMaxAgeSeconds() > 0) {
        lifetimeLow = RangesKt.coerceIn(responseCacheControl.sMaxAgeSeconds(), lifetimeLow, lifetimeHigh);
      } else if (responseCacheControl.maxAgeSeconds() > 0) {
        lifetimeLow = RangesKt.coerceIn(responseCacheControl.maxAgeSeconds(), lifetimeLow, lifetimeHigh);
      }
    }
    return lifetimeLow;
  }

  @Override
  @NotNull public
  CacheEntry onResponseReceived(@NotNull CachedWebResponse response) {
    Object result = PatchProxy.applyOneRefs(response, this, ProxyCache.class, "1");
    if (result != PatchProxyResult.class) {
      return (CacheEntry) result;
    } else {
      Map<String, String> responseHeaders = response.getResponseHeaders();
      if (responseHeaders != null) {
        // Header names are compared with HashUtils.matches; if a matching name appears twice, the
        // entry iterated last wins.
        for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
          if (HashUtils.matches(entry.getKey(), "expires")) {
            expiresDate = HttpDate.parse(entry.getValue());
          }
          if (HashUtils.matches(entry.getKey(), "date")) {
            responseDate = HttpDate.parse(entry.getValue());
          }
        }
      }
      Map<String, String> responseHeaders2 = response.getResponseHeaders();
      if (responseHeaders2 != null) {
        // Cache-Control is rebuilt from the whole header map by OkHttp's parser, replacing any
        // earlier value.
        responseCacheControl = CacheControl.parse(Headers.of(responseHeaders2));
      }
      // The superclass processes the response only after these fields are set.
      return super.onResponseReceived(response);
    }
  }

  @Override
  public
  boolean isCacheable(boolean defaultCachable) {
    Object result = PatchProxy.applyBoolean(ProxyCache.class, "2", this, defaultCachable);
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // A request with no-cache, max-age=0 or s-maxage=0 makes this method return false before any
    // response data is considered.
    if (this.requestCacheControl.noCache()) {
      return false;
    }
    if (this.requestCacheControl.maxAgeSeconds() == 0 || this.requestCacheControl.sMaxAgeSeconds() == 0) {
      return false;
    }

    // The storage flag yoda_cache_control_default is treated as true when it is absent or storage
    // is null, and a true flag returns cacheable without reading the response headers.
    Object defaultResult = PatchProxy.apply(this, ProxyCache.class, "3");
    boolean useDefault;
    if (defaultResult != PatchProxyResult.class) {
      useDefault = (Boolean) defaultResult;
    } else {
      Storage storage = AppEnvironment2.INSTANCE.getStorage();
      useDefault = storage != null ? Storage.StorageDefaultsKt.getBoolean$default(storage, null, "yoda_cache_control_default", true, 1, null) : true;
    }
    if (useDefault) {
      return true;
    }

    CacheControl cacheControl = this.responseCacheControl;
    if (cacheControl != null) {
      // With the flag off, response no-store, no-cache or a zero age forbids caching. Any present
      // non-negative age allows it, for example max-age=600 gives true; otherwise defaultCachable
      // decides.
      if (cacheControl.noStore() || cacheControl.noCache() || cacheControl.maxAgeSeconds() == 0 || cacheControl.sMaxAgeSeconds() == 0) {
        return false;
      }
      return (cacheControl.maxAgeSeconds() >= 0 || cacheControl.sMaxAgeSeconds() >= 0 || defaultCachable);
    }
    // Before any response has set responseCacheControl, the caller's default decides.
    return defaultCachable;
  }

  // 网络中间层缓存 最大生存时间
  private long getMaxAge() {
    Object result = PatchProxy.apply(this, ProxyCache.class, "5");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    } else {
      // 7200 applies unless the CacheConfigManager config supplies mainDocMaxAge.
      Long maxAge = 7200L;
      CacheConfigManager.CacheConfig config = getCacheConfigManager().getConfig();
      if (config != null) {
        Long configured = config.mainDocMaxAge;
        if (configured != null) {
          maxAge = configured;
        }
      }
      return maxAge;
    }
  }

  // 网络中间层缓存 最小生存时间
  private long getMinAge() {
    Object result = PatchProxy.apply(this, ProxyCache.class, "6");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    } else {
      // 30 applies unless the CacheConfigManager config supplies mainDocMinAge.
      Long minAge = 30L;
      CacheConfigManager.CacheConfig config = getCacheConfigManager().getConfig();
      if (config != null) {
        Long configured = config.mainDocMinAge;
        if (configured != null) {
          minAge = configured;
        }
      }
      return minAge;
    }
  }

  public ProxyCache(@NotNull WebRequestInfo request, @NotNull String url, int cacheType) {
    // Passes the same trailing arguments 0L, 8 and null as HyResourceCache.
    super(request, url, cacheType, 0L, 8, null);
    ageOverride = -1;
    maxStaleSeconds = -1;
    minFreshSeconds = -1;
    staleWhileRevalidate = -1;
    // requestHeaders is read after super(...) has run. isCacheable dereferences
    // requestCacheControl without a null check, so this assignment has to stay in the constructor.
    CacheControl control = CacheControl.parse(Headers.of(this.requestHeaders));
    this.requestCacheControl = control;
  }
}

/*
 * Singleton that holds performance settings and classifies webview responses by cache source. Its
 * static initializer reads the PrefetchConfig rule list and the PerformanceOptConfig from app
 * storage, each with a default. It also registers async callbacks through putObjectAsync whose
 * results replace urlRules and performanceConfig. If storage is null, both fields are set to null,
 * and an exception during setup is logged rather than failing class loading. getCacheSource and
 * countResponse read the same KsWebViewResponseInfo flags: the first picks one label, the second
 * counts every flag that is set.
 */
package yoda.cache;

import com.google.gson.reflect.TypeToken;
import com.kuaishou.webkit.extension.KsWebViewResponseInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;
import app.session3.FailureListener;
import app.storage.ResultCallback;
import app.storage.Storage;
import yodautil.Logger2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerformanceOptManager {
  public static final PerformanceOptManager INSTANCE = new PerformanceOptManager();

  /**
   * These fields are replaced as a whole by the storage callbacks registered in the static block.
   */
  public static List<PrefetchConfig> urlRules;
  public static PerformanceOptConfig performanceConfig;

  /**
   * Gson TypeToken type used to deserialize the stored list of PrefetchConfig.
   */
  public static final Type listType = new TypeToken<List<? extends PrefetchConfig>>() {}.getType();
  /**
   * Empty list used as the default value when nothing is stored under the rule key.
   */
  public static final List<PrefetchConfig> urlConfigs = new ArrayList<>();
  /**
   * Lazily created LRU cache of up to 32 entries built by LruCacheFactory on first access.
   */
  public static final Lazy lruCache$delegate = LazyKt.lazy(LruCacheFactory.INSTANCE);

  @Nullable
  public final String getCacheSource(@NotNull KsWebViewResponseInfo info) {
    Object result = PatchProxy.applyOneRefs(info, this, PerformanceOptManager.class, "13");
    if (result != PatchProxyResult.class) {
      return (String) result;
    } else {
      // Flags are tested in a fixed order, so a response marked as both memory and disk cache is
      // reported as cache_memory. Null means that none of the five flags is set.
      if (info.isMemoryCache) {
        return "cache_memory";
      }
      if (info.isDiskCache) {
        return "cache_disk";
      }
      if (info.isOfflineResource) {
        return "cache_hy";
      }
      if (info.isFromNoStatePrefetch) {
        return "prefetch_no_state";
      }
      if (info.isPrefetchCache) {
        return "prefetch";
      }
      return null;
    }
  }

  public final void countResponse(@NotNull FailureListener responseInfo, @NotNull KsWebViewResponseInfo info) {
    if (PatchProxy.applyVoidTwoRefs(responseInfo, info, this, PerformanceOptManager.class, "14")) {
      return;
    }
    // cnt counts every response. Unlike getCacheSource, this method can increment several flag
    // counters for one response, so the per-flag totals may add up to more than cnt.
    responseInfo.cnt.incrementAndGet();
    if (info.isDiskCache) {
      responseInfo.diskCnt.incrementAndGet();
    }
    if (info.isMemoryCache) {
      responseInfo.memoryCnt.incrementAndGet();
    }
    if (info.isPrefetchCache) {
      responseInfo.prefetchCnt.incrementAndGet();
    }
    if (info.isFromNoStatePrefetch) {
      responseInfo.prefetchNoStateCnt.incrementAndGet();
    }
    if (info.isOfflineResource) {
      responseInfo.hyCnt.incrementAndGet();
    }
  }

  private PerformanceOptManager() {
  }

  static {
    // The try block means a storage or parsing failure leaves later fields unassigned instead of
    // breaking class initialization.
    try {
      AppEnvironment2 environment = AppEnvironment2.INSTANCE;
      Storage storage = environment.getStorage();
      List rules;
      if (storage != null) {
        rules = (List) Storage.StorageDefaultsKt.getObject$default(storage, null, "yoda_performance_opt_url_config", listType, urlConfigs, 1, null);
      } else {
        rules = null;
      }
      urlRules = rules;
      Storage listenerStorage = environment.getStorage();
      if (listenerStorage != null) {
        Storage.StorageDefaultsKt.putObjectAsync$default(listenerStorage, null, "yoda_performance_opt_url_config", listType, urlConfigs, new ResultCallback() {

          @Override
          public void onResult(String key, Object config) {
            List rules = (List) config;
            // The callback's value replaces urlRules unless PatchProxy takes over the call.
            if (!PatchProxy.applyVoidTwoRefs(key, rules, this, getClass(), "1")) {
              urlRules = rules;
            }
          }
        }, 1, null);
      }
      Storage configStorage = environment.getStorage();
      // A fresh PerformanceOptConfig with min_cache_time 0 serves as the default when nothing is
      // stored.
      performanceConfig = configStorage != null
          ? (PerformanceOptConfig) Storage.StorageDefaultsKt.getObject$default(configStorage, null, "yoda_performance_opt_config", PerformanceOptConfig.class, new PerformanceOptConfig(), 1, null)
          : null;
      Storage configListenerStorage = environment.getStorage();
      if (configListenerStorage != null) {
        Storage.StorageDefaultsKt.putObjectAsync$default(configListenerStorage, null, "yoda_performance_opt_config", PerformanceOptConfig.class, new PerformanceOptConfig(), new ResultCallback() {
          @Override
          public void onResult(String key, Object config) {
            PerformanceOptConfig config2 = (PerformanceOptConfig) config;
            if (!PatchProxy.applyVoidTwoRefs(key, config2, this, getClass(), "1")) {
              performanceConfig = config2;
            }
          }
        }, 1, null);
      }
    } catch (Exception e) {
      Logger2.info("PerformanceOptManager", "init, exception: " + e.getMessage());
    }
  }
}

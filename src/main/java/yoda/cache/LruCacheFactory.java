/*
 * Kotlin Function0 lambda that builds a new androidx LruCache holding up to 32 entries, because
 * sizeOf is not overridden and each entry counts as 1. PerformanceOptManager passes INSTANCE to
 * LazyKt.lazy, so the cache is created on first access.
 */
package yoda.cache;

import androidx.collection.LruCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LruCacheFactory extends Lambda<LruCache<String, Object>> implements Function0<LruCache<String, Object>> {
  public static final LruCacheFactory INSTANCE = new LruCacheFactory();

  public LruCacheFactory() {
    super(0);
  }

  @Override
  @NotNull
  public final LruCache<String, Object> invoke() {
    Object result = PatchProxy.apply(this, LruCacheFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (LruCache) result;
    }
    return new LruCache<>(32);
  }

}

package funnel;

import org.jetbrains.annotations.NotNull;

/**
 * Cache entry whose key and value are declared never null.
 */
public interface CacheItem {
  @NotNull String getKey();

  @NotNull zf.i_2 getValue();

  void link(@NotNull CacheItem cacheItem);

  void clear();
}

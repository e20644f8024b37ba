/*
 * Contract for a keyed cache entry holding a JSON value, linkable to another entry.
 */
package funnel;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

public interface CacheItem {
  @NotNull String getKey();

  @NotNull JsonObject getValue();

  void link(@NotNull CacheItem cacheItem);

  void clear();
}

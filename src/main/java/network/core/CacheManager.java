/*
 * Declares URL-keyed cache access: entry lookup, presence check, status update and an enable
 * switch, plus byte encryption annotated to return non-null.
 */
package network.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cache.CacheEntry;

public interface CacheManager {
  @NotNull
  byte[] encryptBytes(@Nullable byte[] data, @Nullable String key);

  @Nullable
  CacheEntry getCacheEntry(@Nullable String url);

  void updateStatus(@Nullable String url, int status);

  boolean isCacheEnabled();

  boolean hasEntry(@Nullable String url);
}

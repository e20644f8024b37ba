/*
 * Declares the CDN URL cache contract: enable checks, an asynchronous refresh that returns a
 * Future, a per-URL lookup that may return null, and clearing the cache.
 */
package dva.cdn;

import java.util.List;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin2.DispatchUrlResponse;

public interface CdnUrlProvider {
  void clearCache();

  @Nullable
  CdnUrlInfo getCdnUrl(@NotNull String url);

  boolean isCalveLio();

  boolean isPluginEnabled();

  @NotNull
  Future<DispatchUrlResponse> updateCdnUrlCache(@NotNull List<String> list);
}

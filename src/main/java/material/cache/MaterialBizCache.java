/*
 * Specializes BaseMaterialCache for one sub-business. A MaterialBizConfig drives the remote
 * loader, the local group loader and the cache provider. The cache key gains a sub-business
 * suffix, which keeps entries of different sub-businesses apart.
 */
package material.cache;

import com.kwai.middleware.resourcemanager.material.cache.model.MaterialDetailInfo;
import com.kwai.middleware.resourcemanager.material.cache.model.MaterialGroupInfo;
import com.kwai.middleware.resourcemanager.material.cache.model.MaterialSimpleInfo;

import materialbase.BaseMaterialCache;

import materialloader.MaterialBizLoader;
import app.material.MaterialGroupLocalLoader;

import material.cache2.MaterialCacheProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.Intrinsics;

public class MaterialBizCache extends BaseMaterialCache<MaterialGroupInfo, MaterialDetailInfo, MaterialSimpleInfo> {
  public final MaterialBizConfig bizConfig;
  public final MaterialCacheProvider adapter;

  @JvmOverloads
  public MaterialBizCache(@NotNull MaterialBizConfig bizConfig) {
    // Builds the default MaterialCacheProvider from the same config.
    this(bizConfig, new MaterialCacheProvider(bizConfig));
  }

  @JvmOverloads
  public MaterialBizCache(
    @NotNull MaterialBizConfig bizConfig,
    @NotNull MaterialCacheProvider adapter
  ) {
    // One adapter instance serves both as the base cache provider and as the source for
    // MaterialGroupLocalLoader. Java requires this super call to come before the null checks
    // below.
    super(
      adapter,
      new MaterialBizLoader(bizConfig),
      new MaterialGroupLocalLoader(bizConfig, adapter)
    );
    Intrinsics.checkNotNullParameter(bizConfig, "bizConfig");
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    this.bizConfig = bizConfig;
    this.adapter = adapter;
  }

  @Override
  public @NotNull String getCacheKey() {
    // E.g. base key K with subBiz "beauty" yields "K-beauty".
    return super.getCacheKey() + "-" + bizConfig.getSubBiz();
  }
}

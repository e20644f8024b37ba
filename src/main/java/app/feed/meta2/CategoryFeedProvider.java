/*
 * Exposes parts of a CategoryFeed through an AccessorRegistry. register casts the target to
 * CategoryFeed, so any other target type throws ClassCastException. It then binds the common meta,
 * cover meta and feed accessors by type, and the scheme accessor under the "SCHEME" key. init and
 * build hand off to ProviderFactoryHelper.
 */
package app.feed.meta2;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.model.CategoryFeed;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class CategoryFeedProvider implements ProviderFactory {
  @Override
  public void register(AccessorRegistry registry, Object target) {
    CategoryFeed feed = (CategoryFeed) target;
    registry.putType(CommonMeta.class, new CommonMetaAccessor(this, feed));
    registry.putType(CoverMeta.class, new CoverMetaAccessor(this, feed));
    registry.putKey("SCHEME", new SchemeAccessor(this, feed));
    // An IllegalArgumentException from the CategoryFeed registration is swallowed, so register
    // still returns normally and the three accessors registered above stay in place.
    try {
      registry.putType(CategoryFeed.class, new FeedAccessor(this, feed));
    } catch (IllegalArgumentException ignored) {
    }
  }

  @Override
  public ProviderFactory init() {
    return ProviderFactoryHelper.init(this);
  }

  @Override
  public AccessorRegistry build(Object target) {
    return ProviderFactoryHelper.build(this, target);
  }
}

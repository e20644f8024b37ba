/*
 * Provider factory for LiveFeatureFlags: register publishes the target's multiTabStyle flag under
 * a string key and the target itself under its class. build and init delegate to
 * ProviderFactoryHelper.
 */
package live.audience;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class LiveFeatureProvider implements ProviderFactory {
    @Override
    public AccessorRegistry build(Object object) {
        return ProviderFactoryHelper.build(this, object);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }

    @Override
    public void register(AccessorRegistry providers, Object object) {
        LiveFeatureFlags target = (LiveFeatureFlags) object;
        providers.putByKey("LIVE_IS_MULTI_TAB_STYLE", new MultiTabStyleAccessor(this, target));
        // An IllegalArgumentException from the type registration is swallowed, so the key
        // registration made just before stays in place.
        try {
            providers.putByType(LiveFeatureFlags.class, new LiveFeatureAccessor(this, target));
        } catch (IllegalArgumentException e) {
        }
    }
}

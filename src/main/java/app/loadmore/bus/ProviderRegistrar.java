/*
 * Binds a component holder's objects into an accessor registry: five string keys each map to an
 * accessor that reads and writes one holder field, and the holder type maps to an accessor that
 * returns the holder itself. Every accessor keeps this registrar and the same holder, so a value
 * set through one is seen by every reader of that holder. Building the registry and initialising
 * are delegated to ProviderFactoryHelper.
 */
package app.loadmore.bus;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class ProviderRegistrar implements ProviderFactory {

    @Override
    public void addAccessors(AccessorRegistry registry, Object target) {
        // target must be a ComponentHolder; anything else fails the cast before any accessor is
        // registered.
        ComponentBindings.ComponentHolder componentHolder = (ComponentBindings.ComponentHolder) target;
        registry.registerByKey("KS_BUS", new BusAccessor(this, componentHolder));
        registry.registerByKey("COMPONENT_MODULE", new ModuleAccessor(this, componentHolder));
        registry.registerByKey("KS_DATA_CENTER", new DataCenterAccessor(this, componentHolder));
        registry.registerByKey("CURRENT_MODULE_CONTEXT", new ModuleContextAccessor(this, componentHolder));
        registry.registerByKey("MODULE_PAGE_LSIT", new PageListAccessor(this, componentHolder));
        // An IllegalArgumentException from the registration by type is swallowed, which leaves the
        // five keyed accessors in place.
        try {
            registry.registerByType(ComponentBindings.ComponentHolder.class, new HolderAccessor(this, componentHolder));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public AccessorRegistry buildRegistry(Object target) {
        return ProviderFactoryHelper.buildRegistry(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}

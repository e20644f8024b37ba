/*
 * Provider factory that, given a SheetParams.Builder, registers one accessor per builder field
 * under a string key, plus one accessor for the whole builder under its type. Every accessor keeps
 * the same builder, so values set through the registry land on that builder's fields. When the
 * builder holds an interactiveArea, that object's own factory adds its providers to the same
 * registry, between EXTRAS and FRAGMENT.
 */
package detail.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class DetailBinder implements ProviderFactory {
    @Override
    public void registerProviders(AccessorRegistry registry, Object target) {
        // The target must be a SheetParams.Builder; anything else fails this cast.
        SheetParams.Builder builder = (SheetParams.Builder) target;
        registry.register("EXTRAS", new ExtrasAccessor(this, builder));
        if (builder.interactiveArea != null) {
            Accessors.getInstance().getFactory(builder.interactiveArea).registerProviders(registry, builder.interactiveArea);
        }
        registry.register("FRAGMENT", new FragmentAccessor(this, builder));
        registry.register("DETAIL_PAGE_LIST", new DetailPageListAccessor(this, builder));
        registry.register("PAYLOADS", new PayloadsAccessor(this, builder));
        registry.register("ADAPTER_POSITION_GETTER", new AdapterPositionGetterAccessor(this, builder));
        registry.register("ADAPTER_POSITION", new AdapterPositionAccessor(this, builder));
        // An IllegalArgumentException from registering the type is swallowed, and the string-keyed
        // accessors registered above stay in place.
        try {
            registry.registerType(SheetParams.Builder.class, new BindingAccessor(this, builder));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public AccessorRegistry createProvider(Object target) {
        return ProviderFactoryHelper.createProvider(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}

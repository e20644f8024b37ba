/*
 * Gives a registry the component holder itself rather than one of its fields; only get is
 * overridden here, and the holder reference is final.
 */
package app.loadmore.bus;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HolderAccessor extends Accessor {

    public final ProviderRegistrar provider;
    public final ComponentBindings.ComponentHolder holder;

    public HolderAccessor(ProviderRegistrar providerRegistrar, ComponentBindings.ComponentHolder componentHolder) {
        this.provider = providerRegistrar;
        this.holder = componentHolder;
    }

    @Override
    public Object get() {
        return this.holder;
    }
}

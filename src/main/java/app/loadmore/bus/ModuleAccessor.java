/*
 * Lets an accessor registry read or replace the holder's module configuration, a DiffConfig,
 * through Accessor get and set; set casts, so a value of another type fails with
 * ClassCastException, while null is stored as is.
 */
package app.loadmore.bus;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.presenter.DiffConfig;

public class ModuleAccessor extends Accessor {

    public final ProviderRegistrar provider;
    public final ComponentBindings.ComponentHolder holder;

    public ModuleAccessor(ProviderRegistrar providerRegistrar, ComponentBindings.ComponentHolder componentHolder) {
        this.provider = providerRegistrar;
        this.holder = componentHolder;
    }

    @Override
    public Object get() {
        return this.holder.componentModule;
    }

    @Override
    public void set(Object value) {
        this.holder.componentModule = (DiffConfig) value;
    }
}

/*
 * Lets an accessor registry read or replace the holder's module context through Accessor get and
 * set; set casts, so a value of another type fails with ClassCastException, while null is stored
 * as is.
 */
package app.loadmore.bus;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import presenter.ModuleContext;

public class ModuleContextAccessor extends Accessor {

    public final ProviderRegistrar provider;
    public final ComponentBindings.ComponentHolder holder;

    public ModuleContextAccessor(ProviderRegistrar providerRegistrar, ComponentBindings.ComponentHolder componentHolder) {
        this.provider = providerRegistrar;
        this.holder = componentHolder;
    }

    @Override
    public Object get() {
        return this.holder.moduleContext;
    }

    @Override
    public void set(Object value) {
        this.holder.moduleContext = (ModuleContext) value;
    }
}

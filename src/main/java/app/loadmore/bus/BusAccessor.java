/*
 * Exposes the event bus field of a shared component holder through the Accessor get and set
 * contract, so a registry can read or replace it; set casts its argument, so a value of another
 * type fails with ClassCastException, while null is stored as is.
 */
package app.loadmore.bus;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;

public class BusAccessor extends Accessor {

    public final ProviderRegistrar provider;
    public final ComponentBindings.ComponentHolder holder;

    public BusAccessor(ProviderRegistrar providerRegistrar, ComponentBindings.ComponentHolder componentHolder) {
        this.provider = providerRegistrar;
        this.holder = componentHolder;
    }

    @Override
    public Object get() {
        return this.holder.eventBus;
    }

    @Override
    public void set(Object value) {
        this.holder.eventBus = (ComponentEventBus) value;
    }
}

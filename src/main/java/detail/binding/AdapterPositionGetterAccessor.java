/*
 * Registry accessor, registered by DetailBinder under ADAPTER_POSITION_GETTER, that stores the
 * builder's adapterPositionGetter field and returns it.
 */
package detail.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class AdapterPositionGetterAccessor extends Accessor {
    public final DetailBinder binder;
    public final SheetParams.Builder binding;

    public AdapterPositionGetterAccessor(DetailBinder binder, SheetParams.Builder builder) {
        this.binder = binder;
        this.binding = builder;
    }

    @Override
    public void set(Object value) {
        // Any other value type fails this cast with ClassCastException before the builder is
        // touched.
        AdapterPositionGetter getter = (AdapterPositionGetter) value;
        this.binding.adapterPositionGetter = getter;
    }

    @Override
    public Object get() {
        return this.binding.adapterPositionGetter;
    }
}

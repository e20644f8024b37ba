/*
 * Registry accessor that reads and writes adapterPosition on the SheetParams.Builder it was built
 * with; DetailBinder registers it under the ADAPTER_POSITION key.
 */
package detail.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class AdapterPositionAccessor extends Accessor {
    public final DetailBinder binder;
    public final SheetParams.Builder binding;

    public AdapterPositionAccessor(DetailBinder binder, SheetParams.Builder builder) {
        this.binder = binder;
        this.binding = builder;
    }

    @Override
    public void set(Object value) {
        // A value that is not an Integer throws ClassCastException here, before the builder is
        // changed.
        Integer position = (Integer) value;
        this.binding.adapterPosition = position;
    }

    @Override
    public Object get() {
        return this.binding.adapterPosition;
    }
}

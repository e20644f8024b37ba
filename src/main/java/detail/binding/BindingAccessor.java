/*
 * Read-only accessor whose get hands back the SheetParams.Builder itself; DetailBinder registers
 * it by the Builder type rather than by a string key.
 */
package detail.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class BindingAccessor extends Accessor {
    public final DetailBinder binder;
    public final SheetParams.Builder binding;

    public BindingAccessor(DetailBinder binder, SheetParams.Builder builder) {
        this.binder = binder;
        this.binding = builder;
    }

    @Override
    public Object get() {
        return this.binding;
    }
}

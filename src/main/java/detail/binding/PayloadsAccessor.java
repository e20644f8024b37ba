/*
 * Accessor under the PAYLOADS key that holds the builder's payloads list; set stores the given
 * list reference and get returns that same reference.
 */
package detail.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.List;

public class PayloadsAccessor extends Accessor {
    public final DetailBinder binder;
    public final SheetParams.Builder binding;

    public PayloadsAccessor(DetailBinder binder, SheetParams.Builder builder) {
        this.binder = binder;
        this.binding = builder;
    }

    @Override
    public void set(Object value) {
        // The cast is to the raw List type, so element types are not checked.
        List payloads = (List) value;
        this.binding.payloads = payloads;
    }

    @Override
    public Object get() {
        return this.binding.payloads;
    }
}

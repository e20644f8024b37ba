package detail.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.Map;

/**
 * Binds the builder's extras map.
 */
public class ExtrasAccessor extends Accessor {
    public final DetailBinder binder;
    public final SheetParams.Builder binding;

    public ExtrasAccessor(DetailBinder binder, SheetParams.Builder builder) {
        this.binder = binder;
        this.binding = builder;
    }

    @Override
    public void set(Object value) {
        this.binding.extras = (Map<String, Object>) value;
    }

    @Override
    public Object get() {
        return this.binding.extras;
    }
}

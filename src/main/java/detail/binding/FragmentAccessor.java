/*
 * Accessor for the FRAGMENT key: set stores a ListFragment on the shared SheetParams.Builder, and
 * get returns whatever is stored there.
 */
package detail.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class FragmentAccessor extends Accessor {
    public final DetailBinder binder;
    public final SheetParams.Builder binding;

    public FragmentAccessor(DetailBinder binder, SheetParams.Builder builder) {
        this.binder = binder;
        this.binding = builder;
    }

    @Override
    public void set(Object value) {
        // The cast is to the raw ListFragment type, so the fragment's type parameter is not
        // checked.
        ListFragment fragment = (ListFragment) value;
        this.binding.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.binding.fragment;
    }
}

package supplier;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Supplier helpers on top of Guava's Suppliers.
 */
public final class SupplierUtils {

    /**
     * A supplier that asks delegate once, on the first get, and answers that value from then on.
     */
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        return Suppliers.memoize(delegate);
    }

    /**
     * A supplier that asks delegate again on every get.
     */
    public static <T> Supplier<T> create(Supplier<T> delegate) {
        return delegate::get;
    }

    public static <T> Supplier<T> wrap(Supplier<T> delegate) {
        return delegate::get;
    }
}

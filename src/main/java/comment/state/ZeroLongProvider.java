/*
 * Stateless shared Supplier that returns boxed 0L, the same value as DefaultLongProvider.
 */
package comment.state;

import com.google.common.base.Supplier;

public final class ZeroLongProvider implements Supplier {

    public static final ZeroLongProvider INSTANCE = new ZeroLongProvider();

    @Override
    public final Object get() {
        return 0L;
    }
}
